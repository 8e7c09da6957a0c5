/*
 * A setting item with a String value whose item type is the remote_setting_user_password_strength
 * id, and which also carries an observable integer that starts at zero.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;

public class UserPasswordStrengthItem extends BaseSettingItem<String> {
    /**
     * Created with 0, so observers get a number at once and never a null, and returned as the
     * mutable instance so any holder can both observe and post to it.
     */
    private final MutableLiveData<Integer> selectCount = new MutableLiveData<>(0);

    public UserPasswordStrengthItem(int key, String label) {
        super(key, label);
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_user_password_strength;
    }

    public MutableLiveData<Integer> getSelectCount() {
        return selectCount;
    }
}
