/*
 * Holds a set of DvrItem entries that clash with each other, plus a flag telling whether the group
 * can be cancelled, in the field-id annotated shape the Thrift tooling reads. Callers fill it
 * through the all-field constructor, the setters or addConflictItem, then compare, hash, print or
 * copy it. The set flag in isSetFlags applies only to isCancellable; the list counts as present
 * only when it is non-null. compareTo uses the set flag, while isEqualTo and hashCode use only the
 * stored boolean value. deepCopy goes through the copy constructor, which also copies every item.
 */
package app.recording;

import org.apache.thrift.TBaseHelper;
import org.apache.commons.lang.builder.HashCodeBuilder;
import com.amazon.whisperplay.thrift.FieldId;
import java.util.List;

public class ConflictGroup {

  /**
   * Field id 1; its slot in isSetFlags tells an assigned false apart from a value that was never
   * written.
   */
  @FieldId(id=1, isSetIndex=ISSET_CANCELLABLE_INDEX)
  public boolean isCancellable;

  /**
   * Field id 2; it has no set flag, so null means absent and an empty list still counts as
   * present.
   */
  @FieldId(id=2)
  public java.util.List<DvrItem> conflictItems;

  /**
   * The only valid index, because isSetFlags has exactly one slot.
   */
  private static final int ISSET_CANCELLABLE_INDEX = 0;
  // Tracks whether each primitive field has been explicitly assigned.
  private boolean[] isSetFlags = new boolean[1];


  public ConflictGroup() {
  }


  public ConflictGroup(
      ConflictGroup from)
  {
    // The flag is copied first so the copy keeps "never assigned" apart from "assigned false";
    // from must be non-null.
    System.arraycopy(from.isSetFlags, 0, isSetFlags, 0, from.isSetFlags.length);
    this.isCancellable = from.isCancellable;
    if (from.conflictItems != null) {
      // A fresh list holding new DvrItem copies keeps later edits to either group's items apart; a
      // null element makes the DvrItem copy constructor throw NullPointerException.
      java.util.List<DvrItem> __this__conflictItems = new java.util.ArrayList<DvrItem>();
      for (DvrItem other_element : from.conflictItems) {
        __this__conflictItems.add(new DvrItem(other_element));
      }
      this.conflictItems = __this__conflictItems;
    }
  }


  public ConflictGroup(
      boolean isCancellable,
      java.util.List<DvrItem> conflictItems)
  {
    this();
    this.isCancellable = isCancellable;
    setCancellableIsSet(true);
    // The caller's list is kept by reference, so later changes to it show through this group.
    this.conflictItems = conflictItems;
  }


  public void addConflictItem(DvrItem elem) {
    // Creates the list on first use, so adding to an absent list starts a new one instead of
    // failing.
    if (this.conflictItems == null) {
      this.conflictItems = new java.util.ArrayList<DvrItem>();
    }
    this.conflictItems.add(elem);
  }


  public void clear() {
    setCancellableIsSet(false);
    this.isCancellable = false;
    this.conflictItems = null;
  }


  @SuppressWarnings({ "unchecked", "rawtypes" })
  public int compareTo(final Object otherObject) {
    // When the classes differ, the result comes from their class names, whereas equals only needs
    // instanceof.
    if (!getClass().equals(otherObject.getClass())) {
      return getClass().getName().compareTo(otherObject.getClass().getName());
    }

    ConflictGroup o = (ConflictGroup)otherObject;
    int lastComparison = 0;

    // Boolean ordering puts an unset flag before a set one: unset against set returns a negative
    // value before any values are compared.
    lastComparison = TBaseHelper.compareTo(isSetFlags[ISSET_CANCELLABLE_INDEX], o.isSetFlags[ISSET_CANCELLABLE_INDEX]);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFlags[ISSET_CANCELLABLE_INDEX]) {
      lastComparison = TBaseHelper.compareTo(this.isCancellable, o.isCancellable);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(this.conflictItems != null, o.conflictItems != null);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.conflictItems != null) {
      // TBaseHelper orders lists by size first and then element by element, which here calls
      // DvrItem.compareTo.
      lastComparison = TBaseHelper.compareTo(this.conflictItems, o.conflictItems);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }


  public ConflictGroup deepCopy() {
    return new ConflictGroup(this);
  }


  public boolean isEqualTo(ConflictGroup that) {
    if (that == null)
      return false;

    // Both presence values are fixed to true, so equality looks only at the boolean and ignores
    // the set flag.
    boolean this_present_isCancellable = true;
    boolean that_present_isCancellable = true;
    if (this_present_isCancellable || that_present_isCancellable) {
      if (!(this_present_isCancellable && that_present_isCancellable))
        return false;
      if (this.isCancellable != that.isCancellable)
        return false;
    }

    boolean this_present_conflictItems = this.conflictItems != null;
    boolean that_present_conflictItems = that.conflictItems != null;
    if (this_present_conflictItems || that_present_conflictItems) {
      if (!(this_present_conflictItems && that_present_conflictItems))
        return false;
      if (!this.conflictItems.equals(that.conflictItems))
        return false;
    }

    return true;
  }


  @Override
  public boolean equals(Object obj) {
    if (obj == null)
      return false;

    if (obj instanceof ConflictGroup)
      return isEqualTo((ConflictGroup)obj);

    return false;
  }


  public List<DvrItem> getConflictItems() {
    return this.conflictItems;
  }


  public java.util.Iterator<DvrItem> conflictItemsIterator() {
    return (this.conflictItems == null) ? null : this.conflictItems.iterator();
  }


  public int getConflictItemsSize() {
    return (this.conflictItems == null) ? 0 : this.conflictItems.size();
  }


  @Override
  public int hashCode() {
    HashCodeBuilder hcb = new HashCodeBuilder();

    // Appending a constant true stands in for presence and mirrors isEqualTo, so groups that are
    // equal there also get equal hash codes.
    hcb.append(true);
    hcb.append(isCancellable);

    boolean present_conflictItems = (conflictItems != null);
    hcb.append(present_conflictItems);
    if (present_conflictItems) {
      hcb.append(conflictItems);
    }

    return hcb.toHashCode();
  }


  public boolean isCancellable() {
    return this.isCancellable;
  }


  public boolean isConflictItemsSet() {
    return this.conflictItems != null;
  }


  public boolean isCancellableSet() {
    return this.isSetFlags[ISSET_CANCELLABLE_INDEX];
  }


  public void setConflictItems(List<DvrItem> conflictItems) {
    this.conflictItems = conflictItems;
  }


  /**
   * Passing true does nothing, because presence comes only from a non-null list.
   */
  public void setConflictItemsSet(boolean isSet) {
    if (!isSet) {
      this.conflictItems = null;
    }
  }


  public void setCancellable(boolean isCancellable) {
    this.isCancellable = isCancellable;
    setCancellableIsSet(true);
  }


  public void setCancellableIsSet(boolean isSet) {
    this.isSetFlags[ISSET_CANCELLABLE_INDEX] = isSet;
  }


  public void unsetConflictItems() {
    this.conflictItems = null;
  }


  /**
   * Only the flag is cleared; the old boolean stays and is still seen by isCancellable, isEqualTo,
   * hashCode and toString.
   */
  public void unsetCancellable() {
    this.isSetFlags[ISSET_CANCELLABLE_INDEX] = false;
  }


  public void validate() throws org.apache.thrift.TException {
  }


  @Override
  public String toString() {
    // Prints the raw boolean whether or not it was set, for example
    // ConflictGroup(isCancellable:false, conflictItems:null).
    StringBuffer toStringRet = new StringBuffer("ConflictGroup");
    toStringRet.append("(");
    toStringRet.append("isCancellable:");
    toStringRet.append(this.isCancellable);
    toStringRet.append(", ");
    toStringRet.append("conflictItems:");
    if (this.conflictItems == null) {
      toStringRet.append("null");
    } else {
      toStringRet.append(this.conflictItems);
    }
    toStringRet.append(")");
    return toStringRet.toString();
  }

}
