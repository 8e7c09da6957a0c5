/*
 * Holds a notification's time, level, text and payload as a Thrift-style record. notificationTime
 * is a primitive whose assignment is tracked in the single isSetBits slot. That slot is read by
 * isSet and written by setIsSet, setNotificationTime, unsetNotificationTime, clear and the full
 * constructor. The three reference fields count as present when non-null. compareTo orders records
 * by presence and then value, field by field, while matches, equals and hashCode compare the time
 * by value alone.
 */
package app.recording;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import com.amazon.whisperplay.thrift.FieldId;

public class NotificationInfo {
  /**
   * isSetIndex ties this field to the one isSetBits slot; no other field has a flag.
   */
  @FieldId(id = 1, isSetIndex = NOTIFICATION_TIME_INDEX) 
public long notificationTime;

  @FieldId(id = 2) 
public NotificationLevel notificationLevel;

  @FieldId(id = 3) 
public String notificationString;

  @FieldId(id = 4) 
public String notificationPayload;

  // Tracks whether the primitive notificationTime field has been assigned.
  private boolean[] isSetBits = new boolean[1];
  private static final int NOTIFICATION_TIME_INDEX = 0;
  public NotificationInfo() {}
  /**
   * Raises the time flag even for a time of 0, so isSet reports true after this constructor.
   */
  public NotificationInfo(long notificationTime, NotificationLevel notificationLevel, String notificationString, String notificationPayload) {
    this();
    this.notificationTime = notificationTime;
    isSetBits[NOTIFICATION_TIME_INDEX] = true;
    this.notificationLevel = notificationLevel;
    this.notificationString = notificationString;
    this.notificationPayload = notificationPayload;
  }
  
  /**
   * Copies the fields and set flags of <i>other</i>.
   */
  public NotificationInfo(NotificationInfo other) {
    // Copies the flag together with the time; the level and strings are shared references, and a
    // null source leaves the field null.
    System.arraycopy(other.isSetBits, 0, isSetBits, 0, other.isSetBits.length);
    this.notificationTime = other.notificationTime;
    if (other.notificationLevel != null) {
      this.notificationLevel = other.notificationLevel;
    }
    if (other.notificationString != null) {
      this.notificationString = other.notificationString;
    }
    if (other.notificationPayload != null) {
      this.notificationPayload = other.notificationPayload;
    }
  }
  /**
   * Zeroes the time as well as lowering its flag, so a cleared record equals a new one.
   */
  public void clear() {
    this.setIsSet(false);
    this.notificationTime = 0;
    this.notificationLevel = null;
    this.notificationString = null;
    this.notificationPayload = null;
  }
  
  /**
   * Null throws NullPointerException at getClass, and another class is ordered by its name.
   * Otherwise the fields are compared in the order time, level, string, payload, and the first
   * difference decides.
   */
  public int compareTo(Object _that) {
    if (!getClass().equals(_that.getClass())) {
      return getClass().getName().compareTo(_that.getClass().getName());
    }
    NotificationInfo that = (NotificationInfo)_that;
    int lastComparison = 0;
    // An unset time sorts before a set one, so unset against set at 1000 is negative whatever else
    // differs; two unset times are not compared, so their values are ignored.
    lastComparison = TBaseHelper.compareTo(this.isSetBits[NOTIFICATION_TIME_INDEX], that.isSetBits[NOTIFICATION_TIME_INDEX]);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.isSetBits[NOTIFICATION_TIME_INDEX] || that.isSetBits[NOTIFICATION_TIME_INDEX]) {
      lastComparison = TBaseHelper.compareTo(this.notificationTime, that.notificationTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(this.notificationLevel != null, that.notificationLevel != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if ((this.notificationLevel != null) || (that.notificationLevel != null)) {
      lastComparison = TBaseHelper.compareTo(this.notificationLevel, that.notificationLevel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(this.notificationString != null, that.notificationString != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if ((this.notificationString != null) || (that.notificationString != null)) {
      lastComparison = TBaseHelper.compareTo(this.notificationString, that.notificationString);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(this.notificationPayload != null, that.notificationPayload != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if ((this.notificationPayload != null) || (that.notificationPayload != null)) {
      lastComparison = TBaseHelper.compareTo(this.notificationPayload, that.notificationPayload);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }
  
  public NotificationInfo copy() {
    return new NotificationInfo(this);
  }
  /**
   * The time is checked by value without reading its flag, so two records with time 0 match even
   * if only one has the flag set.
   */
  public boolean matches(NotificationInfo that) {
    if (that == null) {
      return false;
    }
    
    if (this.notificationTime != that.notificationTime) {
      return false;
    }
    
    boolean this_present_notificationLevel = this.notificationLevel != null;
    boolean that_present_notificationLevel = that.notificationLevel != null;
    if ((this_present_notificationLevel || that_present_notificationLevel)) {
      if (!(this_present_notificationLevel && that_present_notificationLevel))
        return false;
      if (!this.notificationLevel.equals(that.notificationLevel))
        return false;
    }
    
    boolean this_present_notificationString = this.notificationString != null;
    boolean that_present_notificationString = that.notificationString != null;
    if ((this_present_notificationString || that_present_notificationString)) {
      if (!(this_present_notificationString && that_present_notificationString))
        return false;
      if (!this.notificationString.equals(that.notificationString))
        return false;
    }
    
    boolean this_present_notificationPayload = this.notificationPayload != null;
    boolean that_present_notificationPayload = that.notificationPayload != null;
    if ((this_present_notificationPayload || that_present_notificationPayload)) {
      if (!(this_present_notificationPayload && that_present_notificationPayload))
        return false;
      if (!this.notificationPayload.equals(that.notificationPayload))
        return false;
    }
    
    return true;
  }
  
  public NotificationLevel getNotificationLevel() {
    return this.notificationLevel;
  }
  /**
   * Any NotificationInfo, subclasses included, goes to matches; null and other types give false.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null) {
      return false;
    }
    if (that instanceof NotificationInfo) {
      return this.matches((NotificationInfo)that);
    }
    return false;
  }
  
  public String getNotificationPayload() {
    return this.notificationPayload;
  }
  
  public String getNotificationString() {
    return this.notificationString;
  }
  
  public long getNotificationTime() {
    return this.notificationTime;
  }
  /**
   * Each reference adds a presence flag and then its value, with the level hashed by its
   * getValue() result. The time adds a constant true plus its value regardless of its flag, in
   * step with matches.
   */
  @Override
  public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();
    
    builder.append(true);
    builder.append(notificationTime);
    
    boolean present_notificationLevel = true && (notificationLevel != null);
    builder.append(present_notificationLevel);
    if (present_notificationLevel)
      builder.append(notificationLevel.getValue());
    
    boolean present_notificationString = true && (notificationString != null);
    builder.append(present_notificationString);
    if (present_notificationString)
      builder.append(notificationString);
    
    boolean present_notificationPayload = true && (notificationPayload != null);
    builder.append(present_notificationPayload);
    if (present_notificationPayload)
      builder.append(notificationPayload);
    
    return builder.toHashCode();
  }
  public boolean hasNotificationLevel() {
    return this.notificationLevel != null;
  }
  
  public boolean hasNotificationPayload() {
    return this.notificationPayload != null;
  }
  
  public boolean hasNotificationString() {
    return this.notificationString != null;
  }
  
  /**
   * Reports only the notificationTime flag, the sole slot in isSetBits.
   */
  public boolean isSet() {
    return isSetBits[NOTIFICATION_TIME_INDEX];
  }
  
  public void setNotificationLevel(NotificationLevel notificationLevel) {
    this.notificationLevel = notificationLevel;
  }
  
  /**
   * Only false acts, clearing the level; true changes nothing, and the other reference setXxxSet
   * methods behave the same way.
   */
  public void setNotificationLevelSet(boolean value) {
    if (!value) {
      this.notificationLevel = null;
    }
  }
  
  public void setNotificationPayload(String notificationPayload) {
    this.notificationPayload = notificationPayload;
  }
  
  public void setNotificationPayloadSet(boolean value) {
    if (!value) {
      this.notificationPayload = null;
    }
  }
  
  public void setNotificationString(String notificationString) {
    this.notificationString = notificationString;
  }
  
  public void setNotificationStringSet(boolean value) {
    if (!value) {
      this.notificationString = null;
    }
  }
  
  public void setNotificationTime(long notificationTime) {
    this.notificationTime = notificationTime;
    isSetBits[NOTIFICATION_TIME_INDEX] = true;
  }
  
  /**
   * Writes the notificationTime flag without touching the time, so setIsSet(true) marks the
   * current value, possibly 0, as assigned.
   */
  public void setIsSet(boolean value) {
    isSetBits[NOTIFICATION_TIME_INDEX] = value;
  }
  /**
   * Always prints all four fields: the time even when unset, and null references as null.
   */
  @Override
  public String toString()
  {
    StringBuffer builder = new StringBuffer("NotificationInfo(");
    builder.append("notificationTime:");
    builder.append(this.notificationTime);
    builder.append(", ");
    builder.append("notificationLevel:");
    if (this.notificationLevel == null) {
      builder.append("null");
    } else {
      builder.append(this.notificationLevel);
    }
    builder.append(", ");
    builder.append("notificationString:");
    if (this.notificationString == null) {
      builder.append("null");
    } else {
      builder.append(this.notificationString);
    }
    builder.append(", ");
    builder.append("notificationPayload:");
    if (this.notificationPayload == null) {
      builder.append("null");
    } else {
      builder.append(this.notificationPayload);
    }
    builder.append(")");
    return builder.toString();
  }
  
  public void unsetNotificationLevel() {
    this.notificationLevel = null;
  }
  
  public void unsetNotificationPayload() {
    this.notificationPayload = null;
  }
  
  public void unsetNotificationString() {
    this.notificationString = null;
  }
  
  /**
   * Lowers the flag but keeps the old time, which getNotificationTime, matches and hashCode still
   * use.
   */
  public void unsetNotificationTime() {
    isSetBits[NOTIFICATION_TIME_INDEX] = false;
  }
  
  /**
   * Performs no checks; every state passes.
   */
  public void validate() throws TException {
  }
}
