/*
 * Describes one item of integer type with a string id, in the field-id annotated form the Thrift
 * tooling reads. It is the element type of ConflictGroup's list, where ConflictGroup's copy
 * constructor and compareTo call into this class. As in its siblings, a one-slot isSetFlags array
 * records whether itemType was assigned, and id counts as present when it is non-null. compareTo
 * looks at that flag, but isEqualTo and hashCode compare only the stored int.
 */
package app.recording;

import org.apache.thrift.TBaseHelper;
import org.apache.commons.lang.builder.HashCodeBuilder;
import com.amazon.whisperplay.thrift.FieldId;

public class DvrItem implements Comparable {

  /**
   * Field id 1; its flag is what separates an explicit 0 from never assigned.
   */
  @FieldId(id=1, isSetIndex=ISSET_ITEM_TYPE_INDEX)
  public int itemType;

  @FieldId(id=2)
  public String id;

  private static final int ISSET_ITEM_TYPE_INDEX = 0;
  // Tracks whether each primitive field has been explicitly assigned.
  private boolean[] isSetFlags = new boolean[1];


  public DvrItem() {
  }


  public DvrItem(
      int itemType,
      String id)
  {
    this();
    this.itemType = itemType;
    setItemTypeIsSet(true);
    this.id = id;
  }


  public DvrItem(
      DvrItem from)
  {
    // The set flag is copied along with the value; strings are immutable, so the id reference is
    // shared.
    System.arraycopy(from.isSetFlags, 0, isSetFlags, 0, from.isSetFlags.length);
    this.itemType = from.itemType;
    if (from.id != null) {
      this.id = from.id;
    }
  }


  public void clear() {
    setItemTypeIsSet(false);
    this.itemType = 0;
    this.id = null;
  }


  @SuppressWarnings({ "unchecked", "rawtypes" })
  public int compareTo(final Object otherObject) {
    if (!getClass().equals(otherObject.getClass())) {
      return getClass().getName().compareTo(otherObject.getClass().getName());
    }

    DvrItem o = (DvrItem)otherObject;
    int lastComparison = 0;

    // An unset itemType sorts before a set one. For example, set 5 against unset returns positive
    // before the ids are reached.
    lastComparison = TBaseHelper.compareTo(isSetFlags[ISSET_ITEM_TYPE_INDEX], o.isSetFlags[ISSET_ITEM_TYPE_INDEX]);
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFlags[ISSET_ITEM_TYPE_INDEX]) {
      // This only runs when both flags are set, since the unequal case has already returned.
      lastComparison = TBaseHelper.compareTo(this.itemType, o.itemType);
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
    return 0;
  }


  public DvrItem deepCopy() {
    return new DvrItem(this);
  }


  public boolean isEqualTo(DvrItem that) {
    if (that == null)
      return false;

    // The int is always treated as present, so two items with the same value are equal even when
    // only one has its flag set.
    boolean this_present_itemType = true;
    boolean that_present_itemType = true;
    if (this_present_itemType || that_present_itemType) {
      if (!(this_present_itemType && that_present_itemType))
        return false;
      if (this.itemType != that.itemType)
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

    return true;
  }


  public String getId() {
    return this.id;
  }


  @Override
  public boolean equals(Object obj) {
    if (obj == null)
      return false;

    if (obj instanceof DvrItem)
      return isEqualTo((DvrItem)obj);

    return false;
  }


  public int getItemType() {
    return this.itemType;
  }


  @Override
  public int hashCode() {
    HashCodeBuilder hcb = new HashCodeBuilder();

    // The constant true matches isEqualTo's fixed presence, which keeps equal items' hash codes
    // equal.
    hcb.append(true);
    hcb.append(itemType);

    boolean present_id = (id != null);
    hcb.append(present_id);
    if (present_id) {
      hcb.append(id);
    }

    return hcb.toHashCode();
  }


  public void setId(String id) {
    this.id = id;
  }


  /**
   * true is a no-op; only false changes state, by dropping the id.
   */
  public void setIdIsSet(boolean isSet) {
    if (!isSet) {
      this.id = null;
    }
  }


  public void setItemType(int itemType) {
    this.itemType = itemType;
    setItemTypeIsSet(true);
  }


  public void setItemTypeIsSet(boolean isSet) {
    this.isSetFlags[ISSET_ITEM_TYPE_INDEX] = isSet;
  }


  public boolean isIdSet() {
    return this.id != null;
  }


  public boolean isItemTypeSet() {
    return this.isSetFlags[ISSET_ITEM_TYPE_INDEX];
  }


  public void unsetId() {
    this.id = null;
  }


  /**
   * Clears only the flag, so getItemType, equality and hashing still see the old value.
   */
  public void unsetItemType() {
    this.isSetFlags[ISSET_ITEM_TYPE_INDEX] = false;
  }


  public void validate() throws org.apache.thrift.TException {
  }


  @Override
  public String toString() {
    // The label differs from the class name, for example DVRItem(itemType:3, id:null).
    StringBuffer toStringRet = new StringBuffer("DVRItem");
    toStringRet.append("(");
    toStringRet.append("itemType:");
    toStringRet.append(this.itemType);
    toStringRet.append(", ");
    toStringRet.append("id:");
    if (this.id == null) {
      toStringRet.append("null");
    } else {
      toStringRet.append(this.id);
    }
    toStringRet.append(")");
    return toStringRet.toString();
  }

}
