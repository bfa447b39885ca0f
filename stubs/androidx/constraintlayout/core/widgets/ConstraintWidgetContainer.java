package androidx.constraintlayout.core.widgets;

import java.util.ArrayList;

/* Stand-in (ConstraintLayout core, see README): the root widget with its children. */
public class ConstraintWidgetContainer extends ConstraintWidget {
    private final ArrayList<ConstraintWidget> children = new ArrayList<>();

    public ArrayList<ConstraintWidget> getChildren() {
        return children;
    }
}
