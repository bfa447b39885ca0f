package modifier;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in (Compose renderer, see README): Modifier under the invented name. A modifier is a chain of
 * elements; when a composable emits its view, the elements are applied to it (click -> OnClickListener,
 * padding -> view padding, fill -> MATCH_PARENT layout size).
 */
public interface Mod extends l0.r_2 {
    List<Object> elements();

    default Mod then(Object element) {
        List<Object> all = new ArrayList<>(elements());
        all.add(element);
        return () -> all;
    }

    final class Clickable {
        public final boolean enabled;
        public final kotlin.jvm.functions.Function0 onClick;

        public Clickable(boolean enabled, kotlin.jvm.functions.Function0 onClick) {
            this.enabled = enabled;
            this.onClick = onClick;
        }
    }

    final class Padding {
        public final float start, top, end, bottom;

        public Padding(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }
    }

    final class FillWidth {
        public final float fraction;

        public FillWidth(float fraction) {
            this.fraction = fraction;
        }
    }

    final class Background {
        public final long color;

        public Background(long color) {
            this.color = color;
        }
    }

    /** A fixed height, or with width too a fixed size, in dp. */
    final class Size {
        public final float width, height;

        public Size(float width, float height) {
            this.width = width;
            this.height = height;
        }
    }

    /** Applies the modifier's elements to view and adds it to the composer's current parent. */
    static void emit(Z.p_2 composer, View view, Mod modifier) {
        apply(view, modifier);
        composer.emit(view);
    }

    /** Applies the modifier's elements to view. */
    static void apply(View view, Mod modifier) {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        float density = view.getResources().getDisplayMetrics().density;
        if (modifier != null) {
            for (Object element : modifier.elements()) {
                if (element instanceof Clickable) {
                    Clickable click = (Clickable) element;
                    view.setClickable(true);
                    view.setEnabled(click.enabled);
                    view.setOnClickListener(v -> click.onClick.invoke());
                } else if (element instanceof Padding) {
                    Padding p = (Padding) element;
                    view.setPaddingRelative(view.getPaddingStart() + Math.round(p.start * density),
                            view.getPaddingTop() + Math.round(p.top * density),
                            view.getPaddingEnd() + Math.round(p.end * density),
                            view.getPaddingBottom() + Math.round(p.bottom * density));
                } else if (element instanceof FillWidth) {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                } else if (element instanceof Background) {
                    view.setBackgroundColor(graphics.ColorKt.toArgb(((Background) element).color));
                } else if (element instanceof Size) {
                    Size size = (Size) element;
                    params.height = Math.round(size.height * density);
                    if (size.width >= 0) {
                        params.width = Math.round(size.width * density);
                    }
                }
            }
        }
        // A view already in a layout takes that layout's kind of params, as addView would have made them
        if (view.getParent() instanceof android.widget.LinearLayout) {
            params = new android.widget.LinearLayout.LayoutParams(params);
        } else if (view.getParent() instanceof android.widget.FrameLayout) {
            params = new android.widget.FrameLayout.LayoutParams(params);
        }
        view.setLayoutParams(params);
    }
}
