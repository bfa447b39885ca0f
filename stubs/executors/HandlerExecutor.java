package executors;

import handlers.MainHandler;
import runnables.WrappedRunnable;

/* Stand-in for badoo's WeakHandler (android-weak-handler, served only as an AAR) under the name the recovered code
   uses: handler, the handler that runs on the main thread; wrap makes the runnable it posts. */
public final class HandlerExecutor {
    public final Object handler = new MainHandler();

    public WrappedRunnable wrap(Runnable runnable) {
        return new WrappedRunnable(runnable);
    }
}
