/*
 * Shows a single-choice dialog of smart event types and maps between list positions and
 * record-type values. The checked entry is found with indexOf on the store's current value. A tap
 * is turned back into a value with typeAt and saved to the store. LABELS and NVR_TYPES have the
 * same order and length, so position i names and encodes the same type.
 */
package com.dallatia.camviewplus.playback;

import android.app.Activity;
import android.app.AlertDialog;

import com.dallatia.camviewplus.R;

/**
 * The intelligent (smart event) record-type picker of playback: a single-choice list of the smart
 * sub types, in the recorder's bit values (all smart events, PID, LCD, SOD, pedestrian/vehicle,
 * face, cross counting, crowd density, queue, licence plate, rare sound). The type shown as
 * chosen comes from the store; a choice is handed back to the store, which searches with it.
 * On an IPC "all smart events" is the IPC's own mask.
 */
public class IntelligenceTypeHelper {

    /**
     * Parallel to LABELS: entry i is the value for label i, so both arrays must change together.
     */
    private static final int[] NVR_TYPES = {128, 512, 16, 64, 4096, 8192, 16384, 8388608, 16777216, 33554432, 67108864};
    private static final int IPC_ALL_SMART = 1560568;
    private static final int[] LABELS = {R.string.PLAYBACK_TOOLBAR_RECORD_INTELLIECT, R.string.IDS_AI_PID,
            R.string.IDS_AI_LCD, R.string.IDS_AI_SOD, R.string.IDS_AI_PVD, R.string.IDS_AI_FD, R.string.IDS_AI_CC,
            R.string.IDS_AI_CD, R.string.IDS_AI_QD, R.string.IDS_AI_LPD, R.string.IDS_AI_RSD};

    private final RecordTypeStore store;
    private final boolean isIpc;

    public IntelligenceTypeHelper(RecordTypeStore store, boolean isIpc) {
        this.store = store;
        this.isIpc = isIpc;
    }

    /** The record type of list entry index. */
    int typeAt(int index) {
        // Only position 0 depends on the device kind; every other position reads NVR_TYPES
        // directly, so index must lie in 0..10.
        return index == 0 && isIpc ? IPC_ALL_SMART : NVR_TYPES[index];
    }

    /** The list entry of a record type; -1 when it is not one of them. */
    int indexOf(int recordType) {
        // Goes through typeAt so that an IPC matches its own mask at position 0. For example, on
        // an IPC the NVR value of position 0 matches no entry and gives -1, which leaves no item
        // checked.
        for (int i = 0; i < NVR_TYPES.length; i++) {
            if (typeAt(i) == recordType) {
                return i;
            }
        }
        return -1;
    }

    public void showIntelligenceListDialog(Activity activity) {
        // A dialog needs a live window, so a missing or finishing activity gets no dialog.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        String[] items = new String[LABELS.length];
        for (int i = 0; i < LABELS.length; i++) {
            items[i] = activity.getString(LABELS[i]);
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.PLAYBACK_TOOLBAR_RECORD_INTELLIECT)
                .setSingleChoiceItems(items, indexOf(store.queryIntelligenceRecordType()), (dialog, which) -> {
                    // The dialog closes before the value is saved, so it is gone when the store
                    // starts its search.
                    dialog.dismiss();
                    store.saveIntelligenceRecordType(typeAt(which));
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Where the chosen smart type is kept and what searching with it means. */
    public interface RecordTypeStore {
        int queryIntelligenceRecordType();

        void saveIntelligenceRecordType(int recordType);
    }
}
