package com.dallatia.camviewplus.playback.thumbnail;

/**
 * What a thumbnail row reports to its page; ThumbnailsListAdapter hands it to each row's view
 * model.
 */
public interface ThumbnailItemInterface {
}
