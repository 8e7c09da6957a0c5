/*
 * Holds the settings of one recording as a struct with five primitive fields (pad times, priority,
 * keep-until, keep-forever) and four reference fields (three strings and a string map). Primitive
 * presence lives in the issetFlags array, while a reference field counts as present when it is
 * non-null. Setters write a value and raise its flag, the unset and flag methods drop presence,
 * and clear() returns everything to defaults. The copy constructor backs deepCopy, and compareTo
 * orders field by field by presence and then value. deepEquals, equals and hashCode look only at
 * values and nullness, not at the flags.
 */
package app.recording;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import com.amazon.whisperplay.thrift.FieldId;
import java.util.HashMap;
import java.util.Map;

public class RecordingMetadata {
	/**
	 * Each isSetIndex names the issetFlags slot that records whether this primitive was given a
	 * value, since a default 0 or false cannot say so by itself. The constants are declared
	 * further down, but they are compile-time constants, so the annotation may use them.
	 */
	@FieldId(id = 1, isSetIndex = ISSET_START_PAD_TIME_INDEX) public long startPadTime;
	@FieldId(id = 2, isSetIndex = ISSET_END_PAD_TIME_INDEX) public long endPadTime;
	/**
	 * Reference fields carry no isSetIndex: null means absent, so their is-set, flag and unset
	 * methods all work on the field itself.
	 */
	@FieldId(id = 3) public String channelId;
	@FieldId(id = 4) public String ruleId;
	@FieldId(id = 5) public String ruleType;
	@FieldId(id = 6, isSetIndex = ISSET_RULE_PRIORITY_INDEX) public int rulePriority;
	@FieldId(id = 7, isSetIndex = ISSET_KEEP_UNTIL_INDEX) public long keepUntil;
	@FieldId(id = 8, isSetIndex = ISSET_KEEP_FOREVER_INDEX) public boolean keepForever;
	@FieldId(id = 9) public Map<String,String> extendedInfo;
	
	/**
	 * Slots 0 to 4 of issetFlags, one for each primitive field; a new primitive field needs the
	 * next index and a longer array.
	 */
	private static final int ISSET_START_PAD_TIME_INDEX = 0;
	private static final int ISSET_END_PAD_TIME_INDEX = 1;
	private static final int ISSET_RULE_PRIORITY_INDEX = 2;
	private static final int ISSET_KEEP_UNTIL_INDEX = 3;
	private static final int ISSET_KEEP_FOREVER_INDEX = 4;
	
	/**
	 * Length 5 matches the five indices. All slots start false, so a no-argument instance reports
	 * every primitive as unset even though each reads 0 or false.
	 */
	private boolean[] issetFlags = new boolean[5];
	
	public RecordingMetadata() {
		super();
	}
	/**
	 * Raises all five primitive flags, so even a priority of 0 counts as set. String arguments may
	 * be null, which leaves them absent, and extendedInfo stays null.
	 */
	public RecordingMetadata(long startPadTime, long endPadTime,
			String channelId, String ruleId, String ruleType,
			int rulePriority, long keepUntil, boolean keepForever) {
		this();
		this.startPadTime = startPadTime;
		setStartPadTimeIsSet(true);
		this.endPadTime = endPadTime;
		setEndPadTimeFlag(true);
		this.channelId = channelId;
		this.ruleId = ruleId;
		this.ruleType = ruleType;
		this.rulePriority = rulePriority;
		setRulePriorityFlag(true);
		this.keepUntil = keepUntil;
		setKeepUntilFlag(true);
		this.keepForever = keepForever;
		setKeepForeverFlag(true);
	}
	/**
	 * Builds an independent copy for deepCopy: flags and primitives by value, strings by reference
	 * because they are immutable, and the map into a fresh HashMap. A null __other throws
	 * NullPointerException at the first field access.
	 */
	public RecordingMetadata(final RecordingMetadata __other) {
		super();
		System.arraycopy(__other.issetFlags, 0, this.issetFlags, 0, __other.issetFlags.length);
		this.startPadTime = __other.startPadTime;
		this.endPadTime = __other.endPadTime;
		// The null guards leave the field at its default null, so absence is copied as absence.
		if (__other.channelId != null) {
			this.channelId = __other.channelId;
		}
		if (__other.ruleId != null) {
			this.ruleId = __other.ruleId;
		}
		if (__other.ruleType != null) {
			this.ruleType = __other.ruleType;
		}
		this.rulePriority = __other.rulePriority;
		this.keepUntil = __other.keepUntil;
		this.keepForever = __other.keepForever;
		// A fresh HashMap means later puts on either object do not show in the other. Keys and
		// values are strings, so sharing them needs no copy. The copy is a HashMap whatever map
		// type __other held.
		if (__other.extendedInfo != null) {
			Map<String, String> __this__extendedInfo = new HashMap<String, String>();
			for (Map.Entry<String, String> __other_extendedInfo_element : __other.extendedInfo.entrySet()) {
				String __other_extendedInfo_copy_key = __other_extendedInfo_element.getKey();
				String __other_extendedInfo_copy_value = __other_extendedInfo_element.getValue();
				__this__extendedInfo.put(__other_extendedInfo_copy_key, __other_extendedInfo_copy_value);
			}
			this.extendedInfo = __this__extendedInfo;
		}
	}
	public void setEndPadTime(long endPadTime) {
		this.endPadTime = endPadTime;
		setEndPadTimeFlag(true);
	}
	/**
	 * Touches only the flag: setEndPadTimeFlag(true) marks the current value as set, default 0
	 * included, without changing it.
	 */
	public void setEndPadTimeFlag(boolean set) {
		this.issetFlags[ISSET_END_PAD_TIME_INDEX] = set;
	}
	/**
	 * Keeps the caller's map itself, not a copy, so later changes through either reference are
	 * seen by both, and putToExtendedInfo writes into that same map.
	 */
	public void setExtendedInfo(Map<String,String> extendedInfo) {
		this.extendedInfo = extendedInfo;
	}
	/**
	 * Passing true does nothing, because a reference field counts as present when it is non-null.
	 * Only false has an effect, and it nulls the map.
	 */
	public void setExtendedInfoFlag(boolean set) {
		if (!set) {
			this.extendedInfo = null;
		}
	}
	public void setKeepForever(boolean keepForever) {
		this.keepForever = keepForever;
		setKeepForeverFlag(true);
	}
	public void setKeepForeverFlag(boolean set) {
		this.issetFlags[ISSET_KEEP_FOREVER_INDEX] = set;
	}
	public void setKeepUntil(long keepUntil) {
		this.keepUntil = keepUntil;
		setKeepUntilFlag(true);
	}
	public void setKeepUntilFlag(boolean set) {
		this.issetFlags[ISSET_KEEP_UNTIL_INDEX] = set;
	}
	public void setRuleId(String ruleId) {
		this.ruleId = ruleId;
	}
	public void setRuleIdFlag(boolean set) {
		if (!set) {
			this.ruleId = null;
		}
	}
	public void setRulePriority(int rulePriority) {
		this.rulePriority = rulePriority;
		setRulePriorityFlag(true);
	}
	public void setRulePriorityFlag(boolean set) {
		this.issetFlags[ISSET_RULE_PRIORITY_INDEX] = set;
	}
	public void setRuleType(String ruleType) {
		this.ruleType = ruleType;
	}
	public void setRuleTypeFlag(boolean set) {
		if (!set) {
			this.ruleType = null;
		}
	}
	public void setStartPadTime(long startPadTime) {
		this.startPadTime = startPadTime;
		setStartPadTimeIsSet(true);
	}
	public void setStartPadTimeIsSet(boolean set) {
		this.issetFlags[ISSET_START_PAD_TIME_INDEX] = set;
	}
	public void unsetChannelId() {
		this.channelId = null;
	}
	/**
	 * Clears only the flag and leaves endPadTime as it was. After setEndPadTime(30) and then
	 * unsetEndPadTime(), getEndPadTime() still returns 30, and deepEquals, hashCode and toString
	 * still use 30. The other primitive unset methods behave the same way.
	 */
	public void unsetEndPadTime() {
		this.issetFlags[ISSET_END_PAD_TIME_INDEX] = false;
	}
	public void unsetExtendedInfo() {
		this.extendedInfo = null;
	}
	public void unsetKeepForever() {
		this.issetFlags[ISSET_KEEP_FOREVER_INDEX] = false;
	}
	public void unsetKeepUntil() {
		this.issetFlags[ISSET_KEEP_UNTIL_INDEX] = false;
	}
	public void unsetRuleId() {
		this.ruleId = null;
	}
	public void unsetRulePriority() {
		this.issetFlags[ISSET_RULE_PRIORITY_INDEX] = false;
	}
	public void unsetRuleType() {
		this.ruleType = null;
	}
	public void unsetStartPadTime() {
		this.issetFlags[ISSET_START_PAD_TIME_INDEX] = false;
	}
	public void validate() throws TException {
	}
	/**
	 * Unlike the unset methods, this zeroes each primitive as well as lowering its flag, and it
	 * nulls every reference field. The object then matches a freshly built no-argument instance in
	 * equals, hashCode and compareTo.
	 */
	public void clear()  {
		setStartPadTimeIsSet(false);
		this.startPadTime = 0;
		setEndPadTimeFlag(false);
		this.endPadTime = 0;
		this.channelId = null;
		this.ruleId = null;
		this.ruleType = null;
		setRulePriorityFlag(false);
		this.rulePriority = 0;
		setKeepUntilFlag(false);
		this.keepUntil = 0;
		setKeepForeverFlag(false);
		this.keepForever = false;
		this.extendedInfo = null;
	}
	/**
	 * Orders by class name first, then field by field in id order 1 to 9, returning at the first
	 * difference. For each field, presence is compared before value, and the value is compared
	 * only when both sides have it.
	 */
	public int compareTo(final Object __other)  {
		// A null __other throws NullPointerException here. Objects of another class sort by their
		// class names.
		if (!getClass().equals(__other.getClass())) {
			return getClass().getName().compareTo(__other.getClass().getName());
		}
		final RecordingMetadata __typedOther = (RecordingMetadata)__other;
		// TBaseHelper puts false before true when comparing booleans, so an unset field sorts
		// first. For example, a with startPadTime unset against b with it set gives a negative
		// result without looking at either value.
		int __result = TBaseHelper.compareTo(this.issetFlags[ISSET_START_PAD_TIME_INDEX], __typedOther.issetFlags[ISSET_START_PAD_TIME_INDEX]);
		if (__result != 0) {
			return __result;
		}
		// The flags already matched above, so checking this side alone means both sides are set.
		if (this.issetFlags[ISSET_START_PAD_TIME_INDEX]) {
			__result = TBaseHelper.compareTo(this.startPadTime, __typedOther.startPadTime);
			if (__result != 0) {
				return __result;
			}
		}
		__result = TBaseHelper.compareTo(this.issetFlags[ISSET_END_PAD_TIME_INDEX], __typedOther.issetFlags[ISSET_END_PAD_TIME_INDEX]);
		if (__result != 0) {
			return __result;
		}
		if (this.issetFlags[ISSET_END_PAD_TIME_INDEX]) {
			__result = TBaseHelper.compareTo(this.endPadTime, __typedOther.endPadTime);
			if (__result != 0) {
				return __result;
			}
		}
		__result = TBaseHelper.compareTo((this.channelId != null), (__typedOther.channelId != null));
		if (__result != 0) {
			return __result;
		}
		if (this.channelId != null) {
			__result = TBaseHelper.compareTo(this.channelId, __typedOther.channelId);
			if (__result != 0) {
				return __result;
			}
		}
		__result = TBaseHelper.compareTo((this.ruleId != null), (__typedOther.ruleId != null));
		if (__result != 0) {
			return __result;
		}
		if (this.ruleId != null) {
			__result = TBaseHelper.compareTo(this.ruleId, __typedOther.ruleId);
			if (__result != 0) {
				return __result;
			}
		}
		__result = TBaseHelper.compareTo((this.ruleType != null), (__typedOther.ruleType != null));
		if (__result != 0) {
			return __result;
		}
		if (this.ruleType != null) {
			__result = TBaseHelper.compareTo(this.ruleType, __typedOther.ruleType);
			if (__result != 0) {
				return __result;
			}
		}
		__result = TBaseHelper.compareTo(this.issetFlags[ISSET_RULE_PRIORITY_INDEX], __typedOther.issetFlags[ISSET_RULE_PRIORITY_INDEX]);
		if (__result != 0) {
			return __result;
		}
		if (this.issetFlags[ISSET_RULE_PRIORITY_INDEX]) {
			__result = TBaseHelper.compareTo(this.rulePriority, __typedOther.rulePriority);
			if (__result != 0) {
				return __result;
			}
		}
		__result = TBaseHelper.compareTo(this.issetFlags[ISSET_KEEP_UNTIL_INDEX], __typedOther.issetFlags[ISSET_KEEP_UNTIL_INDEX]);
		if (__result != 0) {
			return __result;
		}
		if (this.issetFlags[ISSET_KEEP_UNTIL_INDEX]) {
			__result = TBaseHelper.compareTo(this.keepUntil, __typedOther.keepUntil);
			if (__result != 0) {
				return __result;
			}
		}
		__result = TBaseHelper.compareTo(this.issetFlags[ISSET_KEEP_FOREVER_INDEX], __typedOther.issetFlags[ISSET_KEEP_FOREVER_INDEX]);
		if (__result != 0) {
			return __result;
		}
		if (this.issetFlags[ISSET_KEEP_FOREVER_INDEX]) {
			__result = TBaseHelper.compareTo(this.keepForever, __typedOther.keepForever);
			if (__result != 0) {
				return __result;
			}
		}
		__result = TBaseHelper.compareTo((this.extendedInfo != null), (__typedOther.extendedInfo != null));
		if (__result != 0) {
			return __result;
		}
		if (this.extendedInfo != null) {
			__result = TBaseHelper.compareTo(this.extendedInfo, __typedOther.extendedInfo);
			if (__result != 0) {
				return __result;
			}
		}
		// Reaching here means every field tied. Values of primitives that are unset on both sides
		// never take part, so objects that differ only there compare as 0.
		return 0;
	}
	/**
	 * Goes through the copy constructor, so the result shares no flags array or map with this
	 * object. A later putToExtendedInfo on one leaves the other unchanged.
	 */
	public RecordingMetadata deepCopy() {
		return new RecordingMetadata(this);
	}
	/**
	 * Compares values and nullness only: primitives by value whether or not their flags are set,
	 * strings by equals, and extendedInfo by Map.equals, so map type and iteration order do not
	 * matter. Returns false for null.
	 */
	public boolean deepEquals(final RecordingMetadata __that) {
		if (__that == null)
			return false;
		// Presence is fixed at true for every primitive, so each such block reduces to a plain
		// value comparison.
		boolean this_present_startPadTime = true;
		boolean that_present_startPadTime = true;
		if (this_present_startPadTime || that_present_startPadTime) {
			if (!(this_present_startPadTime && that_present_startPadTime))
				return false;
			if (this.startPadTime != __that.startPadTime)
				return false;
		}
		boolean this_present_endPadTime = true;
		boolean that_present_endPadTime = true;
		if (this_present_endPadTime || that_present_endPadTime) {
			if (!(this_present_endPadTime && that_present_endPadTime))
				return false;
			if (this.endPadTime != __that.endPadTime)
				return false;
		}
		// Both null counts as equal and exactly one null as unequal. equals is called only when
		// both are non-null, which keeps it off a null receiver.
		boolean this_present_channelId = this.channelId != null;
		boolean that_present_channelId = __that.channelId != null;
		if (this_present_channelId || that_present_channelId) {
			if (!(this_present_channelId && that_present_channelId))
				return false;
			if (!this.channelId.equals(__that.channelId))
				return false;
		}
		boolean this_present_ruleId = this.ruleId != null;
		boolean that_present_ruleId = __that.ruleId != null;
		if (this_present_ruleId || that_present_ruleId) {
			if (!(this_present_ruleId && that_present_ruleId))
				return false;
			if (!this.ruleId.equals(__that.ruleId))
				return false;
		}
		boolean this_present_ruleType = this.ruleType != null;
		boolean that_present_ruleType = __that.ruleType != null;
		if (this_present_ruleType || that_present_ruleType) {
			if (!(this_present_ruleType && that_present_ruleType))
				return false;
			if (!this.ruleType.equals(__that.ruleType))
				return false;
		}
		boolean this_present_rulePriority = true;
		boolean that_present_rulePriority = true;
		if (this_present_rulePriority || that_present_rulePriority) {
			if (!(this_present_rulePriority && that_present_rulePriority))
				return false;
			if (this.rulePriority != __that.rulePriority)
				return false;
		}
		boolean this_present_keepUntil = true;
		boolean that_present_keepUntil = true;
		if (this_present_keepUntil || that_present_keepUntil) {
			if (!(this_present_keepUntil && that_present_keepUntil))
				return false;
			if (this.keepUntil != __that.keepUntil)
				return false;
		}
		boolean this_present_keepForever = true;
		boolean that_present_keepForever = true;
		if (this_present_keepForever || that_present_keepForever) {
			if (!(this_present_keepForever && that_present_keepForever))
				return false;
			if (this.keepForever != __that.keepForever)
				return false;
		}
		boolean this_present_extendedInfo = this.extendedInfo != null;
		boolean that_present_extendedInfo = __that.extendedInfo != null;
		if (this_present_extendedInfo || that_present_extendedInfo) {
			if (!(this_present_extendedInfo && that_present_extendedInfo))
				return false;
			if (!this.extendedInfo.equals(__that.extendedInfo))
				return false;
		}
		return true;
	}
	public String getChannelId() {
		return channelId;
	}
	/**
	 * Accepts any RecordingMetadata, subclasses included, through instanceof and hands the work to
	 * deepEquals.
	 */
	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof RecordingMetadata)
			return deepEquals((RecordingMetadata)that);
		return false;
	}
	public long getEndPadTime() {
		return endPadTime;
	}
	public Map<String,String> getExtendedInfo() {
		return extendedInfo;
	}
	/**
	 * Gives 0 both for an absent map and for an empty one; isSetExtendedInfo tells the two apart.
	 */
	public int getExtendedInfoSize() {
		return (extendedInfo == null) ? 0 : extendedInfo.size();
	}
	public long getKeepUntil() {
		return keepUntil;
	}
	public String getRuleId() {
		return ruleId;
	}
	public int getRulePriority() {
		return rulePriority;
	}
	public String getRuleType() {
		return ruleType;
	}
	public long getStartPadTime() {
		return startPadTime;
	}
	public boolean isKeepForever() {
		return keepForever;
	}
	public boolean isSetChannelId() {
		return channelId != null;
	}
	public boolean isSetEndPadTime() {
		return issetFlags[ISSET_END_PAD_TIME_INDEX];
	}
	public boolean isSetExtendedInfo() {
		return extendedInfo != null;
	}
	public boolean isSetKeepForever() {
		return issetFlags[ISSET_KEEP_FOREVER_INDEX];
	}
	public boolean isSetKeepUntil() {
		return issetFlags[ISSET_KEEP_UNTIL_INDEX];
	}
	public boolean isSetRuleId() {
		return ruleId != null;
	}
	public boolean isSetRulePriority() {
		return issetFlags[ISSET_RULE_PRIORITY_INDEX];
	}
	public boolean isSetRuleType() {
		return ruleType != null;
	}
	public boolean isSetStartPadTime() {
		return issetFlags[ISSET_START_PAD_TIME_INDEX];
	}
	/**
	 * Creates a HashMap on first use, so putting into an absent map works. When the map came from
	 * setExtendedInfo, the entry lands in the caller's map. A repeated key replaces its earlier
	 * value.
	 */
	public void putToExtendedInfo(String key, String val) {
		if (this.extendedInfo == null) {
			this.extendedInfo = new HashMap<String,String>();
		}
		this.extendedInfo.put(key, val);
	}
	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}
	public void setChannelIdFlag(boolean set) {
		if (!set) {
			this.channelId = null;
		}
	}
	/**
	 * Feeds a presence flag and then the value for each field, in the same order and with the same
	 * presence rules as deepEquals, so objects that deepEquals matches get the same hash.
	 */
	@Override
	public int hashCode()  {
		final HashCodeBuilder builder = new HashCodeBuilder();
		// As in deepEquals, primitive presence is fixed at true, so the flags never change the
		// hash and an unset field still contributes its leftover value.
		boolean present_startPadTime = true;
		builder.append(present_startPadTime);
		if (present_startPadTime) {
			builder.append(startPadTime);
		}
		boolean present_endPadTime = true;
		builder.append(present_endPadTime);
		if (present_endPadTime) {
			builder.append(endPadTime);
		}
		boolean present_channelId = (channelId != null);
		builder.append(present_channelId);
		if (present_channelId) {
			builder.append(channelId);
		}
		boolean present_ruleId = (ruleId != null);
		builder.append(present_ruleId);
		if (present_ruleId) {
			builder.append(ruleId);
		}
		boolean present_ruleType = (ruleType != null);
		builder.append(present_ruleType);
		if (present_ruleType) {
			builder.append(ruleType);
		}
		boolean present_rulePriority = true;
		builder.append(present_rulePriority);
		if (present_rulePriority) {
			builder.append(rulePriority);
		}
		boolean present_keepUntil = true;
		builder.append(present_keepUntil);
		if (present_keepUntil) {
			builder.append(keepUntil);
		}
		boolean present_keepForever = true;
		builder.append(present_keepForever);
		if (present_keepForever) {
			builder.append(keepForever);
		}
		boolean present_extendedInfo = (extendedInfo != null);
		builder.append(present_extendedInfo);
		if (present_extendedInfo) {
			builder.append(extendedInfo);
		}
		return builder.toHashCode();
	}
	/**
	 * Always lists the eight non-map fields and prints null strings as null. A no-argument
	 * instance gives RecordingMetadata(startPadTime:0, endPadTime:0, channelId:null, ruleId:null,
	 * ruleType:null, rulePriority:0, keepUntil:0, keepForever:false).
	 */
	@Override
	public String toString()  {
		StringBuffer value = new StringBuffer();
		value.append("RecordingMetadata");
		value.append("(");
		boolean first = true;
		value.append("startPadTime:");
		value.append(this.startPadTime);
		first = false;
		if (!first) value.append(", ");
		value.append("endPadTime:");
		value.append(this.endPadTime);
		first = false;
		if (!first) value.append(", ");
		value.append("channelId:");
		if (this.channelId == null) {
			value.append("null");
		} else {
			value.append((this.channelId));
		}
		first = false;
		if (!first) value.append(", ");
		value.append("ruleId:");
		if (this.ruleId == null) {
			value.append("null");
		} else {
			value.append((this.ruleId));
		}
		first = false;
		if (!first) value.append(", ");
		value.append("ruleType:");
		if (this.ruleType == null) {
			value.append("null");
		} else {
			value.append((this.ruleType));
		}
		first = false;
		if (!first) value.append(", ");
		value.append("rulePriority:");
		value.append(this.rulePriority);
		first = false;
		if (!first) value.append(", ");
		value.append("keepUntil:");
		value.append(this.keepUntil);
		first = false;
		if (!first) value.append(", ");
		value.append("keepForever:");
		value.append(this.keepForever);
		first = false;
		// extendedInfo appears only when it is non-null, so an absent map is left out entirely
		// rather than printed as null.
		if (this.extendedInfo != null) {
			if (!first) value.append(", ");
			value.append("extendedInfo:");
			if (this.extendedInfo == null) {
				value.append("null");
			} else {
				value.append((this.extendedInfo));
			}
			first = false;
		}
		value.append(")");
		return value.toString();
	}
}
