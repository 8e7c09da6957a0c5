/*
 * Holds an optional version string and an optional map of string pairs under @FieldId ids 1 and 2.
 * It has no primitive fields, so there is no flag array: each field counts as set exactly when it
 * is non-null, and set, unset and clear work by assigning or nulling references. deepCopy goes
 * through the copy constructor, which rebuilds the map as a new HashMap holding the same key and
 * value strings. compareTo, isEqual and hashCode each look at version and then the map, handling
 * presence apart from content.
 */
package app.recording;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import com.amazon.whisperplay.thrift.FieldId;

import java.util.HashMap;
import java.util.Map;

public class SmartConnectInfo {
    @FieldId(id = 1)
    public String version;
    @FieldId(id = 2)
    public Map<String, String> keyValuePairs;

    /**
     * Both fields start null, so a new instance reports neither as set.
     */
    public SmartConnectInfo() {
    }

    public SmartConnectInfo(String version, Map<String, String> keyValuePairs) {
        this();
        this.version = version;
        // The map is stored by reference, so putToKeyValuePairs writes into the caller's map and
        // the caller's later changes show up here.
        this.keyValuePairs = keyValuePairs;
    }

    public SmartConnectInfo(SmartConnectInfo other) {
        // Reading other.version throws NullPointerException when other is null; the string itself
        // is shared, which is enough since strings are immutable.
        String otherVersion = other.version;
        if (otherVersion != null) {
            this.version = otherVersion;
        }
        // A null map stays null; a non-null map, even an empty one, becomes a new map.
        if (other.keyValuePairs != null) {
            // A HashMap has no fixed iteration order, so the copy may list entries in a different
            // order than the original, which shows in toString.
            Map<String, String> __this__keyValuePairs = new HashMap<>();
            for (Map.Entry<String, String> other_element : other.keyValuePairs.entrySet()) {
                __this__keyValuePairs.put(other_element.getKey(), other_element.getValue());
            }
            this.keyValuePairs = __this__keyValuePairs;
        }
    }

    public void clear() {
        this.version = null;
        this.keyValuePairs = null;
    }

    public int compareTo(Object that) {
        // Different classes are ordered by class name; a null argument throws
        // NullPointerException.
        if (!getClass().equals(that.getClass())) {
            return getClass().getName().compareTo(that.getClass().getName());
        }
        SmartConnectInfo typedThat = (SmartConnectInfo) that;
        // A null version sorts before any present one, since false ranks below true.
        int versionIsSetComparison = TBaseHelper.compareTo(this.version != null, typedThat.version != null);
        if (versionIsSetComparison != 0) {
            return versionIsSetComparison;
        }
        String thisVersion = this.version;
        if (thisVersion != null) {
            // Present versions compare as strings in lexicographic order, so "10" sorts before
            // "9".
            int versionComparison = TBaseHelper.compareTo(thisVersion, typedThat.version);
            if (versionComparison != 0) {
                return versionComparison;
            }
        }
        // Reached only when the versions tie; a null map sorts before any present map, including
        // an empty one.
        int keyValuePairsIsSetComparison = TBaseHelper.compareTo(this.keyValuePairs != null, typedThat.keyValuePairs != null);
        if (keyValuePairsIsSetComparison != 0) {
            return keyValuePairsIsSetComparison;
        }
        Map<String, String> thisKeyValuePairs = this.keyValuePairs;
        if (thisKeyValuePairs != null) {
            // TBaseHelper compares map sizes first, so a map of 1 pair sorts before one of 2
            // pairs.
            int keyValuePairsComparison = TBaseHelper.compareTo(thisKeyValuePairs, typedThat.keyValuePairs);
            if (keyValuePairsComparison != 0) {
                return keyValuePairsComparison;
            }
        }
        return 0;
    }

    public SmartConnectInfo deepCopy() {
        return new SmartConnectInfo(this);
    }

    public boolean isEqual(SmartConnectInfo that) {
        if (that == null) {
            return false;
        }
        boolean this_present_version = this.version != null;
        boolean that_present_version = that.version != null;
        // Fails when exactly one version is null or both are present and differ: "1" against null
        // returns false, null against null passes.
        if ((this_present_version || that_present_version) && (!this_present_version || !that_present_version || !this.version.equals(that.version))) {
            return false;
        }
        boolean this_present_keyValuePairs = this.keyValuePairs != null;
        boolean that_present_keyValuePairs = that.keyValuePairs != null;
        // Map.equals requires the same key-value mappings, independent of map class or order; a
        // null map and an empty one remain unequal.
        if ((this_present_keyValuePairs || that_present_keyValuePairs) && (!this_present_keyValuePairs || !that_present_keyValuePairs || !this.keyValuePairs.equals(that.keyValuePairs))) {
            return false;
        }
        return true;
    }

    public Map<String, String> getKeyValuePairs() {
        return this.keyValuePairs;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof SmartConnectInfo) {
            return isEqual((SmartConnectInfo) that);
        }
        return false;
    }

    public int getKeyValuePairsSize() {
        Map<String, String> keyValuePairs = this.keyValuePairs;
        // A null map and an empty map both report 0; isSetKeyValuePairs tells them apart.
        if (keyValuePairs == null) {
            return 0;
        }
        return keyValuePairs.size();
    }

    public String getVersion() {
        return this.version;
    }

    public boolean isSetKeyValuePairs() {
        return this.keyValuePairs != null;
    }

    public boolean isSetVersion() {
        return this.version != null;
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        // Without a primitive field there is no leading constant; each field adds presence and
        // then value, so a null map and an empty one hash differently.
        boolean present_version = this.version != null;
        hcb.append(present_version);
        if (present_version) {
            hcb.append(this.version);
        }
        boolean present_keyValuePairs = this.keyValuePairs != null;
        hcb.append(present_keyValuePairs);
        if (present_keyValuePairs) {
            hcb.append(this.keyValuePairs);
        }
        return hcb.toHashCode();
    }

    public void putToKeyValuePairs(String key, String val) {
        // Creates a HashMap on first use; otherwise the pair goes into whatever map is held. A
        // repeated key replaces its earlier value, so the size grows only for new keys.
        if (this.keyValuePairs == null) {
            this.keyValuePairs = new HashMap();
        }
        this.keyValuePairs.put(key, val);
    }

    public void setKeyValuePairs(Map<String, String> keyValuePairs) {
        this.keyValuePairs = keyValuePairs;
    }

    public void setKeyValuePairsIsSet(boolean value) {
        // Passing true changes nothing; the map becomes set only when a map or pair is supplied.
        if (!value) {
            this.keyValuePairs = null;
        }
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionIsSet(boolean value) {
        // Only false has an effect here as well.
        if (!value) {
            this.version = null;
        }
    }

    public void unsetKeyValuePairs() {
        this.keyValuePairs = null;
    }

    public void unsetVersion() {
        this.version = null;
    }

    /**
     * Performs no checks, so every field combination passes.
     */
    public void validate() throws TException {
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("SmartConnectInfo(");
        sb.append("version:");
        String version = this.version;
        if (version == null) {
            sb.append("null");
        } else {
            sb.append(version);
        }
        sb.append(", ");
        sb.append("keyValuePairs:");
        Map<String, String> keyValuePairs = this.keyValuePairs;
        if (keyValuePairs == null) {
            sb.append("null");
        } else {
            // Pairs are rendered through the map's own toString, in the map's iteration order.
            sb.append(keyValuePairs);
        }
        sb.append(")");
        return sb.toString();
    }
}
