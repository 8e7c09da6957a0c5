/*
 * Carries an initialization vector and an encrypted connection blob as plain byte arrays, with no
 * serialization code of its own, behind a Thrift-style API. That API offers set, unset and isSet
 * accessors, deep copy, content-based equality, ordering and validation. A field counts as set
 * exactly when its array is non-null, and the equality, ordering, printing and validation code all
 * follow that rule.
 */
package com.amazon.storm.lightning.services.v2;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import com.amazon.whisperplay.thrift.FieldId;
import org.apache.thrift.protocol.TProtocolException;

/**
 * Plain holder for an init vector and an encrypted connection blob. Field ids come from the FieldId
 * annotations and mirror the layout of EncryptedCursorStateEvent.
 */
public class EncryptedInputConnection {
    @FieldId(id = 1)
    public byte[] initVector;
    @FieldId(id = 2)
    public byte[] connection;

    public EncryptedInputConnection() {
    }

    public EncryptedInputConnection(byte[] initVector, byte[] connection) {
        this();
        this.initVector = initVector;
        this.connection = connection;
    }

    /**
     * Allocates new arrays and copies every byte, so the copy and other never share storage;
     * fields that are null stay null.
     */
    public EncryptedInputConnection(EncryptedInputConnection other) {
        if (other.initVector != null)
        {
          this.initVector = new byte[other.initVector.length];
          System.arraycopy(other.initVector, 0, this.initVector, 0, other.initVector.length);
        }
        if (other.connection != null)
        {
          this.connection = new byte[other.connection.length];
          System.arraycopy(other.connection, 0, this.connection, 0, other.connection.length);
        }
    }

    public EncryptedInputConnection deepCopy() {
        return new EncryptedInputConnection(this);
    }

    public void clear() {
        this.initVector = null;
        this.connection = null;
    }

    public byte[] getInitVector() {
        return this.initVector;
    }

    /**
     * Stores the caller's array itself, not a copy, so later writes to that array change this
     * object.
     */
    public void setInitVector(byte[] initVector) {
        this.initVector = initVector;
    }

    public void unsetInitVector() {
        this.initVector = null;
    }

    public boolean isSetInitVector() {
        return this.initVector != null;
    }

    /**
     * Only false has an effect; true leaves the field as it is.
     */
    public void setInitVectorIsSet(boolean value) {
        if (!value)
            this.initVector = null;
    }

    public byte[] getConnection() {
        return this.connection;
    }

    public void setConnection(byte[] connection) {
        this.connection = connection;
    }

    public void unsetConnection() {
        this.connection = null;
    }

    public boolean isSetConnection() {
        return this.connection != null;
    }

    public void setConnectionIsSet(boolean value) {
        if (!value)
            this.connection = null;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof EncryptedInputConnection)
            return equalsTo((EncryptedInputConnection)that);
        return false;
    }

    public boolean equalsTo(EncryptedInputConnection that) {
        if (that == null)
            return false;

        boolean this_present_initVector = true && (this.isSetInitVector());
        boolean that_present_initVector = true && (that.isSetInitVector());
        if ((this_present_initVector) || (that_present_initVector)) {
            if ((!this_present_initVector) || (!that_present_initVector))
                return false;

            // Arrays are compared by content through TBaseHelper.compareTo, where zero means equal, not by
            // reference.
            if (TBaseHelper.compareTo(this.initVector, that.initVector) != 0)
                return false;
        }

        boolean this_present_connection = true && (this.isSetConnection());
        boolean that_present_connection = true && (that.isSetConnection());
        if ((this_present_connection) || (that_present_connection)) {
            if ((!this_present_connection) || (!that_present_connection))
                return false;

            if (TBaseHelper.compareTo(this.connection, that.connection) != 0)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Returns the constant 0 for every instance, which cannot disagree with equalsTo.
        return 0;
    }

    /**
     * Accepts any Object; the cast below is reached only after the class check confirms both
     * objects have the same runtime class.
     */
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        EncryptedInputConnection typedOther = (EncryptedInputConnection)other;

        // Unset orders before set. For example, a missing initVector against a present one gives a
        // negative result before any bytes are compared.
        lastComparison = TBaseHelper.compareTo(isSetInitVector(), typedOther.isSetInitVector());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetInitVector()) {
            // Both arrays are set here and are compared by content through TBaseHelper.
            lastComparison = TBaseHelper.compareTo(this.initVector, typedOther.initVector);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(isSetConnection(), typedOther.isSetConnection());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetConnection()) {
            lastComparison = TBaseHelper.compareTo(this.connection, typedOther.connection);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }


    @Override
    public String toString() {
        // Each byte array is wrapped in a ByteBuffer without copying, so the ByteBuffer printing
        // helper can render it.
        StringBuilder sb = new StringBuilder("LEncryptedInputConnection(");
        boolean first = true;

        sb.append("initVector:");
        if (this.initVector == null) {
            sb.append("null");
        } else {
            TBaseHelper.toString(java.nio.ByteBuffer.wrap(this.initVector), sb);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("connection:");
        if (this.connection == null) {
            sb.append("null");
        } else {
            TBaseHelper.toString(java.nio.ByteBuffer.wrap(this.connection), sb);
        }
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Throws TProtocolException when either field is null. The method is declared with
     * TException, which TProtocolException must therefore extend.
     */
    public void validate() throws TException {
        if (this.initVector == null) {
            throw new TProtocolException("Required field 'initVector' is unset! Struct:" + toString());
        }
        if (this.connection == null) {
            throw new TProtocolException("Required field 'connection' is unset! Struct:" + toString());
        }
    }
}
