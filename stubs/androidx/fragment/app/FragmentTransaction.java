package androidx.fragment.app;

import java.util.LinkedHashMap;
import java.util.Map;

/* Stand-in for androidx.fragment.app.FragmentTransaction (served only as an AAR): adds tagged fragments. */
public class FragmentTransaction {
    private final FragmentManager manager;
    private final Map<String, Fragment> added = new LinkedHashMap<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        added.put(tag, fragment);
        return this;
    }

    public int commit() {
        for (Map.Entry<String, Fragment> entry : added.entrySet()) {
            manager.attach(entry.getValue(), entry.getKey(), null);
        }
        added.clear();
        return 0;
    }
}
