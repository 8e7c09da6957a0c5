package com.dallatia.camviewplus.playback.thumbnail;

/**
 * The view model variable of the thumbnails page's layout (activity_thumbnail). The layout binds
 * no expression to it; ThumbnailActivity fills its list itself.
 */
public class ThumbnailViewModel {
}
