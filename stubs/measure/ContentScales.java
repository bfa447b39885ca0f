package measure;

import android.widget.ImageView;

/* Stand-in (Compose renderer, see README): ContentScale, as the ImageView scale type it stands for. */
public final class ContentScales {
    public static final ContentScales Crop = new ContentScales(ImageView.ScaleType.CENTER_CROP);
    public static final ContentScales Fit = new ContentScales(ImageView.ScaleType.FIT_CENTER);

    public final ImageView.ScaleType scaleType;

    private ContentScales(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }
}
