package androidx.compose.material3;

import android.widget.LinearLayout;

/* Stand-in (Compose renderer, see README): AlertDialog (a) under its R8 name. The renderer shows the dialog in the
   screen's view tree where it is composed: its title, text, then the dismiss and confirm buttons; back dismisses it
   (onDismissRequest). */
public final class A_2 {
    private A_2() {}

    public static void a(kotlin.jvm.functions.Function0 onDismissRequest, kotlin.jvm.functions.Function2 confirmButton,
            modifier.Mod mod, kotlin.jvm.functions.Function2 dismissButton, kotlin.jvm.functions.Function2 icon,
            kotlin.jvm.functions.Function2 title, kotlin.jvm.functions.Function2 text, Object shape, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation, Object properties,
            Z.p_2 composer, int changed, int changed1, int defaults) {
        composer.startGroup(-2081346864);
        C3.y_2.a(true, onDismissRequest, composer, 0, 0);
        LinearLayout dialog = new LinearLayout(composer.getContext());
        dialog.setOrientation(LinearLayout.VERTICAL);
        modifier.Mod.emit(composer, dialog, mod);
        composer.pushParent(dialog);
        try {
            for (kotlin.jvm.functions.Function2 part : new kotlin.jvm.functions.Function2[] {icon, title, text}) {
                if (part != null) {
                    part.invoke(composer, 0);
                }
            }
            LinearLayout buttons = new LinearLayout(composer.getContext());
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            composer.emit(buttons);
            composer.pushParent(buttons);
            try {
                if (dismissButton != null) {
                    dismissButton.invoke(composer, 0);
                }
                confirmButton.invoke(composer, 0);
            } finally {
                composer.popParent();
            }
        } finally {
            composer.popParent();
        }
        composer.endGroup();
    }
}
