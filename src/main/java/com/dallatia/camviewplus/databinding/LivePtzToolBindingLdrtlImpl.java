/*
 * Binds a PtzToolViewModel to the PTZ tool panel, driving panel and button visibility, on/off
 * icons, the speed seek bar range, press-and-repeat listeners and click handlers. Each
 * ObservableBoolean the panel reads is registered under a local field id from 0 to 25. A change to
 * one sets bit (1 << id) in mDirtyFlags, setViewModel sets bit 26, invalidateAll sets bit 27, and
 * each then asks for a rebind. executeBindings takes and clears those bits under the object lock,
 * recomputes only the values whose masks intersect them, and writes those values to the views.
 * Button clicks reach the current view model through numbered wrappers and
 * _internalCallbackOnClick.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;
import com.dallatia.camviewplus.customwidget.ptz.RepeatImageView;

import app.binding.BindingAdapters;

/**
 * Implements the Listener interface so that the numbered click wrappers built in the constructor
 * can call back into _internalCallbackOnClick. Per-instance state is the two dirty-flag words, the
 * cached check box listener and the view references; mViewModel itself is assigned here but
 * declared in the superclass.
 */
public class LivePtzToolBindingLdrtlImpl extends LivePtzToolBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots 48 to 56, for views that carry an id but have no
     * binding expression. Together with the bound views these make up the 57 slots that the
     * constructor hands to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the bindings[] index the constructor casts. For
        // example, fl_speedup goes to slot 50, which reaches the superclass as the seventh
        // FrameLayout argument.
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
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Row container whose visibility follows isShowZoomView, together with zoomIn, zoomOut and
     * textView9.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    /**
     * Row container whose visibility follows isShowFocusView, together with focusNear, focusFar
     * and textView10.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    /**
     * Row container whose visibility follows isShowIrisView, together with irisOpen, irisClose and
     * textView11.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    /**
     * Click wrapper numbered 2, attached to autoFocusButton; that number selects the onAutoFocus
     * case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Click wrapper numbered 1, attached to directButton; it leads to onDirect.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Click wrapper numbered 8, attached to closeButton; it leads to onClose.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Click wrapper numbered 7, attached to speedupButton; it leads to onSpeedup.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Click wrapper numbered 6, attached to automaticCalibrationButton; it leads to
     * onAutomaticCalibration.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Click wrapper numbered 5, attached to adjustButton; it leads to onAdjust.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Click wrapper numbered 4, attached to presetButton; it leads to onPreset.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Click wrapper numbered 3, attached to cruiseButton; it leads to onCruise.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * A single OnClickListenerImpl reused for the auto cruise check box. It is created on the
     * first pass that has a view model, and on later passes setValue re-points it at the current
     * view model.
     */
    private OnClickListenerImpl mViewModelOnCheckBoxClickAndroidViewViewOnClickListener;
    /**
     * Bits 0 to 25 stand for the observable booleans by local field id, bit 26 (0x4000000) for a
     * new view model and bit 27 (0x8000000) for a full invalidation. It starts at -1, but the
     * constructor's invalidateAll overwrites it before any pass runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second flag word. Only invalidateAll writes it, always to 0; inside executeBindings bits are
     * set on a local copy, where bit 0x80 decides whether isSupportPtzControl is read.
     */
    private long mDirtyFlags1 = -1L;

    /**
     * mapBindings collects the inflated root's views into 57 slots (0 to 56), and the private
     * constructor then hands them out.
     */
    public LivePtzToolBindingLdrtlImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the collected views to the superclass together with 26, the number of observable
     * slots, which matches the local field ids 0 to 25 handled in onFieldChange. It then clears
     * view tags, builds the click wrappers and schedules the first full bind.
     */
    private LivePtzToolBindingLdrtlImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 26
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[50]
            , (com.dallatia.camviewplus.customwidget.seekbar.IndicatorSeekBar) bindings[47]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[42]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[45]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[39]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[40]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[43]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[37]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[35]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[33]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[36]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[30]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[22]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[25]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[19]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[23]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[26]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.CheckBox) bindings[32]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[31]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[34]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[28]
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
        // Clears the tags on the bound views now that the binding holds direct references to them.
        this.adjustIv.setTag(null);
        this.autoFocusView.setTag(null);
        this.automaticCalibrationView.setTag(null);
        this.cruiseIv.setTag(null);
        this.ptzControlIv.setTag(null);
        this.presetIv.setTag(null);
        this.speedupSeekBar.setTag(null);
        this.focusNear.setTag(null);
        this.irisOpen.setTag(null);
        this.zoomIn.setTag(null);
        this.focusFar.setTag(null);
        this.irisClose.setTag(null);
        this.zoomOut.setTag(null);
        this.adjustButton.setTag(null);
        this.autoFocusButton.setTag(null);
        this.automaticCalibrationButton.setTag(null);
        this.closeButton.setTag(null);
        this.cruiseButton.setTag(null);
        this.directButton.setTag(null);
        this.ptzDown.setTag(null);
        this.ptzLeft.setTag(null);
        this.ptzDownLeft.setTag(null);
        this.ptzUpLeft.setTag(null);
        this.ptzRepeatButton1.setTag(null);
        this.ptzRepeatButton2.setTag(null);
        this.ptzRepeatButton3.setTag(null);
        this.ptzRepeatButton4.setTag(null);
        this.ptzRepeatButton5.setTag(null);
        this.ptzRepeatButton6.setTag(null);
        this.presetButton.setTag(null);
        this.autoCruiseCheckBox.setTag(null);
        this.ptzRight.setTag(null);
        this.ptzDownRight.setTag(null);
        this.ptzUpRight.setTag(null);
        this.speedupButton.setTag(null);
        this.ptzUp.setTag(null);
        this.adjustContainer.setTag(null);
        this.speedupText.setTag(null);
        // Slots 0, 18, 21 and 24 are not passed to the superclass constructor, so the root and the
        // three row containers are taken from the array here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.cruiseContainer.setTag(null);
        this.presetRecycler.setTag(null);
        this.ptzControlContainer.setTag(null);
        this.textView10.setTag(null);
        this.textView11.setTag(null);
        this.textView9.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the root.
        setRootTag(root);
        // listeners
        mCallback12 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        // Each wrapper gets this binding and a number from 1 to 8 that matches one case in
        // _internalCallbackOnClick. The wrappers are attached to their buttons only on a pass with
        // the invalidation bit set.
        mCallback8 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 8);
        mCallback14 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 7);
        mCallback10 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        mCallback6 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        // Sets bit 27, so the first executeBindings pass recomputes every value and attaches the
        // click wrappers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites both words instead of OR-ing into them. Every mask in executeBindings
                // contains 0x8000000, so bit 27 alone makes every value recompute and every setter
                // block run, which also covers any finer bits this discards.
                mDirtyFlags = 0x8000000L;
                mDirtyFlags1 = 0x0L;
        }
        // Schedules executeBindings instead of running it now, so changes made before it runs are
        // merged into the same pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while either word has any bit set, that is, after a change handler,
            // setViewModel or invalidateAll and before executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // untouched. A non-null value that is not a PtzToolViewModel makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel ViewModel) {
        // Storing null is allowed. The next pass then reads every observable as false, shows the
        // off icons and hidden panels, sets the seek bar range to 0 and 0, and drops the repeat
        // and check box listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 26 by itself is enough to refresh everything that depends on the view model,
            // because every mask in executeBindings contains 0x4000000.
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from the observable registered under localFieldId (the first argument of
        // updateRegistration in executeBindings) to the handler that flags its bit. Ids 0 to 25
        // all hold ObservableBoolean instances.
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
        // Reached for any id outside 0 to 25; returning false reports that nothing was marked
        // dirty.
        return false;
    }
    /**
     * Field 0, viewStatus.showAdjust, owns bit 0x1. In executeBindings, mask 0xc000001 then
     * recomputes the adjust button icon and the adjustContainer visibility.
     */
    private boolean onChangeViewModelViewStatusShowAdjust(androidx.databinding.ObservableBoolean ViewModelViewStatusShowAdjust, int fieldId) {
        // An ObservableBoolean reports its change with BR._all, so only that id flags the bit.
        // Returning true tells the base class that a rebind is needed; any other id returns false.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 1, viewStatus.showPresetRecycler, owns bit 0x2. Mask 0xc000002 rebuilds the preset
     * button icon and the presetRecycler visibility.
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
     * Field 2, isShowAutoFocus, owns bit 0x4. Mask 0xc000004 updates only the autoFocusView
     * visibility.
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
     * Field 3, isPtzControlUpLeft, owns bit 0x8. Mask 0xc000008 swaps the ptzUpLeft icon between
     * its selectable and blank drawables.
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
     * Field 4, isPtzControlDownRight, owns bit 0x10. Mask 0xc000010 swaps the ptzDownRight icon.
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
     * Field 5, isPtzControlDown, owns bit 0x20. Mask 0xc000020 swaps the ptzDown icon.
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
     * Field 6, isShowSpeedup, owns bit 0x40. Mask 0xc000040 sets one visibility on both
     * speedupSeekBar and speedupText.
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
     * Field 7, viewStatus.showCruise, owns bit 0x80. Mask 0xc000080 rebuilds the cruise button
     * icon and the cruiseContainer visibility.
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
     * Field 8, isPtzControlDownLeft, owns bit 0x100. Mask 0xc000100 swaps the ptzDownLeft icon.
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
     * Field 9, viewStatus.showCruiseIv, owns bit 0x200. Mask 0xc000200 updates only the cruiseIv
     * visibility.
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
     * Field 10, isShowPtzControlView, owns bit 0x400. It feeds both the eight direction buttons'
     * visibility (mask 0xc000400) and the auto cruise check box visibility (mask 0xc200400).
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
     * Field 11, isShowZoomView, owns bit 0x800. Mask 0xc000800 sets one visibility on zoomIn,
     * zoomOut, mboundView18 and textView9.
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
     * Field 12, viewStatus.autoCruise, owns bit 0x1000. Mask 0xc001000 swaps the check box
     * background drawable.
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
     * Field 13, viewStatus.showPtzControlIv, owns bit 0x2000. Mask 0xc002000 updates only the
     * ptzControlIv visibility.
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
     * Field 14, isPtzControlUpRight, owns bit 0x4000. Mask 0xc004000 swaps the ptzUpRight icon.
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
     * Field 15, isShowFocusView, owns bit 0x8000. Mask 0xc008000 sets one visibility on focusNear,
     * focusFar, mboundView21 and textView10.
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
     * Field 16, isPtzControlRight, owns bit 0x10000. Mask 0xc010000 swaps the ptzRight icon.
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
     * Field 17, isShowAutomaticCalibration, owns bit 0x20000. Mask 0xc020000 updates only the
     * automaticCalibrationView visibility.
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
     * Field 18, viewStatus.showSpeedup, owns bit 0x40000. Mask 0xc040000 swaps only the
     * speedupButton icon; the seek bar visibility follows field 6 instead.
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
     * Field 19, isShowIrisView, owns bit 0x80000. Mask 0xc080000 sets one visibility on irisOpen,
     * irisClose, mboundView24 and textView11.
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
     * Field 20, isPtzControlUp, owns bit 0x100000. Mask 0xc100000 swaps the ptzUp icon.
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
     * Field 21, isSupportPtzControl, owns bit 0x200000. It appears only in mask 0xc200400, so a
     * change re-reads isShowPtzControlView and recomputes the auto cruise check box visibility.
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
     * Field 22, isPtzControlLeft, owns bit 0x400000. Mask 0xc400000 swaps the ptzLeft icon.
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
     * Field 23, viewStatus.showAdjustIv, owns bit 0x800000. Mask 0xc800000 updates only the
     * adjustIv visibility, separately from showAdjust.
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
     * Field 24, viewStatus.showPresetRecyclerIv, owns bit 0x1000000. Mask 0xd000000 (bits 27, 26
     * and 24) updates only the presetIv visibility.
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
     * Field 25, viewStatus.showPtzControl, owns bit 0x2000000. Mask 0xe000000 rebuilds the direct
     * button icon and the ptzControlContainer visibility.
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
     * Works in three stages. It computes each value whose mask meets the snapshot, derives the
     * auto cruise check box visibility from two of those values, then calls each view setter under
     * the same mask that computed its value. Values in skipped branches get placeholders (0, null
     * or false) that are never applied, because their setters sit behind the identical mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags1 = 0;
        // Copies and clears both words in one locked step. A change that arrives while the views
        // are being written sets fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags1 = mDirtyFlags1;
            mDirtyFlags1 = 0;
        }
        // Read once, so every value in this pass comes from the same view model even if
        // setViewModel runs during the pass.
        PtzToolViewModel viewModel = mViewModel;
        boolean viewModelIsShowPtzControlViewGet;
        Drawable ptzUpDrawable;
        int presetRecyclerVisibility;
        Drawable presetButtonDrawable;
        int cruiseIvVisibility;
        Drawable autoCruiseDrawable;
        Drawable speedupButtonDrawable;
        int viewModelGetSpeedMax;
        RepeatImageView.RepeatListener viewModelRepeatListener;
        Drawable ptzDownLeftDrawable;
        Drawable ptzUpRightDrawable;
        Drawable ptzRightDrawable;
        Drawable ptzLeftDrawable;
        int automaticCalibrationVisibility;
        int ptzControlVisibility;
        Drawable cruiseButtonDrawable;
        int ptzControlIvVisibility;
        int viewModelGetSpeedMin;
        int adjustVisibility;
        int adjustIvVisibility;
        int presetIvVisibility;
        int autoFocusVisibility;
        Drawable ptzDownDrawable;
        Drawable directButtonDrawable;
        Drawable ptzDownRightDrawable;
        Drawable adjustButtonDrawable;
        OnClickListenerImpl viewModelOnCheckBoxClickAndroidViewViewOnClickListener;
        int cruiseVisibility;
        int speedupVisibility;
        Drawable ptzUpLeftDrawable;
        int focusViewVisibility;
        int irisViewVisibility;
        int zoomViewVisibility;
        int ptzControlViewVisibility;

        // 0xfffffff covers bits 0 to 27. Every setter mask below lies inside it, so when none of
        // these bits is set no view is written.
        if ((dirtyFlags & 0xfffffffL) != 0) {
            // 0xf843283 is the union of bits 26 and 27 with the ten viewStatus fields (ids 0, 1,
            // 7, 9, 12, 13, 18, 23, 24 and 25). viewModel.viewStatus is dereferenced only when one
            // of them is dirty.
            if ((dirtyFlags & 0xf843283L) != 0) {
                // viewStatus itself has no registration. A replaced viewStatus object is picked up
                // only by the sub-blocks below whose bits are dirty, and all of them are dirty
                // after setViewModel or invalidateAll.
                PtzToolViewModel.ViewStatus viewModelViewStatus = null;
                if (viewModel != null) {
                    // read viewModel.viewStatus
                    viewModelViewStatus = viewModel.viewStatus;
                }

                // Example: when showAdjust is set to true, bit 0x1 makes this block run, it picks
                // ic_adjustment_on and VISIBLE, and the setter stage writes them to adjustButton
                // and adjustContainer.
                if ((dirtyFlags & 0xc000001L) != 0) {
                    ObservableBoolean viewStatusShowAdjust = null;
                    boolean viewStatusShowAdjustGet = false;
                    if (viewModelViewStatus != null) {
                        viewStatusShowAdjust = viewModelViewStatus.showAdjust;
                    }
                    // Re-registers slot 0 against the current showAdjust object, or against
                    // nothing when the chain is null, so later set() calls on it reach
                    // onFieldChange with id 0. Every block below follows this same pattern.
                    updateRegistration(0, viewStatusShowAdjust);
                    // A null view model or viewStatus leaves the value false, so the icon falls
                    // back to ic_adjustment and the container to GONE.
                    if (viewStatusShowAdjust != null) {
                        viewStatusShowAdjustGet = viewStatusShowAdjust.get();
                    }
                    if ((dirtyFlags & 0xc000001L) != 0) {
                        if (viewStatusShowAdjustGet) {
                            dirtyFlags |= 0x80000000000L;
                            dirtyFlags |= 0x8000000000000000L;
                        }
                        else {
                            dirtyFlags |= 0x40000000000L;
                            dirtyFlags |= 0x4000000000000000L;
                        }
                    }
                    // The drawable is resolved against adjustButton's own context, so it inflates
                    // with that view's theme.
                    adjustButtonDrawable = AppCompatResources.getDrawable(adjustButton.getContext(), viewStatusShowAdjustGet ? R.drawable.ic_adjustment_on : R.drawable.ic_adjustment);
                    adjustVisibility = viewStatusShowAdjustGet ? View.VISIBLE : View.GONE;
                }
                else {
                    adjustButtonDrawable = null;
                    adjustVisibility = 0;
                }

                // Slot 1, showPresetRecycler, follows the same pattern. True gives ic_preset_on
                // and a VISIBLE presetRecycler; false gives ic_preset and GONE.
                if ((dirtyFlags & 0xc000002L) != 0) {
                    ObservableBoolean viewStatusShowPresetRecycler = null;
                    boolean viewStatusShowPresetRecyclerGet = false;
                    if (viewModelViewStatus != null) {
                        viewStatusShowPresetRecycler = viewModelViewStatus.showPresetRecycler;
                    }
                    updateRegistration(1, viewStatusShowPresetRecycler);
                    if (viewStatusShowPresetRecycler != null) {
                        viewStatusShowPresetRecyclerGet = viewStatusShowPresetRecycler.get();
                    }
                    if ((dirtyFlags & 0xc000002L) != 0) {
                        if (viewStatusShowPresetRecyclerGet) {
                            dirtyFlags |= 0x800000000000L;
                            dirtyFlags1 |= 0x800000L;
                        }
                        else {
                            dirtyFlags |= 0x400000000000L;
                            dirtyFlags1 |= 0x400000L;
                        }
                    }
                    presetButtonDrawable = AppCompatResources.getDrawable(presetButton.getContext(), viewStatusShowPresetRecyclerGet ? R.drawable.ic_preset_on : R.drawable.ic_preset);
                    presetRecyclerVisibility = viewStatusShowPresetRecyclerGet ? View.VISIBLE : View.GONE;
                }
                else {
                    presetRecyclerVisibility = 0;
                    presetButtonDrawable = null;
                }

                // Slot 7, showCruise, sets both the cruise button icon (ic_cruise_on or ic_cruise)
                // and the cruiseContainer visibility from one value.
                if ((dirtyFlags & 0xc000080L) != 0) {
                    ObservableBoolean viewStatusShowCruise = null;
                    boolean viewStatusShowCruiseGet = false;
                    if (viewModelViewStatus != null) {
                        viewStatusShowCruise = viewModelViewStatus.showCruise;
                    }
                    updateRegistration(7, viewStatusShowCruise);
                    if (viewStatusShowCruise != null) {
                        viewStatusShowCruiseGet = viewStatusShowCruise.get();
                    }
                    if ((dirtyFlags & 0xc000080L) != 0) {
                        if (viewStatusShowCruiseGet) {
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags1 |= 0x800L;
                        }
                        else {
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags1 |= 0x400L;
                        }
                    }
                    cruiseVisibility = viewStatusShowCruiseGet ? View.VISIBLE : View.GONE;
                    cruiseButtonDrawable = AppCompatResources.getDrawable(cruiseButton.getContext(), viewStatusShowCruiseGet ? R.drawable.ic_cruise_on : R.drawable.ic_cruise);
                }
                else {
                    cruiseButtonDrawable = null;
                    cruiseVisibility = 0;
                }

                // Slot 9, showCruiseIv, yields only a visibility, VISIBLE when true and GONE
                // otherwise, for cruiseIv.
                if ((dirtyFlags & 0xc000200L) != 0) {
                    ObservableBoolean viewStatusShowCruiseIv = null;
                    boolean viewStatusShowCruiseIvGet = false;
                    if (viewModelViewStatus != null) {
                        viewStatusShowCruiseIv = viewModelViewStatus.showCruiseIv;
                    }
                    updateRegistration(9, viewStatusShowCruiseIv);
                    if (viewStatusShowCruiseIv != null) {
                        viewStatusShowCruiseIvGet = viewStatusShowCruiseIv.get();
                    }
                    if ((dirtyFlags & 0xc000200L) != 0) {
                        if (viewStatusShowCruiseIvGet) {
                            dirtyFlags1 |= 0x20000L;
                        }
                        else {
                            dirtyFlags1 |= 0x10000L;
                        }
                    }
                    cruiseIvVisibility = viewStatusShowCruiseIvGet ? View.VISIBLE : View.GONE;
                }
                else {
                    cruiseIvVisibility = 0;
                }

                // Slot 12, autoCruise, chooses between ic_ptz_refresh_on and ic_ptz_refresh. The
                // result is applied as the check box background, not as a checked state.
                if ((dirtyFlags & 0xc001000L) != 0) {
                    ObservableBoolean viewStatusAutoCruise = null;
                    boolean viewStatusAutoCruiseGet = false;
                    if (viewModelViewStatus != null) {
                        viewStatusAutoCruise = viewModelViewStatus.autoCruise;
                    }
                    updateRegistration(12, viewStatusAutoCruise);
                    if (viewStatusAutoCruise != null) {
                        viewStatusAutoCruiseGet = viewStatusAutoCruise.get();
                    }
                    if ((dirtyFlags & 0xc001000L) != 0) {
                        if (viewStatusAutoCruiseGet) {
                            dirtyFlags |= 0x200000000000000L;
                        }
                        else {
                            dirtyFlags |= 0x100000000000000L;
                        }
                    }
                    autoCruiseDrawable = AppCompatResources.getDrawable(autoCruiseCheckBox.getContext(), viewStatusAutoCruiseGet ? R.drawable.ic_ptz_refresh_on : R.drawable.ic_ptz_refresh);
                }
                else {
                    autoCruiseDrawable = null;
                }

                // Slot 13, showPtzControlIv, yields only the ptzControlIv visibility.
                if ((dirtyFlags & 0xc002000L) != 0) {
                    ObservableBoolean viewStatusShowPtzControlIv = null;
                    boolean viewStatusShowPtzControlIvGet = false;
                    if (viewModelViewStatus != null) {
                        viewStatusShowPtzControlIv = viewModelViewStatus.showPtzControlIv;
                    }
                    updateRegistration(13, viewStatusShowPtzControlIv);
                    if (viewStatusShowPtzControlIv != null) {
                        viewStatusShowPtzControlIvGet = viewStatusShowPtzControlIv.get();
                    }
                    if ((dirtyFlags & 0xc002000L) != 0) {
                        if (viewStatusShowPtzControlIvGet) {
                            dirtyFlags |= 0x800000000000000L;
                        }
                        else {
                            dirtyFlags |= 0x400000000000000L;
                        }
                    }
                    ptzControlIvVisibility = viewStatusShowPtzControlIvGet ? View.VISIBLE : View.GONE;
                }
                else {
                    ptzControlIvVisibility = 0;
                }

                // Slot 18, showSpeedup, chooses the speedupButton icon only; whether the seek bar
                // shows is decided by isShowSpeedup in slot 6.
                if ((dirtyFlags & 0xc040000L) != 0) {
                    ObservableBoolean viewStatusShowSpeedup = null;
                    boolean viewStatusShowSpeedupGet = false;
                    if (viewModelViewStatus != null) {
                        viewStatusShowSpeedup = viewModelViewStatus.showSpeedup;
                    }
                    updateRegistration(18, viewStatusShowSpeedup);
                    if (viewStatusShowSpeedup != null) {
                        viewStatusShowSpeedupGet = viewStatusShowSpeedup.get();
                    }
                    if ((dirtyFlags & 0xc040000L) != 0) {
                        if (viewStatusShowSpeedupGet) {
                            dirtyFlags |= 0x80000000000000L;
                        }
                        else {
                            dirtyFlags |= 0x40000000000000L;
                        }
                    }
                    speedupButtonDrawable = AppCompatResources.getDrawable(speedupButton.getContext(), viewStatusShowSpeedupGet ? R.drawable.ic_speedup_on : R.drawable.ic_speedup);
                }
                else {
                    speedupButtonDrawable = null;
                }

                // Slot 23, showAdjustIv, yields the adjustIv visibility, independent of
                // showAdjust, which drives adjustContainer.
                if ((dirtyFlags & 0xc800000L) != 0) {
                    ObservableBoolean viewStatusShowAdjustIv = null;
                    boolean viewStatusShowAdjustIvGet = false;
                    if (viewModelViewStatus != null) {
                        viewStatusShowAdjustIv = viewModelViewStatus.showAdjustIv;
                    }
                    updateRegistration(23, viewStatusShowAdjustIv);
                    if (viewStatusShowAdjustIv != null) {
                        viewStatusShowAdjustIvGet = viewStatusShowAdjustIv.get();
                    }
                    if ((dirtyFlags & 0xc800000L) != 0) {
                        if (viewStatusShowAdjustIvGet) {
                            dirtyFlags1 |= 0x2000L;
                        }
                        else {
                            dirtyFlags1 |= 0x1000L;
                        }
                    }
                    adjustIvVisibility = viewStatusShowAdjustIvGet ? View.VISIBLE : View.GONE;
                }
                else {
                    adjustIvVisibility = 0;
                }

                // Slot 24, showPresetRecyclerIv, yields the presetIv visibility under mask
                // 0xd000000.
                if ((dirtyFlags & 0xd000000L) != 0) {
                    ObservableBoolean viewStatusShowPresetRecyclerIv = null;
                    boolean viewStatusShowPresetRecyclerIvGet = false;
                    if (viewModelViewStatus != null) {
                        viewStatusShowPresetRecyclerIv = viewModelViewStatus.showPresetRecyclerIv;
                    }
                    updateRegistration(24, viewStatusShowPresetRecyclerIv);
                    if (viewStatusShowPresetRecyclerIv != null) {
                        viewStatusShowPresetRecyclerIvGet = viewStatusShowPresetRecyclerIv.get();
                    }
                    if ((dirtyFlags & 0xd000000L) != 0) {
                        if (viewStatusShowPresetRecyclerIvGet) {
                            dirtyFlags |= 0x200000000L;
                        }
                        else {
                            dirtyFlags |= 0x100000000L;
                        }
                    }
                    presetIvVisibility = viewStatusShowPresetRecyclerIvGet ? View.VISIBLE : View.GONE;
                }
                else {
                    presetIvVisibility = 0;
                }

                // Slot 25, showPtzControl, sets the direct button icon (ic_ptzctrl_on or
                // ic_ptzctrl) and the ptzControlContainer visibility from one value.
                if ((dirtyFlags & 0xe000000L) != 0) {
                    ObservableBoolean viewStatusShowPtzControl = null;
                    boolean viewStatusShowPtzControlGet = false;
                    if (viewModelViewStatus != null) {
                        viewStatusShowPtzControl = viewModelViewStatus.showPtzControl;
                    }
                    updateRegistration(25, viewStatusShowPtzControl);
                    if (viewStatusShowPtzControl != null) {
                        viewStatusShowPtzControlGet = viewStatusShowPtzControl.get();
                    }
                    if ((dirtyFlags & 0xe000000L) != 0) {
                        if (viewStatusShowPtzControlGet) {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x8000000000000L;
                        }
                        else {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x4000000000000L;
                        }
                    }
                    directButtonDrawable = AppCompatResources.getDrawable(directButton.getContext(), viewStatusShowPtzControlGet ? R.drawable.ic_ptzctrl_on : R.drawable.ic_ptzctrl);
                    ptzControlVisibility = viewStatusShowPtzControlGet ? View.VISIBLE : View.GONE;
                }
                else {
                    directButtonDrawable = null;
                    ptzControlVisibility = 0;
                }
            }
            else {
                // Placeholders for a pass with no viewStatus bit dirty. None of them is applied,
                // because each of their setter masks is a subset of 0xf843283.
                adjustIvVisibility = 0;
                presetIvVisibility = 0;
                directButtonDrawable = null;
                ptzControlVisibility = 0;
                adjustButtonDrawable = null;
                presetRecyclerVisibility = 0;
                presetButtonDrawable = null;
                cruiseButtonDrawable = null;
                cruiseVisibility = 0;
                adjustVisibility = 0;
                cruiseIvVisibility = 0;
                autoCruiseDrawable = null;
                ptzControlIvVisibility = 0;
                speedupButtonDrawable = null;
            }

            // From here on, values come straight from the view model rather than from viewStatus.
            // Slot 2, isShowAutoFocus, drives only autoFocusView.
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
                if ((dirtyFlags & 0xc000004L) != 0) {
                    if (viewModelIsShowAutoFocusGet) {
                        dirtyFlags |= 0x2000000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000000000L;
                    }
                }
                autoFocusVisibility = viewModelIsShowAutoFocusGet ? View.VISIBLE : View.GONE;
            }
            else {
                autoFocusVisibility = 0;
            }

            // Only bit 26 or 27 refreshes the seek bar range, the repeat listener and the check
            // box listener, because no observable feeds them. A new getSpeedMin, getSpeedMax or
            // repeatListener on the same view model is not seen until setViewModel or
            // invalidateAll. With a null view model they become 0, 0, null and null, and those
            // values are written.
            if ((dirtyFlags & 0xc000000L) != 0 && viewModel != null) {
                viewModelGetSpeedMin = viewModel.getSpeedMin();
                viewModelGetSpeedMax = viewModel.getSpeedMax();
                // The listener object is created once and then reused. setValue re-points it at
                // the current view model and returns it, and that return value is what gets
                // attached to the check box.
                OnClickListenerImpl listenerImpl = mViewModelOnCheckBoxClickAndroidViewViewOnClickListener;
                if (listenerImpl == null) {
                    listenerImpl = new OnClickListenerImpl();
                    mViewModelOnCheckBoxClickAndroidViewViewOnClickListener = listenerImpl;
                }
                viewModelOnCheckBoxClickAndroidViewViewOnClickListener = listenerImpl.setValue(viewModel);
                viewModelRepeatListener = viewModel.repeatListener;
            }
            else {
                viewModelRepeatListener = null;
                viewModelGetSpeedMin = 0;
                viewModelGetSpeedMax = 0;
                viewModelOnCheckBoxClickAndroidViewViewOnClickListener = null;
            }

            // Slot 3: true shows select_ptz_left_up and false shows ic_ptz_left_up_blank on
            // ptzUpLeft. The seven other direction blocks below follow the same on/blank rule.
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
                if ((dirtyFlags & 0xc000008L) != 0) {
                    if (viewModelIsPtzControlUpLeftGet) {
                        dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
                ptzUpLeftDrawable = AppCompatResources.getDrawable(ptzUpLeft.getContext(), viewModelIsPtzControlUpLeftGet ? R.drawable.select_ptz_left_up : R.drawable.ic_ptz_left_up_blank);
            }
            else {
                ptzUpLeftDrawable = null;
            }

            // Slot 4 chooses between select_ptz_right_down and the blank icon for ptzDownRight.
            if ((dirtyFlags & 0xc000010L) != 0) {
                ObservableBoolean viewModelIsPtzControlDownRight = null;
                boolean viewModelIsPtzControlDownRightGet = false;
                if (viewModel != null) {
                    viewModelIsPtzControlDownRight = viewModel.isPtzControlDownRight;
                }
                updateRegistration(4, viewModelIsPtzControlDownRight);
                if (viewModelIsPtzControlDownRight != null) {
                    viewModelIsPtzControlDownRightGet = viewModelIsPtzControlDownRight.get();
                }
                if ((dirtyFlags & 0xc000010L) != 0) {
                    if (viewModelIsPtzControlDownRightGet) {
                        dirtyFlags1 |= 0x8000L;
                    }
                    else {
                        dirtyFlags1 |= 0x4000L;
                    }
                }
                ptzDownRightDrawable = AppCompatResources.getDrawable(ptzDownRight.getContext(), viewModelIsPtzControlDownRightGet ? R.drawable.select_ptz_right_down : R.drawable.ic_ptz_right_down_blank);
            }
            else {
                ptzDownRightDrawable = null;
            }

            // Slot 5 chooses between select_ptz_down and the blank icon for ptzDown.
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
                if ((dirtyFlags & 0xc000020L) != 0) {
                    if (viewModelIsPtzControlDownGet) {
                        dirtyFlags |= 0x2000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                ptzDownDrawable = AppCompatResources.getDrawable(ptzDown.getContext(), viewModelIsPtzControlDownGet ? R.drawable.select_ptz_down : R.drawable.ic_ptz_down_blank);
            }
            else {
                ptzDownDrawable = null;
            }

            // Slot 6, isShowSpeedup, yields one visibility that is shared by speedupSeekBar and
            // speedupText.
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
                if ((dirtyFlags & 0xc000040L) != 0) {
                    if (viewModelIsShowSpeedupGet) {
                        dirtyFlags |= 0x20000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                speedupVisibility = viewModelIsShowSpeedupGet ? View.VISIBLE : View.GONE;
            }
            else {
                speedupVisibility = 0;
            }

            // Slot 8 chooses between select_ptz_left_down and the blank icon for ptzDownLeft.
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
                if ((dirtyFlags & 0xc000100L) != 0) {
                    if (viewModelIsPtzControlDownLeftGet) {
                        dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
                ptzDownLeftDrawable = AppCompatResources.getDrawable(ptzDownLeft.getContext(), viewModelIsPtzControlDownLeftGet ? R.drawable.select_ptz_left_down : R.drawable.ic_ptz_left_down_blank);
            }
            else {
                ptzDownLeftDrawable = null;
            }

            // Mask 0xc200400 also contains isSupportPtzControl's bit 0x200000, so a change to that
            // flag re-reads isShowPtzControlView here, because the check box visibility needs both
            // values.
            if ((dirtyFlags & 0xc200400L) != 0) {
                ObservableBoolean viewModelIsShowPtzControlView = null;
                if (viewModel != null) {
                    viewModelIsShowPtzControlView = viewModel.isShowPtzControlView;
                }
                updateRegistration(10, viewModelIsShowPtzControlView);
                if (viewModelIsShowPtzControlView != null) {
                    viewModelIsShowPtzControlViewGet = viewModelIsShowPtzControlView.get();
                }
                else {
                    viewModelIsShowPtzControlViewGet = false;
                }
                // Only a view model, invalidation or isShowPtzControlView change (0xc000400)
                // concerns the direction buttons themselves.
                if ((dirtyFlags & 0xc000400L) != 0) {
                    if (viewModelIsShowPtzControlViewGet) {
                        dirtyFlags1 |= 0x20L;
                    }
                    else {
                        dirtyFlags1 |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xc200400L) != 0) {
                    // dirtyFlags1 bit 0x80 is tested after this block. It is set only when the
                    // view is shown, because otherwise the check box result is false whatever
                    // isSupportPtzControl holds.
                    if (viewModelIsShowPtzControlViewGet) {
                        dirtyFlags1 |= 0x80L;
                    }
                    else {
                        dirtyFlags1 |= 0x40L;
                    }
                }
                // Example: if only isSupportPtzControl changed, the first test fails and this
                // yields VISIBLE, but that value is not written, since the direction-button
                // setters need 0xc000400. With that bit set, false gives GONE and true gives
                // VISIBLE.
                ptzControlViewVisibility = ((dirtyFlags & 0xc000400L) != 0 && !viewModelIsShowPtzControlViewGet) ? View.GONE : View.VISIBLE;
            }
            else {
                viewModelIsShowPtzControlViewGet = false;
                ptzControlViewVisibility = 0;
            }

            // Slot 11, isShowZoomView, yields one visibility shared by zoomIn, zoomOut,
            // mboundView18 and textView9.
            if ((dirtyFlags & 0xc000800L) != 0) {
                ObservableBoolean viewModelIsShowZoomView = null;
                boolean viewModelIsShowZoomViewGet = false;
                if (viewModel != null) {
                    viewModelIsShowZoomView = viewModel.isShowZoomView;
                }
                updateRegistration(11, viewModelIsShowZoomView);
                if (viewModelIsShowZoomView != null) {
                    viewModelIsShowZoomViewGet = viewModelIsShowZoomView.get();
                }
                if ((dirtyFlags & 0xc000800L) != 0) {
                    if (viewModelIsShowZoomViewGet) {
                        dirtyFlags1 |= 0x2000000L;
                    }
                    else {
                        dirtyFlags1 |= 0x1000000L;
                    }
                }
                zoomViewVisibility = viewModelIsShowZoomViewGet ? View.VISIBLE : View.GONE;
            }
            else {
                zoomViewVisibility = 0;
            }

            // Slot 14 chooses between select_ptz_right_up and the blank icon for ptzUpRight.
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
                if ((dirtyFlags & 0xc004000L) != 0) {
                    if (viewModelIsPtzControlUpRightGet) {
                        dirtyFlags |= 0x20000000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                ptzUpRightDrawable = AppCompatResources.getDrawable(ptzUpRight.getContext(), viewModelIsPtzControlUpRightGet ? R.drawable.select_ptz_right_up : R.drawable.ic_ptz_right_up_blank);
            }
            else {
                ptzUpRightDrawable = null;
            }

            // Slot 15, isShowFocusView, yields one visibility shared by focusNear, focusFar,
            // mboundView21 and textView10.
            if ((dirtyFlags & 0xc008000L) != 0) {
                ObservableBoolean viewModelIsShowFocusView = null;
                boolean viewModelIsShowFocusViewGet = false;
                if (viewModel != null) {
                    viewModelIsShowFocusView = viewModel.isShowFocusView;
                }
                updateRegistration(15, viewModelIsShowFocusView);
                if (viewModelIsShowFocusView != null) {
                    viewModelIsShowFocusViewGet = viewModelIsShowFocusView.get();
                }
                if ((dirtyFlags & 0xc008000L) != 0) {
                    if (viewModelIsShowFocusViewGet) {
                        dirtyFlags1 |= 0x8L;
                    }
                    else {
                        dirtyFlags1 |= 0x4L;
                    }
                }
                focusViewVisibility = viewModelIsShowFocusViewGet ? View.VISIBLE : View.GONE;
            }
            else {
                focusViewVisibility = 0;
            }

            // Slot 16 chooses between select_ptz_right and the blank icon for ptzRight.
            if ((dirtyFlags & 0xc010000L) != 0) {
                ObservableBoolean viewModelIsPtzControlRight = null;
                boolean viewModelIsPtzControlRightGet = false;
                if (viewModel != null) {
                    viewModelIsPtzControlRight = viewModel.isPtzControlRight;
                }
                updateRegistration(16, viewModelIsPtzControlRight);
                if (viewModelIsPtzControlRight != null) {
                    viewModelIsPtzControlRightGet = viewModelIsPtzControlRight.get();
                }
                if ((dirtyFlags & 0xc010000L) != 0) {
                    if (viewModelIsPtzControlRightGet) {
                        dirtyFlags1 |= 0x200L;
                    }
                    else {
                        dirtyFlags1 |= 0x100L;
                    }
                }
                ptzRightDrawable = AppCompatResources.getDrawable(ptzRight.getContext(), viewModelIsPtzControlRightGet ? R.drawable.select_ptz_right : R.drawable.ic_ptz_right_blank);
            }
            else {
                ptzRightDrawable = null;
            }

            // Slot 17, isShowAutomaticCalibration, yields only the automaticCalibrationView
            // visibility.
            if ((dirtyFlags & 0xc020000L) != 0) {
                ObservableBoolean viewModelIsShowAutomaticCalibration = null;
                boolean viewModelIsShowAutomaticCalibrationGet = false;
                if (viewModel != null) {
                    viewModelIsShowAutomaticCalibration = viewModel.isShowAutomaticCalibration;
                }
                updateRegistration(17, viewModelIsShowAutomaticCalibration);
                if (viewModelIsShowAutomaticCalibration != null) {
                    viewModelIsShowAutomaticCalibrationGet = viewModelIsShowAutomaticCalibration.get();
                }
                if ((dirtyFlags & 0xc020000L) != 0) {
                    if (viewModelIsShowAutomaticCalibrationGet) {
                        dirtyFlags1 |= 0x80000L;
                    }
                    else {
                        dirtyFlags1 |= 0x40000L;
                    }
                }
                automaticCalibrationVisibility = viewModelIsShowAutomaticCalibrationGet ? View.VISIBLE : View.GONE;
            }
            else {
                automaticCalibrationVisibility = 0;
            }

            // Slot 19, isShowIrisView, yields one visibility shared by irisOpen, irisClose,
            // mboundView24 and textView11.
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
                if ((dirtyFlags & 0xc080000L) != 0) {
                    if (viewModelIsShowIrisViewGet) {
                        dirtyFlags |= 0x800000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                irisViewVisibility = viewModelIsShowIrisViewGet ? View.VISIBLE : View.GONE;
            }
            else {
                irisViewVisibility = 0;
            }

            // Slot 20 chooses between select_ptz_up and the blank icon for ptzUp.
            if ((dirtyFlags & 0xc100000L) != 0) {
                ObservableBoolean viewModelIsPtzControlUp = null;
                boolean viewModelIsPtzControlUpGet = false;
                if (viewModel != null) {
                    viewModelIsPtzControlUp = viewModel.isPtzControlUp;
                }
                updateRegistration(20, viewModelIsPtzControlUp);
                if (viewModelIsPtzControlUp != null) {
                    viewModelIsPtzControlUpGet = viewModelIsPtzControlUp.get();
                }
                if ((dirtyFlags & 0xc100000L) != 0) {
                    if (viewModelIsPtzControlUpGet) {
                        dirtyFlags1 |= 0x2L;
                    }
                    else {
                        dirtyFlags1 |= 0x1L;
                    }
                }
                ptzUpDrawable = AppCompatResources.getDrawable(ptzUp.getContext(), viewModelIsPtzControlUpGet ? R.drawable.select_ptz_up : R.drawable.ic_ptz_up_blank);
            }
            else {
                ptzUpDrawable = null;
            }

            // Slot 22 chooses between select_ptz_left and the blank icon for ptzLeft.
            if ((dirtyFlags & 0xc400000L) != 0) {
                ObservableBoolean viewModelIsPtzControlLeft = null;
                boolean viewModelIsPtzControlLeftGet = false;
                if (viewModel != null) {
                    viewModelIsPtzControlLeft = viewModel.isPtzControlLeft;
                }
                updateRegistration(22, viewModelIsPtzControlLeft);
                if (viewModelIsPtzControlLeft != null) {
                    viewModelIsPtzControlLeftGet = viewModelIsPtzControlLeft.get();
                }
                if ((dirtyFlags & 0xc400000L) != 0) {
                    if (viewModelIsPtzControlLeftGet) {
                        dirtyFlags1 |= 0x200000L;
                    }
                    else {
                        dirtyFlags1 |= 0x100000L;
                    }
                }
                ptzLeftDrawable = AppCompatResources.getDrawable(ptzLeft.getContext(), viewModelIsPtzControlLeftGet ? R.drawable.select_ptz_left : R.drawable.ic_ptz_left_blank);
            }
            else {
                ptzLeftDrawable = null;
            }
        }
        else {
            // Placeholders for a pass with none of bits 0 to 27 dirty; no setter below runs in
            // that case.
            ptzControlIvVisibility = 0;
            automaticCalibrationVisibility = 0;
            adjustIvVisibility = 0;
            autoFocusVisibility = 0;
            viewModelRepeatListener = null;
            focusViewVisibility = 0;
            viewModelOnCheckBoxClickAndroidViewViewOnClickListener = null;
            viewModelGetSpeedMax = 0;
            cruiseIvVisibility = 0;
            viewModelGetSpeedMin = 0;
            speedupVisibility = 0;
            presetIvVisibility = 0;
            ptzDownRightDrawable = null;
            ptzUpLeftDrawable = null;
            ptzDownLeftDrawable = null;
            ptzLeftDrawable = null;
            ptzControlViewVisibility = 0;
            ptzDownDrawable = null;
            ptzControlVisibility = 0;
            directButtonDrawable = null;
            cruiseVisibility = 0;
            cruiseButtonDrawable = null;
            adjustVisibility = 0;
            adjustButtonDrawable = null;
            zoomViewVisibility = 0;
            viewModelIsShowPtzControlViewGet = false;
            ptzRightDrawable = null;
            ptzUpRightDrawable = null;
            ptzUpDrawable = null;
            presetRecyclerVisibility = 0;
            presetButtonDrawable = null;
            autoCruiseDrawable = null;
            speedupButtonDrawable = null;
            irisViewVisibility = 0;
        }

        // This stays false unless bit 0x80 was set, that is, unless isShowPtzControlView is true
        // on this pass. Slot 21 is re-registered only on passes that reach this point with the
        // view shown.
        boolean viewModelIsSupportPtzControlGet = false;
        if ((dirtyFlags1 & 0x80L) != 0) {
            ObservableBoolean viewModelIsSupportPtzControl = null;
            if (viewModel != null) {
                viewModelIsSupportPtzControl = viewModel.isSupportPtzControl;
            }
            updateRegistration(21, viewModelIsSupportPtzControl);
            if (viewModelIsSupportPtzControl != null) {
                viewModelIsSupportPtzControlGet = viewModelIsSupportPtzControl.get();
            }
        }
        // 0 (VISIBLE) is only a placeholder. It is written solely under mask 0xc200400, which is
        // the same condition that computes the real value.
        int autoCruiseCheckBoxVisibility = 0;
        if ((dirtyFlags & 0xc200400L) != 0) {
            // the auto cruise check box needs both the PTZ control view shown and PTZ control supported
            boolean showAutoCruiseCheckBox = viewModelIsShowPtzControlViewGet ? viewModelIsSupportPtzControlGet : false;
            if ((dirtyFlags & 0xc200400L) != 0) {
                if (showAutoCruiseCheckBox) {
                    dirtyFlags |= 0x200000000000L;
                }
                else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
            // Example: view shown and support true gives VISIBLE. Shown but unsupported, or not
            // shown at all, gives INVISIBLE, which hides the check box but keeps its space in the
            // layout.
            autoCruiseCheckBoxVisibility = showAutoCruiseCheckBox ? View.VISIBLE : View.INVISIBLE;
        }

        // From here on, each setter runs under exactly the mask that computed its value, so views
        // whose inputs did not change are not written.
        if ((dirtyFlags & 0xc800000L) != 0) {
            this.adjustIv.setVisibility(adjustIvVisibility);
        }
        if ((dirtyFlags & 0xc000004L) != 0) {
            this.autoFocusView.setVisibility(autoFocusVisibility);
        }
        if ((dirtyFlags & 0xc020000L) != 0) {
            this.automaticCalibrationView.setVisibility(automaticCalibrationVisibility);
        }
        if ((dirtyFlags & 0xc000200L) != 0) {
            this.cruiseIv.setVisibility(cruiseIvVisibility);
        }
        if ((dirtyFlags & 0xc002000L) != 0) {
            this.ptzControlIv.setVisibility(ptzControlIvVisibility);
        }
        if ((dirtyFlags & 0xd000000L) != 0) {
            this.presetIv.setVisibility(presetIvVisibility);
        }
        // speedupSeekBar and speedupText share the single visibility taken from isShowSpeedup.
        if ((dirtyFlags & 0xc000040L) != 0) {
            this.speedupSeekBar.setVisibility(speedupVisibility);
            this.speedupText.setVisibility(speedupVisibility);
        }
        // Runs on every view model change or invalidation, including with a null view model; that
        // case sets max and min to 0 and clears every repeat listener.
        if ((dirtyFlags & 0xc000000L) != 0) {
            BindingAdapters.setMax(this.speedupSeekBar, viewModelGetSpeedMax);
            BindingAdapters.setMin(this.speedupSeekBar, viewModelGetSpeedMin);
            // One repeat listener from the view model is shared by the zoom, focus, iris,
            // direction and numbered repeat buttons.
            PtzToolViewModel.setRepeatListener(this.focusNear, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.irisOpen, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.zoomIn, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.focusFar, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.irisClose, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.zoomOut, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.ptzDown, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.ptzLeft, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.ptzDownLeft, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.ptzUpLeft, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.ptzRepeatButton1, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.ptzRepeatButton2, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.ptzRepeatButton3, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.ptzRepeatButton4, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.ptzRepeatButton5, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.ptzRepeatButton6, viewModelRepeatListener);
            // This is null when there is no view model, which removes the check box's click
            // listener.
            this.autoCruiseCheckBox.setOnClickListener(viewModelOnCheckBoxClickAndroidViewViewOnClickListener);
            PtzToolViewModel.setRepeatListener(this.ptzRight, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.ptzDownRight, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.ptzUpRight, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.ptzUp, viewModelRepeatListener);
        }
        // The focus row's four views always change visibility together.
        if ((dirtyFlags & 0xc008000L) != 0) {
            this.focusNear.setVisibility(focusViewVisibility);
            this.focusFar.setVisibility(focusViewVisibility);
            this.mboundView21.setVisibility(focusViewVisibility);
            this.textView10.setVisibility(focusViewVisibility);
        }
        if ((dirtyFlags & 0xc080000L) != 0) {
            this.irisOpen.setVisibility(irisViewVisibility);
            this.irisClose.setVisibility(irisViewVisibility);
            this.mboundView24.setVisibility(irisViewVisibility);
            this.textView11.setVisibility(irisViewVisibility);
        }
        if ((dirtyFlags & 0xc000800L) != 0) {
            this.zoomIn.setVisibility(zoomViewVisibility);
            this.zoomOut.setVisibility(zoomViewVisibility);
            this.mboundView18.setVisibility(zoomViewVisibility);
            this.textView9.setVisibility(zoomViewVisibility);
        }
        // Only a full invalidation (bit 27) attaches the click wrappers. setViewModel does not
        // need to, because each wrapper looks up mViewModel at click time in
        // _internalCallbackOnClick.
        if ((dirtyFlags & 0x8000000L) != 0) {
            this.adjustButton.setOnClickListener(mCallback6);
            this.autoFocusButton.setOnClickListener(mCallback12);
            this.automaticCalibrationButton.setOnClickListener(mCallback10);
            this.closeButton.setOnClickListener(mCallback4);
            this.cruiseButton.setOnClickListener(mCallback9);
            this.directButton.setOnClickListener(mCallback8);
            this.presetButton.setOnClickListener(mCallback2);
            this.speedupButton.setOnClickListener(mCallback14);
        }
        // The adjust icon and adjustContainer both follow showAdjust, so they are written
        // together.
        if ((dirtyFlags & 0xc000001L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.adjustButton, adjustButtonDrawable);
            this.adjustContainer.setVisibility(adjustVisibility);
        }
        if ((dirtyFlags & 0xc000080L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.cruiseButton, cruiseButtonDrawable);
            this.cruiseContainer.setVisibility(cruiseVisibility);
        }
        // Mask 0xe000000: showPtzControl (bit 25) drives both the direct button icon and the
        // ptzControlContainer visibility.
        if ((dirtyFlags & 0xe000000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.directButton, directButtonDrawable);
            this.ptzControlContainer.setVisibility(ptzControlVisibility);
        }
        if ((dirtyFlags & 0xc000020L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ptzDown, ptzDownDrawable);
        }
        // The eight direction buttons share ptzControlViewVisibility; the numbered repeat buttons
        // are not touched here.
        if ((dirtyFlags & 0xc000400L) != 0) {
            this.ptzDown.setVisibility(ptzControlViewVisibility);
            this.ptzLeft.setVisibility(ptzControlViewVisibility);
            this.ptzDownLeft.setVisibility(ptzControlViewVisibility);
            this.ptzUpLeft.setVisibility(ptzControlViewVisibility);
            this.ptzRight.setVisibility(ptzControlViewVisibility);
            this.ptzDownRight.setVisibility(ptzControlViewVisibility);
            this.ptzUpRight.setVisibility(ptzControlViewVisibility);
            this.ptzUp.setVisibility(ptzControlViewVisibility);
        }
        if ((dirtyFlags & 0xc400000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ptzLeft, ptzLeftDrawable);
        }
        if ((dirtyFlags & 0xc000100L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ptzDownLeft, ptzDownLeftDrawable);
        }
        if ((dirtyFlags & 0xc000008L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ptzUpLeft, ptzUpLeftDrawable);
        }
        // The preset icon and the presetRecycler visibility both follow showPresetRecycler.
        if ((dirtyFlags & 0xc000002L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.presetButton, presetButtonDrawable);
            this.presetRecycler.setVisibility(presetRecyclerVisibility);
        }
        if ((dirtyFlags & 0xc001000L) != 0) {
            // The auto cruise state is shown through the check box's background drawable.
            ViewBindingAdapter.setBackground(this.autoCruiseCheckBox, autoCruiseDrawable);
        }
        // Written when the view model, invalidation, isShowPtzControlView or isSupportPtzControl
        // bit is dirty.
        if ((dirtyFlags & 0xc200400L) != 0) {
            this.autoCruiseCheckBox.setVisibility(autoCruiseCheckBoxVisibility);
        }
        if ((dirtyFlags & 0xc010000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ptzRight, ptzRightDrawable);
        }
        if ((dirtyFlags & 0xc000010L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ptzDownRight, ptzDownRightDrawable);
        }
        if ((dirtyFlags & 0xc004000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ptzUpRight, ptzUpRightDrawable);
        }
        if ((dirtyFlags & 0xc040000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.speedupButton, speedupButtonDrawable);
        }
        if ((dirtyFlags & 0xc100000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ptzUp, ptzUpDrawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each click wrapper was built with: 1 direct, 2 auto focus, 3
        // cruise, 4 preset, 5 adjust, 6 automatic calibration, 7 speed up and 8 close. Any other
        // number does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // mViewModel is read into a local once, so the null test and the call use the same
                // reference. A click while no view model is set is ignored; every case below does
                // the same.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDirect();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAutoFocus();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCruise();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPreset();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAdjust();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAutomaticCalibration();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSpeedup();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClose();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that check box clicks are forwarded to; setValue replaces it on each pass
         * that has a view model.
         */
        private com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel value;
        /**
         * Returns null for a null value, so the result can go straight to setOnClickListener.
         * executeBindings calls it only with a non-null view model, so the listener it attaches
         * always has a value.
         */
        public OnClickListenerImpl setValue(com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked check box itself to onCheckBoxClick on the stored view model.
            this.value.onCheckBoxClick(arg0); 
        }
    }
}
