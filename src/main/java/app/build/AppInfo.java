/*
 * Compile-time build settings for a release build, with debugging off and no flavor, plus the
 * version code and version name.
 */
package app.build;

/**
 * Build configuration constants.
 */
public final class AppInfo {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.amazon.whisperlink.android.common";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 26211803;
  public static final String VERSION_NAME = "2.6.262118.03";
}
