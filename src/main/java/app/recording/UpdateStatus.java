/*
 * Enumerates whether an update was not attempted, succeeded or failed, each with a fixed integer
 * code read through getValue. fromName and findByValue go back from a name or a code and return
 * null on no match.
 */
package app.recording;

public enum UpdateStatus {
    DID_NOT_ATTEMPT(0),
    SUCCEEDED(1),
    FAILED(2),
    ;
    private final int code;

    private UpdateStatus(int code) {
        this.code = code;
    }

    public int getValue() {
        return code;
    }

    /**
     * Find the enum constant by its name.  Returns null if not found.
     */
    public static UpdateStatus fromName(String name) {
        // Matching is exact and case-sensitive, and a null or unknown name falls through to null.
        if ("DID_NOT_ATTEMPT".equals(name)) {
            return DID_NOT_ATTEMPT;
        }
        if ("SUCCEEDED".equals(name)) {
            return SUCCEEDED;
        }
        if ("FAILED".equals(name)) {
            return FAILED;
        }
        return null;
    }

    /**
     * Find the enum constant by its integer code.  Returns null if not found.
     */
    public static UpdateStatus findByValue(int code) {
        // Codes follow the constructor arguments: 1 gives SUCCEEDED, and any code outside 0 to 2
        // gives null.
        switch (code) {
        case 0:
            return DID_NOT_ATTEMPT;
        case 1:
            return SUCCEEDED;
        case 2:
            return FAILED;
        default:
            return null;
        }
    }
}
