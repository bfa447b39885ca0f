package androidx.constraintlayout.core.widgets;

import androidx.constraintlayout.core.state.WidgetFrame;

/* Stand-in (ConstraintLayout core, see README): a solved widget: its bounds, its frame and the object it lays out. */
public class ConstraintWidget {
    public int x, y, width, height;
    public final WidgetFrame frame = new WidgetFrame(this);
    private Object companionWidget;

    public Object getCompanionWidget() {
        return companionWidget;
    }

    public void setCompanionWidget(Object companion) {
        companionWidget = companion;
    }
}
