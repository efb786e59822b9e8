/*
 * Gathers the dialogs and text helpers used on the registration screens. Relationship choices come
 * from the register_relation_choose array, whose positions serve as RelationBean ids, so
 * getRelationBean, initRelationDatas and showRelationAlert all depend on that array keeping its
 * order. Both birthday pickers limit selection to a range from a fixed earliest date up to 18
 * years before today. The list dialogs pass the picked item to a callback supplied by the caller.
 */
package com.fenvador.ecapp.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.fenvador.ecapp.R;
import com.fenvador.ecapp.model.bean.RegisterBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class DisplayDataUtil {

    /**
     * Reverse lookup from a displayed name to its position in the array. The match is exact and
     * the first hit wins. An unknown name returns null instead of a bean.
     */
    public static RegisterBean.RelationBean getRelationBean(Activity activity, String relationShip) {
        String[] relationName = activity.getResources().getStringArray(R.array.register_relation_choose);
        int findIndex = -1;
        for (int i = 0; i < relationName.length; i++) {
            if (relationName[i].equals(relationShip)) {
                findIndex = i;
                break;
            }
        }
        if (findIndex != -1) {
            return new RegisterBean.RelationBean(findIndex, relationShip);
        } else {
            return null;
        }
    }

    /**
     * Adds one RelationBean per array entry, keyed by its index, so the third entry gets id 2. An
     * existing entry with the same id is replaced.
     */
    public static void initRelationDatas(Activity activity, HashMap<Integer, RegisterBean.RelationBean> hashMap) {
        String[] relationName = activity.getResources().getStringArray(R.array.register_relation_choose);
        int index = 0;
        for (String relation : relationName) {
            RegisterBean.RelationBean relationBean = new RegisterBean.RelationBean(index++, relation);
            hashMap.put(relationBean.getId(), relationBean);
        }
    }

    @SuppressWarnings("deprecation")
    public static void openBirthdayAlert(Activity activity, DatePickerDialog.OnDateSetListener listener) {
        // Calendar months are zero-based, so month 0 is January. Time-of-day fields keep the
        // current time.
        Calendar minCalendar = Calendar.getInstance();
        minCalendar.set(1963, 0, 1);
        Calendar maxCalendar = Calendar.getInstance();
        int year = maxCalendar.get(Calendar.YEAR);
        int month = maxCalendar.get(Calendar.MONTH);
        int day = maxCalendar.get(Calendar.DAY_OF_MONTH);


        // The maximum becomes today's month and day in a year 18 earlier. year, month and day were
        // read before this change, so the dialog still opens on today's date.
        maxCalendar.set(Calendar.YEAR, year - 18);
        DatePickerDialog dialog = new DatePickerDialog(activity, listener, year, month, day);
        dialog.getDatePicker().setMinDate(minCalendar.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(maxCalendar.getTimeInMillis());
        dialog.show();
    }

    /**
     * Same bounds as openBirthdayAlert, but using the pickerview wheel picker, which opens on a
     * fixed initial date.
     */
    public static void openBirthdayAlertLikeIos(Activity activity, OnTimeSelectListener listener) {
        // Hides the soft keyboard first, using the focused view's window token, so it does not
        // cover the wheel. When nothing has focus this step is skipped.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        Calendar minCalendar = Calendar.getInstance();
        minCalendar.set(1963, 0, 1);
        Calendar maxCalendar = Calendar.getInstance();
        maxCalendar.set(Calendar.YEAR, maxCalendar.get(Calendar.YEAR) - 18);
        Calendar initCalender = Calendar.getInstance();
        // The wheel opens on this fixed date rather than on either bound.
        initCalender.set(2000, 0, 1);
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(activity, listener).setRangDate(minCalendar, maxCalendar)
                .setDate(initCalender);
        timePickerBuilder.setSubmitText(activity.getString(R.string.privacy_users_confirm))//确定按钮文字
                .setCancelText(activity.getString(R.string.cancel_text))//取消按钮文字
                .setTitleColor(activity.getColor(R.color.colorWhite))//标题文字颜色
                .setSubmitColor(activity.getColor(R.color.colorWhite))//确定按钮文字颜色
                .setCancelColor(activity.getColor(R.color.colorWhite))//取消按钮文字颜色
                .setTextColorCenter(activity.getColor(R.color.colorWhite))//滚轮文字颜色
                .setTextColorOut(activity.getColor(R.color.light_gray))//滚轮文字颜色
                .setTitleBgColor(activity.getColor(R.color.base_background4))//标题背景颜色
                .setBgColor(activity.getColor(R.color.base_background5))//滚轮背景颜色
                .setLineSpacingMultiplier(2F)//滚轮间隔倍率
                .setOutSideCancelable(false)//点击外部不dismiss
                .setDateNotFillZero(true);//不填充零
        TimePickerView pickerView = timePickerBuilder.build();
        pickerView.show();
    }

    /**
     * Chooses the weight list by gender: 0 uses the man list and 1 the woman list. It returns 0
     * after showing the dialog. For any other gender it shows nothing and returns the id of an
     * error string resource, so a non-zero result tells the caller to report it.
     */
    public static int openWeightAlert(Activity activity, RegisterBean registerBean, MaterialDialog.ListCallback listCallback) {
        int idRes;
        if (registerBean.getGender() == 0) {
            idRes = R.array.register_weight_man_choose;
        } else if (registerBean.getGender() == 1) {
            idRes = R.array.register_weight_woman_choose;
        } else {
            return R.string.register_weight_pre_choose_error;
        }
        new MaterialDialog.Builder(activity)
                .items(idRes)
                .itemsCallback(listCallback)
                .show();
        return 0;
    }

    public static void openEduAlert(Activity activity, MaterialDialog.ListCallback listCallback) {
        new MaterialDialog.Builder(activity)
                .items(R.array.register_edu_choose)
                .itemsCallback(listCallback)
                .show();
    }


    public static void openCityAlert(Activity activity, MaterialDialog.ListCallback listCallback) {
        new MaterialDialog.Builder(activity)
                .items(R.array.taiwan_city_choose)
                .itemsCallback(listCallback)
                .show();
    }

    /**
     * Converts the bean's chosen relations into their ids so the dialog opens with them checked;
     * this works because ids are array positions. Selections go to listener, and the positive
     * button only dismisses the dialog.
     */
    public static void showRelationAlert(Activity activity, RegisterBean registerBean, MaterialDialog.ListCallbackMultiChoice listener) {
        Integer[] preSelect = new Integer[registerBean.getRelationShips().size()];
        for (int i = 0; i < registerBean.getRelationShips().size(); i++) {
            preSelect[i] = registerBean.getRelationShips().get(i).getId();
        }
        new MaterialDialog.Builder(activity)
                .title(R.string.register_relation_title)
                .items(R.array.register_relation_choose)
                .itemsCallbackMultiChoice(preSelect, listener)
                .positiveText(R.string.confirm_text)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Joins names with a middle dot and no leading separator, so names A and B give "A·B". A null
     * list gives "", just as an empty list does.
     */
    public static String getRelationShipText(ArrayList<RegisterBean.RelationBean> relationBeans) {
        if (relationBeans == null) {
            return "";
        }
        String relationship = "";
        for (RegisterBean.RelationBean relation : relationBeans) {
            // The empty-string test detects the first name. If the result is still empty because
            // earlier names were empty, the next name starts the string without a separator.
            if ("".equals(relationship)) {
                relationship = relation.getName();
            } else {
                relationship = relationship + "·" + relation.getName();
            }
        }
        return relationship;
    }

    /**
     * Joins plain strings the same way getRelationShipText joins relation names.
     */
    public static String getCountryText(ArrayList<String> countryBeans) {
        if (countryBeans == null) {
            return "";
        }
        String countryName = "";
        for (String relation : countryBeans) {
            if ("".equals(countryName)) {
                countryName = relation;
            } else {
                countryName = countryName + "·" + relation;
            }
        }
        return countryName;
    }

}
