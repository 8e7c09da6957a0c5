/*
 * Pairs an int resultCode, whose assignment is tracked in a one-slot flag array, with an optional
 * nested ConflictDescription called conflictResolution. Comparison, equality, hashing and copying
 * hand the nested part to ConflictDescription's compareTo, isEqualTo, hashCode and copy
 * constructor, so changes to that class's rules carry over here. The flag is raised by
 * setResultCode and the two-argument constructor, and lowered by unsetResultCode,
 * setResultCodeSet(false) and clear. Among the comparison methods only compareTo reads it.
 */
package app.recording;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import com.amazon.whisperplay.thrift.FieldId;

public class TryToResolveConflictResult {

    private static final int RESULT_CODE_INDEX = 0;
    // Tracks whether resultCode has been assigned
    private boolean[] isSetFlags = new boolean[1];

    @FieldId(id = 1, isSetIndex = RESULT_CODE_INDEX)
    public int resultCode;
    @FieldId(id = 2)
    public ConflictDescription conflictResolution;


    public TryToResolveConflictResult() {
    }

    /**
     * The conflictDescription argument is stored by reference as conflictResolution, and
     * resultCode is marked set even for 0.
     */
    public TryToResolveConflictResult(
            int resultCode,
            ConflictDescription conflictDescription) {
        this();
        this.resultCode = resultCode;
        this.isSetFlags[RESULT_CODE_INDEX] = true;
        this.conflictResolution = conflictDescription;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public TryToResolveConflictResult(TryToResolveConflictResult other) {
        // Copies the flag array by value and builds a fresh ConflictDescription with its own
        // lists; a null conflictResolution stays null.
        System.arraycopy(other.isSetFlags, 0, this.isSetFlags, 0, other.isSetFlags.length);
        this.resultCode = other.resultCode;
        if (other.conflictResolution != null) {
            this.conflictResolution = new ConflictDescription(other.conflictResolution);
        }
    }

    /**
     * Resets the flag, the code and the nested description, so the object matches one from the
     * no-argument constructor.
     */
    public void clear() {
        setResultCodeSet(false);
        this.resultCode = 0;
        this.conflictResolution = null;
    }

    /**
     * After the class-name check, an unset resultCode sorts before a set one, then the codes are
     * compared, then an absent conflictResolution sorts before a present one, and finally
     * ConflictDescription.compareTo decides. obj must not be null.
     */
    public int compareTo(Object obj) {
        if (!getClass().equals(obj.getClass())) {
            return getClass().getName().compareTo(obj.getClass().getName());
        }
        TryToResolveConflictResult typedOther = (TryToResolveConflictResult) obj;
        int lastComparison = TBaseHelper.compareTo(this.isSetFlags[RESULT_CODE_INDEX], typedOther.isSetFlags[RESULT_CODE_INDEX]);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetFlags[RESULT_CODE_INDEX]) {
            lastComparison = TBaseHelper.compareTo(this.resultCode, typedOther.resultCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(this.conflictResolution != null, typedOther.conflictResolution != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.conflictResolution != null) {
            lastComparison = this.conflictResolution.compareTo(typedOther.conflictResolution);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns a deep copy of this object.
     */
    public TryToResolveConflictResult copy() {
        return new TryToResolveConflictResult(this);
    }

    /**
     * resultCode is compared by value and the set flag is ignored. The nested descriptions must
     * both be null or pass ConflictDescription.isEqualTo, which treats an empty list and a null
     * list as different.
     */
    public boolean isEqualTo(TryToResolveConflictResult otherCopy) {
        if (otherCopy == null) {
            return false;
        }
        boolean match;
        if (this.resultCode != otherCopy.resultCode) {
            return false;
        }
        match = this.conflictResolution != null;
        boolean otherCopyMatch = otherCopy.conflictResolution != null;
        if ((match || otherCopyMatch) && ((!match || !otherCopyMatch) || !this.conflictResolution.isEqualTo(otherCopy.conflictResolution))) {
            return false;
        }
        return true;
    }

    public ConflictDescription getConflictResolution() {
        return this.conflictResolution;
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof TryToResolveConflictResult) {
            return isEqualTo((TryToResolveConflictResult) obj);
        }
        return false;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public boolean hasConflictResolution() {
        return this.conflictResolution != null;
    }

    public boolean isResultCodeSet() {
        return this.isSetFlags[RESULT_CODE_INDEX];
    }

    /**
     * The constant true takes the place of a presence flag for resultCode. The nested description
     * adds its own hashCode, which agrees with isEqualTo because both use the same presence and
     * list rules.
     */
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(true);
        hcb.append(this.resultCode);
        boolean isSet = this.conflictResolution != null;
        hcb.append(isSet);
        if (isSet) {
            hcb.append(this.conflictResolution);
        }
        return hcb.toHashCode();
    }

    public void setConflictResolution(ConflictDescription aConflictResolution) {
        this.conflictResolution = aConflictResolution;
    }

    /**
     * False nulls conflictResolution; true does nothing, since presence means a non-null
     * reference.
     */
    public void setConflictResolutionSet(boolean value) {
        if (!value) {
            this.conflictResolution = null;
        }
    }

    /**
     * Setting the code through this method raises the flag; direct writes to the public field do
     * not.
     */
    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
        this.isSetFlags[RESULT_CODE_INDEX] = true;
    }

    public void setResultCodeSet(boolean value) {
        this.isSetFlags[RESULT_CODE_INDEX] = value;
    }

    public void unsetConflictResolution() {
        this.conflictResolution = null;
    }

    /**
     * Only the flag drops; the value remains and still counts in toString and isEqualTo.
     */
    public void unsetResultCode() {
        this.isSetFlags[RESULT_CODE_INDEX] = false;
    }

    public void validate() throws TException {
    }

    public String toString() {
        StringBuffer sb = new StringBuffer("TryToResolveConflictResult(");
        sb.append("resultCode:");
        sb.append(this.resultCode);
        sb.append(", ");
        sb.append("conflictResolution:");
        if (this.conflictResolution == null) {
            sb.append("null");
        } else {
            sb.append(this.conflictResolution);
        }
        sb.append(")");
        return sb.toString();
    }
}
