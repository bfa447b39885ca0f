package flowdata;

/**
 * The nine values the settings screen's state is built from (a to i): profile, user, ads button values, the
 * ads label pair, language, region, remove-ads title, referral code, promo text (CalendarComposeUtils.extendTuple8).
 */
public class SettingsInputs {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;

    public SettingsInputs(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
