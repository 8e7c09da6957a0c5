/*
 * Backs a camera pan-tilt-zoom control panel: it turns user gestures into device commands and
 * drives the panel's visibility flags through data binding. Presses on direction and lens buttons,
 * the auto-scan checkbox, speed changes from the seek bar and the preset and cruise callbacks each
 * become either a legacy command string or an ApiRequest built by PtzControlUtil, and isNewApi
 * decides which one is sent. mSpeed feeds most commands, mBaseRequestBean is overwritten by each
 * new-API operation, and mPointList collects legacy cruise points per channel. initPtzControl must
 * run before setRSChannel, and both must run before any command or speed change, because they
 * create the helper, the preferences editor and the channel these paths use.
 */
package com.dallatia.camviewplus.customwidget.ptz;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.IseekBar;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.model.PtzPresetPointModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.dallatia.camviewplus.utils.PtzControlUtil;
import com.dallatia.network.dallatia.bean.PtzNewBallHeadCameraSetPresetRequestBean;
import com.dallatia.network.dallatia.bean.PtzOldBallHeadCameraSetPresetRequestBean;

import javax.inject.Inject;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import envelope.ApiRequest;

import logging.Logger;

/**
 * Acts as the seek-bar listener and as the preset and cruise callback target, so one instance
 * receives speed, preset and cruise events for a single channel.
 */
public class PtzToolViewModel implements IseekBar, PresetCallback, CruiseCallback {

    private static final String                 TAG              = "PtzToolViewModel";
    public               ViewStatus             viewStatus       = new ViewStatus();
    private              PtzControlUtil         ptzControlUtil;
    private              RSChannel              mRSChannel;
    private              SharedPreferences.Editor editor;
    /**
     * Current PTZ speed. Most command builders below take it. It starts at 10 until the seek bar
     * or setSpeed replaces it.
     */
    private              int                    mSpeed           = 10;
    private              int                    mSpeedMax;
    private              int                    mSpeedMin;
    /**
     * One-based preset numbers (index + 1) used to build the legacy IPC cruise route. Each number
     * is kept once, and setPoint moves a re-set point to the end, so the order follows the most
     * recent set. It is emptied when a different channel is assigned.
     */
    private final        ArrayList<Integer>     mPointList       = new ArrayList<>();
    private              Context                mContext;
    /**
     * Chooses between the legacy string path and the ApiRequest path. setRSChannel overwrites it
     * from the device, so a value set earlier through setNewApi only lasts until the next channel
     * assignment.
     */
    private              boolean                isNewApi         = false;
    /**
     * Selects which preset request bean handlePresetPoint builds: the one carrying a preset number
     * and name, or the one carrying only a preset index.
     */
    public               boolean                isNewBallHeadCamera = false;
    /**
     * Last new-API request built. It is shared by every operation and replaced by each, so it only
     * reflects the most recent command.
     */
    private              ApiRequest mBaseRequestBean;
    /**
     * Bounds for the preset-name byte length, both exclusive. With the defaults 0 and 10, names of
     * 1 to 9 bytes are accepted.
     */
    private              int    presetPointNameMinLength = 0;
    private              int    presetPointNameMaxLength = 10;
    /**
     * Capability and visibility flags exposed to the layout. This class only reads isShowCruise,
     * when it copies it into the cruise icon flag. The others are read or set elsewhere.
     */
    public               ObservableBoolean isShowPtzControlView    = new ObservableBoolean(false);
    public               ObservableBoolean isSupportPtzControl= new ObservableBoolean(false);

    /**
     * Per-direction flags for the layout. None of them is changed by the code here.
     */
    public               ObservableBoolean isPtzControlUp         = new ObservableBoolean(false);
    public               ObservableBoolean isPtzControlDown       = new ObservableBoolean(false);
    public               ObservableBoolean isPtzControlLeft       = new ObservableBoolean(false);
    public               ObservableBoolean isPtzControlRight      = new ObservableBoolean(false);
    public               ObservableBoolean isPtzControlUpLeft     = new ObservableBoolean(false);
    public               ObservableBoolean isPtzControlUpRight    = new ObservableBoolean(false);
    public               ObservableBoolean isPtzControlDownLeft   = new ObservableBoolean(false);
    public               ObservableBoolean isPtzControlDownRight  = new ObservableBoolean(false);
    public       ObservableBoolean isShowCruise     = new ObservableBoolean(false);
    public       ObservableBoolean isShowZoomView   = new ObservableBoolean(false);
    public       ObservableBoolean isShowFocusView  = new ObservableBoolean(false);
    public       ObservableBoolean isShowIrisView   = new ObservableBoolean(false);
    public       ObservableBoolean isShowSpeedup    = new ObservableBoolean(false);
    public       ObservableBoolean isShowAutoFocus  = new ObservableBoolean(false);
    public       ObservableBoolean isShowAutomaticCalibration = new ObservableBoolean(false);


    /**
     * Data-binding adapter for the "repeat" layout attribute. It hands the bound listener to the
     * RepeatImageView, so buttons bound to repeatListener report both start and stop events.
     */
    @BindingAdapter(value = {"repeat"}, requireAll = false)
    public static void setRepeatListener(RepeatImageView view, RepeatImageView.RepeatListener listener) {
        view.setRepeatListener(listener);
    }

    /**
     * 监听PTZ操作
     */
    public RepeatImageView.RepeatListener repeatListener = (view, isStop) -> {
        // Any manual move or lens action cancels the auto-scan state first, so the checkbox starts
        // a new scan on its next click instead of stopping one.
        viewStatus.autoCruise.set(false);
        // Both the legacy string and the new-API request are built for the pressed button. Only
        // the one matching isNewApi is sent at the end.
        String code = "";
        // Only zoom and focus set this flag. It is passed to the legacy handler alongside the
        // command string.
        boolean isLensControl = false;
        // Each button pair, such as the main and adjust-panel zoom-minus icons, maps to the same
        // command. For example, releasing iv_up gives ptzNormal("up", mSpeed, "stop") and the
        // request "Ptz_Cmd_Up"/"Stop".
        int id = view.getId();
        if (id == R.id.iv_minus_zoom || id == R.id.iv_adjust_minus_zoom) {           // zoom-
            if (isStop) {
                code = ptzControlUtil.ptzNormal("zoom out", mSpeed, "stop");
                mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_ZoomMinus", "Stop", mSpeed);
            } else {
                code = ptzControlUtil.ptzNormal("zoom out", mSpeed, "start");
                mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_ZoomMinus", "Start", mSpeed);
            }
            isLensControl = true;
        } else if (id == R.id.iv_plus_zoom || id == R.id.iv_adjust_plus_zoom) {      // zoom+
            if (isStop) {
                code = ptzControlUtil.ptzNormal("zoom in", mSpeed, "stop");
                mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_ZoomAdd", "Stop", mSpeed);
            } else {
                code = ptzControlUtil.ptzNormal("zoom in", mSpeed, "start");
                mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_ZoomAdd", "Start", mSpeed);
            }
            isLensControl = true;
        } else if (id == R.id.iv_minus_focus || id == R.id.iv_adjust_minus_focus) {         // focus-
            if (isStop) {
                code = ptzControlUtil.ptzNormal("focus far", mSpeed, "stop");
                mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_FocusMinus", "Stop", mSpeed);
            } else {
                code = ptzControlUtil.ptzNormal("focus far", mSpeed, "start");
                mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_FocusMinus", "Start", mSpeed);
            }
            isLensControl = true;
        } else if (id == R.id.iv_plus_focus || id == R.id.iv_adjust_plus_focus) {        // focus+
            if (isStop) {
                code = ptzControlUtil.ptzNormal("focus near", mSpeed, "stop");
                mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_FocusAdd", "Stop", mSpeed);
            } else {
                code = ptzControlUtil.ptzNormal("focus near", mSpeed, "start");
                mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_FocusAdd", "Start", mSpeed);
            }
            isLensControl = true;
        } else if (id == R.id.iv_minus_iris || id == R.id.iv_adjust_minus_iris) {         // iris-
            if (isStop) {
                code = ptzControlUtil.ptzNormal("iris close", mSpeed, "stop");
                mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_IrisMinus", "Stop", mSpeed);
            } else {
                code = ptzControlUtil.ptzNormal("iris close", mSpeed, "start");
                mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_IrisMinus", "Start", mSpeed);
            }
        } else if (id == R.id.iv_plus_iris || id == R.id.iv_adjust_plus_iris) {       // iris+
            if (isStop) {
                code = ptzControlUtil.ptzNormal("iris open", mSpeed, "stop");
                mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_IrisAdd", "Stop", mSpeed);
            } else {
                code = ptzControlUtil.ptzNormal("iris open", mSpeed, "start");
                mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_IrisAdd", "Start", mSpeed);
            }
        } else if (id == R.id.iv_left_up) {        // left up
            if (isStop) {
                code = ptzControlUtil.ptzNormal("up left", mSpeed, "stop");
                mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_UpLeft", "Stop", mSpeed);
            } else {
                code = ptzControlUtil.ptzNormal("up left", mSpeed, "start");
                mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_UpLeft", "Start", mSpeed);
            }
        } else if (id == R.id.iv_up) {        // up
            if (isStop) {
                code = ptzControlUtil.ptzNormal("up", mSpeed, "stop");
                mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_Up", "Stop", mSpeed);
            } else {
                code = ptzControlUtil.ptzNormal("up", mSpeed, "start");
                mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_Up", "Start", mSpeed);
            }
        } else if (id == R.id.iv_right_up) {         // right up
            if (isStop) {
                code = ptzControlUtil.ptzNormal("up right", mSpeed, "stop");
                mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_UpRight", "Stop", mSpeed);
            } else {
                code = ptzControlUtil.ptzNormal("up right", mSpeed, "start");
                mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_UpRight", "Start", mSpeed);
            }
        } else if (id == R.id.iv_left) {         // left
            if (isStop) {
                code = ptzControlUtil.ptzNormal("left", mSpeed, "stop");
                mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_Left", "Stop", mSpeed);
            } else {
                code = ptzControlUtil.ptzNormal("left", mSpeed, "start");
                mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_Left", "Start", mSpeed);
            }
        } else if (id == R.id.iv_right) {         // right
            if (isStop) {
                code = ptzControlUtil.ptzNormal("right", mSpeed, "stop");
                mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_Right", "Stop", mSpeed);
            } else {
                code = ptzControlUtil.ptzNormal("right", mSpeed, "start");
                mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_Right", "Start", mSpeed);
            }
        } else if (id == R.id.iv_left_down) {         // left down
            if (isStop) {
                code = ptzControlUtil.ptzNormal("down left", mSpeed, "stop");
                mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_DownLeft", "Stop", mSpeed);
            } else {
                code = ptzControlUtil.ptzNormal("down left", mSpeed, "start");
                mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_DownLeft", "Start", mSpeed);
            }
        } else if (id == R.id.iv_down) {         // down
            if (isStop) {
                code = ptzControlUtil.ptzNormal("down", mSpeed, "stop");
                mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_Down", "Stop", mSpeed);
            } else {
                code = ptzControlUtil.ptzNormal("down", mSpeed, "start");
                mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_Down", "Start", mSpeed);
            }
        } else if (id == R.id.iv_right_down) {         // right down
            if (isStop) {
                code = ptzControlUtil.ptzNormal("down right", mSpeed, "stop");
                mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_DownRight", "Stop", mSpeed);
            } else {
                code = ptzControlUtil.ptzNormal("down right", mSpeed, "start");
                mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_DownRight", "Start", mSpeed);
            }
        }

        // Exactly one transport is used per event. Legacy devices get the string plus the lens
        // flag, and new-API devices get the request just stored in mBaseRequestBean.
        if (!isNewApi) {
            ptzControlUtil.handlePtzControl(code, isLensControl);
        } else {
            ptzControlUtil.handleNewApiPtzControl(mBaseRequestBean);
        }
    };

    /**
     * Field initializers run before this body, so isShowCruise is still false here and the cruise
     * icon flag becomes false in adjust-only configurations. This matches onlyShowAdjust except
     * for that timing.
     */
    @Inject
    public PtzToolViewModel() {
        // some app configurations only offer the lens adjustment panel
        if (AppConfigManager.current.isOnlyShowPtzAdjust()) {
            viewStatus.showPtzControl.set(false);
            viewStatus.showCruise.set(false);
            viewStatus.showPresetRecycler.set(false);
            viewStatus.showAdjust.set(true);
            viewStatus.showSpeedup.set(false);

            viewStatus.showPtzControlIv.set(false);
            viewStatus.showCruiseIv.set(isShowCruise.get());
            viewStatus.showPresetRecyclerIv.set(false);
            viewStatus.showAdjustIv.set(false);
            viewStatus.showSpeedupIv.set(false);
        }
    }

    /**
     * Sets the transport flag directly. A later setRSChannel replaces it with the device's own
     * value.
     */
    public void setNewApi(boolean newApi) {
        isNewApi = newApi;
    }

    /**
     * 通过新接口向设备发送预置点命令
     */
    private void handlePresetPoint(PtzPresetPointModel ptzPresetPointModel, String ptzCommand) {

        // A fresh request replaces the shared field, so an earlier control request is not reused
        // for preset commands. mRSChannel must already be set, because its channel info supplies
        // the channel.
        mBaseRequestBean = new ApiRequest<>();
        Object data;
        // The two bean types get the same speed, step, slider and dwell values. They differ in how
        // the preset is identified. Preset numbers are one-based, so model index 0 is sent as
        // preset 1.
        if(isNewBallHeadCamera) {
            PtzNewBallHeadCameraSetPresetRequestBean bean = new PtzNewBallHeadCameraSetPresetRequestBean();
            data = bean;
            bean.setChannel(mRSChannel.getChannelApiInfo().getChannel());
            bean.setCmd(ptzCommand);
            bean.setSpeed(mSpeed);
            bean.setFocusStep(1);
            bean.setZoomStep(1);
            bean.setFocusSlider(50);
            bean.setZoomSlider(50);
            bean.setPresetPointNo(ptzPresetPointModel.getIndex() + 1);
            bean.setPresetPointName(ptzPresetPointModel.getIndexStr());
            bean.setPresetPointTime(15);
        } else {
            PtzOldBallHeadCameraSetPresetRequestBean bean = new PtzOldBallHeadCameraSetPresetRequestBean();
            data = bean;
            bean.setChannel(mRSChannel.getChannelApiInfo().getChannel());
            bean.setCmd(ptzCommand);
            bean.setSpeed(mSpeed);
            bean.setFocusStep(1);
            bean.setZoomStep(1);
            bean.setFocusSlider(50);
            bean.setZoomSlider(50);
            bean.setPresetPointIndex(ptzPresetPointModel.getIndex() + 1);
            bean.setPresetPointTime(15);
        }
        // Wraps the bean in the request envelope before it goes to the preset sender.
        mBaseRequestBean.setData(data);
        // The success callback only updates the model for add and clear. Call and rename leave the
        // item's UI state unchanged.
        ptzControlUtil.handleNewApiPtzPresetPoint(mBaseRequestBean, ptzCommand, new PtzControlUtil.PtzControlCallback() {
            @Override
            public void onSuccess() {
                // A stored preset becomes selected, clickable and highlighted in the list.
                if (ptzCommand.equals("Ptz_Cmd_AddPreset")) {
                    ptzPresetPointModel.isSelect.set(true);
                    ptzPresetPointModel.isClickAble.set(true);
                    ptzPresetPointModel.isItemTextSelect.set(true);
                } else if(ptzCommand.equals("Ptz_Cmd_ClearPreset")) {
                    // Clearing resets clickability for new-API models and the checked state for
                    // the others. The text highlight is reset in both cases.
                    if(ptzPresetPointModel.isNewApi.get()) {
                        ptzPresetPointModel.setClickAble(false);
                    } else {
                        ptzPresetPointModel.setChecked(false);
                    }
                    ptzPresetPointModel.setItemTextSelect(false);
                }
            }
            @Override
            public void onFail() {
                // Failures are only logged, and the model keeps its previous state.
                Logger.d(TAG, "onFail");
            }
        });
    }

    /**
     * 初始化控制云台的工具类
     *
     * @param context
     */
    public void initPtzControl(Context context) {
        // Must run before anything else. It creates the command helper and the editor for the
        // private "speed" preferences file that onValueChanged writes to.
        mContext = context;
        ptzControlUtil = new PtzControlUtil(mContext);
        editor = mContext.getSharedPreferences("speed", Context.MODE_PRIVATE).edit();
    }

    public void onClose() {
        // Asks the hosting view, through the default EventBus, to handle this panel. The view
        // model itself is attached to the event.
        EventBus.getDefault().post(new LivePtzViewEvent(2, this));
    }

    /**
     * Each panel switcher like this one turns exactly one of the five panel flags on and the rest
     * off, so only one sub-panel is visible at a time.
     */
    public void onDirect() {
        viewStatus.showPtzControl.set(true);
        viewStatus.showCruise.set(false);
        viewStatus.showPresetRecycler.set(false);
        viewStatus.showAdjust.set(false);
        viewStatus.showSpeedup.set(false);
    }

    /**
     * Runs the same as the constructor's adjust-only branch, but at call time. The cruise icon now
     * follows the current isShowCruise value.
     */
    public void onlyShowAdjust() {
        viewStatus.showPtzControl.set(false);
        viewStatus.showCruise.set(false);
        viewStatus.showPresetRecycler.set(false);
        viewStatus.showAdjust.set(true);
        viewStatus.showSpeedup.set(false);

        viewStatus.showPtzControlIv.set(false);
        viewStatus.showCruiseIv.set(isShowCruise.get());
        viewStatus.showPresetRecyclerIv.set(false);
        viewStatus.showAdjustIv.set(false);
        viewStatus.showSpeedupIv.set(false);
    }

    /**
     * Shows the direction panel and hides every tab icon except direction and, when supported,
     * cruise.
     */
    public void showOnlyDirectionControl() {
        viewStatus.showPtzControl.set(true);
        viewStatus.showCruise.set(false);
        viewStatus.showPresetRecycler.set(false);
        viewStatus.showAdjust.set(false);
        viewStatus.showSpeedup.set(false);

        viewStatus.showPtzControlIv.set(true);
        viewStatus.showCruiseIv.set(isShowCruise.get());
        viewStatus.showPresetRecyclerIv.set(false);
        viewStatus.showAdjustIv.set(false);
        viewStatus.showSpeedupIv.set(false);
    }

    /**
     * Same as the direction-only layout, but also keeps the preset icon visible for ball-head
     * cameras.
     */
    public void showBallHeadCameraControl() {
        viewStatus.showPtzControl.set(true);
        viewStatus.showCruise.set(false);
        viewStatus.showPresetRecycler.set(false);
        viewStatus.showAdjust.set(false);
        viewStatus.showSpeedup.set(false);

        viewStatus.showPtzControlIv.set(true);
        viewStatus.showCruiseIv.set(isShowCruise.get());
        viewStatus.showPresetRecyclerIv.set(true);
        viewStatus.showAdjustIv.set(false);
        viewStatus.showSpeedupIv.set(false);
    }

    public void onCruise() {
        viewStatus.showPtzControl.set(false);
        viewStatus.showCruise.set(true);
        viewStatus.showPresetRecycler.set(false);
        viewStatus.showAdjust.set(false);
        viewStatus.showSpeedup.set(false);
    }

    public void onPreset() {
        viewStatus.showPtzControl.set(false);
        viewStatus.showCruise.set(false);
        viewStatus.showPresetRecycler.set(true);
        viewStatus.showAdjust.set(false);
        viewStatus.showSpeedup.set(false);
    }

    /**
     * Called by the seek bar. The speed takes effect for the next command, and it is persisted
     * only for new-API devices.
     */
    @Override
    public void onValueChanged(int i) {
        mSpeed = i;
        if (isNewApi) {
            // save speedup to SP.
            editor.putInt("speedup", i);
            editor.apply();
        }
    }

    /**
     * Goes through onValueChanged, so a programmatic speed change is saved the same way as one
     * from the seek bar.
     */
    public void setSpeed(int i) {
        mSpeed = i;
        onValueChanged(i);
    }

    public int getSpeed() {
        return mSpeed;
    }

    /**
     * Speed range for the seek bar, as supplied by the caller. Nothing here clamps mSpeed to it.
     */
    public int getSpeedMax() {
        return mSpeedMax;
    }

    public void setSpeedMax(int speedMax) {
        mSpeedMax = speedMax;
    }

    public int getSpeedMin() {
        return mSpeedMin;
    }

    public void setSpeedMin(int speedMin) {
        mSpeedMin = speedMin;
    }

    public void onSpeedup() {
        viewStatus.showPtzControl.set(false);
        viewStatus.showCruise.set(false);
        viewStatus.showPresetRecycler.set(false);
        viewStatus.showAdjust.set(false);
        viewStatus.showSpeedup.set(true);
    }

    public boolean isNewApi() {
        return isNewApi;
    }

    public void onAdjust() {
        viewStatus.showPtzControl.set(false);
        viewStatus.showCruise.set(false);
        viewStatus.showPresetRecycler.set(false);
        viewStatus.showAdjust.set(true);
        viewStatus.showSpeedup.set(false);
    }

    public void setRSChannel(RSChannel rsChannel) {
        // ptzControlUtil must exist already, so initPtzControl has to come first. The helper is
        // updated on every call, even for the same channel.
        ptzControlUtil.setRSChannel(rsChannel);
        // The comparison is by identity. Only a different channel object resets the cruise point
        // list, so re-assigning the same channel keeps the points collected so far.
        if (mRSChannel == null || mRSChannel != rsChannel) {
            this.mRSChannel = rsChannel;
            mPointList.clear();
        }
        // Re-derives the transport from the device each time, which overrides any earlier
        // setNewApi value.
        isNewApi = this.mRSChannel.getmDevice().isNewApi();
    }

    public void onCheckBoxClick(View v) {
        if (v instanceof CheckBox) {
            ((CheckBox) v).isChecked();
            String code;
            // Toggles on the stored autoCruise flag rather than on the checkbox state. A start is
            // followed by a stop on the next click, unless a manual move has already cleared the
            // flag.
            if (!viewStatus.autoCruise.get()) {
                viewStatus.autoCruise.set(true);
                code = ptzControlUtil.ptzNormal("auto scan", mSpeed, "start");
                mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_CircleCenter", "Start", mSpeed);
            } else {
                viewStatus.autoCruise.set(false);
                code = ptzControlUtil.ptzNormal("auto scan", mSpeed, "stop");
                mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_CircleCenter", "Stop", mSpeed);
            }
            // Legacy devices get the auto-scan string without a lens flag. New-API devices get the
            // "Ptz_Cmd_CircleCenter" request.
            if (!isNewApi) {
                ptzControlUtil.handlePtzControl(code);
            } else {
                ptzControlUtil.handleNewApiPtzControl(mBaseRequestBean);
            }

        }
    }

    /**
     * Only new-API devices can auto-focus. Legacy devices get nothing, and the action string is
     * left empty for this quick-use command.
     */
    public void onAutoFocus() {
        ApiRequest requestBean;
        if (isNewApi) {
            requestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_QuickUse_AutoFocus", "", mSpeed);
            ptzControlUtil.handleNewApiPtzControl(requestBean);
        }
    }

    /**
     * Like auto-focus, calibration is sent only on the new-API path. Otherwise the call does
     * nothing.
     */
    public void onAutomaticCalibration() {
        ApiRequest requestBean;
        if (isNewApi) {
            requestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_AutoCalibration", "Start", mSpeed);
            ptzControlUtil.handleNewApiPtzControl(requestBean);
        }
    }

    @Override
    public void startCruise() {
        // Legacy IPC devices cruise along the stored preset route. Other legacy devices fall back
        // to a line scan.
        if (!isNewApi) {
            if (mRSChannel.getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                // With no stored points, nothing is sent at all.
                if (mPointList.size() <= 0) {
                    return;
                }
                // Copies the one-based preset numbers into an array in list order. For example,
                // setting presets at indexes 2, 0, then 2 again yields {1, 3}.
                Integer[] buffer = new Integer[mPointList.size()];
                mPointList.toArray(buffer);
                String code = ptzControlUtil.ptzSetCruise(buffer, mSpeed);
                // The cruise is only started after the route upload reports success. A failed
                // upload is just logged.
                ptzControlUtil.handlePtzControl(code, new PtzControlUtil.PtzControlCallback() {
                    @Override
                    public void onSuccess() {
                        String code = ptzControlUtil.ptzCallParamCruise();
                        ptzControlUtil.handlePtzControl(code);
                    }

                    @Override
                    public void onFail() {
                        Logger.e(TAG, "set cruise failed");
                    }
                });
            } else {
                String code = ptzControlUtil.ptzNormal("scan line", mSpeed, "start");
                ptzControlUtil.handlePtzControl(code);
            }
        } else {
            mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_Cruise", "Start", mSpeed);
            ptzControlUtil.handleNewApiPtzControl(mBaseRequestBean);
        }
    }

    @Override
    public void stopCruise() {
        // Legacy devices always stop with a line-scan stop, including IPCs that started a route
        // cruise.
        if (!isNewApi) {
            String code = ptzControlUtil.ptzNormal("scan line", mSpeed, "stop");
            ptzControlUtil.handlePtzControl(code);
        } else {
            mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_Cruise", "Stop", mSpeed);
            ptzControlUtil.handleNewApiPtzControl(mBaseRequestBean);
        }
    }

    @Override
    public void setPoint(PtzPresetPointModel ptzPresetPointModel) {
        // On legacy IPCs the preset is also recorded for the cruise route, as index + 1, after any
        // earlier copy is removed. The legacy preset command itself receives the raw zero-based
        // index.
        if (!isNewApi) {
            if (mRSChannel.getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                if (mPointList.contains(ptzPresetPointModel.getIndex() + 1)) {
                    mPointList.remove((Integer) (ptzPresetPointModel.getIndex() + 1));
                }
                mPointList.add(ptzPresetPointModel.getIndex() + 1);
            }
            // Legacy devices of every type get the set command. Only IPCs add to mPointList.
            String code = ptzControlUtil.ptzPreset("set", ptzPresetPointModel.getIndex());
            ptzControlUtil.handlePtzControl(code);
        } else {
            handlePresetPoint(ptzPresetPointModel, "Ptz_Cmd_AddPreset");
        }
    }

    @Override
    public void callPoint(PtzPresetPointModel ptzPresetPointModel) {
        // Recalls a stored preset. Nothing here changes local state.
        if (!isNewApi) {
            String code = ptzControlUtil.ptzPreset("call", ptzPresetPointModel.getIndex());
            ptzControlUtil.handlePtzControl(code);
        } else {
            handlePresetPoint(ptzPresetPointModel, "Ptz_Cmd_CallPreset");
        }
    }

    @Override
    public void clearPoint(PtzPresetPointModel ptzPresetPointModel) {
        // Removes the preset from the legacy IPC cruise route before clearing it on the device, so
        // a later startCruise skips it.
        if (!isNewApi) {
            if (mRSChannel.getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                if (mPointList.contains(ptzPresetPointModel.getIndex() + 1)) {
                    mPointList.remove((Integer) (ptzPresetPointModel.getIndex() + 1));
                }
            }
            String code = ptzControlUtil.ptzPreset("clear", ptzPresetPointModel.getIndex());
            ptzControlUtil.handlePtzControl(code);
        } else {
            handlePresetPoint(ptzPresetPointModel, "Ptz_Cmd_ClearPreset");
        }
    }

    @Override
    public void changePresetPointName(PtzPresetPointModel ptzPresetPointModel) {
        // Opens an edit dialog prefilled with the current name. The rename goes through
        // handlePresetPoint whatever the value of isNewApi.
        CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(mContext);
        builder.setTitle(R.string.LIVE_PTZ_MODIFY_PRESET_NAME)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        // The length is counted in bytes of the platform charset, which is UTF-8
                        // on Android. A 2-byte character such as "é" therefore uses two units of
                        // the limit. With the default bounds, "abc" (3 bytes) passes and a 10-byte
                        // name fails.
                        String editText = builder.getEditText().getText().toString().trim();
                        int length = editText.getBytes().length;
                        if(presetPointNameMinLength < length && length < presetPointNameMaxLength) {
                            // The model's name is updated before the request is sent, and the
                            // success callback does not roll it back on failure.
                            ptzPresetPointModel.indexName.set(editText);
                            ptzPresetPointModel.setIndexStr(editText);
                            handlePresetPoint(ptzPresetPointModel, "Ptz_PresetPoint_ChangeName");
                        } else {
                            ToastUtils.showShort(R.string.LIVE_INVALID_INPUT);
                        }
                        // The dialog closes whether the name was accepted or rejected with a
                        // toast.
                        dialog.dismiss();
                    }
                })
                .setLeftAction(R.string.LIVE_ALERT_NEWGROUP_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                    }
                });

        // The cursor is placed after the prefilled name. The watcher is attached afterwards, so
        // this setText does not run it, and the confirm button keeps its initial state until the
        // first edit.
        String showStr = ptzPresetPointModel.getIndexStr();
        builder.getEditText().setText(showStr);
        builder.getEditText().setSelection(showStr.length());

        builder.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-runs the confirm handler's byte-length rule on each edit, so the button state
                // matches what the confirm handler will accept.
                String trim = builder.getEditText().getText().toString().trim();
                int length = trim.getBytes().length;
                for (CustomDialogAction action : builder.getPositiveAction()) {
                    // Only the action added with prop 0, the confirm button, is enabled or
                    // disabled. Its background is updated to match.
                    if (action.getActionProp() == 0) {
                        boolean enabled;
                        if(presetPointNameMinLength < length && length < presetPointNameMaxLength) {
                            enabled = true;
                        } else {
                            enabled = false;
                        }
                        action.getButton().setEnabled(enabled);
                        action.changeButtonBackground(action.getButton(), enabled);
                    }
                }
            }
        });

        builder.show();
    }

    /**
     * Both bounds are exclusive, so a name must be longer than minLength bytes and shorter than
     * maxLength bytes.
     */
    public void setPresetPointNameLength(int minLength, int maxLength) {
        this.presetPointNameMinLength = minLength;
        this.presetPointNameMaxLength = maxLength;
    }

    /**
     * Binding state for the panel. The first five flags pick the visible sub-panel, autoCruise
     * tracks the auto-scan toggle, and the Iv flags control the tab icons.
     */
    public static class ViewStatus {
        /**
         * Defaults to the direction panel, which is the only one of the five set true.
         */
        public ObservableBoolean showPtzControl   = new ObservableBoolean(true);
        public ObservableBoolean showCruise       = new ObservableBoolean(false);
        public ObservableBoolean showPresetRecycler = new ObservableBoolean(false);
        public ObservableBoolean showAdjust       = new ObservableBoolean(false);
        public ObservableBoolean showSpeedup      = new ObservableBoolean(false);

        public ObservableBoolean autoCruise = new ObservableBoolean(false);

        /**
         * By default every tab icon shows except adjust. The layout methods above change these.
         */
        public ObservableBoolean showPtzControlIv       = new ObservableBoolean(true);
        public ObservableBoolean showCruiseIv           = new ObservableBoolean(true);
        public ObservableBoolean showPresetRecyclerIv   = new ObservableBoolean(true);
        public ObservableBoolean showAdjustIv           = new ObservableBoolean(false);
        public ObservableBoolean showSpeedupIv          = new ObservableBoolean(true);
    }
}
