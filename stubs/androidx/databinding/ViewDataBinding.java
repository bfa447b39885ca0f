package androidx.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;

/*
 * Stand-in for androidx.databinding's ViewDataBinding (served only inside the Android Gradle plugin's AAR):
 * a binding over an inflated layout that keeps the variables set on it and the lifecycle owner.
 * Generated bindings of the app extend it; a layout without one gets this plain binding.
 */
public class ViewDataBinding extends BaseObservable {
    private final View root;
    private final Map<Integer, Object> variables = new HashMap<>();
    private LifecycleOwner lifecycleOwner;

    public ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /** Keeps the value of the variable with the given id; true as every layout here declares its variable. */
    public boolean setVariable(int variableId, Object value) {
        variables.put(variableId, value);
        notifyPropertyChanged(variableId);
        return true;
    }

    public Object getVariable(int variableId) {
        return variables.get(variableId);
    }

    public void executePendingBindings() {
    }
}
