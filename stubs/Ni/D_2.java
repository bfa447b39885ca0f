package Ni;

/* Alias of kotlinx.datetime.TimeZone under the name the recovered code uses: wraps the java.time.ZoneId (a) it
   holds on the JVM; a() is TimeZone.currentSystemDefault(). */
public final class D_2 {
    public final java.time.ZoneId a;

    public D_2(java.time.ZoneId zone) {
        this.a = zone;
    }

    public static D_2 a() {
        return new D_2(java.time.ZoneId.systemDefault());
    }
}
