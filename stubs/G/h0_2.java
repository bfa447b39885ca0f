package G;

/* Stand-in (Compose renderer, see README): PaddingValues under its R8 name; the renderer's Scaffold gives its
   content no insets. */
public interface h0_2 {}
