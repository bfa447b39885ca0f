package l0;

import android.view.Gravity;

/* Stand-in (Compose renderer, see README): Alignment.Companion under its R8 name: a TopStart, e Center,
   j CenterVertically, m Start. */
public final class b_2 {
    public static final i_2 a = new i_2(Gravity.TOP | Gravity.START);
    public static final i_2 e = new i_2(Gravity.CENTER);
    public static final i_2 j = new i_2(Gravity.CENTER_VERTICAL);
    public static final i_2 m = new i_2(Gravity.START);

    private b_2() {}
}
