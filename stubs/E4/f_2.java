package E4;

/* Stand-in under the name the recovered code uses for the event type of a merged callback's canHandleEvent (its
   library class is not known; nothing reads a member of it). */
public class f_2 {
}
