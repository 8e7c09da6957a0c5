/*
 * Callback reporting which record-type item was clicked, by its type code.
 */
package com.dallatia.camviewplus.playback;

public interface RecordTypeItemClickListener {

    public void recordTypeItemClick(int itemType);
}
