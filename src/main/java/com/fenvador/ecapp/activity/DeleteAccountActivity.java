/*
 * Gates account deletion behind two confirmation items. Tapping a row or its checkbox changes
 * isItem1Selected or isItem2Selected through the static helpers. refreshItemState then copies both
 * flags onto the checkboxes and enables Next only when both are set. The Next button and the
 * logout text have their own listeners. showDeleteDialog builds the confirmation dialog, whose
 * listener carries the delete callback.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvador.appv2.R;

import unnamed.ActivityComponent;
import unnamed.DeleteConfirmListener;
import unnamed.ItemCheckListener;
import unnamed.ItemClickListener2;
import unnamed.MessageDialog;

public class DeleteAccountActivity extends BaseActivity {

    private ConstraintLayout layoutItem1, layoutItem2;
    private CheckBox chkItem1, chkItem2;
    private Button btnNext;
    private TextView txtLogout;
    private MessageDialog dialogController;
    /**
     * These flags are the source of truth: every refresh overwrites the checkbox states from them.
     */
    private boolean isItem1Selected = false, isItem2Selected = false;

    public static final int flag = 0;

    @Override
    public final void configureActivity(ActivityComponent activityComponent) {
        activityComponent.h();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_delete_account);
        this.setPageTitle(R.string.delete_member);
        this.setupBackButton();

        layoutItem1 = findViewById(R.id.layoutItem1);
        layoutItem2 = findViewById(R.id.layoutItem2);
        chkItem1 = findViewById(R.id.chkItem1);
        chkItem2 = findViewById(R.id.chkItem2);
        btnNext = findViewById(R.id.btnNext);
        txtLogout = findViewById(R.id.txtLogout);

        // 在勾選狀態改變後再執行function
        chkItem1.setOnCheckedChangeListener(new ItemCheckListener(this, 0));

        // 在勾選狀態改變後再執行function
        chkItem2.setOnCheckedChangeListener(new ItemCheckListener(this, 1));

        // onClick效果
        layoutItem1.setOnClickListener(new ItemClickListener2(this, 0));
        layoutItem2.setOnClickListener(new ItemClickListener2(this, 1));
        btnNext.setOnClickListener(new ItemClickListener2(this, 2));
        txtLogout.setOnClickListener(new ItemClickListener2(this, 3));
    }

    // 更新項目勾選狀態
    public final void refreshItemState() {

        // 刷新勾選
        chkItem1.setChecked(isItem1Selected);
        // CompoundButton notifies its checked-change listener only when the state actually
        // changes, so writing back a value the box already has does not fire ItemCheckListener
        // again. Example: starting with both false, toggling item 1 gives true and false, so Next
        // stays disabled until item 2 is also set.
        chkItem2.setChecked(isItem2Selected);

        // 勾兩項才能按下一步
        btnNext.setEnabled(isItem1Selected && isItem2Selected);
    }

    // 撤銷會員 Dialog
    public static void showDeleteDialog(DeleteAccountActivity activity) {
        // 點確認後選擇動作
        DeleteAccountDialogCallback deleteCallback = new DeleteAccountDialogCallback(activity);

        // 初始化 Dialog
        activity.dialogController = new MessageDialog(activity);
        // Each call replaces any earlier dialog with a new MessageDialog, so getDialogController
        // returns the latest one.
        activity.dialogController.setNegativeButtonVisible(false);
        activity.dialogController.setCloseButtonVisible(true);
        activity.dialogController.setButtonStyle(1);
        activity.dialogController.showIconAndContent(   // Dialog 內容: 圖、提醒文字、「否」、「是」按鈕文字
                R.drawable.icon_face_3,
                0,
                activity.getString(R.string.make_sure_delete_account),
                activity.getString(R.string.cancel_text),
                activity.getString(R.string.delete_text)
        );
        // DeleteConfirmListener receives both this activity and the delete callback built above.
        activity.dialogController.setCallback(new DeleteConfirmListener(activity, deleteCallback));
        activity.dialogController.show();   // 顯示 Dialog
    }

    // ----------------------------------------
    // Getter && Setter
    // ----------------------------------------
    public static void toggleItem1(DeleteAccountActivity activity) {
        // The toggle helpers flip the current flag and then refresh the checkboxes and the Next
        // button.
        activity.isItem1Selected = !activity.isItem1Selected;
        activity.refreshItemState();
    }

    /**
     * The set helpers assign the given state instead of flipping it, then refresh just like the
     * toggles.
     */
    public static void setItem1Selected(DeleteAccountActivity activity, boolean selected) {
        activity.isItem1Selected = selected;
        activity.refreshItemState();
    }

    public static void toggleItem2(DeleteAccountActivity activity) {
        activity.isItem2Selected = !activity.isItem2Selected;
        activity.refreshItemState();
    }

    public static void setItem2Selected(DeleteAccountActivity activity, boolean selected) {
        activity.isItem2Selected = selected;
        activity.refreshItemState();
    }

    public static MessageDialog getDialogController(DeleteAccountActivity activity) {
        // Returns null until showDeleteDialog has run.
        return activity.dialogController;
    }

}
