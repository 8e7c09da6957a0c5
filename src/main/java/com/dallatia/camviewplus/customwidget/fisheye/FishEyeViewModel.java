/*
 * Backs a fisheye camera control panel through data binding: public Observable fields hold the
 * button icons and the shown and checked state of each button, and the on* handlers rewrite them
 * when the user picks an install mode (ceiling, desktop, wall, tilt) or a display mode. Two
 * private integers hold the current choice, and setDisplayMode folds them into one number that it
 * passes to the injected FishEyeUtil. Picking an install mode resets the display mode to 0. The
 * FishEyeUtil field is filled only after construction, so setIFishEyeInterface and the handlers
 * that reach it need injection first. onClose also posts events on the default EventBus.
 */
package com.dallatia.camviewplus.customwidget.fisheye;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.FishEyeInterface;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.dallatia.camviewplus.utils.FishEyeUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class FishEyeViewModel {
    /**
     * Install mode set by onCeil (0), onDeskTop (1), onWall (2) and onTilt (3); setDisplayMode
     * reads it to pick the mapping row, and onInital and onFish read it to pick the install icon.
     */
    private int mInstallFishMode = 0;
    /**
     * Display mode from 0 to 4, set by initFishMode (0), onCylinder (1), onFlat (2), on2Way (3)
     * and on4Way (4); it starts at 4, but nothing is sent for it until a handler runs.
     */
    private int mDisplayFishMode = 4;
    /**
     * Drawable resource ids bound to the install, auto cruise and display buttons; initFishTool
     * resets all three to their default icons.
     */
    public final ObservableInt fishSrc = new ObservableInt();
    public final ObservableInt autoCruiseSrc = new ObservableInt();
    public final ObservableInt initSrc = new ObservableInt();

    public ViewStatus viewStatus = new ViewStatus();

    /**
     * Bound flags: the isShow* flags control which display buttons are visible for the current
     * install mode, and the isCheck* flags mark the selected button; the handlers keep at most one
     * install flag and one display flag true.
     */
    public static class ViewStatus {
        // 功能使能
        public ObservableBoolean isShowFish = new ObservableBoolean(true);
        public ObservableBoolean isShowInitFish = new ObservableBoolean(true);
        public ObservableBoolean isShowCylinder = new ObservableBoolean(true);
        public ObservableBoolean isShowFlat = new ObservableBoolean(true);
        public ObservableBoolean isShow2Way = new ObservableBoolean(false);
        public ObservableBoolean isShow4Way = new ObservableBoolean(true);
        // 操作模式
        public ObservableBoolean isCheckInitFish = new ObservableBoolean(false);
        public ObservableBoolean isCheckCylinder = new ObservableBoolean(false);
        public ObservableBoolean isCheckFlat = new ObservableBoolean(false);
        public ObservableBoolean isCheck2Way = new ObservableBoolean(false);
        public ObservableBoolean isCheck4Way = new ObservableBoolean(false);
        // Fish安装
        public ObservableBoolean isCheckDesktop = new ObservableBoolean(false);
        public ObservableBoolean isCheckCeil = new ObservableBoolean(false);
        public ObservableBoolean isCheckWall = new ObservableBoolean(false);
        public ObservableBoolean isCheckTilt = new ObservableBoolean(false);
        // 自动巡航
        public ObservableBoolean isCheckAutoCruise = new ObservableBoolean(false);
    }

    /**
     * Filled by FishEyeViewModel_MembersInjector after the constructor has run, so it is still
     * null inside the constructor.
     */
    @Inject
    FishEyeUtil mFishEyeUtil;

    @Inject
    public FishEyeViewModel() {
        // Touches only the icon fields, which is why it can run before mFishEyeUtil is injected.
        initFishTool();
    }

    /**
     * Forwards the callback to FishEyeUtil; call it only after injection, since mFishEyeUtil is
     * dereferenced without a null check.
     */
    public void setIFishEyeInterface(FishEyeInterface iFishEyeInterface) {
        mFishEyeUtil.setFishEyeInterface(iFishEyeInterface);
    }


    public void initFishTool() {
        fishSrc.set(R.drawable.ic_ceil);
        autoCruiseSrc.set(R.drawable.ic_autocruise);
        initSrc.set(R.drawable.ic_initial);
    }

    /**
     * Shows the panel and selects again the install mode stored in AppConfigManager.
     */
    public void openFish() {
        initFishTool();
        viewStatus.isShowFish.set(true);
        if (!AppConfigManager.current.isFishEyeOnCeil()) {
            // 桌面
            viewStatus.isCheckDesktop.set(false);
            onDeskTop();
        } else {
            // 吸顶
            viewStatus.isCheckCeil.set(false);
            onCeil();
        }

    }

    /**
     * 安装下的初始化模式
     */
    private void initFishMode() {
        // Resets the display mode to 0 and sends the value for the current install mode, for
        // example 0 for ceiling (0), 1 for desktop (1) and 12 for wall (2).
        mDisplayFishMode = 0;
        setDisplayMode(0);
        viewStatus.isCheckInitFish.set(true);
        viewStatus.isCheckCylinder.set(false);
        viewStatus.isCheckFlat.set(false);
        viewStatus.isCheck2Way.set(false);
        viewStatus.isCheck4Way.set(false);
    }

    /**
     * 设置操作显示模式
     *
     * @param displayFishMode 操作模式
     */
    private void setDisplayMode(int displayFishMode) {
        // Maps the pair (install mode, display mode) to one number for FishEyeUtil. For example,
        // desktop (1) with flat (2) gives 8, and wall (2) with 2-way (3) gives 1. An install mode
        // outside 0 to 3, or a display mode outside 0 to 4, falls back to 1.
        int fishEyeMode = 0;

        switch (mInstallFishMode) {
            case 0:
                    // Where the default label sits does not matter: Java matches the explicit
                    // cases first, so 3 and 4 still reach their own branches.
                    switch (displayFishMode) {
                        case 0:
                            fishEyeMode = 0;
                            break;
                        case 1:
                            fishEyeMode = 5;
                            break;
                        case 2:
                            fishEyeMode = 4;
                            break;
                        default:
                            fishEyeMode = 1;
                            break;
                        case 3:
                            fishEyeMode = 6;
                            break;
                        case 4:
                            fishEyeMode = 7;
                            break;
                    }
                break;
            case 1:
                    switch (displayFishMode) {
                        case 1:
                            fishEyeMode = 9;
                            break;
                        case 2:
                            fishEyeMode = 8;
                            break;
                        case 3:
                            fishEyeMode = 10;
                            break;
                        case 4:
                            fishEyeMode = 11;
                            break;
                        case 0:
                        default:
                            fishEyeMode = 1;
                            break;
                    }
                break;
            case 2:
                    switch (displayFishMode) {
                        case 0:
                            fishEyeMode = 12;
                            break;
                        case 1:
                        default:
                            fishEyeMode = 1;
                            break;
                        case 2:
                            fishEyeMode = 13;
                            break;
                        case 3:
                            fishEyeMode = 1;
                            break;
                        case 4:
                            fishEyeMode = 14;
                            break;
                    }
                break;
            case 3:
                    switch (displayFishMode) {
                        case 0:
                            fishEyeMode = 15;
                            break;
                        case 1:
                        default:
                            fishEyeMode = 1;
                            break;
                        case 2:
                            fishEyeMode = 16;
                            break;
                        case 3:
                            fishEyeMode = 1;
                            break;
                        case 4:
                            fishEyeMode = 17;
                            break;
                    }
                break;
            default:
                fishEyeMode = 1;
                break;
        }

        // Skips the call when injection has not happened yet, while the caller's field and flag
        // updates still apply.
        if (mFishEyeUtil != null) {
            mFishEyeUtil.setFishEyeMode(fishEyeMode);
        }

    }

    /**
     * Hides the install panel, shows the plain install icon and highlights the icon of the current
     * display mode; a value outside the known ranges leaves that icon unchanged.
     */
    public void onInital() {
        viewStatus.isShowFish.set(false);
        switch (mInstallFishMode) {

            case 0:
                fishSrc.set(R.drawable.ic_ceil);
                break;
            case 1:
                fishSrc.set(R.drawable.ic_desktop);
                break;
            case 2:
                fishSrc.set(R.drawable.ic_wall);
                break;
            case 3:
                fishSrc.set(R.drawable.ic_tilt);
                break;
        }
        switch (mDisplayFishMode) {
            case 0:
                initSrc.set(R.drawable.ic_initial_on);
                break;
            case 1:
                initSrc.set(R.drawable.ic_cylinder_on);
                break;
            case 2:
                initSrc.set(R.drawable.ic_flattened_on);
                break;
            case 3:
                initSrc.set(R.drawable.ic_2way_on);
                break;
            case 4:
                initSrc.set(R.drawable.ic_split_on);
                break;
        }

    }

    /**
     * Clears every selection and stops auto cruise, restores the default icons, sends 18 to
     * FishEyeUtil, then posts a live event and a playback event that carry 1 and this instance. It
     * needs mFishEyeUtil injected, since it is used without a null check.
     */
    public void onClose() {
        cancelFishClick(); // 安装取消点击
        cancelInitClick(); // 初始化取消点击
        cancelAutoCruise(); // 自动巡航取消

        initFishTool();
        mFishEyeUtil.setFishEyeMode(18);
        EventBus.getDefault().post(new LiveFishEyeViewModelEvent(1, this));
        // 回放
        EventBus.getDefault().post(new PlaybackFishEyeViewModelEvent(1, this));
    }


    /**
     * Mirror of onInital: shows the install panel with the highlighted install icon and the plain
     * icon for the current display mode.
     */
    public void onFish() {
        viewStatus.isShowFish.set(true);

        switch (mInstallFishMode) {
            case 0:
                fishSrc.set(R.drawable.ic_ceil_on);
                break;
            case 1:
                fishSrc.set(R.drawable.ic_desktop_on);
                break;
            case 2:
                fishSrc.set(R.drawable.ic_wall_on);
                break;
            case 3:
                fishSrc.set(R.drawable.ic_tilt_on);
                break;
        }

        switch (mDisplayFishMode) {
            case 0:
                initSrc.set(R.drawable.ic_initial);
                break;
            case 1:
                initSrc.set(R.drawable.ic_cylinder);
                break;
            case 2:
                initSrc.set(R.drawable.ic_flattened);
                break;
            case 3:
                initSrc.set(R.drawable.ic_2way);
                break;
            case 4:
                initSrc.set(R.drawable.ic_split);
                break;
        }

    }

    /**
     * 点击安装中的各种模式，就要取消之前的点击
     */
    private void cancelFishClick() {
        viewStatus.isCheckDesktop.set(false);
        viewStatus.isCheckCeil.set(false);
        viewStatus.isCheckWall.set(false);
        viewStatus.isCheckTilt.set(false);
    }

    /**
     * 点击 安装模式下的某种模式之后，就要取消操作下的各种模式的点击
     */
    private void cancelInitClick() {
        viewStatus.isCheckInitFish.set(false);
        viewStatus.isCheckCylinder.set(false);
        viewStatus.isCheckFlat.set(false);
        viewStatus.isCheck2Way.set(false);
        viewStatus.isCheck4Way.set(false);
    }

    // 如果自动巡航在转，则停止自动巡航
    private void cancelAutoCruise() {
        // Calls FishEyeUtil only if cruise was on; the flag is cleared before the call, so it
        // stays false even if fishEyePtzControl throws, and the JSONException is only printed.
        try {
            if (viewStatus.isCheckAutoCruise.get()) {
                viewStatus.isCheckAutoCruise.set(false);
                mFishEyeUtil.fishEyePtzControl(false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other display handlers it has no guard, so each tap sends display mode 0 again.
     */
    public void onInitFish() {
        viewStatus.isCheckAutoCruise.set(false);
        initSrc.set(R.drawable.ic_initial_on);
        initFishMode();
    }

    /**
     * Does nothing if desktop is already selected. Otherwise it shows cylinder and 2-way but hides
     * flat, makes desktop the only install choice, clears any display choice and applies display
     * mode 0 for install mode 1.
     */
    public void onDeskTop() {
        if (!viewStatus.isCheckDesktop.get()) {
            fishSrc.set(R.drawable.ic_desktop_on);
            initSrc.set(R.drawable.ic_initial);
            viewStatus.isShowInitFish.set(true);
            viewStatus.isShowCylinder.set(true);
            viewStatus.isShowFlat.set(false);
            viewStatus.isShow2Way.set(true);
            viewStatus.isShow4Way.set(true);

            viewStatus.isCheckDesktop.set(true);
            viewStatus.isCheckCeil.set(false);
            viewStatus.isCheckWall.set(false);
            viewStatus.isCheckTilt.set(false);

            viewStatus.isCheckAutoCruise.set(false);
            cancelInitClick(); // 初始化取消点击
            // Must be set before initFishMode because setDisplayMode reads it; in the other order,
            // the value for the previous install mode would be sent.
            mInstallFishMode = 1;
            initFishMode();
        }
    }

    /**
     * Same steps as onDeskTop but with install mode 0, so display mode 0 maps to 0 instead of 1.
     */
    public void onCeil() {
        if (!viewStatus.isCheckCeil.get()) {
            fishSrc.set(R.drawable.ic_ceil_on);
            initSrc.set(R.drawable.ic_initial);

            viewStatus.isShowInitFish.set(true);
            viewStatus.isShowCylinder.set(true);
            viewStatus.isShowFlat.set(false);
            viewStatus.isShow2Way.set(true);
            viewStatus.isShow4Way.set(true);

            viewStatus.isCheckDesktop.set(false);
            viewStatus.isCheckCeil.set(true);
            viewStatus.isCheckWall.set(false);
            viewStatus.isCheckTilt.set(false);
            viewStatus.isCheckAutoCruise.set(false);
            cancelInitClick(); // 初始化取消点击
            mInstallFishMode = 0;
            initFishMode();
            // 选择吸顶模式后，取消桌面,初始化模式变为吸顶
        }
    }

    /**
     * For wall mounting the flat button is shown and cylinder and 2-way are hidden; install mode 2
     * turns display mode 0 into 12.
     */
    public void onWall() {
        if (!viewStatus.isCheckWall.get()) {
            fishSrc.set(R.drawable.ic_wall_on);
            initSrc.set(R.drawable.ic_initial);
            viewStatus.isShowInitFish.set(true);
            viewStatus.isShowCylinder.set(false);
            viewStatus.isShowFlat.set(true);
            viewStatus.isShow2Way.set(false);
            viewStatus.isShow4Way.set(true);

            viewStatus.isCheckDesktop.set(false);
            viewStatus.isCheckCeil.set(false);
            viewStatus.isCheckWall.set(true);
            viewStatus.isCheckTilt.set(false);
            viewStatus.isCheckAutoCruise.set(false);
            // 操作模式的点击取消
            cancelInitClick();
            mInstallFishMode = 2;
            initFishMode();

        }
    }

    /**
     * Same visibility as onWall but with install mode 3, so display mode 0 gives 15; here the mode
     * is set and applied before the flags are updated.
     */
    public void onTilt() {
        if (!viewStatus.isCheckTilt.get()) {
            fishSrc.set(R.drawable.ic_tilt_on);
            initSrc.set(R.drawable.ic_initial);

            mInstallFishMode = 3;
            initFishMode();

            viewStatus.isShowInitFish.set(true);
            viewStatus.isShowCylinder.set(false);
            viewStatus.isShowFlat.set(true);
            viewStatus.isShow2Way.set(false);
            viewStatus.isShow4Way.set(true);

            viewStatus.isCheckDesktop.set(false);
            viewStatus.isCheckCeil.set(false);
            viewStatus.isCheckWall.set(false);
            viewStatus.isCheckTilt.set(true);

            viewStatus.isCheckAutoCruise.set(false);
            // 操作模式的点击取消
            cancelInitClick();
        }
    }


    /**
     * Changes only the display mode; the install mode stays, so the value sent depends on it:
     * ceiling gives 5 and desktop gives 9. A repeated tap on the selected button is ignored.
     */
    public void onCylinder() {
        if (!viewStatus.isCheckCylinder.get()) {
            viewStatus.isCheckAutoCruise.set(false);
            initSrc.set(R.drawable.ic_cylinder_on);
            // 安装模式不变
            mDisplayFishMode = 1;
            setDisplayMode(1);
            // 只有当前操作模式发生变化
            viewStatus.isCheckInitFish.set(false);
            viewStatus.isCheckCylinder.set(true);
            viewStatus.isCheckFlat.set(false);
            viewStatus.isCheck2Way.set(false);
            viewStatus.isCheck4Way.set(false);
        }
    }

    /**
     * The value sent follows the install mode: ceiling gives 4, desktop 8, wall 13 and tilt 16.
     */
    public void onFlat() {
        if (!viewStatus.isCheckFlat.get()) {
            viewStatus.isCheckAutoCruise.set(false);
            initSrc.set(R.drawable.ic_flattened_on);
            // 安装模式不变
            mDisplayFishMode = 2;
            setDisplayMode(2);
            // 只有当前操作模式发生变化
            viewStatus.isCheckInitFish.set(false);
            viewStatus.isCheckCylinder.set(false);
            viewStatus.isCheckFlat.set(true);
            viewStatus.isCheck2Way.set(false);
            viewStatus.isCheck4Way.set(false);
        }
    }

    /**
     * Ceiling gives 6 and desktop gives 10; wall and tilt give 1, and their visibility flags hide
     * this button.
     */
    public void on2Way() {
        if (!viewStatus.isCheck2Way.get()) {
            viewStatus.isCheckAutoCruise.set(false);
            initSrc.set(R.drawable.ic_2way_on);
            // 安装模式不变
            mDisplayFishMode = 3;
            setDisplayMode(3);
            // 只有当前操作模式发生变化
            viewStatus.isCheckInitFish.set(false);
            viewStatus.isCheckCylinder.set(false);
            viewStatus.isCheckFlat.set(false);
            viewStatus.isCheck2Way.set(true);
            viewStatus.isCheck4Way.set(false);
        }
    }

    /**
     * Ceiling gives 7, desktop 11, wall 14 and tilt 17.
     */
    public void on4Way() {
        if (!viewStatus.isCheck4Way.get()) {
            viewStatus.isCheckAutoCruise.set(false);
            initSrc.set(R.drawable.ic_split_on);
            // 安装模式不变
            mDisplayFishMode = 4;
            setDisplayMode(4);
            // 只有当前操作模式发生变化
            viewStatus.isCheckInitFish.set(false);
            viewStatus.isCheckCylinder.set(false);
            viewStatus.isCheckFlat.set(false);
            viewStatus.isCheck2Way.set(false);
            viewStatus.isCheck4Way.set(true);
        }
    }


    /**
     * Toggles cruise: the flag is flipped first and the new state is sent to fishEyePtzControl; if
     * that throws, the JSONException is printed and the flag keeps its new value.
     */
    public void onAutoCruise() {
        try {
            if (viewStatus.isCheckAutoCruise.get()) {
                viewStatus.isCheckAutoCruise.set(false);
                mFishEyeUtil.fishEyePtzControl(false);
            } else {
                viewStatus.isCheckAutoCruise.set(true);
                mFishEyeUtil.fishEyePtzControl(true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
