package viewer;

import android.app.Activity;
import android.view.View;

/** The full-screen image's close button: ends the screen. */
public final class CloseClickListener implements View.OnClickListener {
    private final Activity activity;

    public CloseClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
