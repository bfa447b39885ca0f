package T0;

/* Stand-in (Compose renderer, see README): TextStyle under its R8 name; the renderer's text.TextStyleHolder is one. */
public interface I_2 {}
