/*
 * Carries the outcome of a record-now request: an int result code with a one-slot flag and a
 * recording id whose presence is its non-nullness. setResultCode writes the code and raises the
 * flag, unsetResultCode lowers it without changing the code, and clear lowers the flag, zeroes the
 * code and nulls the id. deepEquals and hashCode use the code's value only, while compareTo orders
 * by the flag before the value and then by the id.
 */
package app.recording;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import com.amazon.whisperplay.thrift.FieldId;

/**
 * The result of a record now request.
 */
public class RecordNowResult {
    
    private static final int RESULTCODE_ISSET_ID = 0;
    
    /**
     * Holds the single flag for resultCode at slot 0; it starts false, so a default-built result
     * reads code 0 but reports it as unset.
     */
    private boolean[]        __isset_bit_vector  = new boolean[1];
    
    @FieldId(id = 1, isSetIndex = RESULTCODE_ISSET_ID)
    public int               resultCode;
    
    @FieldId(id = 2)
    public String            recordingId;
    
    public RecordNowResult() {
    }
    
    /**
     * Marks resultCode as set even when it is 0; a null recordingId leaves the id unset.
     */
    @SuppressWarnings("hiding")
    public RecordNowResult(int resultCode, String recordingId) {
        this();
        this.resultCode = resultCode;
        this.setResultCodeIsSet(true);
        this.recordingId = recordingId;
    }
    
    /**
     * Flags are copied along with the code so the copy reports the same set-state; the id String
     * is shared, which immutability makes sufficient, and a null argument throws
     * NullPointerException.
     */
    public RecordNowResult(RecordNowResult other) {
        System.arraycopy(other.__isset_bit_vector, 0, __isset_bit_vector, 0, other.__isset_bit_vector.length);
        this.resultCode = other.resultCode;
        if (other.recordingId != null) {
            this.recordingId = other.recordingId;
        }
    }
    
    /**
     * Returns the object to its no-argument state: flag false, code 0, no id.
     */
    public void clear() {
        this.setResultCodeIsSet(false);
        this.resultCode = 0;
        this.recordingId = null;
    }
    
    /**
     * Checks the result code and then the recording id, stopping at the first difference; objects
     * of another class are ordered by class name, and a null argument throws NullPointerException.
     */
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        
        int lastComparison = 0;
        RecordNowResult typedOther = (RecordNowResult) other;
        
        // False sorts before true, so a result whose code is unset sorts before one whose code is
        // set, even when both hold 0; with both set, codes 1 and 2 give a negative result.
        lastComparison = TBaseHelper.compareTo(this.isResultCodeSet(), typedOther.isResultCodeSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isResultCodeSet()) {
            lastComparison = TBaseHelper.compareTo(this.resultCode, typedOther.resultCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(this.isRecordingIdSet(), typedOther.isRecordingIdSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Both ids are non-null here, since the presence check above returned otherwise, so the
        // strings are compared in String order.
        if (this.recordingId != null) {
            lastComparison = TBaseHelper.compareTo(this.recordingId, typedOther.recordingId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }
    
    public RecordNowResult deepCopy() {
        return new RecordNowResult(this);
    }
    
    /**
     * Returns false for a null argument; otherwise it compares the codes by value, ignoring their
     * flags, so new RecordNowResult() equals new RecordNowResult(0, null), and the ids must both
     * be null or be equal strings.
     */
    public boolean deepEquals(RecordNowResult other) {
        if (other == null) {
            return false;
        } else {
            if (this.resultCode != other.resultCode) {
                return false;
            }
            
            boolean this_present_recordingId = this.recordingId != null;
            boolean other_present_recordingId = other.recordingId != null;
            if (this_present_recordingId || other_present_recordingId) {
                if (!(this_present_recordingId && other_present_recordingId)) {
                    return false;
                }
                if (!this.recordingId.equals(other.recordingId)) {
                    return false;
                }
            }
        }
        
        return true;
    }
    
    /**
     * Returns the recording id.
     * 
     * @see {@link #isRecordingIdSet()}
     */
    public String getRecordingId() {
        return this.recordingId;
    }
    
    /**
     * Returns the result code.
     * 
     * @see {@link #isResultCodeSet()}
     */
    public int getResultCode() {
        // Returns the stored code without checking the flag: 0 on a new or cleared object, and the
        // last code written after unsetResultCode.
        return this.resultCode;
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof RecordNowResult)
            return this.deepEquals((RecordNowResult) obj);
        return false;
    }
    
    /**
     * Returns whether the field is set.
     * 
     * @see {@link #getRecordingId()}
     */
    public boolean isRecordingIdSet() {
        return this.recordingId != null;
    }
    
    /**
     * Returns whether the field is set.
     * 
     * @see {@link #getResultCode()}
     */
    public boolean isResultCodeSet() {
        return this.__isset_bit_vector[RESULTCODE_ISSET_ID];
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        
        // Always true, so only the code's value enters the hash, in step with deepEquals.
        boolean present_resultCode = true;
        builder.append(present_resultCode);
        if (present_resultCode)
            builder.append(resultCode);
        
        boolean present_recordingId = this.recordingId != null;
        builder.append(present_recordingId);
        if (present_recordingId)
            builder.append(recordingId);
        
        return builder.toHashCode();
    }
    
    /**
     * Sets the value of the field.
     */
    public void setRecordingId(String recordingId) {
        this.recordingId = recordingId;
    }
    
    /**
     * Clears the field when value is false; true has no effect.
     */
    public void setRecordingIdIsSet(boolean value) {
        if (!value) {
            this.recordingId = null;
        }
    }
    
    /**
     * Sets the value of the field and marks it as set.
     */
    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
        this.setResultCodeIsSet(true);
    }
    
    /**
     * Marks the field as set or unset.
     */
    public void setResultCodeIsSet(boolean value) {
        this.__isset_bit_vector[RESULTCODE_ISSET_ID] = value;
    }
    
    /**
     * Clears the field.
     */
    public void unsetRecordingId() {
        this.recordingId = null;
    }
    
    /**
     * Marks the field as unset.
     */
    public void unsetResultCode() {
        // Only the flag changes; resultCode keeps its value, which getResultCode, equals, hashCode
        // and toString still report.
        this.__isset_bit_vector[RESULTCODE_ISSET_ID] = false;
    }
    
    public void validate() throws TException {
        // Nothing to validate.
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Prints the code even when unset; code 0 with no id gives "RecordNowResult(resultCode:0,
        // recordingId:null)".
        StringBuffer buffer = new StringBuffer("RecordNowResult(");
        
        buffer.append("resultCode:");
        buffer.append(this.resultCode);
        buffer.append(", ");
        buffer.append("recordingId:");
        if (this.recordingId == null) {
            buffer.append("null");
        } else {
            buffer.append(this.recordingId);
        }
        buffer.append(")");
        return buffer.toString();
    }
    
}
