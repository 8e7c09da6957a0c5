/*
 * Binds one record-type row: the layout reads the observable title and checked fields.
 * onItemClicked forwards the stored type code to the listener set through setDeviceItemInterface.
 */
package com.dallatia.camviewplus.playback;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * One row of the old-device record-type list: its text, whether it is the chosen type, and the
 * type code a click hands to the listener.
 */
public class RecordTypeItemViewModel extends BaseObservable {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableBoolean checked = new ObservableBoolean(false);
    /**
     * 0 until setRecordType is called, so a click before then reports 0.
     */
    private int recordType;
    private RecordTypeItemClickListener listener;

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public void setDeviceItemInterface(RecordTypeItemClickListener listener) {
        this.listener = listener;
    }

    public void onItemClicked() {
        // With no listener set, a click does nothing.
        if (listener != null) {
            listener.recordTypeItemClick(recordType);
        }
    }
}
