/*
 * Holds two strings, a sync flag, a list of PostAction entries, nested RecordingMetadata and
 * EPGMetadata objects and a deletion reason number, as a Thrift-style struct keyed by @FieldId
 * numbers. Presence for the two primitives lives in isSetFlags, and every other field uses null.
 * The copy constructor builds a new list and new nested objects but shares the list elements.
 * compareTo checks presence then value for each field. equalsStruct and hashCode read isSynced by
 * value alone but include deletionReasonNumber only when it is flagged, and they compare nested
 * objects through deepEquals and matches.
 */
package app.recording;

import com.amazon.whisperplay.thrift.FieldId;
import org.apache.thrift.TBaseHelper;
import org.apache.commons.lang.builder.HashCodeBuilder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RecordingInstruction {

  @FieldId(id = 1)
  public String version;

  @FieldId(id = 2)
  public String id;

  @FieldId(id = 3, isSetIndex = isSyncedIndex)
  public boolean isSynced;

  @FieldId(id = 4)
  public List<PostAction> postActions;

  @FieldId(id = 5)
  public RecordingMetadata recordingMetadata;

  @FieldId(id = 6)
  public EPGMetadata epgMetadata;

  @FieldId(id = 7, isSetIndex = deletionReasonIndex)
  public int deletionReasonNumber;

  /**
   * Slot 0 tracks isSynced and slot 1 tracks deletionReasonNumber; both start false, so a default
   * instance has neither present.
   */
  private boolean[] isSetFlags = new boolean[2];

  private static final int isSyncedIndex = 0;
  private static final int deletionReasonIndex = 1;

  /**
   * Flags isSynced but not deletionReasonNumber, so an instance built here reports no deletion
   * reason until setDeletionReasonNumber is called. The list is stored by reference, so later
   * changes made through the caller's list show up here.
   */
  public RecordingInstruction(String version, String id, boolean isSynced, List<PostAction> postActions, RecordingMetadata recordingContent, EPGMetadata epgContent) {
    this();
    this.version = version;
    this.id = id;
    this.isSynced = isSynced;
    this.isSetFlags[isSyncedIndex] = true;
    this.postActions = postActions;
    this.recordingMetadata = recordingContent;
    this.epgMetadata = epgContent;
  }

  /**
   * Goes through the copy constructor, so the result gets its own list and its own nested metadata
   * objects.
   */
  public RecordingInstruction copy() {
    return new RecordingInstruction(this);
  }

  /**
   * Returns every field to the default-constructed state, including both presence flags.
   */
  public void clear() {
    this.version = null;
    this.id = null;
    setIsSyncedIsSet(false);
    this.isSynced = false;
    this.postActions = null;
    this.recordingMetadata = null;
    this.epgMetadata = null;
    setDeletionReasonNumberIsSet(false);
    this.deletionReasonNumber = 0;
  }

  public RecordingInstruction() {
  }

  public int compareTo(Object other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    RecordingInstruction typedOther = (RecordingInstruction)other;

    int lastComparison = TBaseHelper.compareTo(this.version != null, typedOther.version != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.version != null) {
      lastComparison = TBaseHelper.compareTo(this.version, typedOther.version);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(this.id != null, typedOther.id != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.id != null) {
      lastComparison = TBaseHelper.compareTo(this.id, typedOther.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Unlike equalsStruct, which reads only the value, this compares the isSynced flag first, so
    // two instances with the same value but different flags can be equal while compareTo returns
    // nonzero.
    lastComparison = TBaseHelper.compareTo(this.isSetFlags[isSyncedIndex], typedOther.isSetFlags[isSyncedIndex]);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.isSetFlags[isSyncedIndex]) {
      lastComparison = TBaseHelper.compareTo(this.isSynced, typedOther.isSynced);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(this.postActions != null, typedOther.postActions != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.postActions != null) {
      // Lists go through TBaseHelper's list comparison, while the nested objects below use their
      // own compareTo, so their ordering is decided by those classes.
      lastComparison = TBaseHelper.compareTo(this.postActions, typedOther.postActions);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(this.recordingMetadata != null, typedOther.recordingMetadata != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.recordingMetadata != null) {
      lastComparison = this.recordingMetadata.compareTo(typedOther.recordingMetadata);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(this.epgMetadata != null, typedOther.epgMetadata != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.epgMetadata != null) {
      lastComparison = this.epgMetadata.compareTo(typedOther.epgMetadata);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(this.isSetFlags[deletionReasonIndex], typedOther.isSetFlags[deletionReasonIndex]);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.isSetFlags[deletionReasonIndex]) {
      lastComparison = TBaseHelper.compareTo(this.deletionReasonNumber, typedOther.deletionReasonNumber);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Nothing is required, so this never throws.
   */
  public void validate()
    throws org.apache.thrift.TException
  {}

  /**
   * Creates the list on first use, so adding works on a default instance; a list supplied through
   * the constructor or setPostActions is appended to in place, and whoever holds that list will
   * see the new element.
   */
  public void addToPostActions(PostAction elem)
  {
    if (this.postActions == null) {
      this.postActions = new ArrayList();
    }
    this.postActions.add(elem);
  }

  /**
   * Copies both presence flags, then the values, including primitives whose flags are off. Strings
   * are shared, and the list is rebuilt, so adding or removing entries on either side leaves the
   * other alone, though each PostAction element is the same object in both lists. The metadata
   * objects are rebuilt through their own copy constructors.
   */
  public RecordingInstruction(RecordingInstruction other) {
    System.arraycopy(other.isSetFlags, 0, this.isSetFlags, 0, other.isSetFlags.length);
    if (other.version != null) {
      this.version = other.version;
    }
    if (other.id != null) {
      this.id = other.id;
    }
    this.isSynced = other.isSynced;
    if (other.postActions != null) {
      List __this__postActions = new ArrayList();
      for (PostAction other_element : other.postActions)
      {
        __this__postActions.add(other_element);
      }
      this.postActions = __this__postActions;
    }

    if (other.recordingMetadata != null) {
      this.recordingMetadata = new RecordingMetadata(other.recordingMetadata);
    }

    if (other.epgMetadata != null) {
      this.epgMetadata = new EPGMetadata(other.epgMetadata);
    }

    this.deletionReasonNumber = other.deletionReasonNumber;
  }

  /**
   * Each field must be absent on both sides or present and equal on both. isSynced is compared by
   * value without its flag, and deletionReasonNumber only when flagged: one side flagged with 3
   * and the other unflagged holding 3 makes them unequal.
   */
  public boolean equalsStruct(RecordingInstruction that) {
    if (that == null) {
      return false;
    }

    boolean this_present_version = true && this.version != null;

    boolean that_present_version = true && that.version != null;
    if (this_present_version || that_present_version) {
      if (!this_present_version || !that_present_version) {
        return false;
      }
      if (!this.version.equals(that.version)) {
        return false;
      }

    }

    boolean this_present_id = true && this.id != null;

    boolean that_present_id = true && that.id != null;
    if (this_present_id || that_present_id) {
      if (!this_present_id || !that_present_id) {
        return false;
      }
      if (!this.id.equals(that.id)) {
        return false;
      }

    }

    if (this.isSynced != that.isSynced) {
      return false;
    }

    boolean this_present_postActions = true && this.postActions != null;

    boolean that_present_postActions = true && that.postActions != null;
    if (this_present_postActions || that_present_postActions) {
      if (!this_present_postActions || !that_present_postActions) {
        return false;
      }
      // List equality goes element by element in order, so the same actions in a different order
      // make the objects unequal.
      if (!this.postActions.equals(that.postActions)) {
        return false;
      }

    }

    boolean this_present_recordingContent = true && this.recordingMetadata != null;

    boolean that_present_recordingContent = true && that.recordingMetadata != null;
    if (this_present_recordingContent || that_present_recordingContent) {
      if (!this_present_recordingContent || !that_present_recordingContent) {
        return false;
      }
      // Nested objects are compared with deepEquals and matches rather than equals, so those
      // methods decide this part of the result.
      if (!this.recordingMetadata.deepEquals(that.recordingMetadata)) {
        return false;
      }

    }

    boolean this_present_epgContent = true && this.epgMetadata != null;

    boolean that_present_epgContent = true && that.epgMetadata != null;
    if (this_present_epgContent || that_present_epgContent) {
      if (!this_present_epgContent || !that_present_epgContent) {
        return false;
      }
      if (!this.epgMetadata.matches(that.epgMetadata)) {
        return false;
      }

    }

    // Presence comes from the flag because an int cannot be null; two unflagged sides pass this
    // check whatever numbers they hold.
    boolean this_present_deletionReasonNumber = this.isSetFlags[deletionReasonIndex];

    boolean that_present_deletionReasonNumber = that.isSetFlags[deletionReasonIndex];
    if (this_present_deletionReasonNumber || that_present_deletionReasonNumber) {
      if (!this_present_deletionReasonNumber || !that_present_deletionReasonNumber) {
        return false;
      }
      if (this.deletionReasonNumber != that.deletionReasonNumber) {
        return false;
      }

    }

    return true;
  }

  public int getDeletionReasonNumber() {
    return this.deletionReasonNumber;
  }

  public EPGMetadata getEpgMetadata() {
    return this.epgMetadata;
  }

  public String getId() {
    return this.id;
  }

  /**
   * Returns false for null and accepts subclasses through instanceof, whereas compareTo needs
   * exactly the same class.
   */
  @Override
  public boolean equals(Object other) {
    if (other == null) {
      return false;
    }
    if ((other instanceof RecordingInstruction)) {
      return equalsStruct((RecordingInstruction)other);
    }
    return false;
  }

  /**
   * Follows equalsStruct's field order: isSynced is always mixed in, and deletionReasonNumber only
   * when it is flagged, so an unflagged number never changes the hash.
   */
  @Override
  public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();

    boolean present_version = true && this.version != null;
    builder.append(present_version);
    if (present_version) {
      builder.append(this.version);
    }

    boolean present_id = true && this.id != null;
    builder.append(present_id);
    if (present_id) {
      builder.append(this.id);
    }

    boolean present_isSynced = true;
    builder.append(present_isSynced);
    if (present_isSynced) {
      builder.append(this.isSynced);
    }

    boolean present_postActions = true && this.postActions != null;
    builder.append(present_postActions);
    if (present_postActions) {
      builder.append(this.postActions);
    }

    boolean present_recordingContent = true && this.recordingMetadata != null;
    builder.append(present_recordingContent);
    if (present_recordingContent) {
      builder.append(this.recordingMetadata);
    }

    boolean present_epgContent = true && this.epgMetadata != null;
    builder.append(present_epgContent);
    if (present_epgContent) {
      builder.append(this.epgMetadata);
    }

    boolean present_deletionReasonNumber = this.isSetFlags[deletionReasonIndex];
    builder.append(present_deletionReasonNumber);
    if (present_deletionReasonNumber) {
      builder.append(this.deletionReasonNumber);
    }

    return builder.toHashCode();
  }

  public List<PostAction> getPostActions() {
    return this.postActions;
  }

  /**
   * Returns null rather than an empty iterator when there is no list, so callers must check before
   * iterating; getPostActionsSize reports 0 in that case instead.
   */
  public Iterator<PostAction> postActionIterator() {
    return this.postActions == null ? null : this.postActions.iterator();
  }

  public int getPostActionsSize() {
    return this.postActions == null ? 0 : this.postActions.size();
  }

  public RecordingMetadata getRecordingMetadata() {
    return this.recordingMetadata;
  }

  public String getVersion() {
    return this.version;
  }

  public boolean isSynced() {
    return this.isSynced;
  }

  public boolean isSetDeletionReasonNumber() {
    return this.isSetFlags[deletionReasonIndex];
  }

  public boolean isSetEpgMetadata() {
    return this.epgMetadata != null;
  }

  public boolean isSetId() {
    return this.id != null;
  }

  /**
   * Reports the flag only; isSynced() returns the stored value whether or not it is flagged.
   */
  public boolean isSetIsSynced() {
    return this.isSetFlags[isSyncedIndex];
  }

  public boolean isSetPostActions() {
    return this.postActions != null;
  }

  public boolean isSetRecordingMetadata() {
    return this.recordingMetadata != null;
  }

  public boolean isSetVersion() {
    return this.version != null;
  }

  /**
   * Storing the number also flags it, so equalsStruct, hashCode and toString begin to include it.
   */
  public void setDeletionReasonNumber(int deletionReasonNumber) {
    this.deletionReasonNumber = deletionReasonNumber;
    this.isSetFlags[deletionReasonIndex] = true;
  }

  public void setDeletionReasonNumberIsSet(boolean value) {
    this.isSetFlags[deletionReasonIndex] = value;
  }

  public void setEpgMetadata(EPGMetadata epgMetadata) {
    this.epgMetadata = epgMetadata;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setIsSynced(boolean isSynced) {
    this.isSynced = isSynced;
    this.isSetFlags[isSyncedIndex] = true;
  }

  /**
   * Changes presence only; clear calls it before zeroing the value.
   */
  public void setIsSyncedIsSet(boolean value) {
    this.isSetFlags[isSyncedIndex] = value;
  }

  public void setPostActions(List<PostAction> postActions) {
    this.postActions = postActions;
  }

  public void setRecordingMetadata(RecordingMetadata recordingMetadata) {
    this.recordingMetadata = recordingMetadata;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  /**
   * isSynced is printed unconditionally, deletionReasonNumber only when flagged, and absent object
   * fields print as null.
   */
  @Override
  public String toString() {
    StringBuffer ret = new StringBuffer("RecordingInstruction(");
    ret.append("version:");
    if (this.version == null)
      ret.append("null");
    else {
      ret.append(this.version);
    }
    ret.append(", ");
    ret.append("id:");
    if (this.id == null)
      ret.append("null");
    else {
      ret.append(this.id);
    }
    ret.append(", ");
    ret.append("isSynced:");
    ret.append(this.isSynced);
    ret.append(", ");
    ret.append("postActions:");
    if (this.postActions == null)
      ret.append("null");
    else {
      ret.append(this.postActions);
    }
    ret.append(", ");
    ret.append("recordingMetadata:");
    if (this.recordingMetadata == null)
      ret.append("null");
    else {
      ret.append(this.recordingMetadata);
    }
    ret.append(", ");
    ret.append("epgMetadata:");
    if (this.epgMetadata == null)
      ret.append("null");
    else {
      ret.append(this.epgMetadata);
    }
    if (this.isSetFlags[deletionReasonIndex]) {
      ret.append(", ");
      ret.append("deletionReasonNumber:");
      ret.append(this.deletionReasonNumber);
    }
    ret.append(")");
    return ret.toString();
  }

  public void unsetId() {
    this.id = null;
  }

  /**
   * Clears only the flag; the stored value remains and still takes part in equalsStruct, hashCode
   * and toString.
   */
  public void unsetIsSynced() {
    this.isSetFlags[isSyncedIndex] = false;
  }

  public void unsetPostActions() {
    this.postActions = null;
  }

  public void unsetRecordingMetadata() {
    this.recordingMetadata = null;
  }

  public void unsetVersion() {
    this.version = null;
  }

  /**
   * Clearing the flag drops the number out of equality, hashing and toString, though
   * getDeletionReasonNumber still returns it.
   */
  public void unsetDeletionReasonNumber() {
    this.isSetFlags[deletionReasonIndex] = false;
  }

  public void unsetEpgMetadata() {
    this.epgMetadata = null;
  }

  /**
   * Nulls the list only when passed false; true leaves it unchanged.
   */
  public void unsetPostActions(boolean isSet) {
    if (!isSet)
      this.postActions = null;
  }

  public void unsetId(boolean isSet) {
    if (!isSet)
      this.id = null;
  }

  public void unsetRecordingMetadata(boolean isSet) {
    if (!isSet)
      this.recordingMetadata = null;
  }

  public void unsetVersion(boolean isSet) {
    if (!isSet)
      this.version = null;
  }

  /**
   * Same rule as the other boolean overloads, here for epgMetadata: false nulls it and true does
   * nothing.
   */
  public void unsetEpgMetadataIsSet(boolean isSet) {
    if (!isSet)
      this.epgMetadata = null;
  }
}
