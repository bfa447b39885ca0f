package androidx.compose.material3;

import android.graphics.Typeface;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import text.TextStyleHolder;
import unit.TextUnitKt;

/* Stand-in (Compose renderer, see README): material3 Text (b) emits a TextView; colour, size, letter spacing,
   line height, weight and alignment come from the arguments, else from the style, else from LocalTextStyle. */
public final class TextKt {
    static final TextStyleHolder DEFAULT_STYLE = new TextStyleHolder(0L, TextUnitKt.S(14), font.FontWeight.m, null,
            0L, 0, 0L, null, null, 1);
    public static final runtime.CompositionLocalKey LocalTextStyle = new runtime.CompositionLocalKey(composer -> DEFAULT_STYLE);

    private TextKt() {}

    public static void b(String text, modifier.Mod mod, long color, long fontSize, Object fontStyle,
            font.FontWeight fontWeight, font.FontFamily fontFamily, long letterSpacing, Object textDecoration,
            style.TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, kotlin.jvm.functions.Function1 onTextLayout, TextStyleHolder style, Z.p_2 composer,
            int changed, int changed1, int defaults) {
        composer.g0(-2055108902);
        TextStyleHolder local = (TextStyleHolder) composer.k(LocalTextStyle);
        TextStyleHolder base = (defaults & (1 << 16)) != 0 || style == null ? local : style;
        TextView view = new TextView(composer.getContext());
        view.setText(text);
        long c = (defaults & (1 << 2)) != 0 || color == graphics.ColorKt.UNSPECIFIED ? base.color : color;
        view.setTextColor(graphics.ColorKt.toArgb(c == graphics.ColorKt.UNSPECIFIED ? graphics.Color.b : c));
        long size = (defaults & (1 << 3)) != 0 || !TextUnitKt.isSp(fontSize) ? base.fontSize : fontSize;
        if (TextUnitKt.isSp(size)) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextUnitKt.value(size));
            long spacing = (defaults & (1 << 7)) != 0 || !TextUnitKt.isSp(letterSpacing) ? base.letterSpacing : letterSpacing;
            if (TextUnitKt.isSp(spacing)) {
                view.setLetterSpacing(TextUnitKt.value(spacing) / TextUnitKt.value(size));
            }
        }
        long height = (defaults & (1 << 10)) != 0 || !TextUnitKt.isSp(lineHeight) ? base.lineHeight : lineHeight;
        if (TextUnitKt.isSp(height) && Build.VERSION.SDK_INT >= 28) {
            view.setLineHeight(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TextUnitKt.value(height),
                    view.getResources().getDisplayMetrics())));
        }
        font.FontWeight weight = fontWeight != null ? fontWeight : base.fontWeight;
        if (weight != null && Build.VERSION.SDK_INT >= 28) {
            view.setTypeface(Typeface.create(Typeface.DEFAULT, weight.weight, false));
        }
        if (base.platformStyle != null) {
            view.setIncludeFontPadding(base.platformStyle.includeFontPadding);
        }
        int align = textAlign != null && (defaults & (1 << 9)) == 0 ? textAlign.value : base.textAlign;
        if (align == 3) {
            view.setGravity(Gravity.CENTER_HORIZONTAL);
        } else if (align == 2 || align == 6) {
            view.setGravity(Gravity.END);
        }
        if (maxLines > 0 && (defaults & (1 << 13)) == 0) {
            view.setMaxLines(maxLines);
        }
        modifier.Mod.emit(composer, view, (defaults & 2) != 0 ? null : mod);
        composer.x();
    }
}
