package unnamed;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import com.fenvador.ecapp.Constant;
import com.fenvador.ecapp.utils.Util;

/**
 * The "withdrawal notes" link of the reward application form; a tap opens the service terms,
 * which hold them, in the browser.
 */
public final class ConfirmClickSpan extends ClickableSpan {
    final Context context;

    public ConfirmClickSpan(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        Util.openWeb(context, Constant.SERVICE_URL);
    }
}
