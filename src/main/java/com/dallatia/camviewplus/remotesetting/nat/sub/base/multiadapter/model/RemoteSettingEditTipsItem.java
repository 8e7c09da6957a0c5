/*
 * Validates the text of an editable settings row and publishes the outcome through LiveData for
 * the view. The view binds the single TipsAfterTextChanged instance, and after every edit it calls
 * checkTextRegex with the row's current labelValue; regexType, set beforehand, picks which rule
 * runs. Most rules write a message to errorText and use an empty string for valid input. The port
 * rule sets isPortError instead, and one rule only sets tipsText and the green flag. Numeric rules
 * read min/max or doubleMin/doubleMax, so those must be set before any text arrives.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.Ipv6Validator;
import com.dallatia.camviewplus.utils.StringHelper;

import logging.Logger;

public class RemoteSettingEditTipsItem extends BaseSettingItem<String> {

    private static final String TAG = "RemoteSettingEditTipsItem";
    /**
     * 不允许输入的字符
     */
    private static String INVALID_CHARS = "\\:*?\"<>|";

    /**
     * 判断用户输入是否正确
     */
    public static final String REGEX_IP = "(?!(0{1,3}\\.){3}0{1,3})((2[0-4]\\d|25[0-5]|[01]?\\d\\d?)\\.){3}(2[0-4]\\d|25[0-5]|[01]?\\d\\d?)";

    /**
     * Selects the rule in checkTextRegex; 0 clears errorText, and any value without a case leaves
     * all state untouched.
     */
    public int regexType = 0;

    private MutableLiveData<Boolean> tipsTextIsRed = new MutableLiveData<>(false);

    /**
     * Bounds for rule 14, also printed in the message of rule 16; both stay 0.0 until they are
     * set.
     */
    private double doubleMin;
    private double doubleMax;

    /**
     * Inclusive integer bounds for rules 9, 12, 17 and 19; the defaults are 0 and 65535.
     */
    private int min;
    private int max = 65535;

    private String tipsText; // 底部提示文字
    private MutableLiveData<String> errorText = new MutableLiveData<>(); // 对应的提示语句
    /**
     * Written only by rule 9, which reports port errors here rather than through errorText.
     */
    private MutableLiveData<Boolean> isPortError = new MutableLiveData<>(false);

    private InputFilter[] filters;

    /**
     * Created once per item, so the binding keeps a single listener that always validates this
     * item.
     */
    private RemoteSettingEditTipsItem.TipsAfterTextChanged afterTextChanged = new RemoteSettingEditTipsItem.TipsAfterTextChanged();
    private boolean imeActionDone = false;

    private MutableLiveData<Boolean> tipsTextIsGreen = new MutableLiveData<>(false);

    public RemoteSettingEditTipsItem(int id, String labelText) {
        super(id, labelText);
    }

    /**
     * Returns true as soon as any character of str appears in INVALID_CHARS. An empty string
     * returns false, and a null one throws NullPointerException from toCharArray.
     */
    public static boolean containsInvalidChars(String str) {
        for (char c : str.toCharArray()) {
            boolean isFilterStr = INVALID_CHARS.indexOf(c) != -1;
            if (isFilterStr) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_edit_tips_item;
    }

    public MutableLiveData<Boolean> getmTipsTextIsRed() {
        return tipsTextIsRed;
    }

    /**
     * Replaces the holder itself, so views bound to the old instance stop seeing changes; no rule
     * in checkTextRegex writes this flag.
     */
    public void setmTipsTextIsRed(MutableLiveData<Boolean> mTipsTextIsRed) {
        this.tipsTextIsRed = mTipsTextIsRed;
    }

    /**
     * Runs one rule per call and updates the LiveData fields with setValue, so it must run on the
     * main thread.
     */
    public void checkTextRegex(String text) {
        switch (regexType) {
            case 0: {
                errorText.setValue("");
            }
            break;
            case 1: {
                if (TextUtils.isEmpty(text)) {
                    errorText.setValue(StringUtils.getString(R.string.IDS_SETTINGS_IP_ADDRESS_CANNOT_BE_EMPTY));
                } else if (!RegexUtils.isMatch(REGEX_IP, text)) {
                    errorText.setValue(StringUtils.getString(R.string.IDS_SETTINGS_IP_FORMAT_ERROR));
                } else {
                    errorText.setValue("");
                }
            }
            break;
            case 2: {
                if (TextUtils.isEmpty(text)) {
                    errorText.setValue(StringUtils.getString(R.string.IDS_SETTINGS_SUBNET_MASK_CANNOT_BE_EMPTY));
                } else if (!RegexUtils.isMatch(REGEX_IP, text)) {
                    errorText.setValue(StringUtils.getString(R.string.IDS_SETTINGS_SUBNET_MASK_NOT_VALID));
                } else {
                    errorText.setValue("");
                }
            }
            break;
            case 3: {
                if (TextUtils.isEmpty(text)) {
                    errorText.setValue(StringUtils.getString(R.string.IDS_SETTINGS_GATEWAY_CANNOT_BE_EMPTY));
                } else if (!RegexUtils.isMatch(REGEX_IP, text)) {
                    errorText.setValue(StringUtils.getString(R.string.IDS_SETTINGS_GATEWAY_NOT_VALID));
                } else {
                    errorText.setValue("");
                }
            }
            break;
            // Rules 4, 5 and 13 hand the format check to Ipv6Validator, using its address, gateway
            // and DNS methods respectively.
            case 4: {
                if (TextUtils.isEmpty(text)) {
                    errorText.setValue(StringUtils.getString(R.string.IDS_SETTINGS_IP_ADDRESS_CANNOT_BE_EMPTY));
                } else if (!Ipv6Validator.isIpv6Address(text)) {
                    errorText.setValue(StringUtils.getString(R.string.IDS_SETTINGS_IP_ADDRESS_NOT_VALID));
                } else {
                    errorText.setValue("");
                }
            }
            break;
            case 5: {
                if (TextUtils.isEmpty(text)) {
                    errorText.setValue(StringUtils.getString(R.string.IDS_SETTINGS_GATEWAY_CANNOT_BE_EMPTY));
                } else if (!Ipv6Validator.isIpv6Gateway(text)) {
                    errorText.setValue(StringUtils.getString(R.string.IDS_SETTINGS_GATEWAY_NOT_VALID));
                } else {
                    errorText.setValue("");
                }
            }
            break;
            case 6: {
                if (TextUtils.isEmpty(text)) {
                    errorText.setValue(StringUtils.getString(R.string.IDS_SETTINGS_DOMAIN_NAME_SERVER_CANNOT_BE_EMPTY));
                } else if (!RegexUtils.isMatch(REGEX_IP, text)) {
                    errorText.setValue(StringUtils.getString(R.string.IDS_SETTINGS_DOMAIN_NAME_ILLEGAL));
                } else {
                    errorText.setValue("");
                }
            }
            break;
            case 13: {
                if (TextUtils.isEmpty(text)) {
                    errorText.setValue(StringUtils.getString(R.string.IDS_SETTINGS_DOMAIN_NAME_SERVER_CANNOT_BE_EMPTY));
                } else if (!Ipv6Validator.isIpv6Dns(text)) {
                    errorText.setValue(StringUtils.getString(R.string.IDS_SETTINGS_DOMAIN_NAME_ILLEGAL));
                } else {
                    errorText.setValue("");
                }
            }
            break;
            // Rules 11, 7, 8, 15 and 18 only reject empty text, each with its own message.
            case 11: {
                if (TextUtils.isEmpty(text)) {
                    errorText.setValue(StringUtils.getString(R.string.IDS_SMTP_EMPTY));
                } else {
                    errorText.setValue("");
                }
            }
            break;
            // Empty text is not special-cased here and goes straight to RegexUtils.isEmail.
            case 10: {
                if (!RegexUtils.isEmail(text)) {
                    errorText.setValue(StringUtils.getString(R.string.IDS_ERR_RECEIVEREMAILFORMAT));
                } else {
                    errorText.setValue("");
                }
            }
            break;
            case 7: {
                if (TextUtils.isEmpty(text)) {
                    errorText.setValue(StringUtils.getString(R.string.IDS_NO_USERNAME));
                } else {
                    errorText.setValue("");
                }
            }
            break;
            case 8: {
                if (TextUtils.isEmpty(text)) {
                    errorText.setValue(StringUtils.getString(R.string.IDS_NO_PASSWORD));
                } else {
                    errorText.setValue("");
                }
            }
            break;
            case 15: {
                if (TextUtils.isEmpty(text)) {
                    errorText.setValue(StringUtils.getString(R.string.IDS_NO_SSID));
                } else {
                    errorText.setValue("");
                }
            }
            break;
            case 18: {
                if (TextUtils.isEmpty(text)) {
                    errorText.setValue(StringUtils.getString(R.string.IDS_SENDER_NO_EMPTY));
                } else {
                    errorText.setValue("");
                }
            }
            break;
            // Any text that matches REGEX_IP clears the message; otherwise the fixed range text is
            // shown.
            case 20: {
                if (!RegexUtils.isMatch(REGEX_IP, text)) {
                    errorText.setValue("(224.0.0.0 ~ 239.255.255.255)");
                } else {
                    errorText.setValue("");
                }
            }
            break;
            // A null text throws here, because containsInvalidChars calls toCharArray; the message
            // lists the rejected characters.
            case 21: {
                boolean isFilterStr = containsInvalidChars(text);
                if (isFilterStr) {
                    errorText.setValue(StringUtils.getString(R.string.IDS_CHARACTERS_NOT_ALLOWED_TIP, INVALID_CHARS));
                } else {
                    errorText.setValue("");
                }
            }
            break;
            // Empty or unparseable text leaves number at 0, so it passes under the default min of
            // 0. A null text becomes the string "null" through String.valueOf, so it is not empty,
            // and parseInt then fails the same way. Example: with max 65535, the text 70000 gives
            // 0~65535.
            case 12: {
                int number = 0;
                try {
                    if (!StringUtils.isEmpty(String.valueOf(text))) {
                        number = Integer.parseInt(text);
                    }
                } catch (NumberFormatException e) {
                    Logger.e(TAG, "parseInt: " + e.getMessage());
                }
                if (number < min || number > max) {
                    errorText.setValue(min + "~" + max);
                } else {
                    errorText.setValue("");
                }
            }
            break;
            // Unlike rule 12, empty or unparseable text is always an error. With min 1 and max
            // 100, both empty text and abc give 1~100, while 50 clears the message.
            case 17: {
                if (!StringUtils.isEmpty(String.valueOf(text))) {
                    int number;
                    try {
                        number = Integer.parseInt(text);
                    } catch (NumberFormatException e) {
                        errorText.setValue(min + "~" + max);
                        Logger.e(TAG, "parseInt: " + e.getMessage());
                        // Leaves the switch here so the range check below never runs with an unset
                        // number.
                        break;
                    }
                    if (number < min || number > max) {
                        errorText.setValue(min + "~" + max);
                    } else {
                        errorText.setValue("");
                    }
                } else {
                    errorText.setValue(min + "~" + max);
                }
            }
            break;
            // Works like rule 12 but wraps the range as a rate: with min 64 and max 8192, the text
            // 10000 gives (64~8192)Kbps.
            case 19: {
                int number = 0;
                try {
                    if (!StringUtils.isEmpty(String.valueOf(text))) {
                        number = Integer.parseInt(text);
                    }
                } catch (NumberFormatException e) {
                    Logger.e(TAG, "parseInt: " + e.getMessage());
                }
                if (number < min || number > max) {
                    errorText.setValue("(" + min + "~" + max + ")Kbps");
                } else {
                    errorText.setValue("");
                }
            }
            break;
            // Not a check: it always sets the activation tip and turns on the green flag, whatever
            // the input.
            case 23: {
                tipsText = StringUtils.getString(R.string.IDS_ACTIVATE);
                tipsTextIsGreen.setValue(true);
            }
            break;
            // Port check: unparseable text counts as 0, and a value outside min..max sets
            // isPortError. errorText is always cleared, so port errors show only through
            // isPortError.
            case 9: {
                int p = 0;
                try {
                    try {
                        p = Integer.parseInt(text);
                    } catch (NumberFormatException e) {
                        Logger.e(TAG, "parseInt: " + e.getMessage());
                    }
                    if (p > max) {
                        isPortError.setValue(true);

                    } else if (p < min) {
                        isPortError.setValue(true);

                    } else {
                        isPortError.setValue(false);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    getLabelValue().setValue("");
                    isPortError.setValue(true);
                }
                errorText.setValue("");
            }
            break;
            // Double range check: an empty, unparseable or out-of-range value shows the bounds as
            // doubles, so bounds of 0 and 10 give 0.0~10.0.
            case 14: {
                if (!StringUtils.isEmpty(String.valueOf(text))) {
                    double p;
                    try {
                        p = Double.parseDouble(text);
                    } catch (NumberFormatException e) {
                        errorText.setValue(doubleMin + "~" + doubleMax);
                        Logger.e(TAG, "parseDouble: " + e.getMessage());
                        break;
                    }
                    if ((p < doubleMin) || (p > doubleMax)) {
                        errorText.setValue(doubleMin + "~" + doubleMax);
                    } else {
                        errorText.setValue("");
                    }
                } else {
                    errorText.setValue(doubleMin + "~" + doubleMax);
                }
            }
            break;
            // Only rejects empty text; the message prints doubleMin and doubleMax, which read
            // 0.0~0.0 unless they were set.
            case 16: {
                if (TextUtils.isEmpty(text)) {
                    errorText.setValue(doubleMin + "~" + doubleMax + " utf8 char");
                } else {
                    errorText.setValue("");
                }
            }
            break;
            // Length rule based on StringHelper.getByteLen. An error appears once the count
            // reaches inputLength, so under the default of 32 a count of 32 already fails. Empty
            // text always passes, and the message shows inputMinLength~inputMaxLength rather than
            // inputLength.
            case 22: {
                if (!TextUtils.isEmpty(text)) {
                    int charNumber = StringHelper.getByteLen(text);
                    if (charNumber >= getInputLength()) {
                        errorText.setValue(getInputMinLength() + "~" + getInputMaxLength() + " utf8 char");
                    } else {
                        errorText.setValue("");
                    }
                } else {
                    errorText.setValue("");
                }
            }
            break;
            default:
                break;
        }
    }

    public TipsAfterTextChanged getAfterTextChanged() {
        return afterTextChanged;
    }

    /**
     * 设置TIPS错误文字
     */
    public MutableLiveData<String> getErrorText() {
        return errorText;
    }

    public InputFilter[] getFilters() {
        return filters;
    }

    public void setFilters(InputFilter[] filters) {
        this.filters = filters;
    }

    public MutableLiveData<Boolean> getIsPortError() {
        return isPortError;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public int getRegexType() {
        return regexType;
    }

    public void setRegexType(int regexType) {
        this.regexType = regexType;
    }

    public String getTipsText() {
        return tipsText;
    }

    public void setTipsText(String tipsText) {
        this.tipsText = tipsText;
    }

    public MutableLiveData<Boolean> getmTipsTextIsGreen() {

        return tipsTextIsGreen;
    }

    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    public boolean isImeActionDone() {
        return imeActionDone;
    }

    public void setImeActionDone(boolean imeActionDone) {
        this.imeActionDone = imeActionDone;
    }

    public void setDoubleMax(double doubleMax) {
        this.doubleMax = doubleMax;
    }

    public void setDoubleMin(double doubleMin) {
        this.doubleMin = doubleMin;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    /**
     * Binding callback that ignores the Editable and validates labelValue instead, so the result
     * depends on labelValue already holding the new text when this runs.
     */
    public class TipsAfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {
        @SuppressLint("RestrictedApi")
        @Override
        public void afterTextChanged(Editable s) {
            checkTextRegex(getLabelValue().getValue());
        }
    }
}
