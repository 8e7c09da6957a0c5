/*
 * Describes one live or ongoing stream session with six annotated fields: three strings
 * (sessionId, id, clientDisplayName) and three primitives (isLive, startTime, clientType). Each
 * primitive has its own slot in the three-slot isSetFlags array, which the setters, unset methods
 * and clear keep up to date. The strings have no flags and count as present when non-null.
 * compareTo walks the fields in field-id order and checks each primitive's flag before its value,
 * while isEqualTo and hashCode treat every primitive as always present and compare only values.
 * deepCopy goes through the copy constructor.
 */
package app.recording;

import org.apache.thrift.TBaseHelper;
import org.apache.commons.lang.builder.HashCodeBuilder;
import com.amazon.whisperplay.thrift.FieldId;

public class OngoingStreamingItem {

  /**
   * Field id 1 and the first key in compareTo; a null value sorts before any non-null one.
   */
  @FieldId(id=1)
  public String sessionId;

  /**
   * Its flag lives in slot ISSET_IS_LIVE_INDEX, so a false from the constructor or setter is told
   * apart from a default false.
   */
  @FieldId(id=2, isSetIndex=ISSET_IS_LIVE_INDEX)
  public boolean isLive;

  @FieldId(id=3)
  public String id;

  /**
   * A long compared numerically; the class attaches no unit to it and does no range check.
   */
  @FieldId(id=4, isSetIndex=ISSET_START_TIME_INDEX)
  public long startTime;

  /**
   * Field id 5; its flag is in slot ISSET_CLIENT_TYPE_INDEX.
   */
  @FieldId(id=5, isSetIndex=ISSET_CLIENT_TYPE_INDEX)
  public int clientType;

  /**
   * Field id 6 and the last key in compareTo.
   */
  @FieldId(id=6)
  public String clientDisplayName;

  /**
   * The three indexes must stay distinct and below the array length of 3; a fourth primitive field
   * needs both a new index and a larger array.
   */
  private static final int ISSET_IS_LIVE_INDEX = 0;
  private static final int ISSET_START_TIME_INDEX = 1;
  private static final int ISSET_CLIENT_TYPE_INDEX = 2;
  // Tracks whether each primitive field has been explicitly assigned.
  private boolean[] isSetFlags = new boolean[3];


  public OngoingStreamingItem() {
  }


  public OngoingStreamingItem(
      String sessionId,
      boolean isLive,
      String id,
      long startTime,
      int clientType,
      String clientDisplayName)
  {
    // The all-field constructor marks every primitive as set, even when it is passed 0 or false,
    // while null strings stay absent.
    this();
    this.sessionId = sessionId;
    this.isLive = isLive;
    setIsLiveIsSet(true);
    this.id = id;
    this.startTime = startTime;
    setStartTimeIsSet(true);
    this.clientType = clientType;
    setClientTypeIsSet(true);
    this.clientDisplayName = clientDisplayName;
  }


  public OngoingStreamingItem(
      OngoingStreamingItem from)
  {
    // The flags are copied in one step before the values so the copy reports the same set state;
    // from must be non-null.
    System.arraycopy(from.isSetFlags, 0, isSetFlags, 0, from.isSetFlags.length);
    // The null checks only decide whether to assign, and the copy's fields default to null anyway,
    // so strings are shared by reference.
    if (from.sessionId != null) {
      this.sessionId = from.sessionId;
    }
    this.isLive = from.isLive;
    if (from.id != null) {
      this.id = from.id;
    }
    this.startTime = from.startTime;
    this.clientType = from.clientType;
    if (from.clientDisplayName != null) {
      this.clientDisplayName = from.clientDisplayName;
    }
  }


  /**
   * Each primitive's flag is reset together with its value, so a cleared item matches a newly
   * constructed one in all three reads.
   */
  public void clear() {
    this.sessionId = null;
    setIsLiveIsSet(false);
    this.isLive = false;
    this.id = null;
    setStartTimeIsSet(false);
    this.startTime = 0;
    setClientTypeIsSet(false);
    this.clientType = 0;
    this.clientDisplayName = null;
  }


  @SuppressWarnings({ "unchecked", "rawtypes" })
  public int compareTo(final Object otherObject) {
    // Objects of different classes are ordered by class name and never reach the field checks
    // below.
    if (!getClass().equals(otherObject.getClass())) {
      return getClass().getName().compareTo(otherObject.getClass().getName());
    }

    OngoingStreamingItem o = (OngoingStreamingItem)otherObject;
    int lastComparison = 0;

    // Each field follows the same two steps: presence first, where absent sorts before present,
    // and then the value only when both are present. Example: sessionId null against "a" returns
    // negative at once.
    lastComparison = TBaseHelper.compareTo(this.sessionId != null, o.sessionId != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.sessionId != null) {
      lastComparison = TBaseHelper.compareTo(this.sessionId, o.sessionId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // The flag decides before the value: an item whose isLive was set sorts after one whose isLive
    // was never assigned, whatever the booleans hold.
    lastComparison = TBaseHelper.compareTo(isSetFlags[ISSET_IS_LIVE_INDEX], o.isSetFlags[ISSET_IS_LIVE_INDEX]);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFlags[ISSET_IS_LIVE_INDEX]) {
      lastComparison = TBaseHelper.compareTo(this.isLive, o.isLive);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(this.id != null, o.id != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.id != null) {
      lastComparison = TBaseHelper.compareTo(this.id, o.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetFlags[ISSET_START_TIME_INDEX], o.isSetFlags[ISSET_START_TIME_INDEX]);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFlags[ISSET_START_TIME_INDEX]) {
      // This is reached only when both startTime flags are set; the longs are then compared
      // numerically, so 100 sorts before 200.
      lastComparison = TBaseHelper.compareTo(this.startTime, o.startTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetFlags[ISSET_CLIENT_TYPE_INDEX], o.isSetFlags[ISSET_CLIENT_TYPE_INDEX]);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFlags[ISSET_CLIENT_TYPE_INDEX]) {
      lastComparison = TBaseHelper.compareTo(this.clientType, o.clientType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // clientDisplayName is checked last, so it only breaks ties between items that match on every
    // earlier field.
    lastComparison = TBaseHelper.compareTo(this.clientDisplayName != null, o.clientDisplayName != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.clientDisplayName != null) {
      lastComparison = TBaseHelper.compareTo(this.clientDisplayName, o.clientDisplayName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }


  public OngoingStreamingItem deepCopy() {
    return new OngoingStreamingItem(this);
  }


  public boolean isEqualTo(OngoingStreamingItem that) {
    if (that == null)
      return false;

    boolean this_present_sessionId = this.sessionId != null;
    boolean that_present_sessionId = that.sessionId != null;
    if (this_present_sessionId || that_present_sessionId) {
      if (!(this_present_sessionId && that_present_sessionId))
        return false;
      if (!this.sessionId.equals(that.sessionId))
        return false;
    }

    // The primitives are fixed as present, so unsetIsLive, unsetStartTime or unsetClientType never
    // changes whether two items compare as equal.
    boolean this_present_isLive = true;
    boolean that_present_isLive = true;
    if (this_present_isLive || that_present_isLive) {
      if (!(this_present_isLive && that_present_isLive))
        return false;
      if (this.isLive != that.isLive)
        return false;
    }

    boolean this_present_id = this.id != null;
    boolean that_present_id = that.id != null;
    if (this_present_id || that_present_id) {
      if (!(this_present_id && that_present_id))
        return false;
      if (!this.id.equals(that.id))
        return false;
    }

    boolean this_present_startTime = true;
    boolean that_present_startTime = true;
    if (this_present_startTime || that_present_startTime) {
      if (!(this_present_startTime && that_present_startTime))
        return false;
      // Compared with != on the raw long, so any difference, however small, makes the items
      // unequal.
      if (this.startTime != that.startTime)
        return false;
    }

    boolean this_present_clientType = true;
    boolean that_present_clientType = true;
    if (this_present_clientType || that_present_clientType) {
      if (!(this_present_clientType && that_present_clientType))
        return false;
      if (this.clientType != that.clientType)
        return false;
    }

    boolean this_present_clientDisplayName = this.clientDisplayName != null;
    boolean that_present_clientDisplayName = that.clientDisplayName != null;
    if (this_present_clientDisplayName || that_present_clientDisplayName) {
      if (!(this_present_clientDisplayName && that_present_clientDisplayName))
        return false;
      if (!this.clientDisplayName.equals(that.clientDisplayName))
        return false;
    }

    return true;
  }


  public String getClientDisplayName() {
    return this.clientDisplayName;
  }


  @Override
  public boolean equals(Object obj) {
    if (obj == null)
      return false;

    if (obj instanceof OngoingStreamingItem)
      return isEqualTo((OngoingStreamingItem)obj);

    return false;
  }


  public int getClientType() {
    return this.clientType;
  }


  public String getId() {
    return this.id;
  }


  public String getSessionId() {
    return this.sessionId;
  }


  @Override
  public int hashCode() {
    HashCodeBuilder hcb = new HashCodeBuilder();

    // The hash follows isEqualTo field by field: a presence marker and then the value for strings,
    // and a constant true and then the value for primitives.
    boolean present_sessionId = (sessionId != null);
    hcb.append(present_sessionId);
    if (present_sessionId) {
      hcb.append(sessionId);
    }

    hcb.append(true);
    hcb.append(isLive);

    boolean present_id = (id != null);
    hcb.append(present_id);
    if (present_id) {
      hcb.append(id);
    }

    hcb.append(true);
    hcb.append(startTime);

    hcb.append(true);
    hcb.append(clientType);

    boolean present_clientDisplayName = (clientDisplayName != null);
    hcb.append(present_clientDisplayName);
    if (present_clientDisplayName) {
      hcb.append(clientDisplayName);
    }

    return hcb.toHashCode();
  }


  public long getStartTime() {
    return this.startTime;
  }


  public boolean isLive() {
    return this.isLive;
  }


  public boolean isClientDisplayNameSet() {
    return this.clientDisplayName != null;
  }


  public boolean isClientTypeSet() {
    return this.isSetFlags[ISSET_CLIENT_TYPE_INDEX];
  }


  public boolean isIdSet() {
    return this.id != null;
  }


  public boolean isLiveSet() {
    return this.isSetFlags[ISSET_IS_LIVE_INDEX];
  }


  public boolean isSessionIdSet() {
    return this.sessionId != null;
  }


  public boolean isStartTimeSet() {
    return this.isSetFlags[ISSET_START_TIME_INDEX];
  }


  public void setClientDisplayName(String clientDisplayName) {
    this.clientDisplayName = clientDisplayName;
  }


  /**
   * Only false has an effect, which is clearing the name; true cannot bring a value back.
   */
  public void setClientDisplayNameIsSet(boolean isSet) {
    if (!isSet) {
      this.clientDisplayName = null;
    }
  }


  public void setClientType(int clientType) {
    this.clientType = clientType;
    setClientTypeIsSet(true);
  }


  public void setClientTypeIsSet(boolean isSet) {
    this.isSetFlags[ISSET_CLIENT_TYPE_INDEX] = isSet;
  }


  public void setId(String id) {
    this.id = id;
  }


  public void setIdIsSet(boolean isSet) {
    if (!isSet) {
      this.id = null;
    }
  }


  public void setIsLive(boolean isLive) {
    this.isLive = isLive;
    setIsLiveIsSet(true);
  }


  public void setIsLiveIsSet(boolean isSet) {
    this.isSetFlags[ISSET_IS_LIVE_INDEX] = isSet;
  }


  public void setSessionId(String sessionId) {
    this.sessionId = sessionId;
  }


  public void setSessionIdIsSet(boolean isSet) {
    if (!isSet) {
      this.sessionId = null;
    }
  }


  public void setStartTime(long startTime) {
    this.startTime = startTime;
    setStartTimeIsSet(true);
  }


  public void setStartTimeIsSet(boolean isSet) {
    this.isSetFlags[ISSET_START_TIME_INDEX] = isSet;
  }


  public void unsetClientDisplayName() {
    this.clientDisplayName = null;
  }


  /**
   * This and the other unset methods for primitives clear only the flag; the stored value stays
   * readable through its getter.
   */
  public void unsetClientType() {
    this.isSetFlags[ISSET_CLIENT_TYPE_INDEX] = false;
  }


  public void unsetId() {
    this.id = null;
  }


  public void unsetIsLive() {
    this.isSetFlags[ISSET_IS_LIVE_INDEX] = false;
  }


  public void unsetSessionId() {
    this.sessionId = null;
  }


  public void unsetStartTime() {
    this.isSetFlags[ISSET_START_TIME_INDEX] = false;
  }


  public void validate() throws org.apache.thrift.TException {
  }


  @Override
  public String toString() {
    // Prints every field, including primitives that are unset, for example
    // OngoingStreamingItem(sessionId:null, isLive:false, id:null, startTime:0, clientType:0,
    // clientDisplayName:null).
    StringBuffer toStringRet = new StringBuffer("OngoingStreamingItem");
    toStringRet.append("(");
    toStringRet.append("sessionId:");
    if (this.sessionId == null) {
      toStringRet.append("null");
    } else {
      toStringRet.append(this.sessionId);
    }
    toStringRet.append(", ");
    toStringRet.append("isLive:");
    toStringRet.append(this.isLive);
    toStringRet.append(", ");
    toStringRet.append("id:");
    if (this.id == null) {
      toStringRet.append("null");
    } else {
      toStringRet.append(this.id);
    }
    toStringRet.append(", ");
    toStringRet.append("startTime:");
    toStringRet.append(this.startTime);
    toStringRet.append(", ");
    toStringRet.append("clientType:");
    toStringRet.append(this.clientType);
    toStringRet.append(", ");
    toStringRet.append("clientDisplayName:");
    if (this.clientDisplayName == null) {
      toStringRet.append("null");
    } else {
      toStringRet.append(this.clientDisplayName);
    }
    toStringRet.append(")");
    return toStringRet.toString();
  }

}
