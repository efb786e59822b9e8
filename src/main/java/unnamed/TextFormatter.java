package unnamed;

import android.text.SpannableString;

import com.fenvador.ecapp.utils.OutLineSpanUtil;

/** Text drawn with a black 5px outline, as on the sign-in and fans pop-ups' artwork. */
public final class TextFormatter {

    private TextFormatter() {
    }

    /** content must not be null. */
    public static SpannableString format(String content) {
        return OutLineSpanUtil.getOutLineText(0xff000000, 5f, content);
    }
}
