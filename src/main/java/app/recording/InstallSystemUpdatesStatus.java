/*
 * Carries an update state string, a failure string and a progress percentage, each of which may be
 * absent. The strings count as present when non-null, and progressPercent records presence in
 * isSetFlags. compareTo works through the fields in declaration order, checking presence before
 * value. matches, through equals, and hashCode check each string's presence but take
 * progressPercent by value alone. copy uses the copy constructor, which carries over the flag
 * array and the field values.
 */
package app.recording;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import com.amazon.whisperplay.thrift.FieldId;

public class InstallSystemUpdatesStatus {
	private static final int PROGRESS_PERCENT_INDEX = 0;


	// Tracks which primitive fields have been assigned
	private boolean[] isSetFlags = new boolean[1];

	@FieldId(id = 1)
	public String updateState;
	@FieldId(id = 2)
	public String otaFailure;
	@FieldId(id = 3, isSetIndex = PROGRESS_PERCENT_INDEX)
	public int progressPercent;

	public InstallSystemUpdatesStatus () {}


	/**
	 * Marks progressPercent present even when it is 0. The strings may be passed as null to leave
	 * them absent.
	 */
	public InstallSystemUpdatesStatus(String updateState, String otaFailure, int progressPercent) {
		this();
		this.updateState = updateState;
		this.otaFailure = otaFailure;
		this.progressPercent = progressPercent;
		isSetFlags[PROGRESS_PERCENT_INDEX] = true;
	}

	public InstallSystemUpdatesStatus(InstallSystemUpdatesStatus installSystemUpdatesStatus) {

		System.arraycopy(installSystemUpdatesStatus.isSetFlags, 0, isSetFlags, 0, installSystemUpdatesStatus.isSetFlags.length);
		// Strings are immutable, so sharing the reference is enough. A null source field is
		// skipped and this field stays null.
		if (installSystemUpdatesStatus.updateState != null) {
			this.updateState = installSystemUpdatesStatus.updateState;
		}
		if (installSystemUpdatesStatus.otaFailure != null) {
			this.otaFailure = installSystemUpdatesStatus.otaFailure;
		}
		this.progressPercent = installSystemUpdatesStatus.progressPercent;
	}



	/**
	 * Returns the object to its no-argument state: both strings null, flag false, percentage 0.
	 */
	public void clear() {
		this.updateState = null;
		this.otaFailure = null;
		setProgressPercentSet(false);
		this.progressPercent = 0;

	}


	/**
	 * Stops at the first field that differs, checking presence before value. For example,
	 * updateState "a" against "b" gives a negative result, and otaFailure and progressPercent are
	 * never read. A set progressPercent sorts after an unset one because TBaseHelper orders false
	 * before true.
	 */
	public int compareTo(Object otherObject) {

		if (!getClass().equals(otherObject.getClass())) {
			return getClass().getName().compareTo(otherObject.getClass().getName());
		}

		int lastComparison = 0;
		InstallSystemUpdatesStatus installSystemUpdatesStatus = (InstallSystemUpdatesStatus) otherObject;

		lastComparison = TBaseHelper.compareTo(this.isUpdateStateSet(), installSystemUpdatesStatus.isUpdateStateSet());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (this.isUpdateStateSet()) {
			lastComparison = TBaseHelper.compareTo(this.updateState, installSystemUpdatesStatus.updateState);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = TBaseHelper.compareTo(this.isOtaFailureSet(), installSystemUpdatesStatus.isOtaFailureSet());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (this.isOtaFailureSet()) {
			lastComparison = TBaseHelper.compareTo(this.otaFailure, installSystemUpdatesStatus.otaFailure);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = TBaseHelper.compareTo(this.isSetFlags[PROGRESS_PERCENT_INDEX], installSystemUpdatesStatus.isSetFlags[PROGRESS_PERCENT_INDEX]);
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (this.isSetFlags[PROGRESS_PERCENT_INDEX]) {
			lastComparison = TBaseHelper.compareTo(this.progressPercent, installSystemUpdatesStatus.progressPercent);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return lastComparison;
	}


	public InstallSystemUpdatesStatus copy() {
		return new InstallSystemUpdatesStatus(this);
	}


	public boolean matches(InstallSystemUpdatesStatus that) {

		if (that == null) {
			return false;
		}
		boolean this_present_updateState = this.isUpdateStateSet();
		boolean that_present_updateState = that.isUpdateStateSet();

		// Both absent counts as equal. Exactly one present is a mismatch. Both present falls
		// through to String.equals.
		if (this_present_updateState || that_present_updateState) {
			if (!(this_present_updateState && that_present_updateState)) {
				return false;
			}
			if (!this.updateState.equals(that.updateState)) {
				return false;
			}
		}
		boolean this_present_otaFailure = this.isOtaFailureSet();
		boolean that_present_otaFailure = that.isOtaFailureSet();

		if (this_present_otaFailure || that_present_otaFailure) {
			if (!(this_present_otaFailure && that_present_otaFailure)) {
				return false;
			}
			if (!this.otaFailure.equals(that.otaFailure)) {
				return false;
			}
		}
		// progressPercent is compared by value without its flag, so an unset 0 matches a set 0.
		if (this.progressPercent != that.progressPercent) {
			return false;
		}
		return true;
	}



	public String getOtaFailure() {
		return this.otaFailure;
	}


	@Override
	public boolean equals(Object that) {

		if (that == null) {
			return false;
		}
		if (that instanceof InstallSystemUpdatesStatus) {
			return this.matches((InstallSystemUpdatesStatus) that);
		} else {
			return false;
		}
	}

	public int getProgressPercent() {
		return this.progressPercent;
	}



	public String getUpdateState() {
		return this.updateState;
	}



	public boolean isOtaFailureSet() {
		return this.otaFailure != null;
	}


	@Override
	public int hashCode() {
		HashCodeBuilder hasher = new HashCodeBuilder();
		boolean present_updateState = isUpdateStateSet();
		hasher.append(present_updateState);
		if (present_updateState) {
			hasher.append(updateState);
		}
		boolean present_otaFailure = isOtaFailureSet();
		hasher.append(present_otaFailure);
		if (present_otaFailure) {
			hasher.append(otaFailure);
		}
		// Presence is fixed at true, so the hash always includes the percentage value and ignores
		// the flag, the same way matches does.
		boolean present_progressPercent = true;
		hasher.append(present_progressPercent);
		if (present_progressPercent) {
			hasher.append(progressPercent);
		}
		return hasher.toHashCode();
	}


	public boolean isProgressPercentSet() {
		return this.isSetFlags[PROGRESS_PERCENT_INDEX];
	}



	public boolean isUpdateStateSet() {
		return this.updateState != null;
	}


	public void setOtaFailure(String otaFailure) {
		this.otaFailure = otaFailure;
	}


	/**
	 * Only false has an effect. true cannot make a null string present.
	 */
	public void setOtaFailureSet(boolean setStatus) {
		if (!setStatus) {
			this.otaFailure = null;
		}
	}


	public void setProgressPercent(int progressPercent) {
		this.progressPercent = progressPercent;
		isSetFlags[PROGRESS_PERCENT_INDEX] = true;
	}


	/**
	 * Passing true marks the current value present without changing it, so a default 0 becomes a
	 * reported 0.
	 */
	public void setProgressPercentSet(boolean setStatus) {
		this.isSetFlags[PROGRESS_PERCENT_INDEX] = setStatus;
	}


	public void setUpdateState(String updateState) {
		this.updateState = updateState;
	}


	public void setUpdateStateSet(boolean setStatus) {
		if (!setStatus) {
			this.updateState = null;
		}
	}

	public void unsetOtaFailure() {
		this.otaFailure = null;
	}


	/**
	 * Clears the flag but keeps the number, which toString, matches and hashCode still use.
	 */
	public void unsetProgressPercent() {
		this.isSetFlags[PROGRESS_PERCENT_INDEX] = false;
	}


	public void unsetUpdateState() {
		this.updateState = null;
	}


	/**
	 * Runs no checks: any percentage, negative or over 100, and null strings all pass.
	 */
	public void validate() throws TException {
	}

	@Override
	public String toString() {
		StringBuffer stringBuffer = new StringBuffer("InstallSystemUpdatesStatus(");

		stringBuffer.append("updateState:");
		// An absent string prints as the text null, the same as a string whose content is "null".
		if (this.updateState == null) {
			stringBuffer.append("null");
		} else {
			stringBuffer.append(this.updateState);
		}
		stringBuffer.append(", ");
		stringBuffer.append("otaFailure:");
		if (this.otaFailure == null) {
			stringBuffer.append("null");
		} else {
			stringBuffer.append(this.otaFailure);
		}
		stringBuffer.append(", ");
		stringBuffer.append("progressPercent:");
		stringBuffer.append(this.progressPercent);
		stringBuffer.append(")");
		return stringBuffer.toString();
	}

}
