package K0;

/* Stand-in (Compose renderer, see README): ComposeUiNode under its R8 name; i0 is its Companion (j_2). */
public interface k {
    j_2 i0 = new j_2();
}
