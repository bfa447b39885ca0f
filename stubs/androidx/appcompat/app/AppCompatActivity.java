package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

/* Stand-in for androidx.appcompat.app.AppCompatActivity (served only as an AAR): a FragmentActivity whose toolbar
 * is the framework's action bar. */
public class AppCompatActivity extends FragmentActivity {
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    @Override
    @androidx.annotation.NonNull // as Kotlin callers of appcompat read it (the framework's @Nullable is not in the SDK jar apps compile against)
    public <T extends android.view.View> T findViewById(int id) {
        return super.findViewById(id);
    }

    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }
}
