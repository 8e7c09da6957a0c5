/*
 * Holds a thumbnail's group title as an observable field, so a bound layout updates when it is
 * set.
 */
package com.dallatia.camviewplus.playback.thumbnail;

import androidx.databinding.ObservableField;

/**
 * One thumbnail of the thumbnails list; items with the same group title are shown under one
 * header (ThumbnailsListAdapter).
 */
public class ThumbnailItem {
    public final ObservableField<String> groupTitle = new ObservableField<>();
}
