package androidx.compose.material3;

/* Stand-in (Compose renderer, see README): material3 Typography under its obfuscated name, with the default
   styles; l is bodySmall. */
public final class f3_2 extends Typography {
    public final text.TextStyleHolder l;

    public f3_2() {
        super(null, null, null, null, null, null, null, null, null, null, null, null, 0x7FFF);
        this.l = styles[11];
    }

    // settings: n labelMedium
    public final T0.I_2 n = styles[13];
}
