package Y1;

import android.view.View;

/* Alias of androidx.databinding.ViewDataBinding under the name the recovered code uses. */
public class v_2 extends androidx.databinding.ViewDataBinding {
    public v_2(View root) {
        super(root);
    }
}
