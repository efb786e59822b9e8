package unnamed;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import com.fenvador.ecapp.utils.Util;

/**
 * Link to the official web site; a tap opens it in the browser.
 */
public final class LinkSpan extends ClickableSpan {
    private static final String OFFICIAL_WEB = "https://appvendor.example/";

    final Context context;

    public LinkSpan(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        Util.openWeb(context, OFFICIAL_WEB);
    }
}
