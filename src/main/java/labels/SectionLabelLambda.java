package labels;

import app.calendar.ui.CalendarScreens;

/** The restart lambda of CalendarScreens.SectionLabel: it composes the label again with the same arguments. */
public final class SectionLabelLambda implements bh.n_2 {
    public final String label;
    public final long backgroundColor;
    public final int changed;

    public SectionLabelLambda(String label, long backgroundColor, int changed) {
        this.label = label;
        this.backgroundColor = backgroundColor;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CalendarScreens.SectionLabel(Z.d_2.h0(this.changed | 1), backgroundColor, (Z.p_2) composer, label);
        return kotlin.Unit.INSTANCE;
    }
}
