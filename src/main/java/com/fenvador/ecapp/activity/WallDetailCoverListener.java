/*
 * Image-ready hook that puts the loaded bitmap into the blur view of the wall detail screen. It
 * does so only when the feed's allow_view is 1 or 2 and the drawable is a BitmapDrawable, and it
 * returns true only in that case.
 */
package com.fenvador.ecapp.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import unnamed.ResourceReadyListener;

public final class WallDetailCoverListener implements ResourceReadyListener {
    final WallDetailActivity activity;
    public WallDetailCoverListener(WallDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public final boolean onResourceReady(Object resource) {
        Drawable res = (Drawable)resource;
        // The bitmap is only read when it will be shown and the drawable holds one.
        if ((activity.feed.getAllow_view() == 1 || activity.feed.getAllow_view() == 2)
                && res instanceof BitmapDrawable) {
            // For example, allow_view 0 or a drawable that is not a bitmap leaves the blur view
            // untouched and returns false.
            BitmapDrawable bp1 = (BitmapDrawable)res;
            Bitmap bmp = bp1.getBitmap();
            WallDetailActivity.getImageBlurContent(activity).setImageBitmap(bmp);
            return true;
        } else {
            return false;
        }
    }
}
