/*
 * Models a two-field Thrift-style struct, an address and a port, whose FieldId annotations tie
 * each field to a wire id and tie the port to a presence slot in setFields. Setters, unsetters and
 * clear keep the port's value and its flag in step, while the address needs no flag. validate
 * requires both fields to be present. equals and compareTo define value identity and ordering.
 * deepCopy and toString build on the copy constructor and a fixed text layout.
 */
package com.amazon.storm.lightning.services.v2;

import com.amazon.whisperplay.thrift.FieldId;
import org.apache.thrift.TBaseHelper;
/**
 * Holds an address and port. The port's presence is tracked in a separate flag because an int
 * field cannot be null, while the address's presence is simply whether it is non-null.
 */
public class InputConnection {

    /**
     * The slot in setFields that records whether port has been assigned.
     */
    private static final int PORT_INDEX = 0;
    /**
     * Holds one presence flag per primitive field, so its length must cover every isSetIndex used
     * in the annotations, which here is only PORT_INDEX.
     */
    private boolean[] setFields = new boolean[1];

	@FieldId(id=1)
    public String address;
	/**
	 * isSetIndex points the annotation at setFields, so the port's presence can be read apart from
	 * its value.
	 */
	@FieldId(id=2, isSetIndex=PORT_INDEX)
    public int port;

	public InputConnection() {
	}

	public InputConnection(InputConnection other) {
		// Copies the presence flag along with the values, so a copy with port 0 still reports
		// isSetPort() the same as the source.
		System.arraycopy(other.setFields, 0, setFields, 0, other.setFields.length);
        // When the source address is null, the copy's address keeps its default of null; otherwise
        // both share the same immutable String.
        if (other.address != null) {
            this.address = other.address;
        }
        this.port = other.port;
	}

	/**
	 * Marks port as set even when it is 0, so a struct built here always passes the port check in
	 * validate().
	 */
	public InputConnection(String address, int port) {
	    // Runs the no-arg constructor first; setFields is already allocated by its field
	    // initializer, so the flag can be written afterwards.
	    this();
        this.address = address;
		this.port = port;
		this.setFields[PORT_INDEX] = true;
    }

	/**
	 * Leaves the struct as freshly constructed: no address, port unset and zeroed.
	 */
	public void clear() {
	    address = null;
	    // Both steps are needed: zeroing port alone would leave isSetPort() true, and clearing the
	    // flag alone would leave the old value visible to equals and toString.
	    setPortIsSet(false);
	    port = 0;
	}

	public boolean equalsStruct(InputConnection other) {
		if (other == null)
			return false;
		
		// A null address on both sides counts as equal; a null address on only one side makes the
		// structs differ.
		int thisAddressVoteCount = this.address != null ? 1 : 0;
        int otherAddressVoteCount = other.address != null ? 1 : 0;
		
		   if (thisAddressVoteCount != 0 || otherAddressVoteCount != 0) {
            if (thisAddressVoteCount == 0 || otherAddressVoteCount == 0)
                return false;
            if (!this.address.equals(other.address))
                return false;
        }
		
        // The port is compared whether or not it is marked set, so an unset port of 0 equals a set
        // port of 0.
        if (this.port != other.port)
            return false;
        
		return true;
	}

	public String getAddress() {
		return this.address;
	}

	public boolean equals(Object other) {
		if (other == null) {
			return false;
			}
		// instanceof also admits subclasses, so a subclass instance is compared by these two
		// fields alone.
		if (other instanceof InputConnection) {
			return this.equalsStruct((InputConnection)other);
			}
		return false;
		}

	
	public int getPort() {
		return this.port;
	}

	
	public boolean isSetAddress() {
	    return this.address != null;
	}

	public boolean isSetPort() {
	    return this.setFields[PORT_INDEX];
	}

	/**
	 * Every instance hashes alike, which keeps hashing consistent with equals at the cost of
	 * hash-table spread.
	 */
	public int hashCode() {
	return 0;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	
    /**
     * Passing true does nothing; an address only counts as present once a non-null value is
     * assigned.
     */
    public void setAddressIsSet(boolean value) {
        if (!value) {
            this.address = null;
        }
    }

	public void setPort(int port) {
		this.port = port;
		// Assigning through this setter marks the port present, while writing the public field
		// directly leaves the flag unchanged.
		this.setFields[PORT_INDEX] = true;
	}

	
    public void setPortIsSet(boolean value) {
        this.setFields[PORT_INDEX] = value;
    }

	
    public void unsetAddress() {
        this.address = null;
    }

	public void unsetPort() {
	    // Only the flag is cleared; port keeps its value, which equalsStruct and toString still
	    // see.
	    this.setFields[PORT_INDEX] = false;
	}

	/**
	 * Both fields are required: a null address or an unassigned port fails, even if port holds a
	 * nonzero value.
	 */
	public void validate() throws org.apache.thrift.TException {
	    // The address is checked first, so a struct missing both fields reports only the address.
	    if (this.address == null) {
	        throw new org.apache.thrift.protocol.TProtocolException("Required field 'address' is unset! Struct:" + toString());
	    }
	    if (!this.setFields[PORT_INDEX]) {
	        throw new org.apache.thrift.protocol.TProtocolException("Required field 'port' is unset! Struct:" + toString());
	    }
	}

	/**
	 * Instances of different classes order by class name. Within this class, absent fields are
	 * compared first, and the values are compared only when both sides have the field.
	 */
	public int compareTo(Object other) {
	    if (!this.getClass().equals(other.getClass())) {
	        return this.getClass().getName().compareTo(other.getClass().getName());
	    }
	
	    InputConnection theOther = (InputConnection)other;
    
	    // TBaseHelper orders false before true, so a struct without an address sorts before one
	    // that has it.
	    int lastComparison = TBaseHelper.compareTo(this.address != null, theOther.address != null);
	    if (lastComparison != 0) {
	        return lastComparison;
	    }
	    if (this.address != null) {
	    lastComparison = TBaseHelper.compareTo(this.address, theOther.address);
	    if (lastComparison != 0) {
	        return lastComparison;
	    }
	    }
	    // Unlike equalsStruct, ordering consults the flag: with equal addresses, an unset port
	    // sorts before a set port even when both hold 0.
	    lastComparison = TBaseHelper.compareTo(this.setFields[PORT_INDEX], theOther.setFields[PORT_INDEX]);
	    if (lastComparison != 0) {
	        return lastComparison;
	    }
	    if (this.setFields[PORT_INDEX]) {
	    lastComparison = TBaseHelper.compareTo(this.port, theOther.port);
	    if (lastComparison != 0) {
	        return lastComparison;
	    }
	    }
	    return 0;
	}

	
	public InputConnection deepCopy() {
	    // Going through the copy constructor carries the port flag over along with the values.
	    return new InputConnection(this);
	}

	/**
	 * Prints the port even when it is unset, so the output cannot tell an unset port from a port
	 * of 0.
	 */
	public String toString() {
	    StringBuffer ret = new StringBuffer("LInputConnection(");
        
        ret.append("address:");
        if (this.address == null) {
            ret.append("null");
        } else {
            ret.append(this.address);
        }
        ret.append(", ");
        ret.append("port:");
        ret.append(this.port);
        ret.append(")");
        
	    return ret.toString();
	}

}
