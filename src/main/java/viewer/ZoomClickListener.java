package viewer;

import android.app.Activity;
import android.view.View;

import com.velrobex.yunocalendar.eventbus.ShowZoomImageAnimation;

import org.greenrobot.eventbus.EventBus;

/** The full-screen image's zoom button: asks the screen to show its zoom check mark. */
public final class ZoomClickListener implements View.OnClickListener {
    private final Activity activity;

    public ZoomClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        EventBus.getDefault().post(new ShowZoomImageAnimation());
    }
}
