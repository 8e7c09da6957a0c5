/*
 * Pairs a numeric result code with an optional call id string under @FieldId ids 1 and 2. A
 * one-slot boolean array records whether resultCode was assigned, while callId counts as set
 * whenever it is non-null. The all-arguments constructor and setResultCode raise the flag, and
 * unsetResultCode and clear lower it. deepCopy builds a copy whose only shared reference is the
 * immutable callId string. Ordering looks at the flag before the code, but equality and hashing
 * use the code value alone.
 */
package app.recording;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import com.amazon.whisperplay.thrift.FieldId;

public class GetRecordingsRequest {
    private static final int RESULT_CODE_INDEX = 0;

    @FieldId(id = 1, isSetIndex = RESULT_CODE_INDEX)
    public int resultCode;
    @FieldId(id = 2)
    public String callId;

    // Tracks whether the primitive resultCode field has been assigned
    private boolean[] isSet;

    public GetRecordingsRequest() {
        this.isSet = new boolean[1];
    }

    public GetRecordingsRequest(int resultCode, String callId) {
        // The no-argument constructor must run first so isSet exists before the flag is written.
        this();
        this.resultCode = resultCode;
        this.isSet[RESULT_CODE_INDEX] = true;
        this.callId = callId;
    }

    public GetRecordingsRequest(GetRecordingsRequest other) {
        this.isSet = new boolean[1];
        boolean[] otherIsSet = other.isSet;
        // Copies the flag state into a new array, so changing the copy's flag leaves the original
        // alone; a null other throws NullPointerException here.
        System.arraycopy(otherIsSet, 0, this.isSet, 0, otherIsSet.length);
        this.resultCode = other.resultCode;
        String otherCallId = other.callId;
        // Strings are immutable, so sharing the reference gives the copy an independent value.
        if (otherCallId != null) {
            this.callId = otherCallId;
        }
    }

    public void clear() {
        setResultCodeIsSet(false);
        this.resultCode = 0;
        this.callId = null;
    }

    public int compareTo(Object that) {
        // Different classes are ordered by class name; a null argument throws
        // NullPointerException.
        if (!getClass().equals(that.getClass())) {
            return getClass().getName().compareTo(that.getClass().getName());
        }
        GetRecordingsRequest typedThat = (GetRecordingsRequest) that;
        // An unset code sorts before a set one, and codes are compared only when both flags are
        // true.
        int resultCodeIsSetComparison = TBaseHelper.compareTo(this.isSet[RESULT_CODE_INDEX], typedThat.isSet[RESULT_CODE_INDEX]);
        if (resultCodeIsSetComparison != 0) {
            return resultCodeIsSetComparison;
        }
        if (this.isSet[RESULT_CODE_INDEX]) {
            int resultCodeComparison = TBaseHelper.compareTo(this.resultCode, typedThat.resultCode);
            if (resultCodeComparison != 0) {
                return resultCodeComparison;
            }
        }
        // A null callId sorts before any present one, including an empty string.
        int callIdIsSetComparison = TBaseHelper.compareTo(this.callId != null, typedThat.callId != null);
        if (callIdIsSetComparison != 0) {
            return callIdIsSetComparison;
        }
        String thisCallId = this.callId;
        if (thisCallId != null) {
            // Present ids are compared as strings in lexicographic order, so "a" sorts before "b".
            int callIdComparison = TBaseHelper.compareTo(thisCallId, typedThat.callId);
            if (callIdComparison != 0) {
                return callIdComparison;
            }
        }
        return 0;
    }

    public GetRecordingsRequest deepCopy() {
        return new GetRecordingsRequest(this);
    }

    public boolean isEqual(GetRecordingsRequest that) {
        if (that == null) {
            return false;
        }
        // Compares stored codes without their flags, so unsetResultCode does not affect equality.
        if (this.resultCode != that.resultCode) {
            return false;
        }
        boolean this_present_callId = this.callId != null;
        boolean that_present_callId = that.callId != null;
        // Fails when exactly one id is null or both are present and differ: "a" against null
        // returns false, null against null passes, "a" against "a" passes.
        if ((this_present_callId || that_present_callId) && (!this_present_callId || !that_present_callId || !this.callId.equals(that.callId))) {
            return false;
        }
        return true;
    }

    public String getCallId() {
        return this.callId;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof GetRecordingsRequest) {
            return isEqual((GetRecordingsRequest) that);
        }
        return false;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public boolean isSetCallId() {
        return this.callId != null;
    }

    public boolean isSetResultCode() {
        return this.isSet[RESULT_CODE_INDEX];
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        // The constant true takes the place of resultCode's presence, and the code is hashed
        // whatever its flag, matching isEqual.
        hcb.append(true);
        hcb.append(this.resultCode);
        boolean present_callId = this.callId != null;
        hcb.append(present_callId);
        if (present_callId) {
            hcb.append(this.callId);
        }
        return hcb.toHashCode();
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public void setCallIdIsSet(boolean value) {
        // Passing true changes nothing; an id becomes set only by assigning a non-null string.
        if (!value) {
            this.callId = null;
        }
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
        this.isSet[RESULT_CODE_INDEX] = true;
    }

    public void setResultCodeIsSet(boolean value) {
        // Touches only the flag, leaving the stored code as it was.
        this.isSet[RESULT_CODE_INDEX] = value;
    }

    public void unsetCallId() {
        this.callId = null;
    }

    public void unsetResultCode() {
        // The code keeps its value, so getResultCode, isEqual and hashCode still use it.
        this.isSet[RESULT_CODE_INDEX] = false;
    }

    /**
     * No checks are made, so every field combination passes.
     */
    public void validate() throws TException {
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("GetRecordingsRequest(");
        sb.append("resultCode:");
        // Printed whatever the flag says.
        sb.append(this.resultCode);
        sb.append(", ");
        sb.append("callId:");
        String callId = this.callId;
        if (callId == null) {
            sb.append("null");
        } else {
            sb.append(callId);
        }
        sb.append(")");
        return sb.toString();
    }
}
