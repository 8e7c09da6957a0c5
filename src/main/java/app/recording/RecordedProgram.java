/*
 * Describes one recorded program as a Thrift-style struct. It holds string identifiers, watched
 * and marked-for-delete booleans, start and end times, two status codes, two file sizes, a
 * weak-signal boolean and two nested metadata objects. The nine primitive fields keep presence in
 * a nine-slot setFlags array. Their setters and the full constructor raise a slot, and clearX or
 * setXIsSet(false) lower it. The object fields count as present when non-null. compareTo checks
 * presence for every field, but equalsFields and hashCode check flags only for transcodedFileSize
 * and isWeakSignalHappenedDuringRecording. The copy constructor, also reached through copy(),
 * duplicates the flags and rebuilds the nested metadata.
 */
package app.recording;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.FieldId;

public class RecordedProgram {
    /**
     * Slot indexes into setFlags, one per primitive field. They run in the fields' id order, from
     * isWatched at 0 to isWeakSignalHappenedDuringRecording at 8. The object fields have no slot
     * because null marks them absent.
     */
    private static final int END_TIME_BIT = 2;
    private static final int FILE_SIZE_BIT = 6;
    private static final int IS_MARKED_FOR_DELETE_BIT = 3;
    private static final int IS_WATCHED_BIT = 0;
    private static final int IS_WEAK_SIGNAL_BIT = 8;
    private static final int START_TIME_BIT = 1;
    private static final int STATUS_BIT = 4;
    private static final int TRANSCODED_FILE_SIZE_BIT = 7;
    private static final int TRANSCODE_STATUS_BIT = 5;
    /**
     * Nine presence flags, one for each slot constant above. All start false, so a fresh object
     * has no primitive field marked present.
     */
    private boolean[] setFlags = new boolean[9];
    /**
     * Each annotation pairs a field with its wire id and, for primitives, its setFlags slot. The
     * ids from 1 (version) to 14 (isWeakSignalHappenedDuringRecording) give the order that
     * compareTo walks.
     */
    @FieldId(id = 5, isSetIndex = END_TIME_BIT)
    public long endTime;
    @FieldId(id = 13)
    public String externalFileSystemUUID;
    @FieldId(id = 11, isSetIndex = FILE_SIZE_BIT)
    public long fileSize;
    @FieldId(id = 2)
    public String id;
    @FieldId(id = 6, isSetIndex = IS_MARKED_FOR_DELETE_BIT)
    public boolean isMarkedForDelete;
    @FieldId(id = 3, isSetIndex = IS_WATCHED_BIT)
    public boolean isWatched;
    @FieldId(id = 14, isSetIndex = IS_WEAK_SIGNAL_BIT)
    public boolean isWeakSignalHappenedDuringRecording;
    @FieldId(id = 10)
    public EPGMetadata epgMetadata;
    @FieldId(id = 9)
    public RecordingMetadata metadata;
    @FieldId(id = 4, isSetIndex = START_TIME_BIT)
    public long startTime;
    @FieldId(id = 7, isSetIndex = STATUS_BIT)
    public int status;
    @FieldId(id = 8, isSetIndex = TRANSCODE_STATUS_BIT)
    public int transcodeStatus;
    @FieldId(id = 12, isSetIndex = TRANSCODED_FILE_SIZE_BIT)
    public int transcodedFileSize;
    @FieldId(id = 1)
    public String version;

    /**
     * Sets startTime 3 and endTime 4 without raising their flags. So a fresh object reports
     * isStartTimeSet() false while getStartTime() returns 3; clear() restores the same two values.
     */
    public RecordedProgram() {
        this.startTime = 3L;
        this.endTime = 4L;
    }

    /**
     * Raises flags only for the seven primitives it takes, slots 0 to 6. transcodedFileSize,
     * externalFileSystemUUID and isWeakSignalHappenedDuringRecording stay unset, so toString omits
     * them and equalsFields treats them as absent.
     */
    public RecordedProgram(String version, String id, boolean isWatched, long startTime, long endTime, boolean isMarkedForDelete, int status, int transcodeStatus, RecordingMetadata metadata, EPGMetadata epgMetadata, long fileSize) {
        // Runs first so that the assignments below replace the default times 3 and 4.
        this();
        this.version = version;
        this.id = id;
        this.isWatched = isWatched;
        boolean[] flags = this.setFlags;
        flags[IS_WATCHED_BIT] = true;
        this.startTime = startTime;
        flags[START_TIME_BIT] = true;
        this.endTime = endTime;
        flags[END_TIME_BIT] = true;
        this.isMarkedForDelete = isMarkedForDelete;
        flags[IS_MARKED_FOR_DELETE_BIT] = true;
        this.status = status;
        flags[STATUS_BIT] = true;
        this.transcodeStatus = transcodeStatus;
        flags[TRANSCODE_STATUS_BIT] = true;
        this.metadata = metadata;
        this.epgMetadata = epgMetadata;
        this.fileSize = fileSize;
        flags[FILE_SIZE_BIT] = true;
    }

    /**
     * Copies all nine flags, so each primitive's presence matches other's; other must be non-null.
     * Strings are shared by reference. metadata and epgMetadata are passed to new
     * RecordingMetadata and EPGMetadata objects, so the copy holds its own instances. An object
     * field that is null on other stays null here.
     */
    public RecordedProgram(RecordedProgram other) {
        boolean[] otherFlags = other.setFlags;
        System.arraycopy(otherFlags, 0, this.setFlags, 0, otherFlags.length);
        String value = other.version;
        if (value != null) {
            this.version = value;
        }
        value = other.id;
        if (value != null) {
            this.id = value;
        }
        this.isWatched = other.isWatched;
        this.startTime = other.startTime;
        this.endTime = other.endTime;
        this.isMarkedForDelete = other.isMarkedForDelete;
        this.status = other.status;
        this.transcodeStatus = other.transcodeStatus;
        RecordingMetadata otherMetadata = other.metadata;
        if (otherMetadata != null) {
            this.metadata = new RecordingMetadata(otherMetadata);
        }
        EPGMetadata otherEpgMetadata = other.epgMetadata;
        if (otherEpgMetadata != null) {
            this.epgMetadata = new EPGMetadata(otherEpgMetadata);
        }
        this.fileSize = other.fileSize;
        this.transcodedFileSize = other.transcodedFileSize;
        value = other.externalFileSystemUUID;
        if (value != null) {
            this.externalFileSystemUUID = value;
        }
        this.isWeakSignalHappenedDuringRecording = other.isWeakSignalHappenedDuringRecording;
    }

    /**
     * The has methods test object fields for non-null. The isXSet methods read the primitive
     * field's setFlags slot and ignore its stored value.
     */
    public boolean hasMetadata() {
        return this.metadata != null;
    }

    public boolean isStartTimeSet() {
        return this.setFlags[START_TIME_BIT];
    }

    public boolean isStatusSet() {
        return this.setFlags[STATUS_BIT];
    }

    public boolean isTranscodeStatusSet() {
        return this.setFlags[TRANSCODE_STATUS_BIT];
    }

    public boolean isTranscodedFileSizeSet() {
        return this.setFlags[TRANSCODED_FILE_SIZE_BIT];
    }

    public boolean hasVersion() {
        return this.version != null;
    }

    /**
     * Each primitive setter stores the value and raises its flag, so setting 0 or false still
     * counts as present for compareTo and toString.
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
        this.setFlags[END_TIME_BIT] = true;
    }

    /**
     * A primitive's setXIsSet moves only the flag and never the value. For example,
     * setEndTimeIsSet(true) on a fresh object marks the default 4 as present.
     */
    public void setEndTimeIsSet(boolean value) {
        this.setFlags[END_TIME_BIT] = value;
    }

    public void setEpgMetadata(EPGMetadata epgMetadata) {
        this.epgMetadata = epgMetadata;
    }

    /**
     * For object fields the IsSet form can only remove a value: false sets the field to null, and
     * true does nothing because presence means non-null.
     */
    public void setEpgMetadataIsSet(boolean value) {
        if (!value) {
            this.epgMetadata = null;
        }
    }

    public void setExternalFileSystemUUID(String externalFileSystemUUID) {
        this.externalFileSystemUUID = externalFileSystemUUID;
    }

    public void setExternalFileSystemUUIDIsSet(boolean value) {
        if (!value) {
            this.externalFileSystemUUID = null;
        }
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
        this.setFlags[FILE_SIZE_BIT] = true;
    }

    public void setFileSizeIsSet(boolean value) {
        this.setFlags[FILE_SIZE_BIT] = value;
    }

    /**
     * Strings are stored as given. A null here makes the id absent for compareTo, equalsFields,
     * hashCode and toString alike.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setIdIsSet(boolean value) {
        if (!value) {
            this.id = null;
        }
    }

    public void setIsMarkedForDelete(boolean isMarkedForDelete) {
        this.isMarkedForDelete = isMarkedForDelete;
        this.setFlags[IS_MARKED_FOR_DELETE_BIT] = true;
    }

    public void setIsMarkedForDeleteIsSet(boolean value) {
        this.setFlags[IS_MARKED_FOR_DELETE_BIT] = value;
    }

    public void setIsWatched(boolean isWatched) {
        this.isWatched = isWatched;
        this.setFlags[IS_WATCHED_BIT] = true;
    }

    public void setIsWatchedIsSet(boolean value) {
        this.setFlags[IS_WATCHED_BIT] = value;
    }

    public void setIsWeakSignalHappenedDuringRecording(boolean isWeakSignalHappenedDuringRecording) {
        this.isWeakSignalHappenedDuringRecording = isWeakSignalHappenedDuringRecording;
        this.setFlags[IS_WEAK_SIGNAL_BIT] = true;
    }

    public void setIsWeakSignalHappenedDuringRecordingIsSet(boolean value) {
        this.setFlags[IS_WEAK_SIGNAL_BIT] = value;
    }

    public void setMetadata(RecordingMetadata metadata) {
        this.metadata = metadata;
    }

    public void setMetadataIsSet(boolean value) {
        if (!value) {
            this.metadata = null;
        }
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
        this.setFlags[START_TIME_BIT] = true;
    }

    public void setStartTimeIsSet(boolean value) {
        this.setFlags[START_TIME_BIT] = value;
    }

    /**
     * Restores the no-argument constructor's values, including startTime 3 and endTime 4. Flags
     * are lowered only through the setXIsSet(false) calls listed here.
     */
    public void clear() {
        this.version = null;
        this.id = null;
        setIsWatchedIsSet(false);
        this.isWatched = false;
        this.startTime = 3;
        this.endTime = 4;
        setIsMarkedForDeleteIsSet(false);
        this.isMarkedForDelete = false;
        setStatusIsSet(false);
        this.status = 0;
        setTranscodeStatusIsSet(false);
        this.transcodeStatus = 0;
        this.metadata = null;
        this.epgMetadata = null;
        setFileSizeIsSet(false);
        this.fileSize = 0;
        setTranscodedFileSizeIsSet(false);
        this.transcodedFileSize = 0;
        this.externalFileSystemUUID = null;
        setIsWeakSignalHappenedDuringRecordingIsSet(false);
        this.isWeakSignalHappenedDuringRecording = false;
    }

    public void setStatus(int status) {
        this.status = status;
        this.setFlags[STATUS_BIT] = true;
    }

    /**
     * Walks the fields in id order and returns at the first difference. For each field it compares
     * presence first, with absent before present, then the values when both are present. Strings
     * compare lexicographically, and the nested metadata use their own compareTo. Example: if
     * version and id match and only this object has isWatched set, the result is positive and
     * startTime is never read. Objects of another class are ordered by class name, and null throws
     * NullPointerException.
     */
    public int compareTo(Object object) {
        if (getClass().equals(object.getClass())) {
            RecordedProgram other = (RecordedProgram) object;
            int result = TBaseHelper.compareTo(this.version != null, other.version != null);
            if (result != 0) {
                return result;
            }
            String value = this.version;
            // Presence already matched, so a non-null this.version means other.version is non-null
            // too and the string comparison cannot meet a null.
            if (value != null) {
                result = TBaseHelper.compareTo(value, other.version);
                if (result != 0) {
                    return result;
                }
            }
            result = TBaseHelper.compareTo(this.id != null, other.id != null);
            if (result != 0) {
                return result;
            }
            value = this.id;
            if (value != null) {
                result = TBaseHelper.compareTo(value, other.id);
                if (result != 0) {
                    return result;
                }
            }
            result = TBaseHelper.compareTo(this.setFlags[IS_WATCHED_BIT], other.setFlags[IS_WATCHED_BIT]);
            if (result != 0) {
                return result;
            }
            // Flags are equal here, so values are compared only when both sides hold one. Two
            // unset fields compare equal whatever values they store.
            if (this.setFlags[IS_WATCHED_BIT]) {
                result = TBaseHelper.compareTo(this.isWatched, other.isWatched);
                if (result != 0) {
                    return result;
                }
            }
            result = TBaseHelper.compareTo(this.setFlags[START_TIME_BIT], other.setFlags[START_TIME_BIT]);
            if (result != 0) {
                return result;
            }
            if (this.setFlags[START_TIME_BIT]) {
                result = TBaseHelper.compareTo(this.startTime, other.startTime);
                if (result != 0) {
                    return result;
                }
            }
            result = TBaseHelper.compareTo(this.setFlags[END_TIME_BIT], other.setFlags[END_TIME_BIT]);
            if (result != 0) {
                return result;
            }
            if (this.setFlags[END_TIME_BIT]) {
                result = TBaseHelper.compareTo(this.endTime, other.endTime);
                if (result != 0) {
                    return result;
                }
            }
            result = TBaseHelper.compareTo(this.setFlags[IS_MARKED_FOR_DELETE_BIT], other.setFlags[IS_MARKED_FOR_DELETE_BIT]);
            if (result != 0) {
                return result;
            }
            if (this.setFlags[IS_MARKED_FOR_DELETE_BIT]) {
                result = TBaseHelper.compareTo(this.isMarkedForDelete, other.isMarkedForDelete);
                if (result != 0) {
                    return result;
                }
            }
            result = TBaseHelper.compareTo(this.setFlags[STATUS_BIT], other.setFlags[STATUS_BIT]);
            if (result != 0) {
                return result;
            }
            if (this.setFlags[STATUS_BIT]) {
                result = TBaseHelper.compareTo(this.status, other.status);
                if (result != 0) {
                    return result;
                }
            }
            result = TBaseHelper.compareTo(this.setFlags[TRANSCODE_STATUS_BIT], other.setFlags[TRANSCODE_STATUS_BIT]);
            if (result != 0) {
                return result;
            }
            if (this.setFlags[TRANSCODE_STATUS_BIT]) {
                result = TBaseHelper.compareTo(this.transcodeStatus, other.transcodeStatus);
                if (result != 0) {
                    return result;
                }
            }
            // Object fields use their non-null test as presence and are ordered the same way,
            // absent before present.
            result = TBaseHelper.compareTo(this.metadata != null, other.metadata != null);
            if (result != 0) {
                return result;
            }
            // Both metadata objects are non-null past this check, so delegating to
            // RecordingMetadata.compareTo never passes it a null.
            RecordingMetadata ownMetadata = this.metadata;
            if (ownMetadata != null) {
                result = ownMetadata.compareTo(other.metadata);
                if (result != 0) {
                    return result;
                }
            }
            result = TBaseHelper.compareTo(this.epgMetadata != null, other.epgMetadata != null);
            if (result != 0) {
                return result;
            }
            EPGMetadata ownEpgMetadata = this.epgMetadata;
            if (ownEpgMetadata != null) {
                result = ownEpgMetadata.compareTo(other.epgMetadata);
                if (result != 0) {
                    return result;
                }
            }
            // fileSize, transcodedFileSize and isWeakSignalHappenedDuringRecording follow the same
            // flag-then-value pattern. They come after the two metadata fields because of their
            // higher ids.
            result = TBaseHelper.compareTo(this.setFlags[FILE_SIZE_BIT], other.setFlags[FILE_SIZE_BIT]);
            if (result != 0) {
                return result;
            }
            if (this.setFlags[FILE_SIZE_BIT]) {
                result = TBaseHelper.compareTo(this.fileSize, other.fileSize);
                if (result != 0) {
                    return result;
                }
            }
            result = TBaseHelper.compareTo(this.setFlags[TRANSCODED_FILE_SIZE_BIT], other.setFlags[TRANSCODED_FILE_SIZE_BIT]);
            if (result != 0) {
                return result;
            }
            if (this.setFlags[TRANSCODED_FILE_SIZE_BIT]) {
                result = TBaseHelper.compareTo(this.transcodedFileSize, other.transcodedFileSize);
                if (result != 0) {
                    return result;
                }
            }
            result = TBaseHelper.compareTo(this.externalFileSystemUUID != null, other.externalFileSystemUUID != null);
            if (result != 0) {
                return result;
            }
            value = this.externalFileSystemUUID;
            if (value != null) {
                result = TBaseHelper.compareTo(value, other.externalFileSystemUUID);
                if (result != 0) {
                    return result;
                }
            }
            result = TBaseHelper.compareTo(this.setFlags[IS_WEAK_SIGNAL_BIT], other.setFlags[IS_WEAK_SIGNAL_BIT]);
            if (result != 0) {
                return result;
            }
            if (this.setFlags[IS_WEAK_SIGNAL_BIT]) {
                result = TBaseHelper.compareTo(this.isWeakSignalHappenedDuringRecording, other.isWeakSignalHappenedDuringRecording);
                if (result != 0) {
                    return result;
                }
            }
            return 0;
        }
        // Falls back to class names, so objects of unrelated classes still get a stable, non-zero
        // order.
        return getClass().getName().compareTo(object.getClass().getName());
    }

    public void setTranscodeStatusIsSet(boolean value) {
        this.setFlags[TRANSCODE_STATUS_BIT] = value;
    }

    public RecordedProgram copy() {
        return new RecordedProgram(this);
    }

    public void setTranscodedFileSize(int transcodedFileSize) {
        this.transcodedFileSize = transcodedFileSize;
        this.setFlags[TRANSCODED_FILE_SIZE_BIT] = true;
    }

    /**
     * Object fields must be absent on both sides, or present and equal by their own test.
     * isWatched through transcodeStatus, and fileSize, are compared by stored value with flags
     * ignored. transcodedFileSize and isWeakSignalHappenedDuringRecording pass when both are
     * unset, fail when only one is set, and compare values when both are set.
     */
    public boolean equalsFields(RecordedProgram other) {
        if (other == null) {
            return false;
        }
        boolean thisPresent = this.version != null;
        boolean otherPresent = other.version != null;
        if (thisPresent || otherPresent) {
            if (!thisPresent || !otherPresent) {
                return false;
            }
            if (!this.version.equals(other.version)) {
                return false;
            }
        }
        thisPresent = this.id != null;
        otherPresent = other.id != null;
        if (thisPresent || otherPresent) {
            if (!thisPresent || !otherPresent) {
                return false;
            }
            if (!this.id.equals(other.id)) {
                return false;
            }
        }
        // Flags take no part here. A program whose isWatched was never set equals one set
        // explicitly to false.
        if (this.isWatched != other.isWatched) {
            return false;
        }
        if (this.startTime != other.startTime) {
            return false;
        }
        if (this.endTime != other.endTime) {
            return false;
        }
        if (this.isMarkedForDelete != other.isMarkedForDelete) {
            return false;
        }
        if (this.status != other.status) {
            return false;
        }
        if (this.transcodeStatus != other.transcodeStatus) {
            return false;
        }
        thisPresent = this.metadata != null;
        otherPresent = other.metadata != null;
        if (thisPresent || otherPresent) {
            if (!thisPresent || !otherPresent) {
                return false;
            }
            // metadata is tested with deepEquals and epgMetadata with matches, each defined on its
            // own class.
            if (!this.metadata.deepEquals(other.metadata)) {
                return false;
            }
        }
        thisPresent = this.epgMetadata != null;
        otherPresent = other.epgMetadata != null;
        if (thisPresent || otherPresent) {
            if (!thisPresent || !otherPresent) {
                return false;
            }
            if (!this.epgMetadata.matches(other.epgMetadata)) {
                return false;
            }
        }
        if (this.fileSize != other.fileSize) {
            return false;
        }
        // Example: both objects hold transcodedFileSize 0, but only one got it through
        // setTranscodedFileSize(0); the flags differ and the result is false.
        thisPresent = this.setFlags[TRANSCODED_FILE_SIZE_BIT];
        otherPresent = other.setFlags[TRANSCODED_FILE_SIZE_BIT];
        if (thisPresent || otherPresent) {
            if (!thisPresent || !otherPresent) {
                return false;
            }
            if (this.transcodedFileSize != other.transcodedFileSize) {
                return false;
            }
        }
        thisPresent = this.externalFileSystemUUID != null;
        otherPresent = other.externalFileSystemUUID != null;
        if (thisPresent || otherPresent) {
            if (!thisPresent || !otherPresent) {
                return false;
            }
            if (!this.externalFileSystemUUID.equals(other.externalFileSystemUUID)) {
                return false;
            }
        }
        thisPresent = this.setFlags[IS_WEAK_SIGNAL_BIT];
        otherPresent = other.setFlags[IS_WEAK_SIGNAL_BIT];
        if (thisPresent || otherPresent) {
            if (!thisPresent || !otherPresent) {
                return false;
            }
            if (this.isWeakSignalHappenedDuringRecording != other.isWeakSignalHappenedDuringRecording) {
                return false;
            }
        }
        return true;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public void setTranscodeStatus(int transcodeStatus) {
        this.transcodeStatus = transcodeStatus;
        this.setFlags[TRANSCODE_STATUS_BIT] = true;
    }

    @Override
    public boolean equals(Object object) {
        // Any object that is not a RecordedProgram, null included, is unequal.
        return object instanceof RecordedProgram ? equalsFields((RecordedProgram) object) : false;
    }

    public EPGMetadata getEpgMetadata() {
        return this.epgMetadata;
    }

    public void setTranscodedFileSizeIsSet(boolean value) {
        this.setFlags[TRANSCODED_FILE_SIZE_BIT] = value;
    }

    public String getExternalFileSystemUUID() {
        return this.externalFileSystemUUID;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public long getFileSize() {
        return this.fileSize;
    }

    public void setVersionIsSet(boolean value) {
        if (!value) {
            this.version = null;
        }
    }

    public void setStatusIsSet(boolean value) {
        this.setFlags[STATUS_BIT] = value;
    }

    /**
     * Follows equalsFields field by field. A constant true fills the presence slot of each
     * primitive that equalsFields always compares. The two flag-checked primitives add their flag
     * and, only when set, their value. Object fields add their non-null test and, when present,
     * their own hash.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        boolean present = this.version != null;
        builder.append(present);
        if (present) {
            builder.append(this.version);
        }
        present = this.id != null;
        builder.append(present);
        if (present) {
            builder.append(this.id);
        }
        builder.append(true);
        builder.append(this.isWatched);
        builder.append(true);
        builder.append(this.startTime);
        builder.append(true);
        builder.append(this.endTime);
        builder.append(true);
        builder.append(this.isMarkedForDelete);
        builder.append(true);
        builder.append(this.status);
        builder.append(true);
        builder.append(this.transcodeStatus);
        present = this.metadata != null;
        builder.append(present);
        if (present) {
            builder.append(this.metadata);
        }
        present = this.epgMetadata != null;
        builder.append(present);
        if (present) {
            builder.append(this.epgMetadata);
        }
        builder.append(true);
        builder.append(this.fileSize);
        // A leftover transcodedFileSize behind a lowered flag is skipped here, just as
        // equalsFields skips it.
        present = this.setFlags[TRANSCODED_FILE_SIZE_BIT];
        builder.append(present);
        if (present) {
            builder.append(this.transcodedFileSize);
        }
        present = this.externalFileSystemUUID != null;
        builder.append(present);
        if (present) {
            builder.append(this.externalFileSystemUUID);
        }
        present = this.setFlags[IS_WEAK_SIGNAL_BIT];
        builder.append(present);
        if (present) {
            builder.append(this.isWeakSignalHappenedDuringRecording);
        }
        return builder.toHashCode();
    }

    public String getId() {
        return this.id;
    }

    /**
     * Each clearX for a primitive lowers only its flag and keeps the stored value. Each clearX for
     * an object field sets it to null.
     */
    public void clearEndTime() {
        this.setFlags[END_TIME_BIT] = false;
    }

    public RecordingMetadata getMetadata() {
        return this.metadata;
    }

    public void clearEpgMetadata() {
        this.epgMetadata = null;
    }

    /**
     * Returns the stored value even when isStartTimeSet() is false, for example 3 on a fresh
     * object.
     */
    public long getStartTime() {
        return this.startTime;
    }

    public void clearExternalFileSystemUUID() {
        this.externalFileSystemUUID = null;
    }

    public int getStatus() {
        return this.status;
    }

    public void clearFileSize() {
        this.setFlags[FILE_SIZE_BIT] = false;
    }

    public int getTranscodeStatus() {
        return this.transcodeStatus;
    }

    public void clearId() {
        this.id = null;
    }

    public int getTranscodedFileSize() {
        return this.transcodedFileSize;
    }

    public void clearIsMarkedForDelete() {
        this.setFlags[IS_MARKED_FOR_DELETE_BIT] = false;
    }

    public String getVersion() {
        return this.version;
    }

    public void clearIsWatched() {
        this.setFlags[IS_WATCHED_BIT] = false;
    }

    public boolean getIsMarkedForDelete() {
        return this.isMarkedForDelete;
    }

    public void clearIsWeakSignalHappenedDuringRecording() {
        this.setFlags[IS_WEAK_SIGNAL_BIT] = false;
    }

    public boolean getIsWatched() {
        return this.isWatched;
    }

    public void clearMetadata() {
        this.metadata = null;
    }

    public boolean getIsWeakSignalHappenedDuringRecording() {
        return this.isWeakSignalHappenedDuringRecording;
    }

    public void clearStartTime() {
        this.setFlags[START_TIME_BIT] = false;
    }

    public boolean isEndTimeSet() {
        return this.setFlags[END_TIME_BIT];
    }

    public void clearStatus() {
        this.setFlags[STATUS_BIT] = false;
    }

    public boolean hasEpgMetadata() {
        return this.epgMetadata != null;
    }

    public void clearTranscodeStatus() {
        this.setFlags[TRANSCODE_STATUS_BIT] = false;
    }

    public boolean hasExternalFileSystemUUID() {
        return this.externalFileSystemUUID != null;
    }

    public void clearTranscodedFileSize() {
        this.setFlags[TRANSCODED_FILE_SIZE_BIT] = false;
    }

    public boolean isFileSizeSet() {
        return this.setFlags[FILE_SIZE_BIT];
    }

    public void clearVersion() {
        this.version = null;
    }

    public boolean hasId() {
        return this.id != null;
    }

    /**
     * Performs no checks and never throws.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    public boolean isMarkedForDeleteSet() {
        return this.setFlags[IS_MARKED_FOR_DELETE_BIT];
    }

    public boolean isWatchedSet() {
        return this.setFlags[IS_WATCHED_BIT];
    }

    public boolean isWeakSignalSet() {
        return this.setFlags[IS_WEAK_SIGNAL_BIT];
    }

    /**
     * The first eleven fields, version through fileSize, are always printed. Primitives print
     * their value regardless of flags, and absent objects print the text null. transcodedFileSize
     * and isWeakSignalHappenedDuringRecording appear only when flagged, and externalFileSystemUUID
     * only when non-null.
     */
    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer("RecordedProgram(");
        buffer.append("version:");
        String value = this.version;
        if (value == null) {
            buffer.append("null");
        } else {
            buffer.append(value);
        }
        buffer.append(", ");
        buffer.append("id:");
        value = this.id;
        if (value == null) {
            buffer.append("null");
        } else {
            buffer.append(value);
        }
        buffer.append(", ");
        buffer.append("isWatched:");
        buffer.append(this.isWatched);
        buffer.append(", ");
        buffer.append("startTime:");
        buffer.append(this.startTime);
        buffer.append(", ");
        buffer.append("endTime:");
        buffer.append(this.endTime);
        buffer.append(", ");
        buffer.append("isMarkedForDelete:");
        buffer.append(this.isMarkedForDelete);
        buffer.append(", ");
        buffer.append("status:");
        buffer.append(this.status);
        buffer.append(", ");
        buffer.append("transcodeStatus:");
        buffer.append(this.transcodeStatus);
        buffer.append(", ");
        buffer.append("metadata:");
        RecordingMetadata ownMetadata = this.metadata;
        if (ownMetadata == null) {
            buffer.append("null");
        } else {
            buffer.append(ownMetadata);
        }
        buffer.append(", ");
        buffer.append("epgMetadata:");
        EPGMetadata ownEpgMetadata = this.epgMetadata;
        if (ownEpgMetadata == null) {
            buffer.append("null");
        } else {
            buffer.append(ownEpgMetadata);
        }
        buffer.append(", ");
        buffer.append("fileSize:");
        buffer.append(this.fileSize);
        if (this.setFlags[TRANSCODED_FILE_SIZE_BIT]) {
            buffer.append(", ");
            buffer.append("transcodedfileSize:");
            buffer.append(this.transcodedFileSize);
        }
        if (this.externalFileSystemUUID != null) {
            buffer.append(", ");
            buffer.append("externalFileSystemUUID:");
            value = this.externalFileSystemUUID;
            if (value == null) {
                buffer.append("null");
            } else {
                buffer.append(value);
            }
        }
        // Each optional part writes its own leading separator, so an omitted field leaves no stray
        // comma before the closing parenthesis.
        if (this.setFlags[IS_WEAK_SIGNAL_BIT]) {
            buffer.append(", ");
            buffer.append("isWeakSignalHappenedDuringRecording:");
            buffer.append(this.isWeakSignalHappenedDuringRecording);
        }
        buffer.append(")");
        return buffer.toString();
    }
}
