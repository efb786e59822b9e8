package com.fenvador.ecapp.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Colours every occurrence of a keyword in a set of TextViews. Targets are added once each
 * (recycled views may be added again and are kept a single time); highlight sets the keyword and
 * invalidate reapplies it to all targets. An empty keyword leaves the texts uncoloured.
 */
public class TextHighlighter {

    /**
     * Finds the keyword in a text from a position, returning its index or -1.
     */
    public interface Matcher {
        int indexOf(String text, String keyword, int fromIndex);
    }

    public static final Matcher CASE_INSENSITIVE_MATCHER = new Matcher() {
        @Override
        public int indexOf(String text, String keyword, int fromIndex) {
            return text.toLowerCase(Locale.ROOT).indexOf(keyword.toLowerCase(Locale.ROOT), fromIndex);
        }
    };

    private final List<TextView> targets = new ArrayList<>();
    private int foregroundColor = Color.RED;
    private String keyword = "";

    public void setForegroundColor(int color) {
        this.foregroundColor = color;
    }

    public void addTarget(TextView textView) {
        if (!targets.contains(textView)) {
            targets.add(textView);
        }
    }

    public void highlight(String keyword, Matcher matcher) {
        this.keyword = keyword == null ? "" : keyword;
        invalidate(matcher);
    }

    public void invalidate(Matcher matcher) {
        for (TextView textView : targets) {
            String text = textView.getText().toString();
            SpannableString spannable = new SpannableString(text);
            if (!keyword.isEmpty()) {
                int index = matcher.indexOf(text, keyword, 0);
                while (index >= 0) {
                    spannable.setSpan(new ForegroundColorSpan(foregroundColor), index, index + keyword.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    index = matcher.indexOf(text, keyword, index + keyword.length());
                }
            }
            textView.setText(spannable);
        }
    }
}
