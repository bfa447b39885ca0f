package runtime;

/* Stand-in (Compose renderer, see README): RecomposeScope under the invented name; same as Z.i0_2. */
public final class RecomposeScope extends Z.i0_2 {
}
