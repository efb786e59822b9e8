package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.fenvador.appv2.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * The pickers of the registration form and the profile editor (gender, birthday, weight,
 * education, city, relations) and the "·"-joined texts of relations and trip countries.
 * A relation's id is its position in register_relation_choose.
 */
public final class RegisterUtils {

    private RegisterUtils() {
    }

    /** Fills map with the relation choices, keyed by their position in register_relation_choose. */
    public static void loadRegisterOptions(Activity activity, HashMap<Integer, IdNamePair> map) {
        String[] names = activity.getResources().getStringArray(R.array.register_relation_choose);
        for (int i = 0; i < names.length; i++) {
            map.put(i, new IdNamePair(i, names[i]));
        }
    }

    /** Multi-choice list of relations, with the bean's relations ticked. */
    public static void showRelationPicker(Activity activity, RegisterBean registerBean,
                                          MaterialDialog.ListCallbackMultiChoice callback) {
        ArrayList<IdNamePair> relations = registerBean.getRelations();
        Integer[] preSelect = new Integer[relations.size()];
        for (int i = 0; i < relations.size(); i++) {
            preSelect[i] = relations.get(i).getId();
        }
        new MaterialDialog.Builder(activity)
                .title(R.string.register_relation_title)
                .items(R.array.register_relation_choose)
                .itemsCallbackMultiChoice(preSelect, callback)
                .positiveText(R.string.confirm_text)
                .onPositive((dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Weight choices for the chosen gender (0 man, 1 woman). Returns 0 once shown, or the message
     * to show when no gender is chosen yet.
     */
    public static int showWeightPicker(Activity activity, RegisterBean registerBean,
                                       MaterialDialog.ListCallback callback) {
        int items;
        if (registerBean.getGender() == 0) {
            items = R.array.register_weight_man_choose;
        } else if (registerBean.getGender() == 1) {
            items = R.array.register_weight_woman_choose;
        } else {
            return R.string.register_weight_pre_choose_error;
        }
        new MaterialDialog.Builder(activity).items(items).itemsCallback(callback).show();
        return 0;
    }

    /** Gender list; the position picked is the gender code (0 man, 1 woman). */
    public static void showGenderPicker(Activity activity, MaterialDialog.ListCallback callback) {
        new MaterialDialog.Builder(activity)
                .title(R.string.register_gender_choose)
                .items(R.array.register_gender_items)
                .itemsCallback(callback)
                .show();
    }

    public static void showEduPicker(Activity activity, MaterialDialog.ListCallback callback) {
        new MaterialDialog.Builder(activity).items(R.array.register_edu_choose).itemsCallback(callback).show();
    }

    public static void showCityPicker(Activity activity, MaterialDialog.ListCallback callback) {
        new MaterialDialog.Builder(activity).items(R.array.taiwan_city_choose).itemsCallback(callback).show();
    }

    /**
     * Birthday wheel from 1963-01-01 up to 18 years ago, opened on 2000-01-01. The keyboard is
     * hidden first so it does not cover the picker.
     */
    public static void showBirthdayPicker(Activity activity, OnTimeSelectListener listener) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        Calendar min = Calendar.getInstance();
        min.set(1963, 0, 1);
        Calendar max = Calendar.getInstance();
        max.set(Calendar.YEAR, max.get(Calendar.YEAR) - 18);
        Calendar start = Calendar.getInstance();
        start.set(2000, 0, 1);
        new TimePickerBuilder(activity, listener)
                .setRangDate(min, max)
                .setDate(start)
                .setSubmitText(activity.getString(R.string.privacy_users_confirm))
                .setCancelText(activity.getString(R.string.cancel_text))
                .setTitleColor(activity.getColor(R.color.colorWhite))
                .setSubmitColor(activity.getColor(R.color.colorWhite))
                .setCancelColor(activity.getColor(R.color.colorWhite))
                .setTextColorCenter(activity.getColor(R.color.colorWhite))
                .setTextColorOut(activity.getColor(R.color.light_gray))
                .setTitleBgColor(activity.getColor(R.color.base_background4))
                .setBgColor(activity.getColor(R.color.base_background5))
                .setLineSpacingMultiplier(2F)
                .setOutSideCancelable(false)
                .setDateNotFillZero(true)
                .build()
                .show();
    }

    /** Names joined with "·": ["A","B"] gives "A·B"; null or empty gives "". */
    public static String joinRelations(ArrayList<IdNamePair> relations) {
        if (relations == null) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        for (IdNamePair relation : relations) {
            if (text.length() > 0) {
                text.append("·");
            }
            text.append(relation.getName());
        }
        return text.toString();
    }

    /** Same joining rule as joinRelations, for plain country names. */
    public static String joinCountries(ArrayList<String> countries) {
        if (countries == null) {
            return "";
        }
        return android.text.TextUtils.join("·", countries);
    }
}
