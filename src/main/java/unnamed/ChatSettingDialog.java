/*
 * Shows a chat filter dialog whose personality and age options and favourite switch reflect a
 * FilterOptions. showDisplayFilter stores the result of filter.clone() and paints each option from
 * it. The click and toggle listeners attached in the constructor are separate classes that receive
 * this dialog, so they reach its private views and filter through the static getters. The finish
 * button is wired to FilterApplyListener.
 */
package unnamed;

import android.widget.Switch;
import android.widget.TextView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.ChatActivity;

public final class ChatSettingDialog extends BaseDialog {
  private TextView txtAge18To25;

  private TextView txtAge26To34;

  private TextView txtAge35Plus;

  private TextView txtAll;

  private TextView txtHeight;

  private TextView txtPet;

  private TextView txtSport;

  private TextView txtTravel;

  private TextView txtWeight;

  /**
   * Null until showDisplayFilter runs, so getDisplayFilter and the listeners see null before then.
   */
  private FilterOptions displayFilter;

  private Switch swFavorite;

  /**
   * Looks up every view in mView and attaches its listener; the lookups must precede the bind
   * calls, since a view that was not found would throw on setOnClickListener.
   */
  public ChatSettingDialog(ChatActivity activity) {
    super(activity);
    this.mView.findViewById(R.id.btn_close).setOnClickListener(new WrappedClickListener(this));
    this.txtAll = this.mView.findViewById(R.id.txt_personality);
    this.txtWeight = this.mView.findViewById(R.id.txt_personality_weight);
    this.txtHeight = this.mView.findViewById(R.id.txt_personality_height);
    this.txtPet = this.mView.findViewById(R.id.txt_personality_pet);
    this.txtTravel = this.mView.findViewById(R.id.txt_personality_travel);
    this.txtSport = this.mView.findViewById(R.id.txt_personality_sport);
    this.txtAge18To25 = (TextView) this.mView.findViewById(R.id.txt_age_18_25);
    this.txtAge26To34 = (TextView) this.mView.findViewById(R.id.txt_age_26_34);
    this.txtAge35Plus = (TextView) this.mView.findViewById(R.id.txt_age_35_plus);
    // The six personality options share one listener type through bindClickListener, while each
    // age option gets its own AgeFilterClickListener instance.
    this.bindClickListener(this.txtAll);
    this.bindClickListener(this.txtWeight);
    this.bindClickListener(this.txtHeight);
    this.bindClickListener(this.txtPet);
    this.bindClickListener(this.txtTravel);
    this.bindClickListener(this.txtSport);
    this.txtAge18To25.setOnClickListener(new AgeFilterClickListener(this));
    this.txtAge26To34.setOnClickListener(new AgeFilterClickListener(this));
    this.txtAge35Plus.setOnClickListener(new AgeFilterClickListener(this));
    this.swFavorite = this.mView.findViewById(R.id.sw_favorite);
    this.swFavorite.setOnCheckedChangeListener(new PersonalityToggleListener(this));
    this.mView.findViewById(R.id.btn_finish)
        .setOnClickListener(new FilterApplyListener(this));
  }

  /**
   * Static accessors let the separate listener classes read this dialog's private fields.
   */
  public static FilterOptions getDisplayFilter(ChatSettingDialog dialog) {
    return dialog.displayFilter;
  }

  public static TextView getTxtAge18To25(ChatSettingDialog dialog) {
    return dialog.txtAge18To25;
  }

  public static TextView getTxtAge26To34(ChatSettingDialog dialog) {
    return dialog.txtAge26To34;
  }

  public static TextView getTxtAge35Plus(ChatSettingDialog dialog) {
    return dialog.txtAge35Plus;
  }

  public static TextView getTxtAll(ChatSettingDialog dialog) {
    return dialog.txtAll;
  }

  public static TextView getTxtHeight(ChatSettingDialog dialog) {
    return dialog.txtHeight;
  }

  public static TextView getTxtPet(ChatSettingDialog dialog) {
    return dialog.txtPet;
  }

  public static TextView getTxtSport(ChatSettingDialog dialog) {
    return dialog.txtSport;
  }

  public static TextView getTxtTravel(ChatSettingDialog dialog) {
    return dialog.txtTravel;
  }

  public static TextView getTxtWeight(ChatSettingDialog dialog) {
    return dialog.txtWeight;
  }

  /**
   * Personality options show selection through background and text colour, not through the view's
   * selected state that the age options use.
   */
  public static void setSelectedStyle(TextView view, boolean selected) {
    if (selected) {
      view.setBackgroundResource(R.drawable.radius_circle_line_white_less20);
      view.setTextColor(-1);
    } else {
      view.setBackgroundResource(R.drawable.radius_circle_line_dark_white);
      view.setTextColor(-1426063361);
    }

  }

  /**
   * Each call creates a new PersonalityClickListener2 bound to this dialog, so every bound view
   * has its own listener object.
   */
  public final void bindClickListener(TextView view) {
    view.setOnClickListener(new PersonalityClickListener2(this));
  }

  @Override
  public final int getLayoutId() {
    return R.layout.layout_chat_setting;
  }

  /**
   * Must be called before the listeners read the filter, because it is the only shown place that
   * sets displayFilter.
   */
  public final void showDisplayFilter(FilterOptions filter) {
    // When getMember_male() returns any non-zero value, the weight label switches to its man
    // variant; otherwise it keeps the text it already has.
    if (AppPreferences.getInstance(this.mActivity).getMemberInfo().getMember_male() != 0) {
      this.txtWeight.setText(R.string.chat_personality_weight_man);
    }

    // Later edits go to the cloned filter, not to the object the caller passed in.
    this.displayFilter = filter.clone();
    setSelectedStyle(this.txtAll, this.displayFilter.isAll);
    setSelectedStyle(this.txtHeight, this.displayFilter.isHeight);
    setSelectedStyle(this.txtWeight, this.displayFilter.isWeight);
    setSelectedStyle(this.txtTravel, this.displayFilter.isTravel);
    setSelectedStyle(this.txtPet, this.displayFilter.isPet);
    setSelectedStyle(this.txtSport, this.displayFilter.isSport);
    // Age options rely on setSelected, so their look comes from the layout's state-based
    // resources.
    this.txtAge18To25.setSelected(this.displayFilter.isAge18To25);
    this.txtAge26To34.setSelected(this.displayFilter.isAge26To34);
    this.txtAge35Plus.setSelected(this.displayFilter.isAge35Plus);
    this.swFavorite.setChecked(this.displayFilter.isFavorite);
  }
}
