package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import com.fenvador.ecapp.activity.WomenSubscribeActivity;
import com.fenvador.ecapp.utils.Util;

/**
 * The Instagram name in the subscription story text; a tap opens the app's Instagram page.
 */
public final class InstagramLinkSpan extends ClickableSpan {
    final WomenSubscribeActivity activity;

    public InstagramLinkSpan(WomenSubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        Util.openIG(activity);
    }
}
