package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/*
 * Stand-in for androidx.databinding.DataBindingUtil: inflates the layout, sets it as the activity's content
 * and makes its binding. There is no generated DataBinderMapper: a binding class registers its maker for its
 * layout with register(); a layout with none gets a plain ViewDataBinding over its root.
 */
public final class DataBindingUtil {
    private static final Map<Integer, Function<View, ? extends ViewDataBinding>> makers = new HashMap<>();

    private DataBindingUtil() {}

    public static void register(int layoutId, Function<View, ? extends ViewDataBinding> maker) {
        makers.put(layoutId, maker);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (T) bind(content.getChildAt(0), layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach) {
        return (T) bind(inflater.inflate(layoutId, parent, attach), layoutId);
    }

    private static ViewDataBinding bind(View root, int layoutId) {
        Function<View, ? extends ViewDataBinding> maker = makers.get(layoutId);
        return maker != null ? maker.apply(root) : new ViewDataBinding(root);
    }
}
