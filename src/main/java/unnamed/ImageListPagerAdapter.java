/*
 * Feeds a fixed list of ImageViews to a ViewPager, one page per view. instantiateItem attaches the
 * stored view and returns that view as the page key, which isViewFromObject compares by identity
 * and destroyItem detaches again.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.fenvador.ecapp.activity.OperatorActivity;

import java.util.ArrayList;
import java.util.List;

public final class ImageListPagerAdapter extends PagerAdapter {

    final OperatorActivity activity;
    /**
     * The list is stored as given, so any change to it must be followed by notifyDataSetChanged
     * for getCount to stay consistent with the pager.
     */
    private List<ImageView> mListViews;

    public ImageListPagerAdapter(OperatorActivity activity, ArrayList mListViews) {
        this.activity = activity;
        this.mListViews = mListViews;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        return this.mListViews.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // A view can have only one parent, so each ImageView must not be attached elsewhere when
        // its page is created, or addView throws IllegalStateException.
        View view = mListViews.get(position);
        container.addView(view);

        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
