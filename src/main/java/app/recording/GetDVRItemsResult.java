/*
 * Holds the reply to a request for DVR items: an int result code plus a list of DvrItem values,
 * with helpers for copying, comparing, hashing and printing. The result code tracks presence in a
 * separate flag in isSetFlags. The two-argument constructor and setResultCode raise that flag, and
 * unsetResultCode and clearFields lower it. The item list counts as present only when it is
 * non-null. Equality and hashing look at the result code value alone, while compareTo orders by
 * that flag first.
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
 * Result of a request for DVR items: a result code and the returned items.
 */
public class GetDVRItemsResult  {
  /**
   * Field id 1; its presence lives in slot RESULT_CODE_INDEX of isSetFlags rather than in the
   * value, so a 0 here can be either an unset code or a real one.
   */
  @FieldId(id = 1, isSetIndex = RESULT_CODE_INDEX) public int resultCode;

  @FieldId(id = 2) public List<DvrItem> items;

  /**
   * One slot per primitive field; the list needs no slot because null already marks it unset.
   */
  private boolean[] isSetFlags = new boolean[1];
  private static final int RESULT_CODE_INDEX = 0;

  
  public GetDVRItemsResult() {
  }

  public GetDVRItemsResult(
      int resultCode,
      List<DvrItem> items) {
    this();
    this.resultCode = resultCode;
    setResultCodeIsSet(true);
    this.items = items;
  }

  public GetDVRItemsResult(GetDVRItemsResult other) {
    // Copies the presence flag along with the value, so the copy answers isSetResultCode the same
    // way as the source.
    System.arraycopy(other.isSetFlags, 0, isSetFlags, 0, other.isSetFlags.length);
    this.resultCode = other.resultCode;
    if (other.items != null) {
      // Builds a fresh list and passes each element through DvrItem's copying constructor, so
      // adding to or removing from the copy's list leaves the source's list alone; a null source
      // list stays null.
      List<DvrItem> newTmp = new ArrayList<DvrItem>();
      for (DvrItem _tmp : other.items) {
        newTmp.add(new DvrItem(_tmp));
      }
      this.items = newTmp;
    }
  }

  public void addItem(DvrItem elem) {
    // The list is created on the first add, so after one addItem on a fresh object itemsSize
    // returns 1 and isSetItems becomes true.
    if (items == null) {
      items = new ArrayList<DvrItem>();
    }
    items.add(elem);
  }

  public void clearFields() {
    // Lowers the flag as well as zeroing the code, so afterwards compareTo treats the code as
    // absent.
    setResultCodeIsSet(false);
    this.resultCode = 0;
    this.items = null;
  }

  public int compareTo(Object other) {
    // Objects of different classes are ordered by class name; other must not be null, since
    // getClass is called on it first.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    
    int lastComparison = 0;
    GetDVRItemsResult typedOther = (GetDVRItemsResult)other;
      
    // Presence is compared before value: if this has resultCode 5 set and the other has it unset,
    // the result is decided here and 5 is never looked at.
    lastComparison = TBaseHelper.compareTo(isSetResultCode(), typedOther.isSetResultCode());
      if (lastComparison != 0) {
      return lastComparison;
    }
  
      if (isSetResultCode()) {
      lastComparison = TBaseHelper.compareTo(resultCode, typedOther.resultCode);
      if (lastComparison != 0) {
      return lastComparison;
    }
  }
    lastComparison = TBaseHelper.compareTo(isSetItems(), typedOther.isSetItems());
      if (lastComparison != 0) {
      return lastComparison;
    }
  
      if (isSetItems()) {
      lastComparison = TBaseHelper.compareTo(items, typedOther.items);
      if (lastComparison != 0) {
      return lastComparison;
    }
  }
    
    return 0;
  }

  public GetDVRItemsResult copy() {
    return new GetDVRItemsResult(this);
  }

  /**
   * Compares two GetDVRItemsResult for value equality
   */
  public boolean isEqualTo(GetDVRItemsResult that) {
    // A null argument is unequal; below, the result code is compared by value only, without its
    // flag, so an unset 0 and a set 0 count as equal.
    if (that == null) {
      return false;
    }
      
    // Now compare resultCode:
    if (this.resultCode != that.resultCode) {
      return false;
    }
    // Now compare items:
    { 
      boolean this_present = this.items != null;
      boolean that_present = that.items != null;
      if (this_present || that_present) {
        // Only one side holding a list makes them unequal, so an empty list and a null list are
        // different.
        if (!(this_present && that_present)) {
          return false;
        }
        if (!this.items.equals(that.items)) {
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
    if (that instanceof GetDVRItemsResult)
      return this.isEqualTo((GetDVRItemsResult)that);
    return false;
  }

  public List<DvrItem> getItems() {
    // Returns the stored list itself, so changes made through it change this object.
    return this.items;
  }

  public Iterator<DvrItem> itemsIterator() {
    // Returns null rather than an empty iterator when no list is set, so callers must check before
    // iterating.
    return (this.items == null) ? null : this.items.iterator();
  }

  public int itemsSize() {
    return (this.items == null) ? 0 : this.items.size();
  }

  public int getResultCode() {
    return this.resultCode;
  }

  /**
   * Computes a hash code for this object
   */
  @Override
  public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();
    // The inputs mirror isEqualTo: the code value without its flag, then a presence marker, then
    // the list only if present, so equal objects hash alike; for code 3 and no items the builder
    // gets true, 3, false.
    builder.append(true);
    builder.append(this.resultCode);
    
    boolean items_present =  this.items != null;
    builder.append(items_present);
    if (items_present) {
      builder.append(this.items);
    }
    
    return builder.toHashCode();
  }

  public boolean isSetItems() {
    return this.items != null;
  }

  public boolean isSetResultCode() {
    return isSetFlags[RESULT_CODE_INDEX];
  }

  public void setItems(List<DvrItem> items) {
    this.items = items;
  }

  public void setItemsIsSet(boolean value) {
    // Passing true does nothing, because list presence is just non-null; only false clears the
    // list.
    if (!value) {
      this.items = null;
    }
  }

  public void setResultCode(int resultCode) {
    this.resultCode = resultCode;
    setResultCodeIsSet(true);
  }

  public void setResultCodeIsSet(boolean value) {
    isSetFlags[RESULT_CODE_INDEX] = value;
  }

  public void unsetItems() {
    this.items = null;
  }

  public void unsetResultCode() {
    isSetFlags[RESULT_CODE_INDEX] = false;
  }

  public void validate() throws TException {
    // nothing to validate
  }

  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer("GetDVRItemsResult(");

    sb.append("resultCode:");
    // The code is printed even when its flag is unset, so the text alone does not show whether a 0
    // was set.
    sb.append(this.resultCode);
    sb.append(", ");
    sb.append("items:");
    if (this.items == null) {
      sb.append("null");
    } else {
      sb.append(this.items);
    }
    sb.append(")");
    return sb.toString();
  }

  
}
