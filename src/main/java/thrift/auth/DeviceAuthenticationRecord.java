/*
 * Holds a device's secret, highestLevel and createdLocally flag as a Thrift struct that serializes
 * itself through any TProtocol. The two primitive fields record whether they were set in a
 * two-slot flag array, while the secret counts as set whenever it is non-null. write emits fields
 * with ids 1 to 3, and read walks the incoming fields until STOP, skipping unknown ids and values
 * of the wrong type. The _Fields enum, together with fieldForId, isSet, getFieldValue and
 * setFieldValue, offers the same fields by id to generic Thrift code. Equality, hashing and
 * ordering are defined over the same three fields.
 */
package thrift.auth;

import java.io.Serializable;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public class DeviceAuthenticationRecord implements TBase, Serializable {
  /**
   * Unset is shown by null and has no flag slot, so isSetSecret, write and the comparisons all
   * test the secret for null.
   */
  public String secret;
  public int highestLevel;
  public boolean createdLocally;
  /**
   * Set flags for the two primitives, indexed by the two constants below; they are needed because
   * an int or a boolean cannot be null.
   */
  private boolean[] __isset_vector;
  private static final int __HIGHESTLEVEL_ISSET_ID = 0;
  private static final int __CREATEDLOCALLY_ISSET_ID = 1;
  /**
   * Descriptors used by write; their ids 1, 2 and 3 must match the read switch, fieldForId and
   * _Fields, or written fields are skipped when read back.
   */
  private static final TField SECRET_FIELD_DESC = new TField("secret", TType.STRING, (short)1);
  private static final TField HIGHEST_LEVEL_FIELD_DESC = new TField("highestLevel", TType.I32, (short)2);
  private static final TField CREATED_LOCALLY_FIELD_DESC = new TField("createdLocally", TType.BOOL, (short)3);

  /**
   * Every instance needs the flag array before any setter runs, so the other constructors either
   * call this one or build their own array.
   */
  public DeviceAuthenticationRecord() {
    this.__isset_vector = new boolean[2];
  }

  /**
   * Passing both primitives marks them set even when they are 0 or false; the secret counts as set
   * only if it is non-null.
   */
  public DeviceAuthenticationRecord(String secret, int highestLevel, boolean createdLocally) {
    this();
    this.secret = secret;
    this.highestLevel = highestLevel;
    this.__isset_vector[__HIGHESTLEVEL_ISSET_ID] = true;
    this.createdLocally = createdLocally;
    this.__isset_vector[__CREATEDLOCALLY_ISSET_ID] = true;
  }

  /**
   * The flag array is cloned, so flag changes on the copy leave the original alone; the secret's
   * String reference is shared.
   */
  public DeviceAuthenticationRecord(DeviceAuthenticationRecord other) {
    this.__isset_vector = new boolean[2];
    this.__isset_vector = other.__isset_vector.clone();
    if(other.secret != null) {
      this.secret = other.secret;
    }

    this.highestLevel = other.highestLevel;
    this.createdLocally = other.createdLocally;
  }

  public DeviceAuthenticationRecord deepCopy() {
    return new DeviceAuthenticationRecord(this);
  }

  /**
   * Returns every field to its unset state and default value: null, 0 and false.
   */
  public void clear() {
    this.secret = null;
    this.setHighestLevelIsSet(false);
    this.highestLevel = 0;
    this.setCreatedLocallyIsSet(false);
    this.createdLocally = false;
  }

  public String getSecret() {
    return this.secret;
  }

  public void setSecret(String secret) {
    this.secret = secret;
  }

  public void unsetSecret() {
    this.secret = null;
  }

  public boolean isSetSecret() {
    return this.secret != null;
  }

  /**
   * Only false has an effect, clearing the secret; true cannot supply a value.
   */
  public void setSecretIsSet(boolean value) {
    if(!value) {
      this.secret = null;
    }

  }

  public int getHighestLevel() {
    return this.highestLevel;
  }

  /**
   * Setting the value always marks it set, even when the value is 0.
   */
  public void setHighestLevel(int highestLevel) {
    this.highestLevel = highestLevel;
    this.__isset_vector[__HIGHESTLEVEL_ISSET_ID] = true;
  }

  /**
   * Only the flag is cleared: the old value stays in highestLevel, and write still emits it
   * because write does not check the flag.
   */
  public void unsetHighestLevel() {
    this.__isset_vector[__HIGHESTLEVEL_ISSET_ID] = false;
  }

  public boolean isSetHighestLevel() {
    return this.__isset_vector[__HIGHESTLEVEL_ISSET_ID];
  }

  public void setHighestLevelIsSet(boolean value) {
    this.__isset_vector[__HIGHESTLEVEL_ISSET_ID] = value;
  }

  public boolean isCreatedLocally() {
    return this.createdLocally;
  }

  public void setCreatedLocally(boolean createdLocally) {
    this.createdLocally = createdLocally;
    this.__isset_vector[__CREATEDLOCALLY_ISSET_ID] = true;
  }

  /**
   * As with highestLevel, only the flag is cleared and the value stays, so write still emits it.
   */
  public void unsetCreatedLocally() {
    this.__isset_vector[__CREATEDLOCALLY_ISSET_ID] = false;
  }

  public boolean isSetCreatedLocally() {
    return this.__isset_vector[__CREATEDLOCALLY_ISSET_ID];
  }

  public void setCreatedLocallyIsSet(boolean value) {
    this.__isset_vector[__CREATEDLOCALLY_ISSET_ID] = value;
  }

  /**
   * validate runs first; the secret is written only when it is non-null, while both primitives are
   * written on every call whatever their flags say, and writeFieldStop marks the end that read's
   * loop waits for.
   */
  @Override
  public void write(TProtocol oprot) throws TException {
    this.validate();
    oprot.writeStructBegin(new TStruct("DeviceAuthenticationRecord"));
    if(this.secret != null) {
      oprot.writeFieldBegin(SECRET_FIELD_DESC);
      oprot.writeString(this.secret);
      oprot.writeFieldEnd();
    }

    oprot.writeFieldBegin(HIGHEST_LEVEL_FIELD_DESC);
    oprot.writeI32(this.highestLevel);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(CREATED_LOCALLY_FIELD_DESC);
    oprot.writeBool(this.createdLocally);
    oprot.writeFieldEnd();
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    // read does not clear the record first, so fields missing from the stream keep their current
    // values and flags.
    iprot.readStructBegin();

    // Fields may arrive in any order; a field that repeats in the stream overwrites the earlier
    // value.
    while(true) {
      TField schemeField = iprot.readFieldBegin();
      if(schemeField.type == TType.STOP) {
        iprot.readStructEnd();
        // validate runs only after STOP, once every field has been read.
        this.validate();
        return;
      }

      // A known id with the wrong wire type, or an unknown id, is skipped whole by
      // TProtocolUtil.skip, so the stream stays aligned for the next field.
      switch(schemeField.id) {
        case 1:
          if(schemeField.type == TType.STRING) {
            this.secret = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2:
          if(schemeField.type == TType.I32) {
            this.highestLevel = iprot.readI32();
            // The flag is set only when a value is actually read, so a stream without field 2
            // leaves isSetHighestLevel as it was.
            this.__isset_vector[__HIGHESTLEVEL_ISSET_ID] = true;
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3:
          if(schemeField.type == TType.BOOL) {
            this.createdLocally = iprot.readBool();
            this.__isset_vector[__CREATEDLOCALLY_ISSET_ID] = true;
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, schemeField.type);
      }

      // readFieldEnd follows every field except STOP, including skipped ones.
      iprot.readFieldEnd();
    }
  }

  /**
   * Prints all three fields, the secret in full or as null and both primitives whether set or not;
   * a cleared record gives DeviceAuthenticationRecord(secret:null, highestLevel:0,
   * createdLocally:false).
   */
  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer("DeviceAuthenticationRecord(");
    sb.append("secret:");
    if(this.secret == null) {
      sb.append("null");
    } else {
      sb.append(this.secret);
    }

    sb.append(", ");
    sb.append("highestLevel:");
    sb.append(this.highestLevel);

    sb.append(", ");
    sb.append("createdLocally:");
    sb.append(this.createdLocally);

    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
  }

  @Override
  public int compareTo(Object other) {
    // Objects of another class are ordered by class name; other must be non-null, since getClass
    // is called on it.
    if(!this.getClass().equals(other.getClass())) {
      return this.getClass().getName().compareTo(other.getClass().getName());
    } else {
      int lastComparison = 0;
      DeviceAuthenticationRecord typedOther = (DeviceAuthenticationRecord)other;
      // Each field is compared first by whether it is set, then by value if this one is set, and
      // the first difference decides; two records with secret "a" and highestLevel set to 1 and 2
      // give a negative result at the highestLevel step.
      lastComparison = TBaseHelper.compareTo(this.isSetSecret(), typedOther.isSetSecret());
      if(lastComparison != 0) {
        return lastComparison;
      } else {
        if(this.isSetSecret()) {
          lastComparison = TBaseHelper.compareTo(this.secret, typedOther.secret);
          if(lastComparison != 0) {
            return lastComparison;
          }
        }

        lastComparison = TBaseHelper.compareTo(this.isSetHighestLevel(), typedOther.isSetHighestLevel());
        if(lastComparison != 0) {
          return lastComparison;
        } else {
          if(this.isSetHighestLevel()) {
            lastComparison = TBaseHelper.compareTo(this.highestLevel, typedOther.highestLevel);
            if(lastComparison != 0) {
              return lastComparison;
            }
          }

          lastComparison = TBaseHelper.compareTo(this.isSetCreatedLocally(), typedOther.isSetCreatedLocally());
          if(lastComparison != 0) {
            return lastComparison;
          } else {
            if(this.isSetCreatedLocally()) {
              lastComparison = TBaseHelper.compareTo(this.createdLocally, typedOther.createdLocally);
              if(lastComparison != 0) {
                return lastComparison;
              }
            }

            return 0;
          }
        }
      }
    }
  }

  /**
   * null and objects that are not DeviceAuthenticationRecord instances are unequal; everything
   * else goes to equalsTo.
   */
  @Override
  public boolean equals(Object that) {
    if(that == null) {
      return false;
    } else if(that instanceof DeviceAuthenticationRecord) {
      return this.equalsTo((DeviceAuthenticationRecord)that);
    } else {
      return false;
    }
  }

  /**
   * The secret must be present in both or in neither, and equal when present; both primitives are
   * always treated as present, so they are compared by value alone and their set flags play no
   * part.
   */
  public boolean equalsTo(DeviceAuthenticationRecord other) {
    if(other == null) {
      return false;
    } else {
      boolean this_present_secret = true && this.isSetSecret();
      boolean that_present_secret = true && other.isSetSecret();
      if(this_present_secret || that_present_secret) {
        if(!this_present_secret || !that_present_secret) {
          return false;
        }

        if(!this.secret.equals(other.secret)) {
          return false;
        }
      }

      boolean this_present_highestLevel = true;
      boolean that_present_highestLevel = true;
      if(this_present_highestLevel || that_present_highestLevel) {
        if(!this_present_highestLevel || !that_present_highestLevel) {
          return false;
        }

        if(this.highestLevel != other.highestLevel) {
          return false;
        }
      }

      boolean this_present_createdLocally = true;
      boolean that_present_createdLocally = true;
      if(this_present_createdLocally || that_present_createdLocally) {
        if(!this_present_createdLocally || !that_present_createdLocally) {
          return false;
        }

        if(this.createdLocally != other.createdLocally) {
          return false;
        }
      }

      return true;
    }
  }

  /**
   * Follows the same rules as equalsTo: the secret's presence and value, then both primitives by
   * value whatever their flags, so records that are equal get the same hash.
   */
  @Override
  public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();
    boolean present_secret = true && this.isSetSecret();
    builder.append(present_secret);
    if(present_secret) {
      builder.append(this.secret);
    }

    boolean present_highestLevel = true;
    builder.append(present_highestLevel);
    if(present_highestLevel) {
      builder.append(this.highestLevel);
    }

    boolean present_createdLocally = true;
    builder.append(present_createdLocally);
    if(present_createdLocally) {
      builder.append(this.createdLocally);
    }

    return builder.toHashCode();
  }

  /**
   * The fields by Thrift id, as TBase addresses them.
   */
  public enum _Fields implements TFieldIdEnum {
    /**
     * These ids match the field descriptors and the read switch.
     */
    SECRET((short)1, "secret"),
    HIGHEST_LEVEL((short)2, "highestLevel"),
    CREATED_LOCALLY((short)3, "createdLocally");

    private final short thriftId;
    private final String fieldName;

    _Fields(short thriftId, String fieldName) {
      this.thriftId = thriftId;
      this.fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return thriftId;
    }

    public String getFieldName() {
      return fieldName;
    }
  }

  /**
   * Ids other than 1 to 3 give null, so callers must handle unknown ids.
   */
  public _Fields fieldForId(int fieldId) {
    switch (fieldId) {
      case 1: return _Fields.SECRET;
      case 2: return _Fields.HIGHEST_LEVEL;
      case 3: return _Fields.CREATED_LOCALLY;
      default: return null;
    }
  }

  /**
   * field is cast to _Fields, so any other TFieldIdEnum throws ClassCastException, and a null
   * field throws NullPointerException at the switch.
   */
  public boolean isSet(TFieldIdEnum field) {
    switch ((_Fields) field) {
      case SECRET: return isSetSecret();
      case HIGHEST_LEVEL: return isSetHighestLevel();
      case CREATED_LOCALLY: return isSetCreatedLocally();
      default: throw new IllegalStateException();
    }
  }

  /**
   * The primitives are boxed, and a value is returned even when its flag is unset.
   */
  public Object getFieldValue(TFieldIdEnum field) {
    switch ((_Fields) field) {
      case SECRET: return getSecret();
      case HIGHEST_LEVEL: return Integer.valueOf(getHighestLevel());
      case CREATED_LOCALLY: return Boolean.valueOf(isCreatedLocally());
      default: throw new IllegalStateException();
    }
  }

  /**
   * A null value unsets the field.
   */
  public void setFieldValue(TFieldIdEnum field, Object value) {
    // Non-null values are cast to String, Integer or Boolean, so a value of another type throws
    // ClassCastException; Integer and Boolean are unboxed into the setters, which also mark the
    // flags set.
    switch ((_Fields) field) {
      case SECRET:
        if (value == null) unsetSecret(); else setSecret((String) value);
        break;
      case HIGHEST_LEVEL:
        if (value == null) unsetHighestLevel(); else setHighestLevel((Integer) value);
        break;
      case CREATED_LOCALLY:
        if (value == null) unsetCreatedLocally(); else setCreatedLocally((Boolean) value);
        break;
    }
  }
}
