/*
 * Compile-time build constants, inlined by Java into any code that reads them.
 */
package app.utilcode.config;

public final class UtilCodeBuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.blankj.utilcode";
    public static final String BUILD_TYPE = "release";
}
