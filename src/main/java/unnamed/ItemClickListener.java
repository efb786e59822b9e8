package unnamed;

import android.view.View;

/**
 * Click listener that holds a reference to a FansPopupDialog, or to a drawer menu row
 * (MenuAdapter).
 */
public final class ItemClickListener implements View.OnClickListener {
    final FansPopupDialog dialog;
    final MenuAdapter menuAdapter;
    final View view;
    final MenuViewHolder holder;

    public ItemClickListener(FansPopupDialog dialog) {
        this.dialog = dialog;
        this.menuAdapter = null;
        this.view = null;
        this.holder = null;
    }

    /**
     * For a drawer menu row: view is the row whose tag holds the menu type. The last argument is
     * the adapter's listener kind (2, a menu row) and is not needed to dispatch.
     */
    public ItemClickListener(MenuAdapter menuAdapter, View view, MenuViewHolder holder, int kind) {
        this.dialog = null;
        this.menuAdapter = menuAdapter;
        this.view = view;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // A click on the popup's content area does nothing (it only keeps the container's
        // listener from closing the popup).
        if (menuAdapter != null) {
            MenuAdapter.onMenuItemClick(menuAdapter, view, holder);
        }
    }
}
