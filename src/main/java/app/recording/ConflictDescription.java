/*
 * Holds four optional lists that describe a scheduling conflict: conflict groups, recording
 * instructions, recorded programs and ongoing streaming items. A list counts as absent when it is
 * null. The constructors, setters, unset methods and lazily allocating add methods fill the lists,
 * and the copy constructor and copy() build a new object with fresh lists of copied elements.
 * compareTo, isEqualTo/equals, hashCode and toString all walk the fields in id order 1 to 4, and
 * each of them treats a null list as different from an empty one.
 */
package app.recording;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import com.amazon.whisperplay.thrift.FieldId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ConflictDescription {

    /**
     * Ids 1 to 4 follow declaration order, and every comparison, hash and string method visits the
     * fields in that order, so adding a field means extending each of them in the same position.
     */
    @FieldId(id = 1)
    public List<ConflictGroup> conflictGroups;
    @FieldId(id = 2)
    public List<RecordingInstruction> recordingInstructions;
    @FieldId(id = 3)
    public List<RecordedProgram> recordedPrograms;
    @FieldId(id = 4)
    public List<OngoingStreamingItem> ongoingStreamingItems;

    /**
     * Leaves all four lists null, so every has-method reports absent and every size method returns
     * 0.
     */
    public ConflictDescription() {
    }

    /**
     * Stores the given lists by reference, nulls included, so later add calls append into those
     * same list objects.
     */
    public ConflictDescription(
            List<ConflictGroup> conflictGroups,
            List<RecordingInstruction> recordingInstructions,
            List<RecordedProgram> recordedPrograms,
            List<OngoingStreamingItem> ongoingStreamingItems) {
        this();
        this.conflictGroups = conflictGroups;
        this.recordingInstructions = recordingInstructions;
        this.recordedPrograms = recordedPrograms;
        this.ongoingStreamingItems = ongoingStreamingItems;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public ConflictDescription(ConflictDescription other) {
        // Each non-null list is rebuilt as a new ArrayList whose elements come from the element
        // type's copy constructor, so adding to or removing from the copy's lists never changes
        // other's lists. A null list stays null and an empty list becomes a new empty list. other
        // itself must not be null, because its fields are read at once.
        if (other.conflictGroups != null) {
            List<ConflictGroup> __this__conflictGroups = new ArrayList<ConflictGroup>();
            for (ConflictGroup other_element : other.conflictGroups) {
                __this__conflictGroups.add(new ConflictGroup(other_element));
            }
            this.conflictGroups = __this__conflictGroups;
        }
        if (other.recordingInstructions != null) {
            List<RecordingInstruction> __this__recordingInstructions = new ArrayList<RecordingInstruction>();
            for (RecordingInstruction other_element : other.recordingInstructions) {
                __this__recordingInstructions.add(new RecordingInstruction(other_element));
            }
            this.recordingInstructions = __this__recordingInstructions;
        }
        if (other.recordedPrograms != null) {
            List<RecordedProgram> __this__recordedPrograms = new ArrayList<RecordedProgram>();
            for (RecordedProgram other_element : other.recordedPrograms) {
                __this__recordedPrograms.add(new RecordedProgram(other_element));
            }
            this.recordedPrograms = __this__recordedPrograms;
        }
        if (other.ongoingStreamingItems != null) {
            List<OngoingStreamingItem> __this__ongoingStreamingItems = new ArrayList<OngoingStreamingItem>();
            for (OngoingStreamingItem other_element : other.ongoingStreamingItems) {
                __this__ongoingStreamingItems.add(new OngoingStreamingItem(other_element));
            }
            this.ongoingStreamingItems = __this__ongoingStreamingItems;
        }
    }

    /**
     * Stores the list by reference; passing null makes the field absent, the same as
     * unsetOngoingStreamingItems.
     */
    public void setOngoingStreamingItems(List<OngoingStreamingItem> aOngoingStreamingItems) {
        this.ongoingStreamingItems = aOngoingStreamingItems;
    }

    /**
     * Only false has an effect, nulling the list. True cannot make the field present, because
     * presence means a non-null list, so assign a list or call the add method instead.
     */
    public void setOngoingStreamingItemsSet(boolean value) {
        if (!value) {
            this.ongoingStreamingItems = null;
        }
    }

    public void setRecordedPrograms(List<RecordedProgram> aRecordedPrograms) {
        this.recordedPrograms = aRecordedPrograms;
    }

    /**
     * Same rule as the other Set methods: false nulls recordedPrograms and true is ignored.
     */
    public void setRecordedProgramsSet(boolean value) {
        if (!value) {
            this.recordedPrograms = null;
        }
    }

    public void setRecordingInstructions(List<RecordingInstruction> aRecordingInstructions) {
        this.recordingInstructions = aRecordingInstructions;
    }

    /**
     * False nulls recordingInstructions; true leaves the field as it was.
     */
    public void setRecordingInstructionsSet(boolean value) {
        if (!value) {
            this.recordingInstructions = null;
        }
    }

    /**
     * After unsetting, hasConflictGroups returns false, conflictGroupsSize returns 0 and
     * conflictGroupsIterator returns null.
     */
    public void unsetConflictGroups() {
        this.conflictGroups = null;
    }

    public void unsetOngoingStreamingItems() {
        this.ongoingStreamingItems = null;
    }

    public void unsetRecordedPrograms() {
        this.recordedPrograms = null;
    }

    public void unsetRecordingInstructions() {
        this.recordingInstructions = null;
    }

    /**
     * Performs no checks, so every mix of null and non-null lists is accepted.
     */
    public void validate() throws TException {
    }

    /**
     * Creates the list on first use, so one call on a fresh object yields a one-element list.
     * Nothing here rejects a null element.
     */
    public void addConflictGroup(ConflictGroup conflictGroup) {
        if (this.conflictGroups == null) {
            this.conflictGroups = new ArrayList();
        }
        this.conflictGroups.add(conflictGroup);
    }

    public void addOngoingStreamingItem(OngoingStreamingItem ongoingStreamingItem) {
        if (this.ongoingStreamingItems == null) {
            this.ongoingStreamingItems = new ArrayList();
        }
        this.ongoingStreamingItems.add(ongoingStreamingItem);
    }

    public void addRecordedProgram(RecordedProgram recordedProgram) {
        if (this.recordedPrograms == null) {
            this.recordedPrograms = new ArrayList();
        }
        this.recordedPrograms.add(recordedProgram);
    }

    /**
     * Allocates lazily like the other add methods; if the list came from the constructor or a
     * setter, the element goes into that caller's list object.
     */
    public void addRecordingInstruction(RecordingInstruction recordingInstruction) {
        if (this.recordingInstructions == null) {
            this.recordingInstructions = new ArrayList();
        }
        this.recordingInstructions.add(recordingInstruction);
    }

    /**
     * Nulls all four lists rather than emptying them, so a cleared object equals and hashes like a
     * freshly constructed one.
     */
    public void clear() {
        this.conflictGroups = null;
        this.recordingInstructions = null;
        this.recordedPrograms = null;
        this.ongoingStreamingItems = null;
    }

    /**
     * When the classes differ, orders by class name. Otherwise it compares field by field: an
     * absent list sorts before a present one, two present lists are compared by TBaseHelper, and
     * the first nonzero result wins. For example, an object with null conflictGroups sorts before
     * one with an empty conflictGroups list without looking at the remaining fields. obj must not
     * be null, since obj.getClass() is called first.
     */
    public int compareTo(Object obj) {
        if (!getClass().equals(obj.getClass())) {
            return getClass().getName().compareTo(obj.getClass().getName());
        }
        ConflictDescription typedOther = (ConflictDescription) obj;
        int lastComparison = TBaseHelper.compareTo(this.conflictGroups != null, typedOther.conflictGroups != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.conflictGroups != null) {
            // Reached only when both lists are present, because the presence comparison above
            // returned 0.
            lastComparison = TBaseHelper.compareTo(this.conflictGroups, typedOther.conflictGroups);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(this.recordingInstructions != null, typedOther.recordingInstructions != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.recordingInstructions != null) {
            lastComparison = TBaseHelper.compareTo(this.recordingInstructions, typedOther.recordingInstructions);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(this.recordedPrograms != null, typedOther.recordedPrograms != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.recordedPrograms != null) {
            lastComparison = TBaseHelper.compareTo(this.recordedPrograms, typedOther.recordedPrograms);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(this.ongoingStreamingItems != null, typedOther.ongoingStreamingItems != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.ongoingStreamingItems != null) {
            lastComparison = TBaseHelper.compareTo(this.ongoingStreamingItems, typedOther.ongoingStreamingItems);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns a deep copy of this object.
     */
    public ConflictDescription copy() {
        // Delegates to the copy constructor, so the result owns new lists as described there.
        return new ConflictDescription(this);
    }

    /**
     * For each field it returns false when exactly one side is present, or when both are present
     * and List.equals fails; two nulls count as equal. Thus a null list and an empty list make two
     * objects unequal, which matches hashCode hashing a presence flag first. Element equality
     * rests on each element class's equals.
     */
    public boolean isEqualTo(ConflictDescription otherCopy) {
        if (otherCopy == null) {
            return false;
        }
        boolean is_this_present_conflictGroups = this.conflictGroups != null;
        boolean is_otherCopy_present_conflictGroups = otherCopy.conflictGroups != null;
        if ((is_this_present_conflictGroups || is_otherCopy_present_conflictGroups) && ((!is_this_present_conflictGroups || !is_otherCopy_present_conflictGroups) || !this.conflictGroups.equals(otherCopy.conflictGroups))) {
            return false;
        }
        boolean is_this_present_recordingInstructions = this.recordingInstructions != null;
        boolean is_otherCopy_present_recordingInstructions = otherCopy.recordingInstructions != null;
        if ((is_this_present_recordingInstructions || is_otherCopy_present_recordingInstructions) && ((!is_this_present_recordingInstructions || !is_otherCopy_present_recordingInstructions) || !this.recordingInstructions.equals(otherCopy.recordingInstructions))) {
            return false;
        }
        boolean is_this_present_recordedPrograms = this.recordedPrograms != null;
        boolean is_otherCopy_present_recordedPrograms = otherCopy.recordedPrograms != null;
        if ((is_this_present_recordedPrograms || is_otherCopy_present_recordedPrograms) && ((!is_this_present_recordedPrograms || !is_otherCopy_present_recordedPrograms) || !this.recordedPrograms.equals(otherCopy.recordedPrograms))) {
            return false;
        }
        boolean is_this_present_ongoingStreamingItems = this.ongoingStreamingItems != null;
        boolean is_otherCopy_present_ongoingStreamingItems = otherCopy.ongoingStreamingItems != null;
        if ((is_this_present_ongoingStreamingItems || is_otherCopy_present_ongoingStreamingItems) && ((!is_this_present_ongoingStreamingItems || !is_otherCopy_present_ongoingStreamingItems) || !this.ongoingStreamingItems.equals(otherCopy.ongoingStreamingItems))) {
            return false;
        }
        return true;
    }

    /**
     * Hands any ConflictDescription instance, subclasses included, to isEqualTo; null and other
     * types give false.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof ConflictDescription) {
            return isEqualTo((ConflictDescription) obj);
        }
        return false;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<OngoingStreamingItem> getOngoingStreamingItems() {
        return this.ongoingStreamingItems;
    }

    /**
     * Returns null rather than an empty iterator when the list is absent, so callers must check
     * before iterating.
     */
    public Iterator<OngoingStreamingItem> ongoingStreamingItemsIterator() {
        List<OngoingStreamingItem> ongoingStreamingItems = this.ongoingStreamingItems;
        return ongoingStreamingItems == null ? null : ongoingStreamingItems.iterator();
    }

    /**
     * Returns 0 for both an absent and an empty list; hasOngoingStreamingItems tells the two
     * apart.
     */
    public int ongoingStreamingItemsSize() {
        List<OngoingStreamingItem> ongoingStreamingItems = this.ongoingStreamingItems;
        return ongoingStreamingItems == null ? 0 : ongoingStreamingItems.size();
    }

    /**
     * Same as the other getters: the live list, or null when absent.
     */
    public List<RecordedProgram> getRecordedPrograms() {
        return this.recordedPrograms;
    }

    public Iterator<RecordedProgram> recordedProgramsIterator() {
        List<RecordedProgram> recordedPrograms = this.recordedPrograms;
        return recordedPrograms == null ? null : recordedPrograms.iterator();
    }

    /**
     * Zero is returned both for null and for an empty list.
     */
    public int recordedProgramsSize() {
        List<RecordedProgram> recordedPrograms = this.recordedPrograms;
        return recordedPrograms == null ? 0 : recordedPrograms.size();
    }

    public List<RecordingInstruction> getRecordingInstructions() {
        return this.recordingInstructions;
    }

    public Iterator<RecordingInstruction> recordingInstructionsIterator() {
        List<RecordingInstruction> recordingInstructions = this.recordingInstructions;
        return recordingInstructions == null ? null : recordingInstructions.iterator();
    }

    public int recordingInstructionsSize() {
        List<RecordingInstruction> recordingInstructions = this.recordingInstructions;
        return recordingInstructions == null ? 0 : recordingInstructions.size();
    }

    /**
     * For each field it appends the presence flag and then, only when present, the list, which
     * HashCodeBuilder folds in through the list's hashCode. An absent list adds only false, while
     * an empty list adds true plus its hash. The two states therefore hash differently, in step
     * with isEqualTo treating them as unequal.
     */
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        boolean present_conflictGroups = this.conflictGroups != null;
        hcb.append(present_conflictGroups);
        if (present_conflictGroups) {
            hcb.append(this.conflictGroups);
        }
        boolean present_recordingInstructions = this.recordingInstructions != null;
        hcb.append(present_recordingInstructions);
        if (present_recordingInstructions) {
            hcb.append(this.recordingInstructions);
        }
        boolean present_recordedPrograms = this.recordedPrograms != null;
        hcb.append(present_recordedPrograms);
        if (present_recordedPrograms) {
            hcb.append(this.recordedPrograms);
        }
        boolean present_ongoingStreamingItems = this.ongoingStreamingItems != null;
        hcb.append(present_ongoingStreamingItems);
        if (present_ongoingStreamingItems) {
            hcb.append(this.ongoingStreamingItems);
        }
        return hcb.toHashCode();
    }

    public List<ConflictGroup> getConflictGroups() {
        return this.conflictGroups;
    }

    /**
     * Null when conflictGroups is absent, like the other iterator methods.
     */
    public Iterator<ConflictGroup> conflictGroupsIterator() {
        List<ConflictGroup> conflictGroups = this.conflictGroups;
        return conflictGroups == null ? null : conflictGroups.iterator();
    }

    public int conflictGroupsSize() {
        List<ConflictGroup> conflictGroups = this.conflictGroups;
        return conflictGroups == null ? 0 : conflictGroups.size();
    }

    /**
     * Prints each field by name, using null for an absent list and the list's own toString
     * otherwise. With all four lists empty the result is ConflictDescription(conflictGroups:[],
     * recordingInstructions:[], recordedPrograms:[], ongoingStreamingItems:[]).
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("ConflictDescription(");
        sb.append("conflictGroups:");
        if (this.conflictGroups == null) {
            sb.append("null");
        } else {
            sb.append(this.conflictGroups);
        }
        sb.append(", ");
        sb.append("recordingInstructions:");
        if (this.recordingInstructions == null) {
            sb.append("null");
        } else {
            sb.append(this.recordingInstructions);
        }
        sb.append(", ");
        sb.append("recordedPrograms:");
        if (this.recordedPrograms == null) {
            sb.append("null");
        } else {
            sb.append(this.recordedPrograms);
        }
        sb.append(", ");
        sb.append("ongoingStreamingItems:");
        if (this.ongoingStreamingItems == null) {
            sb.append("null");
        } else {
            sb.append(this.ongoingStreamingItems);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Presence is just non-null, so an empty list counts as present.
     */
    public boolean hasConflictGroups() {
        return this.conflictGroups != null;
    }

    public boolean hasOngoingStreamingItems() {
        return this.ongoingStreamingItems != null;
    }

    public boolean hasRecordedPrograms() {
        return this.recordedPrograms != null;
    }

    public boolean hasRecordingInstructions() {
        return this.recordingInstructions != null;
    }

    /**
     * Stores by reference; null makes conflictGroups absent.
     */
    public void setConflictGroups(List<ConflictGroup> aConflictGroups) {
        this.conflictGroups = aConflictGroups;
    }

    /**
     * False nulls conflictGroups; true has no effect because presence needs a non-null list.
     */
    public void setConflictGroupsSet(boolean value) {
        if (!value) {
            this.conflictGroups = null;
        }
    }
}
