/*
 * Holds a numeric result code and an optional list of ongoing streaming items, tagged with
 * @FieldId ids 1 and 2. An int cannot be null, so a one-slot boolean array records whether
 * resultCode was assigned; items counts as set whenever it is non-null. Constructors, setters,
 * unset and clear methods keep that flag and the list reference in step. deepCopy goes through the
 * copy constructor, which copies each item through the item's own copy constructor. Ordering
 * compares set flags before values, while equality and hashing use the resultCode value alone and
 * ignore its flag.
 */
package app.recording;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import com.amazon.whisperplay.thrift.FieldId;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GetOngoingStreamingSessionsResult {
    /**
     * Slot of resultCode's flag inside isSet; the isSetIndex in the resultCode annotation names
     * the same slot, so the two must stay equal.
     */
    private static final int RESULT_CODE_INDEX = 0;

    @FieldId(id = 1, isSetIndex = RESULT_CODE_INDEX)
    public int resultCode;
    @FieldId(id = 2)
    public List<OngoingStreamingItem> items;

    // Tracks whether the primitive resultCode field has been assigned
    private boolean[] isSet;

    public GetOngoingStreamingSessionsResult() {
        // One slot is enough because resultCode is the only primitive field; a new instance starts
        // with the flag false and resultCode 0.
        this.isSet = new boolean[1];
    }

    public GetOngoingStreamingSessionsResult(int resultCode, List<OngoingStreamingItem> items) {
        // Runs the no-argument constructor first so that isSet exists before the flag is written
        // below.
        this();
        this.resultCode = resultCode;
        this.isSet[RESULT_CODE_INDEX] = true;
        // The caller's list is kept by reference, so later addItems calls and outside changes to
        // that list show up on both sides.
        this.items = items;
    }

    public GetOngoingStreamingSessionsResult(GetOngoingStreamingSessionsResult other) {
        this.isSet = new boolean[1];
        // Reading other.isSet throws NullPointerException when other is null; the fresh array
        // above means clearing the flag on the copy leaves the original alone.
        boolean[] otherIsSet = other.isSet;
        System.arraycopy(otherIsSet, 0, this.isSet, 0, otherIsSet.length);
        this.resultCode = other.resultCode;
        // A null list stays null in the copy, so isSetItems gives the same answer; a non-null
        // list, even an empty one, becomes a new ArrayList.
        if (other.items != null) {
            List<OngoingStreamingItem> __this__items = new ArrayList<>();
            for (OngoingStreamingItem other_element : other.items) {
                // Each element is duplicated through its copy constructor, so the copy shares no
                // item object with the original.
                __this__items.add(new OngoingStreamingItem(other_element));
            }
            this.items = __this__items;
        }
    }

    public void addItems(OngoingStreamingItem elem) {
        // Creates the list on first use; otherwise the element goes into whatever list is held,
        // which may be one passed in through the constructor or setItems.
        if (this.items == null) {
            this.items = new ArrayList();
        }
        this.items.add(elem);
    }

    public void clear() {
        // Returns the object to the state of a fresh instance: flag false, resultCode 0 and no
        // list.
        setResultCodeIsSet(false);
        this.resultCode = 0;
        this.items = null;
    }

    public int compareTo(Object that) {
        // Objects of different classes are ordered by fully qualified class name; a null argument
        // throws NullPointerException from getClass.
        if (!getClass().equals(that.getClass())) {
            return getClass().getName().compareTo(that.getClass().getName());
        }
        GetOngoingStreamingSessionsResult typedThat = (GetOngoingStreamingSessionsResult) that;
        // An unset resultCode sorts before a set one, since false ranks below true.
        int resultCodeIsSetComparison = TBaseHelper.compareTo(this.isSet[RESULT_CODE_INDEX], typedThat.isSet[RESULT_CODE_INDEX]);
        if (resultCodeIsSetComparison != 0) {
            return resultCodeIsSetComparison;
        }
        // The flags already match here, so testing one side is enough. When both are unset the
        // stored codes are skipped, so codes 3 and 7 with both flags false compare as equal on
        // this field.
        if (this.isSet[RESULT_CODE_INDEX]) {
            int resultCodeComparison = TBaseHelper.compareTo(this.resultCode, typedThat.resultCode);
            if (resultCodeComparison != 0) {
                return resultCodeComparison;
            }
        }
        int itemsIsSetComparison = TBaseHelper.compareTo(this.items != null, typedThat.items != null);
        if (itemsIsSetComparison != 0) {
            return itemsIsSetComparison;
        }
        List<OngoingStreamingItem> thisItems = this.items;
        if (thisItems != null) {
            // TBaseHelper compares list sizes first, so a one-item list sorts before a two-item
            // list whatever the items hold.
            int itemsComparison = TBaseHelper.compareTo(thisItems, typedThat.items);
            if (itemsComparison != 0) {
                return itemsComparison;
            }
        }
        return 0;
    }

    public GetOngoingStreamingSessionsResult deepCopy() {
        return new GetOngoingStreamingSessionsResult(this);
    }

    public boolean isEqual(GetOngoingStreamingSessionsResult that) {
        if (that == null) {
            return false;
        }
        // The flag is not consulted, so an object whose flag was cleared by unsetResultCode still
        // equals one with the flag set and the same code.
        if (this.resultCode != that.resultCode) {
            return false;
        }
        boolean this_present_items = this.items != null;
        boolean that_present_items = that.items != null;
        // True when both lists are null, or both are present and List.equals agrees; a null list
        // and an empty list are unequal.
        if ((!this_present_items && !that_present_items) || (this_present_items && that_present_items && this.items.equals(that.items))) {
            return true;
        }
        return false;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof GetOngoingStreamingSessionsResult) {
            return isEqual((GetOngoingStreamingSessionsResult) that);
        }
        return false;
    }

    public List<OngoingStreamingItem> getItems() {
        return this.items;
    }

    public Iterator<OngoingStreamingItem> itemsIterator() {
        List<OngoingStreamingItem> items = this.items;
        // Returns null rather than an empty iterator when no list is held, so callers must check
        // before looping.
        if (items == null) {
            return null;
        }
        return items.iterator();
    }

    public int itemsSize() {
        List<OngoingStreamingItem> items = this.items;
        // A null list and an empty list both report 0; isSetItems tells them apart.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        // The constant true takes the place of resultCode's presence, and the code is hashed
        // whatever its flag says, matching isEqual.
        hcb.append(true);
        hcb.append(this.resultCode);
        boolean present_items = this.items != null;
        // Hashing presence keeps a null list distinct from an empty one, in line with isEqual.
        hcb.append(present_items);
        if (present_items) {
            hcb.append(this.items);
        }
        return hcb.toHashCode();
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public boolean isSetItems() {
        return this.items != null;
    }

    public boolean isSetResultCode() {
        return this.isSet[RESULT_CODE_INDEX];
    }

    public void setItems(List<OngoingStreamingItem> items) {
        this.items = items;
    }

    public void setItemsIsSet(boolean value) {
        // Passing true changes nothing; a list only becomes set through the constructor, setItems
        // or addItems.
        if (!value) {
            this.items = null;
        }
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
        this.isSet[RESULT_CODE_INDEX] = true;
    }

    public void setResultCodeIsSet(boolean value) {
        // Changes only the flag, so setting it true after clear marks a resultCode of 0 as
        // assigned.
        this.isSet[RESULT_CODE_INDEX] = value;
    }

    public void unsetItems() {
        this.items = null;
    }

    public void unsetResultCode() {
        // The stored code is kept, so getResultCode, isEqual, hashCode and toString still see the
        // old value.
        this.isSet[RESULT_CODE_INDEX] = false;
    }

    /**
     * Performs no checks, so every combination of set and unset fields passes.
     */
    public void validate() throws TException {
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("GetOngoingStreamingSessionsResult(");
        sb.append("resultCode:");
        // The code is printed even when its flag is false.
        sb.append(this.resultCode);
        sb.append(", ");
        sb.append("items:");
        List<OngoingStreamingItem> items = this.items;
        if (items == null) {
            sb.append("null");
        } else {
            sb.append(items);
        }
        sb.append(")");
        return sb.toString();
    }
}
