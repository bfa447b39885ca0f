package androidx.fragment.app;

import android.os.Bundle;

/*
 * Stand-in for androidx.fragment.app.Fragment (served only as an AAR), for headless fragments: it is added
 * under a tag, told onCreate, saves its state with the activity's and is made again (through its no-argument
 * constructor) when the activity is restored, until it is removed; onDestroy when its activity goes.
 */
public class Fragment {
    FragmentActivity host;
    String tag;
    FragmentManager manager;

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onDestroy() {
    }

    public final boolean isAdded() {
        return manager != null;
    }

    public final FragmentManager getParentFragmentManager() {
        if (manager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return manager;
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** Whether the fragment is being removed from its activity; those removed here are gone at once. */
    public final boolean isRemoving() {
        return false;
    }

    /** The result of an activity the fragment started, passed on by its activity. */
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    public final String getTag() {
        return tag;
    }
}
