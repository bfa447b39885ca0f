package core;

import androidx.lifecycle.ViewModel;

import app.calendar.sync.DataManager;

/** The view-model base of the data-bound screens: the data manager and the attached view (the screen). */
public abstract class BaseViewModelHolder extends ViewModel {
    public final DataManager dataManager;
    public Object view;

    public BaseViewModelHolder(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public final Object getView() {
        return view;
    }

    public final void setView(Object view) {
        this.view = view;
    }
}
