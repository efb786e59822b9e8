package unnamed;

import com.fenvador.appv2.R;

/**
 * Styleable attribute sets of the app's custom views, read by position: for
 * VerificationCodeEditText 0 code background, 1 cursor drawable, 2 cursor visible, 3 code height,
 * 4 code length, 5 code margin, 6 code width, 7 hide text (res/values/attrs.xml).
 */
public final class ViewStyleables {
    public static final int[] VerificationCodeEditText = R.styleable.VerificationCodeEditText;

    private ViewStyleables() {
    }
}
