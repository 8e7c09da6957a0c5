/*
 * Carries a feature list of strings together with serverVersion, forceUpgrade and
 * minClientVersion, and tracks whether each primitive field is set in issetBitfield. featureList
 * counts as set whenever it is non-null. Each primitive becomes set through its setter or the
 * four-argument constructor, and its unset method clears only the flag, leaving the value in
 * place. validate requires all four fields to be set. Equality and ordering are built on these
 * flags and values.
 */
package com.amazon.storm.lightning.services.v2;

import com.amazon.whisperplay.thrift.FieldId;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FeatureSupportInfo
{
  private static final int ISSET_PROTOCOL_VERSION_ID = 0;
  private static final int ISSET_FORCE_UPGRADE_ID = 1;
  private static final int ISSET_MIN_CLIENT_VERSION_ID = 2;

  @FieldId(id=1)
  public List<String> featureList;

  @FieldId(id=2, isSetIndex=ISSET_PROTOCOL_VERSION_ID)
  public int serverVersion;

  @FieldId(id=3, isSetIndex=ISSET_FORCE_UPGRADE_ID)
  public boolean forceUpgrade;

  @FieldId(id=4, isSetIndex=ISSET_MIN_CLIENT_VERSION_ID)
  public int minClientVersion;

  /**
   * One presence flag per primitive field, since an int or a boolean cannot be null. Every
   * constructor allocates the three slots.
   */
  private boolean[] issetBitfield;

  public FeatureSupportInfo()
  {
    this.issetBitfield = new boolean[3];
  }

  public FeatureSupportInfo(FeatureSupportInfo other)
  {
    this.issetBitfield = new boolean[3];

    // Presence flags are copied along with the values, so the copy reports the same set and unset
    // state as other.
    System.arraycopy(other.issetBitfield, 0, this.issetBitfield, 0, other.issetBitfield.length);
    if (other.featureList != null) {
      // Only the list is new; the String elements are the same references as in other.
      List<String> __this__featureList = new ArrayList<String>();
      for (String other_element : other.featureList)
      {
        __this__featureList.add(other_element);
      }
      this.featureList = __this__featureList;
    }
    this.serverVersion = other.serverVersion;
    this.forceUpgrade = other.forceUpgrade;
    this.minClientVersion = other.minClientVersion;
  }

  public FeatureSupportInfo deepCopy()
  {
    return new FeatureSupportInfo(this);
  }

  /**
   * Marks all three primitives as set, so with a non-null featureList the result passes validate.
   */
  public FeatureSupportInfo(List<String> featureList, int serverVersion, boolean forceUpgrade, int minClientVersion)
  {
    this();
    this.featureList = featureList;
    this.serverVersion = serverVersion;
    setServerVersionIsSet(true);
    this.forceUpgrade = forceUpgrade;
    setForceUpgradeIsSet(true);
    this.minClientVersion = minClientVersion;
    setMinClientVersionIsSet(true);
  }

  public List<String> getFeatureList()
  {
    return this.featureList;
  }

  public void setFeatureList(List<String> featureList) {
    this.featureList = featureList;
  }

  public void unsetFeatureList() {
    this.featureList = null;
  }

  public boolean isSetFeatureList() {
    return this.featureList != null;
  }

  public void setFeatureListIsSet(boolean value) {
    if (!value) {
      this.featureList = null;
    }
  }

  /**
   * Returns null rather than an empty iterator when featureList is unset.
   */
  public Iterator<String> getFeatureListIterator() {
    return (this.featureList == null) ? null : this.featureList.iterator();
  }

  public int getFeatureListSize() {
    return (this.featureList == null) ? 0 : this.featureList.size();
  }

  public int getServerVersion()
  {
    return this.serverVersion;
  }

  /**
   * Setting also raises the flag, so even setServerVersion(0) counts as set; the value 0 alone
   * cannot tell set from unset.
   */
  public void setServerVersion(int serverVersion) {
    this.serverVersion = serverVersion;
    setServerVersionIsSet(true);
  }

  public void unsetServerVersion() {
    // Clears only the flag; getServerVersion still returns the last stored value until clear or
    // another set.
    this.issetBitfield[ISSET_PROTOCOL_VERSION_ID] = false;
  }

  public boolean isSetServerVersion() {
    return this.issetBitfield[ISSET_PROTOCOL_VERSION_ID];
  }

  public void setServerVersionIsSet(boolean value) {
    this.issetBitfield[ISSET_PROTOCOL_VERSION_ID] = value;
  }

  public boolean isForceUpgrade() {
    return this.forceUpgrade;
  }

  public void setForceUpgrade(boolean forceUpgrade) {
    this.forceUpgrade = forceUpgrade;
    setForceUpgradeIsSet(true);
  }

  public void unsetForceUpgrade() {
    this.issetBitfield[ISSET_FORCE_UPGRADE_ID] = false;
  }

  public boolean isSetForceUpgrade() {
    return this.issetBitfield[ISSET_FORCE_UPGRADE_ID];
  }

  public void setForceUpgradeIsSet(boolean value) {
    this.issetBitfield[ISSET_FORCE_UPGRADE_ID] = value;
  }

  public int getMinClientVersion() {
    return this.minClientVersion;
  }

  public void setMinClientVersion(int minClientVersion) {
    this.minClientVersion = minClientVersion;
    setMinClientVersionIsSet(true);
  }

  public void unsetMinClientVersion() {
    this.issetBitfield[ISSET_MIN_CLIENT_VERSION_ID] = false;
  }

  public boolean isSetMinClientVersion() {
    return this.issetBitfield[ISSET_MIN_CLIENT_VERSION_ID];
  }

  public void setMinClientVersionIsSet(boolean value) {
    this.issetBitfield[ISSET_MIN_CLIENT_VERSION_ID] = value;
  }

  public void clear()
  {
    this.featureList = null;
    setServerVersionIsSet(false);
    // Resets both flags and values, so the struct fails validate until all four fields are set
    // again.
    this.serverVersion = 0;
    setForceUpgradeIsSet(false);
    this.forceUpgrade = false;
    setMinClientVersionIsSet(false);
    this.minClientVersion = 0;
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof FeatureSupportInfo) {
      return isEqualTo((FeatureSupportInfo)that);
    }
    return false;
  }

  /**
   * featureList is compared with its presence taken into account, but the primitives are compared
   * by value only and their flags are ignored: an unset serverVersion holding 0 equals a set
   * serverVersion of 0.
   */
  public boolean isEqualTo(FeatureSupportInfo that)
  {
    if (that == null) {
      return false;
    }
    boolean this_present_featureList = isSetFeatureList();
    boolean that_present_featureList = that.isSetFeatureList();
    if ((this_present_featureList) || (that_present_featureList)) {
      if ((!this_present_featureList) || (!that_present_featureList))
        return false;
      if (!this.featureList.equals(that.featureList)) {
        return false;
      }

    }

    if (this.serverVersion != that.serverVersion) {
      return false;
    }

    if (this.forceUpgrade != that.forceUpgrade) {
      return false;
    }

    if (this.minClientVersion != that.minClientVersion) {
      return false;
    }

    return true;
  }

  public int hashCode() {
    return 0;
  }

  /**
   * Fields are compared in id order, presence first and then value. A primitive's value is
   * compared only when both flags are set; e.g. an unset forceUpgrade sorts before a set one,
   * whatever the values. other must not be null, since getClass is called on it.
   */
  public int compareTo(Object other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    FeatureSupportInfo other_typed = (FeatureSupportInfo)other;

    int lastComparison = 0;

    lastComparison = TBaseHelper.compareTo(isSetFeatureList(), other_typed.isSetFeatureList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFeatureList()) {
      lastComparison = TBaseHelper.compareTo(this.featureList, other_typed.featureList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetServerVersion(), other_typed.isSetServerVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetServerVersion()) {
      lastComparison = TBaseHelper.compareTo(this.serverVersion, other_typed.serverVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetForceUpgrade(), other_typed.isSetForceUpgrade());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetForceUpgrade()) {
      lastComparison = TBaseHelper.compareTo(this.forceUpgrade, other_typed.forceUpgrade);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetMinClientVersion(), other_typed.isSetMinClientVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMinClientVersion()) {
      lastComparison = TBaseHelper.compareTo(this.minClientVersion, other_typed.minClientVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Checks run in id order and throw on the first missing field; e.g. with featureList set but no
   * flags set, the message names serverVersion.
   */
  public void validate() throws TException {
    if (this.featureList == null) {
      throw new TProtocolException("Required field 'featureList' is unset! Struct:" + toString());
    }
    if (!this.issetBitfield[ISSET_PROTOCOL_VERSION_ID]) {
      throw new TProtocolException("Required field 'serverVersion' is unset! Struct:" + toString());
    }
    if (!this.issetBitfield[ISSET_FORCE_UPGRADE_ID]) {
      throw new TProtocolException("Required field 'forceUpgrade' is unset! Struct:" + toString());
    }
    if (!this.issetBitfield[ISSET_MIN_CLIENT_VERSION_ID])
      throw new TProtocolException("Required field 'minClientVersion' is unset! Struct:" + toString());
  }

  /**
   * Primitive values are printed whether or not their flags are set, so an unset int shows its
   * stored value, such as 0.
   */
  public String toString()
  {
    StringBuffer ret = new StringBuffer("LFeatureSupportInfo(");

    ret.append("featureList:");
    if (this.featureList == null)
      ret.append("null");
    else {
      ret.append(this.featureList);
    }
    ret.append(", ");

    ret.append("serverVersion:");

    ret.append(this.serverVersion);
    ret.append(", ");

    ret.append("forceUpgrade:");

    ret.append(this.forceUpgrade);
    ret.append(", ");

    ret.append("minClientVersion:");

    ret.append(this.minClientVersion);

    ret.append(")");
    return ret.toString();
  }

  public void addToFeatureList(String elem)
  {
    // Creates the list on the first add, which also makes featureList count as set.
    if (this.featureList == null) {
      this.featureList = new ArrayList<String>();
    }
    this.featureList.add(elem);
  }
}
