package Oe;

/* Stand-in: the source the navigation graph hands to its message and settings-variant routes (Bf.k,
   ComposableVariantContent), under its obfuscated name; what it is isn't named in the first commit, and the
   main screen has none to give (MainScreen passes null). */
public interface a_2 {
}
