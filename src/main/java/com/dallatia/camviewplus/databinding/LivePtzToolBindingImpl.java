/*
 * Binds a PTZ tool panel layout to a PtzToolViewModel: it shows or hides panels, rows and buttons,
 * swaps each toggle icon between its plain and "_on" drawable, gives the direction, zoom, focus
 * and iris buttons the model's repeat listener, sets the speed seek bar range, and forwards eight
 * icon clicks and the auto cruise checkbox click to model methods. Each of 26 ObservableBoolean
 * slots owns one bit (0–25) of mDirtyFlags, setViewModel sets bit 26 and invalidateAll sets bit
 * 27. A change sets its bit through onFieldChange or setViewModel and asks for a rebind;
 * executeBindings then takes and clears the flags under the object lock, recomputes only values
 * whose mask meets a set bit, re-registers the observables it reads and writes the results to
 * views. The constructor ends with invalidateAll, so the first pass computes everything and also
 * attaches the click callbacks, which only a full invalidate does.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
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
import com.dallatia.camviewplus.generated.callback.OnClickListener;

import binding.IndicatorSeekBarBindingAdapter;

/**
 * Implements OnClickListener.Listener so the eight mCallback objects can route clicks back into
 * _internalCallbackOnClick with their source id; beyond the dirty flags and one cached checkbox
 * listener it keeps no state of its own besides mViewModel.
 */
public class LivePtzToolBindingImpl extends LivePtzToolBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included binding layouts, so mapBindings creates no child
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps ids of views that have an id but no binding expression to fixed slots 48–56 of the
        // bindings array, so mapBindings places them where the constructor casts them; for example
        // fl_speedup lands in slot 50 and is passed to the base class as a FrameLayout.
        sViewsWithIds = new SparseIntArray();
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
    /**
     * Cached checkbox listener, created on the first pass that has a model and then only
     * retargeted, so cbAutoCruise keeps one listener object across model changes.
     */
    private OnClickListenerImpl mViewModelOnCheckBoxClickListener;
    /**
     * Root RelativeLayout from slot 0; it has no field in the base class, so it is held here to
     * clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Row container in slot 18 whose visibility follows isShowZoomView together with the zoom
     * buttons and tvZoomTitle.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    /**
     * Row container in slot 21 whose visibility follows isShowFocusView together with the focus
     * buttons and tvFocusTitle.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    /**
     * Row container in slot 24 whose visibility follows isShowIrisView together with the iris
     * buttons and tvIrisTitle.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    /**
     * Attached to ivAutoFocus; its source id 2 selects onAutoFocus in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Attached to ivCruise; source id 3 selects onCruise.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Attached to ivSpeedup; source id 7 selects onSpeedup.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Attached to ivPtzControl; source id 1 selects onDirect.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Attached to ivAutomaticCalibration; source id 6 selects onAutomaticCalibration.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Attached to ivPreset; source id 4 selects onPreset.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Attached to ivClose; source id 8 selects onClose.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Attached to ivAdjust; source id 5 selects onAdjust.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Public entry point: mapBindings walks root and fills a 57-slot array (indices 0–56) with the
     * views found through their binding tags or through sViewsWithIds, then the private
     * constructor picks them out by index.
     */
    public LivePtzToolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array; each index must match the slot the layout assigned, or a view
     * lands in the wrong field or fails its cast.
     */
    private LivePtzToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 26 is the number of observer slots the base class allocates, one per localFieldId 0–25
        // handled in onFieldChange; the views follow in the base class's parameter order, so both
        // the indices and the order must stay in step with it.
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
        // Clears the placeholder tags these views carried so they could be located during mapping,
        // leaving the tag free for other uses.
        this.flAdjustIv.setTag(null);
        this.flAutoFocus.setTag(null);
        this.flAutomaticCalibration.setTag(null);
        this.flCruiseIv.setTag(null);
        this.flPtzControlIv.setTag(null);
        this.flPresetRecyclerIv.setTag(null);
        this.sbSpeedup.setTag(null);
        this.rivFocusNear.setTag(null);
        this.rivIrisOpen.setTag(null);
        this.rivZoomIn.setTag(null);
        this.rivFocusFar.setTag(null);
        this.rivIrisClose.setTag(null);
        this.rivZoomOut.setTag(null);
        this.ivAdjust.setTag(null);
        this.ivAutoFocus.setTag(null);
        this.ivAutomaticCalibration.setTag(null);
        this.ivClose.setTag(null);
        this.ivCruise.setTag(null);
        this.ivPtzControl.setTag(null);
        this.rivPtzDown.setTag(null);
        this.rivPtzLeft.setTag(null);
        this.rivPtzLeftDown.setTag(null);
        this.rivPtzLeftUp.setTag(null);
        this.rivRowFocusNear.setTag(null);
        this.rivRowIrisOpen.setTag(null);
        this.rivRowZoomIn.setTag(null);
        this.rivRowFocusFar.setTag(null);
        this.rivRowIrisClose.setTag(null);
        this.rivRowZoomOut.setTag(null);
        this.ivPreset.setTag(null);
        this.cbAutoCruise.setTag(null);
        this.rivPtzRight.setTag(null);
        this.rivPtzRightDown.setTag(null);
        this.rivPtzRightUp.setTag(null);
        this.ivSpeedup.setTag(null);
        this.rivPtzUp.setTag(null);
        this.llAdjust.setTag(null);
        this.llSpeedup.setTag(null);
        // Slots 0, 18, 21 and 24 have no field in the base class, so they are cast and kept in
        // this class.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.rvCruise.setTag(null);
        this.rvPreset.setTag(null);
        this.rlPtzControl.setTag(null);
        this.tvFocusTitle.setTag(null);
        this.tvIrisTitle.setTag(null);
        this.tvZoomTitle.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Source ids 1 to 8 match the cases of _internalCallbackOnClick; the listeners are built
        // once here and attached to their icons during the first full pass.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 7);
        mCallback1 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback8 = new OnClickListener(this, 8);
        mCallback5 = new OnClickListener(this, 5);
        // Sets only bit 27 and schedules the first executeBindings; without it no view would
        // receive its initial state or its click callback.
        invalidateAll();
    }

    /**
     * Bit 27 (0x8000000) is part of every mask in executeBindings, so the next pass recomputes and
     * rewrites every value, and it is the only bit that attaches the eight click callbacks. The
     * assignment replaces rather than ORs pending field bits, which loses nothing because bit 27
     * already covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000000L;
                mDirtyFlags1 = 0L;
        }
        // Called outside the lock; the base class decides when executeBindings actually runs.
        requestRebind();
    }

    /**
     * True whenever any flag bit is still set, that is between a change and the pass that clears
     * it; with no included layouts there are no child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the viewModel variable id; any other id returns false and leaves the binding
     * unchanged, while a value of the wrong type for viewModel fails at the cast.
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
     * Stores the model before taking the lock, then sets bit 26 (0x4000000). Every mask contains
     * bit 26, so the next pass re-reads each observable from the new model and re-registers its
     * slot there, dropping the old ones; a null model turns every boolean false, hiding panels and
     * showing the plain icons.
     */
    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        // Lets listeners of this binding itself learn that viewModel changed, separate from
        // refreshing the views.
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observable registered under slot localFieldId changes; the slot picks which
     * handler sets which bit. Slots follow the updateRegistration calls in executeBindings, for
     * example slot 11 is isShowZoomView. An unknown slot returns false and marks nothing dirty.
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
        return false;
    }
    /**
     * Slot 0, bit 0x1. Only a whole-object notification (BR._all, which ObservableBoolean.set
     * sends) counts; returning true tells the base class to schedule a rebind, and the bit then
     * makes executeBindings redraw ivAdjust's icon and llAdjust's visibility. Any other field id
     * returns false.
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
     * Slot 2, bit 0x4: drives only flAutoFocus's visibility.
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
     * Slot 1, bit 0x2: swaps ivPreset's icon and shows or hides rvPreset.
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
     * Slot 7, bit 0x80: swaps ivCruise's icon and shows or hides rvCruise.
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
     * Slot 5, bit 0x20: chooses rivPtzDown's image between its selector and its blank drawable.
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
     * Slot 3, bit 0x8: chooses rivPtzLeftUp's image.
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
     * Slot 4, bit 0x10: chooses rivPtzRightDown's image.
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
     * Slot 6, bit 0x40: shows or hides sbSpeedup and llSpeedup together.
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
     * Slot 11, bit 0x800: visibility of the two zoom buttons, their row container and tvZoomTitle.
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
     * Slot 15, bit 0x8000: visibility of the two focus buttons, their row container and
     * tvFocusTitle.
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
     * Slot 10, bit 0x400: visibility of all eight direction buttons, and one of the two inputs to
     * cbAutoCruise's visibility.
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
     * Slot 12, bit 0x1000: chooses cbAutoCruise's background drawable, not its checked state.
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
     * Slot 19, bit 0x80000: visibility of the two iris buttons, their row container and
     * tvIrisTitle.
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
     * Slot 16, bit 0x10000: chooses rivPtzRight's image.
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
     * Slot 9, bit 0x200: visibility of flCruiseIv only.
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
     * Slot 17, bit 0x20000: visibility of flAutomaticCalibration only.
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
     * Slot 18, bit 0x40000: swaps ivSpeedup's icon; the speed bar's visibility comes from slot 6
     * instead.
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
     * Slot 14, bit 0x4000: chooses rivPtzRightUp's image.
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
     * Slot 20, bit 0x100000: chooses rivPtzUp's image.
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
     * Slot 8, bit 0x100: chooses rivPtzLeftDown's image.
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
     * Slot 25, bit 0x2000000: swaps ivPtzControl's icon and shows or hides rlPtzControl.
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
     * Slot 23, bit 0x800000: visibility of flAdjustIv only.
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
     * Slot 22, bit 0x400000: chooses rivPtzLeft's image.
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
     * Slot 21, bit 0x200000: with slot 10, the second input to cbAutoCruise's visibility.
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
     * Slot 24, bit 0x1000000: visibility of flPresetRecyclerIv only.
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
     * Slot 13, bit 0x2000: visibility of flPtzControlIv only.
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
     * Snapshots the flags, then for each group whose mask (its own bit plus bits 26 and 27,
     * written 0xc…) meets the snapshot, reads the current observable, re-registers its slot and
     * derives a visibility or drawable; the second half writes only views whose mask matched.
     * Example: after isShowZoomView becomes true only bit 0x800 is set, so the zoom block yields
     * VISIBLE and the 0xc000800 guard shows the zoom buttons, their row and title while every
     * other view is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change arriving while views are being
        // written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            mDirtyFlags1 = 0L;
        }
        // Read once so the whole pass works on one model even if setViewModel runs meanwhile.
        PtzToolViewModel viewModel = mViewModel;
        // Declared without values; each branch below assigns every one, so the writes at the end
        // compile whichever path ran.
        Drawable ptzLeftDrawable;
        Drawable ptzUpDrawable;
        int adjustVisibility;
        Drawable presetDrawable;
        Drawable cruiseDrawable;
        int cruiseVisibility;
        int presetRecyclerVisibility;
        Drawable autoCruiseDrawable;
        int speedupVisibility;
        Drawable ptzControlDrawable;
        Drawable speedupDrawable;
        int presetRecyclerIvVisibility;
        int autoFocusVisibility;
        RepeatImageView.RepeatListener viewModelRepeatListener;
        int viewModelSpeedMin;
        Drawable ptzLeftUpDrawable;
        Drawable ptzRightDownDrawable;
        Drawable ptzDownDrawable;
        Drawable ptzLeftDownDrawable;
        Drawable ptzRightUpDrawable;
        Drawable ptzRightDrawable;
        Drawable adjustDrawable;
        int automaticCalibrationVisibility;
        int ptzControlVisibility;
        int cruiseIvVisibility;
        int ptzControlIvVisibility;
        int viewModelSpeedMax;
        boolean showPtzControlView;
        boolean supportPtzControl;
        int adjustIvVisibility;
        ObservableBoolean viewModelIsShowPtzControlView;
        OnClickListenerImpl viewModelOnCheckBoxClick;
        int focusVisibility;
        int irisVisibility;
        int zoomVisibility;
        int ptzControlViewVisibility;

        // 0xfffffffL covers bits 0–27, every bit the flags carry between passes; when none is set
        // the else branch fills placeholders and every write guard below is false.
        if ((0xfffffffL & dirtyFlags) != 0L) {

            // Mask 0xf843283 is bits 0, 1, 7, 9, 12, 13, 18, 23, 24 and 25, the ten observables
            // held by viewStatus, plus bits 26 and 27; when none is set viewStatus is not read at
            // all.
            if ((0xf843283L & dirtyFlags) != 0L) {
                PtzToolViewModel.ViewStatus viewModelViewStatus;
                if (viewModel != null) {
                    // A null model gives a null viewStatus, and then every observable below is
                    // null and every derived boolean false.
                    viewModelViewStatus = viewModel.viewStatus;
                } else {
                    viewModelViewStatus = null;
                }

                // Bits 0, 26 and 27: its own change, a new model, or a full invalidate.
                long showAdjustFlags = dirtyFlags & 0xc000001L;
                if (showAdjustFlags != 0L) {
                    ObservableBoolean viewModelViewStatusShowAdjust = viewModelViewStatus != null ? viewModelViewStatus.showAdjust : null;
                    // Points slot 0 at the observable viewStatus now holds; a null argument drops
                    // the old registration, so a replaced viewStatus stops notifying this binding.
                    updateRegistration(0, viewModelViewStatusShowAdjust);
                    boolean showAdjust = viewModelViewStatusShowAdjust != null ? viewModelViewStatusShowAdjust.get() : false;
                    if (showAdjustFlags != 0L) {
                        // These bits above 27 go only into the local copy; they never reach
                        // mDirtyFlags and vanish when the pass ends.
                        if (showAdjust) {
                                dirtyFlags |= 0x80000000000L;
                                dirtyFlags |= Long.MIN_VALUE;
                        }
                        else {
                                dirtyFlags |= 0x40000000000L;
                                dirtyFlags |= 4611686018427387904L;
                        }
                    }
                    // Example: showAdjust true gives ic_adjustment_on and VISIBLE for llAdjust;
                    // false or a missing observable gives ic_adjustment and GONE.
                    adjustDrawable = AppCompatResources.getDrawable(ivAdjust.getContext(), showAdjust ? R.drawable.ic_adjustment_on : R.drawable.ic_adjustment);
                    adjustVisibility = showAdjust ? View.VISIBLE : View.GONE;
                } else {
                    adjustDrawable = null;
                    adjustVisibility = 0;
                }

                long showPresetRecyclerFlags = dirtyFlags & 0xc000002L;
                if (showPresetRecyclerFlags != 0L) {
                    // Same pattern as showAdjust on slot 1: one boolean chooses both ivPreset's
                    // icon and rvPreset's visibility.
                    ObservableBoolean viewModelViewStatusShowPresetRecycler = viewModelViewStatus != null ? viewModelViewStatus.showPresetRecycler : null;
                    updateRegistration(1, viewModelViewStatusShowPresetRecycler);
                    boolean showPresetRecycler = viewModelViewStatusShowPresetRecycler != null ? viewModelViewStatusShowPresetRecycler.get() : false;
                    if (showPresetRecyclerFlags != 0L) {
                        dirtyFlags |= showPresetRecycler ? 35184372088832L : 17592186044416L;
                    }
                    presetDrawable = AppCompatResources.getDrawable(ivPreset.getContext(), showPresetRecycler ? R.drawable.ic_preset_on : R.drawable.ic_preset);
                    presetRecyclerVisibility = showPresetRecycler ? View.VISIBLE : View.GONE;
                } else {
                    presetDrawable = null;
                    presetRecyclerVisibility = 0;
                }

                long showCruiseFlags = dirtyFlags & 0xc000080L;
                if (showCruiseFlags != 0L) {
                    // Slot 7 drives two views at once, ivCruise's icon and rvCruise's visibility.
                    ObservableBoolean viewModelViewStatusShowCruise = viewModelViewStatus != null ? viewModelViewStatus.showCruise : null;
                    updateRegistration(7, viewModelViewStatusShowCruise);
                    boolean showCruise = viewModelViewStatusShowCruise != null ? viewModelViewStatusShowCruise.get() : false;
                    if (showCruiseFlags != 0L) {
                        dirtyFlags |= showCruise ? 549755813888L : 274877906944L;
                    }
                    cruiseVisibility = showCruise ? View.VISIBLE : View.GONE;
                    cruiseDrawable = AppCompatResources.getDrawable(ivCruise.getContext(), showCruise ? R.drawable.ic_cruise_on : R.drawable.ic_cruise);
                } else {
                    cruiseDrawable = null;
                    cruiseVisibility = 0;
                }

                // Bits 9, 26 and 27.
                if ((dirtyFlags & 0xc000200L) != 0L) {
                    ObservableBoolean viewModelViewStatusShowCruiseIv = viewModelViewStatus != null ? viewModelViewStatus.showCruiseIv : null;
                    updateRegistration(9, viewModelViewStatusShowCruiseIv);
                    // Written as a negation: a null observable or false gives GONE and true gives
                    // VISIBLE, the same outcome as the other visibility rules.
                    cruiseIvVisibility = (viewModelViewStatusShowCruiseIv != null ? !viewModelViewStatusShowCruiseIv.get() : true) ? View.GONE : View.VISIBLE;
                } else {
                    cruiseIvVisibility = 0;
                }

                long autoCruiseFlags = 0xc001000L & dirtyFlags;
                if (autoCruiseFlags != 0L) {
                    // The drawable chosen from slot 12 is applied as cbAutoCruise's background
                    // through ViewBindingAdapter.setBackground.
                    ObservableBoolean viewModelViewStatusAutoCruise = viewModelViewStatus != null ? viewModelViewStatus.autoCruise : null;
                    updateRegistration(12, viewModelViewStatusAutoCruise);
                    boolean autoCruise = viewModelViewStatusAutoCruise != null ? viewModelViewStatusAutoCruise.get() : false;
                    if (autoCruiseFlags != 0L) {
                        dirtyFlags |= autoCruise ? 144115188075855872L : 72057594037927936L;
                    }
                    autoCruiseDrawable = AppCompatResources.getDrawable(cbAutoCruise.getContext(), autoCruise ? R.drawable.ic_ptz_refresh_on : R.drawable.ic_ptz_refresh);
                } else {
                    autoCruiseDrawable = null;
                }

                long showPtzControlIvFlags = dirtyFlags & 0xc002000L;
                if (showPtzControlIvFlags != 0L) {
                    // Only a visibility is derived from slot 13; no drawable depends on it.
                    ObservableBoolean viewModelViewStatusShowPtzControlIv = viewModelViewStatus != null ? viewModelViewStatus.showPtzControlIv : null;
                    updateRegistration(13, viewModelViewStatusShowPtzControlIv);
                    boolean showPtzControlIv = viewModelViewStatusShowPtzControlIv != null ? viewModelViewStatusShowPtzControlIv.get() : false;
                    if (showPtzControlIvFlags != 0L) {
                        dirtyFlags |= showPtzControlIv ? 576460752303423488L : 288230376151711744L;
                    }
                    ptzControlIvVisibility = showPtzControlIv ? View.VISIBLE : View.GONE;
                } else {
                    ptzControlIvVisibility = 0;
                }

                long showSpeedupFlags = 0xc040000L & dirtyFlags;
                if (showSpeedupFlags != 0L) {
                    // Slot 18 only swaps ivSpeedup's icon; whether the speed controls show is
                    // decided by slot 6 further down.
                    ObservableBoolean viewModelViewStatusShowSpeedup = viewModelViewStatus != null ? viewModelViewStatus.showSpeedup : null;
                    updateRegistration(18, viewModelViewStatusShowSpeedup);
                    boolean showSpeedup = viewModelViewStatusShowSpeedup != null ? viewModelViewStatusShowSpeedup.get() : false;
                    if (showSpeedupFlags != 0L) {
                        dirtyFlags |= showSpeedup ? 9007199254740992L : 4503599627370496L;
                    }
                    speedupDrawable = AppCompatResources.getDrawable(ivSpeedup.getContext(), showSpeedup ? R.drawable.ic_speedup_on : R.drawable.ic_speedup);
                } else {
                    speedupDrawable = null;
                }

                // Bits 23, 26 and 27, with the same negated form as showCruiseIv, so a null
                // observable means GONE.
                if ((dirtyFlags & 0xc800000L) != 0L) {
                    ObservableBoolean viewModelViewStatusShowAdjustIv = viewModelViewStatus != null ? viewModelViewStatus.showAdjustIv : null;
                    updateRegistration(23, viewModelViewStatusShowAdjustIv);
                    adjustIvVisibility = (viewModelViewStatusShowAdjustIv != null ? !viewModelViewStatusShowAdjustIv.get() : true) ? View.GONE : View.VISIBLE;
                } else {
                    adjustIvVisibility = 0;
                }

                // Mask 0xd000000 is bit 24 plus bits 26 and 27.
                long showPresetRecyclerIvFlags = dirtyFlags & 0xd000000L;
                if (showPresetRecyclerIvFlags != 0L) {
                    ObservableBoolean viewModelViewStatusShowPresetRecyclerIv = viewModelViewStatus != null ? viewModelViewStatus.showPresetRecyclerIv : null;
                    updateRegistration(24, viewModelViewStatusShowPresetRecyclerIv);
                    boolean showPresetRecyclerIv = viewModelViewStatusShowPresetRecyclerIv != null ? viewModelViewStatusShowPresetRecyclerIv.get() : false;
                    if (showPresetRecyclerIvFlags != 0L) {
                        dirtyFlags |= showPresetRecyclerIv ? 8589934592L : 4294967296L;
                    }
                    presetRecyclerIvVisibility = showPresetRecyclerIv ? View.VISIBLE : View.GONE;
                } else {
                    presetRecyclerIvVisibility = 0;
                }

                // Mask 0xe000000 is bit 25 plus bits 26 and 27.
                long showPtzControlFlags = dirtyFlags & 0xe000000L;
                if (showPtzControlFlags != 0L) {
                    ObservableBoolean viewModelViewStatusShowPtzControl = viewModelViewStatus != null ? viewModelViewStatus.showPtzControl : null;
                    updateRegistration(25, viewModelViewStatusShowPtzControl);
                    boolean showPtzControl = viewModelViewStatusShowPtzControl != null ? viewModelViewStatusShowPtzControl.get() : false;
                    if (showPtzControlFlags != 0L) {
                        if (showPtzControl) {
                                dirtyFlags |= 0x80000000L;
                                dirtyFlags |= 562949953421312L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                                dirtyFlags |= 281474976710656L;
                        }
                    }
                    // One boolean sets both the ivPtzControl icon and rlPtzControl's visibility,
                    // so the icon shows its on state exactly when the panel is visible.
                    ptzControlDrawable = AppCompatResources.getDrawable(ivPtzControl.getContext(), showPtzControl ? R.drawable.ic_ptzctrl_on : R.drawable.ic_ptzctrl);
                    ptzControlVisibility = showPtzControl ? View.VISIBLE : View.GONE;
                } else {
                    ptzControlDrawable = null;
                    ptzControlVisibility = 0;
                }
            } else {
                // Reached only when no viewStatus bit is set, so every guard that would write
                // these placeholders is false too.
                adjustIvVisibility = 0;
                presetRecyclerIvVisibility = 0;
                ptzControlDrawable = null;
                ptzControlVisibility = 0;
                adjustDrawable = null;
                adjustVisibility = 0;
                presetDrawable = null;
                cruiseDrawable = null;
                cruiseVisibility = 0;
                cruiseIvVisibility = 0;
                presetRecyclerVisibility = 0;
                autoCruiseDrawable = null;
                ptzControlIvVisibility = 0;
                speedupDrawable = null;
            }

            // From here the observables hang off the model itself rather than viewStatus, each
            // still guarded by its own bit plus bits 26 and 27.
            long isShowAutoFocusFlags = dirtyFlags & 0xc000004L;
            if (isShowAutoFocusFlags != 0L) {
                ObservableBoolean viewModelIsShowAutoFocus = viewModel != null ? viewModel.isShowAutoFocus : null;
                updateRegistration(2, viewModelIsShowAutoFocus);
                boolean isShowAutoFocus = viewModelIsShowAutoFocus != null ? viewModelIsShowAutoFocus.get() : false;
                if (isShowAutoFocusFlags != 0L) {
                    dirtyFlags |= isShowAutoFocus ? 2305843009213693952L : 1152921504606846976L;
                }
                // Controls only flAutoFocus.
                autoFocusVisibility = isShowAutoFocus ? View.VISIBLE : View.GONE;
            } else {
                autoFocusVisibility = 0;
            }

            // Speed range, repeat listener and checkbox listener are plain values, not
            // observables, so they are read only when bit 26 or 27 is set; a later change to them
            // inside the model reaches the views only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xc000000L) != 0L && viewModel != null) {
                viewModelSpeedMin = viewModel.getSpeedMin();
                viewModelSpeedMax = viewModel.getSpeedMax();
                // Reuses one OnClickListenerImpl across passes and only retargets it, so
                // cbAutoCruise gets the same listener object for every model.
                OnClickListenerImpl listener = mViewModelOnCheckBoxClickListener;
                if (listener == null) {
                    listener = new OnClickListenerImpl();
                    mViewModelOnCheckBoxClickListener = listener;
                }
                // viewModel is non-null here, so setValue returns the listener itself.
                viewModelOnCheckBoxClick = listener.setValue(viewModel);
                viewModelRepeatListener = viewModel.repeatListener;
            } else {
                // With a null model but bit 26 or 27 set, these zeros and nulls are written: the
                // seek bar range becomes 0 to 0, every repeat button loses its listener and
                // cbAutoCruise its click listener.
                viewModelRepeatListener = null;
                viewModelSpeedMin = 0;
                viewModelSpeedMax = 0;
                viewModelOnCheckBoxClick = null;
            }

            long upLeftFlags = dirtyFlags & 0xc000008L;
            if (upLeftFlags != 0L) {
                // Slot 3 chooses between the selector drawable and the blank drawable for
                // rivPtzLeftUp; the seven other direction buttons follow the same rule on their
                // own slots.
                ObservableBoolean viewModelIsPtzControlUpLeft = viewModel != null ? viewModel.isPtzControlUpLeft : null;
                updateRegistration(3, viewModelIsPtzControlUpLeft);
                boolean isPtzControlUpLeft = viewModelIsPtzControlUpLeft != null ? viewModelIsPtzControlUpLeft.get() : false;
                if (upLeftFlags != 0L) {
                    dirtyFlags |= isPtzControlUpLeft ? 140737488355328L : 70368744177664L;
                }
                ptzLeftUpDrawable = AppCompatResources.getDrawable(rivPtzLeftUp.getContext(), isPtzControlUpLeft ? R.drawable.select_ptz_left_up : R.drawable.ic_ptz_left_up_blank);
            } else {
                ptzLeftUpDrawable = null;
            }

            if ((dirtyFlags & 0xc000010L) != 0L) {
                // Slot 4 feeds only rivPtzRightDown's drawable.
                ObservableBoolean viewModelIsPtzControlDownRight = viewModel != null ? viewModel.isPtzControlDownRight : null;
                updateRegistration(4, viewModelIsPtzControlDownRight);
                boolean isPtzControlDownRight = viewModelIsPtzControlDownRight != null ? viewModelIsPtzControlDownRight.get() : false;
                ptzRightDownDrawable = AppCompatResources.getDrawable(rivPtzRightDown.getContext(), isPtzControlDownRight ? R.drawable.select_ptz_right_down : R.drawable.ic_ptz_right_down_blank);
            } else {
                ptzRightDownDrawable = null;
            }

            long downFlags = dirtyFlags & 0xc000020L;
            if (downFlags != 0L) {
                // Slot 5 feeds only rivPtzDown's drawable; its visibility comes from slot 10.
                ObservableBoolean viewModelIsPtzControlDown = viewModel != null ? viewModel.isPtzControlDown : null;
                updateRegistration(5, viewModelIsPtzControlDown);
                boolean isPtzControlDown = viewModelIsPtzControlDown != null ? viewModelIsPtzControlDown.get() : false;
                if (downFlags != 0L) {
                    dirtyFlags |= isPtzControlDown ? 137438953472L : 68719476736L;
                }
                ptzDownDrawable = AppCompatResources.getDrawable(rivPtzDown.getContext(), isPtzControlDown ? R.drawable.select_ptz_down : R.drawable.ic_ptz_down_blank);
            } else {
                ptzDownDrawable = null;
            }

            long isShowSpeedupFlags = dirtyFlags & 0xc000040L;
            if (isShowSpeedupFlags != 0L) {
                // Slot 6 yields one visibility shared by sbSpeedup and llSpeedup.
                ObservableBoolean viewModelIsShowSpeedup = viewModel != null ? viewModel.isShowSpeedup : null;
                updateRegistration(6, viewModelIsShowSpeedup);
                boolean isShowSpeedup = viewModelIsShowSpeedup != null ? viewModelIsShowSpeedup.get() : false;
                if (isShowSpeedupFlags != 0L) {
                    dirtyFlags |= isShowSpeedup ? 536870912L : 268435456L;
                }
                speedupVisibility = isShowSpeedup ? View.VISIBLE : View.GONE;
            } else {
                speedupVisibility = 0;
            }

            long downLeftFlags = dirtyFlags & 0xc000100L;
            if (downLeftFlags != 0L) {
                // Slot 8 feeds only rivPtzLeftDown's drawable.
                ObservableBoolean viewModelIsPtzControlDownLeft = viewModel != null ? viewModel.isPtzControlDownLeft : null;
                updateRegistration(8, viewModelIsPtzControlDownLeft);
                boolean isPtzControlDownLeft = viewModelIsPtzControlDownLeft != null ? viewModelIsPtzControlDownLeft.get() : false;
                if (downLeftFlags != 0L) {
                    dirtyFlags |= isPtzControlDownLeft ? 2251799813685248L : 1125899906842624L;
                }
                ptzLeftDownDrawable = AppCompatResources.getDrawable(rivPtzLeftDown.getContext(), isPtzControlDownLeft ? R.drawable.select_ptz_left_down : R.drawable.ic_ptz_left_down_blank);
            } else {
                ptzLeftDownDrawable = null;
            }

            if ((dirtyFlags & 0xc000400L) != 0L) {
                // Stored in outer variables rather than locals because cbAutoCruise's visibility
                // needs showPtzControlView too, and the block after this branch may fill it in.
                viewModelIsShowPtzControlView = viewModel != null ? viewModel.isShowPtzControlView : null;
                updateRegistration(10, viewModelIsShowPtzControlView);
                showPtzControlView = viewModelIsShowPtzControlView != null ? viewModelIsShowPtzControlView.get() : false;
                // One value applied to all eight direction buttons.
                ptzControlViewVisibility = showPtzControlView ? View.VISIBLE : View.GONE;
            } else {
                showPtzControlView = false;
                viewModelIsShowPtzControlView = null;
                ptzControlViewVisibility = 0;
            }

            if ((dirtyFlags & 0xc000800L) != 0L) {
                ObservableBoolean viewModelIsShowZoomView = viewModel != null ? viewModel.isShowZoomView : null;
                updateRegistration(11, viewModelIsShowZoomView);
                // Negated form: a null or false isShowZoomView gives GONE.
                zoomVisibility = (viewModelIsShowZoomView != null ? !viewModelIsShowZoomView.get() : true) ? View.GONE : View.VISIBLE;
            } else {
                zoomVisibility = 0;
            }

            long upRightFlags = dirtyFlags & 0xc004000L;
            if (upRightFlags != 0L) {
                // Slot 14 feeds only rivPtzRightUp's drawable.
                ObservableBoolean viewModelIsPtzControlUpRight = viewModel != null ? viewModel.isPtzControlUpRight : null;
                updateRegistration(14, viewModelIsPtzControlUpRight);
                boolean isPtzControlUpRight = viewModelIsPtzControlUpRight != null ? viewModelIsPtzControlUpRight.get() : false;
                if (upRightFlags != 0L) {
                    dirtyFlags |= isPtzControlUpRight ? 2199023255552L : 1099511627776L;
                }
                ptzRightUpDrawable = AppCompatResources.getDrawable(rivPtzRightUp.getContext(), isPtzControlUpRight ? R.drawable.select_ptz_right_up : R.drawable.ic_ptz_right_up_blank);
            } else {
                ptzRightUpDrawable = null;
            }

            if ((0xc008000L & dirtyFlags) != 0L) {
                ObservableBoolean viewModelIsShowFocusView = viewModel != null ? viewModel.isShowFocusView : null;
                updateRegistration(15, viewModelIsShowFocusView);
                // Negated form: a null or false isShowFocusView gives GONE.
                focusVisibility = (viewModelIsShowFocusView != null ? !viewModelIsShowFocusView.get() : true) ? View.GONE : View.VISIBLE;
            } else {
                focusVisibility = 0;
            }

            if ((dirtyFlags & 0xc010000L) != 0L) {
                // Slot 16 feeds only rivPtzRight's drawable.
                ObservableBoolean viewModelIsPtzControlRight = viewModel != null ? viewModel.isPtzControlRight : null;
                updateRegistration(16, viewModelIsPtzControlRight);
                boolean isPtzControlRight = viewModelIsPtzControlRight != null ? viewModelIsPtzControlRight.get() : false;
                ptzRightDrawable = AppCompatResources.getDrawable(rivPtzRight.getContext(), isPtzControlRight ? R.drawable.select_ptz_right : R.drawable.ic_ptz_right_blank);
            } else {
                ptzRightDrawable = null;
            }

            if ((dirtyFlags & 0xc020000L) != 0L) {
                ObservableBoolean viewModelIsShowAutomaticCalibration = viewModel != null ? viewModel.isShowAutomaticCalibration : null;
                updateRegistration(17, viewModelIsShowAutomaticCalibration);
                // Negated form: a null or false isShowAutomaticCalibration gives GONE.
                automaticCalibrationVisibility = (viewModelIsShowAutomaticCalibration != null ? !viewModelIsShowAutomaticCalibration.get() : true) ? View.GONE : View.VISIBLE;
            } else {
                automaticCalibrationVisibility = 0;
            }

            long irisFlags = dirtyFlags & 0xc080000L;
            if (irisFlags != 0L) {
                // Slot 19 yields one visibility for the iris buttons, their row and title.
                ObservableBoolean viewModelIsShowIrisView = viewModel != null ? viewModel.isShowIrisView : null;
                updateRegistration(19, viewModelIsShowIrisView);
                boolean isShowIrisView = viewModelIsShowIrisView != null ? viewModelIsShowIrisView.get() : false;
                if (irisFlags != 0L) {
                    dirtyFlags |= isShowIrisView ? 34359738368L : 17179869184L;
                }
                irisVisibility = isShowIrisView ? View.VISIBLE : View.GONE;
            } else {
                irisVisibility = 0;
            }

            if ((0xc100000L & dirtyFlags) != 0L) {
                // Slot 20 feeds only rivPtzUp's drawable.
                ObservableBoolean viewModelIsPtzControlUp = viewModel != null ? viewModel.isPtzControlUp : null;
                updateRegistration(20, viewModelIsPtzControlUp);
                boolean isPtzControlUp = viewModelIsPtzControlUp != null ? viewModelIsPtzControlUp.get() : false;
                ptzUpDrawable = AppCompatResources.getDrawable(rivPtzUp.getContext(), isPtzControlUp ? R.drawable.select_ptz_up : R.drawable.ic_ptz_up_blank);
            } else {
                ptzUpDrawable = null;
            }

            // Mask 0xc200400 holds bit 10 as well as bit 21, so supportPtzControl is refreshed
            // when either checkbox input changes; the checkbox visibility needs both to be
            // current.
            long isSupportPtzControlFlags = dirtyFlags & 0xc200400L;
            if (isSupportPtzControlFlags != 0L) {
                ObservableBoolean viewModelIsSupportPtzControl = viewModel != null ? viewModel.isSupportPtzControl : null;
                updateRegistration(21, viewModelIsSupportPtzControl);
                supportPtzControl = viewModelIsSupportPtzControl != null ? viewModelIsSupportPtzControl.get() : false;
                if (isSupportPtzControlFlags != 0L) {
                    // Bit 55 (0x80000000000000L) on the local copy records that support is true;
                    // the block right after this branch reads it.
                    if (supportPtzControl) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
            } else {
                supportPtzControl = false;
            }

            // Slot 22 feeds only rivPtzLeft's drawable.
            if ((dirtyFlags & 0xc400000L) != 0L) {
                ObservableBoolean viewModelIsPtzControlLeft = viewModel != null ? viewModel.isPtzControlLeft : null;
                updateRegistration(22, viewModelIsPtzControlLeft);
                boolean isPtzControlLeft = viewModelIsPtzControlLeft != null ? viewModelIsPtzControlLeft.get() : false;
                ptzLeftDrawable = AppCompatResources.getDrawable(rivPtzLeft.getContext(), isPtzControlLeft ? R.drawable.select_ptz_left : R.drawable.ic_ptz_left_blank);
            } else {
                ptzLeftDrawable = null;
            }
        } else {
            // No bit 0–27 is set, so every write guard below is false and these values exist only
            // to satisfy definite assignment.
            viewModelRepeatListener = null;
            adjustIvVisibility = 0;
            autoFocusVisibility = 0;
            ptzControlIvVisibility = 0;
            supportPtzControl = false;
            automaticCalibrationVisibility = 0;
            presetRecyclerIvVisibility = 0;
            speedupVisibility = 0;
            viewModelSpeedMin = 0;
            viewModelSpeedMax = 0;
            viewModelOnCheckBoxClick = null;
            cruiseIvVisibility = 0;
            showPtzControlView = false;
            ptzControlViewVisibility = 0;
            ptzControlVisibility = 0;
            adjustDrawable = null;
            zoomVisibility = 0;
            focusVisibility = 0;
            viewModelIsShowPtzControlView = null;
            adjustVisibility = 0;
            cruiseDrawable = null;
            ptzControlDrawable = null;
            ptzDownDrawable = null;
            ptzLeftDrawable = null;
            ptzLeftDownDrawable = null;
            ptzLeftUpDrawable = null;
            presetDrawable = null;
            autoCruiseDrawable = null;
            ptzRightDrawable = null;
            ptzRightDownDrawable = null;
            ptzRightUpDrawable = null;
            speedupDrawable = null;
            ptzUpDrawable = null;
            cruiseVisibility = 0;
            presetRecyclerVisibility = 0;
            irisVisibility = 0;
        }

        // Runs when supportPtzControl was found true. If only bit 21 changed, the slot 10 block
        // was skipped and showPtzControlView still held the placeholder false; re-reading it here
        // gives the checkbox the real value. Example: support turns true while the direction view
        // is already shown, so the checkbox becomes VISIBLE rather than INVISIBLE.
        if ((dirtyFlags & 0x80000000000000L) != 0L) {
            if (viewModel != null) {
                viewModelIsShowPtzControlView = viewModel.isShowPtzControlView;
            }
            // Re-registers slot 10 on the current observable.
            updateRegistration(10, viewModelIsShowPtzControlView);
            if (viewModelIsShowPtzControlView != null) {
                showPtzControlView = viewModelIsShowPtzControlView.get();
            }
        }
        // the auto cruise checkbox is visible only when PTZ control is supported and its view is shown
        long autoCruiseVisibilityFlags = dirtyFlags & 0xc200400L;
        // With support true but the view hidden the result is INVISIBLE, which keeps the
        // checkbox's space in the layout unlike the GONE used elsewhere; the 0 placeholder arises
        // only when the write guard below is false.
        int autoCruiseVisibility = autoCruiseVisibilityFlags != 0L ? (supportPtzControl && showPtzControlView) ? View.VISIBLE : View.INVISIBLE : 0;

        // Each write below repeats the mask used to compute its value, so a view is touched only
        // when its input may have changed.
        if ((dirtyFlags & 0xc800000L) != 0L) {
            this.flAdjustIv.setVisibility(adjustIvVisibility);
        }
        if ((dirtyFlags & 0xc000004L) != 0L) {
            this.flAutoFocus.setVisibility(autoFocusVisibility);
        }
        if ((dirtyFlags & 0xc020000L) != 0L) {
            this.flAutomaticCalibration.setVisibility(automaticCalibrationVisibility);
        }
        if ((0xc000200L & dirtyFlags) != 0L) {
            this.flCruiseIv.setVisibility(cruiseIvVisibility);
        }
        if ((0xc002000L & dirtyFlags) != 0L) {
            this.flPtzControlIv.setVisibility(ptzControlIvVisibility);
        }
        if ((0xd000000L & dirtyFlags) != 0L) {
            this.flPresetRecyclerIv.setVisibility(presetRecyclerIvVisibility);
        }
        if ((0xc000040L & dirtyFlags) != 0L) {
            // sbSpeedup and llSpeedup always share one visibility.
            this.sbSpeedup.setVisibility(speedupVisibility);
            this.llSpeedup.setVisibility(speedupVisibility);
        }
        // Runs whenever bit 26 or 27 is set, even with a null model, in which case listeners are
        // cleared and the range collapses to 0.
        if ((dirtyFlags & 0xc000000L) != 0L) {
            // Range comes from getSpeedMax and getSpeedMin read in the model block above.
            IndicatorSeekBarBindingAdapter.setMax(this.sbSpeedup, viewModelSpeedMax);
            IndicatorSeekBarBindingAdapter.setMin(this.sbSpeedup, viewModelSpeedMin);
            // The same RepeatListener instance goes to all twenty repeat buttons: eight direction,
            // six zoom, focus and iris, and six rivRow counterparts.
            PtzToolViewModel.setRepeatListener(this.rivFocusNear, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.rivIrisOpen, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.rivZoomIn, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.rivFocusFar, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.rivIrisClose, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.rivZoomOut, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.rivPtzDown, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.rivPtzLeft, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.rivPtzLeftDown, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.rivPtzLeftUp, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.rivRowFocusNear, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.rivRowIrisOpen, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.rivRowZoomIn, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.rivRowFocusFar, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.rivRowIrisClose, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.rivRowZoomOut, viewModelRepeatListener);
            // cbAutoCruise uses the cached OnClickListenerImpl rather than a numbered callback, so
            // its click reaches onCheckBoxClick with the clicked view.
            this.cbAutoCruise.setOnClickListener(viewModelOnCheckBoxClick);
            PtzToolViewModel.setRepeatListener(this.rivPtzRight, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.rivPtzRightDown, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.rivPtzRightUp, viewModelRepeatListener);
            PtzToolViewModel.setRepeatListener(this.rivPtzUp, viewModelRepeatListener);
        }
        if ((0xc008000L & dirtyFlags) != 0L) {
            // The focus row container and title hide together with the two focus buttons.
            this.rivFocusNear.setVisibility(focusVisibility);
            this.rivFocusFar.setVisibility(focusVisibility);
            this.mboundView21.setVisibility(focusVisibility);
            this.tvFocusTitle.setVisibility(focusVisibility);
        }
        if ((0xc080000L & dirtyFlags) != 0L) {
            // The iris row container and title follow the same visibility as the two iris buttons.
            this.rivIrisOpen.setVisibility(irisVisibility);
            this.rivIrisClose.setVisibility(irisVisibility);
            this.mboundView24.setVisibility(irisVisibility);
            this.tvIrisTitle.setVisibility(irisVisibility);
        }
        if ((0xc000800L & dirtyFlags) != 0L) {
            // The zoom row container and title follow the same visibility as the two zoom buttons.
            this.rivZoomIn.setVisibility(zoomVisibility);
            this.rivZoomOut.setVisibility(zoomVisibility);
            this.mboundView18.setVisibility(zoomVisibility);
            this.tvZoomTitle.setVisibility(zoomVisibility);
        }
        // Only bit 27 attaches the click callbacks; they dispatch through
        // _internalCallbackOnClick, which reads mViewModel at click time, so setViewModel does not
        // need to attach them again.
        if ((0x8000000L & dirtyFlags) != 0L) {
            this.ivAdjust.setOnClickListener(mCallback5);
            this.ivAutoFocus.setOnClickListener(mCallback2);
            this.ivAutomaticCalibration.setOnClickListener(mCallback6);
            this.ivClose.setOnClickListener(mCallback8);
            this.ivCruise.setOnClickListener(mCallback3);
            this.ivPtzControl.setOnClickListener(mCallback1);
            this.ivPreset.setOnClickListener(mCallback4);
            this.ivSpeedup.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xc000001L) != 0L) {
            // Icon and llAdjust visibility come from the same showAdjust value, so after a pass
            // they always agree.
            ImageViewBindingAdapter.setImageDrawable(this.ivAdjust, adjustDrawable);
            this.llAdjust.setVisibility(adjustVisibility);
        }
        if ((dirtyFlags & 0xc000080L) != 0L) {
            // Icon and rvCruise visibility both come from showCruise.
            ImageViewBindingAdapter.setImageDrawable(this.ivCruise, cruiseDrawable);
            this.rvCruise.setVisibility(cruiseVisibility);
        }
        if ((0xe000000L & dirtyFlags) != 0L) {
            // Guarded by 0xe000000, the same mask used to derive these two values.
            ImageViewBindingAdapter.setImageDrawable(this.ivPtzControl, ptzControlDrawable);
            this.rlPtzControl.setVisibility(ptzControlVisibility);
        }
        if ((0xc000020L & dirtyFlags) != 0L) {
            // Each direction button's image and visibility are written under separate masks: the
            // image from its own slot, the visibility from slot 10.
            ImageViewBindingAdapter.setImageDrawable(this.rivPtzDown, ptzDownDrawable);
        }
        if ((dirtyFlags & 0xc000400L) != 0L) {
            // All eight direction buttons share one visibility.
            this.rivPtzDown.setVisibility(ptzControlViewVisibility);
            this.rivPtzLeft.setVisibility(ptzControlViewVisibility);
            this.rivPtzLeftDown.setVisibility(ptzControlViewVisibility);
            this.rivPtzLeftUp.setVisibility(ptzControlViewVisibility);
            this.rivPtzRight.setVisibility(ptzControlViewVisibility);
            this.rivPtzRightDown.setVisibility(ptzControlViewVisibility);
            this.rivPtzRightUp.setVisibility(ptzControlViewVisibility);
            this.rivPtzUp.setVisibility(ptzControlViewVisibility);
        }
        if ((0xc400000L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.rivPtzLeft, ptzLeftDrawable);
        }
        if ((0xc000100L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.rivPtzLeftDown, ptzLeftDownDrawable);
        }
        if ((dirtyFlags & 0xc000008L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.rivPtzLeftUp, ptzLeftUpDrawable);
        }
        if ((dirtyFlags & 0xc000002L) != 0L) {
            // Icon and rvPreset visibility both come from showPresetRecycler.
            ImageViewBindingAdapter.setImageDrawable(this.ivPreset, presetDrawable);
            this.rvPreset.setVisibility(presetRecyclerVisibility);
        }
        if ((0xc001000L & dirtyFlags) != 0L) {
            // Sets the background only; the checkbox's checked state is left to the widget.
            ViewBindingAdapter.setBackground(this.cbAutoCruise, autoCruiseDrawable);
        }
        if (autoCruiseVisibilityFlags != 0L) {
            // Uses the same flags computed above, so the visibility is written exactly when it was
            // derived.
            this.cbAutoCruise.setVisibility(autoCruiseVisibility);
        }
        if ((0xc010000L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.rivPtzRight, ptzRightDrawable);
        }
        if ((dirtyFlags & 0xc000010L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.rivPtzRightDown, ptzRightDownDrawable);
        }
        if ((0xc004000L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.rivPtzRightUp, ptzRightUpDrawable);
        }
        if ((0xc040000L & dirtyFlags) != 0L) {
            // Driven by slot 18, independent of the slot 6 visibility of the speed controls.
            ImageViewBindingAdapter.setImageDrawable(this.ivSpeedup, speedupDrawable);
        }
        if ((dirtyFlags & 0xc100000L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.rivPtzUp, ptzUpDrawable);
        }
    }

    /**
     * Receives clicks from the eight mCallback listeners, with sourceId being the number each was
     * built with. The model is read at click time, so a click while no model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel = mViewModel;



        // A sourceId outside 1 to 8 matches no case and is ignored.
        switch(sourceId) {
            // Source 1 is mCallback1 on ivPtzControl, which calls onDirect.
            case 1: {
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDirect();
                }
                break;
            }
            // Source 2 is mCallback2 on ivAutoFocus.
            case 2: {
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAutoFocus();
                }
                break;
            }
            // Source 3 is mCallback3 on ivCruise.
            case 3: {
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCruise();
                }
                break;
            }
            // Source 4 is mCallback4 on ivPreset.
            case 4: {
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPreset();
                }
                break;
            }
            // Source 5 is mCallback5 on ivAdjust.
            case 5: {
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAdjust();
                }
                break;
            }
            // Source 6 is mCallback6 on ivAutomaticCalibration.
            case 6: {
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAutomaticCalibration();
                }
                break;
            }
            // Source 7 is mCallback7 on ivSpeedup.
            case 7: {
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSpeedup();
                }
                break;
            }
            // Source 8 is mCallback8 on ivClose.
            case 8: {
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClose();
                }
                break;
            }
        }
    }
    /**
     * Click listener for cbAutoCruise that forwards to the model's onCheckBoxClick; one instance
     * is cached in mViewModelOnCheckBoxClickListener and retargeted for each new model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that receives the click, replaced on each setValue.
         */
        private PtzToolViewModel value;
        /**
         * Stores the target and returns this, or null for a null model so the caller can hand the
         * result straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(PtzToolViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to whatever model the last setValue stored.
            this.value.onCheckBoxClick(arg0); 
        }
    }

    /**
     * Bits 0–25 mark the observable slots, bit 26 a new view model, bit 27 a full invalidate. It
     * is changed only under synchronized(this), and the all-ones start value is replaced by
     * invalidateAll before the constructor returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second flag word; in this class it is only reset to 0 by invalidateAll and executeBindings
     * and tested by hasPendingBindings, so its all-ones start is cleared during construction.
     */
    private  long mDirtyFlags1 = 0xffffffffffffffffL;
}
