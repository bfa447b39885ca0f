package androidx.window.layout;

import android.graphics.Rect;

/* Stand-in (androidx.window, see README): a physical feature of the display, such as a fold or a hinge. */
public interface DisplayFeature {
    Rect getBounds();
}
