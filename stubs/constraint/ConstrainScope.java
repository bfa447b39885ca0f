package constraint;

import java.util.LinkedHashMap;
import java.util.Map;

/* Stand-in (Compose renderer, see README): ConstraintLayout's ConstrainScope: the links of one child's anchors
   ("top", "bottom", "start", "end") to anchors of other references, as its constrainAs block sets them. */
public final class ConstrainScope {
    public final RowScope ref;
    public final Map<String, String> links = new LinkedHashMap<>();

    public ConstrainScope(RowScope ref) {
        this.ref = ref;
    }

    public void linkTo(String anchor, RowScope target, String targetAnchor) {
        links.put(anchor, target.id + "." + targetAnchor);
    }
}
