/*
 * Glide listener for the full-screen image that logs each failed load with its source number and
 * model, and otherwise leaves the request untouched.
 */
package viewer;

import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** Logs how the full-screen image loaded (0 resource, 1 URL, 2 file) and lets Glide show the result. */
public final class ImageLoadCallback implements RequestListener<Drawable> {
    private final int source;

    public ImageLoadCallback(int source) {
        this.source = source;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // The Glide exception goes in as the throwable, so its stack trace is logged with the
        // message.
        Log.w("FullScreenImage", "Image " + source + " failed: " + model, e);
        // Returning false lets Glide handle the failure itself, such as showing any error drawable
        // on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // False means this listener has not consumed the result, so Glide still sets the drawable
        // on the target.
        return false;
    }
}
