package androidx.compose.runtime;

/* Stand-in (Compose renderer, see README): the Composer under its real name; Z.p_2 (and so runtime.Composer,
   the instance the renderer makes) implements it. */
public interface Composer {
    boolean getSkipping();

    void skipToGroupEnd();

    boolean changed(Object value);
}
