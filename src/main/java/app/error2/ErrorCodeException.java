/*
 * Carries an integer error code as a Thrift transport exception, so code that catches
 * TTransportException also receives these errors; the parent stores the code as its type.
 */
package app.error2;

import org.apache.thrift.transport.TTransportException;

public class ErrorCodeException extends TTransportException {

    /**
     * Named codes for callers to use; the constructors accept any int, so values outside this set
     * are stored as well.
     */
    public static final int CODE_MINUS_ONE = -1;
    public static final int CODE_ONE = 1;
    public static final int CODE_TWO = 2;

    public static final int CODE_601 = 601;
    public static final int CODE_602 = 602;
    public static final int CODE_603 = 603;
    public static final int CODE_604 = 604;
    public static final int CODE_605 = 605;

    public static final int CODE_650 = 650;

    public static final int CODE_699 = 699;

    public static final int CODE_1000 = 1000;
    public static final int CODE_1001 = 1001;
    public static final int CODE_1002 = 1002;
    public static final int CODE_1003 = 1003;
    public static final int CODE_1004 = 1004;
    public static final int CODE_1005 = 1005;
    public static final int CODE_1006 = 1006;
    public static final int CODE_1007 = 1007;
    public static final int CODE_1008 = 1008;
    public static final int CODE_1009 = 1009;
    public static final int CODE_1010 = 1010;
    public static final int CODE_1011 = 1011;
    public static final int CODE_1012 = 1012;
    public static final int CODE_1013 = 1013;

    public ErrorCodeException(int errorCode) {
        super(errorCode);
    }

    public ErrorCodeException(int errorCode, String message) {
        super(errorCode, message);
    }

    public ErrorCodeException(int errorCode, Throwable cause) {
        super(errorCode, cause);
    }

    /**
     * Returns the value of getType(), because each constructor passes errorCode to the parent as
     * its type.
     */
    @Deprecated
    public int getErrorCode() {
        return getType();
    }
}
