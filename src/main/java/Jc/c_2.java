package Jc;

import android.app.Activity;

/*
 * The activity-retained component (Hilt's generated ActivityRetainedCImpl, written by hand): a = the singleton
 * component. It builds the component of each activity (xf.a_2).
 */
public final class c_2 implements dagger.hilt.internal.GeneratedComponent, xf.a_2 {
    public final i_2 a;

    public c_2(i_2 singletonComponent) {
        this.a = singletonComponent;
    }

    @Override
    public final Object b(Activity activity) {
        return new a_2(a, this, activity);
    }
}
