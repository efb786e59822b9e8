/*
 * RecyclerView adapter that shows a list of drawable resource ids as gallery photos and highlights
 * at most one selected row. Each row gets a ViewClickListener with kind 11 tied to this adapter
 * and the holder. onItemClick checks the holder's position and, if a callback is set, selects that
 * position on the adapter held by the callback's gallery activity. Replacing the list clears the
 * selection; changing the selection refreshes only the old and new rows.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.WejoGalleryActivity;

import java.util.ArrayList;
import java.util.List;

public final class GalleryPhotoAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * Null until setCallback is called; while it is null, onItemClick selects nothing.
     */
    private GalleryCallback callback;
    private List<Integer> drawableResList = new ArrayList<>();
    /**
     * NO_POSITION means no row is highlighted.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public GalleryPhotoAdapter(WejoGalleryActivity wejoGalleryActivity) {
        context = wejoGalleryActivity;
    }

    public static void onItemClick(GalleryPhotoAdapter adapter, PhotoViewHolder viewHolder) {
        int pos = viewHolder.getAdapterPosition();
        // The size check rejects positions that are no longer in the current list.
        if (pos != RecyclerView.NO_POSITION && pos < adapter.drawableResList.size()) {
            GalleryCallback callback = adapter.callback;
            if (callback != null) {
                // The selection is set through the activity's adapter, found via the callback, not
                // directly on this instance.
                WejoGalleryActivity.getAdapter(((GalleryActivityCallback) callback).this$0).setSelectedPosition(pos);
            }
        }
    }

    public void setDrawableResList(List<Integer> resList) {
        // A null list is treated as empty. The selection is reset because the old index may not
        // exist in the new list.
        drawableResList = resList != null ? resList : new ArrayList<>();
        selectedPosition = RecyclerView.NO_POSITION;
        notifyDataSetChanged();
    }

    public List<Integer> getDrawableResList() {
        // Returns a new list, so changes by the caller do not alter what the adapter shows.
        return new ArrayList<>(drawableResList);
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = ViewInflater.inflate(parent, R.layout.item_gallery_photo, parent, false);
        PhotoViewHolder viewHolder = new PhotoViewHolder(itemView);
        viewHolder.imagePhoto = itemView.findViewById(R.id.imgPhoto);
        viewHolder.itemView.setOnClickListener(new ViewClickListener(11, this, viewHolder));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhotoViewHolder viewHolder = (PhotoViewHolder) holder;
        int photoDrawableRes = drawableResList.get(position);
        viewHolder.imagePhoto.setImageResource(photoDrawableRes);

        // 设置选中状态
        if (position == selectedPosition) {
            // The highlight background marks the selected row.
            viewHolder.itemView.setBackgroundResource(R.drawable.bg_gradient_f6543c_a42398_radius_12_stroke_2);
        } else {
            // Recycled views may still carry the highlight from an earlier row, so unselected rows
            // must clear it.
            viewHolder.itemView.setBackground(null);
        }
    }

    @Override
    public int getItemCount() {
        return drawableResList.size();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        // Example: moving the selection from 2 to 5 refreshes rows 2 and 5; setting NO_POSITION
        // refreshes only the old row. The position is not checked against the list size here.
        int previousSelected = selectedPosition;
        selectedPosition = position;
        if (previousSelected != RecyclerView.NO_POSITION) {
            notifyItemChanged(previousSelected);
        }
        if (selectedPosition != RecyclerView.NO_POSITION) {
            notifyItemChanged(selectedPosition);
        }
    }

    public void setCallback(GalleryActivityCallback callback) {
        this.callback = callback;
    }
}
