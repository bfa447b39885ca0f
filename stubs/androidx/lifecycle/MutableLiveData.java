package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for androidx.lifecycle's MutableLiveData (lifecycle-livedata-core is served only as an AAR): holds a
 * value and tells each observer every value set, on the main thread, while its owner is not destroyed.
 */
public class MutableLiveData<T> {
    private final List<Observer<? super T>> observers = new ArrayList<>();
    private T value;
    private boolean set;

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
        observers.add(observer);
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner source) {
                observers.remove(observer);
            }
        });
        if (set) observer.onChanged(value);
    }

    public T getValue() {
        return value;
    }

    public void setValue(T newValue) {
        value = newValue;
        set = true;
        for (Observer<? super T> observer : new ArrayList<>(observers)) observer.onChanged(newValue);
    }

    public void postValue(T newValue) {
        new Handler(Looper.getMainLooper()).post(() -> setValue(newValue));
    }
}
