package Z;

/* Stand-in (Compose renderer, see README): PersistentCompositionLocalMap under its R8 name; a view node needs
   nothing of it (node.NodeFieldSetters.SetCompositionLocalMap). */
public final class e0_2 {}
