package app.recording;

/**
 * Each constant carries a fixed integer code. findByValue and getValue rely on these codes, so do not
 * renumber them.
 */
public enum PostAction {
    NO_POST_ACTION(0),
    TRANSCODE_FOR_MOBILE(1),
    SKIP_FOR_AUTO_DELETE(2);
    
    private final int code;

    PostAction(int code) {
        this.code = code;
    }
    
    /**
     * Matching is exact and case-sensitive. Unknown or null names return null rather than
     * throwing.
     */
    public static PostAction fromName(String name) {
        if ("NO_POST_ACTION".equals(name)) return NO_POST_ACTION;
        else if ("TRANSCODE_FOR_MOBILE".equals(name)) return TRANSCODE_FOR_MOBILE;
        else if ("SKIP_FOR_AUTO_DELETE".equals(name)) return SKIP_FOR_AUTO_DELETE;
        else return null;
    }
    
    /**
     * Codes outside 0 to 2 return null, so callers must handle a null result.
     */
    public static PostAction findByValue(int code) {
        switch (code) {
        case 0: return NO_POST_ACTION;
        case 1: return TRANSCODE_FOR_MOBILE;
        case 2: return SKIP_FOR_AUTO_DELETE;
        default: return null;
        }
    }
    
    public int getValue() {
        return this.code;
    }

}
