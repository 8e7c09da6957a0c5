/*
 * Holds one input event with five optional fields (a nested key event, a nested control event, a
 * transport flag and two millisecond timestamps) and moves it to and from Thrift protocols. The
 * three primitive fields record their presence in a shared bit byte, while the two nested structs
 * count as present when non-null; equality, ordering, toString and both wire encodings consult
 * that presence rather than raw values. read and write look up a scheme by the protocol's scheme
 * class: the standard scheme tags each field with its id and type, while the tuple scheme sends a
 * five-bit presence mask followed by the present values in a fixed order. Java serialization
 * reuses the same code through the compact protocol.
 */
package com.amazon.storm.lightning.services.v2;

import org.apache.thrift.TBaseHelper;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import org.apache.thrift.TFieldRequirementType;

public class InputEvent implements org.apache.thrift.TBase<InputEvent, InputEvent.InputEventField>, java.io.Serializable, Cloneable {
	/**
	 * Struct name written by the standard scheme at the start of the struct; toString uses the
	 * same text as its prefix.
	 */
	private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("LInputEvent");

	/**
	 * Field ids are not in declaration order: the key event is 1, the flag 3, the two timestamps 4
	 * and 5, the control event 6, and id 2 is not used.
	 */
	private static final org.apache.thrift.protocol.TField UNRELIABLE_TRANSPORT_FIELD_DESC = new org.apache.thrift.protocol.TField("unreliableTransport", org.apache.thrift.protocol.TType.BOOL, (short)3);
	private static final org.apache.thrift.protocol.TField L_KEY_EVENT_FIELD_DESC = new org.apache.thrift.protocol.TField("lKeyEvent", org.apache.thrift.protocol.TType.STRUCT, (short)1);
	private static final org.apache.thrift.protocol.TField L_CONTROL_EVENT_FIELD_DESC = new org.apache.thrift.protocol.TField("lControlEvent", org.apache.thrift.protocol.TType.STRUCT, (short)6);
	private static final org.apache.thrift.protocol.TField CLIENT_TIME_IN_MS_FIELD_DESC = new org.apache.thrift.protocol.TField("clientTimeInMs", org.apache.thrift.protocol.TType.I64, (short)4);
    private static final org.apache.thrift.protocol.TField CLIENT_TIME_IN_MS_SYNCED_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("clientTimeInMsSyncedTime", org.apache.thrift.protocol.TType.I64, (short)5);

	/**
	 * Bit positions inside issetBitfield for the three primitive fields; the object fields need no
	 * bit because null means unset. Example: after setClientTimeInMs(0) alone the byte is binary
	 * 010, which is 2, and the field counts as set even though its value is 0.
	 */
	private static final int UNRELIABLE_TRANSPORT_ISSET_ID = 0;
	private static final int CLIENT_TIME_IN_MS_ISSET_ID = 1;
	private static final int CLIENT_TIME_IN_MS_SYNCED_TIME_ISSET_ID = 2;
	
    /**
     * Starts at 0, so every primitive field begins unset; the copy constructor copies it and
     * readObject resets it before reading.
     */
    private byte issetBitfield = 0;

    /**
     * Maps a protocol's scheme class to the factory that builds the matching reader and writer.
     * read and write index it by getScheme(), so a protocol reporting any other scheme class gets
     * null and the call throws NullPointerException.
     */
    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> SCHEMES = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
	static {
		SCHEMES.put(org.apache.thrift.scheme.StandardScheme.class, new InputEventStandardSchemeFactory());
		SCHEMES.put(org.apache.thrift.scheme.TupleScheme.class, new InputEventTupleSchemeFactory());
	}

	/** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
	public enum InputEventField implements org.apache.thrift.TFieldIdEnum {
		/**
		 * The tuple scheme's bit positions 0 to 4, toString's output order and compareTo's field
		 * order all follow this declaration order, not the Thrift ids.
		 */
		UNRELIABLE_TRANSPORT((short)3, "unreliableTransport"),
		L_KEY_EVENT((short)1, "lKeyEvent"),
		L_CONTROL_EVENT((short)6, "lControlEvent"),
		CLIENT_TIME_IN_MS((short)4, "clientTimeInMs"),
		CLIENT_TIME_IN_MS_SYNCED_TIME((short)5, "clientTimeInMsSyncedTime");

		/**
		 * Filled once by the static block below from every constant, keyed by wire name such as
		 * "clientTimeInMs".
		 */
		private static final Map<String, InputEventField> byName = new HashMap<String, InputEventField>();
		private final short thriftId;
		private final String fieldName;

		static {
			for (InputEventField field : EnumSet.allOf(InputEventField.class)) {
				byName.put(field.getFieldName(), field);
			}
		}

		/**
		 * Returns null for any name not declared here; matching is exact and case-sensitive
		 * because it is a plain HashMap lookup.
		 */
		public static InputEventField findByName(String fieldName) {
			return byName.get(fieldName);
		}

		/**
		 * Maps wire ids back to constants and returns null for ids not in use, such as 2 or 7.
		 */
		public static InputEventField findByThriftId(int thriftId) {
			switch (thriftId) {
				case 3:
					return UNRELIABLE_TRANSPORT;
				case 1:
					return L_KEY_EVENT;
				case 6:
					return L_CONTROL_EVENT;
				case 4:
					return CLIENT_TIME_IN_MS;
				case 5:
					return CLIENT_TIME_IN_MS_SYNCED_TIME;
				default:
					return null;
			}
		}

		/**
		 * Find the field constant that matches thriftId, throwing an exception
		 * if it is not found.
		 */
		public static InputEventField findByThriftIdOrThrow(int thriftId) {
			InputEventField field = findByThriftId(thriftId);
			// Example: findByThriftIdOrThrow(2) throws IllegalArgumentException with the message
			// "Field 2 doesn't exist!".
			if (field == null) throw new IllegalArgumentException("Field " + thriftId + " doesn't exist!");
			return field;
		}

		private InputEventField(short thriftId, String fieldName) {
			this.thriftId = thriftId;
			this.fieldName = fieldName;
		}

		@Override
		public short getThriftFieldId() {
			return thriftId;
		}

		@Override
		public String getFieldName() {
			return fieldName;
		}
	}

	// optional fields of this struct
	private InputEventField[] optionals = {
	        InputEventField.UNRELIABLE_TRANSPORT,
	        InputEventField.L_KEY_EVENT,
	        InputEventField.L_CONTROL_EVENT,
	        InputEventField.CLIENT_TIME_IN_MS,
	        InputEventField.CLIENT_TIME_IN_MS_SYNCED_TIME};
	/**
	 * Read-only per-field metadata built in the static block below; every field is declared
	 * OPTIONAL.
	 */
	public static final Map<InputEventField, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

	static {
		// The EnumMap keeps entries in constant order; it is wrapped unmodifiable before being
		// published and registered with FieldMetaData, which lets Thrift's metadata helpers look
		// up this struct's fields by class.
		Map<InputEventField, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<InputEventField, org.apache.thrift.meta_data.FieldMetaData>(InputEventField.class);
		tmpMap.put(InputEventField.UNRELIABLE_TRANSPORT, new org.apache.thrift.meta_data.FieldMetaData("unreliableTransport", TFieldRequirementType.OPTIONAL, new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
		tmpMap.put(InputEventField.L_KEY_EVENT, new org.apache.thrift.meta_data.FieldMetaData("lKeyEvent", TFieldRequirementType.OPTIONAL, new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, KeyEvent.class)));
		tmpMap.put(InputEventField.L_CONTROL_EVENT, new org.apache.thrift.meta_data.FieldMetaData("lControlEvent", TFieldRequirementType.OPTIONAL, new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, ControlEvent.class)));
		tmpMap.put(InputEventField.CLIENT_TIME_IN_MS, new org.apache.thrift.meta_data.FieldMetaData("clientTimeInMs", TFieldRequirementType.OPTIONAL, new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(InputEventField.CLIENT_TIME_IN_MS_SYNCED_TIME, new org.apache.thrift.meta_data.FieldMetaData("clientTimeInMsSyncedTime", TFieldRequirementType.OPTIONAL, new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(InputEvent.class, metaDataMap);
	}

	/**
	 * These fields are public and can be assigned directly, but a direct assignment to a primitive
	 * field leaves its isset bit untouched, so writers, equality and toString ignore the new value
	 * until the matching setter or set...IsSet(true) runs.
	 */
	public boolean unreliableTransport; // optional
	public KeyEvent lKeyEvent; // optional
	public ControlEvent lControlEvent; // optional
	public long clientTimeInMs; // optional
	public long clientTimeInMsSyncedTime;

	public InputEvent() {
	}

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public InputEvent(InputEvent other) {
		// Copying the bit byte first carries over which primitive fields are set; each nested
		// struct is rebuilt through its own copy constructor only when non-null, so the copy holds
		// new nested objects rather than other's.
		this.issetBitfield = other.issetBitfield;
		this.unreliableTransport = other.unreliableTransport;
		if (other.isSetLKeyEvent()) {
			this.lKeyEvent = new KeyEvent(other.lKeyEvent);
		}
		if (other.isSetLControlEvent()) {
			this.lControlEvent = new ControlEvent(other.lControlEvent);
		}
		this.clientTimeInMs = other.clientTimeInMs;
		this.clientTimeInMsSyncedTime = other.clientTimeInMsSyncedTime;
	}

	public InputEvent deepCopy() {
		return new InputEvent(this);
	}

	/**
	 * Returns every field to unset with a zero or null value; unlike the unset methods, which only
	 * clear a bit, this also zeroes the primitives.
	 */
	public void clear() {
		setUnreliableTransportIsSet(false);
		this.unreliableTransport = false;
		this.lKeyEvent = null;
		this.lControlEvent = null;
		setClientTimeInMsIsSet(false);
		this.clientTimeInMs = 0L;
		setClientTimeInMsSyncedTimeIsSet(false);
		this.clientTimeInMsSyncedTime = 0L;
	}

    /**
     * Compares field by field and treats presence as part of the value: a field set on one side
     * only makes the events unequal, and a field unset on both sides is skipped whatever its raw
     * value. Example: two events with clientTimeInMs unset but holding 3 and 7 still compare
     * equal.
     */
    public boolean equalsStruct(InputEvent other) {
        if (other == null)
            return false;
        boolean this_present_unreliableTransport = true && this.isSetUnreliableTransport();
        boolean other_present_unreliableTransport = true && other.isSetUnreliableTransport();
        if (this_present_unreliableTransport || other_present_unreliableTransport) {
            if (!(this_present_unreliableTransport && other_present_unreliableTransport))
                return false;
            if (this.unreliableTransport != other.unreliableTransport)
                return false;
        }

        boolean this_present_lKeyEvent = true && this.isSetLKeyEvent();
        boolean other_present_lKeyEvent = true && other.isSetLKeyEvent();
        if (this_present_lKeyEvent || other_present_lKeyEvent) {
            if (!(this_present_lKeyEvent && other_present_lKeyEvent))
                return false;
            if (!this.lKeyEvent.equals(other.lKeyEvent))
                return false;
        }

        boolean this_present_lControlEvent = true && this.isSetLControlEvent();
        boolean other_present_lControlEvent = true && other.isSetLControlEvent();
        if (this_present_lControlEvent || other_present_lControlEvent) {
            if (!(this_present_lControlEvent && other_present_lControlEvent))
                return false;
            if (!this.lControlEvent.equalsTo(other.lControlEvent))
                return false;
        }

        boolean this_present_clientTimeInMs = true && this.isSetClientTimeInMs();
        boolean other_present_clientTimeInMs = true && other.isSetClientTimeInMs();
        if (this_present_clientTimeInMs || other_present_clientTimeInMs) {
            if (!(this_present_clientTimeInMs && other_present_clientTimeInMs))
                return false;
            if (this.clientTimeInMs != other.clientTimeInMs)
                return false;
        }

        boolean this_present_clientTimeInMsSyncedTime = true && this.isSetClientTimeInMsSyncedTime();
        boolean other_present_clientTimeInMsSyncedTime = true && other.isSetClientTimeInMsSyncedTime();
        if (this_present_clientTimeInMsSyncedTime || other_present_clientTimeInMsSyncedTime) {
            if (!(this_present_clientTimeInMsSyncedTime && other_present_clientTimeInMsSyncedTime))
                return false;
            if (this.clientTimeInMsSyncedTime != other.clientTimeInMsSyncedTime)
                return false;
        }

        return true;
    }

	/**
	 * Delegates to the enum lookup, so an unknown id returns null here too.
	 */
	public InputEventField fieldForId(int thriftId) {
		return InputEventField.findByThriftId(thriftId);
	}

	public long getClientTimeInMs() {
		return this.clientTimeInMs;
	}

	/**
	 * Returns this so setters can be chained, e.g. new
	 * InputEvent().setClientTimeInMs(10).setUnreliableTransport(true).
	 */
	public InputEvent setClientTimeInMs(long clientTimeInMs) {
		this.clientTimeInMs = clientTimeInMs;
		setClientTimeInMsIsSet(true);
		return this;
	}

	/**
	 * Clears only the presence bit; the stored long is kept, so getClientTimeInMs still returns
	 * the old value even though writers and equality now ignore it.
	 */
	public void unsetClientTimeInMs() {
		this.issetBitfield = org.apache.thrift.EncodingUtils.clearBit(this.issetBitfield, CLIENT_TIME_IN_MS_ISSET_ID);
	}

	/** Returns true if field clientTimeInMs is set (has been assigned a value) and false otherwise */
	public boolean isSetClientTimeInMs() {
		return org.apache.thrift.EncodingUtils.testBit(this.issetBitfield, CLIENT_TIME_IN_MS_ISSET_ID);
	}

	/**
	 * Passing true marks the current value, possibly the default 0, as present without changing
	 * it.
	 */
	public void setClientTimeInMsIsSet(boolean value) {
		this.issetBitfield = org.apache.thrift.EncodingUtils.setBit(this.issetBitfield, CLIENT_TIME_IN_MS_ISSET_ID, value);
	}

    public long getClientTimeInMsSyncedTime() {
        return this.clientTimeInMsSyncedTime;
    }

    public InputEvent setClientTimeInMsSyncedTime(long clientTimeInMsSyncedTime) {
        this.clientTimeInMsSyncedTime = clientTimeInMsSyncedTime;
        setClientTimeInMsSyncedTimeIsSet(true);
        return this;
    }

    /**
     * As with the other primitive fields, only the bit is cleared and the stored long stays in
     * place.
     */
    public void unsetClientTimeInMsSyncedTime() {
        this.issetBitfield = org.apache.thrift.EncodingUtils.clearBit(this.issetBitfield, CLIENT_TIME_IN_MS_SYNCED_TIME_ISSET_ID);
    }

    /**
     * Returns true if field clientTimeInMsSyncedTime is set (has been assigned
     * a value) and false otherwise
     */
    public boolean isSetClientTimeInMsSyncedTime() {
        return org.apache.thrift.EncodingUtils.testBit(this.issetBitfield, CLIENT_TIME_IN_MS_SYNCED_TIME_ISSET_ID);
    }

    public void setClientTimeInMsSyncedTimeIsSet(boolean value) {
        this.issetBitfield = org.apache.thrift.EncodingUtils.setBit(this.issetBitfield, CLIENT_TIME_IN_MS_SYNCED_TIME_ISSET_ID, value);
    }

	/**
	 * Returns the raw value, boxed for primitives, whether or not the field is set, so an unset
	 * timestamp comes back as its stored value, 0 on a new event. A null field makes the enum
	 * switch throw NullPointerException; each declared constant returns before the trailing throw.
	 */
	public Object getFieldValue(InputEventField field) {
		switch (field) {
		case UNRELIABLE_TRANSPORT:
			return getUnreliableTransport();

		case L_KEY_EVENT:
			return getLKeyEvent();

		case L_CONTROL_EVENT:
			return getLControlEvent();

		case CLIENT_TIME_IN_MS:
			return getClientTimeInMs();

            case CLIENT_TIME_IN_MS_SYNCED_TIME :
                return getClientTimeInMsSyncedTime();
		}
		throw new IllegalStateException();
	}

	public ControlEvent getLControlEvent() {
		return this.lControlEvent;
	}

	/**
	 * Presence of a nested struct is just non-null, so passing null here has the same effect as
	 * unsetLControlEvent.
	 */
	public InputEvent setLControlEvent(ControlEvent lControlEvent) {
		this.lControlEvent = lControlEvent;
		return this;
	}

	public void unsetLControlEvent() {
		this.lControlEvent = null;
	}

	/** Returns true if field lControlEvent is set (has been assigned a value) and false otherwise */
	public boolean isSetLControlEvent() {
		return this.lControlEvent != null;
	}

	/**
	 * Only false has an effect; true cannot supply a value, so after this call the field is set
	 * only if it was already non-null.
	 */
	public void setLControlEventIsSet(boolean value) {
		if (!value) {
			this.lControlEvent = null;
		}
	}

	public KeyEvent getLKeyEvent() {
		return this.lKeyEvent;
	}

	public InputEvent setLKeyEvent(KeyEvent lKeyEvent) {
		this.lKeyEvent =  lKeyEvent;
		return this;
	}

	public void unsetLKeyEvent() {
		this.lKeyEvent = null;
	}

	/** Returns true if field lKeyEvent is set (has been assigned a value) and false otherwise */
	public boolean isSetLKeyEvent() {
		return this.lKeyEvent != null;
	}

	/**
	 * Same rule as for the control event: true is a no-op and false nulls the key event.
	 */
	public void setLKeyEventIsSet(boolean value) {
		if (!value) {
			this.lKeyEvent = null;
		}
	}

	public boolean getUnreliableTransport() {
		return unreliableTransport;
	}

	public InputEvent setUnreliableTransport(boolean unreliableTransport) {
		this.unreliableTransport = unreliableTransport;
		setUnreliableTransportIsSet(true);
		return this;
	}
	
	public void unsetUnreliableTransport() {
		// Leaves the stored boolean as it was and clears only its presence bit.
		this.issetBitfield = org.apache.thrift.EncodingUtils.clearBit(this.issetBitfield, UNRELIABLE_TRANSPORT_ISSET_ID);
	}

	/** Returns true if field unreliableTransport is set (has been assigned a value) and false otherwise */
	public boolean isSetUnreliableTransport() {
		return org.apache.thrift.EncodingUtils.testBit(this.issetBitfield, UNRELIABLE_TRANSPORT_ISSET_ID);
	}

	public void setUnreliableTransportIsSet(boolean value) {
		this.issetBitfield = org.apache.thrift.EncodingUtils.setBit(this.issetBitfield, UNRELIABLE_TRANSPORT_ISSET_ID, value);
	}

	/**
	 * Null unsets the field; any other value is cast to the field's type, so a wrong type such as
	 * an Integer for CLIENT_TIME_IN_MS throws ClassCastException, and Boolean and Long values are
	 * unboxed into the primitives.
	 */
	public void setFieldValue(InputEventField field, Object value) {
		switch (field) {
		case UNRELIABLE_TRANSPORT:
			if (value == null) {
				unsetUnreliableTransport();
			} else {
				setUnreliableTransport((Boolean)value);
			}
			break;

		case L_KEY_EVENT:
			if (value == null) {
				unsetLKeyEvent();
			} else {
				setLKeyEvent((KeyEvent)value);
			}
			break;

		case L_CONTROL_EVENT:
			if (value == null) {
				unsetLControlEvent();
			} else {
				setLControlEvent((ControlEvent)value);
			}
			break;

		case CLIENT_TIME_IN_MS:
			if (value == null) {
				unsetClientTimeInMs();
			} else {
				setClientTimeInMs((Long)value);
			}
			break;

            case CLIENT_TIME_IN_MS_SYNCED_TIME :
                if (value == null) {
                    unsetClientTimeInMsSyncedTime();
                } else {
                    setClientTimeInMsSyncedTime((Long) value);
                }
                break;
		}
	}

	/** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
	public boolean isSet(InputEventField field) {
		// Unlike getFieldValue, a null field is rejected with IllegalArgumentException before the
		// switch is reached.
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
		case UNRELIABLE_TRANSPORT:
			return isSetUnreliableTransport();

		case L_KEY_EVENT:
			return isSetLKeyEvent();

		case L_CONTROL_EVENT:
			return isSetLControlEvent();

		case CLIENT_TIME_IN_MS:
			return isSetClientTimeInMs();

            case CLIENT_TIME_IN_MS_SYNCED_TIME :
                return isSetClientTimeInMsSyncedTime();
		}
		throw new IllegalStateException();
	}

	/**
	 * Null or any object that is not an InputEvent is unequal; otherwise equalsStruct decides.
	 */
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof InputEvent)
			return this.equalsStruct((InputEvent)that);
		return false;
	}

    public int hashCode() {
        return 0;
    }

	/**
	 * Orders first by class name when the classes differ, then field by field in declaration
	 * order. Within a field an unset value sorts before a set one because false orders before
	 * true, and set values are compared through TBaseHelper. Example: an event with only
	 * clientTimeInMs set sorts before one with unreliableTransport set, because presence already
	 * differs on the first field. A null other throws NullPointerException at getClass.
	 */
	public int compareTo(InputEvent other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		lastComparison = Boolean.valueOf(isSetUnreliableTransport()).compareTo(other.isSetUnreliableTransport());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetUnreliableTransport()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.unreliableTransport, other.unreliableTransport);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetLKeyEvent()).compareTo(other.isSetLKeyEvent());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetLKeyEvent()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.lKeyEvent, other.lKeyEvent);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetLControlEvent()).compareTo(other.isSetLControlEvent());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetLControlEvent()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.lControlEvent, other.lControlEvent);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetClientTimeInMs()).compareTo(other.isSetClientTimeInMs());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetClientTimeInMs()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.clientTimeInMs, other.clientTimeInMs);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
        lastComparison = Boolean.valueOf(isSetClientTimeInMsSyncedTime()).compareTo(other.isSetClientTimeInMsSyncedTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetClientTimeInMsSyncedTime()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.clientTimeInMsSyncedTime, other.clientTimeInMsSyncedTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
		return 0;
	}

	public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
		// TTupleProtocol reports TupleScheme and other Thrift protocols report the standard
		// scheme, so this line picks the matching nested scheme class.
		SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
		SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	/**
	 * Lists only set fields, comma-separated in declaration order. Example: with
	 * unreliableTransport true and clientTimeInMs 100 the result is
	 * "LInputEvent(unreliableTransport:true, clientTimeInMs:100)".
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder("LInputEvent(");
		boolean first = true;

		if (isSetUnreliableTransport()) {
			sb.append("unreliableTransport:");
			sb.append(this.unreliableTransport);
			first = false;
		}
		if (isSetLKeyEvent()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("lKeyEvent:");
			if (this.lKeyEvent == null) {
				sb.append("null");
			} else {
				sb.append(this.lKeyEvent);
			}
			first = false;
		}
		if (isSetLControlEvent()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("lControlEvent:");
			if (this.lControlEvent == null) {
				sb.append("null");
			} else {
				sb.append(this.lControlEvent);
			}
			first = false;
		}
		if (isSetClientTimeInMs()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("clientTimeInMs:");
			sb.append(this.clientTimeInMs);
			first = false;
		}
		if (isSetClientTimeInMsSyncedTime()) {
		    if (!first) {
		        sb.append(", ");
		    }
		    sb.append("clientTimeInMsSyncedTime:");
		    sb.append(this.clientTimeInMsSyncedTime);
		    first = false;
		}
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Checks nothing of its own because every field is optional; it only recurses into whichever
	 * nested structs are non-null. The standard scheme calls it before writing and after reading;
	 * the tuple scheme does not call it.
	 */
	public void validate() throws org.apache.thrift.TException {
		// check for sub-struct validity
		if (lKeyEvent != null) {
			lKeyEvent.validate();
		}
		if (lControlEvent != null) {
			lControlEvent.validate();
		}
	}

	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
		try {
			// Java serialization stores the struct in Thrift compact form over the object stream
			// instead of field by field; a TException is wrapped in IOException to fit the
			// serialization signature.
			write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
		} catch (org.apache.thrift.TException te) {
			throw new java.io.IOException(te);
		}
	}

	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
		try {
			// Java serialization does not call the default constructor, so the isset bits are reset here.
			issetBitfield = 0;
			// The compact protocol reports the standard scheme, so this goes through
			// InputEventStandardScheme.read, which also validates the nested structs.
			read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
		} catch (org.apache.thrift.TException te) {
			throw new java.io.IOException(te);
		}
	}

	/**
	 * Each call returns a new scheme instance; the scheme classes below hold no fields, so nothing
	 * carries over between calls.
	 */
	private static class InputEventStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
		public InputEventStandardScheme getScheme() {
			return new InputEventStandardScheme();
		}
	}

	private static class InputEventStandardScheme extends org.apache.thrift.scheme.StandardScheme<InputEvent> {

		/**
		 * Reads field headers until STOP and dispatches on the id; an unknown id, or a known id
		 * whose wire type does not match, is skipped rather than rejected. The struct is not
		 * cleared first, so fields absent from the stream keep whatever values and isset bits the
		 * object already had.
		 */
		public void read(org.apache.thrift.protocol.TProtocol iprot, InputEvent struct) throws org.apache.thrift.TException {
			org.apache.thrift.protocol.TField schemeField;
			iprot.readStructBegin();
			while (true) {
				schemeField = iprot.readFieldBegin();
				if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
					break;
				}
				switch (schemeField.id) {
				case 3: // UNRELIABLE_TRANSPORT
					if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
						struct.unreliableTransport = iprot.readBool();
						struct.setUnreliableTransportIsSet(true);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 1: // L_KEY_EVENT
					if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
						// A fresh nested struct is allocated before reading into it, so an earlier
						// key event on the object is replaced rather than merged.
						struct.lKeyEvent = new KeyEvent();
						struct.lKeyEvent.read(iprot);
						struct.setLKeyEventIsSet(true);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 6: // L_CONTROL_EVENT
					if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
						// Same replacement rule as the key event: a new ControlEvent is built and
						// filled from the stream.
						struct.lControlEvent = new ControlEvent();
						struct.lControlEvent.read(iprot);
						struct.setLControlEventIsSet(true);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 4: // CLIENT_TIME_IN_MS
					if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
						struct.clientTimeInMs = iprot.readI64();
						struct.setClientTimeInMsIsSet(true);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
                    case 5 : // CLIENT_TIME_IN_MS_SYNCED_TIME
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.clientTimeInMsSyncedTime = iprot.readI64();
                            struct.setClientTimeInMsSyncedTimeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;	
				default:
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
				}
				// Each readFieldBegin is paired with readFieldEnd, including after a skipped
				// field.
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();

			// Validation runs only after the whole struct has been consumed, so a failing nested
			// struct raises TException once the stream is already past this struct.
			struct.validate();
		}

		public void write(org.apache.thrift.protocol.TProtocol oprot, InputEvent struct) throws org.apache.thrift.TException {
			// Validates before writeStructBegin, so an invalid nested struct throws before any
			// bytes of this struct are written. After that only present fields are written, in
			// ascending id order 1, 3, 4, 5, 6, followed by the stop marker.
			struct.validate();

			oprot.writeStructBegin(STRUCT_DESC);
			if (struct.lKeyEvent != null) {
				if (struct.isSetLKeyEvent()) {
					oprot.writeFieldBegin(L_KEY_EVENT_FIELD_DESC);
					struct.lKeyEvent.write(oprot);
					oprot.writeFieldEnd();
				}
			}
			if (struct.isSetUnreliableTransport()) {
				oprot.writeFieldBegin(UNRELIABLE_TRANSPORT_FIELD_DESC);
				oprot.writeBool(struct.unreliableTransport);
				oprot.writeFieldEnd();
			}
			if (struct.isSetClientTimeInMs()) {
				oprot.writeFieldBegin(CLIENT_TIME_IN_MS_FIELD_DESC);
				oprot.writeI64(struct.clientTimeInMs);
				oprot.writeFieldEnd();
			}
            if (struct.isSetClientTimeInMsSyncedTime()) {
                oprot.writeFieldBegin(CLIENT_TIME_IN_MS_SYNCED_TIME_FIELD_DESC);
                oprot.writeI64(struct.clientTimeInMsSyncedTime);
                oprot.writeFieldEnd();
            }
			if (struct.lControlEvent != null) {
				if (struct.isSetLControlEvent()) {
					oprot.writeFieldBegin(L_CONTROL_EVENT_FIELD_DESC);
					struct.lControlEvent.write(oprot);
					oprot.writeFieldEnd();
				}
			}
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

	}

	private static class InputEventTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
		public InputEventTupleScheme getScheme() {
			return new InputEventTupleScheme();
		}
	}

	/**
	 * The tuple encoding has no field headers: writer and reader must agree on bit positions and
	 * value order, so any change to one method must be mirrored in the other.
	 */
	private static class InputEventTupleScheme extends org.apache.thrift.scheme.TupleScheme<InputEvent> {

		@Override
		public void write(org.apache.thrift.protocol.TProtocol prot, InputEvent struct) throws org.apache.thrift.TException {
			// SCHEMES selects this scheme for protocols reporting TupleScheme, which
			// TTupleProtocol does; any other protocol passed in would fail this cast.
			org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
			// Bit i marks field i in declaration order. Example: with only lKeyEvent and
			// clientTimeInMs set, bits 1 and 3 are on, and exactly two values follow the mask: the
			// key event, then the long.
			java.util.BitSet optionals = new java.util.BitSet();
			if (struct.isSetUnreliableTransport()) {
				optionals.set(0);
			}
			if (struct.isSetLKeyEvent()) {
				optionals.set(1);
			}
			if (struct.isSetLControlEvent()) {
				optionals.set(2);
			}
			if (struct.isSetClientTimeInMs()) {
				optionals.set(3);
			}
            if (struct.isSetClientTimeInMsSyncedTime()) {
                optionals.set(4);
            }
			// Five mask bits are written, one per optional field; the reader asks for the same
			// count.
			oprot.writeBitSet(optionals, 5);
			// Values follow the mask in the same bit order, and only for set fields, so an unset
			// field takes no bytes at all.
			if (struct.isSetUnreliableTransport()) {
				oprot.writeBool(struct.unreliableTransport);
			}
			if (struct.isSetLKeyEvent()) {
				struct.lKeyEvent.write(oprot);
			}
			if (struct.isSetLControlEvent()) {
				struct.lControlEvent.write(oprot);
			}
			if (struct.isSetClientTimeInMs()) {
				oprot.writeI64(struct.clientTimeInMs);
			}
			if (struct.isSetClientTimeInMsSyncedTime()) {
				oprot.writeI64(struct.clientTimeInMsSyncedTime);
			}
		}

		@Override
		public void read(org.apache.thrift.protocol.TProtocol prot, InputEvent struct) throws org.apache.thrift.TException {
			// Reads values in the same order the writer emitted them; unlike the standard scheme
			// this path does not call validate and does not reset fields whose bit is off.
			org.apache.thrift.protocol.TTupleProtocol iproto = (org.apache.thrift.protocol.TTupleProtocol) prot;
			java.util.BitSet optionals = iproto.readBitSet(5);
			if (optionals.get(0)) {
				struct.unreliableTransport = iproto.readBool();
				struct.setUnreliableTransportIsSet(true);
			}
			if (optionals.get(1)) {
				// As in the standard scheme, a new KeyEvent replaces any earlier one before its
				// contents are read.
				struct.lKeyEvent = new KeyEvent();
				struct.lKeyEvent.read(iproto);
				struct.setLKeyEventIsSet(true);
			}
			if (optionals.get(2)) {
				struct.lControlEvent = new ControlEvent();
				struct.lControlEvent.read(iproto);
				struct.setLControlEventIsSet(true);
			}
			if (optionals.get(3)) {
				struct.clientTimeInMs = iproto.readI64();
				struct.setClientTimeInMsIsSet(true);
			}
			if (optionals.get(4)) {
				struct.clientTimeInMsSyncedTime = iproto.readI64();
				struct.setClientTimeInMsSyncedTimeIsSet(true);
			}
		}
	}
}
