/*
 * Drives a country picker panel in which each country name is a tappable chip and each of six
 * country groups can be folded away. The constructor wires the close and finish buttons, then
 * registers every chip through initTextView and every fold button through initCollapseView.
 * updateController loads a copy of the current selection and repaints all chips. After that, chip
 * taps toggle names in mSelectedCountryBeans through refreshTextView, and finish hands a copy of
 * that list to the Callback. A country is identified by its displayed string, not by an index or
 * resource id.
 */
package com.fenvador.ecapp.controller;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.fenvador.ecapp.R;

import java.util.ArrayList;

public class CountrySelectController extends BaseController {

    private Callback callback;
    /**
     * Every chip registered by initTextView, kept so updateController can repaint them all when a
     * new selection is loaded.
     */
    private ArrayList<TextView> textViews = new ArrayList<>();
    private Button btnFinish;
    /**
     * Working selection of country display strings; it stays null until updateController runs, so
     * that call must come before any chip or finish tap reads it.
     */
    ArrayList<String> mSelectedCountryBeans;

    public CountrySelectController(Activity activity) {
        super(activity);
        // Close dismisses the panel even when no callback is set; with a callback it also reports
        // close so the owner can react.
        mView.findViewById(R.id.btn_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (callback == null) {
                    return;
                }
                callback.close();
                dismiss();
            }
        });
        btnFinish = mView.findViewById(R.id.btn_finish);
        btnFinish.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback == null) {
                    return;
                }
                // The list is cloned (a shallow ArrayList copy) so later chip taps do not change
                // the list the callback received.
                callback.finish(ArrayList.class.cast(mSelectedCountryBeans.clone()));
                dismiss();
            }
        });

        //init country txt view
        initTextView(1, R.id.txt_country_1_1, activity.getString(R.string.country_name_1_1));
        // The first argument restarts at 1 in each group, but only the view id and the localized
        // name decide which chip toggles which entry.
        initTextView(2, R.id.txt_country_1_2, activity.getString(R.string.country_name_1_2));
        initTextView(3, R.id.txt_country_1_3, activity.getString(R.string.country_name_1_3));
        initTextView(4, R.id.txt_country_1_4, activity.getString(R.string.country_name_1_4));
        initTextView(5, R.id.txt_country_1_5, activity.getString(R.string.country_name_1_5));
        initTextView(6, R.id.txt_country_1_6, activity.getString(R.string.country_name_1_6));

        // Second group: 18 chips, each tagged with its localized name.
        initTextView(1, R.id.txt_country_2_1, activity.getString(R.string.country_name_2_1));
        initTextView(2, R.id.txt_country_2_2, activity.getString(R.string.country_name_2_2));
        initTextView(3, R.id.txt_country_2_3, activity.getString(R.string.country_name_2_3));
        initTextView(4, R.id.txt_country_2_4, activity.getString(R.string.country_name_2_4));
        initTextView(5, R.id.txt_country_2_5, activity.getString(R.string.country_name_2_5));
        initTextView(6, R.id.txt_country_2_6, activity.getString(R.string.country_name_2_6));
        initTextView(7, R.id.txt_country_2_7, activity.getString(R.string.country_name_2_7));
        initTextView(8, R.id.txt_country_2_8, activity.getString(R.string.country_name_2_8));
        initTextView(9, R.id.txt_country_2_9, activity.getString(R.string.country_name_2_9));
        initTextView(10, R.id.txt_country_2_10, activity.getString(R.string.country_name_2_10));
        initTextView(11, R.id.txt_country_2_11, activity.getString(R.string.country_name_2_11));
        initTextView(12, R.id.txt_country_2_12, activity.getString(R.string.country_name_2_12));
        initTextView(13, R.id.txt_country_2_13, activity.getString(R.string.country_name_2_13));
        initTextView(14, R.id.txt_country_2_14, activity.getString(R.string.country_name_2_14));
        initTextView(15, R.id.txt_country_2_15, activity.getString(R.string.country_name_2_15));
        initTextView(16, R.id.txt_country_2_16, activity.getString(R.string.country_name_2_16));
        initTextView(17, R.id.txt_country_2_17, activity.getString(R.string.country_name_2_17));
        initTextView(18, R.id.txt_country_2_18, activity.getString(R.string.country_name_2_18));

        // Third group: 18 chips.
        initTextView(1, R.id.txt_country_3_1, activity.getString(R.string.country_name_3_1));
        initTextView(2, R.id.txt_country_3_2, activity.getString(R.string.country_name_3_2));
        initTextView(3, R.id.txt_country_3_3, activity.getString(R.string.country_name_3_3));
        initTextView(4, R.id.txt_country_3_4, activity.getString(R.string.country_name_3_4));
        initTextView(5, R.id.txt_country_3_5, activity.getString(R.string.country_name_3_5));
        initTextView(6, R.id.txt_country_3_6, activity.getString(R.string.country_name_3_6));
        initTextView(7, R.id.txt_country_3_7, activity.getString(R.string.country_name_3_7));
        initTextView(8, R.id.txt_country_3_8, activity.getString(R.string.country_name_3_8));
        initTextView(9, R.id.txt_country_3_9, activity.getString(R.string.country_name_3_9));
        initTextView(10, R.id.txt_country_3_10, activity.getString(R.string.country_name_3_10));
        initTextView(11, R.id.txt_country_3_11, activity.getString(R.string.country_name_3_11));
        initTextView(12, R.id.txt_country_3_12, activity.getString(R.string.country_name_3_12));
        initTextView(13, R.id.txt_country_3_13, activity.getString(R.string.country_name_3_13));
        initTextView(14, R.id.txt_country_3_14, activity.getString(R.string.country_name_3_14));
        initTextView(15, R.id.txt_country_3_15, activity.getString(R.string.country_name_3_15));
        initTextView(16, R.id.txt_country_3_16, activity.getString(R.string.country_name_3_16));
        initTextView(17, R.id.txt_country_3_17, activity.getString(R.string.country_name_3_17));
        initTextView(18, R.id.txt_country_3_18, activity.getString(R.string.country_name_3_18));

        // Fourth group: 15 chips.
        initTextView(1, R.id.txt_country_4_1, activity.getString(R.string.country_name_4_1));
        initTextView(2, R.id.txt_country_4_2, activity.getString(R.string.country_name_4_2));
        initTextView(3, R.id.txt_country_4_3, activity.getString(R.string.country_name_4_3));
        initTextView(4, R.id.txt_country_4_4, activity.getString(R.string.country_name_4_4));
        initTextView(5, R.id.txt_country_4_5, activity.getString(R.string.country_name_4_5));
        initTextView(6, R.id.txt_country_4_6, activity.getString(R.string.country_name_4_6));
        initTextView(7, R.id.txt_country_4_7, activity.getString(R.string.country_name_4_7));
        initTextView(8, R.id.txt_country_4_8, activity.getString(R.string.country_name_4_8));
        initTextView(9, R.id.txt_country_4_9, activity.getString(R.string.country_name_4_9));
        initTextView(10, R.id.txt_country_4_10, activity.getString(R.string.country_name_4_10));
        initTextView(11, R.id.txt_country_4_11, activity.getString(R.string.country_name_4_11));
        initTextView(12, R.id.txt_country_4_12, activity.getString(R.string.country_name_4_12));
        initTextView(13, R.id.txt_country_4_13, activity.getString(R.string.country_name_4_13));
        initTextView(14, R.id.txt_country_4_14, activity.getString(R.string.country_name_4_14));
        initTextView(15, R.id.txt_country_4_15, activity.getString(R.string.country_name_4_15));

        // Fifth group: two chips.
        initTextView(1, R.id.txt_country_5_1, activity.getString(R.string.country_name_5_1));
        initTextView(2, R.id.txt_country_5_2, activity.getString(R.string.country_name_5_2));

        // Sixth group: seven chips.
        initTextView(1, R.id.txt_country_6_1, activity.getString(R.string.country_name_6_1));
        initTextView(2, R.id.txt_country_6_2, activity.getString(R.string.country_name_6_2));
        initTextView(3, R.id.txt_country_6_3, activity.getString(R.string.country_name_6_3));
        initTextView(4, R.id.txt_country_6_4, activity.getString(R.string.country_name_6_4));
        initTextView(5, R.id.txt_country_6_5, activity.getString(R.string.country_name_6_5));
        initTextView(6, R.id.txt_country_6_6, activity.getString(R.string.country_name_6_6));
        initTextView(7, R.id.txt_country_6_7, activity.getString(R.string.country_name_6_7));

        //init btn collapse
        initCollapseView(R.id.btn_country1_collapse, R.id.ll_country1);
        // Each fold button is paired with the layout holding one group's chips, in the same order
        // as the groups above.
        initCollapseView(R.id.btn_country2_collapse, R.id.ll_country2);
        initCollapseView(R.id.btn_country3_collapse, R.id.ll_country3);
        initCollapseView(R.id.btn_country4_collapse, R.id.ll_country4);
        initCollapseView(R.id.btn_country5_collapse, R.id.ll_country5);
        initCollapseView(R.id.btn_country6_collapse, R.id.ll_country6);
    }

    @Override
    public int getContentLayout() {
        return R.layout.layout_countrys;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Makes btnRid fold and unfold layoutRid. The button's tag holds the visibility that was last
     * applied, so every tap flips between VISIBLE and GONE.
     */
    private void initCollapseView(int btnRid, int layoutRid) {
        Button btn = mView.findViewById(btnRid);
        View countryLayout = mView.findViewById(layoutRid);
        // The tag is seeded from the layout's visibility in the inflated layout, so the first tap
        // always inverts whatever the XML set.
        btn.setTag(countryLayout.getVisibility());
        btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: the tag starts as VISIBLE, so a tap stores GONE and shows the up arrow.
                // The next tap stores VISIBLE and shows the down arrow.
                if (Integer.class.cast(btn.getTag()) == View.VISIBLE) {
                    btn.setTag(View.GONE);
                    btn.setBackgroundResource(R.mipmap.icon_arrow_up_w);
                } else {
                    btn.setTag(View.VISIBLE);
                    btn.setBackgroundResource(R.mipmap.icon_arrow_down_w);
                }
                // The visibility is applied from the tag only after the tag is updated, so the tag
                // and the layout never disagree.
                countryLayout.setVisibility(Integer.class.cast(btn.getTag()));
            }
        });
    }

    /**
     * Sets up one chip. Its tag is the localized name, and that name becomes the value stored in
     * the selection list.
     */
    private void initTextView(final int id, int txtId, String text) {
        TextView view = mView.findViewById(txtId);
        view.setTag(text);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Object tag = view.getTag();
                TextView view1 = TextView.class.cast(view);
                // The clicked view itself is passed on, so the chip that was tapped is the one
                // repainted.
                refreshTextView(view1,String.class.cast(tag));

            }
        });
        textViews.add(view);
    }

    /**
     * Toggles one name. If it is already selected, it is removed and the chip is drawn unselected
     * (outline with partly transparent white text). If not, it is added and drawn selected (opaque
     * white text). Because adding only happens when the name is absent, the list never holds the
     * same name twice from taps.
     */
    private void refreshTextView(TextView tv, String bean) {
        if (mSelectedCountryBeans.contains(bean)) {
            mSelectedCountryBeans.remove(bean);
            tv.setBackgroundResource(R.drawable.radius_circle_line_dark_white);
            tv.setTextColor(0xAAffffff);
        } else {
            mSelectedCountryBeans.add(bean);
            tv.setBackgroundResource(R.drawable.radius_circle_line_white_less20);
            tv.setTextColor(0xffffffff);
        }
    }

    /**
     * Replaces the working selection with a shallow copy of the given list, so toggles do not
     * touch the caller's list. It then repaints every chip from that copy. A null argument throws
     * on the clone.
     */
    public void updateController(ArrayList<String> selectedCountryBeans) {
        mSelectedCountryBeans = ArrayList.class.cast(selectedCountryBeans.clone());
        for (TextView view : textViews) {
            String s = String.class.cast(view.getTag());
            // Chips whose name is missing from the list get the unselected look, so a chip left
            // selected from an earlier session is reset.
            if (!mSelectedCountryBeans.contains(s)) {
                view.setBackgroundResource(R.drawable.radius_circle_line_dark_white);
                view.setTextColor(0xAAffffff);
            } else {
                view.setBackgroundResource(R.drawable.radius_circle_line_white_less20);
                view.setTextColor(0xffffffff);
            }
        }
    }

    /**
     * Implemented by the owner: finish receives the chosen names when the finish button is tapped,
     * and close runs on the close button. Neither fires unless setCallback was called.
     */
    public interface Callback {
        void finish(ArrayList<String> selectedCountryBeans);

        void close();
    }
    
}
