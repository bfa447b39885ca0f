/*
 * Wires the e-mail login layout to its view model by looking up the views, syncing the two text
 * fields both ways and attaching the three click actions once a LoginEmailViewModel is set. Each
 * click reads viewModel.view when it happens and does nothing when that is null.
 */
package Oc;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.velrobex.yunocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailActivity;
import com.velrobex.yunocalendar.revamp.ui.registration.RegistrationActivity;
import com.velrobex.yunocalendar.revamp.ui.verifyaccount.VerifyAccountActivity;

import ae.LoginEmailViewModel;
import app.calendar.ViewBindingHelper;

/*
 * The binding of the e-mail login screen's layout (activity_login_email), written by hand as data binding would
 * make it: the e-mail and password fields both ways with the view model; "Log in" gives them back to the caller,
 * "Forgot password?" verifies the e-mail for a reset (5581), "Register" opens the registration (5570).
 */
public class LoginEmailBinding extends ViewBindingHelper {
    public final Toolbar toolbar;
    public final EditText emailText;
    public final EditText passwordText;
    public final Button loginButton;
    public final TextView forgotPasswordText;
    public final TextView registerText;

    public LoginEmailBinding(View root) {
        super(root);
        toolbar = root.findViewById(R.id.toolbar);
        emailText = root.findViewById(R.id.login_email);
        passwordText = root.findViewById(R.id.login_password);
        loginButton = root.findViewById(R.id.login_button);
        forgotPasswordText = root.findViewById(R.id.login_forgot_password);
        registerText = root.findViewById(R.id.login_register);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only a LoginEmailViewModel triggers the wiring, but every value still goes to the base
        // class, whose result is returned. Each such call wires the views again and adds more
        // listeners.
        if (value instanceof LoginEmailViewModel) bind((LoginEmailViewModel) value);
        return super.setVariable(variableId, value);
    }

    private void bind(LoginEmailViewModel viewModel) {
        bindText(emailText, viewModel.email);
        bindText(passwordText, viewModel.password);
        loginButton.setOnClickListener(v -> {
            // The activity is read when the button is clicked, not when it is bound, so a view set
            // on the model later is still used.
            Activity activity = (Activity) viewModel.view;
            if (activity == null) return;
            Intent data = new Intent();
            data.putExtra("email", viewModel.email.get());
            data.putExtra("password", viewModel.password.get());
            // The caller gets RESULT_OK with the typed e-mail and password, and then the screen
            // closes; view must be a LoginEmailActivity for the cast.
            activity.setResult(Activity.RESULT_OK, data);
            ((LoginEmailActivity) activity).finishActivity();
        });
        forgotPasswordText.setOnClickListener(v -> {
            Activity activity = (Activity) viewModel.view;
            if (activity == null) return;
            Intent intent = new Intent(activity, VerifyAccountActivity.class);
            // The e-mail typed so far is passed on, so verification starts from it.
            intent.putExtra("email", viewModel.email.get());
            intent.putExtra("isResetPassword", true);
            activity.startActivityForResult(intent, 5581);
        });
        registerText.setOnClickListener(v -> {
            Activity activity = (Activity) viewModel.view;
            if (activity != null) activity.startActivityForResult(new Intent(activity, RegistrationActivity.class), 5570);
        });
    }

    /** The field shows the observable's text and sets it as the user types. */
    public static void bindText(EditText field, ObservableField<String> text) {
        // The field starts with the observable's current value before any listener is added.
        field.setText(text.get());
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String value = text.get();
                // A null value counts as empty, and the field is set only when its text differs,
                // so the text watcher below is not set off again.
                if (!field.getText().toString().equals(value == null ? "" : value)) field.setText(value);
            }
        };
        text.addOnPropertyChangedCallback(callback);
        field.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View v) {
                text.addOnPropertyChangedCallback(callback);
                // Syncs at once on attach, picking up changes made while the field was detached.
                callback.onPropertyChanged(text, 0);
            }
            @Override public void onViewDetachedFromWindow(View v) {
                // A detached field stops listening, so the observable no longer updates it.
                text.removeOnPropertyChangedCallback(callback);
            }
        });
        field.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                // For example, typing "ab" sets the observable to "ab"; its callback then finds
                // the field already equal and does nothing, which ends the round trip.
                if (!s.toString().equals(text.get())) text.set(s.toString());
            }
        });
    }
}
