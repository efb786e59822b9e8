/*
 * Shows a configurable two-button dialog with a title, an optional subtitle and an optional icon,
 * all set from resource ids in updateController. Both buttons only pass the tap to the Callback:
 * confirm calls onTopClick and cancel calls onBottomClick. Neither tap closes the dialog.
 */
package com.fenvador.ecapp.controller;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvador.ecapp.R;

public class VipJoController extends BaseController {


    public interface Callback{
        void onTopClick();
        void onBottomClick();
    }

    private Callback mCallback;
    public void setCallback(Callback callback){
        mCallback = callback;
    }


    private TextView txtTitle;
    private TextView txtSubtitle;
    private Button btnConfirm;
    private TextView txtCancel;
    private ImageView imageView;

    public VipJoController(Activity activity){
        super(activity);

        txtTitle = mView.findViewById(R.id.textView23);
        txtSubtitle = mView.findViewById(R.id.textView24);
        imageView = mView.findViewById(R.id.imageView28);

        btnConfirm = mView.findViewById(R.id.btn_confirm);
        txtCancel = mView.findViewById(R.id.txt_cancel);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // setOnClickListener keeps one listener per view, so this replaces the dismiss listener
        // set just above; cancel taps reach only onBottomClick.
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mCallback==null){
                    return;
                }

                mCallback.onBottomClick();
            }
        });

        // This likewise replaces the earlier confirm listener, so without a callback the confirm
        // button does nothing at all.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mCallback==null){
                    return;
                }

                mCallback.onTopClick();
            }
        });

    }

    public void updateController(int titleRid,int subTitleRid, int btnRid, int cancelRid,boolean showIcon){
        txtTitle.setText(titleRid);
        // 0 means no subtitle and clears the text. Any other value must be a valid string resource
        // id, as must titleRid, btnRid and cancelRid.
        if(subTitleRid==0){
            txtSubtitle.setText("");
        }else{
            txtSubtitle.setText(subTitleRid);
        }
        txtCancel.setText(cancelRid);
        btnConfirm.setText(btnRid);

        // The icon is hidden with GONE, so it takes up no space in the layout.
        if(showIcon){
            imageView.setVisibility(View.VISIBLE);
        }else{
            imageView.setVisibility(View.GONE);
        }
    }


    @Override
    public int getContentLayout() {
        return R.layout.layout_vip_jo;
    }
}
