package runnables;

/* Stand-in for WeakHandler's WeakRunnable (android-weak-handler): runs the runnable it wraps. */
public final class WrappedRunnable implements Runnable {
    private final Runnable runnable;

    public WrappedRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
