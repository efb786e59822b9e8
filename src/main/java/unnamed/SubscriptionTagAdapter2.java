/*
 * Shows six fixed subscription perks as icon tags in a RecyclerView and highlights those a
 * subscription includes. The constructor builds every tag unselected; updateSelections sets the
 * flags from a ShowSubscriptionInfo and redraws. onBindViewHolder styles each row by its flag.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.SubscriptionInfoActivity;
import com.fenvador.ecapp.api.data.SubscriptionTagIconBean;
import com.fenvador.ecapp.api.result.ShowSubscriptionInfo;

import java.util.ArrayList;

public final class SubscriptionTagAdapter2
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Six entries in fixed order, built in the constructor; nothing adds or removes tags afterwards.
   */
  private ArrayList<SubscriptionTagIconBean> tags = new ArrayList<>();

  private Context context;

  public SubscriptionTagAdapter2(SubscriptionInfoActivity context) {
    this.context = context;
    // Each tag is keyed by its localised display name, which updateSelections later matches
    // against.
    tags.add(
        new SubscriptionTagIconBean(context.getString(R.string.tag_unlock_all_post),
            false, R.mipmap.icon_unlock));
    tags.add(
        new SubscriptionTagIconBean(context.getString(R.string.tag_private_chat),
            false, R.mipmap.icon_heart_message));
    tags.add(
        new SubscriptionTagIconBean(context.getString(R.string.tag_video), false,
            R.mipmap.icon_video));
    tags.add(
        new SubscriptionTagIconBean(context.getString(R.string.tag_private_photo),
            false, R.mipmap.icon_heart_camera));
    tags.add(
        new SubscriptionTagIconBean(context.getString(R.string.tag_meet_offline),
            false, R.mipmap.icon_heart_cheers));
    tags.add(
        new SubscriptionTagIconBean(context.getString(R.string.tag_lucky_draw_surprise),
            false, R.mipmap.icon_heart_gift));
    notifyDataSetChanged();
  }

  /**
   * Tags are found by comparing their names with freshly loaded strings, so names and resources
   * must stay in step. A field equal to 1 selects its tag, and any other value, 0 or 2, clears it.
   * A tag whose name matches none of the six strings is left unchanged.
   */
  public void updateSelections(ShowSubscriptionInfo subscriptionInfo) {
    for (int i = 0; i < tags.size(); i++) {
      if (tags.get(i)
          .getTagName().equals(context.getString(R.string.tag_unlock_all_post))) {
        tags.get(i).setSelect(subscriptionInfo.getTag_unlock_feed() == 1);
      } else if (tags.get(i)
          .getTagName().equals(context.getString(R.string.tag_private_chat))) {
        tags.get(i).setSelect(subscriptionInfo.getTag_chat() == 1);
      } else if (tags.get(i)
          .getTagName().equals(context.getString(R.string.tag_video))) {
        tags.get(i).setSelect(subscriptionInfo.getTag_video() == 1);
      } else if (tags.get(i)
          .getTagName().equals(context.getString(R.string.tag_private_photo))) {
        tags.get(i).setSelect(subscriptionInfo.getTag_photo() == 1);
      } else if (tags.get(i)
          .getTagName().equals(context.getString(R.string.tag_meet_offline))) {
        tags.get(i).setSelect(subscriptionInfo.getTag_offline_meet() == 1);
      } else if (tags.get(i)
          .getTagName().equals(context.getString(R.string.tag_lucky_draw_surprise))) {
        tags.get(i).setSelect(subscriptionInfo.getTag_lottery() == 1);
      }
    }
    // Redraws every row, since any number of flags may have changed.
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return tags.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast relies on onCreateViewHolder, which only ever creates TagIconViewHolder.
    TagIconViewHolder.getNameView((TagIconViewHolder) holder).setText(tags.get(position).getTagName());
    TagIconViewHolder.getIconView((TagIconViewHolder) holder).setImageResource(tags.get(position).getIconResId());

    // Selected rows get white text and the gradient background; the white MULTIPLY filter leaves
    // the icon's own colours unchanged. Unselected rows use the percent_50 colour for the text and
    // the icon tint, on an outlined background. Both branches set every property, so a recycled
    // row never keeps the other state's look.
    if (tags.get(position).isSelect()) {
      TagIconViewHolder.getNameView((TagIconViewHolder) holder).setTextColor(context.getColor(R.color.colorWhite));
      TagIconViewHolder.getBackgroundView((TagIconViewHolder) holder).setBackground(context.getDrawable(R.drawable.radius_gradient_13));
      TagIconViewHolder.getIconView((TagIconViewHolder) holder).setColorFilter(
          ContextCompat.getColor(context, R.color.colorWhite),
          PorterDuff.Mode.MULTIPLY);
    } else {
      TagIconViewHolder.getNameView((TagIconViewHolder) holder).setTextColor(context.getColor(R.color.percent_50));
      TagIconViewHolder.getBackgroundView((TagIconViewHolder) holder).setBackground(
          context.getDrawable(R.drawable.bg_percent50_radius_10_stroke_1));
      TagIconViewHolder.getIconView((TagIconViewHolder) holder).setColorFilter(
          ContextCompat.getColor(context, R.color.percent_50),
          PorterDuff.Mode.MULTIPLY);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Every row uses the same layout and holder type, whatever viewType says.
    View view = ViewInflater.inflate(parent, R.layout.adapter_item_tag_icon, parent, false);
    return new TagIconViewHolder(view);
  }
}
