/*
 * Describes one updated record: a String payloadId, a boolean isDeleted whose assignment is
 * tracked in a one-slot flag array, and an optional RecordingInstruction payload. payloadId and
 * payload are present when non-null. The isDeleted flag is raised by setIsDeleted and the
 * three-argument constructor, and lowered by unsetIsDeleted, setIsDeletedSet(false) and clear.
 * compareTo orders by payloadId, then isDeleted, then payload. isEqualTo and hashCode use the same
 * field order but look only at isDeleted's value.
 */
package app.recording;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import com.amazon.whisperplay.thrift.FieldId;

public class UpdatedRecord_RI {

    /**
     * Slot in isSetFlags for isDeleted, the only primitive field.
     */
    private static final int IS_DELETED_INDEX = 0;
    // Tracks whether isDeleted has been assigned
    private boolean[] isSetFlags = new boolean[1];

    @FieldId(id = 1)
    public String payloadId;

    @FieldId(id = 2, isSetIndex = IS_DELETED_INDEX)
    public boolean isDeleted;

    @FieldId(id = 3)
    public RecordingInstruction payload;


    public UpdatedRecord_RI() {
    }

    /**
     * Marks isDeleted set even when false is passed; payload is stored by reference.
     */
    public UpdatedRecord_RI(
            String payloadId,
            boolean isDeleted,
            RecordingInstruction payload) {
        this();
        this.payloadId = payloadId;
        this.isDeleted = isDeleted;
        this.isSetFlags[IS_DELETED_INDEX] = true;
        this.payload = payload;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public UpdatedRecord_RI(UpdatedRecord_RI other) {
        // The flag array is copied by value. payloadId is shared by reference, and since String is
        // immutable neither object can change it through the other. payload gets a new
        // RecordingInstruction from its copy constructor, and null fields stay null.
        System.arraycopy(other.isSetFlags, 0, isSetFlags, 0, other.isSetFlags.length);
        if (other.payloadId != null) {
            this.payloadId = other.payloadId;
        }
        this.isDeleted = other.isDeleted;
        if (other.payload != null) {
            this.payload = new RecordingInstruction(other.payload);
        }
    }

    /**
     * Resets every field and the flag, so the object matches one from the no-argument constructor.
     */
    public void clear() {
        this.payloadId = null;
        setIsDeletedSet(false);
        this.isDeleted = false;
        this.payload = null;
    }

    /**
     * After the class-name check it compares payloadId presence and text, then the isDeleted flag
     * (unset first) and, when set, its value with false before true, then payload presence and
     * RecordingInstruction.compareTo. For example, of two records with equal ids and isDeleted
     * set, the one with false sorts first. obj must not be null.
     */
    public int compareTo(Object obj) {
        if (!getClass().equals(obj.getClass())) {
            return getClass().getName().compareTo(obj.getClass().getName());
        }
        UpdatedRecord_RI typedOther = (UpdatedRecord_RI) obj;
        int lastComparison = TBaseHelper.compareTo(this.payloadId != null, typedOther.payloadId != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.payloadId != null) {
            lastComparison = TBaseHelper.compareTo(this.payloadId, typedOther.payloadId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(this.isSetFlags[IS_DELETED_INDEX], typedOther.isSetFlags[IS_DELETED_INDEX]);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetFlags[IS_DELETED_INDEX]) {
            lastComparison = TBaseHelper.compareTo(this.isDeleted, typedOther.isDeleted);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // The same presence test as the other fields, written as a conditional; an absent payload
        // sorts first.
        lastComparison = TBaseHelper.compareTo(this.payload != null, typedOther.payload == null ? false : true);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.payload != null) {
            lastComparison = this.payload.compareTo(typedOther.payload);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns a deep copy of this object.
     */
    public UpdatedRecord_RI copy() {
        return new UpdatedRecord_RI(this);
    }

    /**
     * Two null payloadIds match, one null does not, and otherwise String.equals decides. isDeleted
     * compares values without the flag. Payloads must both be null or pass
     * RecordingInstruction.equalsStruct.
     */
    public boolean isEqualTo(UpdatedRecord_RI otherCopy) {
        if (otherCopy == null) {
            return false;
        }
        boolean match;
        boolean is_this_present_payloadId = this.payloadId != null;
        boolean is_otherCopy_present_payloadId = otherCopy.payloadId != null;
        if ((is_this_present_payloadId || is_otherCopy_present_payloadId) && ((!is_this_present_payloadId || !is_otherCopy_present_payloadId) || !this.payloadId.equals(otherCopy.payloadId))) {
            return false;
        }
        if (this.isDeleted != otherCopy.isDeleted) {
            return false;
        }
        match = this.payload != null;
        boolean otherCopyMatch = otherCopy.payload != null;
        if ((match || otherCopyMatch) && ((!match || !otherCopyMatch) || !this.payload.equalsStruct(otherCopy.payload))) {
            return false;
        }
        return true;
    }

    public RecordingInstruction getPayload() {
        return this.payload;
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof UpdatedRecord_RI) {
            return isEqualTo((UpdatedRecord_RI) obj);
        }
        return false;
    }

    public String getPayloadId() {
        return this.payloadId;
    }

    public boolean isDeleted() {
        return this.isDeleted;
    }

    public boolean isDeletedSet() {
        return this.isSetFlags[IS_DELETED_INDEX];
    }

    public boolean hasPayload() {
        return this.payload != null;
    }

    public boolean hasPayloadId() {
        return this.payloadId != null;
    }

    /**
     * Hashes the payloadId presence flag and id, then the constant true with isDeleted's value,
     * then the payload presence flag and payload's hashCode. isDeleted's set flag never enters, in
     * line with isEqualTo.
     */
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        boolean isSet = this.payloadId != null;
        hcb.append(isSet);
        if (isSet) {
            hcb.append(this.payloadId);
        }
        hcb.append(true);
        hcb.append(this.isDeleted);
        isSet = this.payload != null;
        hcb.append(isSet);
        if (isSet) {
            hcb.append(this.payload);
        }
        return hcb.toHashCode();
    }

    /**
     * Setting the value also raises the flag; assigning the public field directly leaves it
     * untouched.
     */
    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
        this.isSetFlags[IS_DELETED_INDEX] = true;
    }

    public void setIsDeletedSet(boolean value) {
        this.isSetFlags[IS_DELETED_INDEX] = value;
    }

    public void setPayload(RecordingInstruction aPayload) {
        this.payload = aPayload;
    }

    public void setPayloadId(String aPayloadId) {
        this.payloadId = aPayloadId;
    }

    /**
     * False nulls payloadId; true is ignored because presence means non-null.
     */
    public void setPayloadIdSet(boolean value) {
        if (!value) {
            this.payloadId = null;
        }
    }

    public void setPayloadSet(boolean value) {
        if (!value) {
            this.payload = null;
        }
    }

    /**
     * Clears only the flag; isDeleted keeps its value for isDeleted() and toString.
     */
    public void unsetIsDeleted() {
        this.isSetFlags[IS_DELETED_INDEX] = false;
    }

    public void unsetPayload() {
        this.payload = null;
    }

    public void unsetPayloadId() {
        this.payloadId = null;
    }

    public void validate() throws TException {
    }

    /**
     * A fresh object prints as UpdatedRecord_RI(payloadId:null, isDeleted:false, payload:null).
     * isDeleted is printed whether or not it is flagged as set.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("UpdatedRecord_RI(");
        sb.append("payloadId:");
        if (this.payloadId == null) {
            sb.append("null");
        } else {
            sb.append(this.payloadId);
        }
        sb.append(", ");
        sb.append("isDeleted:");
        sb.append(this.isDeleted);
        sb.append(", ");
        sb.append("payload:");
        if (this.payload == null) {
            sb.append("null");
        } else {
            sb.append(this.payload);
        }
        sb.append(")");
        return sb.toString();
    }
}
