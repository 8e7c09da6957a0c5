/*
 * Holds an address and a mask as two nullable strings, where null means the field is unset.
 * Copying, ordering, equality and hashing all ask first whether each field is set and only then
 * compare its value. Because of this they agree on when two objects are the same: both unset
 * counts as a match, and one set against one unset never does. equals and copy just hand off to
 * matches and the copy constructor.
 */
package app.recording;

import com.amazon.whisperplay.thrift.FieldId;
import org.apache.thrift.TBaseHelper;
import org.apache.commons.lang.builder.HashCodeBuilder;
public class IpInfo {

   @FieldId(id = 1)
   public String address;
   @FieldId(id = 2)
   public String mask;

   public IpInfo() {
   }

   public IpInfo(String address, String mask) {
     this();
     this.address = address;
     this.mask = mask;
   }

   /**
    * Performs a deep copy on <i>another</i>.
    */
   public IpInfo(IpInfo other) {
     // Strings are immutable, so sharing the references gives a full copy; fields unset in other
     // stay null here.
     if (other.isSetAddress()) {
       this.address = other.address;
     }
     if (other.isSetMask()) {
       this.mask = other.mask;
     }
   }

   public void clear() {
   	this.address = null;
   	this.mask = null;
   }
   
   /**
    * Compares this object with the specified object for order.  Returns a negative integer, 
    * zero, or a positive integer as this object is less than, equal to, or greater than 
    * the specified object.
    * 
    */
   public int compareTo(Object otherObject) {
     // Objects of any other class order by class name; a null argument throws NullPointerException
     // from getClass.
     if (!getClass().equals(otherObject.getClass())) {
       return getClass().getName().compareTo(otherObject.getClass().getName());
     }

     IpInfo other = (IpInfo)otherObject;
     int lastComparison = 0;

     lastComparison = TBaseHelper.compareTo(isSetAddress(), other.isSetAddress());
     if (lastComparison != 0) {
       return lastComparison;
     }
     // Values are compared only when both are set, because a presence mismatch has already
     // returned above.
     if (isSetAddress()) {
       lastComparison = TBaseHelper.compareTo(this.address, other.address);
       if (lastComparison != 0) {
         return lastComparison;
       }
     }
     lastComparison = TBaseHelper.compareTo(isSetMask(), other.isSetMask());
     if (lastComparison != 0) {
       return lastComparison;
     }
     if (isSetMask()) {
       lastComparison = TBaseHelper.compareTo(this.mask, other.mask);
       if (lastComparison != 0) {
         return lastComparison;
       }
     }
     return 0;
   }


   /**
    *  Returns a deep copy of this object.
    */
   public IpInfo copy() {
     return new IpInfo(this);
   }


   /**
    * Returns true if both objects have the same fields set, with equal values.
    */
   public boolean matches(IpInfo that) {
     if (that == null) {
       return false;
     }

     boolean this_present_address = this.isSetAddress();
     boolean that_present_address = that.isSetAddress();
     // Both unset counts as equal, exactly one set means unequal, and only both set reaches the
     // string comparison, so equals never dereferences a null field.
     if (this_present_address || that_present_address) {
       if (!(this_present_address && that_present_address)) {
         return false;
       }
       if (!this.address.equals(that.address)) {
         return false;
       }
     }

     boolean this_present_mask = this.isSetMask();
     boolean that_present_mask = that.isSetMask();
     if (this_present_mask || that_present_mask) {
       if (!(this_present_mask && that_present_mask)) {
         return false;
       }
       if (!this.mask.equals(that.mask)) {
         return false;
       }
     }
     return true;
   }

   public String getAddress() {
     return this.address;
   }

   /**
    * Returns true if field address is set (has been assigned a value) and false otherwise
    */
   public boolean isSetAddress() {
     return this.address != null;
   }


   /**
    * Returns true if field mask is set (has been assigned a value) and false otherwise
    */
   public boolean isSetMask() {
     return this.mask != null;
   }


   /**
  	* Returns true if the object being compared matches this one
  	*/
   @Override
   public boolean equals(Object that) {
     if (that == null) {
       return false;
     }
     if (that instanceof IpInfo) {
       return this.matches((IpInfo)that);
     }
     return false;
   }

   public String getMask() {
     return this.mask;
   }


   /**
    * Returns a hash code value of all the fields of this class.
    */
   @Override
   public int hashCode() {
     HashCodeBuilder hcb = new HashCodeBuilder();

     // The presence flag is hashed before each value, matching the rules in matches, so objects
     // that match always hash the same.
     hcb.append(isSetAddress());
     if (isSetAddress()) {
       hcb.append(address);
     }

     hcb.append(isSetMask());
     if (isSetMask()) {
       hcb.append(mask);
     }

     return hcb.toHashCode();
   }

   public void setAddress(String address) {
     this.address = address;
   }

   /**
    * Only false has an effect, clearing the address; true cannot make the field present without a
    * value.
    */
   public void setAddressSet(boolean value) {
     if (!value) {
       this.address = null;
     }
   }

   public void setMask(String mask) {
     this.mask = mask;
   }

   /**
    * Like setAddressSet, passing true leaves the mask unchanged.
    */
   public void setMaskSet(boolean value) {
     if (!value) {
       this.mask = null;
     }
   }

   public void unsetAddress() {
     this.address = null;
   }

   public void unsetMask() {
     this.mask = null;
   }

   public void validate() throws org.apache.thrift.TException {
   }


   public String toString() {
     StringBuffer sb = new StringBuffer("IPAddress(");
     sb.append("address:");
     if (this.address == null) {
       sb.append("null");
     } else {
       sb.append(this.address);
     }
     sb.append(", ");
     sb.append("mask:");
     if (this.mask == null) {
       sb.append("null");
     } else {
       sb.append(this.mask);
     }
     sb.append(")");
     return sb.toString();
   }

 }
