/*
 * Names the two reset kinds with fixed integer codes and converts between a constant, its code and
 * its exact name.
 */
package app.recording;

public enum ResetType {
    FACTORY_RESET(1),
    SOFTWARE_RESET(2);
    
    private final int code;

    private ResetType(int code) {
        this.code = code;
    }

    public int getValue() {
        return this.code;
    }

    /**
     * Codes other than 1 and 2 return null rather than throwing, so callers must check the result.
     */
    public static ResetType findByValue(int code) {
        switch (code) {
            case 1:
                return FACTORY_RESET;
            case 2:
                return SOFTWARE_RESET;
            default:
                return null;
        }
    }

    /**
     * Matching is exact and case sensitive; any other string, including null, returns null.
     */
    public static ResetType findByName(String name) {
        if ("FACTORY_RESET".equals(name)) {
            return FACTORY_RESET;
        }
        if ("SOFTWARE_RESET".equals(name)) {
            return SOFTWARE_RESET;
        }
        return null;
    }
}
