/*
 * Builds the local settings rows from the local_config_values string array. Lock screen and
 * hardware decode become switch rows (type 1), with their on/off state read from shared
 * preferences. Other entries become plain rows (type 0), and some are dropped depending on the app
 * configuration and the login state. CDoubles builds also get a cache-cleaning switch appended at
 * the end.
 */
package com.dallatia.camviewplus.local;

import androidx.databinding.BaseObservable;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.model.LocalItemModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.dallatia.camviewplus.utils.SharedPrefsUtils;

import java.util.ArrayList;
import java.util.List;

public class LocalViewModel extends BaseObservable {
    public AlarmInfoRepostiory alarmInfoRepository = AlarmInfoRepostiory.INSTANCE;

    public List<LocalItemModel> itemModels = new ArrayList<>();

    public void initData() {
        // The list is cleared in place, so an adapter holding this same list sees the rebuild, and
        // repeated calls do not add duplicate rows.
        itemModels.clear();
        String[] sources = Utils.getApp().getResources().getStringArray(R.array.local_config_values);
        for (String value : sources) {
            LocalItemModel itemModel = null;
            if (StringUtils.getString(R.string.LOCALSETTING_LOCKED_SCREEN).equals(value)) {
                // When the preference is unset, the app configuration's lock-screen default is
                // used.
                boolean isOpenSwitch = SharedPrefsUtils.getBoolean(Utils.getApp(), "configLockScreen",
                        AppConfigManager.current.isLockScreen());
                itemModel = new LocalItemModel(value, 1);
                itemModel.isOpenSwitch.set(isOpenSwitch);
            } else if (StringUtils.getString(R.string.LOCALSETTING_HARDWARE_DECODE).equals(value)) {
                boolean isOpenSwitch = SharedPrefsUtils.getBoolean(Utils.getApp(), "configHardwareDecode", false);
                itemModel = new LocalItemModel(value, 1);
                itemModel.isOpenSwitch.set(isOpenSwitch);
            } else {
                // Because && binds tighter than ||, there are three separate skip rules. Launch
                // setting is skipped when that feature is disabled, password is skipped while
                // logged in, and battery whitelist is skipped in Bascom builds.
                if (!AppConfigManager.current.enableLaunchSetting() && StringUtils.getString(R.string.LOCALSETTING_LAUNCH_SETTING).equals(value) || DallaTiaApplication.getInstance().getLogined() && StringUtils.getString(R.string.LOCALSETTING_PASSWORD).equals(value) || AppConfigManager.isBascomApp() && StringUtils.getString(R.string.LOCALSETTING_BATTERY_WHITELIST).equals(value)) {
                    continue;
                }
                itemModel = new LocalItemModel(value, 0);
            }
            itemModels.add(itemModel);
        }

        if (AppConfigManager.isCDoublesApp()) {
            // The cache-cleaning switch defaults to on when the preference is unset.
            boolean isOpenSwitch = SharedPrefsUtils.getBoolean(Utils.getApp(), "configClearCache", true);
            LocalItemModel itemModel = new LocalItemModel(StringUtils.getString(R.string.ids_clean_cache), 1);
            itemModel.isOpenSwitch.set(isOpenSwitch);
            itemModels.add(itemModel);
        }
    }
}
