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

    public final FragmentActivity getActivity() {
        return host;
    }

    public final String getTag() {
        return tag;
    }
}
