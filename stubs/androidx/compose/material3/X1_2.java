package androidx.compose.material3;

/* Stand-in (Compose renderer, see README): material3 Scaffold (b) under its R8 name: a Column of the top bar,
   the content (given no insets) and the bottom bar; the snackbar host and floating button are not shown. */
public final class X1_2 {
    private X1_2() {}

    public static void b(modifier.Mod mod, kotlin.jvm.functions.Function2 topBar, kotlin.jvm.functions.Function2 bottomBar,
            kotlin.jvm.functions.Function2 snackbarHost, kotlin.jvm.functions.Function2 floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets,
            kotlin.jvm.functions.Function3 content, Z.p_2 composer, int changed, int defaults) {
        android.widget.LinearLayout column = new android.widget.LinearLayout(composer.getContext());
        column.setOrientation(android.widget.LinearLayout.VERTICAL);
        modifier.Mod.emit(composer, column, mod);
        composer.pushParent(column);
        try {
            if (topBar != null) {
                topBar.invoke(composer, 0);
            }
            content.invoke(new G.h0_2() {}, composer, 0);
            if (bottomBar != null) {
                bottomBar.invoke(composer, 0);
            }
        } finally {
            composer.popParent();
        }
    }
}
