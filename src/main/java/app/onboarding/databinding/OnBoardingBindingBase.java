/*
 * Holds the onboarding layout's views and its SignInViewModel, and keeps one property-change
 * listener for each local field id, so that a change the subclass deems relevant rebinds straight
 * away. A subclass calls updateRegistration for each observable it reads. The listener attached
 * there calls onFieldChange; on true, requestRebind runs executePendingBindings, which calls
 * executeBindings only while hasPendingBindings is true. The untyped setVariable always forwards
 * to the superclass first, then to the typed overload for BaseViewModelHolder values.
 */
package app.onboarding.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Observable;

import com.joanzapata.iconify.widget.IconTextView;

import java.util.HashMap;
import java.util.Map;

import app.calendar.ViewBindingHelper;
import app.onboarding.SignInViewModel;
import core.BaseViewModelHolder;

/**
 * The base of the `on_boarding` layout's binding (what the data-binding compiler generates as the abstract
 * binding class): the views with ids, the view model variable, and the rebinding when an observable the
 * binding reads changes (the subclass says which bits are dirty; bindings run at once, on the caller's thread).
 */
public abstract class OnBoardingBindingBase extends ViewBindingHelper {
    public final Button nextContainer;
    public final FrameLayout imageContainer;
    public final IconTextView closeButton;
    public final CardView termsLayout;
    public final TextView passwordText;
    public final TextView skipLayout;
    public final TextView emailText;
    public final TextView loginLayout;

    public SignInViewModel viewModel;

    /**
     * The observable and the callback for a local field id are added and removed together, so the
     * callback detached from an old observable is the one attached to it.
     */
    private final Map<Integer, Observable> registered = new HashMap<>();
    private final Map<Integer, Observable.OnPropertyChangedCallback> callbacks = new HashMap<>();

    protected OnBoardingBindingBase(Object bindingComponent, View root, Button nextContainer,
            FrameLayout imageContainer, IconTextView closeButton, CardView termsLayout, TextView passwordText,
            TextView skipLayout, TextView emailText, TextView loginLayout) {
        super(root);
        this.nextContainer = nextContainer;
        this.imageContainer = imageContainer;
        this.closeButton = closeButton;
        this.termsLayout = termsLayout;
        this.passwordText = passwordText;
        this.skipLayout = skipLayout;
        this.emailText = emailText;
        this.loginLayout = loginLayout;
    }

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    public abstract boolean onFieldChange(int localFieldId, int fieldId, Object object);

    public abstract boolean setVariable(int variableId, BaseViewModelHolder variable);

    public abstract void executeBindings();

    @Override
    public boolean setVariable(int variableId, Object value) {
        super.setVariable(variableId, value);
        // Any value that is not a BaseViewModelHolder, null included, makes this return false,
        // after the superclass has still received it.
        return value instanceof BaseViewModelHolder && setVariable(variableId, (BaseViewModelHolder) value);
    }

    @Override
    public void executePendingBindings() {
        // Skipping when nothing is pending keeps repeated change notifications from rerunning the
        // bindings.
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected void requestRebind() {
        executePendingBindings();
    }

    protected void setRootTag(View root) {
        root.setTag(null);
    }

    /** Listens to the observable read under the local field id (replacing the one listened to before). */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        Observable old = registered.get(localFieldId);
        // Compared by reference: registering the same instance again, or null when nothing is
        // registered, changes nothing and returns false.
        if (old == observable) {
            return false;
        }
        if (old != null) {
            old.removeOnPropertyChangedCallback(callbacks.remove(localFieldId));
        }
        // Runs even when observable is null, so passing null simply unregisters the field.
        registered.remove(localFieldId);
        if (observable != null) {
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // The property id arrives as onFieldChange's fieldId and the sender as its
                    // object; only a true result rebinds.
                    if (onFieldChange(localFieldId, propertyId, sender)) {
                        requestRebind();
                    }
                }
            };
            observable.addOnPropertyChangedCallback(callback);
            registered.put(localFieldId, observable);
            callbacks.put(localFieldId, callback);
        }
        return true;
    }
}
