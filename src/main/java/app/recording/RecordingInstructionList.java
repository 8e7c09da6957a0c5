/*
 * Wraps a version string and a list of recording instructions, each present exactly when non-null,
 * with no flag array. The list can be grown with addToRecordingInstructions, which creates it on
 * demand, or replaced whole; the getters hand back the stored list itself. The copy constructor
 * builds a new list and constructs a new RecordingInstruction from each element. matches, hashCode
 * and compareTo treat a null field as absent and compare present fields by their own equals, hash
 * or ordering.
 */
package app.recording;

import com.amazon.whisperplay.thrift.FieldId;
import org.apache.thrift.TBaseHelper;
import org.apache.commons.lang.builder.HashCodeBuilder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RecordingInstructionList {

    @FieldId(id = 1)
    public String version;

    @FieldId(id = 2)
    public List<RecordingInstruction> recordingInstructions;

    public RecordingInstructionList() {
	    }

    /**
     * Keeps the given list reference, so changes the caller later makes to that list show up here.
     */
    public RecordingInstructionList(String version, List<RecordingInstruction> recordingInstructions) {
	    this();
	    this.version = version;
	    this.recordingInstructions = recordingInstructions;
	    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public RecordingInstructionList(RecordingInstructionList other) {
	    if (other.version != null) {
	      this.version = other.version;
	    }
	    if (other.recordingInstructions != null) {
	      // Each element passes through the RecordingInstruction copy constructor in the original
	      // order, so the copy holds new element objects rather than the source's references.
	      List<RecordingInstruction> __this__recordingInstructions = new ArrayList<RecordingInstruction>();
	      for (RecordingInstruction other_element : other.recordingInstructions) {
		      __this__recordingInstructions.add(new RecordingInstruction(other_element));
	      }
	      this.recordingInstructions = __this__recordingInstructions;
	    }
	  }

    public RecordingInstructionList deepCopy() {
	    return new RecordingInstructionList(this);
	  }

    public void addToRecordingInstructions(RecordingInstruction elem) {
	    // A null list is replaced by an empty ArrayList before the add, so the first add on a
	    // fresh instance succeeds.
	    if (this.recordingInstructions == null) {
	      this.recordingInstructions = new ArrayList<RecordingInstruction>();
	    }
	    this.recordingInstructions.add(elem);
	  }

    public void clear() {
	    this.version = null;
	    this.recordingInstructions = null;
	  }

    public String getVersion() {
	    return this.version;
	  }

    public void setVersion(String version) {
	    this.version = version;
	  }

    public void unsetVersion() {
	    this.version = null;
	  }

    /** Returns true if field version is set (has been assigned a value) and false otherwise */
    public boolean isSetVersion() {
	    return this.version != null;
	  }

    public void setVersionIsSet(boolean value) {
	    if (!value) {
	      this.version = null;
	    }
	  }

    /**
     * Reports 0 when the list is null, the same as for an empty list.
     */
    public int getRecordingInstructionsSize() {
	    return (this.recordingInstructions == null) ? 0 : this.recordingInstructions.size();
	  }

    /**
     * Returns null rather than an empty iterator when the list is absent, so callers must check
     * before iterating.
     */
    public Iterator<RecordingInstruction> getRecordingInstructionsIterator() {
	    return (this.recordingInstructions == null) ? null : this.recordingInstructions.iterator();
	  }

    /**
     * Returns the live list; edits made through it change this instance.
     */
    public List<RecordingInstruction> getRecordingInstructions() {
	    return this.recordingInstructions;
	  }

    public void setRecordingInstructions(List<RecordingInstruction> recordingInstructions) {
	    this.recordingInstructions = recordingInstructions;
	  }

    public void unsetRecordingInstructions() {
	    this.recordingInstructions = null;
	  }

    /** Returns true if field recordingInstructions is set (has been assigned a value) and false otherwise */
    public boolean isSetRecordingInstructions() {
	    return this.recordingInstructions != null;
	  }

    public void setRecordingInstructionsIsSet(boolean value) {
	    if (!value) {
	      this.recordingInstructions = null;
	    }
	  }

    @Override
    public boolean equals(Object that) {
	    if (that == null)
	      return false;
	    if (that instanceof RecordingInstructionList)
	      return this.matches((RecordingInstructionList)that);
	    return false;
	  }

    public boolean matches(RecordingInstructionList that) {
	    if (that == null)
	      return false;

	    // A null version on one side and a non-null one on the other returns false; both null
	    // counts as equal.
	    boolean this_present_version = true && this.isSetVersion();
	    boolean that_present_version = true && that.isSetVersion();
	    if (this_present_version || that_present_version) {
	      if (!(this_present_version && that_present_version))
		      return false;
	      if (!this.version.equals(that.version))
		      return false;
	    }

	    boolean this_present_recordingInstructions = true && this.isSetRecordingInstructions();
	    boolean that_present_recordingInstructions = true && that.isSetRecordingInstructions();
	    if (this_present_recordingInstructions || that_present_recordingInstructions) {
	      if (!(this_present_recordingInstructions && that_present_recordingInstructions))
		      return false;
	      // List.equals compares sizes and then each pair of elements in order using
	      // RecordingInstruction.equals.
	      if (!this.recordingInstructions.equals(that.recordingInstructions))
		      return false;
	    }

	    return true;
	  }

    @Override
    public int hashCode() {
	    HashCodeBuilder builder = new HashCodeBuilder();

	    boolean present_version = true && (isSetVersion());
	    builder.append(present_version);
	    if (present_version)
	      builder.append(version);

	    boolean present_recordingInstructions = true && (isSetRecordingInstructions());
	    builder.append(present_recordingInstructions);
	    if (present_recordingInstructions)
	      builder.append(recordingInstructions);

	    return builder.toHashCode();
	  }

    public int compareTo(Object obj) {
	    // Instances of another class are ordered by class name; a null argument throws
	    // NullPointerException.
	    if (!getClass().equals(obj.getClass())) {
	      return getClass().getName().compareTo(obj.getClass().getName());
	    }

	    int lastComparison = 0;
	    RecordingInstructionList other = (RecordingInstructionList)obj;

	    // Absent fields sort before present ones; when both are set the version strings are
	    // compared in natural string order.
	    lastComparison = TBaseHelper.compareTo(isSetVersion(), other.isSetVersion());
	    if (lastComparison != 0) {
	      return lastComparison;
	    }
	    if (isSetVersion()) {
	      lastComparison = TBaseHelper.compareTo(version, other.version);
	      if (lastComparison != 0) {
		      return lastComparison;
	      }
	    }
	    lastComparison = TBaseHelper.compareTo(isSetRecordingInstructions(), other.isSetRecordingInstructions());
	    if (lastComparison != 0) {
	      return lastComparison;
	    }
	    if (isSetRecordingInstructions()) {
	      lastComparison = TBaseHelper.compareTo(recordingInstructions, other.recordingInstructions);
	      if (lastComparison != 0) {
		      return lastComparison;
	      }
	    }
	    return 0;
	  }

    @Override
    public String toString() {
	    StringBuffer sb = new StringBuffer("RecordingInstructionList(");

	    sb.append("version:");
	    if (this.version == null) {
	      sb.append("null");
	    } else {
	      sb.append(this.version);
	    }
	    sb.append(", ");
	    sb.append("recordingInstructions:");
	    if (this.recordingInstructions == null) {
	      sb.append("null");
	    } else {
	      sb.append(this.recordingInstructions);
	    }
	    sb.append(")");
	    return sb.toString();
	  }

    public void validate() throws org.apache.thrift.TException {
	    // no required fields
	  }

}
