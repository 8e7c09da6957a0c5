/*
 * A single-method callback, so a lambda can stand for it.
 */
package com.dallatia.camviewplus.customwidget.listpopupwindow;

/** Told which row of an {@link RSPopWindow} was picked, by the row's string resource id. */
public interface PopupItemListener {

    void itemClick(int resId);
}
