/*
 * Immutable value holder: all three fields are final and set only by the constructor, and
 * @StringRes lets lint check that titleStrId receives a string resource id.
 */
package app.ui.items;

import androidx.annotation.StringRes;

/**
 * One row of the remote-setting title table: a device page key, the title the device reports for
 * it, and the string shown for that title.
 */
public class PageTitleEntry {
    private final String page;
    private final String title;
    @StringRes
    private final int titleStrId;

    public PageTitleEntry(String page, String title, @StringRes int titleStrId) {
        this.page = page;
        this.title = title;
        this.titleStrId = titleStrId;
    }

    public String getPage() {
        return page;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleStrId() {
        return titleStrId;
    }
}
