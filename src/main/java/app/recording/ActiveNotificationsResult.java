/*
 * Holds a result code and an optional list of NotificationInfo entries, tracking Thrift-style
 * presence in two ways: the int field records presence in isSetFlags, while the list counts as
 * present whenever it is non-null. Constructors, setters, clear and the unset methods keep both
 * kinds of presence current, and compareTo, matches and hashCode read them to decide what to
 * compare. The copy constructor, which copy uses, builds a new list, so a copy never shares its
 * list object with the source.
 */
package app.recording;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import com.amazon.whisperplay.thrift.FieldId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ActiveNotificationsResult {
	private static final int RESULT_CODE_INDEX = 0;


	// Tracks which primitive fields have been assigned
	private boolean[] isSetFlags = new boolean[1];

	@FieldId(id = 1, isSetIndex = RESULT_CODE_INDEX)
	public int resultCode;
	@FieldId(id = 2)
	public List<NotificationInfo> notifications;


	public ActiveNotificationsResult () {}


	/**
	 * The list is stored as given, not copied, so later changes the caller makes to it show
	 * through this object.
	 */
	public ActiveNotificationsResult(int resultCode, List<NotificationInfo> notifications) {
		this();
		this.resultCode = resultCode;
		isSetFlags[RESULT_CODE_INDEX] = true;
		this.notifications = notifications;
	}


	public ActiveNotificationsResult(ActiveNotificationsResult activeNotificationsResult) {

		System.arraycopy(activeNotificationsResult.isSetFlags, 0, isSetFlags, 0, activeNotificationsResult.isSetFlags.length);
		this.resultCode = activeNotificationsResult.resultCode;
		if (activeNotificationsResult.notifications != null) {
			// A new NotificationInfo is built from each source element. A null source list is
			// skipped, so this list stays null and absence carries over.
			List<NotificationInfo> __this__notifications = new ArrayList<NotificationInfo>();
			for (NotificationInfo other_element : activeNotificationsResult.notifications) {
				__this__notifications.add(new NotificationInfo(other_element));
			}
			this.notifications = __this__notifications;
		}
	}

	/**
	 * Creates the list on first use, so isNotificationsSet returns true after this call even if
	 * the list was null before.
	 */
	public void addNotification(NotificationInfo notifications_element) {
		if (notifications == null) {
			notifications = new ArrayList<NotificationInfo>();
		}
		notifications.add(notifications_element);
	}



	/**
	 * Leaves the object in the same state as the no-argument constructor: flag false, code 0, list
	 * null.
	 */
	public void clear() {
		setResultCodeSet(false);
		this.resultCode = 0;
		this.notifications = null;
	}


	/**
	 * Compares field by field, presence before value, and stops at the first difference.
	 * TBaseHelper orders false before true, so an unset resultCode sorts before a set one whatever
	 * the codes are. A null argument throws NullPointerException at getClass.
	 */
	public int compareTo(Object otherObject) {

		if (!getClass().equals(otherObject.getClass())) {
			return getClass().getName().compareTo(otherObject.getClass().getName());
		}

		int lastComparison = 0;
		ActiveNotificationsResult activeNotificationsResult = (ActiveNotificationsResult) otherObject;

		lastComparison = TBaseHelper.compareTo(this.isSetFlags[RESULT_CODE_INDEX], activeNotificationsResult.isSetFlags[RESULT_CODE_INDEX]);
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (this.isSetFlags[RESULT_CODE_INDEX]) {
			lastComparison = TBaseHelper.compareTo(this.resultCode, activeNotificationsResult.resultCode);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = TBaseHelper.compareTo(this.isNotificationsSet(), activeNotificationsResult.isNotificationsSet());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (this.isNotificationsSet()) {
			lastComparison = TBaseHelper.compareTo(this.notifications, activeNotificationsResult.notifications);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return lastComparison;
	}


	public ActiveNotificationsResult copy() {
		return new ActiveNotificationsResult(this);
	}


	/**
	 * resultCode is compared by value with no look at its flag, so an unset 0 matches a set 0. The
	 * lists must both be null or be equal by List.equals.
	 */
	public boolean matches(ActiveNotificationsResult that) {

		if (that == null) {
			return false;
		}
		if (this.resultCode != that.resultCode) {
			return false;
		}
		boolean this_present_notifications = this.isNotificationsSet();
		boolean that_present_notifications = that.isNotificationsSet();

		if (this_present_notifications || that_present_notifications) {
			if (!(this_present_notifications && that_present_notifications)) {
				return false;
			}
			if (!this.notifications.equals(that.notifications)) {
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
		if (that instanceof ActiveNotificationsResult) {
			return this.matches((ActiveNotificationsResult) that);
		} else {
			return false;
		}
	}


	public List<NotificationInfo> getNotifications() {
		return this.notifications;
	}

	/**
	 * Returns null rather than an empty iterator when there is no list, so callers must check
	 * before iterating.
	 */
	public Iterator<NotificationInfo> notificationsIterator() {
		return (this.notifications == null) ? null : this.notifications.iterator();
	}

	public int getNotificationsSize() {
		return (this.notifications == null) ? 0 : this.notifications.size();
	}


	@Override
	public int hashCode() {
		// The resultCode presence is appended as a constant true, so the hash follows the code
		// value but not its flag, the same way matches does.
		HashCodeBuilder hasher = new HashCodeBuilder();
		boolean present_resultCode = true;
		hasher.append(present_resultCode);
		hasher.append(resultCode);
		boolean present_notifications = isNotificationsSet();
		hasher.append(present_notifications);
		if (present_notifications) {
			hasher.append(notifications);
		}
		return hasher.toHashCode();
	}


	public int getResultCode() {
		return this.resultCode;
	}



	public boolean isNotificationsSet() {
		return this.notifications != null;
	}


	public boolean isResultCodeSet() {
		return this.isSetFlags[RESULT_CODE_INDEX];
	}


	public void setNotifications(List<NotificationInfo> notifications) {
		this.notifications = notifications;
	}


	/**
	 * Passing true changes nothing, because the list counts as present only by being non-null.
	 */
	public void setNotificationsSet(boolean setStatus) {
		if (!setStatus) {
			this.notifications = null;
		}
	}


	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
		isSetFlags[RESULT_CODE_INDEX] = true;
	}

	public void setResultCodeSet(boolean setStatus) {
		this.isSetFlags[RESULT_CODE_INDEX] = setStatus;
	}



	public void unsetNotifications() {
		this.notifications = null;
	}
	/**
	 * Clears only the flag. The stored code stays, and matches, hashCode and toString still use
	 * it.
	 */
	public void unsetResultCode() {
		this.isSetFlags[RESULT_CODE_INDEX] = false;
	}


	/**
	 * Runs no checks and returns normally for any field state.
	 */
	public void validate() throws TException {
	}


	@Override
	public String toString() {
		StringBuffer stringBuffer = new StringBuffer("ActiveNotificationsResult(");

		stringBuffer.append("resultCode:");
		stringBuffer.append(this.resultCode);
		stringBuffer.append(", ");
		stringBuffer.append("notifications:");
		if (this.notifications == null) {
			stringBuffer.append("null");
		} else {
			stringBuffer.append(this.notifications);
		}
		stringBuffer.append(")");
		return stringBuffer.toString();
	}

}
