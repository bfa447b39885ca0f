package Li;

/* Alias of kotlinx.coroutines.sync.Mutex() under the name the recovered code uses. */
public final class e_2 {
    private e_2() {}

    public static kotlinx.coroutines.sync.Mutex a() {
        return kotlinx.coroutines.sync.MutexKt.Mutex(false);
    }
}
