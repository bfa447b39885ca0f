package Z;

/* Stand-in (Compose renderer, see README): Applier under its R8 name; the composer's (p_2.a). */
public class e_2 {}
