package androidx.compose.material3;

import android.widget.ImageView;

/* Stand-in (Compose renderer, see README): material3 Icon(imageVector, contentDescription, modifier, tint)
   (b) emits an ImageView with a placeholder drawable in the tint colour. */
public final class x0_2 {
    private x0_2() {}

    public static void b(Object imageVector, String contentDescription, modifier.Mod mod, long tint,
            Z.p_2 composer, int changed, int defaults) {
        composer.g0(-126890956);
        ImageView view = new ImageView(composer.getContext());
        view.setContentDescription(contentDescription);
        view.setImageDrawable(new android.graphics.drawable.ColorDrawable(
                graphics.ColorKt.toArgb(tint == graphics.ColorKt.UNSPECIFIED ? graphics.Color.b : tint)));
        modifier.Mod.emit(composer, view, (defaults & 4) != 0 ? null : mod);
        composer.x();
    }
}
