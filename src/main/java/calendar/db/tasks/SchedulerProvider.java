package calendar.db.tasks;

/** Where a presenter's background work runs: the IO dispatcher, results on the main thread. */
public final class SchedulerProvider {
    public final kotlinx.coroutines.CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();
    public final kotlinx.coroutines.CoroutineDispatcher main = kotlinx.coroutines.Dispatchers.getMain();
}
