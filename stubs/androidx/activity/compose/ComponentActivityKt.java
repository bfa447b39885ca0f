package androidx.activity.compose;

import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

/* Stand-in (Compose renderer, see README): ComponentActivity.setContent; composes content into a ComposeView
   and makes it the activity's content view (reusing the one already there). */
public final class ComponentActivityKt {
    private ComponentActivityKt() {}

    public static void setContent(androidx.activity.ComponentActivity activity, Object parent, kotlin.jvm.functions.Function2 content) {
        ViewGroup root = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        ComposeView view = root != null && root.getChildCount() == 1 && root.getChildAt(0) instanceof ComposeView
                ? (ComposeView) root.getChildAt(0) : null;
        if (view == null) {
            view = new ComposeView(activity);
            activity.setContentView(view);
        }
        view.setContent(content);
    }
}
