/*
 * Holds one user row for a settings list: name, level and status as observable strings, plus an
 * integer visibility value, each starting empty or zero so views can bind before data arrives.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;

public class UserListItem extends BaseSettingItem<String> {
    private MutableLiveData<String> userName = new MutableLiveData<>("");
    private MutableLiveData<String> userLevel = new MutableLiveData<>("");
    private MutableLiveData<String> userStatus = new MutableLiveData<>("");
    private MutableLiveData<Integer> visiblePolicy = new MutableLiveData<>(0);

    public UserListItem(int id) {
        super(id);
    }

    @Override
    public int getItemType() {
        // Every instance returns the same resource id, so all user rows share one item type.
        return R.id.remote_setting_user_item;
    }

    public MutableLiveData<String> getUserLevel() {
        return userLevel;
    }

    public MutableLiveData<String> getUserName() {
        return userName;
    }

    public MutableLiveData<String> getUserStatus() {
        return userStatus;
    }

    public MutableLiveData<Integer> getVisiblePolicy() {
        return visiblePolicy;
    }

    /**
     * Swaps the LiveData object itself rather than posting a value, so observers of the previous
     * object never see later changes.
     */
    public void setUserLevel(MutableLiveData<String> userLevel) {
        this.userLevel = userLevel;
    }

    public void setUserName(MutableLiveData<String> userName) {
        this.userName = userName;
    }

    public void setUserStatus(MutableLiveData<String> userStatus) {
        this.userStatus = userStatus;
    }

    public void setVisiblePolicy(MutableLiveData<Integer> visiblePolicy) {
        this.visiblePolicy = visiblePolicy;
    }
}
