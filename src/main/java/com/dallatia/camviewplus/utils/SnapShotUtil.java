/*
 * Animates a freshly saved snapshot over the screen's snapshot layer. The setters only store
 * values, so they must all run before saveSnapShot. That method decodes the file, places an
 * ImageView at the source cell's spot in layer coordinates, then scales, moves and fades it in one
 * AnimatorSet. The host adds the layer at the start and removes it when the set ends. One instance
 * runs one animation at a time; a new snapshot cancels the previous one.
 */
package com.dallatia.camviewplus.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Shows a snapshot just taken: the picture read from filePath appears over the video cell it came
 * from (source position and size, window coordinates) and shrinks away towards finalPosition (the
 * y of the bottom toolbar). It is drawn in the snapshot layer of the screen, which must be a
 * SnapShotLayoutHost. Setters return this so a caller chains them and ends with saveSnapShot().
 */
public class SnapShotUtil {

    private static final long DURATION = 600L;

    private final Context context;
    private String filePath;
    private int sourceWidth;
    private int sourceHeight;
    private int finalPosition;
    /**
     * Defaults to {0, 0} when setSourcePosition is never called.
     */
    private int[] sourcePosition = new int[2];
    private AnimatorSet animatorSet;

    public SnapShotUtil(Context context) {
        this.context = context;
    }

    public SnapShotUtil setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public SnapShotUtil setSourceWidth(int sourceWidth) {
        this.sourceWidth = sourceWidth;
        return this;
    }

    public SnapShotUtil setSourceHeight(int sourceHeight) {
        this.sourceHeight = sourceHeight;
        return this;
    }

    public SnapShotUtil setFinalPosition(int finalPosition) {
        this.finalPosition = finalPosition;
        return this;
    }

    public SnapShotUtil setSourcePosition(int[] sourcePosition) {
        this.sourcePosition = sourcePosition;
        return this;
    }

    public void saveSnapShot() {
        // Without a SnapShotLayoutHost context or a path, nothing happens and nothing is reported.
        if (!(context instanceof SnapShotLayoutHost) || filePath == null) {
            return;
        }
        Bitmap bitmap;
        // A missing file throws IOException, and undecodable data makes decodeStream return null;
        // both end in the return below.
        try (FileInputStream in = new FileInputStream(filePath)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            bitmap = null;
        }
        if (bitmap == null) {
            return;
        }
        // Cancelling fires the old set's end listener, which calls removeSnapShotLayout. Doing it
        // before addSnapShotLayout keeps that listener from removing the new layer.
        cancelAnim();
        final SnapShotLayoutHost host = (SnapShotLayoutHost) context;
        host.addSnapShotLayout();
        FrameLayout layer = host.getSnapShotLayout();
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageBitmap(bitmap);
        int[] layerPosition = new int[2];
        layer.getLocationInWindow(layerPosition);
        // Clamped to at least 1, so an unset size of 0, or a negative one that LayoutParams would
        // read as MATCH_PARENT (-1) or WRAP_CONTENT (-2), still gives a one-pixel view.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(Math.max(sourceWidth, 1), Math.max(sourceHeight, 1));
        // Window coordinates minus the layer's own position. A cell at window y 300 in a layer at
        // y 100 gets topMargin 200.
        params.leftMargin = sourcePosition[0] - layerPosition[0];
        params.topMargin = sourcePosition[1] - layerPosition[1];
        layer.addView(imageView, params);

        // Scaling pivots on the view's centre, so this moves the centre to finalPosition. With top
        // 300, height 400 and finalPosition 1800, toY = 1800 - 300 - 200 = 1300.
        float toY = finalPosition - sourcePosition[1] - sourceHeight / 2f;
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(imageView, "scaleX", 1f, 0.1f),
                ObjectAnimator.ofFloat(imageView, "scaleY", 1f, 0.1f),
                ObjectAnimator.ofFloat(imageView, "translationY", 0f, toY),
                ObjectAnimator.ofFloat(imageView, "alpha", 1f, 0.3f));
        animatorSet.setDuration(DURATION);
        // Runs on normal end and after cancel, and removing the layer also drops the image view.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                host.removeSnapShotLayout();
            }
        });
        animatorSet.start();
    }

    /** Stops a running snapshot animation and clears the snapshot layer. */
    public void cancelAnim() {
        if (animatorSet != null) {
            AnimatorSet running = animatorSet;
            animatorSet = null;
            running.cancel();
        }
    }
}
