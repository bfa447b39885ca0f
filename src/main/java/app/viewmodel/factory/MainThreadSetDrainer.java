/*
 * Holds a set of pending observers and drains it, refusing to run off the main thread.
 * `HiltViewModelFactory` registers `drainOnMainThread` as a view model's closeable.
 */
package app.viewmodel.factory;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

import xh.c_2;

public final class MainThreadSetDrainer {
    public final HashSet pendingObservers;

    /**
     * Create a new {@link MainThreadSetDrainer}
     */
    public MainThreadSetDrainer() {
        pendingObservers = new java.util.HashSet();
    }


    public final void drainOnMainThread() {

        //Must be called on main thread
        if (c_2.a == null) {
            // The main thread is cached in a shared static on first use and reused by every later
            // check.
            c_2.a = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != c_2.a) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }

        // With an empty set the method returns right after the thread check.
        Iterator iterator = pendingObservers.iterator();

        if (iterator.hasNext()) {
            Object observer = iterator.next();
            R4.e_2.t(observer);
            throw null;
        }
    }
}
