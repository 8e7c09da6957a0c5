/*
 * Holds a snapshot of system-update state as a Thrift-style struct, with each field tagged by a
 * FieldId number. The five primitive fields cannot be null, so their presence is tracked in
 * issetFlags. Their setters, unset methods, clear() and the full constructor update those flags.
 * Strings, the reason list and the five UpdateStatus fields use null to mean unset. hashCode,
 * isEqual and compareTo walk the fields in the same order, but only compareTo looks at the
 * presence flags; hashing and equality look at primitive values alone. The copy constructor and
 * deepCopy give the copy its own reason list.
 */
package app.recording;

import org.apache.thrift.TBaseHelper;
import org.apache.commons.lang.builder.HashCodeBuilder;
import com.amazon.whisperplay.thrift.FieldId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * SystemUpdatesInfo has information about system updates and
 * whether the device can be updated.
 */
public class SystemUpdatesInfo {

	/**
	 * Slot numbers in issetFlags, one per primitive field. Both the isSetIndex annotation values
	 * and the accessor methods below use these constants, so each must stay distinct and below the
	 * array length of 5.
	 */
	private static final int LAST_OS_INSTALLATION_MILLIS_INDEX = 0;
	private static final int LAST_CHECKED_MILLIS_INDEX = 1;
	private static final int UPDATE_EXISTS_INDEX = 2;
	private static final int MANIFEST_ID_INDEX = 3;
	private static final int SHOULD_FORCE_INSTALL_INDEX = 4;
	 
	/**
	 * All five flags start false, so a fresh object reports every primitive as unset even though
	 * its value reads 0 or false. Reference fields have no slot here; null alone marks them unset.
	 */
	private boolean[] issetFlags = new boolean[5];
	/**
	 * The build version name of the OS.
	 */
	@FieldId(id = 2)
	public String roBuildVersionName;
	
	/**
	 * lastOSInstallationMillis is the time of the last OS installation in milliseconds.
	 */
	@FieldId(id = 4, isSetIndex = LAST_OS_INSTALLATION_MILLIS_INDEX)
	public long lastOSInstallationMillis;

	/**
	 * lastCheckedMillis is the time of the last check for system updates.
	 */
	@FieldId(id = 6, isSetIndex = LAST_CHECKED_MILLIS_INDEX)
	public long lastCheckedMillis;

	/** 
	 * Tells if the device has updates available.
	 */
	@FieldId(id = 8, isSetIndex = UPDATE_EXISTS_INDEX)
	public boolean updateExists;

	/**
	 * The manifest id of the update.
	 */
	@FieldId(id = 9, isSetIndex = MANIFEST_ID_INDEX)
	public long manifestId;

	/**
	 * Whether the update should be force installed.
	 */
	@FieldId(id = 10, isSetIndex = SHOULD_FORCE_INSTALL_INDEX)
	public boolean shouldForceInstall;

	/**
	 * Friendly name of the package version.
	 * */
	@FieldId(id = 11)
	public String packageVersionFriendlyName;

	/**
	 * Reasons why the platform could not install the updates.
	 */
	@FieldId(id = 13)
	public List<String> reasonsNotToInstall;

	/**
	 * The status fields have no isSetIndex, so their presence is null-based like the Strings, and
	 * they share the same FieldId number space as the value fields.
	 */
	@FieldId(id = 1)
	public UpdateStatus roBuildVersionNameStatus;

	@FieldId(id = 3)
	public UpdateStatus lastOSInstallationMillisStatus;

	@FieldId(id = 5)
	public UpdateStatus lastCheckedMillisStatus;

	@FieldId(id = 7)
	public UpdateStatus checkedForUpdatesStatus;

	@FieldId(id = 12)
	public UpdateStatus reasonsNotToInstallStatus;

	/**
	 * Every status starts at DID_NOT_ATTEMPT rather than null, so each isSet...Status method
	 * returns true on a new object. Value fields keep Java defaults (null, 0, false) and all
	 * presence flags stay false.
	 */
	public SystemUpdatesInfo() {

		this.roBuildVersionNameStatus = UpdateStatus.DID_NOT_ATTEMPT;
		this.lastOSInstallationMillisStatus = UpdateStatus.DID_NOT_ATTEMPT;
		this.lastCheckedMillisStatus = UpdateStatus.DID_NOT_ATTEMPT;
		this.checkedForUpdatesStatus = UpdateStatus.DID_NOT_ATTEMPT;
		this.reasonsNotToInstallStatus = UpdateStatus.DID_NOT_ATTEMPT;
	}

	public SystemUpdatesInfo(UpdateStatus roBuildVersionNameStatus,
			String roBuildVersionName, UpdateStatus lastOSInstallationMillisStatus,
			long lastOSInstallationMillis, UpdateStatus lastCheckedMillisStatus,
			long lastCheckedMillis, UpdateStatus checkedForUpdatesStatus,
			boolean updateExists, long manifestId, boolean shouldForceInstall,
			String packageVersionFriendlyName, UpdateStatus reasonsNotToInstallStatus,
			List<String> reasonsNotToInstall) {

		// Every status this() assigns is overwritten below by its argument. A null argument
		// therefore leaves that status unset instead of DID_NOT_ATTEMPT.
		this();
		this.roBuildVersionNameStatus = roBuildVersionNameStatus;
		this.roBuildVersionName = roBuildVersionName;
		this.lastOSInstallationMillisStatus = lastOSInstallationMillisStatus;
		this.lastOSInstallationMillis = lastOSInstallationMillis;
		// Each primitive assignment is paired with raising its flag. After this constructor all
		// five primitives report set, even when passed 0 or false.
		setLastOSInstallationMillisIsSet(true);
		this.lastCheckedMillisStatus = lastCheckedMillisStatus;

		this.lastCheckedMillis = lastCheckedMillis;
		setLastCheckedMillisIsSet(true);

		this.checkedForUpdatesStatus = checkedForUpdatesStatus;
		this.updateExists = updateExists;

		setUpdateExistsIsSet(true);

		this.manifestId = manifestId;
		setManifestIdIsSet(true);

		this.shouldForceInstall = shouldForceInstall;
		setShouldForceInstallIsSet(true);

		this.packageVersionFriendlyName = packageVersionFriendlyName;
		this.reasonsNotToInstallStatus = reasonsNotToInstallStatus;
		// The list is stored by reference, not copied, so later changes the caller makes to it
		// show through in this object and the reverse.
		this.reasonsNotToInstall = reasonsNotToInstall;
	}

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public SystemUpdatesInfo(SystemUpdatesInfo other) {

		// The presence flags are copied first; copying a primitive value without its flag would
		// leave it reported as unset.
		System.arraycopy(other.issetFlags, 0, issetFlags, 0, issetFlags.length);
		// This constructor does not call this(), so any status that is null in other stays null
		// here rather than becoming DID_NOT_ATTEMPT.
		if (other.roBuildVersionNameStatus != null) {

			this.roBuildVersionNameStatus = other.roBuildVersionNameStatus;
		}

		// String references are shared with other; String is immutable, so neither object can
		// change the other's text.
		if (other.roBuildVersionName != null) {

			this.roBuildVersionName = other.roBuildVersionName;
		}

		if (other.lastOSInstallationMillisStatus != null) {

			this.lastOSInstallationMillisStatus = other.lastOSInstallationMillisStatus;
		}

		// Primitives are copied whether or not they are set; their presence comes across through
		// the flags copied above.
		this.lastOSInstallationMillis = other.lastOSInstallationMillis;

		if (other.lastCheckedMillisStatus != null) {

			this.lastCheckedMillisStatus = other.lastCheckedMillisStatus;
		}

		this.lastCheckedMillis = other.lastCheckedMillis;

		if (other.checkedForUpdatesStatus != null) {

			this.checkedForUpdatesStatus = other.checkedForUpdatesStatus;
		}

		this.updateExists = other.updateExists;

		this.manifestId = other.manifestId;

		this.shouldForceInstall = other.shouldForceInstall;

		if (other.packageVersionFriendlyName != null) {

			this.packageVersionFriendlyName = other.packageVersionFriendlyName;
		}

		if (other.reasonsNotToInstallStatus != null) {

			this.reasonsNotToInstallStatus = other.reasonsNotToInstallStatus;
		}

		if (other.reasonsNotToInstall != null) {

			// A fresh ArrayList means adding or removing reasons on the copy leaves other's list
			// untouched, though the element strings are shared. The copy is an ArrayList whatever
			// List type other held, with order, duplicates and null elements kept.
			List<String> __this__reasonsNotToInstall = new ArrayList<String>();
			for (String other_element : other.reasonsNotToInstall) {

				__this__reasonsNotToInstall.add(other_element);
			}

			reasonsNotToInstall = __this__reasonsNotToInstall;
		}
	}

	/**
	 * Delegates to the copy constructor, so the result shares no mutable list with this object.
	 */
	public SystemUpdatesInfo deepCopy() {

		return new SystemUpdatesInfo(this);
	}

	/**
	 * Creates the list lazily, so calling this on an unset (null) list yields a one-element list.
	 * Duplicates and null are appended as given. If a list given to setReasonsNotToInstall rejects
	 * add, that call's exception propagates from here.
	 */
	public void addReasonNotToInstall(String elem) {

		if (this.reasonsNotToInstall == null) {

			this.reasonsNotToInstall = new ArrayList<String>();
		}

		this.reasonsNotToInstall.add(elem);
	}


	/**
	 * Returns the object to its no-arg constructor state. Statuses go back to DID_NOT_ATTEMPT, not
	 * null. References become null, and primitives become zero or false with their flags cleared.
	 */
	public void clear() {

		this.roBuildVersionNameStatus = UpdateStatus.DID_NOT_ATTEMPT;
		this.roBuildVersionName = null;

		this.lastOSInstallationMillisStatus = UpdateStatus.DID_NOT_ATTEMPT;
		setLastOSInstallationMillisIsSet(false);
		this.lastOSInstallationMillis = 0;

		this.lastCheckedMillisStatus = UpdateStatus.DID_NOT_ATTEMPT;
		setLastCheckedMillisIsSet(false);
		this.lastCheckedMillis = 0;

		this.checkedForUpdatesStatus = UpdateStatus.DID_NOT_ATTEMPT;
		setUpdateExistsIsSet(false);
		this.updateExists = false;

		setManifestIdIsSet(false);
		this.manifestId = 0;

		setShouldForceInstallIsSet(false);
		this.shouldForceInstall = false;

		this.packageVersionFriendlyName = null;
		this.reasonsNotToInstallStatus = UpdateStatus.DID_NOT_ATTEMPT;
		this.reasonsNotToInstall = null;
	}



	/**
	 * The build version name of the OS.
	 */
	public String getRoBuildVersionName() {

		return this.roBuildVersionName;
	}

	/**
	 * The build version name of the OS.
	 */
	public void setRoBuildVersionName(String roBuildVersionName) {

		this.roBuildVersionName = roBuildVersionName;
	}

	/**
	 * Equivalent to setRoBuildVersionNameIsSet(false).
	 */
	public void unsetRoBuildVersionName() {

		this.roBuildVersionName = null;
	}

	// Returns true if field roBuildVersionName is set (has been asigned a value) and false otherwise
	public boolean isSetRoBuildVersionName() {

		return this.roBuildVersionName != null;
	}

	/**
	 * Passing true does nothing; a String field only becomes set when a non-null value is
	 * assigned. The same holds for every reference-typed ...IsSet method below.
	 */
	public void setRoBuildVersionNameIsSet(boolean value) {

		if (!value) {

			this.roBuildVersionName = null;
		}
	}

	/**
	 * lastOSInstallationMillis is the time of the last OS installation in milliseconds.
	 */
	public long getLastOSInstallationMillis() {

		return this.lastOSInstallationMillis;
	}

	/**
	 * lastOSInstallationMillis is the time of the last OS installation in milliseconds.
	 */
	public void setLastOSInstallationMillis(long lastOSInstallationMillis) {

		this.lastOSInstallationMillis = lastOSInstallationMillis;
		// Raising the flag lets isSetLastOSInstallationMillis tell an explicit 0 apart from a
		// value never assigned.
		setLastOSInstallationMillisIsSet(true);
	}

	public void unsetLastOSInstallationMillis() {

		// Only the flag is cleared; the stored value stays. The getter, hashCode, isEqual and
		// toString still see it. For example, after setLastOSInstallationMillis(42) and then this
		// call, the getter returns 42 while isSet returns false.
		issetFlags[LAST_OS_INSTALLATION_MILLIS_INDEX] = false;
	}

	// Returns true if field lastOSInstallationMillis is set (has been asigned a value) and false otherwise
	public boolean isSetLastOSInstallationMillis() {

		// Reports the flag only, never whether the value is non-zero.
		return issetFlags[LAST_OS_INSTALLATION_MILLIS_INDEX];
	}

	public void setLastOSInstallationMillisIsSet(boolean value) {

		this.issetFlags[LAST_OS_INSTALLATION_MILLIS_INDEX] = value;
	}

	/**
	 * lastCheckedMillis is the time of the last check for system updates.
	 */
	public long getLastCheckedMillis() {

		return this.lastCheckedMillis;
	}

	/**
	 * lastCheckedMillis is the time of the last check for system updates.
	 */
	public void setLastCheckedMillis(long lastCheckedMillis) {

		this.lastCheckedMillis = lastCheckedMillis;
		// As with the other primitive setters, any value including 0 marks the field present.
		setLastCheckedMillisIsSet(true);
	}

	public void unsetLastCheckedMillis() {

		// Leaves lastCheckedMillis unchanged; only the presence flag drops.
		issetFlags[LAST_CHECKED_MILLIS_INDEX] = false;
	}

	// Returns true if field lastCheckedMillis is set (has been asigned a value) and false otherwise
	public boolean isSetLastCheckedMillis() {

		return issetFlags[LAST_CHECKED_MILLIS_INDEX];
	}

	public void setLastCheckedMillisIsSet(boolean value) {

		this.issetFlags[LAST_CHECKED_MILLIS_INDEX] = value;
	}

	/**
	 * Tells if the device has updates available.
	 */
	public boolean isUpdateExists() {

		return this.updateExists;
	}

	/**
	 * Tells if the device has updates available.
	 */
	public void setUpdateExists(boolean updateExists) {

		this.updateExists = updateExists;
		// An explicit false still marks updateExists present, unlike a fresh object where it is
		// false but unset.
		setUpdateExistsIsSet(true);
	}

	public void unsetUpdateExists() {

		// isUpdateExists keeps returning the last stored value after this call.
		issetFlags[UPDATE_EXISTS_INDEX] = false;
	}

	// Returns true if field updateExists is set (has been asigned a value) and false otherwise
	public boolean isSetUpdateExists() {

		return issetFlags[UPDATE_EXISTS_INDEX];
	}

	public void setUpdateExistsIsSet(boolean value) {

		this.issetFlags[UPDATE_EXISTS_INDEX] = value;
	}

	/**
	 * The manifest id of the update.
	 */
	public long getManifestId() {

		return this.manifestId;
	}

	/**
	 * The manifest id of the update.
	 */
	public void setManifestId(long manifestId) {

		this.manifestId = manifestId;
		// Marks manifestId present even for 0, which matters to compareTo but not to isEqual.
		setManifestIdIsSet(true);
	}

	public void unsetManifestId() {

		// For example, after setManifestId(7) and then this call, getManifestId still returns 7.
		issetFlags[MANIFEST_ID_INDEX] = false;
	}

	// Returns true if field manifestId is set (has been asigned a value) and false otherwise
	public boolean isSetManifestId() {

		return issetFlags[MANIFEST_ID_INDEX];
	}

	public void setManifestIdIsSet(boolean value) {

		this.issetFlags[MANIFEST_ID_INDEX] = value;
	}

	/**
	 * Whether the update should be force installed.
	 */
	public boolean isShouldForceInstall() {

		return this.shouldForceInstall;
	}

	/**
	 * Whether the update should be force installed.
	 */
	public void setShouldForceInstall(boolean shouldForceInstall) {

		this.shouldForceInstall = shouldForceInstall;
		// Pairs the value with its flag just as the other primitive setters do.
		setShouldForceInstallIsSet(true);
	}

	public void unsetShouldForceInstall() {

		// The stored boolean is kept; only isSetShouldForceInstall changes.
		issetFlags[SHOULD_FORCE_INSTALL_INDEX] = false;
	}

	// Returns true if field shouldForceInstall is set (has been asigned a value) and false otherwise
	public boolean isSetShouldForceInstall() {

		return issetFlags[SHOULD_FORCE_INSTALL_INDEX];
	}

	public void setShouldForceInstallIsSet(boolean value) {

		this.issetFlags[SHOULD_FORCE_INSTALL_INDEX] = value;
	}

	/**
	 * Friendly name of the package version.
	 */
	public String getPackageVersionFriendlyName() {

		return this.packageVersionFriendlyName;
	}

	/**
	 * Friendly name of the package version.
	 */
	public void setPackageVersionFriendlyName(String packageVersionFriendlyName) {

		this.packageVersionFriendlyName = packageVersionFriendlyName;
	}

	/**
	 * Same as passing null to setPackageVersionFriendlyName.
	 */
	public void unsetPackageVersionFriendlyName() {

		this.packageVersionFriendlyName = null;
	}

	// Returns true if field packageVersionFriendlyName is set (has been asigned a value) and false otherwise
	public boolean isSetPackageVersionFriendlyName() {

		return this.packageVersionFriendlyName != null;
	}

	public void setPackageVersionFriendlyNameIsSet(boolean value) {

		if (!value) {

			this.packageVersionFriendlyName = null;
		}
	}

	/**
	 * Returns 0 both when the list is unset (null) and when it is empty; use
	 * isSetReasonsNotToInstall to tell them apart.
	 */
	public int getReasonsNotToInstallSize() {

		return (this.reasonsNotToInstall == null) ? 0 : this.reasonsNotToInstall.size();
	}

	public Iterator<String> reasonsNotToInstallIterator() {

		// Returns null rather than an empty iterator when the list is unset, so callers must check
		// before looping.
		return (this.reasonsNotToInstall == null) ? null : this.reasonsNotToInstall.iterator();
	}

	/**
	 * Reasons why the platform could not install the updates.
	 */
	public List<String> getReasonsNotToInstall() {

		// Returns the live list; changes made through it alter this object.
		return this.reasonsNotToInstall;
	}

	/**
	 * Reasons why the platform could not install the updates.
	 */
	public void setReasonsNotToInstall(List<String> reasonsNotToInstall) {

		// Stores the caller's list itself. Passing null unsets the field, after which
		// addReasonNotToInstall starts a new ArrayList.
		this.reasonsNotToInstall = reasonsNotToInstall;
	}

	public void unsetReasonsNotToInstall() {

		this.reasonsNotToInstall = null;
	}

	// Returns true if field reasonsNotToInstall is set (has been asigned a value) and false otherwise
	public boolean isSetReasonsNotToInstall() {

		return this.reasonsNotToInstall != null;
	}

	public void setReasonsNotToInstallIsSet(boolean value) {

		if (!value) {

			this.reasonsNotToInstall = null;
		}
	}

	public UpdateStatus getRoBuildVersionNameStatus() {

		return this.roBuildVersionNameStatus;
	}

	public void setRoBuildVersionNameStatus(UpdateStatus roBuildVersionNameStatus) {

		this.roBuildVersionNameStatus = roBuildVersionNameStatus;
	}

	public void unsetRoBuildVersionNameStatus() {

		// Unlike clear(), which restores DID_NOT_ATTEMPT, this leaves null.
		// isSetRoBuildVersionNameStatus then returns false and toString prints null. The same
		// holds for the other status unset methods below.
		this.roBuildVersionNameStatus = null;
	}

	// Returns true if field roBuildVersionNameStatus is set (has been asigned a value) and false otherwise
	public boolean isSetRoBuildVersionNameStatus() {

		return this.roBuildVersionNameStatus != null;
	}

	public void setRoBuildVersionNameStatusIsSet(boolean value) {

		if (!value) {

			this.roBuildVersionNameStatus = null;
		}
	}

	public UpdateStatus getLastOSInstallationMillisStatus() {

		return this.lastOSInstallationMillisStatus;
	}

	public void setLastOSInstallationMillisStatus(UpdateStatus lastOSInstallationMillisStatus) {

		this.lastOSInstallationMillisStatus = lastOSInstallationMillisStatus;
	}

	public void unsetLastOSInstallationMillisStatus() {

		this.lastOSInstallationMillisStatus = null;
	}

	// Returns true if field lastOSInstallationMillisStatus is set (has been asigned a value) and false otherwise
	public boolean isSetLastOSInstallationMillisStatus() {

		return this.lastOSInstallationMillisStatus != null;
	}

	public void setLastOSInstallationMillisStatusIsSet(boolean value) {

		if (!value) {

			this.lastOSInstallationMillisStatus = null;
		}
	}

	public UpdateStatus getLastCheckedMillisStatus() {

		return this.lastCheckedMillisStatus;
	}

	public void setLastCheckedMillisStatus(UpdateStatus lastCheckedMillisStatus) {

		this.lastCheckedMillisStatus = lastCheckedMillisStatus;
	}

	public void unsetLastCheckedMillisStatus() {

		this.lastCheckedMillisStatus = null;
	}

	// Returns true if field lastCheckedMillisStatus is set (has been asigned a value) and false otherwise
	public boolean isSetLastCheckedMillisStatus() {

		return this.lastCheckedMillisStatus != null;
	}

	public void setLastCheckedMillisStatusIsSet(boolean value) {

		if (!value) {

			this.lastCheckedMillisStatus = null;
		}
	}

	public UpdateStatus getCheckedForUpdatesStatus() {

		return this.checkedForUpdatesStatus;
	}

	public void setCheckedForUpdatesStatus(UpdateStatus checkedForUpdatesStatus) {

		this.checkedForUpdatesStatus = checkedForUpdatesStatus;
	}

	public void unsetCheckedForUpdatesStatus() {

		this.checkedForUpdatesStatus = null;
	}

	// Returns true if field checkedForUpdatesStatus is set (has been asigned a value) and false otherwise
	public boolean isSetCheckedForUpdatesStatus() {

		return this.checkedForUpdatesStatus != null;
	}

	public void setCheckedForUpdatesStatusIsSet(boolean value) {

		if (!value) {

			this.checkedForUpdatesStatus = null;
		}
	}

	public UpdateStatus getReasonsNotToInstallStatus() {

		return this.reasonsNotToInstallStatus;
	}

	public void setReasonsNotToInstallStatus(UpdateStatus reasonsNotToInstallStatus) {

		this.reasonsNotToInstallStatus = reasonsNotToInstallStatus;
	}

	public void unsetReasonsNotToInstallStatus() {

		this.reasonsNotToInstallStatus = null;
	}

	// Returns true if field reasonsNotToInstallStatus is set (has been asigned a value) and false otherwise
	public boolean isSetReasonsNotToInstallStatus() {

		return this.reasonsNotToInstallStatus != null;
	}

	public void setReasonsNotToInstallStatusIsSet(boolean value) {

		if (!value) {

			this.reasonsNotToInstallStatus = null;
		}
	}

	@Override
	public int hashCode() {

		// A presence boolean is appended before each value, in declaration order, so a null field
		// and a present field contribute differently. Statuses are hashed through getValue().
		HashCodeBuilder hcb = new HashCodeBuilder();
		// Construct the hash based on the set / unset status and values of the member variables.
		hcb.append(roBuildVersionNameStatus != null);
		if (roBuildVersionNameStatus != null) {
			hcb.append(roBuildVersionNameStatus.getValue());
		}

		hcb.append(roBuildVersionName != null);
		if (roBuildVersionName != null) {
			hcb.append(roBuildVersionName);
		}

		hcb.append(lastOSInstallationMillisStatus != null);
		if (lastOSInstallationMillisStatus != null) {
			hcb.append(lastOSInstallationMillisStatus.getValue());
		}

		// Primitives are always preceded by true and hashed whether or not their flag is set. This
		// matches isEqual, which compares them by value alone.
		hcb.append(true);
		if (true) {
			hcb.append(lastOSInstallationMillis);
		}

		hcb.append(lastCheckedMillisStatus != null);
		if (lastCheckedMillisStatus != null) {
			hcb.append(lastCheckedMillisStatus.getValue());
		}

		hcb.append(true);
		if (true) {
			hcb.append(lastCheckedMillis);
		}

		hcb.append(checkedForUpdatesStatus != null);
		if (checkedForUpdatesStatus != null) {
			hcb.append(checkedForUpdatesStatus.getValue());
		}

		hcb.append(true);
		if (true) {
			hcb.append(updateExists);
		}

		hcb.append(true);
		if (true) {
			hcb.append(manifestId);
		}

		hcb.append(true);
		if (true) {
			hcb.append(shouldForceInstall);
		}

		hcb.append(packageVersionFriendlyName != null);
		if (packageVersionFriendlyName != null) {
			hcb.append(packageVersionFriendlyName);
		}

		hcb.append(reasonsNotToInstallStatus != null);
		if (reasonsNotToInstallStatus != null) {
			hcb.append(reasonsNotToInstallStatus.getValue());
		}

		hcb.append(reasonsNotToInstall != null);
		if (reasonsNotToInstall != null) {
			// The list contributes its own hashCode, which depends on element order. The same
			// reasons in another order can therefore hash differently.
			hcb.append(reasonsNotToInstall);
		}

		return hcb.toHashCode();
	}

	/**
	 * Checks field by field and returns false at the first mismatch. A reference field matches
	 * when both sides are null, or both are non-null and equal. Primitives are compared by value
	 * only, ignoring issetFlags. For example, a fresh object and one after setManifestId(0) are
	 * equal here, although their isSetManifestId results differ.
	 */
	public  boolean isEqual(SystemUpdatesInfo other) {

		if (other == null) {

			return false;
		}

		boolean this_present_roBuildVersionNameStatus = this.roBuildVersionNameStatus != null;
		boolean other_present_roBuildVersionNameStatus = other.roBuildVersionNameStatus != null;

		if (this_present_roBuildVersionNameStatus || other_present_roBuildVersionNameStatus) {

			// Exactly one side being null counts as a difference.
			if (!(this_present_roBuildVersionNameStatus && other_present_roBuildVersionNameStatus)) {

				return false;
			}

			if (!this.roBuildVersionNameStatus.equals(other.roBuildVersionNameStatus)) {

				return false;
			}
		}

		boolean this_present_roBuildVersionName = this.roBuildVersionName != null;
		boolean other_present_roBuildVersionName = other.roBuildVersionName != null;

		if (this_present_roBuildVersionName || other_present_roBuildVersionName) {

			if (!(this_present_roBuildVersionName && other_present_roBuildVersionName)) {

				return false;
			}

			if (!this.roBuildVersionName.equals(other.roBuildVersionName)) {

				return false;
			}
		}

		boolean this_present_lastOSInstallationMillisStatus = this.lastOSInstallationMillisStatus != null;
		boolean other_present_lastOSInstallationMillisStatus = other.lastOSInstallationMillisStatus != null;

		if (this_present_lastOSInstallationMillisStatus || other_present_lastOSInstallationMillisStatus) {

			if (!(this_present_lastOSInstallationMillisStatus && other_present_lastOSInstallationMillisStatus)) {

				return false;
			}

			if (!this.lastOSInstallationMillisStatus.equals(other.lastOSInstallationMillisStatus)) {

				return false;
			}
		}

		// There is no presence check for primitives, so an unset 0 equals an explicitly set 0.
		if (!(this.lastOSInstallationMillis == other.lastOSInstallationMillis)) {

			return false;
		}

		boolean this_present_lastCheckedMillisStatus = this.lastCheckedMillisStatus != null;
		boolean other_present_lastCheckedMillisStatus = other.lastCheckedMillisStatus != null;

		if (this_present_lastCheckedMillisStatus || other_present_lastCheckedMillisStatus) {

			if (!(this_present_lastCheckedMillisStatus && other_present_lastCheckedMillisStatus)) {

				return false;
			}

			if (!this.lastCheckedMillisStatus.equals(other.lastCheckedMillisStatus)) {

				return false;
			}
		}

		if (!(this.lastCheckedMillis == other.lastCheckedMillis)) {

			return false;
		}

		boolean this_present_checkedForUpdatesStatus = this.checkedForUpdatesStatus != null;
		boolean other_present_checkedForUpdatesStatus = other.checkedForUpdatesStatus != null;

		if (this_present_checkedForUpdatesStatus || other_present_checkedForUpdatesStatus) {

			if (!(this_present_checkedForUpdatesStatus && other_present_checkedForUpdatesStatus)) {

				return false;
			}

			if (!this.checkedForUpdatesStatus.equals(other.checkedForUpdatesStatus)) {

				return false;
			}
		}

		if (!(this.updateExists == other.updateExists)) {

			return false;
		}

		if (!(this.manifestId == other.manifestId)) {

			return false;
		}

		if (!(this.shouldForceInstall == other.shouldForceInstall)) {

			return false;
		}

		boolean this_present_packageVersionFriendlyName = this.packageVersionFriendlyName != null;
		boolean other_present_packageVersionFriendlyName = other.packageVersionFriendlyName != null;

		if (this_present_packageVersionFriendlyName || other_present_packageVersionFriendlyName) {

			if (!(this_present_packageVersionFriendlyName && other_present_packageVersionFriendlyName)) {

				return false;
			}

			if (!this.packageVersionFriendlyName.equals(other.packageVersionFriendlyName)) {

				return false;
			}
		}

		boolean this_present_reasonsNotToInstallStatus = this.reasonsNotToInstallStatus != null;
		boolean other_present_reasonsNotToInstallStatus = other.reasonsNotToInstallStatus != null;

		if (this_present_reasonsNotToInstallStatus || other_present_reasonsNotToInstallStatus) {

			if (!(this_present_reasonsNotToInstallStatus && other_present_reasonsNotToInstallStatus)) {

				return false;
			}

			if (!this.reasonsNotToInstallStatus.equals(other.reasonsNotToInstallStatus)) {

				return false;
			}
		}

		boolean this_present_reasonsNotToInstall = this.reasonsNotToInstall != null;
		boolean other_present_reasonsNotToInstall = other.reasonsNotToInstall != null;

		if (this_present_reasonsNotToInstall || other_present_reasonsNotToInstall) {

			if (!(this_present_reasonsNotToInstall && other_present_reasonsNotToInstall)) {

				return false;
			}

			// List equality is element by element and order-sensitive, so the reasons [a, b]
			// differ from [b, a].
			if (!this.reasonsNotToInstall.equals(other.reasonsNotToInstall)) {

				return false;
			}
		}

		return true;
	}

	@Override
	public boolean equals(Object that) {

		// Any SystemUpdatesInfo, including a subclass instance, is handed to isEqual; every other
		// type is unequal.
		if (that == null) {

			return false;
		}

		if (that instanceof SystemUpdatesInfo) {
			return this.isEqual((SystemUpdatesInfo) that);

		}

		return false;
	}

	/**
	 * Contains no checks, so it never throws, and no field is required to be present.
	 */
	public void validate() throws org.apache.thrift.TException {

	}

	/**
	 * Orders two objects field by field in declaration order. For each field, presence is compared
	 * first, then the values only when both are present. Unlike isEqual, this counts issetFlags. A
	 * fresh object against one after setManifestId(0) returns non-zero at the manifestId flag,
	 * even though isEqual returns true for the pair. A null otherObject throws
	 * NullPointerException at getClass().
	 */
	public int compareTo(Object otherObject) {

		// Compares exact classes, so a subclass instance is ordered by class name even though
		// equals would accept it.
		if (!getClass().equals(otherObject.getClass())) {

			return getClass().getName().compareTo(otherObject.getClass().getName());
		}

		int lastComparison = 0;
		// The cast cannot fail here, because the classes were just found to be identical.
		SystemUpdatesInfo other = (SystemUpdatesInfo)otherObject;

		// Presence decides first. Because false orders before true, an object lacking the field
		// sorts ahead of one that has it.
		lastComparison = TBaseHelper.compareTo(isSetRoBuildVersionNameStatus(), other.isSetRoBuildVersionNameStatus());
		if (lastComparison != 0) {

			return lastComparison;
		}

		if (isSetRoBuildVersionNameStatus()) {

			lastComparison = TBaseHelper.compareTo(this.roBuildVersionNameStatus, other.roBuildVersionNameStatus);

			if (lastComparison != 0) {

				return lastComparison;
			}
		}

		// A null roBuildVersionName sorts before any non-null one; two present strings compare
		// lexicographically.
		lastComparison = TBaseHelper.compareTo(isSetRoBuildVersionName(), other.isSetRoBuildVersionName());
		if (lastComparison != 0) {

			return lastComparison;
		}

		if (isSetRoBuildVersionName()) {

			lastComparison = TBaseHelper.compareTo(this.roBuildVersionName, other.roBuildVersionName);

			if (lastComparison != 0) {

				return lastComparison;
			}
		}

		lastComparison = TBaseHelper.compareTo(isSetLastOSInstallationMillisStatus(), other.isSetLastOSInstallationMillisStatus());
		if (lastComparison != 0) {

			return lastComparison;
		}

		if (isSetLastOSInstallationMillisStatus()) {

			lastComparison = TBaseHelper.compareTo(this.lastOSInstallationMillisStatus, other.lastOSInstallationMillisStatus);

			if (lastComparison != 0) {

				return lastComparison;
			}
		}

		lastComparison = TBaseHelper.compareTo(isSetLastOSInstallationMillis(), other.isSetLastOSInstallationMillis());
		if (lastComparison != 0) {

			return lastComparison;
		}

		if (isSetLastOSInstallationMillis()) {

			// Values are compared only when both flags are set. If both are unset, stored values
			// of 1 and 2 are skipped and comparison moves on, even though isEqual would report the
			// pair unequal.
			lastComparison = TBaseHelper.compareTo(this.lastOSInstallationMillis, other.lastOSInstallationMillis);

			if (lastComparison != 0) {

				return lastComparison;
			}
		}

		lastComparison = TBaseHelper.compareTo(isSetLastCheckedMillisStatus(), other.isSetLastCheckedMillisStatus());
		if (lastComparison != 0) {

			return lastComparison;
		}

		if (isSetLastCheckedMillisStatus()) {

			lastComparison = TBaseHelper.compareTo(this.lastCheckedMillisStatus, other.lastCheckedMillisStatus);

			if (lastComparison != 0) {

				return lastComparison;
			}
		}

		lastComparison = TBaseHelper.compareTo(isSetLastCheckedMillis(), other.isSetLastCheckedMillis());
		if (lastComparison != 0) {

			return lastComparison;
		}

		if (isSetLastCheckedMillis()) {

			lastComparison = TBaseHelper.compareTo(this.lastCheckedMillis, other.lastCheckedMillis);

			if (lastComparison != 0) {

				return lastComparison;
			}
		}

		lastComparison = TBaseHelper.compareTo(isSetCheckedForUpdatesStatus(), other.isSetCheckedForUpdatesStatus());
		if (lastComparison != 0) {

			return lastComparison;
		}

		if (isSetCheckedForUpdatesStatus()) {

			lastComparison = TBaseHelper.compareTo(this.checkedForUpdatesStatus, other.checkedForUpdatesStatus);

			if (lastComparison != 0) {

				return lastComparison;
			}
		}

		// Booleans order false before true once both are present.
		lastComparison = TBaseHelper.compareTo(isSetUpdateExists(), other.isSetUpdateExists());
		if (lastComparison != 0) {

			return lastComparison;
		}

		if (isSetUpdateExists()) {

			lastComparison = TBaseHelper.compareTo(this.updateExists, other.updateExists);

			if (lastComparison != 0) {

				return lastComparison;
			}
		}

		lastComparison = TBaseHelper.compareTo(isSetManifestId(), other.isSetManifestId());
		if (lastComparison != 0) {

			return lastComparison;
		}

		if (isSetManifestId()) {

			lastComparison = TBaseHelper.compareTo(this.manifestId, other.manifestId);

			if (lastComparison != 0) {

				return lastComparison;
			}
		}

		lastComparison = TBaseHelper.compareTo(isSetShouldForceInstall(), other.isSetShouldForceInstall());
		if (lastComparison != 0) {

			return lastComparison;
		}

		if (isSetShouldForceInstall()) {

			lastComparison = TBaseHelper.compareTo(this.shouldForceInstall, other.shouldForceInstall);

			if (lastComparison != 0) {

				return lastComparison;
			}
		}

		lastComparison = TBaseHelper.compareTo(isSetPackageVersionFriendlyName(), other.isSetPackageVersionFriendlyName());
		if (lastComparison != 0) {

			return lastComparison;
		}

		if (isSetPackageVersionFriendlyName()) {

			lastComparison = TBaseHelper.compareTo(this.packageVersionFriendlyName, other.packageVersionFriendlyName);

			if (lastComparison != 0) {

				return lastComparison;
			}
		}

		lastComparison = TBaseHelper.compareTo(isSetReasonsNotToInstallStatus(), other.isSetReasonsNotToInstallStatus());
		if (lastComparison != 0) {

			return lastComparison;
		}

		if (isSetReasonsNotToInstallStatus()) {

			lastComparison = TBaseHelper.compareTo(this.reasonsNotToInstallStatus, other.reasonsNotToInstallStatus);

			if (lastComparison != 0) {

				return lastComparison;
			}
		}

		lastComparison = TBaseHelper.compareTo(isSetReasonsNotToInstall(), other.isSetReasonsNotToInstall());
		if (lastComparison != 0) {

			return lastComparison;
		}

		if (isSetReasonsNotToInstall()) {

			// TBaseHelper compares lists by size first and then element by element, so a shorter
			// list sorts ahead whatever it contains.
			lastComparison = TBaseHelper.compareTo(this.reasonsNotToInstall, other.reasonsNotToInstall);

			if (lastComparison != 0) {

				return lastComparison;
			}
		}

		return 0;
	}

	@Override
	public String toString() {

		// Prints every field in declaration order as name:value, separated by commas. Primitives
		// are printed whether or not their flag is set, so an unset long shows its stored value.
		StringBuffer sb = new StringBuffer("SystemUpdatesInfo(");
		boolean first = true;

		sb.append("roBuildVersionNameStatus:");
		if (this.roBuildVersionNameStatus == null) {

			sb.append("null");
		} else {

			sb.append(this.roBuildVersionNameStatus);
		}

		// first becomes false after the first field and is never reset, so every later field gets
		// a ", " prefix.
		first = false;
		if (!first) sb.append(", ");
		sb.append("roBuildVersionName:");
		if (this.roBuildVersionName == null) {

			sb.append("null");
		} else {

			sb.append(this.roBuildVersionName);
		}

		first = false;
		if (!first) sb.append(", ");
		sb.append("lastOSInstallationMillisStatus:");
		if (this.lastOSInstallationMillisStatus == null) {

			sb.append("null");
		} else {

			sb.append(this.lastOSInstallationMillisStatus);
		}

		first = false;
		if (!first) sb.append(", ");
		sb.append("lastOSInstallationMillis:");
		sb.append(this.lastOSInstallationMillis);
		first = false;
		if (!first) sb.append(", ");
		sb.append("lastCheckedMillisStatus:");
		if (this.lastCheckedMillisStatus == null) {

			sb.append("null");
		} else {

			sb.append(this.lastCheckedMillisStatus);
		}

		first = false;
		if (!first) sb.append(", ");
		sb.append("lastCheckedMillis:");
		sb.append(this.lastCheckedMillis);
		first = false;
		if (!first) sb.append(", ");
		sb.append("checkedForUpdatesStatus:");
		if (this.checkedForUpdatesStatus == null) {

			sb.append("null");
		} else {

			sb.append(this.checkedForUpdatesStatus);
		}

		first = false;
		if (!first) sb.append(", ");
		sb.append("updateExists:");
		sb.append(this.updateExists);
		first = false;
		if (!first) sb.append(", ");
		sb.append("manifestId:");
		sb.append(this.manifestId);
		first = false;
		if (!first) sb.append(", ");
		sb.append("shouldForceInstall:");
		sb.append(this.shouldForceInstall);
		first = false;
		if (!first) sb.append(", ");
		sb.append("packageVersionFriendlyName:");
		if (this.packageVersionFriendlyName == null) {

			sb.append("null");
		} else {

			sb.append(this.packageVersionFriendlyName);
		}

		first = false;
		if (!first) sb.append(", ");
		// The label for reasonsNotToInstallStatus is printed as getReasonsNotToInstallStatus:,
		// unlike the other field names; anything parsing this text must match that spelling.
		sb.append("getReasonsNotToInstallStatus:");
		if (this.reasonsNotToInstallStatus == null) {

			sb.append("null");
		} else {

			sb.append(this.reasonsNotToInstallStatus);
		}

		first = false;
		if (!first) sb.append(", ");
		sb.append("reasonsNotToInstall:");
		if (this.reasonsNotToInstall == null) {

			sb.append("null");
		} else {

			// The list prints through its own toString, for example [a, b], and null elements
			// appear as null.
			sb.append(this.reasonsNotToInstall);
		}

		first = false;
		sb.append(")");
		return sb.toString();
	}
}
