package unnamed;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import com.fenvador.ecapp.Constant;
import com.fenvador.ecapp.utils.Util;

/**
 * Link to the payment terms; a tap opens it in the browser.
 */
public final class PaidLinkSpan extends ClickableSpan {
    final Context context;

    public PaidLinkSpan(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        Util.openWeb(context, Constant.PAID_URL);
    }
}
