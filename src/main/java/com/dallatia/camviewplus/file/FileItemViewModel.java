/*
 * Forwards a row's two taps: opening goes straight to the listener, while selecting flips the
 * row's own selected flag first and only then asks the listener to re-evaluate select-all, so the
 * listener sees the new state.
 */
package com.dallatia.camviewplus.file;

import com.dallatia.camviewplus.model.data.FileItemData;

/**
 * One row (list) or cell (grid) of the local file list: a tap on the picture opens the file, a tap
 * on the check mark toggles its selection and lets the page recheck "select all".
 */
public class FileItemViewModel {

    private final FileItemData itemData;
    private final FileSelectionListener listener;

    public FileItemViewModel(FileItemData itemData, FileSelectionListener listener) {
        this.itemData = itemData;
        this.listener = listener;
    }

    public FileItemData getItemData() {
        return itemData;
    }

    public void onItemClicked() {
        listener.fileItemClick(itemData);
    }

    public void onSelectClicked() {
        // Toggles in place on the shared item, so the list's data and any row bound to it change
        // together.
        itemData.selected.set(!itemData.selected.get());
        // Must run after the toggle; called before it, the page would count the old state.
        listener.checkSelectAll();
    }
}
