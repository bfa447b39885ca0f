package androidx.fragment.app;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/*
 * Stand-in for androidx.fragment.app.FragmentManager (served only as an AAR): keeps an activity's tagged
 * fragments until they are removed, tells them when it goes, saves them into the activity's state and makes
 * them again from it.
 */
public class FragmentManager {
    private static final String SAVED_TAGS = "android:support:fragment-tags";
    private static final String SAVED_CLASSES = "android:support:fragment-classes";

    private final FragmentActivity host;
    private final Map<String, Fragment> fragments = new LinkedHashMap<>();

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    public Fragment findFragmentByTag(String tag) {
        return fragments.get(tag);
    }

    /** Whether its activity was destroyed (no fragment may be added then). */
    public boolean isDestroyed() {
        return host.isDestroyed();
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    void attach(Fragment fragment, String tag, Bundle savedState) {
        fragment.host = host;
        fragment.tag = tag;
        fragment.manager = this;
        // A second fragment under the same tag replaces the first in this map while the first
        // stays marked added; the real manager keeps both and finds the newest by tag.
        fragments.put(tag, fragment);
        fragment.onCreate(savedState);
    }

    void detach(Fragment fragment) {
        if (fragments.get(fragment.tag) == fragment) {
            fragments.remove(fragment.tag);
        }
        fragment.manager = null;
    }

    void dispatchDestroy() {
        for (Fragment fragment : new ArrayList<>(fragments.values())) {
            fragment.onDestroy();
        }
    }

    void saveState(Bundle outState) {
        ArrayList<String> tags = new ArrayList<>();
        ArrayList<String> classes = new ArrayList<>();
        for (Map.Entry<String, Fragment> entry : fragments.entrySet()) {
            Bundle fragmentState = new Bundle();
            entry.getValue().onSaveInstanceState(fragmentState);
            outState.putBundle(SAVED_TAGS + ":" + entry.getKey(), fragmentState);
            tags.add(entry.getKey());
            classes.add(entry.getValue().getClass().getName());
        }
        outState.putStringArrayList(SAVED_TAGS, tags);
        outState.putStringArrayList(SAVED_CLASSES, classes);
    }

    void restoreState(Bundle savedState) {
        ArrayList<String> tags = savedState.getStringArrayList(SAVED_TAGS);
        ArrayList<String> classes = savedState.getStringArrayList(SAVED_CLASSES);
        if (tags == null || classes == null) {
            return;
        }
        for (int i = 0; i < tags.size(); i++) {
            try {
                Fragment fragment = (Fragment) Class.forName(classes.get(i), true, host.getClassLoader())
                        .getDeclaredConstructor().newInstance();
                Bundle fragmentState = savedState.getBundle(SAVED_TAGS + ":" + tags.get(i));
                attach(fragment, tags.get(i), fragmentState == null ? new Bundle() : fragmentState);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to instantiate fragment " + classes.get(i), e);
            }
        }
    }
}
