/*
 * An immutable pair of resource ids, an icon drawable and a row string, which PopupAdapter binds
 * into one row.
 */
package com.dallatia.camviewplus.customwidget.listpopupwindow;

/**
 * One row of the {@link RSPopWindow} list: an icon and a string resource. The string id is what
 * the window hands back to its {@link PopupItemListener} when the row is picked.
 */
public class PopupItem {

    /**
     * Both ids are final and set once in the constructor.
     */
    private final int data;
    private final int text;

    public PopupItem(int data, int text) {
        this.data = data;
        this.text = text;
    }

    /** The icon drawable resource shown before the text. */
    public int getData() {
        return data;
    }

    /** The string resource of the row text. */
    public int getText() {
        return text;
    }
}
