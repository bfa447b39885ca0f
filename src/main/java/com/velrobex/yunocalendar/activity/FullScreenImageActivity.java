/*
 * Shows one image full screen in a zoomable PhotoView, with a banner ad loaded into the ads
 * layout. onCreate reads the image source from the launching intent's extras and hands it to
 * Glide. It tries a resource id first, then a URL, then a local file path, and it sets the click
 * listeners on the close and zoom buttons. The activity is registered on the default EventBus only
 * between onStart and onStop, so ShowZoomImageAnimation events reach onEvent, which passes the
 * zoom check mark view to d_2.O0.
 */
package com.velrobex.yunocalendar.activity;

import viewer.CloseClickListener;
import viewer.ImageLoadCallback;
import viewer.ZoomClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.velrobex.yunocalendar.R;
import com.velrobex.yunocalendar.eventbus.ShowZoomImageAnimation;
import com.velrobex.yunolibrary.ui.base.auth.BaseAuthAdsNonMvvmActivity;

import i4.d_2;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Activity for people to 'Zoom in' and 'Zoom out' a big image to have better view of the image
 */
public class FullScreenImageActivity
        extends BaseAuthAdsNonMvvmActivity {

    public static final int INITIAL_INDEX = 0;

    /**
     * These fields are filled from the "imageFilePath", "imageUrl" and "imageResId" extras.
     * imageResId reads as -1 when its extra is missing, and onCreate treats -1 as "no resource
     * given".
     */
    public String filePath;
    public String imageUrl;
    public int imageResId;

    public ImageView zoomImageView;

    public PhotoView photoView;

    /**
     * Only the "imageUrl" extra is set, so onCreate reads imageResId as -1 and takes the URL
     * branch for any non-empty url.
     */
    public static void start(FragmentActivity activity, String url) {
        Intent intent = new Intent(activity, FullScreenImageActivity.class);
        intent.putExtra("imageUrl", url);
        activity.startActivity(intent);
    }

    @Override
    public final String getScreenName() {
        return "FullScreenImageActivity";
    }

    @Override
    public final boolean isAdEnabled() {
        return true;
    }

    @Override
    public final void onAdsInitialized() {
        // Nothing to do here
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acv_full_screen_image);
        FrameLayout adsLayout = findViewById(R.id.ads_layout);
        loadBannerAd(adsLayout, getString(R.string.banner_full_screen_image));
        if (getIntent().getExtras() != null) {
            Bundle b = getIntent().getExtras();
            filePath = b.getString("imageFilePath");
            imageUrl = b.getString("imageUrl");
            imageResId = b.getInt("imageResId", -1);
        }
        photoView = findViewById(R.id.photo_view);
        zoomImageView = findViewById(R.id.zoom_check_mark);

        // The image comes from a resource id, a URL or a local file, in that order
        if (imageResId != -1) {
            // The placeholder drawable stays in the PhotoView until Glide delivers the image, and
            // each source passes a different number to ImageLoadCallback.
            Glide.with(this).load(imageResId).placeholder(R.drawable.plc_image_gallery).listener(new ImageLoadCallback(0)).into(photoView);
        } else {
            if (!TextUtils.isEmpty(imageUrl)) {
                Glide.with(this).load(imageUrl).placeholder(R.drawable.plc_image_gallery).listener(new ImageLoadCallback(1)).into(photoView);
            } else {
                // This branch is reached only when no resource id was given and the URL is empty
                // or missing, so the "imageFilePath" extra must then hold a path, because new File
                // rejects a null one.
                Glide.with(this).load(new File(filePath)).placeholder(R.drawable.plc_image_gallery).listener(new ImageLoadCallback(2))
                        .into(photoView);
            }
        }

        findViewById(R.id.close_btn).setOnClickListener(new CloseClickListener(this));

        // "Zoom" check mark clicked
        findViewById(R.id.zoom_btn).setOnClickListener(new ZoomClickListener(this));
    }

    /**
     * Called only while the activity is registered, that is between onStart and onStop.
     */
    @Subscribe
    public void onEvent(ShowZoomImageAnimation zie) {
        d_2.O0(zoomImageView);
    }

    @Override public final void onStart() {
        super.onStart();

        // The check keeps a second onStart from registering again, which EventBus refuses by
        // throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override public final void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onStop();
    }
}
