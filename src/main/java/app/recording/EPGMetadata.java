/*
 * Carries the guide data for one program: start and end times as longs, an id, a title, an airdate
 * and a map of extra string pairs. The two times record assignment in issetBitfield. Each object
 * field counts as present exactly when it is non-null, so its unset and setXIsSet(false) methods
 * just null it. matches and hashCode always use both times and treat object fields by presence,
 * whereas compareTo also orders the times by their flags. The copy constructor gives the new
 * instance its own map, so later puts on either instance's extendedInfo do not reach the other.
 */
package app.recording;

import com.amazon.whisperplay.thrift.FieldId;
import org.apache.thrift.TBaseHelper;
import org.apache.commons.lang.builder.HashCodeBuilder;
import java.util.HashMap;
import java.util.Map;

/**
 * The metadata associated with EPG for a particular program.
 */
public class EPGMetadata {
    // tracks which primitive fields have been assigned
    private boolean[] issetBitfield = new boolean[2];

    /**
     * Starts at 1 rather than 0, yet its flag stays false until a setter or the full constructor
     * runs, so a fresh instance reports the start time unset while holding 1.
     */
    @FieldId(id = 1, isSetIndex = programStartTimeIndex)
    public long programStartTime = 1;

    @FieldId(id = 2, isSetIndex = programEndTimeIndex)
    public long programEndTime;

    @FieldId(id = 3)
    public String programId;

    @FieldId(id = 4)
    public String programTitle;

    @FieldId(id = 5)
    public Map<String, String> extendedInfo;

    @FieldId(id = 6)
    public String airdate;

    private static final int programStartTimeIndex = 0; // index into
                                                        // issetBitfield for
                                                        // programStartTime
    private static final int programEndTimeIndex = 1; // index into issetBitfield
                                                      // for programEndTime

    public EPGMetadata() {
    }

    /**
     * Raises both time flags; airdate is not a parameter and stays null. The map is stored by
     * reference, so the caller and this instance share it.
     */
    public EPGMetadata(long programStartTime, long programEndTime, String programId, String programTitle, Map<String, String> extendedInfo) {
        this();
        this.programStartTime = programStartTime;
        this.issetBitfield[programStartTimeIndex] = true;

        this.programEndTime = programEndTime;
        this.issetBitfield[programEndTimeIndex] = true;

        this.programId = programId;
        this.programTitle = programTitle;
        this.extendedInfo = extendedInfo;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public EPGMetadata(EPGMetadata other) {
        // The flags are copied into this instance's own array, so later flag changes on either
        // side stay separate.
        System.arraycopy(other.issetBitfield, 0, this.issetBitfield, 0, other.issetBitfield.length);
        this.programStartTime = other.programStartTime;
        this.programEndTime = other.programEndTime;
        // Strings are immutable and are shared by reference; a null id, title or airdate stays
        // null in the copy.
        if (other.programId != null) {
            this.programId = other.programId;
        }
        if (other.programTitle != null) {
            this.programTitle = other.programTitle;
        }
        // Builds a fresh HashMap holding the same key-value pairs, so putToExtendedInfo on the
        // copy leaves the source's map unchanged; a null map stays null.
        if (other.extendedInfo != null) {
            Map<String, String> __this__extendedInfo = new HashMap<String, String>();
            for (Map.Entry<String, String> other_element : other.extendedInfo.entrySet()) {

                String other_element_key = other_element.getKey();
                String other_element_value = other_element.getValue();

                __this__extendedInfo.put(other_element_key, other_element_value);
            }
            this.extendedInfo = __this__extendedInfo;
        }
        if (other.airdate != null) {
            this.airdate = other.airdate;
        }
    }

    public EPGMetadata deepCopy() {
        return new EPGMetadata(this);
    }

    /**
     * Restores the start time to its field default of 1 and nulls every object field; only the
     * end-time flag is lowered here, so isSetProgramStartTime keeps returning what it did before.
     */
    public void clear() {
        this.programStartTime = 1L;
        setProgramEndTimeIsSet(false);
        this.programEndTime = 0L;
        this.programId = null;
        this.programTitle = null;
        this.extendedInfo = null;
        this.airdate = null;
    }

    public long getProgramStartTime() {
        return this.programStartTime;
    }

    public void setProgramStartTime(long programStartTime) {
        this.programStartTime = programStartTime;
        this.issetBitfield[programStartTimeIndex] = true;
    }

    /**
     * Lowers the flag only; getProgramStartTime still returns the stored value.
     */
    public void unsetProgramStartTime() {
        this.issetBitfield[programStartTimeIndex] = false;
    }

    /**
     * Returns true if field programStartTime is set (has been assigned a value)
     * and false otherwise
     */
    public boolean isSetProgramStartTime() {
        return this.issetBitfield[programStartTimeIndex];
    }

    public void setProgramStartTimeIsSet(boolean value) {
        this.issetBitfield[programStartTimeIndex] = value;
    }

    public long getProgramEndTime() {
        return this.programEndTime;
    }

    /**
     * Stores the value and raises its flag, so isSetProgramEndTime turns true even for 0.
     */
    public void setProgramEndTime(long programEndTime) {
        this.programEndTime = programEndTime;
        this.issetBitfield[programEndTimeIndex] = true;
    }

    public void unsetProgramEndTime() {
        this.issetBitfield[programEndTimeIndex] = false;
    }

    /**
     * Returns true if field programEndTime is set (has been assigned a value)
     * and false otherwise
     */
    public boolean isSetProgramEndTime() {
        return this.issetBitfield[programEndTimeIndex];
    }

    /**
     * clear calls this with false before zeroing the end time.
     */
    public void setProgramEndTimeIsSet(boolean value) {
        this.issetBitfield[programEndTimeIndex] = value;
    }

    public String getProgramId() {
        return this.programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void unsetProgramId() {
        this.programId = null;
    }

    /**
     * Returns true if field programId is set (has been assigned a value) and
     * false otherwise
     */
    public boolean isSetProgramId() {
        return this.programId != null;
    }

    /**
     * Passing true has no effect, since an object field counts as present only when it holds a
     * non-null value; assign it through setProgramId instead.
     */
    public void setProgramIdIsSet(boolean value) {
        if (!value) {
            this.programId = null;
        }
    }

    public String getProgramTitle() {
        return this.programTitle;
    }

    public void setProgramTitle(String programTitle) {
        this.programTitle = programTitle;
    }

    public void unsetProgramTitle() {
        this.programTitle = null;
    }

    /**
     * Returns true if field programTitle is set (has been assigned a value) and
     * false otherwise
     */
    public boolean isSetProgramTitle() {
        return this.programTitle != null;
    }

    public void setProgramTitleIsSet(boolean value) {
        if (!value) {
            this.programTitle = null;
        }
    }

    /**
     * A null map reports size 0, so the size alone does not tell an absent map from an empty one.
     */
    public int getExtendedInfoSize() {
        return (this.extendedInfo == null) ? 0 : this.extendedInfo.size();
    }

    /**
     * Creates a HashMap on first use, so adding to an instance whose map is null works; putting an
     * existing key replaces its value.
     */
    public void putToExtendedInfo(String key, String val) {
        if (this.extendedInfo == null) {
            this.extendedInfo = new HashMap<String, String>();
        }
        this.extendedInfo.put(key, val);
    }

    public Map<String, String> getExtendedInfo() {
        return this.extendedInfo;
    }

    public void setExtendedInfo(Map<String, String> extendedInfo) {
        this.extendedInfo = extendedInfo;
    }

    public void unsetExtendedInfo() {
        this.extendedInfo = null;
    }

    /**
     * Returns true if field extendedInfo is set (has been assigned a value) and
     * false otherwise
     */
    public boolean isSetExtendedInfo() {
        return this.extendedInfo != null;
    }

    public void setExtendedInfoIsSet(boolean value) {
        if (!value) {
            this.extendedInfo = null;
        }
    }

    public String getAirdate() {
        return this.airdate;
    }

    public void setAirdate(String airdate) {
        this.airdate = airdate;
    }

    public void unsetAirdate() {
        this.airdate = null;
    }

    /**
     * Returns true if field airdate is set (has been assigned a value) and
     * false otherwise
     */
    public boolean isSetAirdate() {
        return this.airdate != null;
    }

    public void setAirdateIsSet(boolean value) {
        if (!value) {
            this.airdate = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof EPGMetadata)
            return this.matches((EPGMetadata) that);
        return false;
    }

    /**
     * For each object field, both null counts as equal, exactly one null returns false, and
     * otherwise equals decides; for example titles "A" and null give false, while null and null
     * pass.
     */
    public boolean matches(EPGMetadata that) {
        if (that == null)
            return false;

        // Both time presences are fixed at true, so the times are compared as raw longs whatever
        // their flags say.
        boolean this_present_programStartTime = true;
        boolean that_present_programStartTime = true;
        if (this_present_programStartTime || that_present_programStartTime) {
            if (!(this_present_programStartTime && that_present_programStartTime))
                return false;
            if (this.programStartTime != that.programStartTime)
                return false;
        }

        boolean this_present_programEndTime = true;
        boolean that_present_programEndTime = true;
        if (this_present_programEndTime || that_present_programEndTime) {
            if (!(this_present_programEndTime && that_present_programEndTime))
                return false;
            if (this.programEndTime != that.programEndTime)
                return false;
        }

        boolean this_present_programId = true && this.isSetProgramId();
        boolean that_present_programId = true && that.isSetProgramId();
        if (this_present_programId || that_present_programId) {
            if (!(this_present_programId && that_present_programId))
                return false;
            if (!this.programId.equals(that.programId))
                return false;
        }

        boolean this_present_programTitle = true && this.isSetProgramTitle();
        boolean that_present_programTitle = true && that.isSetProgramTitle();
        if (this_present_programTitle || that_present_programTitle) {
            if (!(this_present_programTitle && that_present_programTitle))
                return false;
            if (!this.programTitle.equals(that.programTitle))
                return false;
        }

        boolean this_present_extendedInfo = true && this.isSetExtendedInfo();
        boolean that_present_extendedInfo = true && that.isSetExtendedInfo();
        if (this_present_extendedInfo || that_present_extendedInfo) {
            if (!(this_present_extendedInfo && that_present_extendedInfo))
                return false;
            // Map.equals compares entries, so two maps holding the same pairs match even when they
            // are different Map implementations.
            if (!this.extendedInfo.equals(that.extendedInfo))
                return false;
        }

        boolean this_present_airdate = true && this.isSetAirdate();
        boolean that_present_airdate = true && that.isSetAirdate();
        if (this_present_airdate || that_present_airdate) {
            if (!(this_present_airdate && that_present_airdate))
                return false;
            if (!this.airdate.equals(that.airdate))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Each field adds a presence boolean and, when present, its value, following the same
        // presence rules as matches so that matching instances hash alike.
        HashCodeBuilder builder = new HashCodeBuilder();

        builder.append(true);
        builder.append(this.programStartTime);

        builder.append(true);
        builder.append(this.programEndTime);

        boolean present_programId = true && (isSetProgramId());
        builder.append(present_programId);
        if (present_programId)
            builder.append(this.programId);

        boolean present_programTitle = true && (isSetProgramTitle());
        builder.append(present_programTitle);
        if (present_programTitle)
            builder.append(this.programTitle);

        boolean present_extendedInfo = true && (isSetExtendedInfo());
        builder.append(present_extendedInfo);
        if (present_extendedInfo)
            builder.append(this.extendedInfo);

        boolean present_airdate = true && (isSetAirdate());
        builder.append(present_airdate);
        if (present_airdate)
            builder.append(this.airdate);

        return builder.toHashCode();
    }

    public int compareTo(Object obj) {
        // Instances of another class are ordered by class name; a null argument throws
        // NullPointerException.
        if (!getClass().equals(obj.getClass())) {
            return getClass().getName().compareTo(obj.getClass().getName());
        }

        int lastComparison = 0;
        EPGMetadata other = (EPGMetadata) obj;

        // Here, unlike in matches, the times are ordered first by their flags, unset before set,
        // and by value only when both are set; for example start times 10 and 20, both set, give a
        // negative result.
        lastComparison = TBaseHelper.compareTo(isSetProgramStartTime(), other.isSetProgramStartTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProgramStartTime()) {
            lastComparison = TBaseHelper.compareTo(this.programStartTime, other.programStartTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(isSetProgramEndTime(), other.isSetProgramEndTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProgramEndTime()) {
            lastComparison = TBaseHelper.compareTo(this.programEndTime, other.programEndTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Object fields follow the same pattern with non-null as presence, and present strings are
        // then compared in their natural order through TBaseHelper.
        lastComparison = TBaseHelper.compareTo(isSetProgramId(), other.isSetProgramId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProgramId()) {
            lastComparison = TBaseHelper.compareTo(this.programId, other.programId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(isSetProgramTitle(), other.isSetProgramTitle());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProgramTitle()) {
            lastComparison = TBaseHelper.compareTo(this.programTitle, other.programTitle);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(isSetExtendedInfo(), other.isSetExtendedInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExtendedInfo()) {
            lastComparison = TBaseHelper.compareTo(this.extendedInfo, other.extendedInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(isSetAirdate(), other.isSetAirdate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAirdate()) {
            lastComparison = TBaseHelper.compareTo(this.airdate, other.airdate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public String toString() {
        // The times print as stored even when their flags are lowered; null object fields print as
        // the word null.
        StringBuffer sb = new StringBuffer("EPGMetadata(");

        sb.append("programStartTime:");
        sb.append(this.programStartTime);
        sb.append(", ");
        sb.append("programEndTime:");
        sb.append(this.programEndTime);
        sb.append(", ");
        sb.append("programId:");
        if (this.programId == null) {
            sb.append("null");
        } else {
            sb.append(this.programId);
        }
        sb.append(", ");
        sb.append("programTitle:");
        if (this.programTitle == null) {
            sb.append("null");
        } else {
            sb.append(this.programTitle);
        }
        sb.append(", ");
        sb.append("extendedInfo:");
        if (this.extendedInfo == null) {
            sb.append("null");
        } else {
            sb.append(this.extendedInfo);
        }
        // airdate is only printed when present
        if (isSetAirdate()) {
            sb.append(", ");
            sb.append("airdate:");
            if (this.airdate == null) {
                sb.append("null");
            } else {
                sb.append(this.airdate);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws org.apache.thrift.TException {
        // no required fields
    }

}
