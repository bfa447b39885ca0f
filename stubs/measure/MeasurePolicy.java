package measure;

/* Stand-in (Compose renderer, see README): a layout's MeasurePolicy, as the arrangement of the LinearLayout that
   stands for the node. */
public interface MeasurePolicy {
    void arrange(android.widget.LinearLayout node);
}
