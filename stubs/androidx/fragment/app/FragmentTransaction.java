package androidx.fragment.app;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/* Stand-in for androidx.fragment.app.FragmentTransaction (served only as an AAR): adds tagged fragments and removes them. */
public class FragmentTransaction {
    private final FragmentManager manager;
    private final Map<String, Fragment> added = new LinkedHashMap<>();
    private final List<Fragment> removed = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        added.put(tag, fragment);
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        removed.add(fragment);
        return this;
    }

    /**
     * Changes apply at once, removals first; the real commit only schedules them on the main
     * thread.
     */
    public int commit() {
        for (Fragment fragment : removed) {
            manager.detach(fragment);
        }
        removed.clear();
        for (Map.Entry<String, Fragment> entry : added.entrySet()) {
            manager.attach(entry.getValue(), entry.getKey(), null);
        }
        added.clear();
        return 0;
    }

    public int commitAllowingStateLoss() {
        return commit();
    }
}
