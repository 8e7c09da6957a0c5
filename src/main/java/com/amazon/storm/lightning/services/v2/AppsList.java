/*
 * Defines a Thrift struct holding one required list of Application structs, read and written
 * through a scheme lookup keyed by the protocol's scheme class. The standard scheme writes a list
 * header giving the element type and count, then hands each element to Application's own write;
 * reading mirrors this and builds a new ArrayList. The tuple scheme writes the count as a plain
 * I32 followed by the elements. The list counts as set when it is non-null, and validate rejects a
 * null list both before a standard write and after a standard read.
 */
package com.amazon.storm.lightning.services.v2;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.transport.TIOStreamTransport;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.TFieldRequirementType;

public class AppsList implements
		TBase<AppsList, AppsList._Fields>,
		Serializable, Cloneable

{
	private static final TStruct STRUCT_DESC = new TStruct("LAppsList");

	private static final TField APPLICATIONS_FIELD_DESC = new TField(
			"applications", TType.LIST, (short) 1);

	private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap();

	static {
		schemes.put(org.apache.thrift.scheme.StandardScheme.class, new AppsListStandardSchemeFactory());
		schemes.put(org.apache.thrift.scheme.TupleScheme.class,
				new AppsListTupleSchemeFactory());
	}

	/**
	 * Held by reference: the constructor and setApplications keep the caller's list, so later
	 * changes to that list show up here.
	 */
	public List<Application> applications;

	public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

	public AppsList()
	{
	}

	public AppsList(List<Application> applications)
	{
		this();
		this.applications = applications;
	}

	/**
	 * Each element is copied with the Application copy constructor, so the new list shares no
	 * elements with the source.
	 */
	public AppsList(
			AppsList other) {
		// An unset source leaves applications null, so the copy is unset too.
		if (other.isApplicationsSet()) {
			List<Application> __this__applications = new ArrayList();

			for (Application other_element : other.applications) {
				__this__applications.add(new Application(other_element));
			}

			this.applications = __this__applications;
		}
	}

	@Override
	public AppsList deepCopy() {
		return new AppsList(this);
	}

	@Override
	public void clear() {
		this.applications = null;
	}

	/**
	 * Returns 0 for a null list, so it cannot tell unset from empty; use isApplicationsSet for
	 * that.
	 */
	public int getApplicationsSize() {
		return this.applications == null ? 0 : this.applications.size();
	}

	public Iterator<Application> applicationsIterator() {
		// Returns null rather than an empty iterator when unset, so callers must check for null
		// before looping.
		return this.applications == null ? null : this.applications.iterator();
	}

	/**
	 * Creates the list on the first add, which also marks the field as set.
	 */
	public void addToApplications(Application elem) {
		if (this.applications == null) {
			this.applications = new ArrayList();
		}
		this.applications.add(elem);
	}

	public List<Application> getApplications() {
		return this.applications;
	}

	public AppsList setApplications(
			List<Application> applications) {
		this.applications = applications;
		return this;
	}

	public void unsetApplications() {
		this.applications = null;
	}

	public boolean isApplicationsSet() {
		return this.applications != null;
	}

	public void setApplicationsIsSet(boolean value) {
		if (!value)
			this.applications = null;
	}

	@Override
	public void setFieldValue(_Fields field,
			Object value) {
		switch (field) {
		case APPLICATIONS:
			if (value == null) {
				unsetApplications();
			} else {
				// Raw cast: the element types of the list are not checked here.
				setApplications((List) value);
			}

			break;
		}
	}

	@Override
	public Object getFieldValue(_Fields field) {
		switch (field) {
		case APPLICATIONS:
			return getApplications();
		}
		throw new IllegalStateException();
	}

	@Override
	public boolean isSet(_Fields field) {
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
		case APPLICATIONS:
			return isApplicationsSet();
		}
		throw new IllegalStateException();
	}

	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof AppsList)
			return equals((AppsList) that);
		return false;
	}

	public boolean equals(AppsList that) {
		if (that == null)
			return false;

		boolean this_present_applications = isApplicationsSet();
		boolean that_present_applications = that.isApplicationsSet();
		if ((this_present_applications) || (that_present_applications)) {
			if ((!this_present_applications) || (!that_present_applications))
				return false;
			// Uses List.equals, so order matters and each Application is compared with its own
			// equals; for example, [a, b] and [b, a] are unequal.
			if (!this.applications.equals(that.applications)) {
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
	public int compareTo(AppsList other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		// Unset sorts before set; two set lists are then compared by TBaseHelper, which compares
		// sizes before elements.
		lastComparison = Boolean.valueOf(
				isApplicationsSet()).compareTo(Boolean.valueOf(other.isApplicationsSet()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isApplicationsSet()) {
			lastComparison = TBaseHelper.compareTo(
					this.applications, other.applications);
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

	@Override
	public void read(TProtocol iprot) throws TException {
		schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	@Override
	public void write(TProtocol oprot) throws TException {
		schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	private void readObject(ObjectInputStream in)
			throws IOException, ClassNotFoundException {
		// Fills the list from the compact-encoded stream; a missing list makes validate in the
		// standard reader throw, and that error is rethrown here as an IOException.
		try {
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
		StringBuilder sb = new StringBuilder("LAppsList(");

		sb.append("applications:");
		if (this.applications == null)
			sb.append("null");
		else {
			sb.append(this.applications);
		}
		sb.append(")");
		return sb.toString();
	}

	public void validate() throws TException {
		if (this.applications == null)
			throw new TProtocolException(
					"Required field 'applications' was not present! Struct: "
							+ toString());
	}

	static {
		// Describes the field as a required list (15) of structs (12) of Application.
		Map tmpMap = new EnumMap(
				_Fields.class);
		tmpMap.put(
				_Fields.APPLICATIONS,
				new org.apache.thrift.meta_data.FieldMetaData(
						"applications",
						TFieldRequirementType.REQUIRED,
						new org.apache.thrift.meta_data.ListMetaData(
								TType.LIST,
								new org.apache.thrift.meta_data.StructMetaData(
										TType.STRUCT,
										Application.class))));

		// The metadata is wrapped unmodifiable and registered for AppsList.class under the same
		// map.
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(AppsList.class,
				metaDataMap);
	}

	private static class AppsListStandardSchemeFactory
			implements org.apache.thrift.scheme.SchemeFactory {
		@Override
		public AppsList.AppsListStandardScheme getScheme() {
			return new AppsList.AppsListStandardScheme();
		}
	}

	// Field-by-field encoding with field headers.
	private static class AppsListStandardScheme extends org.apache.thrift.scheme.StandardScheme<AppsList> {

		@Override
		public void read(TProtocol iprot,
				AppsList struct) throws TException {
			iprot.readStructBegin();
			while (true) {
				TField schemeField = iprot.readFieldBegin();
				// A stop field ends the struct.
				if (schemeField.type == TType.STOP) {
					break;
				}
				switch (schemeField.id) {
				case 1:
					if (schemeField.type == TType.LIST) {
						// The header's size drives the loop and presizes the ArrayList; for
						// example, a header of size 3 reads exactly three Application structs in
						// order.
						TList listHeader = iprot.readListBegin();
						struct.applications = new ArrayList(listHeader.size);
						for (int i = 0; i < listHeader.size; i++) {
							Application element = new Application();
							// Each element parses itself from the same protocol, so its nested
							// fields are consumed before the next element starts.
							element.read(iprot);
							struct.applications.add(element);
						}
						iprot.readListEnd();
						// Passing true is a no-op for this field; the non-null list already marks
						// it set.
						struct.setApplicationsIsSet(true);
					} else {
						TProtocolUtil.skip(iprot,
								schemeField.type);
					}

					break;
				default:
					TProtocolUtil
							.skip(iprot,
									schemeField.type);
				}

				iprot.readFieldEnd();
			}
			iprot.readStructEnd();

			// A missing or mistyped field 1 leaves the list null, so validate throws here.
			struct.validate();
		}

		@Override
		public void write(TProtocol oprot,
				AppsList struct) throws TException {
			struct.validate();

			oprot.writeStructBegin(AppsList.STRUCT_DESC);
			if (struct.applications != null) {
				oprot.writeFieldBegin(AppsList.APPLICATIONS_FIELD_DESC);
				// The header records element type STRUCT and the current size, so the list must
				// not change while it is written or the count and the elements would disagree.
				oprot.writeListBegin(new TList(TType.STRUCT, struct.applications
						.size()));
				for (Application application : struct.applications) {
					application.write(oprot);
				}
				oprot.writeListEnd();
				oprot.writeFieldEnd();
			}

			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}
	}

	private static class AppsListTupleSchemeFactory
			implements org.apache.thrift.scheme.SchemeFactory {
		@Override
		public AppsList.AppsListTupleScheme getScheme() {
			return new AppsList.AppsListTupleScheme();
		}
	}

	// Compact encoding: element count followed by the elements, without field headers.
	private static class AppsListTupleScheme extends org.apache.thrift.scheme.TupleScheme<AppsList> {

		@Override
		public void read(TProtocol prot, AppsList struct)
				throws TException {
			TTupleProtocol iprot = (TTupleProtocol) prot;
			// There is no list header on the wire in tuple form: the count is a plain I32, and the
			// TList is built locally just to carry it.
			TList listHeader = new TList(
					TType.STRUCT, iprot.readI32());
			struct.applications = new ArrayList(listHeader.size);
			for (int i = 0; i < listHeader.size; i++) {
				Application element = new Application();
				element.read(iprot);
				struct.applications.add(element);
			}
			struct.setApplicationsIsSet(true);
		}

		@Override
		public void write(TProtocol prot, AppsList struct)
				throws TException {
			TTupleProtocol oprot = (TTupleProtocol) prot;
			// The count is written first and validate is not called, so a null list throws
			// NullPointerException here.
			oprot.writeI32(struct.applications.size());
			for (Application application : struct.applications) {
				application.write(oprot);
			}
		}
	}

	/**
	 * Single field with wire id 1; any other id gives null from findByThriftId or an exception
	 * from findByThriftIdOrThrow.
	 */
	public static enum _Fields implements TFieldIdEnum {
		APPLICATIONS((short) 1, "applications");

		private static final Map<String, _Fields> byName = new HashMap<String, AppsList._Fields>();

		static {
			for (_Fields value : EnumSet.allOf(_Fields.class))
				byName.put(value.getFieldName(), value);
		}

		private final short _thriftId;

		private final String _fieldName;

		private _Fields(short paramShort, String paramString) {
			this._thriftId = paramShort;
			this._fieldName = paramString;
		}

		public static _Fields findByName(String name) {
			return byName.get(name);
		}

		public static _Fields findByThriftId(int paramInt) {
			switch (paramInt) {
			case 1:
				return APPLICATIONS;
			}
			return null;
		}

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
}
