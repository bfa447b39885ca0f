package os;

import android.os.LocaleList;
import java.util.Locale;

/* Stand-in for androidx.core.os.LocaleListInterface (served only as an AAR): the platform list LocaleListCompat holds. */
public final class LocaleListInterface {
    final LocaleList list;

    LocaleListInterface(LocaleList list) {
        this.list = list;
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }

    public Locale get(int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public int size() {
        return list.size();
    }
}
