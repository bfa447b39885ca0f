package androidx.constraintlayout.core.state;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

/* Stand-in (ConstraintLayout core, see README): the solved frame of a widget: its bounds and the transform values
   (NaN where unset). update() reads the bounds of the widget again. */
public class WidgetFrame {
    public ConstraintWidget widget;
    public int left, top, right, bottom;
    public float pivotX = Float.NaN, pivotY = Float.NaN;
    public float rotationX = Float.NaN, rotationY = Float.NaN, rotationZ = Float.NaN;
    public float translationX = Float.NaN, translationY = Float.NaN, translationZ = Float.NaN;
    public float scaleX = Float.NaN, scaleY = Float.NaN, alpha = Float.NaN;

    public WidgetFrame(ConstraintWidget widget) {
        this.widget = widget;
    }

    /**
     * This copy takes only the widget, the bounds and the transform values, while the library's
     * frame also copies further data, such as its custom attributes.
     */
    public WidgetFrame(WidgetFrame frame) {
        widget = frame.widget;
        left = frame.left;
        top = frame.top;
        right = frame.right;
        bottom = frame.bottom;
        pivotX = frame.pivotX;
        pivotY = frame.pivotY;
        rotationX = frame.rotationX;
        rotationY = frame.rotationY;
        rotationZ = frame.rotationZ;
        translationX = frame.translationX;
        translationY = frame.translationY;
        translationZ = frame.translationZ;
        scaleX = frame.scaleX;
        scaleY = frame.scaleY;
        alpha = frame.alpha;
    }

    public WidgetFrame update() {
        if (widget != null) {
            left = widget.x;
            top = widget.y;
            right = widget.x + widget.width;
            bottom = widget.y + widget.height;
        }
        return this;
    }
}
