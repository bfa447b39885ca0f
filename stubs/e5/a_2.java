package e5;

/* Stand-in for androidx.room.util.StringUtil and kotlin.coroutines.CoroutineContext.plus, merged under the name the recovered code uses: u appendPlaceholders, S plus. */
public final class a_2 {
    private a_2() {}

    /** appendPlaceholders */
    public static void u(int count, StringBuilder builder) {
        for (int i = 0; i < count; i++) {
            builder.append(i == 0 ? "?" : ",?");
        }
    }

    /** CoroutineContext.plus */
    public static kotlin.coroutines.CoroutineContext S(kotlin.coroutines.CoroutineContext first, kotlin.coroutines.CoroutineContext second) {
        return first.plus(second);
    }
}
