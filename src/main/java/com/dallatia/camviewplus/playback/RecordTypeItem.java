/*
 * Holds one selectable record type for the expandable filter list. The id and title are fixed by
 * the constructor, the device's type name is set later, and the row binds to the selection flag.
 */
package com.dallatia.camviewplus.playback;

import androidx.databinding.ObservableBoolean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Child row of the playback record-type filter: one record type under a PlaybackExpandableItem
 * header. id is the screen's RecordTypeId; recordType is the type name the device reports
 * (cloud devices search by these names).
 */
public class RecordTypeItem implements MultiItemEntity {

    private int id;
    private String title;
    /**
     * Null until setRecordType is called.
     */
    private String recordType;
    /**
     * Final, so the bound view and the screen share one flag for the item's lifetime.
     */
    private final ObservableBoolean observableSelected = new ObservableBoolean(false);

    public RecordTypeItem(int id, String title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public int getItemType() {
        return PlaybackEventData.ITEM_TYPE_CHILD;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public ObservableBoolean getObservableSelected() {
        return observableSelected;
    }
}
