/*
 * Defines a Thrift struct that pairs an int position with a package name string, and lets it
 * travel through Thrift protocols or Java serialization. Each read or write looks up a scheme
 * factory by the protocol's scheme class. The standard scheme writes tagged fields and checks that
 * required ones are present; the tuple scheme writes both values back to back with no headers.
 * Whether the int was set is tracked in a bit field, while the string counts as set whenever it is
 * non-null.
 */
package com.amazon.storm.lightning.services.v2;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.transport.TIOStreamTransport;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.TFieldRequirementType;

public class AppsChange implements
		TBase<AppsChange, AppsChange._Fields>,
		Serializable, Cloneable

{
	/**
	 * Struct descriptor passed to writeStructBegin; toString prints the same name as a literal.
	 */
	private static final TStruct STRUCT_DESC = new TStruct("LAppsChange");

	/**
	 * Field descriptors give each field's wire id and type; ids 1 and 2 must match the cases in
	 * _Fields.findByThriftId and in the standard reader's switch.
	 */
	private static final TField CHANGED_POSITION_FIELD_DESC = new TField(
			"changedPosition", TType.I32, (short) 1);
	private static final TField PACKAGE_NAME_FIELD_DESC = new TField(
			"packageName", TType.STRING, (short) 2);

	/**
	 * Maps a protocol's scheme class to the factory that builds its reader and writer; read and
	 * write call get with iprot.getScheme(), so a scheme class not registered here makes get
	 * return null and the call throw NullPointerException.
	 */
	private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap();

	static {
		schemes.put(org.apache.thrift.scheme.StandardScheme.class, new AppsChangeStandardSchemeFactory());
		schemes.put(org.apache.thrift.scheme.TupleScheme.class,
				new AppsChangeTupleSchemeFactory());
	}

	/**
	 * Public and mutable; assigning it directly does not touch the set bit, so
	 * isChangedPositionSet keeps its old answer unless setChangedPosition or
	 * setChangedPositionIsSet is used.
	 */
	public int changedPosition;

	public String packageName;

	public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
	/**
	 * Bit index 0 in __isset_bitfield records whether changedPosition was set, since an int cannot
	 * be null.
	 */
	private static final int __CHANGEDPOSITION_ISSET_ID = 0;
	/**
	 * One set flag per primitive field; only bit 0 is used here.
	 */
	private byte __isset_bitfield = 0;

	@Override
	public void read(TProtocol iprot) throws TException {
		// A TTupleProtocol reports the tuple scheme and gets the headerless reader; standard and
		// compact protocols get the tagged-field reader.
		schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	@Override
	public void write(TProtocol oprot) throws TException {
		schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	/**
	 * Maps each field to its wire id and name for generic field access, the metadata map and
	 * by-name lookup.
	 */
	public enum _Fields implements TFieldIdEnum {
		CHANGED_POSITION((short) 1, "changedPosition"), PACKAGE_NAME(
				(short) 2, "packageName");

		/**
		 * Filled once in the static block below from every enum constant, keyed by field name.
		 */
		private static final Map<String, _Fields> byName = new HashMap<String, AppsChange._Fields>();

		static {
			for (_Fields value : EnumSet.allOf(_Fields.class))
				byName.put(value.getFieldName(), value);
		}

		private final short _thriftId;

		private final String _fieldName;

		_Fields(short paramShort, String paramString) {
			this._thriftId = paramShort;
			this._fieldName = paramString;
		}

		public static _Fields findByName(String name) {
			return byName.get(name);
		}

		/**
		 * Returns null for an unknown id rather than throwing, so generic code can skip fields it
		 * does not know.
		 */
		public static _Fields findByThriftId(int paramInt) {
			switch (paramInt) {
			case 1:
				return CHANGED_POSITION;
			case 2:
				return PACKAGE_NAME;
			}
			return null;
		}

		/**
		 * Same lookup but fails loudly; for example, id 3 throws IllegalArgumentException with
		 * "Field 3 doesn't exist!".
		 */
		public static _Fields findByThriftIdOrThrow(int paramInt) {
			_Fields fields = findByThriftId(paramInt);
			if (fields == null)
				throw new IllegalArgumentException("Field " + paramInt
						+ " doesn't exist!");
			return fields;
		}

		@Override
		public short getThriftFieldId() {
			return this._thriftId;
		}

		@Override
		public String getFieldName() {
			return this._fieldName;
		}
	}

	public AppsChange()
	{
	}

	/**
	 * Marks changedPosition as set; packageName counts as set only if the argument is non-null.
	 */
	public AppsChange(int changedPosition, String packageName)
	{
		this();
		this.changedPosition = changedPosition;
		setChangedPositionIsSet(true);
		this.packageName = packageName;
	}

	/**
	 * Copies the set bits along with the value, so an unset changedPosition stays unset in the
	 * copy; the String reference is copied as is, strings being immutable.
	 */
	public AppsChange(
			AppsChange other) {
		this.__isset_bitfield = other.__isset_bitfield;
		this.changedPosition = other.changedPosition;
		if (other.isPackageNameSet()) {
			this.packageName = other.packageName;
		}
	}

	@Override
	public AppsChange deepCopy() {
		return new AppsChange(this);
	}

	@Override
	public void clear() {
		// After clear, packageName is null, so validate and any standard write throw until it is
		// set again.
		setChangedPositionIsSet(false);
		this.changedPosition = 0;
		this.packageName = null;
	}

	public int getChangedPosition() {
		return this.changedPosition;
	}

	public AppsChange setChangedPosition(
			int changedPosition) {
		this.changedPosition = changedPosition;
		setChangedPositionIsSet(true);
		return this;
	}

	public void unsetChangedPosition() {
		// Clears bit 0, the same index as __CHANGEDPOSITION_ISSET_ID; the int value itself is left
		// unchanged.
		this.__isset_bitfield = EncodingUtils.clearBit(
				this.__isset_bitfield, 0);
	}

	public boolean isChangedPositionSet() {
		return EncodingUtils.testBit(this.__isset_bitfield, __CHANGEDPOSITION_ISSET_ID);
	}

	public void setChangedPositionIsSet(boolean value) {
		this.__isset_bitfield = EncodingUtils.setBit(
				this.__isset_bitfield, 0, value);
	}

	public String getPackageName() {
		return this.packageName;
	}

	public AppsChange setPackageName(
			String packageName) {
		this.packageName = packageName;
		return this;
	}

	public void unsetPackageName() {
		this.packageName = null;
	}

	public boolean isPackageNameSet() {
		return this.packageName != null;
	}

	/**
	 * Passing true does nothing: a string field is set only by holding a non-null value.
	 */
	public void setPackageNameIsSet(boolean value) {
		if (!value)
			this.packageName = null;
	}

	/**
	 * A null value unsets the field; otherwise the value must be an Integer or a String to match
	 * the field, or the cast throws ClassCastException.
	 */
	@Override
	public void setFieldValue(_Fields field,
			Object value) {
		switch (field) {
		case CHANGED_POSITION:
			if (value == null) {
				unsetChangedPosition();
			} else
				setChangedPosition(
						((Integer) value).intValue());
			break;
		case PACKAGE_NAME:
			if (value == null) {
				unsetPackageName();
			} else
				setPackageName((String) value);

			break;
		}
	}

	@Override
	public Object getFieldValue(_Fields field) {
		switch (field) {
		case CHANGED_POSITION:
			// Boxes the int and returns it even when the set bit is clear, for example 0 after
			// clear.
			return Integer.valueOf(getChangedPosition());
		case PACKAGE_NAME:
			return getPackageName();
		}
		throw new IllegalStateException();
	}

	@Override
	public boolean isSet(_Fields field) {
		// A null field is rejected here with IllegalArgumentException, whereas setFieldValue and
		// getFieldValue hit a NullPointerException when switching on null.
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
		case CHANGED_POSITION:
			return isChangedPositionSet();
		case PACKAGE_NAME:
			return isPackageNameSet();
		}
		throw new IllegalStateException();
	}

	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof AppsChange)
			return equals((AppsChange) that);
		return false;
	}

	/**
	 * Compares changedPosition by value without looking at its set bit, so an unset 0 equals a set
	 * 0; packageName must be absent on both sides, or present on both and equal.
	 */
	public boolean equals(AppsChange that) {
		if (that == null) {
			return false;
		}

		if (this.changedPosition != that.changedPosition) {
			return false;
		}

		boolean this_present_packageName = isPackageNameSet();
		boolean that_present_packageName = that.isPackageNameSet();
		if ((this_present_packageName) || (that_present_packageName)) {
			if ((!this_present_packageName) || (!that_present_packageName))
				return false;
			if (!this.packageName.equals(that.packageName)) {
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	@Override
	public int compareTo(AppsChange other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		// Unset sorts before set because Boolean false compares below true; for example, an unset
		// position against a set one returns a negative number before either value is looked at.
		lastComparison = Boolean.valueOf(
				isChangedPositionSet()).compareTo(
				Boolean.valueOf(other
						.isChangedPositionSet()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isChangedPositionSet()) {
			lastComparison = TBaseHelper.compareTo(
					this.changedPosition,
					other.changedPosition);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(
				isPackageNameSet()).compareTo(
				Boolean.valueOf(other
						.isPackageNameSet()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isPackageNameSet()) {
			lastComparison = TBaseHelper.compareTo(
					this.packageName,
					other.packageName);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	@Override
	public _Fields fieldForId(int fieldId) {
		return _Fields.findByThriftId(fieldId);
	}

	private void readObject(ObjectInputStream in)
			throws IOException, ClassNotFoundException {
		try {
			// Field initializers do not run during deserialization, so the bits start cleared
			// here, and the read sets bit 0 when field 1 arrives.
			this.__isset_bitfield = 0;
			// The compact protocol reports the standard scheme, so Java serialization uses the
			// tagged-field format and its required-field checks.
			read(new TCompactProtocol(
					new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			write(new TCompactProtocol(
					new TIOStreamTransport(out)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("LAppsChange(");

		sb.append("changedPosition:");
		sb.append(this.changedPosition);
		sb.append(", ");
		sb.append("packageName:");
		if (this.packageName == null)
			sb.append("null");
		else {
			sb.append(this.packageName);
		}
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Only packageName is checked here; changedPosition is checked separately by the standard
	 * reader, because an int is never null.
	 */
	public void validate() throws TException {
		if (this.packageName == null)
			throw new TProtocolException(
					"Required field 'packageName' was not present! Struct: "
							+ toString());
	}

	static {
		// Both fields are registered as REQUIRED, matching the checks in validate and in the
		// standard reader.
		Map tmpMap = new EnumMap(
				_Fields.class);
		tmpMap.put(
				_Fields.CHANGED_POSITION,
				new org.apache.thrift.meta_data.FieldMetaData(
						"changedPosition",
						TFieldRequirementType.REQUIRED,
						new org.apache.thrift.meta_data.FieldValueMetaData(TType.I32)));

		tmpMap.put(
				_Fields.PACKAGE_NAME,
				new org.apache.thrift.meta_data.FieldMetaData("packageName",
						TFieldRequirementType.REQUIRED,
						new org.apache.thrift.meta_data.FieldValueMetaData(TType.STRING)));

		metaDataMap = Collections.unmodifiableMap(tmpMap);
		org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(AppsChange.class,
				metaDataMap);
	}

	private static class AppsChangeStandardSchemeFactory
			implements org.apache.thrift.scheme.SchemeFactory {
		@Override
		public AppsChange.AppsChangeStandardScheme getScheme() {
			return new AppsChange.AppsChangeStandardScheme();
		}
	}

	// Field-by-field encoding with field headers.
	private static class AppsChangeStandardScheme extends org.apache.thrift.scheme.StandardScheme<AppsChange> {

		@Override
		public void read(TProtocol iprot,
				AppsChange struct) throws TException {
			iprot.readStructBegin();
			while (true) {
				// Fields may arrive in any order; each header gives the id and wire type used by
				// the switch below.
				TField schemeField = iprot.readFieldBegin();
				// A stop field ends the struct.
				if (schemeField.type == TType.STOP) {
					break;
				}
				switch (schemeField.id) {
				case 1:
					// A known id with the wrong wire type is skipped rather than rejected, which
					// leaves the field unset so the required checks after the loop catch it.
					if (schemeField.type == TType.I32) {
						struct.changedPosition = iprot
								.readI32();
						struct.setChangedPositionIsSet(true);
					} else {
						TProtocolUtil.skip(iprot,
								schemeField.type);
					}

					break;
				case 2:
					if (schemeField.type == TType.STRING) {
						struct.packageName = iprot
								.readString();
						struct.setPackageNameIsSet(true);
					} else {
						TProtocolUtil.skip(iprot,
								schemeField.type);
					}

					break;
				// Unknown ids, such as 3, are skipped and parsing goes on with the next field.
				default:
					TProtocolUtil
							.skip(iprot,
									schemeField.type);
				}

				iprot.readFieldEnd();
			}
			iprot.readStructEnd();

			// The required check runs only after the stop field, so the order of fields in the
			// data does not matter.
			if (!struct.isChangedPositionSet()) {
				throw new TProtocolException(
						"Required field 'changedPosition' was not found in serialized data! Struct: "
								+ toString());
			}
			struct.validate();
		}

		@Override
		public void write(TProtocol oprot,
				AppsChange struct) throws TException {
			// Validation runs before anything is written, so a null packageName throws with no
			// bytes of this struct on the wire.
			struct.validate();

			oprot.writeStructBegin(AppsChange.STRUCT_DESC);
			// changedPosition is written whether or not its set bit is on.
			oprot.writeFieldBegin(AppsChange.CHANGED_POSITION_FIELD_DESC);
			oprot.writeI32(struct.changedPosition);
			oprot.writeFieldEnd();
			if (struct.packageName != null) {
				oprot.writeFieldBegin(AppsChange.PACKAGE_NAME_FIELD_DESC);
				oprot.writeString(struct.packageName);
				oprot.writeFieldEnd();
			}

			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}
	}

	private static class AppsChangeTupleSchemeFactory
			implements org.apache.thrift.scheme.SchemeFactory {
		@Override
		public AppsChange.AppsChangeTupleScheme getScheme() {
			return new AppsChange.AppsChangeTupleScheme();
		}
	}

	// Compact encoding of the fields in order, without field headers.
	private static class AppsChangeTupleScheme extends org.apache.thrift.scheme.TupleScheme<AppsChange> {

		@Override
		public void read(TProtocol prot, AppsChange struct)
				throws TException {
			TTupleProtocol iprot = (TTupleProtocol) prot;
			// The tuple format has no ids or headers: it reads exactly one I32 and then one
			// string, in the order the tuple writer emits them, and marks both set.
			struct.changedPosition = iprot.readI32();
			struct.setChangedPositionIsSet(true);
			struct.packageName = iprot.readString();
			struct.setPackageNameIsSet(true);
		}

		@Override
		public void write(TProtocol prot, AppsChange struct)
				throws TException {
			TTupleProtocol oprot = (TTupleProtocol) prot;
			// Writes both values in the fixed order the tuple reader expects, without calling
			// validate.
			oprot.writeI32(struct.changedPosition);
			oprot.writeString(struct.packageName);
		}
	}
}
