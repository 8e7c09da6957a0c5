/*
 * String keys for service attributes: access level, app data, flags, security, sid, uuid and
 * version. The class holds constants and has no behaviour.
 */
package app.whisper;

public class ServiceAttributes {
    public static final String accessLevelKey = "accessLevel";
    public static final String appdataKey = "appdata";
    public static final String flagsKey = "flags";
    public static final String securityKey = "security";
    public static final String sidKey = "sid";
    public static final String uuidKey = "uuid";
    public static final String versionKey = "version";
}
