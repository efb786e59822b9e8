/*
 * Dialog that lets the user pick countries from six collapsible sections of text views, each
 * country view tagged with its display string. The constructor wires the close and finish buttons,
 * registers every country view in textViews through addCountryView, and binds a collapse toggle to
 * each section. Callers pass the current choice to updateSelection, which restyles every
 * registered view by comparing its tag with the chosen strings. The listener is stored with
 * setCallback and handed to outside code through the static getCallback.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenvador.appv2.R;

import java.util.ArrayList;

public final class CountrySelector extends BaseDialog {

    /**
     * Supplies this dialog's layout through the BaseDialog getLayoutId override.
     */
    @Override
    public final int getLayoutId() {
        return R.layout.layout_countrys;
    }

    /**
     * Every view registered by addCountryView, in registration order. updateSelection walks this
     * list to restyle each view.
     */
    private ArrayList<TextView> textViews = new ArrayList();

    /**
     * Private copy of the last list given to updateSelection. It stays null until the first call.
     */
    ArrayList<String> mSelectedCountryBeans;

    private Button btnFinish;

    /**
     * Set by setCallback and read through getCallback. It stays null until set.
     */
    private ListCallback callback;

    public CountrySelector(Activity activity) {
        // super(activity) must run first because every lookup below reads mView, so mView has to
        // be ready once the base constructor returns.
        super(activity);
        mView.findViewById(R.id.btn_close).setOnClickListener(new CloseClickListener(this));

        this.btnFinish = (Button) mView.findViewById(R.id.btn_finish);
        this.btnFinish.setOnClickListener(new SelectionConfirmListener(this));

        // The first and last countries are registered directly. Each line in between registers an
        // odd-numbered view with the string that CountryHelper.addCountryAndGetString returns, and
        // passes that helper this selector together with the preceding view id and string id.
        this.addCountryView(R.id.txt_country_1_1, activity.getString(R.string.country_name_1_1));
        this.addCountryView(R.id.txt_country_1_3, CountryHelper.addCountryAndGetString(activity, R.string.country_name_1_2, this, R.id.txt_country_1_2, R.string.country_name_1_3));
        this.addCountryView(R.id.txt_country_1_5, CountryHelper.addCountryAndGetString(activity, R.string.country_name_1_4, this, R.id.txt_country_1_4, R.string.country_name_1_5));
        this.addCountryView(R.id.txt_country_2_1, CountryHelper.addCountryAndGetString(activity, R.string.country_name_1_6, this, R.id.txt_country_1_6, R.string.country_name_2_1));
        this.addCountryView(R.id.txt_country_2_3, CountryHelper.addCountryAndGetString(activity, R.string.country_name_2_2, this, R.id.txt_country_2_2, R.string.country_name_2_3));
        this.addCountryView(R.id.txt_country_2_5, CountryHelper.addCountryAndGetString(activity, R.string.country_name_2_4, this, R.id.txt_country_2_4, R.string.country_name_2_5));
        this.addCountryView(R.id.txt_country_2_7, CountryHelper.addCountryAndGetString(activity, R.string.country_name_2_6, this, R.id.txt_country_2_6, R.string.country_name_2_7));
        this.addCountryView(R.id.txt_country_2_9, CountryHelper.addCountryAndGetString(activity, R.string.country_name_2_8, this, R.id.txt_country_2_8, R.string.country_name_2_9));
        this.addCountryView(R.id.txt_country_2_11, CountryHelper.addCountryAndGetString(activity, R.string.country_name_2_10, this, R.id.txt_country_2_10, R.string.country_name_2_11));
        this.addCountryView(R.id.txt_country_2_13, CountryHelper.addCountryAndGetString(activity, R.string.country_name_2_12, this, R.id.txt_country_2_12, R.string.country_name_2_13));
        this.addCountryView(R.id.txt_country_2_15, CountryHelper.addCountryAndGetString(activity, R.string.country_name_2_14, this, R.id.txt_country_2_14, R.string.country_name_2_15));
        this.addCountryView(R.id.txt_country_2_17, CountryHelper.addCountryAndGetString(activity, R.string.country_name_2_16, this, R.id.txt_country_2_16, R.string.country_name_2_17));
        this.addCountryView(R.id.txt_country_3_1, CountryHelper.addCountryAndGetString(activity, R.string.country_name_2_18, this, R.id.txt_country_2_18, R.string.country_name_3_1));
        this.addCountryView(R.id.txt_country_3_3, CountryHelper.addCountryAndGetString(activity, R.string.country_name_3_2, this, R.id.txt_country_3_2, R.string.country_name_3_3));
        this.addCountryView(R.id.txt_country_3_5, CountryHelper.addCountryAndGetString(activity, R.string.country_name_3_4, this, R.id.txt_country_3_4, R.string.country_name_3_5));
        this.addCountryView(R.id.txt_country_3_7, CountryHelper.addCountryAndGetString(activity, R.string.country_name_3_6, this, R.id.txt_country_3_6, R.string.country_name_3_7));
        this.addCountryView(R.id.txt_country_3_9, CountryHelper.addCountryAndGetString(activity, R.string.country_name_3_8, this, R.id.txt_country_3_8, R.string.country_name_3_9));
        this.addCountryView(R.id.txt_country_3_11, CountryHelper.addCountryAndGetString(activity, R.string.country_name_3_10, this, R.id.txt_country_3_10, R.string.country_name_3_11));
        this.addCountryView(R.id.txt_country_3_13, CountryHelper.addCountryAndGetString(activity, R.string.country_name_3_12, this, R.id.txt_country_3_12, R.string.country_name_3_13));
        this.addCountryView(R.id.txt_country_3_15, CountryHelper.addCountryAndGetString(activity, R.string.country_name_3_14, this, R.id.txt_country_3_14, R.string.country_name_3_15));
        this.addCountryView(R.id.txt_country_3_17, CountryHelper.addCountryAndGetString(activity, R.string.country_name_3_16, this, R.id.txt_country_3_16, R.string.country_name_3_17));
        this.addCountryView(R.id.txt_country_4_1, CountryHelper.addCountryAndGetString(activity, R.string.country_name_3_18, this, R.id.txt_country_3_18, R.string.country_name_4_1));
        this.addCountryView(R.id.txt_country_4_3, CountryHelper.addCountryAndGetString(activity, R.string.country_name_4_2, this, R.id.txt_country_4_2, R.string.country_name_4_3));
        this.addCountryView(R.id.txt_country_4_5, CountryHelper.addCountryAndGetString(activity, R.string.country_name_4_4, this, R.id.txt_country_4_4, R.string.country_name_4_5));
        this.addCountryView(R.id.txt_country_4_7, CountryHelper.addCountryAndGetString(activity, R.string.country_name_4_6, this, R.id.txt_country_4_6, R.string.country_name_4_7));
        this.addCountryView(R.id.txt_country_4_9, CountryHelper.addCountryAndGetString(activity, R.string.country_name_4_8, this, R.id.txt_country_4_8, R.string.country_name_4_9));
        this.addCountryView(R.id.txt_country_4_11, CountryHelper.addCountryAndGetString(activity, R.string.country_name_4_10, this, R.id.txt_country_4_10, R.string.country_name_4_11));
        this.addCountryView(R.id.txt_country_4_13, CountryHelper.addCountryAndGetString(activity, R.string.country_name_4_12, this, R.id.txt_country_4_12, R.string.country_name_4_13));
        this.addCountryView(R.id.txt_country_4_15, CountryHelper.addCountryAndGetString(activity, R.string.country_name_4_14, this, R.id.txt_country_4_14, R.string.country_name_4_15));
        this.addCountryView(R.id.txt_country_5_2, CountryHelper.addCountryAndGetString(activity, R.string.country_name_5_1, this, R.id.txt_country_5_1, R.string.country_name_5_2));
        this.addCountryView(R.id.txt_country_6_2, CountryHelper.addCountryAndGetString(activity, R.string.country_name_6_1, this, R.id.txt_country_6_1, R.string.country_name_6_2));
        this.addCountryView(R.id.txt_country_6_4, CountryHelper.addCountryAndGetString(activity, R.string.country_name_6_3, this, R.id.txt_country_6_3, R.string.country_name_6_4));
        this.addCountryView(R.id.txt_country_6_6, CountryHelper.addCountryAndGetString(activity, R.string.country_name_6_5, this, R.id.txt_country_6_5, R.string.country_name_6_6));
        this.addCountryView(R.id.txt_country_6_7, activity.getString(R.string.country_name_6_7));

        // Binds one collapse button to each of the six section layouts.
        this.bindCollapseToggle(R.id.btn_country1_collapse, R.id.ll_country1);
        this.bindCollapseToggle(R.id.btn_country2_collapse, R.id.ll_country2);
        this.bindCollapseToggle(R.id.btn_country3_collapse, R.id.ll_country3);
        this.bindCollapseToggle(R.id.btn_country4_collapse, R.id.ll_country4);
        this.bindCollapseToggle(R.id.btn_country5_collapse, R.id.ll_country5);
        this.bindCollapseToggle(R.id.btn_country6_collapse, R.id.ll_country6);
    }

    /**
     * Static accessor so code outside this class can read the private callback.
     */
    public static ListCallback getCallback(CountrySelector selector) {
        return selector.callback;
    }

    /**
     * The button's tag holds the content's visibility at bind time as a boxed Integer, such as
     * View.VISIBLE or View.GONE. The listener gets both the button and the content view. A wrong
     * id makes findViewById return null, and the next line then throws.
     */
    public final void bindCollapseToggle(int buttonId, int contentId) {
        final Button sectionButton = (Button) mView.findViewById(buttonId);
        final View contentSection = mView.findViewById(contentId);
        sectionButton.setTag(contentSection.getVisibility());
        sectionButton.setOnClickListener(new CountryToggleListener(this, sectionButton, contentSection));
    }

    /**
     * The country string goes into the view's tag, which updateSelection matches with equals
     * against the selected list. A view registered twice sits in textViews twice and is restyled
     * twice.
     */
    public final void addCountryView(int textViewId, String countryValue) {
        final TextView textView = (TextView) mView.findViewById(textViewId);
        textView.setTag(countryValue);
        textView.setOnClickListener(new CountrySelectClickListener(this));
        this.textViews.add(textView);
    }

    public final void setCallback(ListCallback callback) {
        this.callback = callback;
    }

    /**
     * Shallow-copies the list, so later changes by the caller leave the stored selection
     * unchanged; a null list throws. Example: with selected ["a"], the view tagged "a" gets the
     * less20 background and opaque white text (0xFFFFFFFF). Every other view gets the dark
     * background and white text at alpha 0xAA, about 67%.
     */
    public final void updateSelection(ArrayList<String> selected) {
        this.mSelectedCountryBeans = (ArrayList<String>) selected.clone();
        for (TextView item : this.textViews) {
            String itemTag = (String) item.getTag();
            if (!this.mSelectedCountryBeans.contains(itemTag)) {
                item.setBackgroundResource(R.drawable.radius_circle_line_dark_white);
                item.setTextColor(0xAAFFFFFF);
                continue;
            }

            item.setBackgroundResource(R.drawable.radius_circle_line_white_less20);
            item.setTextColor(0xFFFFFFFF);
        }
    }
}
