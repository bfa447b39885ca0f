package xf;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/*
 * Stand-in for Hilt's ActivityComponentManager (hilt-android, served only as an AAR): c() is the activity's
 * component, built from the activity-retained component kept in the activity's ViewModelStore; d() is the
 * SavedStateHandleHolder kept beside it. The retained component comes from the Application's component
 * (c_2.a()), which is why the Application must be a GeneratedComponentManager (zf.b_2).
 */
public final class b_2 implements zf.b_2 {
    public final Activity a;
    private final Object lock = new Object();
    private volatile Object component;

    public b_2(Activity activity) {
        this.a = activity;
    }

    @Override
    public final Object c() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    if (!(a.getApplication() instanceof zf.b_2)) {
                        throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. "
                                + "Did you forget to specify your Application's class name in your manifest's "
                                + "<application />'s android:name attribute? Found: " + a.getApplication().getClass());
                    }
                    component = ((a_2) retained().a).b(a);
                }
            }
        }
        return component;
    }

    public final s5.b_2 d() {
        return retained().b;
    }

    private d_2 retained() {
        ComponentActivity activity = (ComponentActivity) a;
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
                s5.b_2 holder = new s5.b_2(16, false);
                holder.b = extras;
                Object retainedComponent = ((c_2) ((zf.b_2) xh.b_2.b(a.getApplicationContext())).c()).a();
                return (T) new d_2(retainedComponent, holder);
            }
        };
        return ViewModelProvider.create(activity, factory, activity.getDefaultViewModelCreationExtras())
                .get(JvmClassMappingKt.getKotlinClass(d_2.class));
    }
}
