/*
 * Wraps text in a SpannableString with one OutlineSpan covering every character, so a TextView
 * draws the whole text with a stroke of the given color and width.
 */
package com.fenvador.ecapp.utils;

import android.text.Spannable;
import android.text.SpannableString;

import ru.santaev.outlinespan.OutlineSpan;

/**
 * Add OutLine to TextView
 */
public class OutLineSpanUtil {

    public static SpannableString getOutLineText(int strokeColor, float strokeWidth, String content) {
        OutlineSpan outlineSpan = new OutlineSpan(strokeColor, strokeWidth);
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(outlineSpan, 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
