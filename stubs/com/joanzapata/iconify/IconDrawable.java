package com.joanzapata.iconify;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/*
 * Stand-in for Iconify's IconDrawable (android-iconify is served only as an AAR and its icon fonts are not shipped):
 * draws the icon's glyph as text in the given size and colour with the default typeface.
 */
public final class IconDrawable extends Drawable {
    private final Context context;
    private final Icon icon;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int size = -1;

    public IconDrawable(Context context, Icon icon) {
        this.context = context;
        this.icon = icon;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public IconDrawable sizeDp(int dp) {
        size = Math.round(dp * context.getResources().getDisplayMetrics().density);
        setBounds(0, 0, size, size);
        return this;
    }

    public IconDrawable colorRes(int colorRes) {
        paint.setColor(context.getColor(colorRes));
        return this;
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void draw(Canvas canvas) {
        paint.setTextSize(getBounds().height());
        canvas.drawText(String.valueOf(icon.character()), getBounds().exactCenterX(), getBounds().bottom, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
