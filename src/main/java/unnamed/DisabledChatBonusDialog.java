/*
 * Shows a dialog whose layout id is layout_disabled_chat_bonus and that either closes or opens the
 * fans rewards screen. The constructor looks up the views in mView and gives each its own listener
 * object: the benefits link, the outer container, the inner card and the two buttons.
 * openRewardsPage reads its activity from the callback, so setCallback must run before that path
 * is taken.
 */
package unnamed;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.IncreasingFansRewardsActivity;

public final class DisabledChatBonusDialog extends BaseDialog implements ClickHandler {
    private Button btnClose;
    private Button btnPositive;
    private ConstraintLayout layoutContainer;
    private ConstraintLayout layoutContent;
    private DisabledChatBonusCallback mCallback;
    private TextView txtViewBenefits;

    public DisabledChatBonusDialog(Activity context) {
        super(context);

        // mView must be set by the time super returns; if an id is missing, findViewById leaves
        // the field null, and the setOnClickListener calls below then throw.
        this.layoutContainer = this.mView.findViewById(R.id.layoutContainer);
        this.layoutContent = this.mView.findViewById(R.id.layoutContent);
        this.txtViewBenefits = this.mView.findViewById(R.id.txtViewBenefits);
        this.btnClose = this.mView.findViewById(R.id.btnClose);
        this.btnPositive = this.mView.findViewById(R.id.btnPositive);

        // Underline the benefits link text
        TextView benefitsView = this.txtViewBenefits;
        TextView flagsSource = this.txtViewBenefits;
        // Paint flag 8 is Paint.UNDERLINE_TEXT_FLAG, and OR-ing it in keeps every flag the
        // TextView already had.
        benefitsView.setPaintFlags(flagsSource.getPaintFlags() | 8);
        this.txtViewBenefits.setOnClickListener(new ClickDispatcher(this, 2));
        layoutContainer.setOnClickListener(new DelegatingClickListener(this));
        // Because the inner card has its own listener, it consumes taps on itself, so only taps
        // outside the card reach the container's listener.
        layoutContent.setOnClickListener(new NoOpClickListener2(this));
        btnClose.setOnClickListener(new ClickListenerAdapter(this));
        btnPositive.setOnClickListener(new CloseClickListener(this));
    }

    /**
     * Dismisses first, then starts IncreasingFansRewardsActivity from the callback's activity. If
     * mCallback is null, reading activity throws NullPointerException; if it is some other
     * DisabledChatBonusCallback, the cast throws ClassCastException.
     */
    public static void openRewardsPage(DisabledChatBonusDialog dialog) {
        dialog.dismiss();
        ActivityNavigator.startActivity(((ChatActivityListener) dialog.mCallback).activity, IncreasingFansRewardsActivity.class);
    }

    /**
     * A static accessor, so listener classes outside the dialog can read the private callback.
     */
    public static DisabledChatBonusCallback getCallback(DisabledChatBonusDialog dialog) {
        return dialog.mCallback;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.layout_disabled_chat_bonus;
    }

    /**
     * The close button (through ClickListenerAdapter).
     */
    @Override
    public final void handleClick() {
        dismiss();
    }

    /**
     * A tap on the dimmed area around the card (DelegatingClickListener).
     */
    public final void onCancel() {
        dismiss();
    }

    /**
     * Takes only a ChatActivityListener, which keeps the cast in openRewardsPage valid; a second
     * call replaces the earlier callback.
     */
    public final void setCallback(ChatActivityListener callback) {
        this.mCallback = callback;
    }
}
