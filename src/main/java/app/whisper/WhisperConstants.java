/*
 * Fixed build data for the library: a release build type, debugging off, a package name, and a
 * version code with a matching version name.
 */
package app.whisper;

public final class WhisperConstants {
    public static final String buildType = "release";
    public static final boolean debug = false;
    public static final String packageName = "com.amazon.whisperplay";
    public static final String variant = "";
    public static final int versionCode = 26211803;
    public static final String versionName = "2.6.262118.03";
}
