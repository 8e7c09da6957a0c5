/*
 * Holds a version string and a list of channel metadata entries, and gives them Thrift-style value
 * semantics: copying, ordering, equality, hashing and printing. A null field means the field is
 * absent, and every comparison checks presence before it compares values. The list is stored by
 * reference through the constructor and setter. The copy constructor and copy() build a fresh list
 * with each element duplicated.
 */
package app.recording;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import com.amazon.whisperplay.thrift.FieldId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChannelList {
    /**
     * Field id 1. A null version counts as absent: hasVersion reports false, and compareTo sorts
     * it before any present version.
     */
    @FieldId(id = 1)
    public String version;

    /**
     * Field id 2. A null list is absent, which differs from an empty list. getChannelMetadataSize
     * returns 0 for both, but hasChannelMetadata and isEqualTo tell them apart.
     */
    @FieldId(id = 2)
    public List<ChannelMetadata> channelMetadata;

    public ChannelList() {
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes made through either
     * reference are seen by both.
     */
    public ChannelList(String version, List<ChannelMetadata> channelMetadata) {
        this();
        this.version = version;
        this.channelMetadata = channelMetadata;
    }

    /**
     * Makes a deep copy: each element passes through the ChannelMetadata copy constructor into a
     * new ArrayList. The version string is shared, since strings are immutable. Passing null
     * throws NullPointerException.
     */
    public ChannelList(ChannelList other) {
        if (other.version != null) {
            this.version = other.version;
        }
        if (other.channelMetadata != null) {
            List<ChannelMetadata> __this__channelMetadata = new ArrayList<>();
            Iterator<ChannelMetadata> it = other.channelMetadata.iterator();
            while (it.hasNext()) {
                __this__channelMetadata.add(new ChannelMetadata(it.next()));
            }
            this.channelMetadata = __this__channelMetadata;
        }
    }

    /**
     * Creates the list on first use, so adding works after the default constructor, clear() or
     * unsetChannelMetadata().
     */
    public void addChannelMetadata(ChannelMetadata elem) {
        if (this.channelMetadata == null) {
            this.channelMetadata = new ArrayList();
        }
        this.channelMetadata.add(elem);
    }

    public void clear() {
        this.version = null;
        this.channelMetadata = null;
    }

    /**
     * Orders by class name when the classes differ, then by version presence, then by version
     * value, then by list presence, then by the lists. Because TBaseHelper compares booleans as
     * false before true, an absent field sorts first. A null argument throws NullPointerException.
     */
    public int compareTo(Object otherObject) {
        int lastComparison;
        if (!getClass().equals(otherObject.getClass())) {
            return getClass().getName().compareTo(otherObject.getClass().getName());
        }
        ChannelList typedOther = (ChannelList) otherObject;
        int versionIsSetComparison = TBaseHelper.compareTo(this.version != null, typedOther.version != null);
        if (versionIsSetComparison != 0) {
            return versionIsSetComparison;
        }
        // This is reached only when both versions have the same presence, so a non-null
        // this.version means the other version is non-null too.
        if (!(this.version == null || (lastComparison = TBaseHelper.compareTo(this.version, typedOther.version)) == 0)) {
            return lastComparison;
        }
        int channelMetadataIsSetComparison = TBaseHelper.compareTo(this.channelMetadata != null, typedOther.channelMetadata != null);
        if (channelMetadataIsSetComparison != 0) {
            return channelMetadataIsSetComparison;
        }
        // When both lists are absent the result is 0; otherwise TBaseHelper compares the two
        // lists.
        if (this.channelMetadata == null || (lastComparison = TBaseHelper.compareTo(this.channelMetadata, typedOther.channelMetadata)) == 0) {
            return 0;
        }
        return lastComparison;
    }

    public ChannelList copy() {
        return new ChannelList(this);
    }

    public boolean isEqualTo(ChannelList that) {
        if (that == null) {
            return false;
        }
        boolean this_present_version = this.version != null;
        boolean that_present_version = that.version != null;
        // Two absent versions match; an absent version never matches a present one. For example,
        // null against "1" returns false.
        if ((this_present_version || that_present_version) && !(this_present_version && that_present_version && this.version.equals(that.version))) {
            return false;
        }
        boolean this_present_channelMetadata = this.channelMetadata != null;
        boolean that_present_channelMetadata = that.channelMetadata != null;
        // Uses the same presence rule as version, then List.equals, which compares the elements
        // pairwise and in order.
        if (!(!this_present_channelMetadata && !that_present_channelMetadata) && (!this_present_channelMetadata || !that_present_channelMetadata || !this.channelMetadata.equals(that.channelMetadata))) {
            return false;
        }
        return true;
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof ChannelList) {
            return isEqualTo((ChannelList) that);
        }
        return false;
    }

    public List<ChannelMetadata> getChannelMetadata() {
        return this.channelMetadata;
    }

    /**
     * Returns null rather than an empty iterator when the list is absent, so callers must check
     * before iterating.
     */
    public Iterator<ChannelMetadata> getChannelMetadataIterator() {
        if (this.channelMetadata == null) {
            return null;
        }
        return this.channelMetadata.iterator();
    }

    public int getChannelMetadataSize() {
        if (this.channelMetadata == null) {
            return 0;
        }
        return this.channelMetadata.size();
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Appends a presence flag before each value, matching the absent-versus-present
        // distinction that isEqualTo draws.
        HashCodeBuilder builder = new HashCodeBuilder();
        boolean present_version = this.version != null;
        builder.append(present_version);
        if (present_version) {
            builder.append(this.version);
        }
        boolean present_channelMetadata = this.channelMetadata != null;
        builder.append(present_channelMetadata);
        if (present_channelMetadata) {
            builder.append(this.channelMetadata);
        }
        return builder.toHashCode();
    }

    public String getVersion() {
        return this.version;
    }

    public boolean hasChannelMetadata() {
        return this.channelMetadata != null;
    }

    public boolean hasVersion() {
        return this.version != null;
    }

    public void setChannelMetadata(List<ChannelMetadata> channelMetadata) {
        this.channelMetadata = channelMetadata;
    }

    /**
     * Passing true has no effect; only false clears the list.
     */
    public void setChannelMetadataIsSet(boolean value) {
        if (!value) {
            this.channelMetadata = null;
        }
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionIsSet(boolean value) {
        if (!value) {
            this.version = null;
        }
    }

    public void unsetChannelMetadata() {
        this.channelMetadata = null;
    }

    public void unsetVersion() {
        this.version = null;
    }

    /**
     * Checks nothing, so it never throws.
     */
    public void validate() throws TException {
    }

    @Override // java.lang.Object
    public String toString() {
        // Prints an absent field as "null" and renders the list through its own toString.
        StringBuffer toStringSB = new StringBuffer("ChannelList(");
        toStringSB.append("version:");
        if (this.version == null) {
            toStringSB.append("null");
        } else {
            toStringSB.append(this.version);
        }
        toStringSB.append(", ");
        toStringSB.append("channelMetadata:");
        if (this.channelMetadata == null) {
            toStringSB.append("null");
        } else {
            toStringSB.append(this.channelMetadata);
        }
        toStringSB.append(")");
        return toStringSB.toString();
    }
}
