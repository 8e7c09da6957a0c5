/*
 * An EditItem that changes only the item type it reports, the remote_setting_user_password
 * resource id, which a multi-type adapter can use to choose the row's view.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditItem;

public class UserPasswordItem extends EditItem {

    public UserPasswordItem(int key, String label) {
        super(key, label);
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_user_password;
    }
}
