package design;

/* Stand-in (Compose renderer, see README): the ConstraintLayout semantics block (it hands the measurer to the design
   tools as designInfoProvider); the renderer keeps no semantics, so the block sets nothing. */
public final class MeasurerLambda implements functions.Function1 {
    private final constraintui.LayoutMeasurer measurer;
    private final int kind;

    public MeasurerLambda(constraintui.LayoutMeasurer measurer, int kind) {
        this.measurer = measurer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object semanticsReceiver) {
        return kotlin.Unit.INSTANCE;
    }
}
