/*
 * Result of a storage query: an int result code whose presence is tracked in a one-slot boolean
 * array, and a StorageInfo whose presence is simply a non-null reference. The setters, unset
 * methods and clear keep that presence state. compareTo honours the result code's flag, while
 * matches and hashCode compare the code by value alone. copy() goes through the copy constructor,
 * which carries the flag over and builds a new StorageInfo from the original's.
 */
package app.recording;

import com.amazon.whisperplay.thrift.FieldId;
import org.apache.thrift.TBaseHelper;
import org.apache.commons.lang.builder.HashCodeBuilder;
public class StorageInfoResult {
   @FieldId(id = 1, isSetIndex = RESULT_CODE_INDEX)
   public int resultCode;
   @FieldId(id = 2)
   public StorageInfo storageInfo;

   /**
    * Index of resultCode's flag in issetBitfield. The array has one slot, so this must stay 0.
    */
   private static final int RESULT_CODE_INDEX = 0;
   private boolean[] issetBitfield = new boolean[1];


   public StorageInfoResult() {
   }

   /**
    * The flag is set here, so a code passed to this constructor counts as present even when it is
    * 0.
    */
   public StorageInfoResult(int resultCode, StorageInfo storageInfo) {
     this();
     this.resultCode = resultCode;
     this.issetBitfield[RESULT_CODE_INDEX] = true;
     this.storageInfo = storageInfo;
   }

   /**
    * Performs a deep copy on <i>another</i>.
    */
   public StorageInfoResult(StorageInfoResult other) {
     // The flag array is copied first, so the copy reports resultCode as set exactly when the
     // original did. The value itself is copied either way.
     System.arraycopy(other.issetBitfield, 0, this.issetBitfield, 0, other.issetBitfield.length);
     this.resultCode = other.resultCode;
     // A null storageInfo stays null in the copy instead of being handed to the StorageInfo
     // constructor.
     if (other.isSetStorageInfo()) {
       this.storageInfo = new StorageInfo(other.storageInfo);
     }
   }

   /**
    * Leaves the same state as the no-argument constructor: flag cleared, code zeroed, storageInfo
    * dropped.
    */
   public void clear() {
   	    setResultCodeSet(false);
   	    this.resultCode = 0;
   	    this.storageInfo = null;
   }

   /**
    * Compares this object with the specified object for order.  Returns a negative integer, 
    * zero, or a positive integer as this object is less than, equal to, or greater than 
    * the specified object.
    * 
    */
   public int compareTo(Object otherObject) {
     if (!getClass().equals(otherObject.getClass())) {
       return getClass().getName().compareTo(otherObject.getClass().getName());
     }

     StorageInfoResult other = (StorageInfoResult)otherObject;
     int lastComparison = 0;

     // An unset code sorts before a set one. For example, an unset code holding 7 comes before a
     // set code holding 0.
     lastComparison = TBaseHelper.compareTo(this.issetBitfield[RESULT_CODE_INDEX], other.issetBitfield[RESULT_CODE_INDEX]);
     if (lastComparison != 0) {
       return lastComparison;
     }
     if (this.issetBitfield[RESULT_CODE_INDEX]) {
       lastComparison = TBaseHelper.compareTo(this.resultCode, other.resultCode);
       if (lastComparison != 0) {
         return lastComparison;
       }
     }
     lastComparison = TBaseHelper.compareTo(isSetStorageInfo(), other.isSetStorageInfo());
     if (lastComparison != 0) {
       return lastComparison;
     }
     if (isSetStorageInfo()) {
       lastComparison = this.storageInfo.compareTo(other.storageInfo);
       if (lastComparison != 0) {
         return lastComparison;
       }
     }
     return 0;
   }


   /**
    *  Returns a deep copy of this object.
    */
   public StorageInfoResult copy() {
     return new StorageInfoResult(this);
   }


   /**
    * Returns true if both objects have the same result code and equal storage info.
    */
   public boolean matches(StorageInfoResult that) {
     if (that == null) {
       return false;
     }

     // The code is compared by value whatever its flag, so an unset 0 matches a set 0 here, unlike
     // in compareTo.
     if (this.resultCode != that.resultCode) {
       return false;
     }

     boolean this_present_storageInfo = this.isSetStorageInfo();
     boolean that_present_storageInfo = that.isSetStorageInfo();
     // Passes when both sides lack storageInfo and fails when only one has it. Otherwise
     // StorageInfo.isEqualTo decides.
     if (this_present_storageInfo || that_present_storageInfo) {
       if (!(this_present_storageInfo && that_present_storageInfo)) {
         return false;
       }
       if (!this.storageInfo.isEqualTo(that.storageInfo)) {
         return false;
       }
     }
     return true;
   }

   public int getResultCode() {
     return this.resultCode;
   }

   public StorageInfo getStorageInfo() {
     return this.storageInfo;
   }

   /**
    * Returns true if field resultCode is set (has been assigned a value) and false otherwise
    */
   public boolean isSetResultCode() {
     return this.issetBitfield[RESULT_CODE_INDEX];
   }


   /**
    * Returns true if field storageInfo is set (has been assigned a value) and false otherwise
    */
   public boolean isSetStorageInfo() {
     return this.storageInfo != null;
   }


   /**
  	* Returns true if the object being compared matches this one
  	*/
   @Override
   public boolean equals(Object that) {
     if (that == null) {
       return false;
     }
     if (that instanceof StorageInfoResult) {
       return this.matches((StorageInfoResult)that);
     }
     return false;
   }

   /**
    * Returns a hash code value of all the fields of this class.
    */
   @Override
   public int hashCode() {
     HashCodeBuilder hcb = new HashCodeBuilder();

     // A constant true stands where a presence flag would go, so the hash, like matches, ignores
     // whether resultCode is set.
     hcb.append(true);
     hcb.append(resultCode);

     hcb.append(isSetStorageInfo());
     if (isSetStorageInfo()) {
       hcb.append(storageInfo);
     }

     return hcb.toHashCode();
   }

   public void setResultCode(int resultCode) {
     this.resultCode = resultCode;
     this.issetBitfield[RESULT_CODE_INDEX] = true;
   }

   /**
    * Changes only the flag. resultCode keeps its value, and compareTo stops comparing it once the
    * flag is false.
    */
   public void setResultCodeSet(boolean value) {
     this.issetBitfield[RESULT_CODE_INDEX] = value;
   }

   public void setStorageInfo(StorageInfo storageInfo) {
     this.storageInfo = storageInfo;
   }

   /**
    * True has no effect, because storageInfo's presence comes from the reference itself. Only
    * false drops it.
    */
   public void setStorageInfoSet(boolean value) {
     if (!value) {
       this.storageInfo = null;
     }
   }

   public void unsetResultCode() {
     this.issetBitfield[RESULT_CODE_INDEX] = false;
   }

   public void unsetStorageInfo() {
     this.storageInfo = null;
   }

   public void validate() throws org.apache.thrift.TException {
   }


   /**
    * Both fields are always printed; an unset code shows whatever value it currently holds.
    */
   public String toString() {
     StringBuffer sb = new StringBuffer("StorageInfoResult(");
     sb.append("resultCode:");
     sb.append(this.resultCode);
     sb.append(", ");
     sb.append("storageInfo:");
     if (this.storageInfo == null) {
       sb.append("null");
     } else {
       sb.append(this.storageInfo);
     }
     sb.append(")");
     return sb.toString();
   }

 }
