package androidx.compose.material3;

import android.widget.LinearLayout;

/* Stand-in (Compose renderer, see README): material3 Button (a) emits a clickable horizontal LinearLayout in the
   colours' container colour, padded by the content padding, holding what content emits. */
public final class ButtonKt {
    private ButtonKt() {}

    public static void a(kotlin.jvm.functions.Function0 onClick, modifier.Mod mod, boolean enabled, Object shape,
            ButtonColors colors, ButtonElevation elevation, Object border, layout.ContentPadding padding,
            Object interactionSource, kotlin.jvm.functions.Function3 content, Z.p_2 composer, int changed, int defaults) {
        composer.g0(650121315);
        LinearLayout button = new LinearLayout(composer.getContext());
        button.setOrientation(LinearLayout.HORIZONTAL);
        button.setGravity(android.view.Gravity.CENTER);
        modifier.Mod m = mod == null || (defaults & 2) != 0 ? modifier.EmptyMod.INSTANCE : mod;
        if (colors != null) {
            m = m.then(new modifier.Mod.Background(colors.containerColor));
        }
        if (padding != null) {
            m = m.then(new modifier.Mod.Padding(padding.start, padding.top, padding.end, padding.bottom));
        }
        modifier.Mod.emit(composer, button, m.then(new modifier.Mod.Clickable((defaults & 4) != 0 || enabled, onClick)));
        composer.pushParent(button);
        try {
            content.invoke(new layout.RowContentScope() {}, composer, 0);
        } finally {
            composer.popParent();
        }
        composer.x();
    }
}
