/*
 * Holds one pager page's picture, time and channel as observable fields for its layout, plus a
 * typed data object that callers set and read back to act on the page, for example to play what it
 * shows.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.graphics.Bitmap;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * A page of the snapped pictures pager (layout_pager_thumbnails): the picture, its time and
 * channel, whether it can be played, and what it stands for (T: the snapped record or the
 * playback info of an event).
 */
public class FaceThumbnailsPagerViewModel<T> {

    private T data;
    public final ObservableField<Bitmap> obserBitmap = new ObservableField<>();
    public final ObservableField<String> obserTime = new ObservableField<>("");
    public final ObservableField<String> obserChannel = new ObservableField<>("");
    /**
     * Kept in a nested holder so the layout can bind visibility flags apart from the content
     * fields.
     */
    public final ViewStatus viewStatus = new ViewStatus();

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public static class ViewStatus {
        /**
         * Starts true, so every page offers play unless a caller clears it.
         */
        public final ObservableBoolean observeShowPlay = new ObservableBoolean(true);
    }
}
