package handlers;

import android.os.Handler;
import android.os.Looper;

/* Stand-in for WeakHandler's ExecHandler (android-weak-handler): a handler of the main thread. */
public final class MainHandler extends Handler {
    public MainHandler() {
        super(Looper.getMainLooper());
    }
}
