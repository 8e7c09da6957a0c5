/*
 * Keeps the PTZ tool panel's views in step with a PtzToolViewModel. It watches 26
 * ObservableBoolean fields, some on the model itself and some on its viewStatus object, and turns
 * each one into a view visibility or an on/off drawable. Each change notification sets one bit in
 * mDirtyFlags through onFieldChange; setViewModel sets bit 0x4000000 and invalidateAll sets bit
 * 0x8000000. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose masks match. Eight tool buttons route their clicks through _internalCallbackOnClick
 * with ids 1 to 8 to the current model, while the auto cruise check box gets a reusable
 * OnClickListenerImpl.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;
import com.dallatia.camviewplus.customwidget.ptz.RepeatImageView;

import app.binding.BindingAdapters;

public class LivePtzToolBindingSw550dpPortImpl extends LivePtzToolBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 48 to 56, so mapBindings can find these views by id and place
     * them in the 57-slot array the constructor builds; slots 0 to 47 are filled from the layout's
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_pzt_tool, 48);
        sViewsWithIds.put(R.id.view, 49);
        sViewsWithIds.put(R.id.fl_speedup, 50);
        sViewsWithIds.put(R.id.tv_zoom, 51);
        sViewsWithIds.put(R.id.tv_focus, 52);
        sViewsWithIds.put(R.id.tv_iris, 53);
        sViewsWithIds.put(R.id.rl_direct_and_adjust, 54);
        sViewsWithIds.put(R.id.tv_speedup_text, 55);
        sViewsWithIds.put(R.id.tv_speedup, 56);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * The zoom, focus and iris containers (slots 18, 21 and 24) are held only in this class, so
     * executeBindings can hide each group together with its two buttons and its label.
     */
    @NonNull
    private final android.widget.LinearLayout zoomContainer;
    @NonNull
    private final android.widget.LinearLayout focusContainer;
    @NonNull
    private final android.widget.LinearLayout irisContainer;
    // listeners
    private OnClickListenerImpl clickListenerImpl;
    /**
     * Each of these eight click callbacks is created once in the constructor with a fixed source
     * id. They read mViewModel only at click time, so they stay valid when the view model is
     * replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener mCloseCallback;
    @Nullable
    private final android.view.View.OnClickListener mCruiseCallback;
    @Nullable
    private final android.view.View.OnClickListener mAutomaticCalibrationCallback;
    @Nullable
    private final android.view.View.OnClickListener mSpeedupCallback;
    @Nullable
    private final android.view.View.OnClickListener mDirectCallback;
    @Nullable
    private final android.view.View.OnClickListener mPresetCallback;
    @Nullable
    private final android.view.View.OnClickListener mAutoFocusCallback;
    @Nullable
    private final android.view.View.OnClickListener mAdjustCallback;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start with every bit set, so hasPendingBindings reports pending work from the
     * start; invalidateAll, called at the end of the constructor, narrows mDirtyFlags to the
     * single full-refresh bit and zeroes the extension word, which is otherwise only cleared and
     * tested.
     */
    private long mDirtyFlagsExtension = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and returns an array of 57 views: tagged views at
     * indices 0 to 47 and the id-mapped views from sViewsWithIds at 48 to 56.
     */
    public LivePtzToolBindingSw550dpPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * The 26 passed to the base constructor is the number of observable slots, matching
     * localFieldId 0 to 25 in onFieldChange. Each array index is cast to the widget type the base
     * class field expects, so the index order here must match the layout.
     */
    private LivePtzToolBindingSw550dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 26
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[50]
            , (com.dallatia.camviewplus.customwidget.seekbar.IndicatorSeekBar) bindings[47]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[40]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[43]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[37]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[42]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[45]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[39]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[35]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[31]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[34]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[28]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[22]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[25]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[19]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[23]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[26]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.CheckBox) bindings[32]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[33]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[36]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[30]
            , (android.widget.ImageView) bindings[13]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[51]
            , (android.view.View) bindings[49]
            );
        // Clears the tags mapBindings used to locate each view, so that the tag slot on these
        // views is left empty once the array is built.
        this.adjustIvContainer.setTag(null);
        this.autoFocusContainer.setTag(null);
        this.automaticCalibrationContainer.setTag(null);
        this.cruiseIvContainer.setTag(null);
        this.ptzControlIvContainer.setTag(null);
        this.presetRecyclerIvContainer.setTag(null);
        this.speedSeekBar.setTag(null);
        this.focusNearButton.setTag(null);
        this.irisCloseButton.setTag(null);
        this.zoomInButton.setTag(null);
        this.focusFarButton.setTag(null);
        this.irisOpenButton.setTag(null);
        this.zoomOutButton.setTag(null);
        this.adjustButton.setTag(null);
        this.autoFocusButton.setTag(null);
        this.automaticCalibrationButton.setTag(null);
        this.closeButton.setTag(null);
        this.cruiseButton.setTag(null);
        this.directButton.setTag(null);
        this.ptzDownButton.setTag(null);
        this.ptzLeftButton.setTag(null);
        this.ptzLeftDownButton.setTag(null);
        this.ptzLeftUpButton.setTag(null);
        this.adjustFocusNearButton.setTag(null);
        this.adjustIrisCloseButton.setTag(null);
        this.adjustZoomInButton.setTag(null);
        this.adjustFocusFarButton.setTag(null);
        this.adjustIrisOpenButton.setTag(null);
        this.adjustZoomOutButton.setTag(null);
        this.presetButton.setTag(null);
        this.autoCruiseButton.setTag(null);
        this.ptzRightButton.setTag(null);
        this.ptzRightDownButton.setTag(null);
        this.ptzRightUpButton.setTag(null);
        this.speedupButton.setTag(null);
        this.ptzUpButton.setTag(null);
        this.adjustContainer.setTag(null);
        this.speedupContainer.setTag(null);
        // Slot 0 is the layout root; it and the three group containers below are the only views
        // stored in this class rather than in the base class.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.zoomContainer = (android.widget.LinearLayout) bindings[18];
        this.zoomContainer.setTag(null);
        this.focusContainer = (android.widget.LinearLayout) bindings[21];
        this.focusContainer.setTag(null);
        this.irisContainer = (android.widget.LinearLayout) bindings[24];
        this.irisContainer.setTag(null);
        this.cruiseRecycler.setTag(null);
        this.presetRecycler.setTag(null);
        this.ptzControlContainer.setTag(null);
        this.focusLabel.setTag(null);
        this.irisLabel.setTag(null);
        this.zoomLabel.setTag(null);
        // Links the root view to this binding object, so the binding can be looked up again from
        // the view.
        setRootTag(root);
        // listeners
        mCloseCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 8);
        // These ids must match the cases in _internalCallbackOnClick: 1 direct, 2 auto focus, 3
        // cruise, 4 preset, 5 adjust, 6 automatic calibration, 7 speedup, 8 close.
        mCruiseCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mAutomaticCalibrationCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        mSpeedupCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 7);
        mDirectCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mPresetCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mAutoFocusCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mAdjustCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        // Runs last so that every view field and callback exists before the first executeBindings;
        // the full-refresh bit it sets is the only thing that attaches the eight click callbacks.
        invalidateAll();
    }

    /**
     * Forces a full refresh: every update mask in executeBindings includes bit 0x8000000, so every
     * block recomputes and writes its views on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any single-field bits already pending; they
                // are covered anyway because the full-refresh bit matches every mask.
                mDirtyFlags = 0x8000000L;
                mDirtyFlagsExtension = 0x0L;
        }
        // Asks the binding to schedule executeBindings; the flags set above tell that pass what to
        // update.
        requestRebind();
    }

    /**
     * Reports true while either dirty word is nonzero, that is between a flag being set and
     * executeBindings taking and clearing the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlagsExtension != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and it is routed to setViewModel; any other id leaves the
     * binding untouched and returns false. An object that is not a PtzToolViewModel fails the cast
     * with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound model and schedules a rebind. Null is allowed and makes every read in
     * executeBindings fall back to false, so views go GONE and icons show their off state.
     */
    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel ViewModel) {
        // Stored before the bit is set, so a rebind that sees bit 0x4000000 always reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4000000 is part of every update mask except the click-callback one, so a new
            // model recomputes all values. The updateRegistration calls in that pass move the
            // listeners onto the new model's observables.
            mDirtyFlags |= 0x4000000L;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // is requested.
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable notifies; localFieldId is the slot passed to
     * updateRegistration in executeBindings. Each case casts to ObservableBoolean and marks that
     * field's bit; returning true lets the binding schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStatusShowAdjust((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelViewStatusShowPresetRecycler((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowAutoFocus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsPtzControlUpLeft((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsPtzControlDownRight((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsPtzControlDown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsShowSpeedup((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelViewStatusShowCruise((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsPtzControlDownLeft((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelViewStatusShowCruiseIv((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelIsShowPtzControlView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelIsShowZoomView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelViewStatusAutoCruise((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelViewStatusShowPtzControlIv((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelIsPtzControlUpRight((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelIsShowFocusView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelIsPtzControlRight((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelIsShowAutomaticCalibration((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelViewStatusShowSpeedup((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelIsShowIrisView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelIsPtzControlUp((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeViewModelIsSupportPtzControl((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeViewModelIsPtzControlLeft((androidx.databinding.ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeViewModelViewStatusShowAdjustIv((androidx.databinding.ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeViewModelViewStatusShowPresetRecyclerIv((androidx.databinding.ObservableBoolean) object, fieldId);
            case 25 :
                return onChangeViewModelViewStatusShowPtzControl((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Ids outside 0 to 25 have no registered observable here, so they cause no rebind.
        return false;
    }
    /**
     * Slot 0, bit 0x1. Only a whole-object notification (BR._all) counts, and that is how an
     * ObservableBoolean reports a set; it refreshes the adjust button icon and the adjust
     * container visibility.
     */
    private boolean onChangeViewModelViewStatusShowAdjust(androidx.databinding.ObservableBoolean ViewModelViewStatusShowAdjust, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: refreshes the preset button icon and the preset recycler visibility.
     */
    private boolean onChangeViewModelViewStatusShowPresetRecycler(androidx.databinding.ObservableBoolean ViewModelViewStatusShowPresetRecycler, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: refreshes the auto focus container visibility.
     */
    private boolean onChangeViewModelIsShowAutoFocus(androidx.databinding.ObservableBoolean ViewModelIsShowAutoFocus, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: refreshes the up-left direction button icon.
     */
    private boolean onChangeViewModelIsPtzControlUpLeft(androidx.databinding.ObservableBoolean ViewModelIsPtzControlUpLeft, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: refreshes the down-right direction button icon.
     */
    private boolean onChangeViewModelIsPtzControlDownRight(androidx.databinding.ObservableBoolean ViewModelIsPtzControlDownRight, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: refreshes the down direction button icon.
     */
    private boolean onChangeViewModelIsPtzControlDown(androidx.databinding.ObservableBoolean ViewModelIsPtzControlDown, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: refreshes the visibility of both the speed seek bar and the speedup
     * container.
     */
    private boolean onChangeViewModelIsShowSpeedup(androidx.databinding.ObservableBoolean ViewModelIsShowSpeedup, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: refreshes the cruise button icon and the cruise recycler visibility.
     */
    private boolean onChangeViewModelViewStatusShowCruise(androidx.databinding.ObservableBoolean ViewModelViewStatusShowCruise, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: refreshes the down-left direction button icon.
     */
    private boolean onChangeViewModelIsPtzControlDownLeft(androidx.databinding.ObservableBoolean ViewModelIsPtzControlDownLeft, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: refreshes the cruise icon container visibility.
     */
    private boolean onChangeViewModelViewStatusShowCruiseIv(androidx.databinding.ObservableBoolean ViewModelViewStatusShowCruiseIv, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: refreshes the eight direction buttons' visibility. It is also one of the
     * two inputs of the auto cruise check box visibility (mask 0xc200400).
     */
    private boolean onChangeViewModelIsShowPtzControlView(androidx.databinding.ObservableBoolean ViewModelIsShowPtzControlView, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: refreshes the zoom buttons, container and label.
     */
    private boolean onChangeViewModelIsShowZoomView(androidx.databinding.ObservableBoolean ViewModelIsShowZoomView, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: refreshes the auto cruise check box background drawable.
     */
    private boolean onChangeViewModelViewStatusAutoCruise(androidx.databinding.ObservableBoolean ViewModelViewStatusAutoCruise, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: refreshes the PTZ control icon container visibility.
     */
    private boolean onChangeViewModelViewStatusShowPtzControlIv(androidx.databinding.ObservableBoolean ViewModelViewStatusShowPtzControlIv, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: refreshes the up-right direction button icon.
     */
    private boolean onChangeViewModelIsPtzControlUpRight(androidx.databinding.ObservableBoolean ViewModelIsPtzControlUpRight, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000: refreshes the focus buttons, container and label.
     */
    private boolean onChangeViewModelIsShowFocusView(androidx.databinding.ObservableBoolean ViewModelIsShowFocusView, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000: refreshes the right direction button icon.
     */
    private boolean onChangeViewModelIsPtzControlRight(androidx.databinding.ObservableBoolean ViewModelIsPtzControlRight, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000: refreshes the automatic calibration container visibility.
     */
    private boolean onChangeViewModelIsShowAutomaticCalibration(androidx.databinding.ObservableBoolean ViewModelIsShowAutomaticCalibration, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000: refreshes only the speedup button icon; the speed bar's visibility
     * follows slot 6 instead.
     */
    private boolean onChangeViewModelViewStatusShowSpeedup(androidx.databinding.ObservableBoolean ViewModelViewStatusShowSpeedup, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000: refreshes the iris buttons, container and label.
     */
    private boolean onChangeViewModelIsShowIrisView(androidx.databinding.ObservableBoolean ViewModelIsShowIrisView, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000: refreshes the up direction button icon.
     */
    private boolean onChangeViewModelIsPtzControlUp(androidx.databinding.ObservableBoolean ViewModelIsPtzControlUp, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, bit 0x200000: the other input of the auto cruise check box visibility, together
     * with slot 10.
     */
    private boolean onChangeViewModelIsSupportPtzControl(androidx.databinding.ObservableBoolean ViewModelIsSupportPtzControl, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, bit 0x400000: refreshes the left direction button icon.
     */
    private boolean onChangeViewModelIsPtzControlLeft(androidx.databinding.ObservableBoolean ViewModelIsPtzControlLeft, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, bit 0x800000: refreshes the adjust icon container visibility.
     */
    private boolean onChangeViewModelViewStatusShowAdjustIv(androidx.databinding.ObservableBoolean ViewModelViewStatusShowAdjustIv, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, bit 0x1000000: refreshes the preset recycler icon container visibility.
     */
    private boolean onChangeViewModelViewStatusShowPresetRecyclerIv(androidx.databinding.ObservableBoolean ViewModelViewStatusShowPresetRecyclerIv, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25, bit 0x2000000: refreshes the direct button icon and the PTZ control container
     * visibility.
     */
    private boolean onChangeViewModelViewStatusShowPtzControl(androidx.databinding.ObservableBoolean ViewModelViewStatusShowPtzControl, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it reads each dirty observable, registers it and derives a
     * visibility or drawable into locals, then it writes those locals to the views. Every block
     * tests its field bit together with 0xc000000, so a new model or a full refresh runs all
     * blocks. Example: only isShowZoomView changed, so dirtyFlags is 0x800 and only the zoom
     * blocks run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A notification that arrives while views
        // are being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlagsExtension = 0;
        }
        // Read once into a local, so a concurrent setViewModel cannot switch models halfway
        // through this pass; that call sets its own bit and triggers another pass.
        PtzToolViewModel viewModel = mViewModel;
        PtzToolViewModel.ViewStatus viewModelViewStatus = null;
        Drawable viewModelViewStatusShowAdjustDrawable = null;
        int viewModelViewStatusShowAdjustVisibility = 0;
        Drawable viewModelViewStatusShowPresetRecyclerDrawable = null;
        int viewModelViewStatusShowPresetRecyclerVisibility = 0;
        Drawable viewModelViewStatusShowCruiseDrawable = null;
        int viewModelViewStatusShowCruiseVisibility = 0;
        int viewModelViewStatusShowCruiseIvVisibility = 0;
        Drawable viewModelViewStatusAutoCruiseDrawable = null;
        int viewModelViewStatusShowPtzControlIvVisibility = 0;
        Drawable viewModelViewStatusShowSpeedupDrawable = null;
        int viewModelViewStatusShowAdjustIvVisibility = 0;
        int viewModelViewStatusShowPresetRecyclerIvVisibility = 0;
        Drawable viewModelViewStatusShowPtzControlDrawable = null;
        int viewModelViewStatusShowPtzControlVisibility = 0;
        int viewModelIsShowAutoFocusVisibility = 0;
        int viewModelSpeedMin = 0;
        int viewModelSpeedMax = 0;
        OnClickListenerImpl viewModelOnCheckBoxClick = null;
        RepeatImageView.RepeatListener viewModelRepeatListener = null;
        Drawable viewModelIsPtzControlUpLeftDrawable = null;
        Drawable viewModelIsPtzControlDownRightDrawable = null;
        Drawable viewModelIsPtzControlDownDrawable = null;
        int viewModelIsShowSpeedupVisibility = 0;
        Drawable viewModelIsPtzControlDownLeftDrawable = null;
        ObservableBoolean viewModelIsShowPtzControlView = null;
        boolean viewModelIsShowPtzControlViewGet = false;
        int viewModelIsShowPtzControlViewVisibility = 0;
        int viewModelIsShowZoomViewVisibility = 0;
        Drawable viewModelIsPtzControlUpRightDrawable = null;
        int viewModelIsShowFocusViewVisibility = 0;
        Drawable viewModelIsPtzControlRightDrawable = null;
        int viewModelIsShowAutomaticCalibrationVisibility = 0;
        int viewModelIsShowIrisViewVisibility = 0;
        Drawable viewModelIsPtzControlUpDrawable = null;
        boolean viewModelIsSupportPtzControlGet = false;
        Drawable viewModelIsPtzControlLeftDrawable = null;
        int autoCruiseButtonVisibility = 0;

        // 0xfffffff covers bits 0 to 27, the 26 field slots plus the model and full-refresh bits;
        // with none of them set, nothing is recomputed and every write below is skipped.
        if ((dirtyFlags & 0xfffffffL) != 0) {
            // 0xf843283 is the union of the ten viewStatus slots (0, 1, 7, 9, 12, 13, 18, 23, 24,
            // 25) with the model and full-refresh bits, so viewStatus is read only when one of its
            // fields needs work.
            if ((dirtyFlags & 0xf843283L) != 0) {
                if (viewModel != null) {
                    // read viewModel.viewStatus
                    viewModelViewStatus = viewModel.viewStatus;
                }

                // The higher bits ORed in by these blocks record which branch was taken. Of these,
                // only 0x80000000000000L is tested later in this method.
                if ((dirtyFlags & 0xc000001L) != 0) {
                    ObservableBoolean viewModelViewStatusShowAdjust = null;
                    boolean viewModelViewStatusShowAdjustGet = false;
                    if (viewModelViewStatus != null) {
                        viewModelViewStatusShowAdjust = viewModelViewStatus.showAdjust;
                    }
                    // Registers this observable in slot 0, or drops the slot's listener when it is
                    // null, so later changes reach onFieldChange as localFieldId 0.
                    updateRegistration(0, viewModelViewStatusShowAdjust);
                    if (viewModelViewStatusShowAdjust != null) {
                        viewModelViewStatusShowAdjustGet = viewModelViewStatusShowAdjust.get();
                    }
                    if (viewModelViewStatusShowAdjustGet) {
                        dirtyFlags |= 0x80000000000L | 0x8000000000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L | 0x4000000000000000L;
                    }
                    // Looked up through the adjust button's own context so the drawable matches
                    // that view's theme; a null model or viewStatus gives the off icon.
                    viewModelViewStatusShowAdjustDrawable = AppCompatResources.getDrawable(this.adjustButton.getContext(),
                            viewModelViewStatusShowAdjustGet ? R.drawable.ic_adjustment_on : R.drawable.ic_adjustment);
                    viewModelViewStatusShowAdjustVisibility = viewModelViewStatusShowAdjustGet ? View.VISIBLE : View.GONE;
                }
                // Same pattern for slot 1: the preset button icon and preset list visibility both
                // follow showPresetRecycler.
                if ((dirtyFlags & 0xc000002L) != 0) {
                    ObservableBoolean viewModelViewStatusShowPresetRecycler = null;
                    boolean viewModelViewStatusShowPresetRecyclerGet = false;
                    if (viewModelViewStatus != null) {
                        viewModelViewStatusShowPresetRecycler = viewModelViewStatus.showPresetRecycler;
                    }
                    updateRegistration(1, viewModelViewStatusShowPresetRecycler);
                    if (viewModelViewStatusShowPresetRecycler != null) {
                        viewModelViewStatusShowPresetRecyclerGet = viewModelViewStatusShowPresetRecycler.get();
                    }
                    if (viewModelViewStatusShowPresetRecyclerGet) {
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                    viewModelViewStatusShowPresetRecyclerDrawable = AppCompatResources.getDrawable(this.presetButton.getContext(),
                            viewModelViewStatusShowPresetRecyclerGet ? R.drawable.ic_preset_on : R.drawable.ic_preset);
                    viewModelViewStatusShowPresetRecyclerVisibility = viewModelViewStatusShowPresetRecyclerGet ? View.VISIBLE : View.GONE;
                }
                // Slot 7 drives two views, the cruise recycler's visibility and the cruise
                // button's on/off icon.
                if ((dirtyFlags & 0xc000080L) != 0) {
                    ObservableBoolean viewModelViewStatusShowCruise = null;
                    boolean viewModelViewStatusShowCruiseGet = false;
                    if (viewModelViewStatus != null) {
                        viewModelViewStatusShowCruise = viewModelViewStatus.showCruise;
                    }
                    updateRegistration(7, viewModelViewStatusShowCruise);
                    if (viewModelViewStatusShowCruise != null) {
                        viewModelViewStatusShowCruiseGet = viewModelViewStatusShowCruise.get();
                    }
                    if (viewModelViewStatusShowCruiseGet) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                    viewModelViewStatusShowCruiseVisibility = viewModelViewStatusShowCruiseGet ? View.VISIBLE : View.GONE;
                    viewModelViewStatusShowCruiseDrawable = AppCompatResources.getDrawable(this.cruiseButton.getContext(),
                            viewModelViewStatusShowCruiseGet ? R.drawable.ic_cruise_on : R.drawable.ic_cruise);
                }
                // The null check and get are folded into one expression, so a missing observable
                // yields GONE.
                if ((dirtyFlags & 0xc000200L) != 0) {
                    ObservableBoolean viewModelViewStatusShowCruiseIv = null;
                    if (viewModelViewStatus != null) {
                        viewModelViewStatusShowCruiseIv = viewModelViewStatus.showCruiseIv;
                    }
                    updateRegistration(9, viewModelViewStatusShowCruiseIv);
                    viewModelViewStatusShowCruiseIvVisibility = (viewModelViewStatusShowCruiseIv != null && viewModelViewStatusShowCruiseIv.get()) ? View.VISIBLE : View.GONE;
                }
                // autoCruise picks the check box background rather than its image, since the write
                // below uses ViewBindingAdapter.setBackground.
                if ((dirtyFlags & 0xc001000L) != 0) {
                    ObservableBoolean viewModelViewStatusAutoCruise = null;
                    boolean viewModelViewStatusAutoCruiseGet = false;
                    if (viewModelViewStatus != null) {
                        viewModelViewStatusAutoCruise = viewModelViewStatus.autoCruise;
                    }
                    updateRegistration(12, viewModelViewStatusAutoCruise);
                    if (viewModelViewStatusAutoCruise != null) {
                        viewModelViewStatusAutoCruiseGet = viewModelViewStatusAutoCruise.get();
                    }
                    if (viewModelViewStatusAutoCruiseGet) {
                        dirtyFlags |= 0x200000000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000000L;
                    }
                    viewModelViewStatusAutoCruiseDrawable = AppCompatResources.getDrawable(this.autoCruiseButton.getContext(),
                            viewModelViewStatusAutoCruiseGet ? R.drawable.ic_ptz_refresh_on : R.drawable.ic_ptz_refresh);
                }
                // Slot 13 gives only a visibility, for the PTZ control icon container.
                if ((dirtyFlags & 0xc002000L) != 0) {
                    ObservableBoolean viewModelViewStatusShowPtzControlIv = null;
                    boolean viewModelViewStatusShowPtzControlIvGet = false;
                    if (viewModelViewStatus != null) {
                        viewModelViewStatusShowPtzControlIv = viewModelViewStatus.showPtzControlIv;
                    }
                    updateRegistration(13, viewModelViewStatusShowPtzControlIv);
                    if (viewModelViewStatusShowPtzControlIv != null) {
                        viewModelViewStatusShowPtzControlIvGet = viewModelViewStatusShowPtzControlIv.get();
                    }
                    if (viewModelViewStatusShowPtzControlIvGet) {
                        dirtyFlags |= 0x800000000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000000L;
                    }
                    viewModelViewStatusShowPtzControlIvVisibility = viewModelViewStatusShowPtzControlIvGet ? View.VISIBLE : View.GONE;
                }
                // showSpeedup only chooses the speedup button icon; whether the speed bar shows is
                // decided by isShowSpeedup on the model itself.
                if ((dirtyFlags & 0xc040000L) != 0) {
                    ObservableBoolean viewModelViewStatusShowSpeedup = null;
                    boolean viewModelViewStatusShowSpeedupGet = false;
                    if (viewModelViewStatus != null) {
                        viewModelViewStatusShowSpeedup = viewModelViewStatus.showSpeedup;
                    }
                    updateRegistration(18, viewModelViewStatusShowSpeedup);
                    if (viewModelViewStatusShowSpeedup != null) {
                        viewModelViewStatusShowSpeedupGet = viewModelViewStatusShowSpeedup.get();
                    }
                    if (viewModelViewStatusShowSpeedupGet) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                    viewModelViewStatusShowSpeedupDrawable = AppCompatResources.getDrawable(this.speedupButton.getContext(),
                            viewModelViewStatusShowSpeedupGet ? R.drawable.ic_speedup_on : R.drawable.ic_speedup);
                }
                // Slot 23 gives only the adjust icon container visibility.
                if ((dirtyFlags & 0xc800000L) != 0) {
                    ObservableBoolean viewModelViewStatusShowAdjustIv = null;
                    if (viewModelViewStatus != null) {
                        viewModelViewStatusShowAdjustIv = viewModelViewStatus.showAdjustIv;
                    }
                    updateRegistration(23, viewModelViewStatusShowAdjustIv);
                    viewModelViewStatusShowAdjustIvVisibility = (viewModelViewStatusShowAdjustIv != null && viewModelViewStatusShowAdjustIv.get()) ? View.VISIBLE : View.GONE;
                }
                // Mask 0xd000000 is bit 24 plus the model and full-refresh bits.
                if ((dirtyFlags & 0xd000000L) != 0) {
                    ObservableBoolean viewModelViewStatusShowPresetRecyclerIv = null;
                    boolean viewModelViewStatusShowPresetRecyclerIvGet = false;
                    if (viewModelViewStatus != null) {
                        viewModelViewStatusShowPresetRecyclerIv = viewModelViewStatus.showPresetRecyclerIv;
                    }
                    updateRegistration(24, viewModelViewStatusShowPresetRecyclerIv);
                    if (viewModelViewStatusShowPresetRecyclerIv != null) {
                        viewModelViewStatusShowPresetRecyclerIvGet = viewModelViewStatusShowPresetRecyclerIv.get();
                    }
                    if (viewModelViewStatusShowPresetRecyclerIvGet) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                    viewModelViewStatusShowPresetRecyclerIvVisibility = viewModelViewStatusShowPresetRecyclerIvGet ? View.VISIBLE : View.GONE;
                }
                // Mask 0xe000000 is bit 25 plus the model and full-refresh bits. One flag drives
                // both the direct button icon and the PTZ control container.
                if ((dirtyFlags & 0xe000000L) != 0) {
                    ObservableBoolean viewModelViewStatusShowPtzControl = null;
                    boolean viewModelViewStatusShowPtzControlGet = false;
                    if (viewModelViewStatus != null) {
                        viewModelViewStatusShowPtzControl = viewModelViewStatus.showPtzControl;
                    }
                    updateRegistration(25, viewModelViewStatusShowPtzControl);
                    if (viewModelViewStatusShowPtzControl != null) {
                        viewModelViewStatusShowPtzControlGet = viewModelViewStatusShowPtzControl.get();
                    }
                    if (viewModelViewStatusShowPtzControlGet) {
                        dirtyFlags |= 0x80000000L | 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x40000000L | 0x1000000000000L;
                    }
                    viewModelViewStatusShowPtzControlDrawable = AppCompatResources.getDrawable(this.directButton.getContext(),
                            viewModelViewStatusShowPtzControlGet ? R.drawable.ic_ptzctrl_on : R.drawable.ic_ptzctrl);
                    viewModelViewStatusShowPtzControlVisibility = viewModelViewStatusShowPtzControlGet ? View.VISIBLE : View.GONE;
                }
            }
            // From here the fields are read straight from the model rather than its viewStatus, so
            // they do not depend on the block above.
            if ((dirtyFlags & 0xc000004L) != 0) {
                ObservableBoolean viewModelIsShowAutoFocus = null;
                boolean viewModelIsShowAutoFocusGet = false;
                if (viewModel != null) {
                    viewModelIsShowAutoFocus = viewModel.isShowAutoFocus;
                }
                updateRegistration(2, viewModelIsShowAutoFocus);
                if (viewModelIsShowAutoFocus != null) {
                    viewModelIsShowAutoFocusGet = viewModelIsShowAutoFocus.get();
                }
                if (viewModelIsShowAutoFocusGet) {
                    dirtyFlags |= 0x2000000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000000L;
                }
                viewModelIsShowAutoFocusVisibility = viewModelIsShowAutoFocusGet ? View.VISIBLE : View.GONE;
            }
            // Runs only for a new model or a full refresh. The speed range and both listeners are
            // not observables, so changes to them inside the model are not seen until setViewModel
            // is called again.
            if ((dirtyFlags & 0xc000000L) != 0) {
                if (viewModel != null) {
                    viewModelSpeedMin = viewModel.getSpeedMin();
                    viewModelSpeedMax = viewModel.getSpeedMax();
                    // Reuses one OnClickListenerImpl across passes. setValue returns null for a
                    // null model, which leaves the check box with no click listener.
                    viewModelOnCheckBoxClick = (((clickListenerImpl == null) ? (clickListenerImpl = new OnClickListenerImpl()) : clickListenerImpl).setValue(viewModel));
                    viewModelRepeatListener = viewModel.repeatListener;
                }
            }
            // Each direction flag picks a select_ drawable when true and a blank icon when false;
            // this one is for the up-left button.
            if ((dirtyFlags & 0xc000008L) != 0) {
                ObservableBoolean viewModelIsPtzControlUpLeft = null;
                boolean viewModelIsPtzControlUpLeftGet = false;
                if (viewModel != null) {
                    viewModelIsPtzControlUpLeft = viewModel.isPtzControlUpLeft;
                }
                updateRegistration(3, viewModelIsPtzControlUpLeft);
                if (viewModelIsPtzControlUpLeft != null) {
                    viewModelIsPtzControlUpLeftGet = viewModelIsPtzControlUpLeft.get();
                }
                if (viewModelIsPtzControlUpLeftGet) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }
                viewModelIsPtzControlUpLeftDrawable = AppCompatResources.getDrawable(this.ptzLeftUpButton.getContext(),
                        viewModelIsPtzControlUpLeftGet ? R.drawable.select_ptz_left_up : R.drawable.ic_ptz_left_up_blank);
            }
            // Down-right uses the inline null-and-get form, so a missing observable picks the
            // blank icon.
            if ((dirtyFlags & 0xc000010L) != 0) {
                ObservableBoolean viewModelIsPtzControlDownRight = null;
                if (viewModel != null) {
                    viewModelIsPtzControlDownRight = viewModel.isPtzControlDownRight;
                }
                updateRegistration(4, viewModelIsPtzControlDownRight);
                viewModelIsPtzControlDownRightDrawable = AppCompatResources.getDrawable(this.ptzRightDownButton.getContext(),
                        (viewModelIsPtzControlDownRight != null && viewModelIsPtzControlDownRight.get()) ? R.drawable.select_ptz_right_down : R.drawable.ic_ptz_right_down_blank);
            }
            // Down button: select_ptz_down when set, blank otherwise.
            if ((dirtyFlags & 0xc000020L) != 0) {
                ObservableBoolean viewModelIsPtzControlDown = null;
                boolean viewModelIsPtzControlDownGet = false;
                if (viewModel != null) {
                    viewModelIsPtzControlDown = viewModel.isPtzControlDown;
                }
                updateRegistration(5, viewModelIsPtzControlDown);
                if (viewModelIsPtzControlDown != null) {
                    viewModelIsPtzControlDownGet = viewModelIsPtzControlDown.get();
                }
                if (viewModelIsPtzControlDownGet) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
                viewModelIsPtzControlDownDrawable = AppCompatResources.getDrawable(this.ptzDownButton.getContext(),
                        viewModelIsPtzControlDownGet ? R.drawable.select_ptz_down : R.drawable.ic_ptz_down_blank);
            }
            // isShowSpeedup gives one visibility that is later applied to both the seek bar and
            // the speedup container.
            if ((dirtyFlags & 0xc000040L) != 0) {
                ObservableBoolean viewModelIsShowSpeedup = null;
                boolean viewModelIsShowSpeedupGet = false;
                if (viewModel != null) {
                    viewModelIsShowSpeedup = viewModel.isShowSpeedup;
                }
                updateRegistration(6, viewModelIsShowSpeedup);
                if (viewModelIsShowSpeedup != null) {
                    viewModelIsShowSpeedupGet = viewModelIsShowSpeedup.get();
                }
                if (viewModelIsShowSpeedupGet) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
                viewModelIsShowSpeedupVisibility = viewModelIsShowSpeedupGet ? View.VISIBLE : View.GONE;
            }
            // Down-left button icon, same pattern as the other direction buttons.
            if ((dirtyFlags & 0xc000100L) != 0) {
                ObservableBoolean viewModelIsPtzControlDownLeft = null;
                boolean viewModelIsPtzControlDownLeftGet = false;
                if (viewModel != null) {
                    viewModelIsPtzControlDownLeft = viewModel.isPtzControlDownLeft;
                }
                updateRegistration(8, viewModelIsPtzControlDownLeft);
                if (viewModelIsPtzControlDownLeft != null) {
                    viewModelIsPtzControlDownLeftGet = viewModelIsPtzControlDownLeft.get();
                }
                if (viewModelIsPtzControlDownLeftGet) {
                    dirtyFlags |= 0x8000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000L;
                }
                viewModelIsPtzControlDownLeftDrawable = AppCompatResources.getDrawable(this.ptzLeftDownButton.getContext(),
                        viewModelIsPtzControlDownLeftGet ? R.drawable.select_ptz_left_down : R.drawable.ic_ptz_left_down_blank);
            }
            // The value read here is kept in the outer local so the auto cruise visibility can
            // reuse it without a second read.
            if ((dirtyFlags & 0xc000400L) != 0) {
                if (viewModel != null) {
                    viewModelIsShowPtzControlView = viewModel.isShowPtzControlView;
                }
                updateRegistration(10, viewModelIsShowPtzControlView);
                if (viewModelIsShowPtzControlView != null) {
                    viewModelIsShowPtzControlViewGet = viewModelIsShowPtzControlView.get();
                }
                viewModelIsShowPtzControlViewVisibility = viewModelIsShowPtzControlViewGet ? View.VISIBLE : View.GONE;
            }
            // Zoom visibility is shared by the two zoom buttons, their container and their label.
            if ((dirtyFlags & 0xc000800L) != 0) {
                ObservableBoolean viewModelIsShowZoomView = null;
                if (viewModel != null) {
                    viewModelIsShowZoomView = viewModel.isShowZoomView;
                }
                updateRegistration(11, viewModelIsShowZoomView);
                viewModelIsShowZoomViewVisibility = (viewModelIsShowZoomView != null && viewModelIsShowZoomView.get()) ? View.VISIBLE : View.GONE;
            }
            // Up-right button icon.
            if ((dirtyFlags & 0xc004000L) != 0) {
                ObservableBoolean viewModelIsPtzControlUpRight = null;
                boolean viewModelIsPtzControlUpRightGet = false;
                if (viewModel != null) {
                    viewModelIsPtzControlUpRight = viewModel.isPtzControlUpRight;
                }
                updateRegistration(14, viewModelIsPtzControlUpRight);
                if (viewModelIsPtzControlUpRight != null) {
                    viewModelIsPtzControlUpRightGet = viewModelIsPtzControlUpRight.get();
                }
                if (viewModelIsPtzControlUpRightGet) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
                viewModelIsPtzControlUpRightDrawable = AppCompatResources.getDrawable(this.ptzRightUpButton.getContext(),
                        viewModelIsPtzControlUpRightGet ? R.drawable.select_ptz_right_up : R.drawable.ic_ptz_right_up_blank);
            }
            // Focus visibility is shared by both focus buttons, their container and their label.
            if ((dirtyFlags & 0xc008000L) != 0) {
                ObservableBoolean viewModelIsShowFocusView = null;
                if (viewModel != null) {
                    viewModelIsShowFocusView = viewModel.isShowFocusView;
                }
                updateRegistration(15, viewModelIsShowFocusView);
                viewModelIsShowFocusViewVisibility = (viewModelIsShowFocusView != null && viewModelIsShowFocusView.get()) ? View.VISIBLE : View.GONE;
            }
            // Right button icon.
            if ((dirtyFlags & 0xc010000L) != 0) {
                ObservableBoolean viewModelIsPtzControlRight = null;
                if (viewModel != null) {
                    viewModelIsPtzControlRight = viewModel.isPtzControlRight;
                }
                updateRegistration(16, viewModelIsPtzControlRight);
                viewModelIsPtzControlRightDrawable = AppCompatResources.getDrawable(this.ptzRightButton.getContext(),
                        (viewModelIsPtzControlRight != null && viewModelIsPtzControlRight.get()) ? R.drawable.select_ptz_right : R.drawable.ic_ptz_right_blank);
            }
            // Automatic calibration container visibility.
            if ((dirtyFlags & 0xc020000L) != 0) {
                ObservableBoolean viewModelIsShowAutomaticCalibration = null;
                if (viewModel != null) {
                    viewModelIsShowAutomaticCalibration = viewModel.isShowAutomaticCalibration;
                }
                updateRegistration(17, viewModelIsShowAutomaticCalibration);
                viewModelIsShowAutomaticCalibrationVisibility = (viewModelIsShowAutomaticCalibration != null && viewModelIsShowAutomaticCalibration.get()) ? View.VISIBLE : View.GONE;
            }
            // Iris visibility is shared by both iris buttons, their container and their label.
            if ((dirtyFlags & 0xc080000L) != 0) {
                ObservableBoolean viewModelIsShowIrisView = null;
                boolean viewModelIsShowIrisViewGet = false;
                if (viewModel != null) {
                    viewModelIsShowIrisView = viewModel.isShowIrisView;
                }
                updateRegistration(19, viewModelIsShowIrisView);
                if (viewModelIsShowIrisView != null) {
                    viewModelIsShowIrisViewGet = viewModelIsShowIrisView.get();
                }
                if (viewModelIsShowIrisViewGet) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
                viewModelIsShowIrisViewVisibility = viewModelIsShowIrisViewGet ? View.VISIBLE : View.GONE;
            }
            // Up button icon.
            if ((dirtyFlags & 0xc100000L) != 0) {
                ObservableBoolean viewModelIsPtzControlUp = null;
                if (viewModel != null) {
                    viewModelIsPtzControlUp = viewModel.isPtzControlUp;
                }
                updateRegistration(20, viewModelIsPtzControlUp);
                viewModelIsPtzControlUpDrawable = AppCompatResources.getDrawable(this.ptzUpButton.getContext(),
                        (viewModelIsPtzControlUp != null && viewModelIsPtzControlUp.get()) ? R.drawable.select_ptz_up : R.drawable.ic_ptz_up_blank);
            }
            // Runs when either input of the check box visibility changed (mask 0xc200400, bits 10
            // and 21). When support is true it sets bit 0x80000000000000L, which tells the block
            // below to make sure isShowPtzControlView has been read.
            if ((dirtyFlags & 0xc200400L) != 0) {
                ObservableBoolean viewModelIsSupportPtzControl = null;
                if (viewModel != null) {
                    viewModelIsSupportPtzControl = viewModel.isSupportPtzControl;
                }
                updateRegistration(21, viewModelIsSupportPtzControl);
                if (viewModelIsSupportPtzControl != null) {
                    viewModelIsSupportPtzControlGet = viewModelIsSupportPtzControl.get();
                }
                if (viewModelIsSupportPtzControlGet) {
                    dirtyFlags |= 0x80000000000000L;
                } else {
                    dirtyFlags |= 0x40000000000000L;
                }
            }
            // Left button icon.
            if ((dirtyFlags & 0xc400000L) != 0) {
                ObservableBoolean viewModelIsPtzControlLeft = null;
                if (viewModel != null) {
                    viewModelIsPtzControlLeft = viewModel.isPtzControlLeft;
                }
                updateRegistration(22, viewModelIsPtzControlLeft);
                viewModelIsPtzControlLeftDrawable = AppCompatResources.getDrawable(this.ptzLeftButton.getContext(),
                        (viewModelIsPtzControlLeft != null && viewModelIsPtzControlLeft.get()) ? R.drawable.select_ptz_left : R.drawable.ic_ptz_left_blank);
            }
        }
        // isSupportPtzControl is true: isShowPtzControlView must be read as well
        if ((dirtyFlags & 0x80000000000000L) != 0) {
            // Needed when only isSupportPtzControl changed. Example: dirtyFlags 0x200000 skips the
            // block at bit 10 but sets 0x80000000000000L above, so the current
            // isShowPtzControlView is read and registered in slot 10 here. When support is false
            // this block is skipped and the other value stays false.
            if (viewModel != null) {
                viewModelIsShowPtzControlView = viewModel.isShowPtzControlView;
            }
            updateRegistration(10, viewModelIsShowPtzControlView);
            if (viewModelIsShowPtzControlView != null) {
                viewModelIsShowPtzControlViewGet = viewModelIsShowPtzControlView.get();
            }
        }
        // the auto cruise check box is visible only when PTZ control is supported and shown
        if ((dirtyFlags & 0xc200400L) != 0) {
            // INVISIBLE rather than GONE keeps the check box's space in the layout. Example:
            // support true and view shown gives VISIBLE; support false gives INVISIBLE whatever
            // the other flag holds.
            autoCruiseButtonVisibility = (viewModelIsSupportPtzControlGet && viewModelIsShowPtzControlViewGet) ? View.VISIBLE : View.INVISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0xc800000L) != 0) {
            // From here the computed values are written. Each write uses the same mask as the
            // block that computed it, so a view whose value was not recomputed keeps what it
            // already shows.
            this.adjustIvContainer.setVisibility(viewModelViewStatusShowAdjustIvVisibility);
        }
        if ((dirtyFlags & 0xc000004L) != 0) {
            this.autoFocusContainer.setVisibility(viewModelIsShowAutoFocusVisibility);
        }
        if ((dirtyFlags & 0xc020000L) != 0) {
            this.automaticCalibrationContainer.setVisibility(viewModelIsShowAutomaticCalibrationVisibility);
        }
        if ((dirtyFlags & 0xc000200L) != 0) {
            this.cruiseIvContainer.setVisibility(viewModelViewStatusShowCruiseIvVisibility);
        }
        if ((dirtyFlags & 0xc002000L) != 0) {
            this.ptzControlIvContainer.setVisibility(viewModelViewStatusShowPtzControlIvVisibility);
        }
        if ((dirtyFlags & 0xd000000L) != 0) {
            this.presetRecyclerIvContainer.setVisibility(viewModelViewStatusShowPresetRecyclerIvVisibility);
        }
        // Both views share the isShowSpeedup visibility, so the bar and its container always
        // appear and disappear together.
        if ((dirtyFlags & 0xc000040L) != 0) {
            this.speedSeekBar.setVisibility(viewModelIsShowSpeedupVisibility);
            this.speedupContainer.setVisibility(viewModelIsShowSpeedupVisibility);
        }
        // Applied only for a new model or a full refresh; with a null model, min and max become 0
        // and each button's repeat listener is set to null.
        if ((dirtyFlags & 0xc000000L) != 0) {
            BindingAdapters.setMax(this.speedSeekBar, viewModelSpeedMax);
            BindingAdapters.setMin(this.speedSeekBar, viewModelSpeedMin);
            PtzToolViewModel.setRepeatListener(this.focusNearButton, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.irisCloseButton, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.zoomInButton, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.focusFarButton, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.irisOpenButton, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.zoomOutButton, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.ptzDownButton, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.ptzLeftButton, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.ptzLeftDownButton, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.ptzLeftUpButton, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.adjustFocusNearButton, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.adjustIrisCloseButton, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.adjustZoomInButton, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.adjustFocusFarButton, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.adjustIrisOpenButton, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.adjustZoomOutButton, viewModelRepeatListener);
            // The check box takes a plain click listener, while all other buttons in this group
            // get the model's repeat listener.
            this.autoCruiseButton.setOnClickListener(viewModelOnCheckBoxClick);
            PtzToolViewModel.setRepeatListener(this.ptzRightButton, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.ptzRightDownButton, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.ptzRightUpButton, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.ptzUpButton, viewModelRepeatListener);
        }
        // The container, label and both buttons are set separately, so each view ends up with the
        // same visibility value.
        if ((dirtyFlags & 0xc008000L) != 0) {
            this.focusNearButton.setVisibility(viewModelIsShowFocusViewVisibility);
            this.focusFarButton.setVisibility(viewModelIsShowFocusViewVisibility);
            this.focusContainer.setVisibility(viewModelIsShowFocusViewVisibility);
            this.focusLabel.setVisibility(viewModelIsShowFocusViewVisibility);
        }
        if ((dirtyFlags & 0xc080000L) != 0) {
            this.irisCloseButton.setVisibility(viewModelIsShowIrisViewVisibility);
            this.irisOpenButton.setVisibility(viewModelIsShowIrisViewVisibility);
            this.irisContainer.setVisibility(viewModelIsShowIrisViewVisibility);
            this.irisLabel.setVisibility(viewModelIsShowIrisViewVisibility);
        }
        if ((dirtyFlags & 0xc000800L) != 0) {
            this.zoomInButton.setVisibility(viewModelIsShowZoomViewVisibility);
            this.zoomOutButton.setVisibility(viewModelIsShowZoomViewVisibility);
            this.zoomContainer.setVisibility(viewModelIsShowZoomViewVisibility);
            this.zoomLabel.setVisibility(viewModelIsShowZoomViewVisibility);
        }
        // Tests only the full-refresh bit, so the eight click callbacks are attached once, after
        // construction or after invalidateAll, and not on each model change.
        if ((dirtyFlags & 0x8000000L) != 0) {
            this.adjustButton.setOnClickListener(mAdjustCallback);
            this.autoFocusButton.setOnClickListener(mAutoFocusCallback);
            this.automaticCalibrationButton.setOnClickListener(mAutomaticCalibrationCallback);
            this.closeButton.setOnClickListener(mCloseCallback);
            this.cruiseButton.setOnClickListener(mCruiseCallback);
            this.directButton.setOnClickListener(mDirectCallback);
            this.presetButton.setOnClickListener(mPresetCallback);
            this.speedupButton.setOnClickListener(mSpeedupCallback);
        }
        // The adjust icon and adjust container are written together because both come from
        // showAdjust.
        if ((dirtyFlags & 0xc000001L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.adjustButton, viewModelViewStatusShowAdjustDrawable);
            this.adjustContainer.setVisibility(viewModelViewStatusShowAdjustVisibility);
        }
        // Cruise icon and cruise list visibility are written together from showCruise.
        if ((dirtyFlags & 0xc000080L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.cruiseButton, viewModelViewStatusShowCruiseDrawable);
            this.cruiseRecycler.setVisibility(viewModelViewStatusShowCruiseVisibility);
        }
        // Direct button icon and PTZ control container visibility are written together from
        // showPtzControl.
        if ((dirtyFlags & 0xe000000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.directButton, viewModelViewStatusShowPtzControlDrawable);
            this.ptzControlContainer.setVisibility(viewModelViewStatusShowPtzControlVisibility);
        }
        if ((dirtyFlags & 0xc000020L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ptzDownButton, viewModelIsPtzControlDownDrawable);
        }
        // All eight direction buttons share one visibility, while each keeps its own icon from its
        // own flag.
        if ((dirtyFlags & 0xc000400L) != 0) {
            this.ptzDownButton.setVisibility(viewModelIsShowPtzControlViewVisibility);
            this.ptzLeftButton.setVisibility(viewModelIsShowPtzControlViewVisibility);
            this.ptzLeftDownButton.setVisibility(viewModelIsShowPtzControlViewVisibility);
            this.ptzLeftUpButton.setVisibility(viewModelIsShowPtzControlViewVisibility);
            this.ptzRightButton.setVisibility(viewModelIsShowPtzControlViewVisibility);
            this.ptzRightDownButton.setVisibility(viewModelIsShowPtzControlViewVisibility);
            this.ptzRightUpButton.setVisibility(viewModelIsShowPtzControlViewVisibility);
            this.ptzUpButton.setVisibility(viewModelIsShowPtzControlViewVisibility);
        }
        // Each direction icon is written under its own field mask, so changing one direction flag
        // redraws only that button.
        if ((dirtyFlags & 0xc400000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ptzLeftButton, viewModelIsPtzControlLeftDrawable);
        }
        if ((dirtyFlags & 0xc000100L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ptzLeftDownButton, viewModelIsPtzControlDownLeftDrawable);
        }
        if ((dirtyFlags & 0xc000008L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ptzLeftUpButton, viewModelIsPtzControlUpLeftDrawable);
        }
        if ((dirtyFlags & 0xc000002L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.presetButton, viewModelViewStatusShowPresetRecyclerDrawable);
            this.presetRecycler.setVisibility(viewModelViewStatusShowPresetRecyclerVisibility);
        }
        if ((dirtyFlags & 0xc001000L) != 0) {
            // The autoCruise drawable is written as the check box background, separately from its
            // visibility below.
            ViewBindingAdapter.setBackground(this.autoCruiseButton, viewModelViewStatusAutoCruiseDrawable);
        }
        // Uses the visibility computed after both inputs were read; its mask is the same as the
        // one that computed it.
        if ((dirtyFlags & 0xc200400L) != 0) {
            this.autoCruiseButton.setVisibility(autoCruiseButtonVisibility);
        }
        if ((dirtyFlags & 0xc010000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ptzRightButton, viewModelIsPtzControlRightDrawable);
        }
        if ((dirtyFlags & 0xc000010L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ptzRightDownButton, viewModelIsPtzControlDownRightDrawable);
        }
        if ((dirtyFlags & 0xc004000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ptzRightUpButton, viewModelIsPtzControlUpRightDrawable);
        }
        // Speedup button icon from viewStatus.showSpeedup.
        if ((dirtyFlags & 0xc040000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.speedupButton, viewModelViewStatusShowSpeedupDrawable);
        }
        // Up button icon, the last of the field-driven writes.
        if ((dirtyFlags & 0xc100000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ptzUpButton, viewModelIsPtzControlUpDrawable);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor. Every case reads
        // mViewModel at click time and does nothing when no model is set, so a click before
        // setViewModel is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelNonNull = (viewModel) != (null);
                // Id 1 comes from the direct button and toggles PTZ control through the model.
                if (viewModelNonNull) {
                    viewModel.onDirect();
                }
                break;
            }
            case 2: {
                // viewModel
                com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelNonNull = (viewModel) != (null);
                // Id 2, from the auto focus button.
                if (viewModelNonNull) {
                    viewModel.onAutoFocus();
                }
                break;
            }
            case 3: {
                // viewModel
                com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelNonNull = (viewModel) != (null);
                // Id 3, from the cruise button.
                if (viewModelNonNull) {
                    viewModel.onCruise();
                }
                break;
            }
            case 4: {
                // viewModel
                com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelNonNull = (viewModel) != (null);
                // Id 4, from the preset button.
                if (viewModelNonNull) {
                    viewModel.onPreset();
                }
                break;
            }
            case 5: {
                // viewModel
                com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelNonNull = (viewModel) != (null);
                // Id 5, from the adjust button.
                if (viewModelNonNull) {
                    viewModel.onAdjust();
                }
                break;
            }
            case 6: {
                // viewModel
                com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelNonNull = (viewModel) != (null);
                // Id 6, from the automatic calibration button.
                if (viewModelNonNull) {
                    viewModel.onAutomaticCalibration();
                }
                break;
            }
            case 7: {
                // viewModel
                com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelNonNull = (viewModel) != (null);
                // Id 7, from the speedup button.
                if (viewModelNonNull) {
                    viewModel.onSpeedup();
                }
                break;
            }
            case 8: {
                // viewModel
                com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelNonNull = (viewModel) != (null);
                // Id 8, from the close button.
                if (viewModelNonNull) {
                    viewModel.onClose();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model the auto cruise check box forwards its clicks to. It is replaced on each
         * executeBindings pass that matches mask 0xc000000.
         */
        private com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel value;
        /**
         * Returns this instance for a non-null model and null otherwise, so the caller can pass
         * the result straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model's onCheckBoxClick, so the model can read the
            // check box state itself.
            this.value.onCheckBoxClick(arg0); 
        }
    }
}
