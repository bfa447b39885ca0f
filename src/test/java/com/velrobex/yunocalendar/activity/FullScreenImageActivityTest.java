/*
 * Starts the full-screen image screen under Robolectric with the path of a real PNG file in its
 * extras. It then checks three results of that one start: the photo view has a drawable, the ads
 * container holds exactly one AdView as the banner placeholder, and the close button finishes the
 * activity. The file is written before the activity is built, so it exists by the time setup()
 * drives the activity through create, start and resume.
 */
package com.velrobex.yunocalendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.google.android.gms.ads.AdView;
import com.velrobex.yunocalendar.R;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FullScreenImageActivityTest {

    @Test
    public void showsTheImageItIsStartedWithAndItsBannerPlaceholder() throws Exception {
        File image = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picture.png");
        // A 4x4 bitmap compressed to PNG gives a small but real image file; PNG is lossless, so
        // the quality value 100 has no effect.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The path goes under the key imageFilePath, while the ads test starts the same activity
        // with imageUrl instead.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullScreenImageActivity.class)
                .putExtra("imageFilePath", image.getPath());

        ActivityController<FullScreenImageActivity> controller = Robolectric.buildActivity(FullScreenImageActivity.class, intent).setup();
        FullScreenImageActivity activity = controller.get();

        assertNotNull(((ImageView) activity.findViewById(R.id.photo_view)).getDrawable());
        FrameLayout ads = activity.findViewById(R.id.ads_layout);
        assertEquals(1, ads.getChildCount());
        assertTrue(ads.getChildAt(0) instanceof AdView);

        // performClick runs the close button's listener synchronously, so isFinishing can be
        // checked on the very next line.
        activity.findViewById(R.id.close_btn).performClick();
        assertTrue(activity.isFinishing());
    }
}
