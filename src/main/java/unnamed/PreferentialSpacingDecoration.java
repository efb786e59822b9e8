/*
 * Spaces the rows of the preferential settings list with 10dp above every item and 10dp below the
 * last item only.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.ecapp.activity.SettingPreferentialActivity;

public final class PreferentialSpacingDecoration extends RecyclerView.ItemDecoration {

    final SettingPreferentialActivity activity;

    public PreferentialSpacingDecoration(SettingPreferentialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // 10dp
        int spacing = (int) (Resources.getSystem().getDisplayMetrics().density * 10.0F);

        outRect.top = spacing;
        // The adapter must be set, or getAdapter() returns null and this line throws
        // NullPointerException.
        if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = spacing;
        }
    }
}
