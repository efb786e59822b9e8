/*
 * ActionCallback that dismisses the held MessageDialog on confirm. onShow and onCancel do nothing,
 * so a cancel through this callback does not dismiss the dialog.
 */
package unnamed;

import com.fenvador.ecapp.activity.JoEditClickListener;

public final class DialogCallbackAdapter implements ActionCallback {
    final MessageDialog dialogController;
    final JoEditClickListener joEditClickListener;

    public DialogCallbackAdapter(JoEditClickListener joEditClickListener, MessageDialog dialogController) {
        this.joEditClickListener = joEditClickListener;
        this.dialogController = dialogController;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onConfirm() {
        dialogController.dismiss();
    }

    @Override
    public void onCancel() {

    }
}
