/*
 * Carries storage details under the same presence-by-null rules as IpInfo, across a string field
 * and a list of StorageMountInfo entries. Copying, ordering, equality and hashing each test
 * whether a field is set before touching its value, so an unset list is never mistaken for an
 * empty one. The list can be shared with callers through the constructor, the setter and the
 * getter, while the copy constructor builds a separate list of copied entries. Entries are
 * appended with addToStorageMountInfo, which starts a list when none exists.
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
 * Holds a version string and a list of mount entries; presence of each field is whether it is
 * non-null.
 */
public class StorageInfo {

    @FieldId(id = 1)
    public String version;

    @FieldId(id = 2)
    public List<StorageMountInfo> storageMountInfo;

    public StorageInfo() {
    }

    public StorageInfo(
            String version,
            List<StorageMountInfo> storageMountInfo) {
        this();
        this.version = version;

        // The list is stored by reference, so later changes to the caller's list show up here.
        this.storageMountInfo = storageMountInfo;
    }

    /**
     * Builds a new list with a copied StorageMountInfo for each element, so changes to the copy's
     * entries do not reach the source; the version string is shared since it is immutable.
     */
    public StorageInfo(StorageInfo other) {
        if (other.version != null) {
            this.version = other.version;
        }
        // An unset list in the source stays null here rather than becoming empty, so its presence
        // survives the copy.
        if (other.storageMountInfo != null) {
            List<StorageMountInfo> __this__storageMountInfo = new ArrayList<StorageMountInfo>();
            for (StorageMountInfo other_element : other.storageMountInfo) {
                __this__storageMountInfo.add(new StorageMountInfo(other_element));
            }
            this.storageMountInfo = __this__storageMountInfo;
        }
    }

    /**
     * Creates the list on first add, so an object with no list gains one holding just this
     * element.
     */
    public void addToStorageMountInfo(StorageMountInfo elem) {
        if (this.storageMountInfo == null) {
            this.storageMountInfo = new ArrayList<StorageMountInfo>();
        }
        this.storageMountInfo.add(elem);
    }

    public void clear() {
        this.version = null;
        this.storageMountInfo = null;
    }

    /**
     * Orders by class name for foreign types, then a null field sorts before a set one, version
     * before the mount list.
     */
    public int compareTo(Object anObject) {

        if (!this.getClass().equals(anObject.getClass())) {
            return this.getClass().getName().compareTo(anObject.getClass().getName());
        }

        StorageInfo other = (StorageInfo) anObject;

        int lastComparison = 0;

        // A null version sorts before a set one, so a null version against "1.0" returns a
        // negative value without the lists being looked at.
        lastComparison = TBaseHelper.compareTo(this.version != null, other.version != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.version != null) {
            lastComparison = TBaseHelper.compareTo(this.version, other.version);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = TBaseHelper.compareTo(this.storageMountInfo != null, other.storageMountInfo != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.storageMountInfo != null) {
            // TBaseHelper compares list sizes first, so a shorter list sorts first; only
            // equal-length lists are compared element by element.
            lastComparison = TBaseHelper.compareTo(this.storageMountInfo, other.storageMountInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        return 0;
    }

    public StorageInfo deepCopy() {
        return new StorageInfo(this);
    }

    /**
     * Each field matches when both sides are null or both values are equal, so a null list and an
     * empty list are unequal even though getStorageMountInfoSize reports 0 for both.
     */
    public boolean isEqualTo(StorageInfo that) {
        if (that == null) {
            return false;
        }

        boolean this_version = (this.version != null);
        boolean that_version = (that.version != null);
        if (this_version || that_version) {
            if (!(this_version && that_version)) {
                return false;
            }
            if (!this.version.equals(that.version)) {
                return false;
            }
        }

        boolean this_storageMountInfo = (this.storageMountInfo != null);
        boolean that_storageMountInfo = (that.storageMountInfo != null);
        if (this_storageMountInfo || that_storageMountInfo) {
            if (!(this_storageMountInfo && that_storageMountInfo)) {
                return false;
            }
            // Delegates to List.equals, which compares elements in order using
            // StorageMountInfo.equals.
            if (!this.storageMountInfo.equals(that.storageMountInfo)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof StorageInfo) {
            return this.isEqualTo((StorageInfo) that);
        }
        return false;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this object.
     */
    public List<StorageMountInfo> getStorageMountInfo() {
        return this.storageMountInfo;
    }

    /**
     * Returns null rather than an empty iterator when the list is unset, so callers must check for
     * null.
     */
    public Iterator<StorageMountInfo> storageMountInfoIterator() {
        return (this.storageMountInfo == null) ? null : this.storageMountInfo.iterator();
    }

    /**
     * Reports 0 both for an unset list and for an empty one.
     */
    public int getStorageMountInfoSize() {
        return (this.storageMountInfo == null) ? 0 : this.storageMountInfo.size();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();

        // The presence flag is hashed before each field so that a null field and a set field hash
        // differently.
        builder.append(version != null);
        if (version != null) {
            builder.append(version);
        }

        builder.append(storageMountInfo != null);
        if (storageMountInfo != null) {
            // HashCodeBuilder uses the list's own hashCode, which combines the element hashes in
            // order, in line with the List.equals check in isEqualTo.
            builder.append(storageMountInfo);
        }

        return builder.toHashCode();
    }

    public String getVersion() {
        return this.version;
    }

    public boolean isSetStorageMountInfo() {
        return this.storageMountInfo != null;
    }

    public boolean isSetVersion() {
        return this.version != null;
    }

    /**
     * Like the constructor, this keeps the caller's list by reference, and passing null makes the
     * field unset.
     */
    public void setStorageMountInfo(List<StorageMountInfo> storageMountInfo) {
        this.storageMountInfo = storageMountInfo;
    }

    /**
     * Passing true has no effect; the list can only be made present through a setter or
     * addToStorageMountInfo.
     */
    public void setStorageMountInfoIsSet(boolean set) {
        if (!set) {
            this.storageMountInfo = null;
        }
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Only false acts, clearing the version; true leaves it as it is.
     */
    public void setVersionIsSet(boolean set) {
        if (!set) {
            this.version = null;
        }
    }

    public void unsetStorageMountInfo() {
        this.storageMountInfo = null;
    }

    public void unsetVersion() {
        this.version = null;
    }

    public void validate() throws TException {
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("StorageInfo(");
        sb.append("version:");
        if (this.version == null) {
            sb.append("null");
        } else {
            sb.append(this.version);
        }
        sb.append(", ");
        sb.append("storageMountInfo:");
        if (this.storageMountInfo == null) {
            sb.append("null");
        } else {
            // The list prints through its own toString, so each entry appears as StorageMountInfo
            // renders it, inside square brackets.
            sb.append(this.storageMountInfo);
        }
        sb.append(")");
        return sb.toString();
    }
}
