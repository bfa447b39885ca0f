package androidx.fragment.app;

import android.os.Bundle;

/*
 * Stand-in for androidx.fragment.app.Fragment (served only as an AAR), for headless fragments: it is added
 * under a tag, told onCreate, saves its state with the activity's and is made again (through its no-argument
 * constructor) when the activity is restored.
 */
public class Fragment {
    FragmentActivity host;
    String tag;

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** Whether the fragment is being removed from its activity; fragments here stay until the activity goes. */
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
