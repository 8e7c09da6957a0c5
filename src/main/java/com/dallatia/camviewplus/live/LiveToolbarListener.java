/*
 * Click handlers for the live toolbar: menu, more, stream, account, forced preview.
 */
package com.dallatia.camviewplus.live;

public interface LiveToolbarListener {
    void onClickMenu();
    void onClickMore();
    void onClickStream();
    void onClickAccount();
    void onClickForcePreview();
}
