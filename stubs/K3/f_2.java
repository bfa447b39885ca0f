package K3;

/* Alias of kotlin.enums.EnumEntriesKt.enumEntries under the name the recovered code uses. */
public final class f_2 {
    private f_2() {}

    public static <E extends Enum<E>> Vg.b_2<E> v(E[] values) {
        return new Vg.b_2<>(kotlin.enums.EnumEntriesKt.enumEntries(values));
    }

    // more info: the iconify icon composable (modifier, icon code, tint): an IconTextView showing the code in the tint
    public static void e(modifier.Mod mod, String iconifyCode, Object tint) {
        Z.p_2 composer = Z.p_2.current();
        com.joanzapata.iconify.widget.IconTextView view = new com.joanzapata.iconify.widget.IconTextView(composer.getContext());
        view.setText(iconifyCode);
        view.setTextColor(androidx.compose.ui.graphics.KotlinColorKt.argbOf(tint));
        modifier.Mod.emit(composer, view, mod);
    }
}
