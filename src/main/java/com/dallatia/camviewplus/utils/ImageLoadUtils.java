/*
 * Both methods start a Glide request bound to the given context's lifecycle.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dallatia.camviewplus.R;

/**
 * Loads images (local file paths or URLs) into image views through Glide.
 */
public class ImageLoadUtils {

    public static void load(Context context, String path, ImageView imageView) {
        // Glide cancels an earlier request on the same ImageView before this one loads into it.
        Glide.with(context).load(path).into(imageView);
    }

    /**
     * Shows the thumbnail placeholder when the image cannot be loaded.
     */
    public static void loadWithErrorThumbnail(Context context, String path, ImageView imageView) {
        // The placeholder appears only after a failure. Nothing is shown while the load is in
        // progress.
        Glide.with(context).load(path).error(R.drawable.ic_thumbnail).into(imageView);
    }
}
