package com.fenvador.ecapp.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import unnamed.BlurFrameCallback;

/**
 * A frame layout that shows a blurred copy of what lies behind it in its window. While attached it
 * redraws fps times a second (BlurFrameCallback); each redraw draws the window's content behind
 * this view into a downscaled bitmap, blurs it and shows it under the children.
 */
public class BlurLayout extends FrameLayout {
    private static final float DOWNSCALE_FACTOR = 0.12f;
    private static final int BLUR_RADIUS = 12;

    private int fps = 60;
    private final ImageView imageView;
    private final BlurFrameCallback frameCallback;
    private boolean drawingSnapshot;

    public BlurLayout(Context context) {
        this(context, null);
    }

    public BlurLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(imageView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        frameCallback = new BlurFrameCallback(this);
    }

    public static int getFps(BlurLayout blurLayout) {
        return blurLayout.fps;
    }

    /**
     * Redraws per second; 0 stops the live updates (the blur is then refreshed only on invalidate).
     */
    public void setFps(int fps) {
        this.fps = fps;
        Choreographer.getInstance().removeFrameCallback(frameCallback);
        if (fps > 0 && isAttachedToWindow()) {
            Choreographer.getInstance().postFrameCallback(frameCallback);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (fps > 0) {
            Choreographer.getInstance().postFrameCallback(frameCallback);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        Choreographer.getInstance().removeFrameCallback(frameCallback);
        super.onDetachedFromWindow();
    }

    @Override
    public void invalidate() {
        super.invalidate();
        // The framework may invalidate before the constructor has finished.
        if (imageView == null || drawingSnapshot) {
            return;
        }
        Bitmap bitmap = blurBackground();
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Skipped while the window is drawn into the snapshot, so this view does not blur itself.
        if (!drawingSnapshot) {
            super.draw(canvas);
        }
    }

    private Bitmap blurBackground() {
        View root = getRootView();
        int width = (int) (getWidth() * DOWNSCALE_FACTOR);
        int height = (int) (getHeight() * DOWNSCALE_FACTOR);
        if (root == null || root == this || width <= 0 || height <= 0) {
            return null;
        }
        int[] location = new int[2];
        getLocationInWindow(location);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(DOWNSCALE_FACTOR, DOWNSCALE_FACTOR);
        canvas.translate(-location[0], -location[1]);
        drawingSnapshot = true;
        try {
            root.draw(canvas);
        } finally {
            drawingSnapshot = false;
        }
        int radius = Math.max(1, (int) (BLUR_RADIUS * DOWNSCALE_FACTOR * 4));
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Two box passes in each direction come close to a Gaussian blur.
        for (int pass = 0; pass < 2; pass++) {
            boxBlur(pixels, width, height, radius, true);
            boxBlur(pixels, width, height, radius, false);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * One box-blur pass along rows (horizontal) or columns, in place.
     */
    private static void boxBlur(int[] pixels, int width, int height, int radius, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int[] line = new int[length];
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < length; i++) {
                line[i] = pixels[horizontal ? l * width + i : i * width + l];
            }
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int c = line[k];
                    a += c >>> 24;
                    r += (c >> 16) & 0xFF;
                    g += (c >> 8) & 0xFF;
                    b += c & 0xFF;
                    count++;
                }
                pixels[horizontal ? l * width + i : i * width + l] =
                        ((a / count) << 24) | ((r / count) << 16) | ((g / count) << 8) | (b / count);
            }
        }
    }
}
