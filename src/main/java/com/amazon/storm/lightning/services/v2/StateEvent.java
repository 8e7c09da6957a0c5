/*
 * Holds one state notification as a Thrift-style struct: a required event type (field 1), a
 * required timestamp (field 2) and an optional int extra value (field 3). The presence of the two
 * primitive fields is kept in issetFlags, while the type counts as present whenever it is
 * non-null. Setters mark a field present, unset methods clear only its flag, and validate checks
 * both required fields. Equality, ordering and printing all read these flags, but not in the same
 * way.
 */
package com.amazon.storm.lightning.services.v2;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import com.amazon.whisperplay.thrift.FieldId;
import org.apache.thrift.protocol.TProtocolException;

public class StateEvent {
    /**
     * These are positions in issetFlags, and the field annotations name the same constants, so the
     * two stay in step.
     */
    private static final int TIMESTAMP_INDEX = 0;
    private static final int EXTRA_DATA_INDEX = 1;
    private boolean[] issetFlags;
    @FieldId(id = 3, isSetIndex = EXTRA_DATA_INDEX)
    public int extraData;
    @FieldId(id = 1)
    public StateEventType stateEventType;
    @FieldId(id = 2, isSetIndex = TIMESTAMP_INDEX)
    public long timestamp;

    public StateEvent() {
        this.issetFlags = new boolean[2];
        // A new event starts with type Unknown, not null, so isSetStateEventType already reports
        // true while the timestamp is still unset.
        this.stateEventType = StateEventType.Unknown;
    }

    public StateEvent(StateEvent other) {
        this.issetFlags = new boolean[2];
        System.arraycopy(other.issetFlags, 0, this.issetFlags, 0, other.issetFlags.length);
        // This constructor does not chain to the no-argument one, so a null type stays null in the
        // copy instead of becoming Unknown.
        if (other.isSetStateEventType()) {
            this.stateEventType = other.stateEventType;
        }
        this.timestamp = other.timestamp;
        this.extraData = other.extraData;
    }

    public StateEvent(StateEventType stateEventType, long timestamp) {
        this();
        this.stateEventType = stateEventType;
        this.timestamp = timestamp;
        // Only the timestamp is flagged; extraData stays unset until setExtraData is called.
        this.issetFlags[TIMESTAMP_INDEX] = true;
    }

    public void clear() {
        // The type is reset to Unknown rather than null, so after clear, validate fails on the
        // missing timestamp and not on the type.
        this.stateEventType = StateEventType.Unknown;
        setTimestampIsSet(false);
        this.timestamp = 0;
        setExtraDataIsSet(false);
        this.extraData = 0;
    }

    /**
     * Compares type presence, then type, then the timestamp flag and value, then the extraData
     * flag and value, reading a value only when both flags agree it is set. An unset field sorts
     * before a set one, because false compares below true. For example, two Volume events with
     * timestamps 5 and 9 give a negative result. Another class is ordered by class name, and a
     * null argument throws at getClass.
     */
    public int compareTo(Object other) {
        if (getClass().equals(other.getClass())) {
            StateEvent typedOther = (StateEvent) other;
            int lastComparison = TBaseHelper.compareTo(this.stateEventType != null, typedOther.stateEventType != null);
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.stateEventType != null) {
                lastComparison = TBaseHelper.compareTo(this.stateEventType, typedOther.stateEventType);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = TBaseHelper.compareTo(this.issetFlags[TIMESTAMP_INDEX], typedOther.issetFlags[TIMESTAMP_INDEX]);
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.issetFlags[TIMESTAMP_INDEX]) {
                lastComparison = TBaseHelper.compareTo(this.timestamp, typedOther.timestamp);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = TBaseHelper.compareTo(this.issetFlags[EXTRA_DATA_INDEX], typedOther.issetFlags[EXTRA_DATA_INDEX]);
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.issetFlags[EXTRA_DATA_INDEX]) {
                lastComparison = TBaseHelper.compareTo(this.extraData, typedOther.extraData);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }
        return getClass().getName().compareTo(other.getClass().getName());
    }

    public StateEvent copy() {
        return new StateEvent(this);
    }

    public boolean equalsStruct(StateEvent other) {
        if (other == null) {
            return false;
        }
        boolean this_present_stateEventType;
        boolean other_present_stateEventType;
        if (this.stateEventType != null) {
            this_present_stateEventType = true;
        } else {
            this_present_stateEventType = false;
        }
        if (other.stateEventType != null) {
            other_present_stateEventType = true;
        } else {
            other_present_stateEventType = false;
        }
        // The types match when both are null or both are equal; a null on one side only is a
        // mismatch.
        if ((this_present_stateEventType || other_present_stateEventType) && (!this_present_stateEventType || !other_present_stateEventType || !this.stateEventType.equals(other.stateEventType))) {
            return false;
        }
        // The timestamp is compared by value whatever its flag, so a value left behind by
        // unsetTimestamp still counts.
        if (this.timestamp != other.timestamp) {
            return false;
        }
        boolean this_present_extraData = this.issetFlags[EXTRA_DATA_INDEX];
        boolean other_present_extraData = other.issetFlags[EXTRA_DATA_INDEX];
        // extraData counts only when it is set on a side: two unset values such as 5 and 7 are
        // equal, while one set and one unset differ.
        if ((this_present_extraData || other_present_extraData) && (!this_present_extraData || !other_present_extraData || this.extraData != other.extraData)) {
            return false;
        }
        return true;
    }

    public int getExtraData() {
        return this.extraData;
    }

    public boolean isSetExtraData() {
        return this.issetFlags[EXTRA_DATA_INDEX];
    }

    public void setExtraDataIsSet(boolean value) {
        this.issetFlags[EXTRA_DATA_INDEX] = value;
    }

    public void setExtraData(int extraData) {
        this.extraData = extraData;
        this.issetFlags[EXTRA_DATA_INDEX] = true;
    }

    /**
     * Clears the flag but keeps the stored value, which getExtraData still returns.
     */
    public void unsetExtraData() {
        this.issetFlags[EXTRA_DATA_INDEX] = false;
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof StateEvent) {
            return equalsStruct((StateEvent) that);
        }
        return false;
    }

    public StateEventType getStateEventType() {
        return this.stateEventType;
    }

    public boolean isSetStateEventType() {
        return this.stateEventType != null;
    }

    public void setStateEventType(StateEventType stateEventType) {
        this.stateEventType = stateEventType;
    }

    /**
     * Passing true does nothing, because presence comes only from a non-null type, which
     * setStateEventType supplies.
     */
    public void setStateEventTypeIsSet(boolean value) {
        if (!value) {
            this.stateEventType = null;
        }
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public boolean isSetTimestamp() {
        return this.issetFlags[TIMESTAMP_INDEX];
    }

    public void setTimestampIsSet(boolean value) {
        this.issetFlags[TIMESTAMP_INDEX] = value;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        this.issetFlags[TIMESTAMP_INDEX] = true;
    }

    public void unsetStateEventType() {
        this.stateEventType = null;
    }

    public void unsetTimestamp() {
        this.issetFlags[TIMESTAMP_INDEX] = false;
    }

    /**
     * Requires a non-null type and a flagged timestamp, while extraData is optional. The type is
     * checked first, so an event missing both reports only the type.
     */
    public void validate() throws TException {
        if (this.stateEventType == null) {
            throw new TProtocolException("Required field 'stateEventType' is unset! Struct:" + toString());
        } else if (!this.issetFlags[TIMESTAMP_INDEX]) {
            throw new TProtocolException("Required field 'timestamp' is unset! Struct:" + toString());
        }
    }

    /**
     * A constant hash stays consistent with equals whatever the fields hold, but it puts every
     * event in the same hash bucket.
     */
    public int hashCode() {
        return 0;
    }

    public String toString() {
        // The timestamp is always printed, even when unset, while extraData appears only when it
        // is flagged.
        StringBuffer sb = new StringBuffer("LStateEvent(");
        sb.append("stateEventType:");
        if (this.stateEventType == null) {
            sb.append("null");
        } else {
            sb.append(this.stateEventType);
        }
        sb.append(", ");
        sb.append("timestamp:");
        sb.append(this.timestamp);
        if (this.issetFlags[EXTRA_DATA_INDEX]) {
            sb.append(", ");
            sb.append("extraData:");
            sb.append(this.extraData);
        }
        sb.append(")");
        return sb.toString();
    }
}
