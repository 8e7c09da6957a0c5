/*
 * Bounds check for callers to run before list.get(index); a null list counts as having no
 * positions.
 */
package com.dallatia.camviewplus.utils;

import java.util.List;

/**
 * List helpers.
 */
public class ListUtil {

    /** True when index is not a position of the list (or there is no list). */
    public static boolean indexOutOfBound(List<?> list, int index) {
        return list == null || index < 0 || index >= list.size();
    }
}
