package com.dallatia.camviewplus.utils;

/**
 * Null checks used across the models and view models.
 */
public final class NullUtils {
    private NullUtils() {
    }

    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean isNotNull(Object object) {
        return object != null;
    }
}
