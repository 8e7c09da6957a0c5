/*
 * Password row with the same error-text check as UserPasswordNotNullTipItem, driven by regexType
 * and run when text is set, on checkInitPassword, and after each edit. It has no default-password
 * flag and reports its own fixed item type.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditItem;

public class UserPasswordTipItem extends EditItem {

    private String tipsText;
    /**
     * Value 8 enforces non-empty text and 0 clears the error; any other value leaves the previous
     * error text in place.
     */
    public int regexType = 0;

    private MutableLiveData<String> errorText = new MutableLiveData<>();

    private TipsAfterTextChanged afterTextChanged = new TipsAfterTextChanged();

    public UserPasswordTipItem(int itemType, String editText) {
        super(itemType,editText);
    }

    public void checkInitPassword(String editText) {
        checkTextRegex(editText);
    }

    public void checkTextRegex(String editText) {
        // Examples: type 8 with an empty or null string sets IDS_NO_PASSWORD; type 8 with "x" or
        // type 0 clears the error to ""; another type changes nothing.
        switch (regexType) {
            case 8:
                //密码为空
                if (TextUtils.isEmpty(editText)) {
                    errorText.setValue(StringUtils.getString(R.string.IDS_NO_PASSWORD));
                    return;
                }
                break;
            case 0:
                break;
            default:
                return;
        }
        errorText.setValue("");
    }

    public TipsAfterTextChanged getAfterTextChanged() {
        return afterTextChanged;
    }

    public MutableLiveData<String> getErrorText() {
        return errorText;
    }

    public String getTipsText() {
        return tipsText;
    }

    @Override
    public int getItemType() {
        // Replaces the itemType given to the constructor with this fixed id.
        return R.id.remote_setting_user_password_tip;
    }

    public int getRegexType() {
        return regexType;
    }

    public void setRegexType(int regexType) {
        this.regexType = regexType;
    }

    public void setTipsText(String tipsText) {
        this.tipsText = tipsText;
    }

    @Override
    public void setLabelText(String labelText) {
        super.setLabelText(labelText);
        // Runs the check after storing the text, so the error reflects the new value.
        checkTextRegex(labelText);
    }

    public class TipsAfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {

        @SuppressLint("RestrictedApi")
        @Override
        public void afterTextChanged(Editable s) {
            // Reads the label LiveData rather than the Editable passed in, so the check uses the
            // item's stored value.
            checkTextRegex(getLabelValue().getValue());
        }
    }
}
