/*
 * Holds one delta update made of a previous version number, a next version number and a list of
 * UpdatedRecordRP entries. Each number has a flag in a two-element boolean array, while the list
 * has no flag and is treated as set exactly when it is non-null. setPreviousVersion and
 * setNextVersion write a number and raise its flag, the matching unset methods lower the flag
 * without touching the number, and clear resets all three fields. deepEquals and hashCode compare
 * and hash the raw numbers, while compareTo weighs each flag before its number.
 */
package app.recording;

import org.apache.commons.lang.builder.HashCodeBuilder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import com.amazon.whisperplay.thrift.FieldId;

/**
 * A delta update with the previous version, the next version and the list of records.
 */
public class DeltaUpdateMessageRP {
    
    private static final int __PREVIOUSVERSION_ISSET_ID = 0;
    
    private static final int __NEXTVERSION_ISSET_ID      = 1;
    
    /**
     * Slot 0 tracks previousVersion and slot 1 nextVersion; both start false, so the no-argument
     * constructor yields a message whose versions are unset even though they read 0.
     */
    private boolean[]        __isset_bit_vector          = new boolean[2];
    
    @FieldId(id = 1, isSetIndex = __PREVIOUSVERSION_ISSET_ID)
    public long              previousVersion;
    
    @FieldId(id = 2, isSetIndex = __NEXTVERSION_ISSET_ID)
    public long              nextVersion;
    
    @FieldId(id = 3)
    public List<UpdatedRecordRP> recordsList;
    
    public DeltaUpdateMessageRP() {
    }
    
    /**
     * Raises both flags unconditionally, so versions passed as 0 still count as set; the given
     * list is stored as is, not copied.
     */
    @SuppressWarnings("hiding")
    public DeltaUpdateMessageRP(long previousVersion, long nextVersion, List<UpdatedRecordRP> recordsList) {
        this();
        this.previousVersion = previousVersion;
        this.setPreviousVersionIsSet(true);
        this.nextVersion = nextVersion;
        this.setNextVersionIsSet(true);
        this.recordsList = recordsList;
    }
    
    /**
     * Builds a copy with fresh flags, the same numbers and a new list; when other's list is null,
     * this list stays null too.
     */
    public DeltaUpdateMessageRP(DeltaUpdateMessageRP other) {
        System.arraycopy(other.__isset_bit_vector, 0, __isset_bit_vector, 0, other.__isset_bit_vector.length);
        this.previousVersion = other.previousVersion;
        this.nextVersion = other.nextVersion;
        if (other.recordsList != null) {
            List<UpdatedRecordRP> __this__recordsList = new ArrayList<UpdatedRecordRP>();
            for (UpdatedRecordRP other_element : other.recordsList) {
                // Each element is passed to UpdatedRecordRP's copy constructor instead of being
                // added by reference.
                __this__recordsList.add(new UpdatedRecordRP(other_element));
            }
            this.recordsList = __this__recordsList;
        }
    }
    
    /**
     * A null list is replaced by a new ArrayList before the element is appended, so the first call
     * also makes the list count as set.
     */
    public void addRecord(UpdatedRecordRP elem) {
        if (this.recordsList == null) {
            this.recordsList = new ArrayList<UpdatedRecordRP>();
        }
        this.recordsList.add(elem);
    }
    
    /**
     * Afterwards the object matches a freshly built no-argument instance: both flags false, both
     * numbers 0 and no list.
     */
    public void clear() {
        this.setPreviousVersionIsSet(false);
        this.previousVersion = 0;
        this.setNextVersionIsSet(false);
        this.nextVersion = 0;
        this.recordsList = null;
    }
    
    /**
     * Compares previousVersion, nextVersion and recordsList in that order and returns the first
     * nonzero result. Unset sorts before set, so if only the other message has previousVersion set
     * the result is negative; with both set, 5 against 7 is also negative. A null argument throws
     * NullPointerException.
     */
    public int compareTo(Object other) {
        // A different class is ordered by its fully qualified name, so against a
        // DeltaUpdateMessageRI this returns a positive value because 'P' follows 'I'.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        
        int lastComparison = 0;
        DeltaUpdateMessageRP typedOther = (DeltaUpdateMessageRP) other;
        
        lastComparison = TBaseHelper.compareTo(this.isPreviousVersionSet(), typedOther.isPreviousVersionSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isPreviousVersionSet()) {
            lastComparison = TBaseHelper.compareTo(this.previousVersion, typedOther.previousVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(this.isNextVersionSet(), typedOther.isNextVersionSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isNextVersionSet()) {
            lastComparison = TBaseHelper.compareTo(this.nextVersion, typedOther.nextVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(this.isRecordsListSet(), typedOther.isRecordsListSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.recordsList != null) {
            // Reached only when both lists are non-null, since the flag comparison above already
            // returned otherwise; sizes are compared before elements.
            lastComparison = TBaseHelper.compareTo(this.recordsList, typedOther.recordsList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }
    
    public DeltaUpdateMessageRP deepCopy() {
        return new DeltaUpdateMessageRP(this);
    }
    
    /**
     * Returns false for a null argument; otherwise the two numbers must match by value, whatever
     * their flags, and the lists must both be null or be equal under List.equals.
     */
    public boolean deepEquals(DeltaUpdateMessageRP other) {
        if (other == null) {
            return false;
        } else {
            if (this.previousVersion != other.previousVersion) {
                return false;
            }
            
            if (this.nextVersion != other.nextVersion) {
                return false;
            }
            
            boolean this_present_recordsList = this.recordsList != null;
            boolean other_present_recordsList = other.recordsList != null;
            if (this_present_recordsList || other_present_recordsList) {
                if (!(this_present_recordsList && other_present_recordsList)) {
                    return false;
                }
                if (!this.recordsList.equals(other.recordsList)) {
                    return false;
                }
            }
        }
        
        return true;
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof DeltaUpdateMessageRP)
            return this.deepEquals((DeltaUpdateMessageRP) obj);
        return false;
    }
    
    /**
     * Returns the next version.
     * 
     * @see {@link #isNextVersionSet()}
     */
    public long getNextVersion() {
        // The flag is not consulted, so this may return a number that isNextVersionSet reports as
        // unset.
        return this.nextVersion;
    }
    
    /**
     * Returns the previous version.
     * 
     * @see {@link #isPreviousVersionSet()}
     */
    public long getPreviousVersion() {
        return this.previousVersion;
    }
    
    /**
     * Returns the list of records.
     * 
     * @see {@link #isRecordsListSet()}
     */
    public List<UpdatedRecordRP> getRecordsList() {
        // The caller receives the live list, not a copy; it is null whenever isRecordsListSet is
        // false.
        return this.recordsList;
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        
        // Always true, which keeps the flags out of the hash so that messages deepEquals treats as
        // equal also hash alike.
        boolean present_previousVersion = true;
        builder.append(present_previousVersion);
        if (present_previousVersion)
            builder.append(previousVersion);
        
        boolean present_nextVersion = true;
        builder.append(present_nextVersion);
        if (present_nextVersion)
            builder.append(nextVersion);
        
        // An empty list and a null list feed different inputs to the builder, matching deepEquals,
        // which treats them as unequal.
        boolean present_recordsList = this.recordsList != null;
        builder.append(present_recordsList);
        if (present_recordsList)
            builder.append(recordsList);
        
        return builder.toHashCode();
    }
    
    public Iterator<UpdatedRecordRP> recordsListIterator() {
        // Callers get null, not an empty iterator, for an unset list.
        return (this.recordsList == null) ? null : this.recordsList.iterator();
    }
    
    public int getRecordsListSize() {
        // Gives 0 for a null list and for an empty one alike; isRecordsListSet tells them apart.
        return (this.recordsList == null) ? 0 : this.recordsList.size();
    }
    
    /**
     * Returns whether the field is set.
     * 
     * @see {@link #getNextVersion()}
     */
    public boolean isNextVersionSet() {
        return this.__isset_bit_vector[__NEXTVERSION_ISSET_ID];
    }
    
    /**
     * Returns whether the field is set.
     * 
     * @see {@link #getPreviousVersion()}
     */
    public boolean isPreviousVersionSet() {
        return this.__isset_bit_vector[__PREVIOUSVERSION_ISSET_ID];
    }
    
    /**
     * Returns whether the field is set.
     * 
     * @see {@link #getRecordsList()}
     */
    public boolean isRecordsListSet() {
        return this.recordsList != null;
    }
    
    /**
     * Sets the value of the field and marks it as set.
     */
    public void setNextVersion(long nextVersion) {
        this.nextVersion = nextVersion;
        this.setNextVersionIsSet(true);
    }
    
    /**
     * Marks the field as set or unset.
     */
    public void setNextVersionIsSet(boolean value) {
        this.__isset_bit_vector[__NEXTVERSION_ISSET_ID] = value;
    }
    
    /**
     * Sets the value of the field and marks it as set.
     */
    public void setPreviousVersion(long previousVersion) {
        this.previousVersion = previousVersion;
        this.setPreviousVersionIsSet(true);
    }
    
    /**
     * Marks the field as set or unset.
     */
    public void setPreviousVersionIsSet(boolean value) {
        this.__isset_bit_vector[__PREVIOUSVERSION_ISSET_ID] = value;
    }
    
    /**
     * Sets the value of the field.
     */
    public void setRecordsList(List<UpdatedRecordRP> recordsList) {
        this.recordsList = recordsList;
    }
    
    /**
     * Clears the field when value is false; true has no effect.
     */
    public void setRecordsListIsSet(boolean value) {
        if (!value) {
            this.recordsList = null;
        }
    }
    
    /**
     * Marks the field as unset.
     */
    public void unsetNextVersion() {
        // The stored number survives, so setNextVersionIsSet(true) alone restores the field with
        // its old value.
        this.__isset_bit_vector[__NEXTVERSION_ISSET_ID] = false;
    }
    
    /**
     * Marks the field as unset.
     */
    public void unsetPreviousVersion() {
        this.__isset_bit_vector[__PREVIOUSVERSION_ISSET_ID] = false;
    }
    
    /**
     * Clears the field.
     */
    public void unsetRecordsList() {
        this.recordsList = null;
    }
    
    public void validate() throws TException {
        // Nothing to validate.
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Shows the numbers even when their flags are down; for versions 1 and 2 with no list the
        // result is "DeltaUpdateMessage_RP(previousVersion:1, nextVersion:2, recordsList:null)".
        StringBuffer buffer = new StringBuffer("DeltaUpdateMessage_RP(");
        
        buffer.append("previousVersion:");
        buffer.append(this.previousVersion);
        buffer.append(", ");
        buffer.append("nextVersion:");
        buffer.append(this.nextVersion);
        buffer.append(", ");
        buffer.append("recordsList:");
        if (this.recordsList == null) {
            buffer.append("null");
        } else {
            buffer.append(this.recordsList);
        }
        buffer.append(")");
        return buffer.toString();
    }
    
}
