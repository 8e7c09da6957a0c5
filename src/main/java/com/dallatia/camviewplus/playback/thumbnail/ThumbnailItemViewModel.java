/*
 * Ties one thumbnail row to its item and the page it reports to. Both are set after construction
 * and stay null until then.
 */
package com.dallatia.camviewplus.playback.thumbnail;

/**
 * The view model of one thumbnail row: the item it shows and the page it reports to.
 */
public class ThumbnailItemViewModel {

    private ThumbnailItem itemData;
    private ThumbnailItemInterface itemInterface;

    public void setItemData(ThumbnailItem itemData) {
        this.itemData = itemData;
    }

    public void setItemInterface(ThumbnailItemInterface itemInterface) {
        this.itemInterface = itemInterface;
    }
}
