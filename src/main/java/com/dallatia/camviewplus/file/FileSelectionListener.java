/*
 * Callback from file rows to their page, for selection changes and opening a file.
 */
package com.dallatia.camviewplus.file;

import com.dallatia.camviewplus.model.data.FileItemData;

/**
 * What a row of the local file list reports to the page: its check box was toggled (the page
 * works out whether everything is now selected) or the file itself was tapped (the page opens it).
 */
public interface FileSelectionListener {

    void checkSelectAll();

    void fileItemClick(FileItemData ds);
}
