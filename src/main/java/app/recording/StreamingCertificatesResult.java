/*
 * Holds a result code and an optional list of certificate strings. The int records presence in
 * isSetFlags, and the list counts as present when non-null. compareTo checks presence and then
 * value for each field. matches, through equals, and hashCode take resultCode by value regardless
 * of its flag. copy uses the copy constructor, which builds a new list holding the same string
 * references; strings are immutable, so nothing mutable is shared.
 */
package app.recording;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import com.amazon.whisperplay.thrift.FieldId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StreamingCertificatesResult {
	private static final int RESULT_CODE_INDEX = 0;


	// Tracks which primitive fields have been assigned
	private boolean[] isSetFlags = new boolean[1];

	@FieldId(id = 1, isSetIndex = RESULT_CODE_INDEX)
	public int resultCode;
	@FieldId(id = 2)
	public List<String> serverCertificates;

	public StreamingCertificatesResult () {}


	/**
	 * The list is stored by reference, so later changes the caller makes to it appear here. The
	 * code is marked present even when it is 0.
	 */
	public StreamingCertificatesResult(int resultCode, List<String> serverCertificates) {
		this();
		this.resultCode = resultCode;
		isSetFlags[RESULT_CODE_INDEX] = true;
		this.serverCertificates = serverCertificates;
	}

	public StreamingCertificatesResult(StreamingCertificatesResult streamingCertificatesResult) {

		System.arraycopy(streamingCertificatesResult.isSetFlags, 0, isSetFlags, 0, streamingCertificatesResult.isSetFlags.length);
		this.resultCode = streamingCertificatesResult.resultCode;
		if (streamingCertificatesResult.serverCertificates != null) {
			// A fresh ArrayList keeps later additions to either object from affecting the other. A
			// null source list is skipped, so this list stays null.
			List<String> __this__serverCertificates = new ArrayList<String>();
			for (String other_element : streamingCertificatesResult.serverCertificates) {
				__this__serverCertificates.add(other_element);
			}
			this.serverCertificates = __this__serverCertificates;
		}
	}

	/**
	 * Creates the list on first use, so isServerCertificatesSet becomes true after the first add.
	 */
	public void addServerCertificate(String serverCertificates_element) {
		if (serverCertificates == null) {
			serverCertificates = new ArrayList<String>();
		}
		serverCertificates.add(serverCertificates_element);
	}

	/**
	 * Returns the object to its no-argument state: flag false, code 0, list null.
	 */
	public void clear() {
		setResultCodeSet(false);
		this.resultCode = 0;
		this.serverCertificates = null;
	}


	/**
	 * Compares resultCode presence, then its value, then the list's presence, then the lists
	 * through TBaseHelper. For example, codes 1 and 2, both set, give a negative result and the
	 * lists are never read. An unset code sorts before a set one.
	 */
	public int compareTo(Object otherObject) {

		if (!getClass().equals(otherObject.getClass())) {
			return getClass().getName().compareTo(otherObject.getClass().getName());
		}

		int lastComparison = 0;
		StreamingCertificatesResult streamingCertificatesResult = (StreamingCertificatesResult) otherObject;

		lastComparison = TBaseHelper.compareTo(this.isSetFlags[RESULT_CODE_INDEX], streamingCertificatesResult.isSetFlags[RESULT_CODE_INDEX]);
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (this.isSetFlags[RESULT_CODE_INDEX]) {
			lastComparison = TBaseHelper.compareTo(this.resultCode, streamingCertificatesResult.resultCode);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = TBaseHelper.compareTo(this.isServerCertificatesSet(), streamingCertificatesResult.isServerCertificatesSet());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (this.isServerCertificatesSet()) {
			lastComparison = TBaseHelper.compareTo(this.serverCertificates, streamingCertificatesResult.serverCertificates);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return lastComparison;
	}

	public StreamingCertificatesResult copy() {
		return new StreamingCertificatesResult(this);
	}


	public boolean matches(StreamingCertificatesResult that) {

		if (that == null) {
			return false;
		}
		// The flag is not consulted, so an unset 0 matches a set 0.
		if (this.resultCode != that.resultCode) {
			return false;
		}
		boolean this_present_serverCertificates = this.isServerCertificatesSet();
		boolean that_present_serverCertificates = that.isServerCertificatesSet();

		if (this_present_serverCertificates || that_present_serverCertificates) {
			if (!(this_present_serverCertificates && that_present_serverCertificates)) {
				return false;
			}
			// List.equals takes order into account, so the same certificates in a different order
			// do not match.
			if (!this.serverCertificates.equals(that.serverCertificates)) {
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
		if (that instanceof StreamingCertificatesResult) {
			return this.matches((StreamingCertificatesResult) that);
		} else {
			return false;
		}
	}

	public int getResultCode() {
		return this.resultCode;
	}

	public List<String> getServerCertificates() {
		return this.serverCertificates;
	}

	/**
	 * Returns null rather than an empty iterator when there is no list.
	 */
	public Iterator<String> serverCertificatesIterator() {
		return (this.serverCertificates == null) ? null : this.serverCertificates.iterator();
	}

	public int getServerCertificatesSize() {
		return (this.serverCertificates == null) ? 0 : this.serverCertificates.size();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hasher = new HashCodeBuilder();
		// Presence is fixed at true, so two objects that differ only in the resultCode flag hash
		// the same, in line with matches.
		boolean present_resultCode = true;
		hasher.append(present_resultCode);
		hasher.append(resultCode);
		boolean present_serverCertificates = isServerCertificatesSet();
		hasher.append(present_serverCertificates);
		if (present_serverCertificates) {
			hasher.append(serverCertificates);
		}
		return hasher.toHashCode();
	}


	public boolean isResultCodeSet() {
		return this.isSetFlags[RESULT_CODE_INDEX];
	}


	public boolean isServerCertificatesSet() {
		return this.serverCertificates != null;
	}


	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
		isSetFlags[RESULT_CODE_INDEX] = true;
	}


	public void setResultCodeSet(boolean setStatus) {
		this.isSetFlags[RESULT_CODE_INDEX] = setStatus;
	}


	public void setServerCertificates(List<String> serverCertificates) {
		this.serverCertificates = serverCertificates;
	}


	/**
	 * Passing true has no effect, because the list is present only by being non-null.
	 */
	public void setServerCertificatesSet(boolean setStatus) {
		if (!setStatus) {
			this.serverCertificates = null;
		}
	}


	/**
	 * Clears the flag but keeps the stored code, which toString, matches and hashCode still use.
	 */
	public void unsetResultCode() {
		this.isSetFlags[RESULT_CODE_INDEX] = false;
	}

	public void unsetServerCertificates() {
		this.serverCertificates = null;
	}


	/**
	 * Runs no checks, so any code and a null or empty list all pass.
	 */
	public void validate() throws TException {
	}


	@Override
	public String toString() {
		StringBuffer stringBuffer = new StringBuffer("StreamingCertificatesResult(");

		stringBuffer.append("resultCode:");
		// Printed even when its flag is unset.
		stringBuffer.append(this.resultCode);
		stringBuffer.append(", ");
		stringBuffer.append("serverCertificates:");
		if (this.serverCertificates == null) {
			stringBuffer.append("null");
		} else {
			stringBuffer.append(this.serverCertificates);
		}
		stringBuffer.append(")");
		return stringBuffer.toString();
	}

}
