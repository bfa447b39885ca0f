package os;

import android.os.LocaleList;
import java.util.Locale;

/* Stand-in for androidx.core.os.LocaleListCompat (served only as an AAR) under the name the recovered code uses: a
   list of locales over android.os.LocaleList; mImpl is the list it holds. */
public final class LocaleListCompat {
    public final LocaleListInterface mImpl;

    private LocaleListCompat(LocaleList list) {
        this.mImpl = new LocaleListInterface(list);
    }

    public static LocaleListCompat create(Locale... locales) {
        return new LocaleListCompat(new LocaleList(locales));
    }

    public static LocaleListCompat forLanguageTags(String tags) {
        return new LocaleListCompat(LocaleList.forLanguageTags(tags == null ? "" : tags));
    }

    public static LocaleListCompat getEmptyLocaleList() {
        return create();
    }

    public Locale get(int index) {
        return mImpl.get(index);
    }

    public int size() {
        return mImpl.size();
    }

    public String toLanguageTags() {
        return mImpl.list.toLanguageTags();
    }
}
