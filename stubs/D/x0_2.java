package D;

/* Stand-in (navigation-compose, see README): NavArgument.Builder under its obfuscated name (b nullable,
   c type). */
public final class x0_2 {
    public boolean b;
    public Object c;
}
