package unnamed;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Colours every occurrence of a keyword in a set of TextViews (SearchResultAdapter). Targets are
 * kept once each, so a recycled view added again is not doubled. setKeyword stores the keyword
 * and reapplies it; highlight reapplies the current keyword to all targets. An empty keyword
 * leaves the texts uncoloured.
 */
public final class TextHighlighter {

    public static final TextMatcher CASE_INSENSITIVE_MATCHER = new TextMatcher() {
        @Override
        public int indexOf(String text, String keyword, int fromIndex) {
            return text.toLowerCase(Locale.ROOT).indexOf(keyword.toLowerCase(Locale.ROOT), fromIndex);
        }
    };

    private final List<TextView> targets = new ArrayList<>();
    private int highlightColor = Color.RED;
    private String keyword = "";

    public final void setHighlightColor(int color) {
        this.highlightColor = color;
    }

    public final void addTarget(TextView textView) {
        if (!targets.contains(textView)) {
            targets.add(textView);
        }
    }

    public final void setKeyword(String keyword, TextMatcher matcher) {
        this.keyword = keyword == null ? "" : keyword;
        highlight(matcher);
    }

    public final void highlight(TextMatcher matcher) {
        for (TextView textView : targets) {
            String text = textView.getText().toString();
            SpannableString spannable = new SpannableString(text);
            if (!keyword.isEmpty()) {
                int index = matcher.indexOf(text, keyword, 0);
                while (index >= 0) {
                    spannable.setSpan(new ForegroundColorSpan(highlightColor), index, index + keyword.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    index = matcher.indexOf(text, keyword, index + keyword.length());
                }
            }
            textView.setText(spannable);
        }
    }
}
