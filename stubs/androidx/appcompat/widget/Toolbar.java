package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/* Stand-in for androidx.appcompat.widget.Toolbar (served only as an AAR): the framework Toolbar. */
public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
