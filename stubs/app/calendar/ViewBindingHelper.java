package app.calendar;

import android.view.View;

/* Alias of androidx.databinding.ViewDataBinding (the stand-in, see README) under the name the recovered code uses. */
public class ViewBindingHelper extends androidx.databinding.ViewDataBinding {
    public ViewBindingHelper(View root) {
        super(root);
    }
}
