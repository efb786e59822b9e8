/*
 * Image-ready hook for the wall detail screen. It always loads the drawable, blurred at 60, into
 * the blur view. For a feed that is not the viewer's own, it also draws a watermark with the
 * poster's member name onto the bitmap from ImageUtils.toBitmap and shows that bitmap in the
 * content view.
 */
package com.fenvador.ecapp.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

import unnamed.ImageUtils;
import unnamed.ResourceReadyListener;

public final class WallDetailBitmapListener implements ResourceReadyListener {
    final WallDetailActivity activity;
    public WallDetailBitmapListener(WallDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public final boolean onResourceReady(Object resource) {
        Drawable res = (Drawable)resource;
        Glide.with(WallDetailActivity.getImageBlurContent(activity).getContext()).as(Drawable.class).load(res).apply(ImageUtils.createBlurOptions(60)).into(WallDetailActivity.getImageBlurContent(activity));
        // Only the watermark path returns true. For the viewer's own feed only the blur is set,
        // and false is returned.
        if (!WallDetailActivity.isMine(activity)) {
            // A drawable that is not a BitmapDrawable is first drawn onto a new bitmap.
            Bitmap bmp = ImageUtils.toBitmap(res);
            // The poster's name is read through feed.getMember(), so the feed must carry a member
            // at this point.
            ImageUtils.applyWatermark(WallDetailActivity.getImageWaterMark(activity), bmp, activity.feed.getMember().getMember_name(),false);
            WallDetailActivity.getImageContent(activity).setImageBitmap(bmp);
            return true;
        } else {
            return false;
        }
    }
}
