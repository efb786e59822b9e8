/*
 * Widens each span by one stroke width, then draws its text twice with the shared Paint, stroked
 * and then filled, shifted half a stroke right.
 */
package ru.santaev.outlinespan;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * Stand-in for the outlinespan library (not served by any registry): draws the spanned text with an
 * outline of the given colour and width behind the normal fill.
 */
public class OutlineSpan extends ReplacementSpan {

    private final int strokeColor;
    private final float strokeWidth;

    public OutlineSpan(int strokeColor, float strokeWidth) {
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        return (int) Math.ceil(paint.measureText(text, start, end) + strokeWidth);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        Paint.Style style = paint.getStyle();
        int color = paint.getColor();
        float width = paint.getStrokeWidth();

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(strokeColor);
        canvas.drawText(text, start, end, x + strokeWidth / 2, y, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawText(text, start, end, x + strokeWidth / 2, y, paint);

        paint.setStyle(style);
        paint.setStrokeWidth(width);
    }
}
