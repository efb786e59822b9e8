package unnamed;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.data.SocketCall;

/**
 * The incoming voice call shown over the current screen: the caller's avatar and name with answer
 * and reject buttons. Either button closes the dialog before telling the listener, so answering
 * and then leaving the screen for the call does not count as leaving an open call.
 */
public final class CallIncomingDialog extends BaseDialog {

    private final ImageView imgAvatar;
    private final TextView txtName;
    private CallEventListener mListener;

    public CallIncomingDialog(Activity activity) {
        super(activity);
        // Only the two buttons close it: back does not dismiss a ringing call.
        dialog.setCancelable(false);
        imgAvatar = mView.findViewById(R.id.imgAvatar);
        txtName = mView.findViewById(R.id.txtName);
        ImageButton btnAnswer = mView.findViewById(R.id.btnAnswer);
        ImageButton btnReject = mView.findViewById(R.id.btnReject);
        btnAnswer.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onAnswer();
            }
        });
        btnReject.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onReject();
            }
        });
    }

    @Override
    public final int getLayoutId() {
        return R.layout.layout_call_incoming;
    }

    public final void setListener(CallEventListener listener) {
        this.mListener = listener;
    }

    public final void setCaller(SocketCall.Caller caller) {
        txtName.setText(caller.getMember_name());
        Glide.with(imgAvatar).load(caller.getMember_avatar()).placeholder(R.mipmap.ic_launcher).into(imgAvatar);
    }
}
