/*
 * Both methods do nothing by default, so a subclass overrides only the side it handles.
 */
package com.dallatia.camviewplus.base;

/** Clicks on the left (back/menu) and right icons of a toolbar; override the ones you handle. */
public abstract class ToolbarClickListener {

    public void onClickLeft() {
    }

    public void onClickRight() {
    }
}
