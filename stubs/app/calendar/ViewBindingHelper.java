package app.calendar;

import android.view.View;

/* Alias of androidx.databinding.ViewDataBinding (the stand-in, see README) under the name the recovered code uses. */
public class ViewBindingHelper extends androidx.databinding.ViewDataBinding {
    public ViewBindingHelper(View root) {
        super(root);
    }

    /**
     * ViewDataBinding.mapBindings: the views of a bound layout by index, those tagged "binding_N" (the root
     * "layout/..._N") at N, those with an id in viewIdToIndex at its index.
     */
    public static Object[] mapBindings(View root, int count, Object includes, android.util.SparseIntArray viewIdToIndex) {
        Object[] bindings = new Object[count];
        mapViews(root, bindings, viewIdToIndex);
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, android.util.SparseIntArray viewIdToIndex) {
        Object tag = view.getTag();
        if (tag instanceof String && (((String) tag).startsWith("binding_") || ((String) tag).startsWith("layout/"))) {
            String text = (String) tag;
            bindings[Integer.parseInt(text.substring(text.lastIndexOf('_') + 1))] = view;
        } else if (viewIdToIndex != null && view.getId() != View.NO_ID && viewIdToIndex.indexOfKey(view.getId()) >= 0) {
            bindings[viewIdToIndex.get(view.getId())] = view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), bindings, viewIdToIndex);
            }
        }
    }
}
