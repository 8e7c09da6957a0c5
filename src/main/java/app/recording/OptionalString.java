/*
 * Wraps one String that may be absent, with null standing for unset and no separate flag, so
 * isValueSet, equals, hashCode and compareTo all decide presence with a null check. Every mutator
 * simply assigns or nulls that single reference.
 */
package app.recording;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import com.amazon.whisperplay.thrift.FieldId;

/**
 * Contains an item which may or may not be set to a value.
 */
public class OptionalString {
    
    @FieldId(id = 1)
    public String value;
    
    public OptionalString() {
    }
    
    @SuppressWarnings("hiding")
    public OptionalString(String value) {
        this();
        this.value = value;
    }
    
    /**
     * Sharing the reference is enough because Strings are immutable; a null value stays null, and
     * a null argument throws NullPointerException.
     */
    public OptionalString(OptionalString other) {
        if (other.value != null) {
            this.value = other.value;
        }
    }
    
    public void clear() {
        this.value = null;
    }
    
    /**
     * An unset value sorts before a set one; when both are set, "abc" against "abd" is negative by
     * String ordering. Other classes are ordered by class name, and a null argument throws
     * NullPointerException.
     */
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        
        int lastComparison = 0;
        OptionalString typedOther = (OptionalString) other;
        
        lastComparison = TBaseHelper.compareTo(this.isValueSet(), typedOther.isValueSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        
        if (this.value != null) {
            lastComparison = TBaseHelper.compareTo(this.value, typedOther.value);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }
    
    public OptionalString deepCopy() {
        return new OptionalString(this);
    }
    
    /**
     * Two unset values are equal, an unset and a set value never are, and otherwise String.equals
     * decides, which is case-sensitive.
     */
    public boolean deepEquals(OptionalString other) {
        if (other == null) {
            return false;
        } else {
            boolean this_present_value = this.value != null;
            boolean other_present_value = other.value != null;
            if (this_present_value || other_present_value) {
                if (!(this_present_value && other_present_value)) {
                    return false;
                }
                if (!this.value.equals(other.value)) {
                    return false;
                }
            }
        }
        
        return true;
    }
    
    /**
     * Returns the value of the field.
     */
    public String getValue() {
        return this.value;
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof OptionalString)
            return this.deepEquals((OptionalString) obj);
        return false;
    }
    
    /**
     * Returns whether the field is set.
     * 
     * @see {@link #getValue()}
     */
    public boolean isValueSet() {
        return this.value != null;
    }
    
    /**
     * Sets the value of the field.
     */
    public void setValue(String value) {
        this.value = value;
    }
    
    /**
     * Clears the field when value is false; true has no effect.
     */
    public void setValueIsSet(boolean value) {
        if (!value) {
            this.value = null;
        }
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        
        // The presence flag goes in first so an unset value does not hash the same way as any set
        // string.
        boolean present_value = this.value != null;
        builder.append(present_value);
        if (present_value)
            builder.append(this.value);
        
        return builder.toHashCode();
    }
    
    /**
     * Clears the field.
     */
    public void unsetValue() {
        this.value = null;
    }
    
    public void validate() throws TException {
        // Nothing to validate.
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Gives "OptionalString(value:abc)" for "abc"; a set value spelled null prints exactly
        // like an unset one.
        StringBuffer buffer = new StringBuffer("OptionalString(");
        
        buffer.append("value:");
        if (this.value == null) {
            buffer.append("null");
        } else {
            buffer.append(this.value);
        }
        buffer.append(")");
        return buffer.toString();
    }
}
