/*
 * Password row that publishes an error text through LiveData, with the check chosen by regexType.
 * The check runs when the label text is set, when checkInitPassword is called, and after each edit
 * through TipsAfterTextChanged. It also stores a default-password flag and reports a fixed item
 * type.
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

public class UserPasswordNotNullTipItem extends EditItem {

    private String tipsText;
    /**
     * Only 8 and 0 are handled: 8 requires non-empty text, 0 always clears the error, and any
     * other value leaves the error text as it was.
     */
    public int regexType = 0;

    private MutableLiveData<String> errorText = new MutableLiveData<>();

    private TipsAfterTextChanged afterTextChanged = new TipsAfterTextChanged();

    /**
     * Only stored and read back through its getter in this class.
     */
    private boolean useDefaultPassword = false;

    public UserPasswordNotNullTipItem(int itemType, String editText) {
        super(itemType,editText);
    }

    public void checkInitPassword(String editText) {
        checkTextRegex(editText);
    }

    public void checkTextRegex(String editText) {
        // Examples: type 8 with "" sets IDS_NO_PASSWORD; type 8 with "abc" sets ""; type 0 with
        // anything sets ""; type 5 returns early, so the earlier error stays shown.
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
        // Always returns this id, whatever itemType was passed to the constructor.
        return R.id.remote_setting_user_default_password_tip;
    }

    public int getRegexType() {
        return regexType;
    }

    public boolean isUseDefaultPassword() {
        return useDefaultPassword;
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
        // Validates after the text is stored, so the error shown always matches the new text.
        checkTextRegex(labelText);
    }

    public void setUseDefaultPassword(boolean useDefaultPassword) {
        this.useDefaultPassword = useDefaultPassword;
    }

    public class TipsAfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {

        @SuppressLint("RestrictedApi")
        @Override
        public void afterTextChanged(Editable s) {
            // Checks the item's LiveData value instead of s, so the result reflects whatever that
            // value holds when the callback fires.
            checkTextRegex(getLabelValue().getValue());
        }
    }
}
