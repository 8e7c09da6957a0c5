/*
 * Holds fixed build values as compile-time constants, which the compiler inlines into every class
 * that reads them.
 */
package app.logging;

/**
 * Build information for this module.
 */
public final class BuildInfo {

    public static final String VERSION_NAME = "1.0.0";
    public static final boolean DEBUG_ENABLED = false;
    public static final String LOG_TAG = "com.ralletix.log";
    public static final String BUILD_TYPE = "release";
    public static final String BUILD_DATE = "2024-11-22";

}
