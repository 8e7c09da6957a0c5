/*
 * Holds the reply to a multi-setting lookup: an integer result code plus an optional
 * string-to-string map of settings. As in the single-value result, a one-slot flag array records
 * whether the code was set, and the map counts as present whenever it is non-null. The copy
 * constructor rebuilds the map as a new HashMap, and putToSettings creates one lazily on first
 * use. compareTo, isEqualTo and hashCode combine these presence checks with the field contents.
 */
package app.recording;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import com.amazon.whisperplay.thrift.FieldId;

import java.util.HashMap;
import java.util.Map;

public class GetSettingsResult {

    private static final int RESULT_CODE_INDEX = 0;

    /**
     * Wire field id 1, linked to slot 0 of issetBitfield; writing the public field directly leaves
     * the flag as it was.
     */
    @FieldId(id = 1, isSetIndex = RESULT_CODE_INDEX)
    public int resultCode;

    /**
     * Wire field id 2; null means absent, and an empty map still counts as set.
     */
    @FieldId(id = 2)
    public Map<String, String> settings;

    // index 0 tracks whether resultCode is set
    private boolean[] issetBitfield = new boolean[1];

    public GetSettingsResult() {
    }

    public GetSettingsResult(
            int resultCode,
            Map<String, String> settings) {
        this();
        this.resultCode = resultCode;
        // The flag is raised even when the code is 0.
        issetBitfield[RESULT_CODE_INDEX] = true;

        // Stores the caller's map itself, so later changes through either reference are seen by
        // both.
        this.settings = settings;
    }

    public GetSettingsResult(GetSettingsResult other) {
        // Copying the flags keeps the copy's set state for the code identical to the source.
        System.arraycopy(other.issetBitfield, 0, this.issetBitfield, 0, other.issetBitfield.length);
        this.resultCode = other.resultCode;
        if (other.settings != null) {
            // A fresh HashMap means later puts on the copy or the source don't reach the other;
            // keys and values are immutable strings and are shared.
            Map<String, String> __this__settings = new HashMap<String, String>();
            for (Map.Entry<String, String> other_element : other.settings.entrySet()) {
                String other_element_key = other_element.getKey();
                String other_element_value = other_element.getValue();

                __this__settings.put(other_element_key, other_element_value);
            }
            this.settings = __this__settings;
        }
    }

    /**
     * Leaves the object as the no-argument constructor would: flag off, code 0, settings null.
     */
    public void clear() {
        setResultCodeIsSet(false);
        this.resultCode = 0;
        this.settings = null;
    }

    /**
     * Orders by class name when classes differ, then an unset code before a set one, codes
     * numerically only when both are set, then a null map before a non-null one, then the maps via
     * TBaseHelper's map comparison. The argument must be non-null.
     */
    public int compareTo(Object anObject) {

        if (!this.getClass().equals(anObject.getClass())) {
            return this.getClass().getName().compareTo(anObject.getClass().getName());
        }

        GetSettingsResult other = (GetSettingsResult) anObject;

        int lastComparison = 0;

        lastComparison = TBaseHelper.compareTo(issetBitfield[RESULT_CODE_INDEX], other.issetBitfield[RESULT_CODE_INDEX]);
        if (lastComparison != 0) {
            return lastComparison;
        }
        // The flags already match here, so two unset results skip the numeric step even if their
        // stored codes differ.
        if (issetBitfield[RESULT_CODE_INDEX]) {
            lastComparison = TBaseHelper.compareTo(resultCode, other.resultCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = TBaseHelper.compareTo(this.settings != null, other.settings != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.settings != null) {
            lastComparison = TBaseHelper.compareTo(this.settings, other.settings);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        return 0;
    }

    public GetSettingsResult deepCopy() {
        return new GetSettingsResult(this);
    }

    /**
     * Codes are compared whatever their set flags say; maps are equal under Map.equals, meaning
     * the same entries regardless of map class or insertion order.
     */
    public boolean isEqualTo(GetSettingsResult that) {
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

        boolean this_settings = (this.settings != null);
        boolean that_settings = (that.settings != null);
        if (this_settings || that_settings) {
            if (!(this_settings && that_settings)) {
                return false;
            }
            if (!this.settings.equals(that.settings)) {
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
        if (that instanceof GetSettingsResult) {
            return this.isEqualTo((GetSettingsResult) that);
        }
        return false;
    }

    public Map<String, String> getSettings() {
        return this.settings;
    }

    /**
     * Returns 0 for both a null and an empty map; isSetSettings tells the two apart.
     */
    public int getSettingsSize() {
        return (this.settings == null) ? 0 : this.settings.size();
    }

    public boolean isSetResultCode() {
        return issetBitfield[RESULT_CODE_INDEX];
    }

    /**
     * Map hash codes are summed over entries, so two maps with the same entries hash alike,
     * keeping this consistent with isEqualTo.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();

        builder.append(true);
        builder.append(resultCode);

        builder.append(settings != null);
        if (settings != null) {
            builder.append(settings);
        }

        return builder.toHashCode();
    }

    public boolean isSetSettings() {
        return this.settings != null;
    }

    /**
     * Creates a HashMap on first use: on a fresh object, putToSettings("a", "1") gives
     * getSettingsSize 1 and isSetSettings true. An existing map is changed in place, including one
     * handed in through setSettings or the constructor.
     */
    public void putToSettings(String key, String val) {
        if (this.settings == null) {
            this.settings = new HashMap<String, String>();
        }
        this.settings.put(key, val);
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
        issetBitfield[RESULT_CODE_INDEX] = true;
    }

    public void setResultCodeIsSet(boolean set) {
        issetBitfield[RESULT_CODE_INDEX] = set;
    }

    /**
     * Keeps the reference passed in rather than copying it.
     */
    public void setSettings(Map<String, String> settings) {
        this.settings = settings;
    }

    /**
     * Passing true does nothing; only false clears, by nulling the map.
     */
    public void setSettingsIsSet(boolean set) {
        if (!set) {
            this.settings = null;
        }
    }

    public void unsetResultCode() {
        issetBitfield[RESULT_CODE_INDEX] = false;
    }

    public void unsetSettings() {
        this.settings = null;
    }

    /**
     * No field is required, so there is nothing to check.
     */
    public void validate() throws TException {
    }

    @Override
    public String toString() {
        // Prints the stored code even when its flag is off, and the map in its own toString form.
        StringBuffer sb = new StringBuffer("GetSettingsResult(");
        sb.append("resultCode:");
        sb.append(this.resultCode);
        sb.append(", ");
        sb.append("settings:");
        if (this.settings == null) {
            sb.append("null");
        } else {
            sb.append(this.settings);
        }
        sb.append(")");
        return sb.toString();
    }

}
