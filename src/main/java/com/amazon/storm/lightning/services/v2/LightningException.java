/*
 * Defines a checked exception whose only data is an optional message field tagged with wire id 1,
 * plus struct-like helpers for copying, equality, ordering and set or unset checks. The message
 * lives in its own public field rather than being passed to the Exception superclass, and
 * getMessage is overridden to return that field, so callers and toString see only that field. The
 * message counts as set when it is non-null.
 */
package com.amazon.storm.lightning.services.v2;

import com.amazon.whisperplay.thrift.FieldId;
import org.apache.thrift.TBaseHelper;
public class LightningException extends Exception  {
	
	@FieldId(id = 1)
	public String message;
	
	public LightningException(){
		
	}
	
	public LightningException(String message){
		this.setMessage(message);
		
    }

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public LightningException(LightningException other) {
		
		if (other.isMessageSet()) {
			this.setMessage(other.message);
		}
	}

	public LightningException deepCopy() {
		
		return new LightningException(this);
	}
	
	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof LightningException)
			return this.isEqualTo((LightningException) that);
		return false;
	}

	/**
	 * Two null messages are equal, a null and a present message are unequal, and otherwise
	 * String.equals decides.
	 */
	public boolean isEqualTo(LightningException that) {
		if (that == null)
			return false;

		boolean this_present_message = true && this.isMessageSet();
		boolean that_present_message = true && that.isMessageSet();
		if (this_present_message || that_present_message) {
			if (!(this_present_message && that_present_message))
				return false;
			if (!this.message.equals(that.message))
				return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	/**
	 * Takes Object: a different class is ordered by class name; otherwise an unset message sorts
	 * before a set one, and only then are the strings compared.
	 */
	public int compareTo(Object that) {
		
		if (!this.getClass().equals(that.getClass())) {
			return this.getClass().getName()
					.compareTo(that.getClass().getName());
		}

		int lastComparison = 0;
		LightningException other = null;
		other = (LightningException) that;
		lastComparison = TBaseHelper.compareTo(
				this.isMessageSet(),
				other.isMessageSet());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (this.isMessageSet()) {
			lastComparison = TBaseHelper.compareTo(
					this.message, other.message);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}
	
	@Override
	public String toString() {
	    StringBuffer sb = new StringBuffer("LightningException(");
	    sb.append("message:");
	    if (this.message == null) {
	      sb.append("null");
	    } else {
	      sb.append(this.message);
	    }
	    sb.append(")");
	    return sb.toString();
	}
	
	/**
	 * Performs no checks, so a null message is accepted.
	 */
	public void validate() throws org.apache.thrift.TException
	{
	}
	
	public void clear()
	{
		message = null; // unset
	}

	public boolean isMessageSet()
	{
		return message != null;
	}
	
	/**
	 * The error message.
	 * 
	 */
	@Override
	public String getMessage() {
	    return this.message;
	}

	/**
	 * Storing null unsets the message, since isMessageSet only tests for non-null.
	 */
	public void setMessage(String message) {
	    this.message = message;
	}

	public void setMessageIsSet(boolean value) {
		if (!value) {
			this.message = null;
		}
	}
	
	public void unsetMessage() {
		this.message = null;
	}
}
