package Bi;

/* Alias of kotlinx.coroutines.Dispatchers under the name the recovered code uses: a is Default, c is IO. */
public final class Q_2 {
    public static final Ii.e_2 a = new Ii.e_2();
    public static final kotlinx.coroutines.CoroutineDispatcher c = kotlinx.coroutines.Dispatchers.getIO();

    private Q_2() {}
}
