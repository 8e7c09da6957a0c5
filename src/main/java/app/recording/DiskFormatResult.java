/*
 * Holds the two integer outcomes of a disk format call, each paired with a slot in issetBitfield
 * that records whether it was assigned. The two-argument constructor and the setters write a value
 * and raise its flag, the unset methods lower only the flag, and clear lowers both flags and
 * zeroes both values. compareTo orders by each field's flag and then its value. matches, equals,
 * hashCode and toString read the two ints directly and do not consult the flags.
 */
package app.recording;

import com.amazon.whisperplay.thrift.FieldId;
import org.apache.thrift.TBaseHelper;
import org.apache.commons.lang.builder.HashCodeBuilder;
/**
 * Result of a disk format operation.
 */
public class DiskFormatResult {
    // tracks which primitive fields have been assigned
    private boolean[] issetBitfield = new boolean[2];

    /**
     * The annotation binds resultCode to field id 1 and to slot resultCodeIndex of issetBitfield;
     * an int cannot be null, so that slot is the only record of whether it was assigned.
     */
    @FieldId(id = 1, isSetIndex = resultCodeIndex)
    public int resultCode;

    @FieldId(id = 2, isSetIndex = executionResultIndex)
    public int executionResult;

    private static final int resultCodeIndex = 0; // index into issetBitfield for resultCode
    private static final int executionResultIndex = 1; // index into issetBitfield for executionResult

    public DiskFormatResult() {
    }

    /**
     * Assigns both values and raises both flags, so an instance built here reports both fields set
     * even when they are 0.
     */
    public DiskFormatResult(int resultCode, int executionResult) {
        this();
        this.resultCode = resultCode;
        this.issetBitfield[resultCodeIndex] = true;

        this.executionResult = executionResult;
        this.issetBitfield[executionResultIndex] = true;
    }

    public DiskFormatResult(DiskFormatResult other) {
        // The flags are copied into this instance's own array, so later set or unset calls on the
        // copy leave the source's flags alone.
        System.arraycopy(other.issetBitfield, 0, this.issetBitfield, 0, other.issetBitfield.length);
        this.resultCode = other.resultCode;
        this.executionResult = other.executionResult;
    }

    /**
     * Lowers each flag and zeroes its value, leaving the instance in the same state as one made by
     * the no-argument constructor.
     */
    public void clear() {
        setResultCodeSet(false);
        this.resultCode = 0;
        setExecutionResultSet(false);
        this.executionResult = 0;
    }

    public int compareTo(Object that) {
        // Objects of another class are ordered by class name; a null argument throws
        // NullPointerException here.
        if (!this.getClass().equals(that.getClass())) {
            return this.getClass().getName().compareTo(that.getClass().getName());
        }

        DiskFormatResult other = (DiskFormatResult) that;
        int lastComparison = 0;

        // An unset field sorts before a set one, because TBaseHelper compares the flags as
        // booleans with false below true; for example this unset and other set yields a negative
        // result.
        lastComparison = TBaseHelper.compareTo(this.issetBitfield[resultCodeIndex], other.issetBitfield[resultCodeIndex]);
        if (lastComparison != 0) {
            return lastComparison;
        }
        // The flags are equal at this point, so values are compared only when both sides have
        // resultCode set; two instances with both flags lowered compare as 0 whatever values they
        // hold.
        if (this.issetBitfield[resultCodeIndex]) {
            lastComparison = TBaseHelper.compareTo(this.resultCode, other.resultCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(this.issetBitfield[executionResultIndex], other.issetBitfield[executionResultIndex]);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.issetBitfield[executionResultIndex]) {
            lastComparison = TBaseHelper.compareTo(this.executionResult, other.executionResult);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public DiskFormatResult copy() {
        return new DiskFormatResult(this);
    }

    /**
     * Both presence variables are fixed at true, so every call compares the two ints directly, and
     * instances that differ only in their flags still match.
     */
    public boolean matches(DiskFormatResult that) {
        if (that == null) {
            return false;
        }

        boolean this_present_resultCode = true;
        boolean that_present_resultCode = true;
        if (this_present_resultCode || that_present_resultCode) {
            if (!(this_present_resultCode && that_present_resultCode)) {
                return false;
            }
            if (this.resultCode != that.resultCode) {
                return false;
            }
        }

        boolean this_present_executionResult = true;
        boolean that_present_executionResult = true;
        if (this_present_executionResult || that_present_executionResult) {
            if (!(this_present_executionResult && that_present_executionResult)) {
                return false;
            }
            if (this.executionResult != that.executionResult) {
                return false;
            }
        }
        return true;
    }

    public int getExecutionResult() {
        return this.executionResult;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof DiskFormatResult) {
            return matches((DiskFormatResult) that);
        }
        return false;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public boolean isExecutionResultSet() {
        return this.issetBitfield[executionResultIndex];
    }

    public boolean isResultCodeSet() {
        return this.issetBitfield[resultCodeIndex];
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();

        // Each field adds a constant true followed by its value, so the hash depends only on the
        // two ints, in line with matches.
        builder.append(true);
        builder.append(this.resultCode);

        builder.append(true);
        builder.append(this.executionResult);

        return builder.toHashCode();
    }

    public void setExecutionResult(int executionResult) {
        this.executionResult = executionResult;
        this.issetBitfield[executionResultIndex] = true;
    }

    public void setExecutionResultSet(boolean value) {
        this.issetBitfield[executionResultIndex] = value;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
        this.issetBitfield[resultCodeIndex] = true;
    }

    public void setResultCodeSet(boolean value) {
        this.issetBitfield[resultCodeIndex] = value;
    }

    /**
     * Only the flag drops; the stored value remains and still appears in getExecutionResult,
     * matches and toString.
     */
    public void unsetExecutionResult() {
        this.issetBitfield[executionResultIndex] = false;
    }

    public void unsetResultCode() {
        this.issetBitfield[resultCodeIndex] = false;
    }

    public void validate() throws org.apache.thrift.TException {
        // no required fields
    }

    @Override
    public String toString() {
        // Prints both values whether or not their flags are set.
        StringBuffer sb = new StringBuffer("DiskFormatResult(");

        sb.append("resultCode:");
        sb.append(this.resultCode);
        sb.append(", ");

        sb.append("executionResult:");
        sb.append(this.executionResult);
        sb.append(")");
        return sb.toString();
    }
}
