/*
 * Supplies the side menu rows for a RecyclerView. The row list is fixed at construction from one
 * of two ordered lists of menu type ids, chosen by isMen. Each bind draws its row by switching on
 * the type and stores that type as the row container's tag. A click listener built with the
 * adapter, view and holder is attached once per holder, and onMenuItemClick reads the type back
 * from a view's tag and forwards it to the callback given to setCallback.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.BaseActivity;
import com.fenvador.ecapp.activity.SettingMenuSelectionListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MenuAdapter extends RecyclerView.Adapter {

    /**
     * Menu type ids: they fill the lists below, serve as view tags and pick the case in
     * onBindViewHolder, so a new type needs an entry in a list and a case there.
     */
    public static final int TYPE_RADAR = 0;
    public static final int TYPE_JO_QA = 1;
    public static final int TYPE_GIFT = 2;
    public static final int TYPE_STRIKE_UP = 3;
    public static final int TYPE_SUBSCRIPTION = 4;
    public static final int TYPE_MONEY = 5;
    public static final int TYPE_SETTING = 6;
    public static final int TYPE_CONTACT = 7;
    public static final int TYPE_ADD_VALUE = 8;
    public static final int TYPE_PRIVATE_GROUP = 9;

    /**
     * Seven entries: no radar, strike up or money rows, but an add value row.
     */
    private final List<Integer> menMenu = new ArrayList<>(Arrays.asList(TYPE_JO_QA, TYPE_GIFT, TYPE_SUBSCRIPTION, TYPE_PRIVATE_GROUP, TYPE_ADD_VALUE, TYPE_SETTING, TYPE_CONTACT));
    /**
     * Nine entries: every type except add value.
     */
    private final List<Integer> womenMenu = new ArrayList<>(Arrays.asList(TYPE_RADAR, TYPE_JO_QA, TYPE_GIFT, TYPE_STRIKE_UP, TYPE_SUBSCRIPTION, TYPE_PRIVATE_GROUP, TYPE_MONEY, TYPE_SETTING, TYPE_CONTACT));
    /**
     * Holds a copy of the chosen list's elements, so the source lists never change through it.
     */
    private List<Integer> data = new ArrayList<>();
    private Context context;

    /**
     * Typed as MenuItemCallback, but setCallback only accepts a SettingMenuSelectionListener,
     * which onMenuItemClick casts back to.
     */
    private MenuItemCallback callback;
    private boolean isMen;

    /**
     * Unread count shown on the subscription badge, which hides at 0; a new value shows only after
     * that row is bound again.
     */
    public int subscriptionUnreadCount = 0;

    public MenuAdapter(BaseActivity context, boolean isMen) {
        this.context = context;
        this.isMen = isMen;
        // Nothing else in this class changes data, so the row set stays fixed for the adapter's
        // life.
        data.addAll((isMen) ? menMenu : womenMenu);
    }

    public final void setCallback(SettingMenuSelectionListener callback) {
        this.callback = callback;
    }

    @Override
    public final int getItemCount() {
        // Seven rows for men, nine otherwise.
        return data.size();
    }

    public static void onMenuItemClick(MenuAdapter menuAdapter, View v, MenuViewHolder holder) {
        // Clicks that arrive before setCallback are dropped.
        if (menuAdapter.callback == null)
            return;

        // The tag must be an Integer, or the cast throws ClassCastException.
        Integer menuType = Integer.class.cast(v.getTag());
        ((SettingMenuSelectionListener) menuAdapter.callback).onMenuItemSelected(menuType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuViewHolder viewHolder = (MenuViewHolder) holder;

        // The row is chosen by type, not by position: in the men's list, position 2 holds
        // TYPE_SUBSCRIPTION (4).
        int menuType = data.get(position);

        // Set on every bind, since holders are recycled and the tag must match the row now shown.
        MenuViewHolder.getContainer(viewHolder).setTag(menuType);

        // Each case sets the icon, title color, title and badge visibility, so a recycled holder
        // shows nothing from its previous row.
        switch (menuType) {
            case TYPE_RADAR:
                MenuViewHolder.getIcon(viewHolder).setImageDrawable(context.getDrawable(R.mipmap.icon_red_heart));
                MenuViewHolder.getTitle(viewHolder).setTextColor(context.getResources().getColor(R.color.colorWhite, null));
                MenuViewHolder.getTitle(viewHolder).setText(context.getString(R.string.menu_courage_bubble_text));
                MenuViewHolder.getBadge(viewHolder).setVisibility(View.GONE);
                break;

            case TYPE_JO_QA:
                MenuViewHolder.getIcon(viewHolder).setImageDrawable(context.getDrawable(R.mipmap.icon_qa));
                MenuViewHolder.getTitle(viewHolder).setTextColor(context.getResources().getColor(R.color.colorWhite, null));
                MenuViewHolder.getTitle(viewHolder).setText(context.getString(R.string.menu_qa_text));
                MenuViewHolder.getBadge(viewHolder).setVisibility(View.GONE);
                break;

            case TYPE_GIFT:
                // Only the icon differs by gender; both branches use white text.
                if (isMen) {
                    MenuViewHolder.getIcon(viewHolder).setImageDrawable(context.getDrawable(R.mipmap.icon_gift_white));
                    MenuViewHolder.getTitle(viewHolder).setTextColor(context.getResources().getColor(R.color.colorWhite, null));
                } else {
                    MenuViewHolder.getIcon(viewHolder).setImageDrawable(context.getDrawable(R.mipmap.icon_gift_yellow_ribbon));
                    MenuViewHolder.getTitle(viewHolder).setTextColor(context.getResources().getColor(R.color.colorWhite, null));
                }

                MenuViewHolder.getTitle(viewHolder).setText(context.getString(R.string.menu_gift_text));
                MenuViewHolder.getBadge(viewHolder).setVisibility(View.GONE);
                break;

            case TYPE_STRIKE_UP:
                MenuViewHolder.getIcon(viewHolder).setImageDrawable(context.getDrawable(R.drawable.icon_shake_hand));
                MenuViewHolder.getTitle(viewHolder).setTextColor(context.getResources().getColor(R.color.colorWhite, null));
                MenuViewHolder.getTitle(viewHolder).setText(context.getString(R.string.menu_strike_up));
                MenuViewHolder.getBadge(viewHolder).setVisibility(View.GONE);
                break;

            case TYPE_SUBSCRIPTION:
                MenuViewHolder.getIcon(viewHolder).setImageDrawable(context.getDrawable(R.mipmap.icon_diamond_with_heart));
                MenuViewHolder.getTitle(viewHolder).setTextColor(context.getResources().getColor(R.color.colorWhite, null));
                MenuViewHolder.getTitle(viewHolder).setText(context.getString(R.string.menu_subscribe));
                // Example: a count of 3 writes "3" and shows the badge; a count of 0 writes "0"
                // but hides it.
                MenuViewHolder.getBadge(viewHolder).setText(String.valueOf(subscriptionUnreadCount));
                if (subscriptionUnreadCount == 0) {
                    MenuViewHolder.getBadge(viewHolder).setVisibility(View.GONE);
                } else {
                    MenuViewHolder.getBadge(viewHolder).setVisibility(View.VISIBLE);
                }
                break;
            case TYPE_MONEY:
                MenuViewHolder.getIcon(viewHolder).setImageDrawable(context.getDrawable(R.mipmap.icon_coin_white));
                MenuViewHolder.getTitle(viewHolder).setTextColor(context.getResources().getColor(R.color.colorWhite, null));
                MenuViewHolder.getTitle(viewHolder).setText(context.getString(R.string.menu_bouns_text));
                MenuViewHolder.getBadge(viewHolder).setVisibility(View.GONE);
                break;
            case TYPE_SETTING:
                MenuViewHolder.getIcon(viewHolder).setImageDrawable(context.getDrawable(R.mipmap.icon_setting));
                MenuViewHolder.getTitle(viewHolder).setTextColor(context.getResources().getColor(R.color.colorWhite, null));
                MenuViewHolder.getTitle(viewHolder).setText(context.getString(R.string.menu_setting_text));
                MenuViewHolder.getBadge(viewHolder).setVisibility(View.GONE);
                break;

            case TYPE_CONTACT:
                MenuViewHolder.getIcon(viewHolder).setImageDrawable(context.getDrawable(R.mipmap.icon_email));
                MenuViewHolder.getTitle(viewHolder).setTextColor(context.getResources().getColor(R.color.colorWhite, null));
                MenuViewHolder.getTitle(viewHolder).setText(context.getString(R.string.menu_contact_text));
                MenuViewHolder.getBadge(viewHolder).setVisibility(View.GONE);
                break;
            case TYPE_ADD_VALUE:
                MenuViewHolder.getIcon(viewHolder).setImageDrawable(context.getDrawable(R.mipmap.icon_vip_white_hollow));
                MenuViewHolder.getTitle(viewHolder).setTextColor(context.getResources().getColor(R.color.colorWhite, null));
                MenuViewHolder.getTitle(viewHolder).setText(context.getString(R.string.menu_addvalue_text));
                MenuViewHolder.getBadge(viewHolder).setVisibility(View.GONE);
                break;

            case TYPE_PRIVATE_GROUP:
                MenuViewHolder.getIcon(viewHolder).setImageDrawable(context.getDrawable(R.drawable.ic_private_group));
                MenuViewHolder.getTitle(viewHolder).setTextColor(context.getResources().getColor(R.color.colorWhite, null));
                MenuViewHolder.getTitle(viewHolder).setText(context.getString(R.string.private_group));
                MenuViewHolder.getBadge(viewHolder).setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // RecyclerView adds each row itself, so the row must not be attached to parent here; the
        // false argument serves that.
        View view = ViewInflater.inflate(parent, R.layout.item_menu, parent, false);

        MenuViewHolder viewHolder = new MenuViewHolder(this, view);
        // Set once per created holder rather than per bind; the row's type comes from the
        // container tag refreshed in onBindViewHolder, so a recycled holder needs no new listener.
        MenuViewHolder.getContainer(viewHolder).setOnClickListener(new ItemClickListener(this, view, viewHolder, 2));

        return viewHolder;
    }
}
