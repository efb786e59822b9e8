/*
 * Shows feed items as image tiles. allow_view picks a plain image (0) or a blurred one (1 and 2),
 * and feeds of type 2 show a voice icon instead of a photo URL. For allow_view 2, a lock icon
 * appears when the feed's member has a different member_male value from the local member. Taps go
 * through onItemClicked, which checks with WallTagActivity before opening the feed. setDatas has
 * to run before the list is shown, since getItemCount reads mDatas directly, and setCallback
 * before any tap.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.WallTagActivity;
import com.fenvador.ecapp.api.data.Feed;
import com.fenvador.ecapp.api.data.Member;

import java.util.ArrayList;

public final class WallTagAdapter extends RecyclerView.Adapter {
    private WallTagListener callback;

    /**
     * Replaced as a whole by setDatas and read by index in binding.
     */
    private ArrayList<Feed> mDatas;

    private Member localMember;//本地账户

    public WallTagAdapter(Member localMember) {
        this.localMember = localMember;
    }

    // Opens the tapped feed when access is allowed, otherwise lets the activity handle the denial
    public static void onItemClicked(WallTagAdapter adapter, WallTagViewHolder holder) {
        WallTagListener listener = adapter.callback;
        // Read at tap time, so the position reflects any moves since binding; it is passed on
        // unchanged.
        int adapterPosition = holder.getAdapterPosition();
        if (!WallTagActivity.isMaleOrVipMember(listener.activity)) {
            WallTagActivity.showVipPrompt(listener.activity);
        } else {
            listener.activity.showPhotoOrPostView(adapterPosition, false);
        }
    }

    public final void setCallback(WallTagListener listener) {
        callback = listener;
    }

    public final void setDatas(ArrayList<Feed> feeds) {
        this.mDatas = feeds;
        notifyDataSetChanged();
    }

    /**
     * The lock icon depends on the local member, so every row is rebound.
     */
    public final void setLocalMember(Member localMember) {
        this.localMember = localMember;

        notifyDataSetChanged();//刷新用户数据
    }

    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each feed type is its own view type, so recycled holders are reused only among feeds of
        // the same type, even though every type inflates the same layout.
        return mDatas.get(position).getFeed_type();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WallTagViewHolder vh = (WallTagViewHolder) holder;
        Feed data = mDatas.get(position);

        // Hidden first because holders are reused; only allow_view 2 can show it again.
        vh.imageSubscriptionLock.setVisibility(View.GONE);

        // 0 loads unblurred, 1 and 2 apply the same blur options, and any other value loads
        // nothing and leaves the lock hidden.
        switch (data.getAllow_view()) {
            case 0:
                // Feed type 2 loads no URL. The voice icon is loaded as the image, and the
                // launcher icon is the error fallback.
                if (data.getFeed_type() == 2) {
                    Glide.with(vh.imgContent).load(R.drawable.ic_tag_voice).dontAnimate().error(R.mipmap.ic_launcher)
                            .into(vh.imgContent);
                } else {
                    Glide.with(vh.imgContent).load(data.getFeed_photo_url()).dontAnimate().error(R.mipmap.ic_launcher)
                            .into(vh.imgContent);
                }
                break;
            // Same loads as case 0, with blur options added.
            case 1:
                if (data.getFeed_type() == 2) {
                    Glide.with(vh.imgContent).load(R.drawable.ic_tag_voice).dontAnimate().error(R.mipmap.ic_launcher)
                            .apply(ImageUtils.createBlurOptions(7))
                            .into(vh.imgContent);
                } else {
                    Glide.with(vh.imgContent).load(data.getFeed_photo_url()).dontAnimate().error(R.mipmap.ic_launcher)
                            .apply(ImageUtils.createBlurOptions(7))
                            .into(vh.imgContent);
                }
                break;
            case 2:
                if (data.getFeed_type() == 2) {
                    Glide.with(vh.imgContent).load(R.drawable.ic_tag_voice).dontAnimate().error(R.mipmap.ic_launcher)
                            .apply(ImageUtils.createBlurOptions(7))
                            .into(vh.imgContent);
                } else {
                    Glide.with(vh.imgContent).load(data.getFeed_photo_url()).dontAnimate().error(R.mipmap.ic_launcher)
                            .apply(ImageUtils.createBlurOptions(7))
                            .into(vh.imgContent);
                }

                // With local member_male 1 and a feed member of 0, the lock shows; equal values or
                // a feed without a member keep it hidden. localMember must not be null here.
                if (data.getMember() != null && localMember.getMember_male() != data.getMember().getMember_male())
                    vh.imageSubscriptionLock.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.adapter_item_wall_tag_photo, parent, false);
        WallTagViewHolder vh = new WallTagViewHolder(view);
        vh.imgContent = view.findViewById(R.id.imgContent);
        vh.imageSubscriptionLock = view.findViewById(R.id.imageSubscriptionLock);
        // The lambda keeps the holder, not a position, so each tap reads the current position.
        vh.itemView.setOnClickListener(v -> onItemClicked(this, vh));
        return vh;
    }
}
