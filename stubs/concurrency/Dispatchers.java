package concurrency;

/* Alias of kotlinx.coroutines.Dispatchers under the name the recovered code uses: background = Dispatchers.IO. */
public final class Dispatchers {
    private Dispatchers() {}

    public static final kotlinx.coroutines.CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getIO();
}
