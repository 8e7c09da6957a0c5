/*
 * Enumerates three recording outcomes, each tied to a fixed integer code. fromName and fromCode
 * map a name or a code back to its constant and return null for anything unknown rather than
 * throwing.
 */
package app.recording;

public enum RecordingPriority {
    STARTED(0),
    OTA_UNAVAILABLE_EXCEPTION(1),
    NO_MATCH_FOR_MANIFEST_ID(2),
    ;
    private final int code;

    private RecordingPriority(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Find the enum constant by its name.  Returns null if not found.
     */
    public static RecordingPriority fromName(String name) {
        // Unlike valueOf, an unknown or null name yields null, and matching is case-sensitive, so
        // "started" returns null.
        if ("STARTED".equals(name)) {
            return STARTED;
        }
        if ("OTA_UNAVAILABLE_EXCEPTION".equals(name)) {
            return OTA_UNAVAILABLE_EXCEPTION;
        }
        if ("NO_MATCH_FOR_MANIFEST_ID".equals(name)) {
            return NO_MATCH_FOR_MANIFEST_ID;
        }
        return null;
    }

    /**
     * Find the enum constant by its integer code.  Returns null if not found.
     */
    public static RecordingPriority fromCode(int code) {
        // The cases mirror the constructor codes: 2 gives NO_MATCH_FOR_MANIFEST_ID, while 3 or -1
        // give null.
        switch (code) {
        case 0:
            return STARTED;
        case 1:
            return OTA_UNAVAILABLE_EXCEPTION;
        case 2:
            return NO_MATCH_FOR_MANIFEST_ID;
        default:
            return null;
        }
    }
}
