/*
 * Holds one group of DvrItem values that conflict when a recording is scheduled, stored as a
 * single list that counts as set only when non-null. Items can be added one at a time, and the
 * list is created on first use. Copying rebuilds the list element by element. Ordering, equality
 * and hashing all test presence of the list before looking at its contents. With no primitive
 * fields, the class keeps no presence flags.
 */
package app.recording;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import com.amazon.whisperplay.thrift.FieldId;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A group of DVR items that conflict with each other when scheduling a recording.
 */
public class ScheduleRecordingConflictGroup implements Comparable {
  /**
   * Field id 1 and the group's only field; null means no list, which is distinct from an empty
   * list.
   */
  @FieldId(id = 1) public List<DvrItem> conflictItems;

  public ScheduleRecordingConflictGroup() {
  }

  public ScheduleRecordingConflictGroup(
      List<DvrItem> conflictItems) {
    this();
    this.conflictItems = conflictItems;
  }

  public ScheduleRecordingConflictGroup(ScheduleRecordingConflictGroup other) {
    // A null source list leaves this list null rather than empty.
    if (other.conflictItems != null) {
      // A new list receives each element passed through DvrItem's copying constructor, so changing
      // the membership of either list does not affect the other.
      List<DvrItem> newTmp = new ArrayList<DvrItem>();
      for (DvrItem _tmp : other.conflictItems) {
        newTmp.add(new DvrItem(_tmp));
      }
      this.conflictItems = newTmp;
    }
  }

  public void addConflictItem(DvrItem elem) {
    // Lazily creates the list, so a group built with the no-argument constructor gains a
    // one-element list after its first add.
    if (conflictItems == null) {
      conflictItems = new ArrayList<DvrItem>();
    }
    conflictItems.add(elem);
  }

  public void clearConflictItems() {
    // Sets the list to null, the same as unsetConflictItems, rather than emptying the existing
    // list.
    this.conflictItems = null;
  }

  public int compareTo(Object other) {
    // Groups are ordered against other classes by class name; a null argument fails at getClass.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    
    int lastComparison = 0;
    ScheduleRecordingConflictGroup typedOther = (ScheduleRecordingConflictGroup)other;
      
    // An absent list orders apart from a present one before any contents are compared, so null and
    // an empty list never compare equal.
    lastComparison = TBaseHelper.compareTo(isSetConflictItems(), typedOther.isSetConflictItems());
      if (lastComparison != 0) {
      return lastComparison;
    }
  
      if (isSetConflictItems()) {
      // The lists themselves are ordered by Thrift's helper, reached only when both sides hold a
      // list.
      lastComparison = TBaseHelper.compareTo(conflictItems, typedOther.conflictItems);
      if (lastComparison != 0) {
      return lastComparison;
    }
  }
    
    return 0;
  }

  public ScheduleRecordingConflictGroup copy() {
    return new ScheduleRecordingConflictGroup(this);
  }

  /**
   * Compares two ScheduleRecordingConflictGroup for value equality
   */
  public boolean isEqualTo(ScheduleRecordingConflictGroup that) {
    // Null is unequal; otherwise only the presence and contents of the list decide, using
    // List.equals element by element.
    if (that == null) {
      return false;
    }
      
    // Now compare conflictItems:
    { 
      boolean this_present = this.conflictItems != null;
      boolean that_present = that.conflictItems != null;
      if (this_present || that_present) {
        if (!(this_present && that_present)) {
          return false;
        }
        if (!this.conflictItems.equals(that.conflictItems)) {
          return false;
        }
      }
    }
    
    return true;
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ScheduleRecordingConflictGroup)
      return this.isEqualTo((ScheduleRecordingConflictGroup)that);
    return false;
  }

  public List<DvrItem> getConflictItems() {
    return this.conflictItems;
  }

  public Iterator<DvrItem> conflictItemsIterator() {
    // Gives null, not an empty iterator, when no list is set.
    return (this.conflictItems == null) ? null : this.conflictItems.iterator();
  }

  public int conflictItemsSize() {
    return (this.conflictItems == null) ? 0 : this.conflictItems.size();
  }

  /**
   * Computes a hash code for this object
   */
  @Override
  public int hashCode() {
    // Unlike the result classes there is no code to add, so only the presence marker and, if
    // present, the list feed the hash, matching isEqualTo.
    HashCodeBuilder builder = new HashCodeBuilder();
    
    boolean conflictItems_present =  this.conflictItems != null;
    builder.append(conflictItems_present);
    if (conflictItems_present) {
      builder.append(this.conflictItems);
    }
    
    return builder.toHashCode();
  }

  public boolean isSetConflictItems() {
    return this.conflictItems != null;
  }

  public void setConflictItems(List<DvrItem> conflictItems) {
    this.conflictItems = conflictItems;
  }

  public void setConflictItemsIsSet(boolean value) {
    // Only false has an effect, clearing the list; true cannot create one.
    if (!value) {
      this.conflictItems = null;
    }
  }

  public void unsetConflictItems() {
    this.conflictItems = null;
  }

  public void validate() throws TException {
    // nothing to validate
  }

  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer("ScheduleRecordingConflictGroup(");

    sb.append("conflictItems:");
    // A missing list prints as null, while an empty one prints as [].
    if (this.conflictItems == null) {
      sb.append("null");
    } else {
      sb.append(this.conflictItems);
    }
    sb.append(")");
    return sb.toString();
  }

  
}
