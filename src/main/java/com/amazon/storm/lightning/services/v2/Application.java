/*
 * Thrift struct for one application entry: four required fields (position, id, imageUri,
 * friendlyName) and eight optional ones, with Thrift ids 1 to 12. Presence is tracked two ways.
 * String fields count as set when non-null, while the int, boolean and long fields use one bit
 * each in issetBitfield, and every setter, unset method, copy, comparison, equality check and
 * writer reads that state. read and write look up a scheme by the protocol's scheme class. The
 * standard scheme writes tagged fields and validates, while the tuple scheme writes the required
 * values followed by a bit set for the optional ones, and Java serialization is routed through the
 * compact protocol into these same schemes.
 */
package com.amazon.storm.lightning.services.v2;

import com.amazon.whisperplay.thrift.FieldId;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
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
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.transport.TIOStreamTransport;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.TFieldRequirementType;

/**
 * Implementing TBase lets generic Thrift code read, write, compare and inspect the struct through
 * ApplicationField constants. Serializable is served by the readObject and writeObject pair, not
 * by the default field layout.
 */
public class Application
    implements TBase<Application, Application.ApplicationField>, Serializable, Cloneable
{
    /**
     * The struct name written on the wire is "LApplication", not the Java class name. Readers
     * match on field ids, so renaming it here changes only the label.
     */
    private static final TStruct STRUCT_DESC = new TStruct("LApplication");
    /**
     * Each descriptor pairs a Thrift type code with a field id. The codes are 8 = I32, 11 =
     * STRING, 2 = BOOL and 10 = I64. Both the id and the code must agree with the schemes and
     * META_DATA_MAP below.
     */
    private static final TField POSITION_FIELD_DESC = new TField("position", TType.I32, (short) 1);
    private static final TField ID_FIELD_DESC = new TField("id", TType.STRING, (short) 2);
    private static final TField IMAGE_URI_FIELD_DESC = new TField("imageUri", TType.STRING, (short) 3);
    private static final TField FRIENDLY_NAME_FIELD_DESC = new TField("friendlyName", TType.STRING, (short) 4);
    private static final TField ASIN_FIELD_DESC = new TField("asin", TType.STRING, (short) 5);
    private static final TField LOCKER_STRING_FIELD_DESC = new TField("lockerString", TType.STRING, (short) 6);
    private static final TField IS_INSTALLED_FIELD_DESC = new TField("isInstalled", TType.BOOL, (short) 7);
    private static final TField PINNED_FIELD_DESC = new TField("pinned", TType.BOOL, (short) 8);
    private static final TField LAST_UPDATE_TIME_FIELD_DESC = new TField("lastUpdateTime", TType.I64, (short) 9);
    private static final TField FIRST_INSTALL_TIME_FIELD_DESC = new TField("firstInstallTime", TType.I64, (short) 10);
    private static final TField VERSION_CODE_FIELD_DESC = new TField("versionCode", TType.I32, (short) 11);
    /**
     * versionName has the last id, 12. The ids 1 to 12 are contiguous, and findByThriftId's switch
     * lists exactly these.
     */
    private static final TField VERSION_NAME_FIELD_DESC = new TField("versionName", TType.STRING, (short) 12);
    /**
     * Keyed by the scheme class a protocol reports. read() and write() pick the standard or tuple
     * encoding from this map.
     */
    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> SCHEME_FACTORIES = new HashMap();
    /**
     * Holds one "is set" bit per primitive field, because an int, boolean or long cannot be null.
     * String fields have no bit: null means unset.
     */
    private byte issetBitfield = 0;
    /**
     * These bit positions must stay distinct and below 8, since the bitfield is a byte. Every
     * isSet, set and unset method for a primitive field uses the matching index.
     */
    private static final int POSITION_BIT = 0;
    private static final int IS_INSTALLED_BIT = 1;
    private static final int PINNED_BIT = 2;
    private static final int LAST_UPDATE_TIME_BIT = 3;
    private static final int FIRST_INSTALL_TIME_BIT = 4;
    /**
     * Bits 6 and 7 are free, so up to two more primitive fields could still fit in the byte.
     */
    private static final int VERSION_CODE_BIT = 5;
    // Fields that are optional in the struct
    private ApplicationField[] optionals = {ApplicationField.ASIN, ApplicationField.LOCKER_STRING, ApplicationField.IS_INSTALLED, ApplicationField.PINNED, ApplicationField.LAST_UPDATE_TIME, ApplicationField.FIRST_INSTALL_TIME, ApplicationField.VERSION_CODE, ApplicationField.VERSION_NAME};

    /**
     * The annotation pairs each public field with its Thrift id and, for primitives, with its bit
     * index. String fields omit isSetIndex because null alone marks them unset.
     */
    @FieldId(id=1, isSetIndex=POSITION_BIT)
    public int position;
    @FieldId(id=2)
    public String id;
    @FieldId(id=3)
    public String imageUri;
    @FieldId(id=4)
    public String friendlyName;
    @FieldId(id=5)
    public String asin;
    @FieldId(id=6)
    public String lockerString;
    /**
     * These fields are public, so assigning one directly skips its setter and leaves the bit
     * untouched. A value written that way counts as unset until the matching IsSet(true) call.
     */
    @FieldId(id=7, isSetIndex=IS_INSTALLED_BIT)
    public boolean isInstalled;
    @FieldId(id=8, isSetIndex=PINNED_BIT)
    public boolean pinned;
    /**
     * The times are plain longs; this class attaches no unit to them and never converts them.
     */
    @FieldId(id=9, isSetIndex=LAST_UPDATE_TIME_BIT)
    public long lastUpdateTime;
    @FieldId(id=10, isSetIndex=FIRST_INSTALL_TIME_BIT)
    public long firstInstallTime;
    /**
     * versionCode and versionName are independent: the int has a bit, the String counts as set
     * when non-null.
     */
    @FieldId(id=11, isSetIndex=VERSION_CODE_BIT)
    public int versionCode;
    @FieldId(id=12)
    public String versionName;

    /**
     * For each field, this map gives its name, a requirement flag (1 for the four required fields,
     * 2 for the optional ones) and its Thrift type code. It is built once and registered under
     * this class.
     */
    public static final Map<ApplicationField, org.apache.thrift.meta_data.FieldMetaData> META_DATA_MAP;

    /**
     * Runs once at class load. Both factories must be in the map before any read or write, because
     * those methods fetch them by the protocol's scheme class and would get null otherwise.
     */
    static
    {
        SCHEME_FACTORIES.put(org.apache.thrift.scheme.StandardScheme.class, new ApplicationStandardSchemeFactory());
        SCHEME_FACTORIES.put(org.apache.thrift.scheme.TupleScheme.class, new ApplicationTupleSchemeFactory());

        // EnumMap keeps entries in enum declaration order, which is also field-id order.
        Map tmpMap = new EnumMap(ApplicationField.class);
        tmpMap.put(ApplicationField.POSITION, new org.apache.thrift.meta_data.FieldMetaData("position", TFieldRequirementType.REQUIRED, new org.apache.thrift.meta_data.FieldValueMetaData(TType.I32)));

        tmpMap.put(ApplicationField.ID, new org.apache.thrift.meta_data.FieldMetaData("id", TFieldRequirementType.REQUIRED, new org.apache.thrift.meta_data.FieldValueMetaData(TType.STRING)));

        tmpMap.put(ApplicationField.IMAGE_URI, new org.apache.thrift.meta_data.FieldMetaData("imageUri", TFieldRequirementType.REQUIRED, new org.apache.thrift.meta_data.FieldValueMetaData(TType.STRING)));

        tmpMap.put(ApplicationField.FRIENDLY_NAME, new org.apache.thrift.meta_data.FieldMetaData("friendlyName", TFieldRequirementType.REQUIRED, new org.apache.thrift.meta_data.FieldValueMetaData(TType.STRING)));

        // From here on every entry is OPTIONAL, in the same order as the optionals array and the
        // tuple scheme's bits 0 to 7.
        tmpMap.put(ApplicationField.ASIN, new org.apache.thrift.meta_data.FieldMetaData("asin", TFieldRequirementType.OPTIONAL, new org.apache.thrift.meta_data.FieldValueMetaData(TType.STRING)));

        tmpMap.put(ApplicationField.LOCKER_STRING, new org.apache.thrift.meta_data.FieldMetaData("lockerString", TFieldRequirementType.OPTIONAL, new org.apache.thrift.meta_data.FieldValueMetaData(TType.STRING)));

        tmpMap.put(ApplicationField.IS_INSTALLED, new org.apache.thrift.meta_data.FieldMetaData("isInstalled", TFieldRequirementType.OPTIONAL, new org.apache.thrift.meta_data.FieldValueMetaData(TType.BOOL)));

        tmpMap.put(ApplicationField.PINNED, new org.apache.thrift.meta_data.FieldMetaData("pinned", TFieldRequirementType.OPTIONAL, new org.apache.thrift.meta_data.FieldValueMetaData(TType.BOOL)));

        tmpMap.put(ApplicationField.LAST_UPDATE_TIME, new org.apache.thrift.meta_data.FieldMetaData("lastUpdateTime", TFieldRequirementType.OPTIONAL, new org.apache.thrift.meta_data.FieldValueMetaData(TType.I64)));

        tmpMap.put(ApplicationField.FIRST_INSTALL_TIME, new org.apache.thrift.meta_data.FieldMetaData("firstInstallTime", TFieldRequirementType.OPTIONAL, new org.apache.thrift.meta_data.FieldValueMetaData(TType.I64)));

        tmpMap.put(ApplicationField.VERSION_CODE, new org.apache.thrift.meta_data.FieldMetaData("versionCode", TFieldRequirementType.OPTIONAL, new org.apache.thrift.meta_data.FieldValueMetaData(TType.I32)));

        tmpMap.put(ApplicationField.VERSION_NAME, new org.apache.thrift.meta_data.FieldMetaData("versionName", TFieldRequirementType.OPTIONAL, new org.apache.thrift.meta_data.FieldValueMetaData(TType.STRING)));

        // Wrapped as unmodifiable so callers of the public map cannot change the registered
        // metadata.
        META_DATA_MAP = Collections.unmodifiableMap(tmpMap);

        // Registering under Application.class lets Thrift's metadata lookup find this map by
        // class. It happens only after the map is complete and wrapped.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(Application.class, META_DATA_MAP);
    }

    /**
     * Leaves every field unset: all bits are clear and all strings are null. validate() fails on
     * this object until id, imageUri and friendlyName are given.
     */
    public Application()
    {
    }

    /**
     * Fills the four required fields. Only position needs its bit set; the strings count as set
     * once they are non-null.
     */
    public Application(int position, String id, String imageUri, String friendlyName)
    {
        this();
        this.position = position;
        // position is a primitive, so assigning it without setting its bit would leave
        // isSetPosition false.
        setPositionIsSet(true);
        this.id = id;
        this.imageUri = imageUri;
        this.friendlyName = friendlyName;
    }

    /**
     * Copies the set-state and values of another instance. The bitfield is copied first, so each
     * primitive field keeps whether it was set as well as its value. Strings are copied only when
     * non-null; null already means unset.
     */
    public Application(Application other)
    {
        // Without this line a copied position or flag would read as unset even though its value
        // was carried over.
        this.issetBitfield = other.issetBitfield;
        // The value is copied as is; whether it counts as set comes from the bitfield copied just
        // above.
        this.position = other.position;
        if (other.isSetId())
        {
            this.id = other.id;
        }
        if (other.isSetImageUri())
        {
            this.imageUri = other.imageUri;
        }
        if (other.isSetFriendlyName())
        {
            this.friendlyName = other.friendlyName;
        }
        if (other.isSetAsin())
        {
            this.asin = other.asin;
        }
        if (other.isSetLockerString())
        {
            this.lockerString = other.lockerString;
        }
        // The primitive optionals are copied whether or not their bits are set. An unset field may
        // carry a leftover value into the copy, but its bit stays clear, so isSet, equals,
        // compareTo and the writers ignore it there as well.
        this.isInstalled = other.isInstalled;
        this.pinned = other.pinned;
        this.lastUpdateTime = other.lastUpdateTime;
        this.firstInstallTime = other.firstInstallTime;
        this.versionCode = other.versionCode;
        if (other.isSetVersionName())
        {
            this.versionName = other.versionName;
        }
    }

    /**
     * Java deserialization does not run a constructor. The object is rebuilt by reading the Thrift
     * encoding that writeObject produced.
     */
    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
        try
        {
            // Start from no bits set, so only fields actually present in the stream are marked
            // set.
            this.issetBitfield = 0;
            // The same TCompactProtocol is used in writeObject. Both sides must agree on the
            // protocol, or the bytes cannot be parsed back.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        }
        catch (TException te)
        {
            // Thrift failures are wrapped because readObject may only throw IOException or
            // ClassNotFoundException.
            throw new IOException(te);
        }
    }

    /**
     * Java serialization writes the Thrift encoding instead of the default field layout. The write
     * goes through validate() in the standard scheme, so an instance missing a required string
     * cannot be serialized.
     */
    private void writeObject(ObjectOutputStream out)
        throws IOException
    {
        try
        {
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        }
        catch (TException te)
        {
            // The TException is kept as the cause, so a message such as the one naming a missing
            // required field survives the wrap.
            throw new IOException(te);
        }
    }

    /**
     * Bit 1 is IS_INSTALLED_BIT.
     */
    public boolean isSetIsInstalled()
    {
        return EncodingUtils.testBit(this.issetBitfield, IS_INSTALLED_BIT);
    }

    /**
     * Checks only the three required strings. Position is an int with no null, so the standard
     * read checks its bit separately.
     */
    public void validate()
        throws TException
    {
        if (this.id == null)
        {
            // The message includes toString(), so every set field value appears in the exception
            // text.
            throw new TProtocolException("Required field 'id' was not present! Struct: " + toString());
        }

        // The checks run in id order, so when several strings are missing only the first one, id,
        // is named in the exception.
        if (this.imageUri == null)
        {
            throw new TProtocolException("Required field 'imageUri' was not present! Struct: " + toString());
        }

        if (this.friendlyName == null)
        {
            throw new TProtocolException("Required field 'friendlyName' was not present! Struct: " + toString());
        }
    }

    /**
     * Bit 3 is LAST_UPDATE_TIME_BIT.
     */
    public boolean isSetLastUpdateTime()
    {
        return EncodingUtils.testBit(this.issetBitfield, LAST_UPDATE_TIME_BIT);
    }

    /**
     * No bit is involved: presence is just non-null, so an empty string still counts as set.
     */
    public boolean isSetLockerString()
    {
        return this.lockerString != null;
    }

    /**
     * Bit 2 is PINNED_BIT.
     */
    public boolean isSetPinned()
    {
        return EncodingUtils.testBit(this.issetBitfield, PINNED_BIT);
    }

    /**
     * Bit 0 is POSITION_BIT.
     */
    public boolean isSetPosition()
    {
        return EncodingUtils.testBit(this.issetBitfield, POSITION_BIT);
    }

    /**
     * Bit 5 is VERSION_CODE_BIT.
     */
    public boolean isSetVersionCode()
    {
        return EncodingUtils.testBit(this.issetBitfield, VERSION_CODE_BIT);
    }

    public boolean isSetVersionName()
    {
        return this.versionName != null;
    }

    /**
     * A String field is set exactly when it is non-null, so no bit is touched here. Passing null
     * unsets the field.
     */
    public Application setAsin(String asin)
    {
        this.asin = asin;
        return this;
    }

    /**
     * For String fields, true does nothing because the value itself marks presence. Only false has
     * an effect, and it drops the value.
     */
    public void setAsinIsSet(boolean value)
    {
        if (!value)
        {
            this.asin = null;
        }
    }

    /**
     * A null value unsets the field. Otherwise the value must be the boxed type of the field, for
     * example Integer for POSITION or Long for LAST_UPDATE_TIME; any other type throws
     * ClassCastException.
     */
    @Override
    public void setFieldValue(ApplicationField field, Object value)
    {
        // Every branch goes through the field's own set or unset method, so the bit handling stays
        // in those methods.
        switch (field)
        {
            case POSITION:
                if (value == null)
                {
                    unsetPosition();
                }
                else {
                    // An argument of the wrong type, for example a Long for POSITION, fails in
                    // this cast before any field or bit changes.
                    setPosition(((Integer)value).intValue());
                }
                break;
            case ID:
                if (value == null)
                {
                    unsetId();
                }
                else {
                    setId((String)value);
                }
                break;
            case IMAGE_URI:
                if (value == null)
                {
                    unsetImageUri();
                }
                else {
                    setImageUri((String)value);
                }
                break;
            case FRIENDLY_NAME:
                if (value == null)
                {
                    unsetFriendlyName();
                }
                else {
                    setFriendlyName((String)value);
                }
                break;
            case ASIN:
                if (value == null)
                {
                    unsetAsin();
                }
                else {
                    setAsin((String)value);
                }
                break;
            case LOCKER_STRING:
                if (value == null)
                {
                    unsetLockerString();
                }
                else {
                    setLockerString((String)value);
                }
                break;
            case IS_INSTALLED:
                if (value == null)
                {
                    unsetIsInstalled();
                }
                else {
                    // Boolean.FALSE still marks the field set and stores false; only a null value
                    // unsets it.
                    setIsInstalled(((Boolean)value).booleanValue());
                }
                break;
            case PINNED:
                if (value == null)
                {
                    unsetPinned();
                }
                else {
                    setPinned(((Boolean)value).booleanValue());
                }
                break;
            case LAST_UPDATE_TIME:
                if (value == null)
                {
                    unsetLastUpdateTime();
                }
                else {
                    // Example: an Integer 5 given for LAST_UPDATE_TIME is not widened; the cast to
                    // Long throws.
                    setLastUpdateTime(((Long)value).longValue());
                }
                break;
            case FIRST_INSTALL_TIME:
                if (value == null)
                {
                    unsetFirstInstallTime();
                }
                else {
                    setFirstInstallTime(((Long)value).longValue());
                }
                break;
            case VERSION_CODE:
                if (value == null)
                {
                    unsetVersionCode();
                }
                else {
                    setVersionCode(((Integer)value).intValue());
                }
                break;
            case VERSION_NAME:
                if (value == null)
                {
                    unsetVersionName();
                }
                else
                    setVersionName((String)value);

            }
    }

    /**
     * Sets the value and its bit together. Without the bit, the value would be left out of writes,
     * equals, compareTo and toString.
     */
    public Application setFirstInstallTime(long firstInstallTime)
    {
        this.firstInstallTime = firstInstallTime;
        setFirstInstallTimeIsSet(true);
        return this;
    }

    /**
     * Bit 4 is FIRST_INSTALL_TIME_BIT.
     */
    public void setFirstInstallTimeIsSet(boolean value)
    {
        this.issetBitfield = EncodingUtils.setBit(this.issetBitfield, FIRST_INSTALL_TIME_BIT, value);
    }

    /**
     * friendlyName is required, yet this setter accepts null. A null here makes validate(), and so
     * the standard scheme's write, fail until a value is given again.
     */
    public Application setFriendlyName(String friendlyName)
    {
        this.friendlyName = friendlyName;
        return this;
    }

    /**
     * Passing true leaves friendlyName unchanged, since a String cannot be marked set without a
     * value.
     */
    public void setFriendlyNameIsSet(boolean value)
    {
        if (!value)
        {
            this.friendlyName = null;
        }
    }

    /**
     * Each setter returns this, so calls can be chained, for example new
     * Application().setId(a).setImageUri(b).
     */
    public Application setId(String id)
    {
        this.id = id;
        return this;
    }

    public void setIdIsSet(boolean value)
    {
        if (!value)
        {
            this.id = null;
        }
    }

    public Application setImageUri(String imageUri)
    {
        this.imageUri = imageUri;
        return this;
    }

    public void setImageUriIsSet(boolean value)
    {
        if (!value)
        {
            this.imageUri = null;
        }
    }

    /**
     * Setting false still marks the field set, so false is then written, compared and printed.
     * Only unsetIsInstalled makes the field absent.
     */
    public Application setIsInstalled(boolean isInstalled)
    {
        this.isInstalled = isInstalled;
        setIsInstalledIsSet(true);
        return this;
    }

    /**
     * Changes only the bit. Setting true here exposes whatever value isInstalled currently holds,
     * which is false unless it was set earlier.
     */
    public void setIsInstalledIsSet(boolean value)
    {
        this.issetBitfield = EncodingUtils.setBit(this.issetBitfield, IS_INSTALLED_BIT, value);
    }

    public Application setLastUpdateTime(long lastUpdateTime)
    {
        this.lastUpdateTime = lastUpdateTime;
        setLastUpdateTimeIsSet(true);
        return this;
    }

    /**
     * Compares field by field in id order and returns the first difference. For each field, an
     * unset field sorts before a set one, because false sorts before true. Values are compared
     * only when both sides have the field set.
     */
    @Override
    public int compareTo(Application other)
    {
        // Instances of different classes are ordered by class name, so this method never casts
        // across types.
        if (!getClass().equals(other.getClass()))
        {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Example: if this has position unset and the other has it set, the result is negative,
        // whatever the two int values are.
        lastComparison = Boolean.valueOf(isSetPosition()).compareTo(Boolean.valueOf(other.isSetPosition()));
        if (lastComparison != 0)
        {
            return lastComparison;
        }
        if (isSetPosition())
        {
            // Reached only when both positions are set. Example: position 2 against 5 gives a
            // negative result and ends the comparison.
            lastComparison = TBaseHelper.compareTo(this.position, other.position);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        // id is the first String compared, so two instances with equal positions are ordered by id
        // next.
        lastComparison = Boolean.valueOf(isSetId()).compareTo(Boolean.valueOf(other.isSetId()));
        if (lastComparison != 0)
        {
            return lastComparison;
        }
        if (isSetId())
        {
            // Both ids are non-null here, because isSetId proved it on this side and the equal
            // flags prove it on the other.
            lastComparison = TBaseHelper.compareTo(this.id, other.id);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetImageUri()).compareTo(Boolean.valueOf(other.isSetImageUri()));
        if (lastComparison != 0)
        {
            return lastComparison;
        }
        if (isSetImageUri())
        {
            lastComparison = TBaseHelper.compareTo(this.imageUri, other.imageUri);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFriendlyName()).compareTo(Boolean.valueOf(other.isSetFriendlyName()));
        if (lastComparison != 0)
        {
            return lastComparison;
        }
        if (isSetFriendlyName())
        {
            lastComparison = TBaseHelper.compareTo(this.friendlyName, other.friendlyName);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAsin()).compareTo(Boolean.valueOf(other.isSetAsin()));
        if (lastComparison != 0)
        {
            return lastComparison;
        }
        if (isSetAsin())
        {
            lastComparison = TBaseHelper.compareTo(this.asin, other.asin);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLockerString()).compareTo(Boolean.valueOf(other.isSetLockerString()));

        if (lastComparison != 0)
        {
            return lastComparison;
        }
        if (isSetLockerString())
        {
            lastComparison = TBaseHelper.compareTo(this.lockerString, other.lockerString);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsInstalled()).compareTo(Boolean.valueOf(other.isSetIsInstalled()));

        if (lastComparison != 0)
        {
            return lastComparison;
        }
        if (isSetIsInstalled())
        {
            // For booleans false sorts before true, so when both sides have the flag set, false
            // comes first.
            lastComparison = TBaseHelper.compareTo(this.isInstalled, other.isInstalled);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPinned()).compareTo(Boolean.valueOf(other.isSetPinned()));

        if (lastComparison != 0)
        {
            return lastComparison;
        }
        if (isSetPinned())
        {
            lastComparison = TBaseHelper.compareTo(this.pinned, other.pinned);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLastUpdateTime()).compareTo(Boolean.valueOf(other.isSetLastUpdateTime()));

        if (lastComparison != 0)
        {
            return lastComparison;
        }
        if (isSetLastUpdateTime())
        {
            // lastUpdateTime, id 9, is compared before firstInstallTime, id 10, so it decides
            // first whenever the two differ.
            lastComparison = TBaseHelper.compareTo(this.lastUpdateTime, other.lastUpdateTime);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFirstInstallTime()).compareTo(Boolean.valueOf(other.isSetFirstInstallTime()));

        if (lastComparison != 0)
        {
            return lastComparison;
        }
        if (isSetFirstInstallTime())
        {
            lastComparison = TBaseHelper.compareTo(this.firstInstallTime, other.firstInstallTime);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetVersionCode()).compareTo(Boolean.valueOf(other.isSetVersionCode()));

        if (lastComparison != 0)
        {
            return lastComparison;
        }
        if (isSetVersionCode())
        {
            lastComparison = TBaseHelper.compareTo(this.versionCode, other.versionCode);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        // versionName is compared last and decides only when all eleven earlier fields tie.
        lastComparison = Boolean.valueOf(isSetVersionName()).compareTo(Boolean.valueOf(other.isSetVersionName()));

        if (lastComparison != 0)
        {
            return lastComparison;
        }
        if (isSetVersionName())
        {
            lastComparison = TBaseHelper.compareTo(this.versionName, other.versionName);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        // Zero means every field agrees in set-state and, where set, in value. Unset primitives
        // holding different leftover values still give zero.
        return 0;
    }

    /**
     * Bit 3 is LAST_UPDATE_TIME_BIT. Only the bit changes; lastUpdateTime keeps its value.
     */
    public void setLastUpdateTimeIsSet(boolean value) {
        this.issetBitfield = EncodingUtils.setBit(this.issetBitfield, LAST_UPDATE_TIME_BIT, value);
    }

    /**
     * The copy shares String instances with the original. Strings are immutable, so this is enough
     * for a deep copy.
     */
    @Override
    public Application deepCopy()
    {
        return new Application(this);
    }

    /**
     * A null argument unsets lockerString, the same as unsetLockerString.
     */
    public Application setLockerString(String lockerString)
    {
        this.lockerString = lockerString;
        return this;
    }

    /**
     * Returns the instance to the state of the no-argument constructor. For each primitive, the
     * bit is cleared and the value is reset to its default.
     */
    @Override
    public void clear() {
        setPositionIsSet(false);
        // For primitives the value reset matters as well as the bit: without it, a later
        // IsSet(true) call would expose the old value again.
        this.position = 0;
        // For String fields setting null alone is enough, since null is the unset state.
        this.id = null;
        this.imageUri = null;
        this.friendlyName = null;
        this.asin = null;
        this.lockerString = null;
        setIsInstalledIsSet(false);
        this.isInstalled = false;
        setPinnedIsSet(false);
        this.pinned = false;
        setLastUpdateTimeIsSet(false);
        this.lastUpdateTime = 0L;
        setFirstInstallTimeIsSet(false);
        this.firstInstallTime = 0L;
        setVersionCodeIsSet(false);
        this.versionCode = 0;
        this.versionName = null;
    }

    /**
     * Two instances are equal when each optional field is either unset on both sides or set on
     * both sides with equal values. Position is compared by value alone.
     */
    public boolean equalsNonNull(Application other)
    {
        if (other == null)
        {
            return false;
        }

        // position is required, so it is always compared
        boolean this_present_position = true;
        // With both flags fixed at true, only the two position values are compared. Example:
        // position 0 unset on one side and position 0 set on the other still pass this check.
        boolean other_present_position = true;
        if ((this_present_position != other_present_position) || (this.position != other.position))
        {
            return false;
        }

        boolean this_present_id = isSetId();
        boolean other_present_id = other.isSetId();
        // Returns false when exactly one side has the field, or when both have it and the values
        // differ. The equals() call runs only after both sides are known to be non-null.
        if (((this_present_id) || (other_present_id)) && (
                (!this_present_id) || (!other_present_id) || (!this.id.equals(other.id))))
        {
            return false;
        }

        boolean this_present_imageUri = isSetImageUri();
        boolean other_present_imageUri = other.isSetImageUri();
        if (((this_present_imageUri) || (other_present_imageUri)) && (
                (!this_present_imageUri) || (!other_present_imageUri) || (!this.imageUri.equals(other.imageUri))))
        {
            return false;
        }

        boolean this_present_friendlyName = isSetFriendlyName();
        boolean other_present_friendlyName = other.isSetFriendlyName();
        if (((this_present_friendlyName) || (other_present_friendlyName)) && (
                (!this_present_friendlyName) || (!other_present_friendlyName) || (!this.friendlyName.equals(other.friendlyName))))
        {
            return false;
        }

        boolean this_present_asin = isSetAsin();
        boolean other_present_asin = other.isSetAsin();
        // Example: asin null here and non-null there makes the presence flags differ, so the
        // method returns false without calling equals.
        if (((this_present_asin) || (other_present_asin)) && (
                (!this_present_asin) || (!other_present_asin) || (!this.asin.equals(other.asin))))
        {
            return false;
        }

        boolean this_present_lockerString = isSetLockerString();
        boolean other_present_lockerString = other.isSetLockerString();
        if (((this_present_lockerString) || (other_present_lockerString)) && (
                (!this_present_lockerString) || (!other_present_lockerString) || (!this.lockerString.equals(other.lockerString))))
        {
            return false;
        }

        // Primitive fields are judged by their bits. Two unset fields holding different leftover
        // values still count as equal.
        boolean this_present_isInstalled = isSetIsInstalled();
        boolean other_present_isInstalled = other.isSetIsInstalled();
        if (((this_present_isInstalled) || (other_present_isInstalled)) && (
                (!this_present_isInstalled) || (!other_present_isInstalled) || (this.isInstalled != other.isInstalled)))
        {
            return false;
        }

        boolean this_present_pinned = isSetPinned();
        boolean other_present_pinned = other.isSetPinned();
        if (((this_present_pinned) || (other_present_pinned)) && (
                (!this_present_pinned) || (!other_present_pinned) || (this.pinned != other.pinned)))
        {
            return false;
        }

        boolean this_present_lastUpdateTime = isSetLastUpdateTime();
        boolean other_present_lastUpdateTime = other.isSetLastUpdateTime();
        if (((this_present_lastUpdateTime) || (other_present_lastUpdateTime)) && (
                (!this_present_lastUpdateTime) || (!other_present_lastUpdateTime) || (this.lastUpdateTime != other.lastUpdateTime)))
        {
            return false;
        }

        boolean this_present_firstInstallTime = isSetFirstInstallTime();
        boolean other_present_firstInstallTime = other.isSetFirstInstallTime();
        if (((this_present_firstInstallTime) || (other_present_firstInstallTime)) && (
                (!this_present_firstInstallTime) || (!other_present_firstInstallTime) || (this.firstInstallTime != other.firstInstallTime)))
        {
            return false;
        }

        boolean this_present_versionCode = isSetVersionCode();
        boolean other_present_versionCode = other.isSetVersionCode();
        if (((this_present_versionCode) || (other_present_versionCode)) && (
                (!this_present_versionCode) || (!other_present_versionCode) || (this.versionCode != other.versionCode)))
        {
            return false;
        }

        boolean this_present_versionName = isSetVersionName();
        boolean other_present_versionName = other.isSetVersionName();
        if (((this_present_versionName) || (other_present_versionName)) && (
                (!this_present_versionName) || (!other_present_versionName) || (!this.versionName.equals(other.versionName))))
        {
            return false;
        }

        // Reached only when all twelve fields have passed their checks.
        return true;
    }

    public void setLockerStringIsSet(boolean value)
    {
        if (!value)
        {
            this.lockerString = null;
        }
    }

    /**
     * Returns null for an id this struct does not define.
     */
    @Override
    public ApplicationField fieldForId(int fieldId)
    {
        return ApplicationField.findByThriftId(fieldId);
    }

    public Application setPinned(boolean pinned)
    {
        this.pinned = pinned;
        setPinnedIsSet(true);
        return this;
    }

    /**
     * Any non-Application argument, including null, gives false.
     */
    @Override
    public boolean equals(Object that)
    {
        if (that == null)
        {
            return false;
        }
        if ((that instanceof Application))
        {
            return equalsNonNull((Application)that);
        }
        return false;
    }

    public String getAsin()
    {
        return this.asin;
    }

    public void setPinnedIsSet(boolean value)
    {
        this.issetBitfield = EncodingUtils.setBit(this.issetBitfield, PINNED_BIT, value);
    }

    /**
     * Returns the stored value even when the field is unset. For an unset primitive this is its
     * current value, which is the default unless it was set and later unset.
     */
    @Override
    public Object getFieldValue(ApplicationField field)
    {
        switch (field)
        {
            case POSITION:
                // Primitives are boxed so the generic accessor can return them as Object. For
                // example, POSITION gives an Integer and LAST_UPDATE_TIME gives a Long, the same
                // boxed types setFieldValue expects.
                return Integer.valueOf(getPosition());
            case ID:
                return getId();
            case IMAGE_URI:
                return getImageUri();
            case FRIENDLY_NAME:
                return getFriendlyName();
            case ASIN:
                return getAsin();
            case LOCKER_STRING:
                return getLockerString();
            case IS_INSTALLED:
                return Boolean.valueOf(getIsInstalled());
            case PINNED:
                // PINNED's getter is isPinned, while isInstalled's is getIsInstalled; both naming
                // styles occur among the boolean getters.
                return Boolean.valueOf(isPinned());
            case LAST_UPDATE_TIME:
                return Long.valueOf(getLastUpdateTime());
            case FIRST_INSTALL_TIME:
                return Long.valueOf(getFirstInstallTime());
            case VERSION_CODE:
                return Integer.valueOf(getVersionCode());
            case VERSION_NAME:
                return getVersionName();
        }

        // Reached only for a field constant that none of the cases handle.
        throw new IllegalStateException();
    }

    public String getId()
    {
        return this.id;
    }

    public long getFirstInstallTime()
    {
        return this.firstInstallTime;
    }

    public Application setPosition(int position)
    {
        this.position = position;
        setPositionIsSet(true);
        return this;
    }

    @Override
    public int hashCode()
    {
        return 0;
    }

    public void setPositionIsSet(boolean value)
    {
        this.issetBitfield = EncodingUtils.setBit(this.issetBitfield, POSITION_BIT, value);
    }

    public String getFriendlyName()
    {
        return this.friendlyName;
    }

    /**
     * Returns this for chaining. A versionCode of 0 set this way is still written and compared,
     * unlike an unset one.
     */
    public Application setVersionCode(int versionCode)
    {
        this.versionCode = versionCode;
        setVersionCodeIsSet(true);
        return this;
    }

    /**
     * The encoding is chosen from the protocol's scheme. The tuple encoding writes the required
     * fields without any presence marker.
     */
    @Override
    public void write(TProtocol oprot)
        throws TException
    {
        // getScheme builds a new scheme object on every call, so no scheme state carries from one
        // write to the next.
        SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    public void setVersionCodeIsSet(boolean value)
    {
        this.issetBitfield = EncodingUtils.setBit(this.issetBitfield, VERSION_CODE_BIT, value);
    }

    public String getImageUri()
    {
        return this.imageUri;
    }

    public Application setVersionName(String versionName)
    {
        this.versionName = versionName;
        return this;
    }

    public long getLastUpdateTime()
    {
        return this.lastUpdateTime;
    }

    public String getLockerString()
    {
        return this.lockerString;
    }

    public void setVersionNameIsSet(boolean value)
    {
        if (!value)
        {
            this.versionName = null;
        }
    }

    /**
     * Returns the stored value even when position's bit is clear.
     */
    public int getPosition()
    {
        return this.position;
    }

    public void unsetAsin()
    {
        this.asin = null;
    }

    public int getVersionCode()
    {
        return this.versionCode;
    }

    /**
     * Clears only the bit and leaves the old value in the field. isSet, equals, compareTo,
     * toString and both writers then treat the field as absent.
     */
    public void unsetFirstInstallTime()
    {
        this.issetBitfield = EncodingUtils.clearBit(this.issetBitfield, FIRST_INSTALL_TIME_BIT);
    }

    public String getVersionName()
    {
        return this.versionName;
    }

    /**
     * Clearing a required field makes validate() fail until it is set again.
     */
    public void unsetFriendlyName()
    {
        this.friendlyName = null;
    }

    public boolean getIsInstalled()
    {
        return this.isInstalled;
    }

    public void unsetId()
    {
        this.id = null;
    }

    public boolean isPinned()
    {
        return this.pinned;
    }

    public void unsetImageUri()
    {
        this.imageUri = null;
    }

    /**
     * Fields absent from the input keep whatever state this instance already had, so reuse an
     * instance only after clear().
     */
    @Override
    public void read(TProtocol iprot)
        throws TException
    {
        // Reads into this instance in place. With the standard scheme, the required-field checks
        // run only after the whole struct has been consumed.
        SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void unsetIsInstalled()
    {
        // Only the bit is cleared; isInstalled keeps its value, and getIsInstalled still returns
        // it.
        this.issetBitfield = EncodingUtils.clearBit(this.issetBitfield, IS_INSTALLED_BIT);
    }

    /**
     * Required fields are always printed, with null shown as "null". Optional fields are printed
     * only when set.
     */
    @Override
    public String toString()
    {
        // The label is the struct name LApplication, the same as STRUCT_DESC, not the Java class
        // name.
        StringBuilder sb = new StringBuilder("LApplication(");
        boolean first = true;

        sb.append("position:");
        sb.append(this.position);
        first = false;
        // first becomes false right after position, so every later field is preceded by ", ".
        // Example: with the required fields and only asin set, the text reads
        // LApplication(position:1, id:a, imageUri:b, friendlyName:c, asin:d).
        if (!first)
        {
            sb.append(", ");
        }
        sb.append("id:");
        if (this.id == null)
        {
            sb.append("null");
        }
        else {
            sb.append(this.id);
        }
        first = false;
        if (!first)
        {
            sb.append(", ");
        }
        sb.append("imageUri:");
        if (this.imageUri == null)
        {
            sb.append("null");
        }
        else {
            sb.append(this.imageUri);
        }
        first = false;
        if (!first)
        {
            sb.append(", ");
        }
        sb.append("friendlyName:");
        if (this.friendlyName == null)
        {
            sb.append("null");
        }
        else {
            sb.append(this.friendlyName);
        }
        first = false;
        if (isSetAsin())
        {
            if (!first)
            {
                sb.append(", ");
            }
            sb.append("asin:");
            if (this.asin == null)
            {
                sb.append("null");
            }
            else {
                sb.append(this.asin);
            }
            first = false;
        }
        if (isSetLockerString())
        {
            if (!first)
            {
                sb.append(", ");
            }
            sb.append("lockerString:");
            if (this.lockerString == null)
            {
                sb.append("null");
            }
            else {
                sb.append(this.lockerString);
            }
            first = false;
        }
        if (isSetIsInstalled())
        {
            if (!first)
            {
                sb.append(", ");
            }
            sb.append("isInstalled:");
            sb.append(this.isInstalled);
            first = false;
        }
        if (isSetPinned())
        {
            if (!first)
            {
                sb.append(", ");
            }
            sb.append("pinned:");
            sb.append(this.pinned);
            first = false;
        }
        if (isSetLastUpdateTime())
        {
            if (!first)
            {
                sb.append(", ");
            }
            sb.append("lastUpdateTime:");
            sb.append(this.lastUpdateTime);
            first = false;
        }
        if (isSetFirstInstallTime())
        {
            if (!first)
            {
                sb.append(", ");
            }
            sb.append("firstInstallTime:");
            sb.append(this.firstInstallTime);
            first = false;
        }
        if (isSetVersionCode())
        {
            if (!first)
            {
                sb.append(", ");
            }
            sb.append("versionCode:");
            sb.append(this.versionCode);
            first = false;
        }
        if (isSetVersionName())
        {
            if (!first)
            {
                sb.append(", ");
            }
            sb.append("versionName:");
            if (this.versionName == null)
            {
                sb.append("null");
            }
            else {
                sb.append(this.versionName);
            }
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * A null field argument is rejected before the switch is reached.
     */
    @Override
    public boolean isSet(ApplicationField field)
    {
        if (field == null)
        {
            throw new IllegalArgumentException();
        }

        switch (field)
        {
            case POSITION:
                return isSetPosition();
            case ID:
                return isSetId();
            case IMAGE_URI:
                return isSetImageUri();
            case FRIENDLY_NAME:
                return isSetFriendlyName();
            case ASIN:
                return isSetAsin();
            case LOCKER_STRING:
                return isSetLockerString();
            case IS_INSTALLED:
                return isSetIsInstalled();
            case PINNED:
                return isSetPinned();
            case LAST_UPDATE_TIME:
                return isSetLastUpdateTime();
            case FIRST_INSTALL_TIME:
                return isSetFirstInstallTime();
            case VERSION_CODE:
                return isSetVersionCode();
            case VERSION_NAME:
                return isSetVersionName();
        }
        // Not reached by any of the twelve constants, since each has its own case above.
        throw new IllegalStateException();
    }

    public void unsetLastUpdateTime()
    {
        this.issetBitfield = EncodingUtils.clearBit(this.issetBitfield, LAST_UPDATE_TIME_BIT);
    }

    public boolean isSetAsin()
    {
        return this.asin != null;
    }

    public void unsetLockerString()
    {
        this.lockerString = null;
    }

    public boolean isSetFirstInstallTime()
    {
        return EncodingUtils.testBit(this.issetBitfield, FIRST_INSTALL_TIME_BIT);
    }

    public void unsetPinned()
    {
        this.issetBitfield = EncodingUtils.clearBit(this.issetBitfield, PINNED_BIT);
    }

    public boolean isSetFriendlyName()
    {
        return this.friendlyName != null;
    }

    /**
     * Both writers still send position whatever its bit, and equalsNonNull and toString ignore the
     * bit too. Only isSetPosition, isSet and compareTo see the change.
     */
    public void unsetPosition()
    {
        this.issetBitfield = EncodingUtils.clearBit(this.issetBitfield, POSITION_BIT);
    }

    public boolean isSetId()
    {
        return this.id != null;
    }

    public void unsetVersionCode()
    {
        this.issetBitfield = EncodingUtils.clearBit(this.issetBitfield, VERSION_CODE_BIT);
    }

    public boolean isSetImageUri()
    {
        return this.imageUri != null;
    }

    public void unsetVersionName()
    {
        this.versionName = null;
    }

    /**
     * The tuple encoding has no field ids or types. It is the four required values in id order,
     * then an 8-bit set, then each optional value whose bit is on. Reader and writer must use the
     * same order and bit numbers.
     */
    private static class ApplicationTupleScheme extends org.apache.thrift.scheme.TupleScheme<Application>
    {
        // Required fields come first, then a bit set marking which optional fields follow
        @Override
        public void read(TProtocol prot, Application struct)
            throws TException
        {
            // The cast means this scheme works only with a TTupleProtocol.
            TTupleProtocol iprot = (TTupleProtocol)prot;
            struct.position = iprot.readI32();
            // The bit must be set by hand, because assigning the public field directly does not
            // touch issetBitfield.
            struct.setPositionIsSet(true);
            struct.id = iprot.readString();
            struct.setIdIsSet(true);
            struct.imageUri = iprot.readString();
            struct.setImageUriIsSet(true);
            struct.friendlyName = iprot.readString();
            struct.setFriendlyNameIsSet(true);
            // Bit i refers to the i-th optional field in id order, from asin (bit 0) to
            // versionName (bit 7). Example: a set with only bits 0 and 6 means an asin string
            // follows, then an I32 versionCode.
            BitSet incoming = iprot.readBitSet(8);
            if (incoming.get(0))
            {
                struct.asin = iprot.readString();
                struct.setAsinIsSet(true);
            }
            if (incoming.get(1))
            {
                struct.lockerString = iprot.readString();
                struct.setLockerStringIsSet(true);
            }
            if (incoming.get(2))
            {
                struct.isInstalled = iprot.readBool();
                struct.setIsInstalledIsSet(true);
            }
            if (incoming.get(3))
            {
                struct.pinned = iprot.readBool();
                struct.setPinnedIsSet(true);
            }
            if (incoming.get(4))
            {
                struct.lastUpdateTime = iprot.readI64();
                struct.setLastUpdateTimeIsSet(true);
            }
            if (incoming.get(5))
            {
                struct.firstInstallTime = iprot.readI64();
                struct.setFirstInstallTimeIsSet(true);
            }
            if (incoming.get(6))
            {
                struct.versionCode = iprot.readI32();
                struct.setVersionCodeIsSet(true);
            }
            if (incoming.get(7))
            {
                struct.versionName = iprot.readString();
                struct.setVersionNameIsSet(true);
            }
        }

        @Override
        public void write(TProtocol prot, Application struct)
            throws TException
        {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // The required fields are written unconditionally, position even when its bit is
            // clear. The reader assumes all four are present, so leaving one out would shift every
            // later value.
            oprot.writeI32(struct.position);
            oprot.writeString(struct.id);
            oprot.writeString(struct.imageUri);
            oprot.writeString(struct.friendlyName);
            // Bits here must match the order read back in the method above. The values after
            // writeBitSet are written in the same order.
            BitSet optionals = new BitSet();
            // Example: with only asin and versionName set, bits 0 and 7 are on, and two strings
            // follow, asin first.
            if (struct.isSetAsin())
            {
                optionals.set(0);
            }
            if (struct.isSetLockerString())
            {
                optionals.set(1);
            }
            if (struct.isSetIsInstalled())
            {
                optionals.set(2);
            }
            if (struct.isSetPinned())
            {
                optionals.set(3);
            }
            if (struct.isSetLastUpdateTime())
            {
                optionals.set(4);
            }
            if (struct.isSetFirstInstallTime())
            {
                optionals.set(5);
            }
            if (struct.isSetVersionCode())
            {
                optionals.set(6);
            }
            if (struct.isSetVersionName())
            {
                optionals.set(7);
            }
            // A width of 8 matches the eight optional fields. Adding an optional field means
            // widening this and the readBitSet call together.
            oprot.writeBitSet(optionals, 8);
            if (struct.isSetAsin())
            {
                oprot.writeString(struct.asin);
            }
            if (struct.isSetLockerString())
            {
                oprot.writeString(struct.lockerString);
            }
            if (struct.isSetIsInstalled())
            {
                oprot.writeBool(struct.isInstalled);
            }
            if (struct.isSetPinned())
            {
                oprot.writeBool(struct.pinned);
            }
            if (struct.isSetLastUpdateTime())
            {
                oprot.writeI64(struct.lastUpdateTime);
            }
            if (struct.isSetFirstInstallTime())
            {
                oprot.writeI64(struct.firstInstallTime);
            }
            if (struct.isSetVersionCode())
            {
                oprot.writeI32(struct.versionCode);
            }
            if (struct.isSetVersionName())
                oprot.writeString(struct.versionName);
        }
    }

    /**
     * Hands out a fresh tuple scheme per call. The scheme class has no fields, so nothing is
     * shared between the instances.
     */
    private static class ApplicationTupleSchemeFactory
            implements org.apache.thrift.scheme.SchemeFactory
    {
        @Override
        public Application.ApplicationTupleScheme getScheme()
        {
            return new Application.ApplicationTupleScheme();
        }
    }

    /**
     * The standard encoding tags each field with its id and type. Fields may arrive in any order,
     * and unknown fields are tolerated.
     */
    private static class ApplicationStandardScheme extends org.apache.thrift.scheme.StandardScheme<Application>
    {
        @Override
        public void read(TProtocol iprot, Application struct)
            throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                // Each field header gives the field's type and id. A type of 0 is the stop marker
                // written by writeFieldStop.
                TField schemeField = iprot.readFieldBegin();
                // a field type of 0 marks the end of the struct
                if (schemeField.type == TType.STOP)
                {
                    // This break leaves the while loop, not just an if, and readFieldEnd is not
                    // called for the stop marker.
                    break;
                }
                // Dispatch is by id, not by position in the stream. A field sent twice is stored
                // twice, so the later value replaces the earlier one.
                switch (schemeField.id)
                {
                    case 1:
                        // A known id with an unexpected type is skipped, not read. The field stays
                        // unset, and for a required field validation then fails.
                        if (schemeField.type == TType.I32)
                        {
                            struct.position = iprot.readI32();
                            struct.setPositionIsSet(true);
                        }
                        else {
                            // skip consumes the value according to its wire type, so the next
                            // field header is read from the right place.
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == TType.STRING)
                        {
                            struct.id = iprot.readString();
                            struct.setIdIsSet(true);
                        }
                        else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == TType.STRING)
                        {
                            struct.imageUri = iprot.readString();
                            struct.setImageUriIsSet(true);
                        }
                        else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == TType.STRING)
                        {
                            struct.friendlyName = iprot.readString();
                            struct.setFriendlyNameIsSet(true);
                        }
                        else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == TType.STRING)
                        {
                            struct.asin = iprot.readString();
                            struct.setAsinIsSet(true);
                        }
                        else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6:
                        if (schemeField.type == TType.STRING)
                        {
                            struct.lockerString = iprot.readString();
                            struct.setLockerStringIsSet(true);
                        }
                        else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7:
                        if (schemeField.type == TType.BOOL)
                        {
                            // Example: a field with id 7 that arrives as I32 goes to the skip
                            // branch, leaving isInstalled unset instead of converting the number.
                            struct.isInstalled = iprot.readBool();
                            struct.setIsInstalledIsSet(true);
                        }
                        else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8:
                        if (schemeField.type == TType.BOOL)
                        {
                            struct.pinned = iprot.readBool();
                            struct.setPinnedIsSet(true);
                        }
                        else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9:
                        if (schemeField.type == TType.I64)
                        {
                            struct.lastUpdateTime = iprot.readI64();
                            struct.setLastUpdateTimeIsSet(true);
                        }
                        else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10:
                        if (schemeField.type == TType.I64)
                        {
                            struct.firstInstallTime = iprot.readI64();
                            struct.setFirstInstallTimeIsSet(true);
                        }
                        else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11:
                        if (schemeField.type == TType.I32)
                        {
                            struct.versionCode = iprot.readI32();
                            struct.setVersionCodeIsSet(true);
                        }
                        else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12:
                        if (schemeField.type == TType.STRING)
                        {
                            struct.versionName = iprot.readString();
                            struct.setVersionNameIsSet(true);
                        }
                        else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids this class does not know are skipped. This lets newer senders add fields
                    // without breaking this reader.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }

                // Each field, whether read or skipped, is closed before the next header is read.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Position has no null, so its presence is checked through its bit. A stream with no
            // field 1 is rejected even if it carries a 0 elsewhere.
            if (!struct.isSetPosition())
            {
                throw new TProtocolException("Required field 'position' was not found in serialized data! Struct: " + toString());
            }

            // Rejects input that lacks id, imageUri or friendlyName.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, Application struct)
            throws TException
        {
            // Validation runs before anything is written, so a missing required string leaves the
            // protocol untouched.
            struct.validate();

            oprot.writeStructBegin(Application.STRUCT_DESC);
            // Position is always written, whether or not its bit is set.
            oprot.writeFieldBegin(Application.POSITION_FIELD_DESC);
            oprot.writeI32(struct.position);
            oprot.writeFieldEnd();
            // After validate() these three strings are non-null, so their null checks always pass
            // here.
            if (struct.id != null)
            {
                oprot.writeFieldBegin(Application.ID_FIELD_DESC);
                oprot.writeString(struct.id);
                oprot.writeFieldEnd();
            }
            if (struct.imageUri != null)
            {
                oprot.writeFieldBegin(Application.IMAGE_URI_FIELD_DESC);
                oprot.writeString(struct.imageUri);
                oprot.writeFieldEnd();
            }
            if (struct.friendlyName != null)
            {
                oprot.writeFieldBegin(Application.FRIENDLY_NAME_FIELD_DESC);
                oprot.writeString(struct.friendlyName);
                oprot.writeFieldEnd();
            }
            // For String optionals the null check and isSetAsin test the same thing, so a field is
            // written exactly when it is non-null.
            if ((struct.asin != null) && (struct.isSetAsin()))
            {
                oprot.writeFieldBegin(Application.ASIN_FIELD_DESC);
                oprot.writeString(struct.asin);
                oprot.writeFieldEnd();
            }
            if ((struct.lockerString != null) && (struct.isSetLockerString()))
            {
                oprot.writeFieldBegin(Application.LOCKER_STRING_FIELD_DESC);
                oprot.writeString(struct.lockerString);
                oprot.writeFieldEnd();
            }
            // Primitive optional fields are written only when their bit is set, so an unset field
            // is never sent with its default value.
            if (struct.isSetIsInstalled())
            {
                // Example: pinned set to false is written as a BOOL false under id 8, while an
                // unset pinned writes nothing at all.
                oprot.writeFieldBegin(Application.IS_INSTALLED_FIELD_DESC);
                oprot.writeBool(struct.isInstalled);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPinned())
            {
                oprot.writeFieldBegin(Application.PINNED_FIELD_DESC);
                oprot.writeBool(struct.pinned);
                oprot.writeFieldEnd();
            }
            if (struct.isSetLastUpdateTime())
            {
                oprot.writeFieldBegin(Application.LAST_UPDATE_TIME_FIELD_DESC);
                oprot.writeI64(struct.lastUpdateTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetFirstInstallTime())
            {
                oprot.writeFieldBegin(Application.FIRST_INSTALL_TIME_FIELD_DESC);
                oprot.writeI64(struct.firstInstallTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetVersionCode())
            {
                oprot.writeFieldBegin(Application.VERSION_CODE_FIELD_DESC);
                oprot.writeI32(struct.versionCode);
                oprot.writeFieldEnd();
            }
            if ((struct.versionName != null) && (struct.isSetVersionName()))
            {
                oprot.writeFieldBegin(Application.VERSION_NAME_FIELD_DESC);
                oprot.writeString(struct.versionName);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the struct. Without it the reader above would run on into
            // whatever follows.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class ApplicationStandardSchemeFactory
            implements org.apache.thrift.scheme.SchemeFactory
    {
        @Override
        public Application.ApplicationStandardScheme getScheme()
        {
            return new Application.ApplicationStandardScheme();
        }
    }

    /**
     * Maps between the Thrift field ids, the Java field names and the constants used by the
     * generic get, set and isSet methods.
     */
    public static enum ApplicationField
            implements TFieldIdEnum
    {

        /**
         * The constants follow ids 1 to 12 in order, and META_DATA_MAP and BY_NAME iterate the
         * enum in that declaration order.
         */
        POSITION((short)1, "position"), ID((short)2, "id"), IMAGE_URI((short)3, "imageUri"), FRIENDLY_NAME((short)4, "friendlyName"), ASIN((short)5, "asin"), LOCKER_STRING((short)6, "lockerString"), IS_INSTALLED((short)7, "isInstalled"), PINNED((short)8, "pinned"), LAST_UPDATE_TIME((short)9, "lastUpdateTime"), FIRST_INSTALL_TIME((short)10, "firstInstallTime"), VERSION_CODE((short)11, "versionCode"), VERSION_NAME((short)12, "versionName");

        private static final Map<String, ApplicationField> BY_NAME;
        private final short thriftId;
        private final String fieldName;

        static
        {
            // Keyed by field name for findByName. Every name here is distinct, so no entry is
            // overwritten.
            BY_NAME = new HashMap();

            for (ApplicationField field : EnumSet.allOf(ApplicationField.class))
            {
                // Example: findByName("imageUri") returns IMAGE_URI. The lookup is case-sensitive,
                // so "imageuri" gives null.
                BY_NAME.put(field.getFieldName(), field);
            }
        }

        private ApplicationField(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /**
         * Returns null when no field has that name.
         */
        public static ApplicationField findByName(String name) {
            return BY_NAME.get(name);
        }

        /**
         * Returns null for an unknown id. Callers that need a field should use
         * findByThriftIdOrThrow.
         */
        public static ApplicationField findByThriftId(int fieldId) {
            // Example: 7 gives IS_INSTALLED, while 0 or 13 falls through to null.
            switch (fieldId) {
                case 1:
                    return POSITION;
                case 2:
                    return ID;
                case 3:
                    return IMAGE_URI;
                case 4:
                    return FRIENDLY_NAME;
                case 5:
                    return ASIN;
                case 6:
                    return LOCKER_STRING;
                case 7:
                    return IS_INSTALLED;
                case 8:
                    return PINNED;
                case 9:
                    return LAST_UPDATE_TIME;
                case 10:
                    return FIRST_INSTALL_TIME;
                case 11:
                    return VERSION_CODE;
                case 12:
                    return VERSION_NAME;
            }
            return null;
        }

        /**
         * Same lookup as findByThriftId, but an unknown id throws IllegalArgumentException naming
         * that id.
         */
        public static ApplicationField findByThriftIdOrThrow(int fieldId)
        {
            ApplicationField field = findByThriftId(fieldId);
            if (field == null)
            {
                // Example: an id of 13 produces the message "Field 13 doesn't exist!".
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return field;
        }

        @Override
        public short getThriftFieldId()
        {
            // Matches the id in the field's FIELD_DESC, for example 9 for LAST_UPDATE_TIME.
            return this.thriftId;
        }

        @Override
        public String getFieldName()
        {
            return this.fieldName;
        }
    }
}
