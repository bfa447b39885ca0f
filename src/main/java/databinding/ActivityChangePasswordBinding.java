/*
 * Binds the change-password layout to a ChangePasswordViewModel. The constructor looks up the four
 * views once from the root. When setVariable is handed that view model, it copies the current
 * description and form-enabled values onto the views and registers callbacks so that later changes
 * follow. The password field is tied to the model's password through LoginEmailBinding.bindText,
 * and a tap on the save button calls onSaveClicked. Whatever value is given is still passed on to
 * the helper's setVariable, whose result is returned.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Observable;

import com.velrobex.yunocalendar.R;

import Oc.LoginEmailBinding;
import app.calendar.ViewBindingHelper;
import changepassword.ChangePasswordViewModel;

/*
 * The binding of the change-password screen's layout (activity_change_password), written by hand as data binding
 * would make it: the description, the new password both ways, and the save button.
 */
public class ActivityChangePasswordBinding extends ViewBindingHelper {
    public final Toolbar toolbar;
    public final TextView descriptionText;
    public final EditText passwordText;
    public final Button saveButton;

    public ActivityChangePasswordBinding(View root) {
        super(root);
        toolbar = root.findViewById(R.id.toolbar);
        descriptionText = root.findViewById(R.id.change_password_description);
        passwordText = root.findViewById(R.id.change_password_new);
        saveButton = root.findViewById(R.id.change_password_save);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any value that is not a ChangePasswordViewModel skips the binding, and each call that
        // does pass one runs bind again.
        if (value instanceof ChangePasswordViewModel) bind((ChangePasswordViewModel) value);
        return super.setVariable(variableId, value);
    }

    private void bind(ChangePasswordViewModel viewModel) {
        // The current value is written first because the callback below fires only on later
        // changes.
        descriptionText.setText(viewModel.descriptionText.get());
        viewModel.descriptionText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                descriptionText.setText(viewModel.descriptionText.get());
            }
        });
        // The save button's enabled state follows formEnabled, read now and again on each change.
        saveButton.setEnabled(viewModel.formEnabled.get());
        viewModel.formEnabled.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                saveButton.setEnabled(viewModel.formEnabled.get());
            }
        });
        LoginEmailBinding.bindText(passwordText, viewModel.password);
        saveButton.setOnClickListener(v -> viewModel.onSaveClicked());
    }
}
