/*
 * Reports a change to one recorded program: the id of the affected payload, a flag saying whether
 * it was deleted, and optionally the RecordedProgram itself. It uses the same field-id annotated
 * pattern as its siblings. One isSetFlags slot tracks isDeleted, while payloadId and payload count
 * as present when non-null. compareTo, isEqualTo and hashCode each call into RecordedProgram
 * through different methods: compareTo, equalsFields and hashCode. deepCopy uses the copy
 * constructor, which builds a new RecordedProgram from the source payload.
 */
package app.recording;

import org.apache.thrift.TBaseHelper;
import org.apache.commons.lang.builder.HashCodeBuilder;
import com.amazon.whisperplay.thrift.FieldId;

public class UpdatedRecordRP {

  /**
   * Field id 1; it has no flag, so null means absent, and it is the first key in compareTo.
   */
  @FieldId(id=1)
  public String payloadId;

  /**
   * Field id 2; its flag is what separates an explicit false from never assigned.
   */
  @FieldId(id=2, isSetIndex=ISSET_IS_DELETED_INDEX)
  public boolean isDeleted;

  /**
   * Field id 3; it may be null, for example when only the id and the deleted flag are reported.
   */
  @FieldId(id=3)
  public RecordedProgram payload;

  private static final int ISSET_IS_DELETED_INDEX = 0;
  // Tracks whether each primitive field has been explicitly assigned.
  private boolean[] isSetFlags = new boolean[1];


  public UpdatedRecordRP() {
  }


  public UpdatedRecordRP(
      String payloadId,
      boolean isDeleted,
      RecordedProgram payload)
  {
    // Calling this() first runs the field initializers, and then the deleted flag is set even when
    // false is passed.
    this();
    this.payloadId = payloadId;
    this.isDeleted = isDeleted;
    setDeletedIsSet(true);
    this.payload = payload;
  }


  public UpdatedRecordRP(
      UpdatedRecordRP from)
  {
    // The flag is copied before the values; from must be non-null.
    System.arraycopy(from.isSetFlags, 0, isSetFlags, 0, from.isSetFlags.length);
    if (from.payloadId != null) {
      this.payloadId = from.payloadId;
    }
    this.isDeleted = from.isDeleted;
    if (from.payload != null) {
      // The payload gets its own RecordedProgram built by that class's copy constructor, while the
      // id string is shared.
      this.payload = new RecordedProgram(from.payload);
    }
  }


  public void clear() {
    this.payloadId = null;
    // The flag is reset along with the value, so isDeletedSet reports false afterwards.
    setDeletedIsSet(false);
    this.isDeleted = false;
    this.payload = null;
  }


  @SuppressWarnings({ "unchecked", "rawtypes" })
  public int compareTo(final Object otherObject) {
    if (!getClass().equals(otherObject.getClass())) {
      return getClass().getName().compareTo(otherObject.getClass().getName());
    }

    UpdatedRecordRP o = (UpdatedRecordRP)otherObject;
    int lastComparison = 0;

    lastComparison = TBaseHelper.compareTo(this.payloadId != null, o.payloadId != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.payloadId != null) {
      lastComparison = TBaseHelper.compareTo(this.payloadId, o.payloadId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // An unset isDeleted sorts before a set one before the booleans are compared; with both set,
    // false sorts before true.
    lastComparison = TBaseHelper.compareTo(isSetFlags[ISSET_IS_DELETED_INDEX], o.isSetFlags[ISSET_IS_DELETED_INDEX]);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFlags[ISSET_IS_DELETED_INDEX]) {
      lastComparison = TBaseHelper.compareTo(this.isDeleted, o.isDeleted);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(this.payload != null, o.payload != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.payload != null) {
      // This runs only when both payloads are non-null, because the presence check above has
      // already returned on a mismatch.
      lastComparison = this.payload.compareTo(o.payload);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }


  public UpdatedRecordRP deepCopy() {
    return new UpdatedRecordRP(this);
  }


  public boolean isEqualTo(UpdatedRecordRP that) {
    if (that == null)
      return false;

    boolean this_present_payloadId = this.payloadId != null;
    boolean that_present_payloadId = that.payloadId != null;
    if (this_present_payloadId || that_present_payloadId) {
      if (!(this_present_payloadId && that_present_payloadId))
        return false;
      if (!this.payloadId.equals(that.payloadId))
        return false;
    }

    // isDeleted is always treated as present here, so only the raw booleans matter and the flag is
    // ignored.
    boolean this_present_isDeleted = true;
    boolean that_present_isDeleted = true;
    if (this_present_isDeleted || that_present_isDeleted) {
      if (!(this_present_isDeleted && that_present_isDeleted))
        return false;
      if (this.isDeleted != that.isDeleted)
        return false;
    }

    boolean this_present_payload = this.payload != null;
    boolean that_present_payload = that.payload != null;
    if (this_present_payload || that_present_payload) {
      if (!(this_present_payload && that_present_payload))
        return false;
      // The payloads are matched with RecordedProgram.equalsFields rather than equals.
      if (!this.payload.equalsFields(that.payload))
        return false;
    }

    return true;
  }


  public RecordedProgram getPayload() {
    return this.payload;
  }


  @Override
  public boolean equals(Object obj) {
    if (obj == null)
      return false;

    if (obj instanceof UpdatedRecordRP)
      return isEqualTo((UpdatedRecordRP)obj);

    return false;
  }


  public String getPayloadId() {
    return this.payloadId;
  }


  public boolean isDeleted() {
    return this.isDeleted;
  }


  public boolean isDeletedSet() {
    return this.isSetFlags[ISSET_IS_DELETED_INDEX];
  }


  @Override
  public int hashCode() {
    HashCodeBuilder hcb = new HashCodeBuilder();

    boolean present_payloadId = (payloadId != null);
    hcb.append(present_payloadId);
    if (present_payloadId) {
      hcb.append(payloadId);
    }

    // The constant true stands in for presence of the primitive, matching the fixed presence in
    // isEqualTo.
    hcb.append(true);
    hcb.append(isDeleted);

    boolean present_payload = (payload != null);
    hcb.append(present_payload);
    if (present_payload) {
      // HashCodeBuilder takes the payload's own hashCode here.
      hcb.append(payload);
    }

    return hcb.toHashCode();
  }


  public boolean isPayloadSet() {
    return this.payload != null;
  }


  public boolean isPayloadIdSet() {
    return this.payloadId != null;
  }


  public void setDeleted(boolean isDeleted) {
    this.isDeleted = isDeleted;
    setDeletedIsSet(true);
  }


  public void setDeletedIsSet(boolean isSet) {
    this.isSetFlags[ISSET_IS_DELETED_INDEX] = isSet;
  }


  public void setPayload(RecordedProgram payload) {
    this.payload = payload;
  }


  public void setPayloadId(String payloadId) {
    this.payloadId = payloadId;
  }


  /**
   * This and setPayloadIsSet act only on false, by dropping the reference; true leaves the field
   * as it is.
   */
  public void setPayloadIdIsSet(boolean isSet) {
    if (!isSet) {
      this.payloadId = null;
    }
  }


  public void setPayloadIsSet(boolean isSet) {
    if (!isSet) {
      this.payload = null;
    }
  }


  /**
   * Clears only the flag, so isDeleted() still returns the last value stored.
   */
  public void unsetDeleted() {
    this.isSetFlags[ISSET_IS_DELETED_INDEX] = false;
  }


  public void unsetPayload() {
    this.payload = null;
  }


  public void unsetPayloadId() {
    this.payloadId = null;
  }


  public void validate() throws org.apache.thrift.TException {
  }


  @Override
  public String toString() {
    // Output uses the label UpdatedRecord_RP, for example UpdatedRecord_RP(payloadId:null,
    // isDeleted:false, payload:null), with the payload shown through its own toString.
    StringBuffer toStringRet = new StringBuffer("UpdatedRecord_RP");
    toStringRet.append("(");
    toStringRet.append("payloadId:");
    if (this.payloadId == null) {
      toStringRet.append("null");
    } else {
      toStringRet.append(this.payloadId);
    }
    toStringRet.append(", ");
    toStringRet.append("isDeleted:");
    toStringRet.append(this.isDeleted);
    toStringRet.append(", ");
    toStringRet.append("payload:");
    if (this.payload == null) {
      toStringRet.append("null");
    } else {
      toStringRet.append(this.payload);
    }
    toStringRet.append(")");
    return toStringRet.toString();
  }

}
