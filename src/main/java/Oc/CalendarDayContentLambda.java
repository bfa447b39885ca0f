package Oc;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.velrobex.yunocalendar.R;

import app.calendar.ViewBindingHelper;

/* The binding of the login screen's layout (activity_login), written by hand as data binding would make it. */
public class CalendarDayContentLambda extends ViewBindingHelper {
    public final Toolbar toolbar;

    public CalendarDayContentLambda(View root) {
        super(root);
        toolbar = root.findViewById(R.id.toolbar);
    }
}
