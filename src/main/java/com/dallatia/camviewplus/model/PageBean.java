/*
 * Immutable holder of the one text a plain list row shows; the text never changes after
 * construction.
 */
package com.dallatia.camviewplus.model;

/**
 * One row of a plain list page (about, remote-setting menus): the text it shows.
 */
public class PageBean {
    private final String value;

    public PageBean(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
