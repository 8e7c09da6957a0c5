/*
 * Models one row of the local settings list. getItemType returns the showType given at
 * construction, so a multi-type adapter can choose the row layout. For switch rows, a change is
 * saved to a boolean preference only when a touch came before it. The preference key is chosen by
 * matching the title against string resources.
 */
package com.dallatia.camviewplus.model;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.local.MessageEvent;
import com.dallatia.camviewplus.utils.SharedPrefsUtils;

import org.greenrobot.eventbus.EventBus;

public class LocalItemModel implements MultiItemEntity {

    /**
     * Package-visible. Its value is also the key that onSwitchChange matches against resource
     * strings.
     */
    ObservableField<String> title;
    /**
     * switch 仅在用户触摸后才处理状态变化。
     */
    private Boolean isTouched;
    private int showType;


    /**
     * Starts false and is only updated by onSwitchChange. Any stored preference must be pushed in
     * from outside.
     */
    public final ObservableBoolean isOpenSwitch = new ObservableBoolean(false);


    public LocalItemModel(String title, int showType) {
        this.title = new ObservableField<>();
        this.isTouched = false;
        this.title.set(title);
        this.showType = showType;

    }

    @Override
    public int getItemType() {
        return showType;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    /**
     * A touch allows only one change, because the flag is cleared before the title is checked. A
     * title matching none of the four strings clears the flag and saves nothing. The lock-screen
     * switch also posts a MessageEvent with code 256 and the new state.
     */
    public void onSwitchChange(CompoundButton buttonView, boolean isChecked) {

        if (isTouched) {
            isTouched = false;
            if (Utils.getApp().getString(R.string.LOCALSETTING_LOCKED_SCREEN).equals(title.get())) {
                isOpenSwitch.set(isChecked);
                SharedPrefsUtils.setBoolean(buttonView.getContext(), "configLockScreen", isChecked);
                EventBus.getDefault().post(new MessageEvent(256, isChecked));
            } else if (Utils.getApp().getString(R.string.ids_clean_cache).equals(title.get())) {
                isOpenSwitch.set(isChecked);
                SharedPrefsUtils.setBoolean(buttonView.getContext(), "configClearCache", isChecked);

            } else if (Utils.getApp().getString(R.string.PLAYBACK_SYNC_PLAY).equals(title.get())) {
                isOpenSwitch.set(isChecked);
                SharedPrefsUtils.setBoolean(buttonView.getContext(), "configSyncPlay", isChecked);

            } else if (Utils.getApp().getString(R.string.LOCALSETTING_HARDWARE_DECODE).equals(title.get())) {
                isOpenSwitch.set(isChecked);
                SharedPrefsUtils.setBoolean(buttonView.getContext(), "configHardwareDecode", isChecked);

            }
        }
    }

    /**
     * Returns false so the touch is not consumed and the button still toggles, which then reaches
     * onSwitchChange.
     */
    public boolean onSwitchTouch(View v, MotionEvent event) {
        isTouched = true;
        return false;
    }
}
