package xh;

/* Stand-in for Hilt's ThreadUtil (hilt-android, served only as an AAR): a = the main thread, looked up once by its
   callers (MainThreadSetDrainer) and cached here. */
public final class c_2 {
    private c_2() {}

    public static volatile Thread a;
}
