package R2;

/* Stand-in (navigation-compose, see README): NavArgumentBuilder; its argument builder is in a, and e0()
   gives it the string type. */
public final class g_2 {
    public final D.x0_2 a = new D.x0_2();

    public g_2(int unused) {
    }

    public void e0() {
        a.c = H_2.e;
    }
}
