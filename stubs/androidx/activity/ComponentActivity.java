/*
 * Supplies lifecycle events, a retained ViewModelStore, result launchers and back callbacks; the
 * members marked below behave differently from androidx's ComponentActivity.
 */
package androidx.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for androidx.activity.ComponentActivity (served only as an AAR): a plain android.app.Activity that the
 * Compose renderer stand-in sets content on, and a LifecycleOwner and ViewModelStoreOwner over the real
 * lifecycle jars. It tells context-available listeners before onCreate, keeps its ViewModelStore across
 * configuration changes and clears it when finally destroyed, and runs registerForActivityResult through
 * startActivityForResult (requestPermissions for RequestMultiplePermissions).
 */
public class ComponentActivity extends android.app.Activity
        implements LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory,
        androidx.lifecycle.v_2, androidx.lifecycle.f0_2, androidx.lifecycle.j_2 {
    private static final int FIRST_RESULT_CODE = 0xF000;

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final List<OnContextAvailableListener> contextListeners = new ArrayList<>();
    private final List<ResultRegistration<?, ?>> resultRegistrations = new ArrayList<>();
    private Context availableContext;
    private ViewModelStore viewModelStore;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        // androidx throws IllegalStateException when the activity is not yet attached to its
        // Application, but this stub makes or restores a store at any time.
        if (viewModelStore == null) {
            Object retained = getLastNonConfigurationInstance();
            viewModelStore = retained instanceof ViewModelStore ? (ViewModelStore) retained : new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // androidx returns a SavedStateViewModelFactory here; this stub's NewInstanceFactory needs
        // a no-argument constructor and provides no SavedStateHandle.
        return ViewModelProvider.NewInstanceFactory.getInstance();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // This stub always returns empty extras, whereas androidx fills them with the Application,
        // the saved-state and store owners, and the intent's extras as default arguments.
        return new MutableCreationExtras();
    }

    @Override
    public final Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    public final void addOnContextAvailableListener(OnContextAvailableListener listener) {
        if (availableContext != null) {
            listener.onContextAvailable(availableContext);
        }
        contextListeners.add(listener);
    }

    public final void removeOnContextAvailableListener(OnContextAvailableListener listener) {
        contextListeners.remove(listener);
    }

    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(
            ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        // androidx's registry throws when registration happens once the lifecycle is at least
        // STARTED; this stub does no such check.
        ResultRegistration<I, O> registration =
                new ResultRegistration<>(FIRST_RESULT_CODE + resultRegistrations.size(), contract, callback);
        resultRegistrations.add(registration);
        return registration;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        availableContext = this;
        for (OnContextAvailableListener listener : new ArrayList<>(contextListeners)) {
            listener.onContextAvailable(this);
        }
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        availableContext = null;
        if (viewModelStore != null && !isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (ResultRegistration<?, ?> registration : resultRegistrations) {
            if (registration.requestCode == requestCode) {
                // The result is delivered at once, whereas androidx holds it until the lifecycle
                // is started again.
                registration.deliver(resultCode, data);
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (ResultRegistration<?, ?> registration : resultRegistrations) {
            if (registration.requestCode == requestCode) {
                registration.deliver(RESULT_OK, new Intent()
                        .putExtra(RequestMultiplePermissions.EXTRA_PERMISSIONS, permissions)
                        .putExtra(RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS, grantResults));
                return;
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private final class ResultRegistration<I, O> extends ActivityResultLauncher<I> {
        final int requestCode;
        final ActivityResultContract<I, O> contract;
        final ActivityResultCallback<O> callback;

        ResultRegistration(int requestCode, ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
            this.requestCode = requestCode;
            this.contract = contract;
            this.callback = callback;
        }

        @Override
        public void launch(I input) {
            Intent intent = contract.createIntent(ComponentActivity.this, input);
            if (RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                requestPermissions(intent.getStringArrayExtra(RequestMultiplePermissions.EXTRA_PERMISSIONS), requestCode);
            } else {
                startActivityForResult(intent, requestCode);
            }
        }

        void deliver(int resultCode, Intent data) {
            callback.onActivityResult(contract.parseResult(resultCode, data));
        }
    }

    // day-details area (birthday screen): the back callbacks of composed BackHandlers (OnBackPressedDispatcher);
    // back runs the last enabled one added, else the activity's own back.
    public final java.util.List<kotlin.jvm.functions.Function0<?>> backCallbacks = new java.util.ArrayList<>();

    @Override
    public void onBackPressed() {
        if (!backCallbacks.isEmpty()) {
            backCallbacks.get(backCallbacks.size() - 1).invoke();
            return;
        }
        super.onBackPressed();
    }
}
