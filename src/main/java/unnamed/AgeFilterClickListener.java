package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * An age range of ChatSettingDialog. Each range is switched on and off on its own (several may be
 * chosen); the flag goes into the dialog's display filter and the view shows it as its selected
 * state.
 */
public final class AgeFilterClickListener implements View.OnClickListener {
    final ChatSettingDialog dialog;

    public AgeFilterClickListener(ChatSettingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FilterOptions filter = ChatSettingDialog.getDisplayFilter(dialog);
        TextView textView = (TextView) view;
        if (textView == ChatSettingDialog.getTxtAge18To25(dialog)) {
            filter.isAge18To25 = !filter.isAge18To25;
            textView.setSelected(filter.isAge18To25);
        } else if (textView == ChatSettingDialog.getTxtAge26To34(dialog)) {
            filter.isAge26To34 = !filter.isAge26To34;
            textView.setSelected(filter.isAge26To34);
        } else if (textView == ChatSettingDialog.getTxtAge35Plus(dialog)) {
            filter.isAge35Plus = !filter.isAge35Plus;
            textView.setSelected(filter.isAge35Plus);
        }
    }
}
