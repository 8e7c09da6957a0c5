/*
 * Holds a numeric result code and an optional signaling data string under @FieldId ids 1 and 2. A
 * one-slot boolean array marks whether resultCode was assigned, while signalingData counts as set
 * whenever it is non-null. The all-arguments constructor and setResultCode raise the flag, and
 * unsetResultCode and clear lower it. deepCopy gives the copy its own flag array and shares only
 * the immutable string. Ordering checks the flag before the code, whereas equality and hashing use
 * the code value alone.
 */
package app.recording;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import com.amazon.whisperplay.thrift.FieldId;

public class SignalingResult {
    /**
     * The isSetIndex in the resultCode annotation must name this same slot.
     */
    private static final int RESULT_CODE_INDEX = 0;

    @FieldId(id = 1, isSetIndex = RESULT_CODE_INDEX)
    public int resultCode;
    @FieldId(id = 2)
    public String signalingData;

    // Tracks whether the primitive resultCode field has been assigned
    private boolean[] isSet;

    public SignalingResult() {
        this.isSet = new boolean[1];
    }

    public SignalingResult(int resultCode, String signalingData) {
        // Delegates to the no-argument constructor so the flag array exists before it is written.
        this();
        this.resultCode = resultCode;
        this.isSet[RESULT_CODE_INDEX] = true;
        this.signalingData = signalingData;
    }

    public SignalingResult(SignalingResult other) {
        this.isSet = new boolean[1];
        boolean[] otherIsSet = other.isSet;
        // Copies the flag into the new array, so flags on the copy and original change
        // independently; a null other throws NullPointerException.
        System.arraycopy(otherIsSet, 0, this.isSet, 0, otherIsSet.length);
        this.resultCode = other.resultCode;
        String otherSignalingData = other.signalingData;
        // Sharing the string is enough since strings are immutable.
        if (otherSignalingData != null) {
            this.signalingData = otherSignalingData;
        }
    }

    public void clear() {
        // Restores a fresh instance's state: flag false, code 0, no data.
        setResultCodeIsSet(false);
        this.resultCode = 0;
        this.signalingData = null;
    }

    public int compareTo(Object that) {
        // Different classes are ordered by class name; a null argument throws
        // NullPointerException.
        if (!getClass().equals(that.getClass())) {
            return getClass().getName().compareTo(that.getClass().getName());
        }
        SignalingResult typedThat = (SignalingResult) that;
        // An unset code sorts before a set one, because false ranks below true.
        int resultCodeIsSetComparison = TBaseHelper.compareTo(this.isSet[RESULT_CODE_INDEX], typedThat.isSet[RESULT_CODE_INDEX]);
        if (resultCodeIsSetComparison != 0) {
            return resultCodeIsSetComparison;
        }
        // The flags already match here; when both are false the stored codes are skipped, so unset
        // codes 4 and 8 tie.
        if (this.isSet[RESULT_CODE_INDEX]) {
            int resultCodeComparison = TBaseHelper.compareTo(this.resultCode, typedThat.resultCode);
            if (resultCodeComparison != 0) {
                return resultCodeComparison;
            }
        }
        // Null data sorts before any present string, including an empty one.
        int signalingDataIsSetComparison = TBaseHelper.compareTo(this.signalingData != null, typedThat.signalingData != null);
        if (signalingDataIsSetComparison != 0) {
            return signalingDataIsSetComparison;
        }
        String thisSignalingData = this.signalingData;
        if (thisSignalingData != null) {
            // Present strings compare in lexicographic order.
            int signalingDataComparison = TBaseHelper.compareTo(thisSignalingData, typedThat.signalingData);
            if (signalingDataComparison != 0) {
                return signalingDataComparison;
            }
        }
        return 0;
    }

    public SignalingResult deepCopy() {
        return new SignalingResult(this);
    }

    public boolean isEqual(SignalingResult that) {
        if (that == null) {
            return false;
        }
        // Codes are compared without their flags, so unsetResultCode does not change equality.
        if (this.resultCode != that.resultCode) {
            return false;
        }
        boolean this_present_signalingData = this.signalingData != null;
        boolean that_present_signalingData = that.signalingData != null;
        // Fails when exactly one side is null or both are present and differ: "s" against null
        // returns false, null against null passes.
        if ((this_present_signalingData || that_present_signalingData) && (!this_present_signalingData || !that_present_signalingData || !this.signalingData.equals(that.signalingData))) {
            return false;
        }
        return true;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        // Subclass instances pass this test and are compared through isEqual.
        if (that instanceof SignalingResult) {
            return isEqual((SignalingResult) that);
        }
        return false;
    }

    public String getSignalingData() {
        return this.signalingData;
    }

    public boolean isSetResultCode() {
        return this.isSet[RESULT_CODE_INDEX];
    }

    public boolean isSetSignalingData() {
        return this.signalingData != null;
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        // The constant true stands for resultCode's presence, and the code is hashed whatever its
        // flag, matching isEqual.
        hcb.append(true);
        hcb.append(this.resultCode);
        boolean present_signalingData = this.signalingData != null;
        // Hashing presence keeps null data distinct from an empty string.
        hcb.append(present_signalingData);
        if (present_signalingData) {
            hcb.append(this.signalingData);
        }
        return hcb.toHashCode();
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
        this.isSet[RESULT_CODE_INDEX] = true;
    }

    public void setResultCodeIsSet(boolean value) {
        // Touches only the flag, so setting it true after clear marks a code of 0 as assigned.
        this.isSet[RESULT_CODE_INDEX] = value;
    }

    public void setSignalingData(String signalingData) {
        this.signalingData = signalingData;
    }

    public void setSignalingDataIsSet(boolean value) {
        // Passing true changes nothing; data becomes set only by assigning a non-null string.
        if (!value) {
            this.signalingData = null;
        }
    }

    public void unsetResultCode() {
        // The stored code remains and is still returned, compared for equality, hashed and
        // printed.
        this.isSet[RESULT_CODE_INDEX] = false;
    }

    public void unsetSignalingData() {
        this.signalingData = null;
    }

    /**
     * Performs no checks, so every field combination passes.
     */
    public void validate() throws TException {
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("SignalingResult(");
        sb.append("resultCode:");
        // Printed even when the flag is false.
        sb.append(this.resultCode);
        sb.append(", ");
        sb.append("signalingData:");
        String signalingData = this.signalingData;
        if (signalingData == null) {
            sb.append("null");
        } else {
            sb.append(signalingData);
        }
        sb.append(")");
        return sb.toString();
    }
}
