package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.LinearLayout;

/* Stand-in for androidx.recyclerview's LinearLayoutManager (served only as an AAR): the list's orientation. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;

    final int orientation;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
