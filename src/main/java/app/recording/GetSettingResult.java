/*
 * Holds the reply to a single-setting lookup: an integer result code and an optional string value,
 * laid out as a Thrift-style struct. A one-slot flag array records whether the result code was
 * set, while the value counts as present whenever it is non-null. The constructors, setters,
 * unsetters and clear keep the flag and fields in step. compareTo reads the flag, but isEqualTo
 * and hashCode compare the code whatever the flag says.
 */
package app.recording;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import com.amazon.whisperplay.thrift.FieldId;

public class GetSettingResult {

    /**
     * Wire field id 1; isSetIndex ties it to slot 0 of issetBitfield, so assigning the public
     * field directly leaves the flag unchanged, and setResultCode is the way to mark it present.
     */
    @FieldId(id = 1, isSetIndex = RESULT_CODE_INDEX)
    public int resultCode;

    /**
     * Wire field id 2 has no flag slot, so null is the only way to mark it absent.
     */
    @FieldId(id = 2)
    public String value;

    private static final int RESULT_CODE_INDEX = 0;

    // index 0 tracks whether resultCode is set
    private boolean[] issetBitfield = new boolean[1];

    public GetSettingResult() {
    }

    /**
     * The flag is raised even for a code of 0, so a zero passed here still counts as set.
     */
    public GetSettingResult(
            int resultCode,
            String value) {
        this();
        this.resultCode = resultCode;
        issetBitfield[RESULT_CODE_INDEX] = true;

        this.value = value;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public GetSettingResult(GetSettingResult other) {
        // Copying the flags keeps isSetResultCode on the copy equal to the source, including when
        // the source's code was never set.
        System.arraycopy(other.issetBitfield, 0, this.issetBitfield, 0, other.issetBitfield.length);
        this.resultCode = other.resultCode;
        if (other.value != null) {
            // Strings are immutable, so sharing the reference is enough for a deep copy.
            this.value = other.value;
        }
    }

    /**
     * Leaves the object as the no-argument constructor would: flag off, code 0, value null.
     */
    public void clear() {
        setResultCodeIsSet(false);
        this.resultCode = 0;
        this.value = null;
    }

    /**
     * Orders by class name when classes differ, then field by field: an unset code sorts before a
     * set one, codes compare numerically only when both are set, then a null value sorts before a
     * non-null one, then values compare as strings. The argument must be non-null, since getClass
     * is called on it.
     */
    public int compareTo(Object anObject) {

        if (!this.getClass().equals(anObject.getClass())) {
            return this.getClass().getName().compareTo(anObject.getClass().getName());
        }

        GetSettingResult other = (GetSettingResult) anObject;

        int lastComparison = 0;

        lastComparison = TBaseHelper.compareTo(issetBitfield[RESULT_CODE_INDEX], other.issetBitfield[RESULT_CODE_INDEX]);
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Both flags are equal at this point, so checking this side is enough; two unset results
        // skip the numeric step even if their stored codes differ.
        if (issetBitfield[RESULT_CODE_INDEX]) {
            lastComparison = TBaseHelper.compareTo(resultCode, other.resultCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = TBaseHelper.compareTo(this.value != null, other.value != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.value != null) {
            lastComparison = TBaseHelper.compareTo(this.value, other.value);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        return 0;
    }

    public GetSettingResult deepCopy() {
        return new GetSettingResult(this);
    }

    /**
     * Both code locals are fixed at true, so codes are compared by value regardless of the set
     * flag; values must be both null or equal strings.
     */
    public boolean isEqualTo(GetSettingResult that) {
        if (that == null) {
            return false;
        }

        boolean this_resultCode = true;
        boolean that_resultCode = true;
        if (this_resultCode || that_resultCode) {
            if (!(this_resultCode && that_resultCode)) {
                return false;
            }
            if (this.resultCode != that.resultCode) {
                return false;
            }
        }

        boolean this_value = (this.value != null);
        boolean that_value = (that.value != null);
        if (this_value || that_value) {
            if (!(this_value && that_value)) {
                return false;
            }
            if (!this.value.equals(that.value)) {
                return false;
            }
        }

        return true;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof GetSettingResult) {
            return this.isEqualTo((GetSettingResult) that);
        }
        return false;
    }

    public String getValue() {
        return this.value;
    }

    public boolean isSetResultCode() {
        return issetBitfield[RESULT_CODE_INDEX];
    }

    public boolean isSetValue() {
        return this.value != null;
    }

    /**
     * Mirrors isEqualTo: the constant true stands for the always-compared code, then the code,
     * then the value's presence and content, so equal objects get equal hashes.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();

        builder.append(true);
        builder.append(resultCode);

        builder.append(value != null);
        if (value != null) {
            builder.append(value);
        }

        return builder.toHashCode();
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
        issetBitfield[RESULT_CODE_INDEX] = true;
    }

    /**
     * Changes only the flag; the stored code stays as it was.
     */
    public void setResultCodeIsSet(boolean set) {
        issetBitfield[RESULT_CODE_INDEX] = set;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Passing true does nothing; only false clears, by nulling the value.
     */
    public void setValueIsSet(boolean set) {
        if (!set) {
            this.value = null;
        }
    }

    public void unsetResultCode() {
        issetBitfield[RESULT_CODE_INDEX] = false;
    }

    public void unsetValue() {
        this.value = null;
    }

    /**
     * No field is required, so there is nothing to check.
     */
    public void validate() throws TException {
    }

    @Override
    public String toString() {
        // Prints the stored code even when its flag is off.
        StringBuffer sb = new StringBuffer("GetSettingResult(");
        sb.append("resultCode:");
        sb.append(this.resultCode);
        sb.append(", ");
        sb.append("value:");
        if (this.value == null) {
            sb.append("null");
        } else {
            sb.append(this.value);
        }
        sb.append(")");
        return sb.toString();
    }

}
