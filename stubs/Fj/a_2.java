package Fj;

/* Stand-in for the debug logger (Timber-like) under the name the recovered code uses: a log line. */
public final class a_2 {
    private a_2() {}

    public static void a(String message) {
        android.util.Log.d("Yuno", message);
    }
}
