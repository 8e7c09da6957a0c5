/*
 * Lets a shown menu fragment set the host's toolbar title text.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu;

/**
 * Implemented by the remote-setting host activity: a menu fragment shown in it sets the toolbar
 * title.
 */
public interface TitleChangeListener {
    void changeTitle(String title);
}
