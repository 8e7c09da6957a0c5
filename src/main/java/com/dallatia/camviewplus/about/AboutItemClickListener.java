/*
 * Receives the string resource id of the About row title that was tapped.
 */
package com.dallatia.camviewplus.about;

/**
 * A tap on an About row, told by the row's title string resource id.
 */
public interface AboutItemClickListener {
    void onAboutItemClick(int titleResId);
}
