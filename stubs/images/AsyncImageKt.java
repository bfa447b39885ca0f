package images;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/* Stand-in for coil's AsyncImage (Compose renderer, see README): emits an ImageView that loads its model as the
   Glide stand-in does (a remote URL keeps a plain placeholder); the URL is kept as the view's tag. */
public final class AsyncImageKt {
    private AsyncImageKt() {}

    public static void AsyncImage(Object model, String contentDescription, modifier.Mod mod, Object placeholder,
            Object error, Object onState, measure.ContentScales contentScale, float alpha, Object colorFilter,
            int filterQuality, Z.p_2 composer, int changed, int defaults) {
        composer.g0(-2030202961);
        ImageView view = new ImageView(composer.getContext());
        view.setContentDescription(contentDescription);
        view.setTag(model);
        if (contentScale != null) {
            view.setScaleType(contentScale.scaleType);
        }
        if (model instanceof Integer) {
            Glide.with(composer.getContext()).load((Integer) model).into(view);
        } else {
            Glide.with(composer.getContext()).load(model == null ? null : model.toString()).into(view);
        }
        modifier.Mod.emit(composer, view, mod);
        composer.x();
    }
}
