/*
 * Wraps an integer result code and an optional ChannelList as one value. A one-slot boolean vector
 * records whether the code has been set, because an int field cannot be null. The setter and the
 * constructor raise that flag, and unset and clear lower it. Copying and compareTo carry the flag
 * along, while isEqualTo and hashCode look only at the code's value.
 */
package app.recording;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import com.amazon.whisperplay.thrift.FieldId;

public class ChannelListResult {
    private static final int __RESULTCODE_ISSET_ID = 0;
    /**
     * Slot __RESULTCODE_ISSET_ID holds the set flag for resultCode. The default constructor leaves
     * it false.
     */
    private boolean[] __isset_vector = new boolean[1];
    @FieldId(id = 2)
    public ChannelList channelList;
    /**
     * isSetIndex ties this field to slot 0 of __isset_vector.
     */
    @FieldId(id = 1, isSetIndex = __RESULTCODE_ISSET_ID)
    public int resultCode;

    public ChannelListResult() {
    }

    /**
     * Marks resultCode as set even when the given code is 0.
     */
    public ChannelListResult(int resultCode, ChannelList channelList) {
        this();
        this.resultCode = resultCode;
        this.__isset_vector[__RESULTCODE_ISSET_ID] = true;
        this.channelList = channelList;
    }

    public ChannelListResult(ChannelListResult other) {
        // Copies the flags first so the copy keeps the set or unset state of the source. The
        // channel list is then deep-copied.
        System.arraycopy(other.__isset_vector, 0, this.__isset_vector, 0, other.__isset_vector.length);
        this.resultCode = other.resultCode;
        if (other.channelList != null) {
            this.channelList = new ChannelList(other.channelList);
        }
    }

    /**
     * Lowers the flag and zeroes the code, leaving the object in the same state as a new default
     * instance.
     */
    public void clear() {
        setResultCodeIsSet(false);
        this.resultCode = 0;
        this.channelList = null;
    }

    /**
     * Orders by class name, then by the set flag, then by resultCode only when it is set, then by
     * channel list presence, then by ChannelList.compareTo. An unset code sorts before any set
     * code, for example one set to 5.
     */
    public int compareTo(Object otherObject) {
        if (!getClass().equals(otherObject.getClass())) {
            return getClass().getName().compareTo(otherObject.getClass().getName());
        }
        ChannelListResult typedOther = (ChannelListResult) otherObject;
        int lastComparison = TBaseHelper.compareTo(this.__isset_vector[__RESULTCODE_ISSET_ID], typedOther.__isset_vector[__RESULTCODE_ISSET_ID]);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.__isset_vector[__RESULTCODE_ISSET_ID] && (lastComparison = TBaseHelper.compareTo(this.resultCode, typedOther.resultCode)) != 0) {
            return lastComparison;
        }
        int channelListIsSetComparison = TBaseHelper.compareTo(this.channelList != null, typedOther.channelList != null);
        if (channelListIsSetComparison != 0) {
            return channelListIsSetComparison;
        }
        if (this.channelList == null || (lastComparison = this.channelList.compareTo(typedOther.channelList)) == 0) {
            return 0;
        }
        return lastComparison;
    }

    public ChannelListResult copy() {
        return new ChannelListResult(this);
    }

    public boolean isEqualTo(ChannelListResult that) {
        // Compares resultCode by value alone without consulting the set flag, so a default
        // instance and one with setResultCode(0) match on this field.
        if (that == null || this.resultCode != that.resultCode) {
            return false;
        }
        boolean this_present_channelList = this.channelList != null;
        boolean that_present_channelList = that.channelList != null;
        // Absent lists match each other. Present lists are compared with ChannelList.isEqualTo.
        if ((this_present_channelList || that_present_channelList) && !(this_present_channelList && that_present_channelList && this.channelList.isEqualTo(that.channelList))) {
            return false;
        }
        return true;
    }

    public ChannelList getChannelList() {
        return this.channelList;
    }

    @Override // java.lang.Object
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof ChannelListResult) {
            return isEqualTo((ChannelListResult) that);
        }
        return false;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public boolean hasChannelList() {
        return this.channelList != null;
    }

    public boolean isResultCodeSet() {
        return this.__isset_vector[__RESULTCODE_ISSET_ID];
    }

    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        // The constant true stands in for a presence flag, so the hash, like isEqualTo, does not
        // depend on whether the code is set.
        builder.append(true);
        builder.append(this.resultCode);
        boolean present_channelList = this.channelList != null;
        builder.append(present_channelList);
        if (present_channelList) {
            builder.append(this.channelList);
        }
        return builder.toHashCode();
    }

    public void setChannelList(ChannelList channelList) {
        this.channelList = channelList;
    }

    /**
     * Passing true has no effect; only false clears the channel list.
     */
    public void setChannelListIsSet(boolean value) {
        if (!value) {
            this.channelList = null;
        }
    }

    /**
     * Raises the set flag together with the value.
     */
    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
        this.__isset_vector[__RESULTCODE_ISSET_ID] = true;
    }

    public void setResultCodeIsSet(boolean value) {
        this.__isset_vector[__RESULTCODE_ISSET_ID] = value;
    }

    public void unsetChannelList() {
        this.channelList = null;
    }

    /**
     * Lowers only the flag; getResultCode still returns the old value.
     */
    public void unsetResultCode() {
        this.__isset_vector[__RESULTCODE_ISSET_ID] = false;
    }

    /**
     * Checks nothing, so it never throws.
     */
    public void validate() throws TException {
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuffer toStringSB = new StringBuffer("ChannelListResult(");
        toStringSB.append("resultCode:");
        // Prints the code whether or not it is set, so an unset code appears as its stored value.
        toStringSB.append(this.resultCode);
        toStringSB.append(", ");
        toStringSB.append("channelList:");
        if (this.channelList == null) {
            toStringSB.append("null");
        } else {
            toStringSB.append(this.channelList);
        }
        toStringSB.append(")");
        return toStringSB.toString();
    }
}
