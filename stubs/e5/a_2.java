package e5;

/* Stand-in for androidx.room.util.StringUtil under the name the recovered code uses: u appendPlaceholders. */
public final class a_2 {
    private a_2() {}

    /** appendPlaceholders */
    public static void u(int count, StringBuilder builder) {
        for (int i = 0; i < count; i++) {
            builder.append(i == 0 ? "?" : ",?");
        }
    }
}
