/*
 * Compile-time constants describing a library build; Java inlines such constants into the code
 * that uses them, so a change here needs that code recompiled.
 */
package app.recyclerview.config;

public final class RecyclerViewBuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "jp.wasabeef.recyclerview";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 268;
    public static final String VERSION_NAME = "2.3.0";
}
