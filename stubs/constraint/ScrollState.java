package constraint;

/* Stand-in (Compose renderer, see README): ConstraintLayout's Measurer under the invented name; the renderer
   measures nothing, so it only tells whether a layout pass asked to measure again. */
public class ScrollState {
    public int remeasureRequests;
}
