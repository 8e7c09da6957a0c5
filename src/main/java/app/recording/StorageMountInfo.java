/*
 * Describes one storage mount: a storage node id and mount point string, and total and free space
 * as longs. The strings count as present when non-null. Each long records presence in its own
 * isSetFlags slot, which its setter sets and its unset and setXSet(false) methods clear. compareTo
 * checks presence and then value for each field in declaration order. matches, through equals, and
 * hashCode check presence only for the strings. copy uses the copy constructor, which carries over
 * the flag array and the field values.
 */
package app.recording;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import com.amazon.whisperplay.thrift.FieldId;

public class StorageMountInfo {
	private static final int TOTAL_SPACE_INDEX = 0;
	private static final int FREE_SPACE_INDEX = 1;


	// Tracks which primitive fields have been assigned
	private boolean[] isSetFlags = new boolean[2];

	@FieldId(id = 1)
	public String storageNodeId;
	@FieldId(id = 2)
	public String mountPoint;
	@FieldId(id = 3, isSetIndex = TOTAL_SPACE_INDEX)
	public long totalSpace;
	@FieldId(id = 4, isSetIndex = FREE_SPACE_INDEX)
	public long freeSpace;
	
	public StorageMountInfo () {}

	/**
	 * Marks both longs present, including zero values. Any long is accepted, and no relation
	 * between freeSpace and totalSpace is checked here.
	 */
	public StorageMountInfo(String storageNodeId, String mountPoint, long totalSpace, long freeSpace) {
		this();
		this.storageNodeId = storageNodeId;
		this.mountPoint = mountPoint;
		this.totalSpace = totalSpace;
		isSetFlags[TOTAL_SPACE_INDEX] = true;
		this.freeSpace = freeSpace;
		isSetFlags[FREE_SPACE_INDEX] = true;
	}


	public StorageMountInfo(StorageMountInfo storageMountInfo) {

		// Both arrays have length 2 because they come from the same class, so the whole set state
		// is copied.
		System.arraycopy(storageMountInfo.isSetFlags, 0, isSetFlags, 0, storageMountInfo.isSetFlags.length);
		// Strings are immutable, so copying the reference is enough. A null source field is
		// skipped and stays null.
		if (storageMountInfo.storageNodeId != null) {
			this.storageNodeId = storageMountInfo.storageNodeId;
		}
		if (storageMountInfo.mountPoint != null) {
			this.mountPoint = storageMountInfo.mountPoint;
		}
		this.totalSpace = storageMountInfo.totalSpace;
		this.freeSpace = storageMountInfo.freeSpace;
	}



	/**
	 * Returns the object to its no-argument state: strings null, both flags false, both longs 0.
	 */
	public void clear() {
		this.storageNodeId = null;
		this.mountPoint = null;
		setTotalSpaceSet(false);
		this.totalSpace = 0;
		setFreeSpaceSet(false);
		this.freeSpace = 0;
		
	}


	/**
	 * Stops at the first difference. For example, with equal ids and mount points and both totals
	 * set, totalSpace 100 against 200 gives a negative result, and freeSpace is never read. For
	 * each long, a set flag sorts after an unset one. A null argument throws NullPointerException
	 * at getClass.
	 */
	public int compareTo(Object otherObject) {

		if (!getClass().equals(otherObject.getClass())) {
			return getClass().getName().compareTo(otherObject.getClass().getName());
		}

		int lastComparison = 0;
		StorageMountInfo storageMountInfo = (StorageMountInfo) otherObject;

		lastComparison = TBaseHelper.compareTo(this.isStorageNodeIdSet(), storageMountInfo.isStorageNodeIdSet());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (this.isStorageNodeIdSet()) {
			lastComparison = TBaseHelper.compareTo(this.storageNodeId, storageMountInfo.storageNodeId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = TBaseHelper.compareTo(this.isMountPointSet(), storageMountInfo.isMountPointSet());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (this.isMountPointSet()) {
			lastComparison = TBaseHelper.compareTo(this.mountPoint, storageMountInfo.mountPoint);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = TBaseHelper.compareTo(this.isSetFlags[TOTAL_SPACE_INDEX], storageMountInfo.isSetFlags[TOTAL_SPACE_INDEX]);
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (this.isSetFlags[TOTAL_SPACE_INDEX]) {
			lastComparison = TBaseHelper.compareTo(this.totalSpace, storageMountInfo.totalSpace);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = TBaseHelper.compareTo(this.isSetFlags[FREE_SPACE_INDEX], storageMountInfo.isSetFlags[FREE_SPACE_INDEX]);
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (this.isSetFlags[FREE_SPACE_INDEX]) {
			lastComparison = TBaseHelper.compareTo(this.freeSpace, storageMountInfo.freeSpace);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return lastComparison;
	}


	public StorageMountInfo copy() {
		return new StorageMountInfo(this);
	}


	public boolean matches(StorageMountInfo that) {

		if (that == null) {
			return false;
		}
		boolean this_present_storageNodeId = this.isStorageNodeIdSet();
		boolean that_present_storageNodeId = that.isStorageNodeIdSet();

		// Both absent counts as equal, exactly one present is a mismatch, and both present falls
		// through to String.equals.
		if (this_present_storageNodeId || that_present_storageNodeId) {
			if (!(this_present_storageNodeId && that_present_storageNodeId)) {
				return false;
			}
			if (!this.storageNodeId.equals(that.storageNodeId)) {
				return false;
			}
		}
		boolean this_present_mountPoint = this.isMountPointSet();
		boolean that_present_mountPoint = that.isMountPointSet();

		if (this_present_mountPoint || that_present_mountPoint) {
			if (!(this_present_mountPoint && that_present_mountPoint)) {
				return false;
			}
			if (!this.mountPoint.equals(that.mountPoint)) {
				return false;
			}
		}
		// The longs are compared by value with no look at their flags. An unset totalSpace of 0
		// therefore matches a set totalSpace of 0, although compareTo orders the two apart.
		if (this.totalSpace != that.totalSpace) {
			return false;
		}
		if (this.freeSpace != that.freeSpace) {
			return false;
		}
		return true;
	}




	public long getFreeSpace() {
		return this.freeSpace;
	}


	@Override
	public boolean equals(Object that) {

		if (that == null) {
			return false;
		}
		if (that instanceof StorageMountInfo) {
			return this.matches((StorageMountInfo) that);
		} else {
			return false;
		}
	}

	public String getMountPoint() {
		return this.mountPoint;
	}


	public String getStorageNodeId() {
		return this.storageNodeId;
	}


	public long getTotalSpace() {
		return this.totalSpace;
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hasher = new HashCodeBuilder();
		boolean present_storageNodeId = isStorageNodeIdSet();
		hasher.append(present_storageNodeId);
		if (present_storageNodeId) {
			hasher.append(storageNodeId);
		}
		boolean present_mountPoint = isMountPointSet();
		hasher.append(present_mountPoint);
		if (present_mountPoint) {
			hasher.append(mountPoint);
		}
		// The presence of each long is fixed at true, so the hash follows the values and ignores
		// the flags, the same way matches does.
		boolean present_totalSpace = true;
		hasher.append(present_totalSpace);
		if (present_totalSpace) {
			hasher.append(totalSpace);
		}
		boolean present_freeSpace = true;
		hasher.append(present_freeSpace);
		if (present_freeSpace) {
			hasher.append(freeSpace);
		}
		return hasher.toHashCode();
	}


	public boolean isFreeSpaceSet() {
		return this.isSetFlags[FREE_SPACE_INDEX];
	}


	public boolean isMountPointSet() {
		return this.mountPoint != null;
	}


	public boolean isStorageNodeIdSet() {
		return this.storageNodeId != null;
	}


	public boolean isTotalSpaceSet() {
		return this.isSetFlags[TOTAL_SPACE_INDEX];
	}


	public void setFreeSpace(long freeSpace) {
		this.freeSpace = freeSpace;
		this.isSetFlags[FREE_SPACE_INDEX] = true;
	}


	/**
	 * Passing true marks the current value present without changing it. A freeSpace that was never
	 * assigned would then be reported as 0.
	 */
	public void setFreeSpaceSet(boolean setStatus) {
		this.isSetFlags[FREE_SPACE_INDEX] = setStatus;
	}


	public void setMountPoint(String mountPoint) {
		this.mountPoint = mountPoint;
	}


	/**
	 * Only false has an effect. true cannot make a null mount point present.
	 */
	public void setMountPointSet(boolean setStatus) {
		if (!setStatus) {
			this.mountPoint = null;
		}
	}

	public void setStorageNodeId(String storageNodeId) {
		this.storageNodeId = storageNodeId;
	}


	public void setStorageNodeIdSet(boolean setStatus) {
		if (!setStatus) {
			this.storageNodeId = null;
		}
	}


	public void setTotalSpace(long totalSpace) {
		this.totalSpace = totalSpace;
		this.isSetFlags[TOTAL_SPACE_INDEX] = true;
	}


	public void setTotalSpaceSet(boolean setStatus) {
		this.isSetFlags[TOTAL_SPACE_INDEX] = setStatus;
	}


	@Override
	public String toString() {
		StringBuffer stringBuffer = new StringBuffer("StorageMountInfo(");

		stringBuffer.append("storageNodeId:");
		if (this.storageNodeId == null) {
			stringBuffer.append("null");
		} else {
			stringBuffer.append(this.storageNodeId);
		}
		stringBuffer.append(", ");
		stringBuffer.append("mountPoint:");
		if (this.mountPoint == null) {
			stringBuffer.append("null");
		} else {
			stringBuffer.append(this.mountPoint);
		}
		stringBuffer.append(", ");
		// Both longs are printed whether or not their flags are set, so an unset value shows as
		// its stored number.
		stringBuffer.append("totalSpace:");
		stringBuffer.append(this.totalSpace);
		stringBuffer.append(", ");
		stringBuffer.append("freeSpace:");
		stringBuffer.append(this.freeSpace);
		stringBuffer.append(")");
		return stringBuffer.toString();
	}


	/**
	 * Clears the flag only. The stored value survives and is still used by matches, hashCode and
	 * toString.
	 */
	public void unsetFreeSpace() {
		this.isSetFlags[FREE_SPACE_INDEX] = false;
	}



	public void unsetMountPoint() {
		this.mountPoint = null;
	}


	public void unsetStorageNodeId() {
		this.storageNodeId = null;
	}


	public void unsetTotalSpace() {
		this.isSetFlags[TOTAL_SPACE_INDEX] = false;
	}


	/**
	 * Runs no checks, so negative sizes and null strings pass.
	 */
	public void validate() throws TException {
	}

}
