package androidx.compose.material3;

/* Stand-in (Compose renderer, see README): material3 Shapes under its obfuscated name; b is the small shape
   (a corner radius in dp; the renderer draws no shapes). */
public final class c2 {
    public final Object b = 8f;
}
