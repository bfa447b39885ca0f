package xf;

import androidx.lifecycle.ViewModel;

/*
 * Stand-in for Hilt's ActivityRetainedComponentViewModel (hilt-android, served only as an AAR): keeps the
 * activity-retained component (a) and the SavedStateHandleHolder (b) in the activity's ViewModelStore, so both
 * outlive configuration changes.
 */
public final class d_2 extends ViewModel {
    public final Object a;
    public final s5.b_2 b;

    public d_2(Object component, s5.b_2 savedStateHandleHolder) {
        this.a = component;
        this.b = savedStateHandleHolder;
    }

    @Override
    protected void onCleared() {
        b.b = null;
    }
}
