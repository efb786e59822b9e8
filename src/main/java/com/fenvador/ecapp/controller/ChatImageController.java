/*
 * Overlay that shows one chat image loaded by Glide from a URL, with a close button that dismisses
 * it; updateController can be called again to show another image.
 */
package com.fenvador.ecapp.controller;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fenvador.ecapp.R;

public class ChatImageController extends BaseController {

    private Button btnClose;
    private ImageView imageView;
    public ChatImageController(Activity activity) {
        super(activity);
        btnClose = (Button)mView.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        imageView = (ImageView)mView.findViewById(R.id.image_view);
    }

    public void updateController(String imageUrl)
    {
        // The load is asynchronous, so the image may appear only after the overlay is already
        // shown.
        Glide.with(imageView).load(imageUrl).into(imageView);
    }

    @Override
    public int getContentLayout() {
        return R.layout.layout_chat_image;
    }
}
