/*
 * Holds the two views of one custom radar phrase row, so SettingRadarActivity's adapter can reach
 * them through the static getters; both are looked up once, in the constructor, rather than on
 * every bind.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.SettingRadarActivity;

/**
 * A custom radar phrase row (adapter_item_custom_bubble): the phrase bubble and its edit icon.
 */
public final class CustomBubbleHolder extends RecyclerView.ViewHolder {
    final SettingRadarActivity activity;
    private final TextView textView;
    private final ImageView editView;

    public CustomBubbleHolder(SettingRadarActivity activity, View view) {
        super(view);
        this.activity = activity;
        textView = view.findViewById(R.id.txtItem);
        editView = view.findViewById(R.id.image_edit);
    }

    /**
     * The static accessors take the holder as an argument and return what findViewById found,
     * which is null if the inflated layout lacks that id.
     */
    public static TextView getTextView(CustomBubbleHolder holder) {
        return holder.textView;
    }

    public static ImageView getEditView(CustomBubbleHolder holder) {
        return holder.editView;
    }
}
