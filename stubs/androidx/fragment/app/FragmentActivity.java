package androidx.fragment.app;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

/* Stand-in for androidx.fragment.app.FragmentActivity (served only as an AAR): a ComponentActivity with a FragmentManager. */
public class FragmentActivity extends ComponentActivity {
    private final FragmentManager fragmentManager = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            fragmentManager.restoreState(savedInstanceState);
        }
    }

    @Override
    protected void onDestroy() {
        // Only destroy reaches fragments here; the real class also passes start, resume, pause and
        // stop.
        fragmentManager.dispatchDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        fragmentManager.saveState(outState);
    }
}
