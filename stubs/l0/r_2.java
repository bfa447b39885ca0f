package l0;

/* Stand-in (Compose renderer, see README): Modifier under its R8 name; modifier.Mod (the renderer's modifier)
   is one, so a modifier of either name goes where the other is named. */
public interface r_2 {}
