package Z;

/* Stand-in (Compose renderer, see README): RecomposeScope under its obfuscated name. The renderer runs the
   whole content on each pass, so the restart block given in d is kept but not needed. */
public class i0_2 {
    public kotlin.jvm.functions.Function2 d;
}
