package i4;

import com.velrobex.yunocalendar.BuildConfig;
import com.velrobex.yunocalendar.model.Region;
import java.util.Locale;

/** The app's own region: the one its flavor is built for. */
public final class a_2 {
    private a_2() {}

    public static Region q() {
        return Region.valueOf(BuildConfig.FLAVOR.toUpperCase(Locale.ROOT));
    }
}
