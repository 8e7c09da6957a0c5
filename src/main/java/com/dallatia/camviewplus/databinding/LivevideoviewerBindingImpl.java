/*
 * Keeps the live video viewer layout in step with a LiveVideoViewViewModel and sends its button
 * clicks back to that model. Each of the model's 23 observable fields gets a slot and a bit in
 * mDirtyFlags. A change to a field sets its bit, setViewModel sets bit 23 and invalidateAll sets
 * bit 24, and each of these leads to a rebind request. executeBindings then takes the flags under
 * the lock, reads only the fields whose bit (or bit 23 or 24) is set, re-registers for their
 * changes, and pushes visibility, background, image, text and click state onto the views. Ten
 * OnClickListener objects carry source ids that _internalCallbackOnClick turns into calls on the
 * model's onClick methods.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;

import app.binding.BindingAdapters;

/**
 * Binding for the live video viewer layout. It also acts as the click callback for its own
 * listeners, so every button click passes through this object before reaching the view model.
 */
public class LivevideoviewerBindingImpl extends LivevideoviewerBinding implements OnClickListener.ClickCallback {

    /**
     * Null because the layout pulls in no included layouts; mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that have an id but no binding expression, so mapBindings can still place
     * them in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id layout_top_function goes to slot 17, which the constructor passes to
        // the base class as the LinearLayout.
        sViewsWithIds.put(R.id.layout_top_function, 17);
    }
    // dirty bits 0..22: observable fields of the view model, bit 23: the view model itself, bit 24: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Starts with every bit set, but the constructor calls invalidateAll, which resets it to zero
     * before any binding runs. After that, only invalidateAll and executeBindings write it, and
     * both set it to zero. hasPendingBindings still checks it along with mDirtyFlags.
     */
    private long mPendingFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    /**
     * Slot 10 of the bindings array; its text follows statusText and its visibility follows
     * statusVisible.
     */
    @NonNull
    private final android.widget.TextView mPlayStatusText;
    /**
     * Slot 14 of the bindings array; its visibility follows sleepStatusVisible, the same value
     * that drives snapButton.
     */
    @NonNull
    private final android.widget.FrameLayout mContainer;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackFling;
    /**
     * Source id 6; attached to captureButton only when all bindings are invalidated, and it calls
     * onClickFishEye.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackFishEye;
    /**
     * Source id 9; attached to talkButton together with the clickable flag taken from normalMode,
     * and it calls onClickRbLight.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackRbLight;
    /**
     * Source id 10; attached to snapButton when all bindings are invalidated, and it calls
     * onClickStart.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackStart;
    /**
     * Source id 4; attached to playbackButton when all bindings are invalidated, and it calls
     * onClickPtz.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackPtz;
    /**
     * Source id 7; attached to recordButton along with the normalMode clickable flag, and it calls
     * onClickAlert.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackAlert;
    /**
     * Source id 5; attached to deviceTalkButton along with the normalMode clickable flag, and it
     * calls onClickTalk.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackTalk;
    /**
     * Source id 8; attached to splitButton along with the normalMode clickable flag, and it calls
     * onClickLight.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackLight;
    /**
     * Source id 2; attached to deviceButton when all bindings are invalidated, and it calls
     * onClickCast.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackCast;
    /**
     * Source id 3; attached to groupButton when all bindings are invalidated, and it calls
     * onClickStreamStatus.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackStreamStatus;

    /**
     * Public entry point. It walks the inflated view tree once and hands the collected views to
     * the private constructor.
     */
    public LivevideoviewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-entry array. Views tagged for binding go to their tag's index,
        // and layout_top_function goes to slot 17 through sViewsWithIds. Slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type and passes them to the base class. The casts depend
     * on the slot order mapBindings produced, so changing the layout's bound views means changing
     * these indices too.
     */
    private LivevideoviewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 23 is the number of observable slots this binding can register, 0 through 22, matching
        // the cases handled in onFieldChange.
        super(bindingComponent, root, 23
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            );
        // Each bound view's tag is cleared after mapBindings has used it to find the view, so the
        // tag is free for other use and is not matched again.
        this.deviceButton.setTag(null);
        this.orientationButton.setTag(null);
        this.proportionButton.setTag(null);
        // Slot 0 is the layout root, a ConstraintLayout; it is kept only to clear its tag.
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mPlayStatusText = (android.widget.TextView) bindings[10];
        this.mPlayStatusText.setTag(null);
        this.mContainer = (android.widget.FrameLayout) bindings[14];
        this.mContainer.setTag(null);
        this.recordButton.setTag(null);
        this.captureButton.setTag(null);
        this.splitButton.setTag(null);
        this.loadingProgress.setTag(null);
        this.playbackButton.setTag(null);
        this.talkButton.setTag(null);
        this.favorButton.setTag(null);
        this.groupButton.setTag(null);
        this.snapButton.setTag(null);
        this.deviceTalkButton.setTag(null);
        this.fullWindowButton.setTag(null);
        // Ties this binding to the root view so the library can later find the binding from that
        // view.
        setRootTag(root);
        // listeners
        mCallbackFling = new OnClickListener(this, 1);
        // The ids 1 to 10 given here are the only values _internalCallbackOnClick handles. A new
        // listener needs a new id and a matching case there.
        mCallbackFishEye = new OnClickListener(this, 6);
        mCallbackRbLight = new OnClickListener(this, 9);
        mCallbackStart = new OnClickListener(this, 10);
        mCallbackPtz = new OnClickListener(this, 4);
        mCallbackAlert = new OnClickListener(this, 7);
        mCallbackTalk = new OnClickListener(this, 5);
        mCallbackLight = new OnClickListener(this, 8);
        mCallbackCast = new OnClickListener(this, 2);
        mCallbackStreamStatus = new OnClickListener(this, 3);
        // Marks every binding dirty and requests a rebind, so the first executeBindings pass sets
        // listeners and all view state even before any view model is set.
        invalidateAll();
    }

    /**
     * Forces a full rebind: bit 24 is included in every mask in executeBindings, so every block
     * runs. Only this bit also re-attaches the six click listeners that are bound without a
     * condition.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any field bits already set, since bit 24
                // already covers them.
                mDirtyFlags = 0x1000000L;
                mPendingFlags = 0x0L;
        }
        // Schedules a rebind; the view work happens later, when the library runs executeBindings.
        requestRebind();
    }

    /**
     * Reports work still waiting when either flag word is non-zero. This layout has no included
     * bindings, so no child bindings need to be asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mPendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the viewModel variable id. Any other id leaves state untouched and returns
     * false so the caller knows it was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            // The cast throws ClassCastException if the caller passes an object that is not a
            // LiveVideoViewViewModel; null passes through.
            setViewModel((LiveVideoViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the model and marks bit 23, which appears in every per-field mask. The next pass
     * therefore re-reads every field from the new model and moves each registration to the new
     * observables. A null model leaves every view hidden, with the blue background, an empty
     * status and icon value 0.
     */
    @Override
    public void setViewModel(@Nullable LiveVideoViewViewModel ViewModel) {
        // The field is written before the lock is taken; executeBindings reads it later without
        // the lock.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        // Tells observers of this binding, not the views, that its viewModel property changed.
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the library when a registered observable changes. localFieldId is the slot passed
     * to updateRegistration, and returning true makes the library request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here must match the updateRegistration slots in executeBindings; each
        // handler sets the bit with the same number as its slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPtzImageView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsCastConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSrcRbLight((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelShowAlertView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsFlingConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelShowFlingView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelShowTalkView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelSrcLight((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelPlayStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelShowRbLightView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelShowResolutionImageView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelShowPlayStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelShowRecordImageView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelSrcAlert((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelObservableClickEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelShowSleepCapture((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelShowCastView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelSrcVideoTalk((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeViewModelShowLightView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelShowStartView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeViewModelShowFishEyeView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeViewModelIsShowTalkIcon((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // A slot with no case causes no rebind.
        return false;
    }
    /**
     * Slot 0, ptzToolVisible. Only a whole-object notification (BR._all, which a set on an
     * ObservableBoolean sends) sets bit 0 (0x1) and returns true; any other field id is ignored.
     */
    private boolean onChangeViewModelShowPtzImageView(androidx.databinding.ObservableBoolean ViewModelShowPtzImageView, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, fishEyeVisible. Bit 0x2 is part of the deviceButton mask 0x1820002, so a change
     * re-runs the castToolVisible block and then the combined visibility.
     */
    private boolean onChangeViewModelIsCastConnected(androidx.databinding.ObservableBoolean ViewModelIsCastConnected, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, redBlueIcon; bit 0x4 triggers only the image update on talkButton.
     */
    private boolean onChangeViewModelSrcRbLight(androidx.databinding.ObservableInt ViewModelSrcRbLight, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, sirenVisible; bit 0x8 re-derives recordButton's visibility and background.
     */
    private boolean onChangeViewModelShowAlertView(androidx.databinding.ObservableBoolean ViewModelShowAlertView, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, castVisible. Bit 0x10 sits in the mask 0x1800030, shared with slot 5, so a change
     * re-evaluates orientationButton's combined visibility.
     */
    private boolean onChangeViewModelIsFlingConnected(androidx.databinding.ObservableBoolean ViewModelIsFlingConnected, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, castStreamVisible; bit 0x20 is the other half of the orientationButton mask.
     */
    private boolean onChangeViewModelShowFlingView(androidx.databinding.ObservableBoolean ViewModelShowFlingView, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, progressVisible; bit 0x40 drives loadingProgress's visibility.
     */
    private boolean onChangeViewModelShowProgress(androidx.databinding.ObservableBoolean ViewModelShowProgress, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, talkToolVisible; bit 0x80 re-derives deviceTalkButton's visibility and background.
     */
    private boolean onChangeViewModelShowTalkView(androidx.databinding.ObservableBoolean ViewModelShowTalkView, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, flashlightIcon; bit 0x100 triggers the image update on splitButton.
     */
    private boolean onChangeViewModelSrcLight(androidx.databinding.ObservableInt ViewModelSrcLight, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, statusText, an ObservableField of String; bit 0x200 resets the status text view's
     * text.
     */
    private boolean onChangeViewModelPlayStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelPlayStatus, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, redBlueVisible; bit 0x400 drives talkButton's visibility.
     */
    private boolean onChangeViewModelShowRbLightView(androidx.databinding.ObservableBoolean ViewModelShowRbLightView, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, zeroChannelToolVisible; bit 0x800 re-derives groupButton's visibility and
     * background.
     */
    private boolean onChangeViewModelShowResolutionImageView(androidx.databinding.ObservableBoolean ViewModelShowResolutionImageView, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, statusVisible; bit 0x1000 drives the status text view's visibility.
     */
    private boolean onChangeViewModelShowPlayStatus(androidx.databinding.ObservableBoolean ViewModelShowPlayStatus, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, recordImageVisible; bit 0x2000 drives favorButton's visibility.
     */
    private boolean onChangeViewModelShowRecordImageView(androidx.databinding.ObservableBoolean ViewModelShowRecordImageView, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, alertIcon; bit 0x4000 triggers the image update on recordButton.
     */
    private boolean onChangeViewModelSrcAlert(androidx.databinding.ObservableInt ViewModelSrcAlert, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, normalMode; bit 0x8000 resets the listener and clickable state of recordButton,
     * splitButton, talkButton and deviceTalkButton together.
     */
    private boolean onChangeViewModelObservableClickEnable(androidx.databinding.ObservableBoolean ViewModelObservableClickEnable, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, sleepImageVisible; bit 0x10000 drives proportionButton's visibility.
     */
    private boolean onChangeViewModelShowSleepCapture(androidx.databinding.ObservableBoolean ViewModelShowSleepCapture, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, castToolVisible; bit 0x20000 shares the deviceButton mask with slot 1.
     */
    private boolean onChangeViewModelShowCastView(androidx.databinding.ObservableBoolean ViewModelShowCastView, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, talkIcon; bit 0x40000 triggers the image update on deviceTalkButton.
     */
    private boolean onChangeViewModelSrcVideoTalk(androidx.databinding.ObservableInt ViewModelSrcVideoTalk, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, floodLightVisible; bit 0x80000 re-derives splitButton's visibility and background.
     */
    private boolean onChangeViewModelShowLightView(androidx.databinding.ObservableBoolean ViewModelShowLightView, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, sleepStatusVisible; bit 0x100000 drives both mContainer and snapButton.
     */
    private boolean onChangeViewModelShowStartView(androidx.databinding.ObservableBoolean ViewModelShowStartView, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, fishEyeToolVisible; bit 0x200000 re-derives captureButton's visibility and
     * background.
     */
    private boolean onChangeViewModelShowFishEyeView(androidx.databinding.ObservableBoolean ViewModelShowFishEyeView, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, talking; bit 0x400000 re-runs bindVisibility on fullWindowButton.
     */
    private boolean onChangeViewModelIsShowTalkIcon(androidx.databinding.ObservableBoolean ViewModelIsShowTalkIcon, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the library's schedule after a rebind request. It works in two phases: first read
     * the dirty fields and derive values, then write to views. Each write is guarded by the same
     * mask as its read, so a view is touched only when one of its inputs, the model or the whole
     * binding changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears both flag words under the lock in one step. A change that lands while
        // the views are being updated then sets a fresh bit and causes another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mPendingFlags = 0;
        }
        // Read once so the whole pass works from one model, even if setViewModel runs meanwhile.
        LiveVideoViewViewModel viewModel = this.mViewModel;
        // These defaults are what a null model or a null observable produces: false becomes GONE
        // and a blue background, ints stay 0, and the text stays null.
        ObservableBoolean viewModelShowPtzImageView = null;
        boolean viewModelShowPtzImageViewGet = false;
        int viewModelShowPtzImageViewVisibility = 0;
        Drawable viewModelShowPtzImageViewBackground = null;
        ObservableInt viewModelSrcRbLight = null;
        int viewModelSrcRbLightGet = 0;
        ObservableBoolean viewModelShowAlertView = null;
        boolean viewModelShowAlertViewGet = false;
        int viewModelShowAlertViewVisibility = 0;
        Drawable viewModelShowAlertViewBackground = null;
        ObservableBoolean viewModelShowFlingView = null;
        boolean viewModelShowFlingViewGet = false;
        ObservableBoolean viewModelShowProgress = null;
        boolean viewModelShowProgressGet = false;
        int viewModelShowProgressVisibility = 0;
        ObservableBoolean viewModelShowTalkView = null;
        boolean viewModelShowTalkViewGet = false;
        int viewModelShowTalkViewVisibility = 0;
        Drawable viewModelShowTalkViewBackground = null;
        ObservableInt viewModelSrcLight = null;
        int viewModelSrcLightGet = 0;
        ObservableField<String> viewModelPlayStatus = null;
        String viewModelPlayStatusGet = null;
        ObservableBoolean viewModelShowRbLightView = null;
        boolean viewModelShowRbLightViewGet = false;
        int viewModelShowRbLightViewVisibility = 0;
        ObservableBoolean viewModelShowResolutionImageView = null;
        boolean viewModelShowResolutionImageViewGet = false;
        int viewModelShowResolutionImageViewVisibility = 0;
        Drawable viewModelShowResolutionImageViewBackground = null;
        ObservableBoolean viewModelShowPlayStatus = null;
        boolean viewModelShowPlayStatusGet = false;
        int viewModelShowPlayStatusVisibility = 0;
        ObservableBoolean viewModelShowRecordImageView = null;
        boolean viewModelShowRecordImageViewGet = false;
        int viewModelShowRecordImageViewVisibility = 0;
        ObservableInt viewModelSrcAlert = null;
        int viewModelSrcAlertGet = 0;
        ObservableBoolean viewModelObservableClickEnable = null;
        boolean viewModelObservableClickEnableGet = false;
        ObservableBoolean viewModelShowSleepCapture = null;
        boolean viewModelShowSleepCaptureGet = false;
        int viewModelShowSleepCaptureVisibility = 0;
        ObservableBoolean viewModelShowCastView = null;
        boolean viewModelShowCastViewGet = false;
        ObservableInt viewModelSrcVideoTalk = null;
        int viewModelSrcVideoTalkGet = 0;
        ObservableBoolean viewModelShowLightView = null;
        boolean viewModelShowLightViewGet = false;
        int viewModelShowLightViewVisibility = 0;
        Drawable viewModelShowLightViewBackground = null;
        ObservableBoolean viewModelShowStartView = null;
        boolean viewModelShowStartViewGet = false;
        int viewModelShowStartViewVisibility = 0;
        ObservableBoolean viewModelShowFishEyeView = null;
        boolean viewModelShowFishEyeViewGet = false;
        int viewModelShowFishEyeViewVisibility = 0;
        Drawable viewModelShowFishEyeViewBackground = null;
        ObservableBoolean viewModelIsShowTalkIcon = null;
        boolean viewModelIsShowTalkIconGet = false;
        ObservableBoolean viewModelIsCastConnected = null;
        boolean viewModelIsCastConnectedGet = false;
        ObservableBoolean viewModelIsFlingConnected = null;
        boolean viewModelIsFlingConnectedGet = false;
        int viewModelShowFlingViewAndIsFlingConnectedVisibility = 0;
        boolean viewModelShowCastViewAndIsCastConnected = false;
        int viewModelShowCastViewAndIsCastConnectedVisibility = 0;

        // 0x1ffffff covers bits 0 through 24, so the reading phase is skipped only when no field,
        // model or full-invalidation bit is set.
        if ((dirtyFlags & 0x1ffffffL) != 0) {

                // Each mask is one field bit plus 0x800000 (bit 23, model replaced) and 0x1000000
                // (bit 24, invalidate all). For example, 0x1800001 runs when ptzToolVisible
                // changed, the model changed or everything was invalidated.
                if ((dirtyFlags & 0x1800001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showPtzImageView
                            viewModelShowPtzImageView = viewModel.ptzToolVisible;
                        }
                        // Registers this binding on the current observable in slot 0, replacing
                        // any earlier one, so a model swap stops notifications from the old
                        // object. A null observable clears the slot.
                        updateRegistration(0, viewModelShowPtzImageView);
                        if (viewModelShowPtzImageView != null) {
                            // read viewModel.showPtzImageView.get()
                            viewModelShowPtzImageViewGet = viewModelShowPtzImageView.get();
                        }

                    if ((dirtyFlags & 0x1800001L) != 0) {
                        if (viewModelShowPtzImageViewGet) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    // Example: ptzToolVisible true gives View.VISIBLE and the black selector;
                    // false gives View.GONE and the blue selector.
                    viewModelShowPtzImageViewVisibility = ((viewModelShowPtzImageViewGet) ? (View.VISIBLE) : (View.GONE));
                    if ((dirtyFlags & 0x1800001L) != 0) {
                        if (!viewModelShowPtzImageViewGet) {
                                dirtyFlags |= 0x1000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000000000L;
                        }
                    }
                    // blue background while the view is hidden, black while shown
                    viewModelShowPtzImageViewBackground = ((!viewModelShowPtzImageViewGet) ? (AppCompatResources.getDrawable(this.playbackButton.getContext(), R.drawable.selector_blue_circle)) : (AppCompatResources.getDrawable(this.playbackButton.getContext(), R.drawable.selector_black_circle)));
                }
                // redBlueIcon is an ObservableInt whose value is handed to
                // BindingAdapters.setImageViewResource for talkButton; no visibility is derived
                // from it.
                if ((dirtyFlags & 0x1800004L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.srcRbLight
                            viewModelSrcRbLight = viewModel.redBlueIcon;
                        }
                        updateRegistration(2, viewModelSrcRbLight);
                        if (viewModelSrcRbLight != null) {
                            // read viewModel.srcRbLight.get()
                            viewModelSrcRbLightGet = viewModelSrcRbLight.get();
                        }
                }
                if ((dirtyFlags & 0x1800008L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showAlertView
                            viewModelShowAlertView = viewModel.sirenVisible;
                        }
                        updateRegistration(3, viewModelShowAlertView);
                        if (viewModelShowAlertView != null) {
                            // read viewModel.showAlertView.get()
                            viewModelShowAlertViewGet = viewModelShowAlertView.get();
                        }

                    if ((dirtyFlags & 0x1800008L) != 0) {
                        if (viewModelShowAlertViewGet) {
                                dirtyFlags |= 0x1000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000000L;
                        }
                    }
                    viewModelShowAlertViewVisibility = ((viewModelShowAlertViewGet) ? (View.VISIBLE) : (View.GONE));
                    if ((dirtyFlags & 0x1800008L) != 0) {
                        if (!viewModelShowAlertViewGet) {
                                dirtyFlags |= 0x10000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000L;
                        }
                    }
                    // Same blue-when-hidden, black-when-shown rule as playbackButton, applied to
                    // recordButton.
                    viewModelShowAlertViewBackground = ((!viewModelShowAlertViewGet) ? (AppCompatResources.getDrawable(this.recordButton.getContext(), R.drawable.selector_blue_circle)) : (AppCompatResources.getDrawable(this.recordButton.getContext(), R.drawable.selector_black_circle)));
                }
                // The mask also holds bit 4, so a change to castVisible re-reads castStreamVisible
                // here, because the combined visibility needs both values.
                if ((dirtyFlags & 0x1800030L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showFlingView
                            viewModelShowFlingView = viewModel.castStreamVisible;
                        }
                        updateRegistration(5, viewModelShowFlingView);
                        if (viewModelShowFlingView != null) {
                            // read viewModel.showFlingView.get()
                            viewModelShowFlingViewGet = viewModelShowFlingView.get();
                        }

                    // Bit 0x4000000000000 marks that castStreamVisible is true. The castVisible
                    // read below runs only when this bit is set.
                    if ((dirtyFlags & 0x1800030L) != 0) {
                            if (viewModelShowFlingViewGet) {
                                    dirtyFlags |= 0x4000000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000000000L;
                            }
                    }
                }
                if ((dirtyFlags & 0x1800040L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showProgress
                            viewModelShowProgress = viewModel.progressVisible;
                        }
                        updateRegistration(6, viewModelShowProgress);
                        if (viewModelShowProgress != null) {
                            // read viewModel.showProgress.get()
                            viewModelShowProgressGet = viewModelShowProgress.get();
                        }

                    if ((dirtyFlags & 0x1800040L) != 0) {
                            if (viewModelShowProgressGet) {
                                    dirtyFlags |= 0x400000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000000000L;
                            }
                    }
                    viewModelShowProgressVisibility = ((viewModelShowProgressGet) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x1800080L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showTalkView
                            viewModelShowTalkView = viewModel.talkToolVisible;
                        }
                        updateRegistration(7, viewModelShowTalkView);
                        if (viewModelShowTalkView != null) {
                            // read viewModel.showTalkView.get()
                            viewModelShowTalkViewGet = viewModelShowTalkView.get();
                        }

                    if ((dirtyFlags & 0x1800080L) != 0) {
                            if (viewModelShowTalkViewGet) {
                                    dirtyFlags |= 0x4000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000000L;
                            }
                    }
                    viewModelShowTalkViewVisibility = ((viewModelShowTalkViewGet) ? (View.VISIBLE) : (View.GONE));
                    if ((dirtyFlags & 0x1800080L) != 0) {
                            if (!viewModelShowTalkViewGet) {
                                    dirtyFlags |= 0x40000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000000000L;
                            }
                    }
                    // Same blue-when-hidden, black-when-shown rule, applied to deviceTalkButton.
                    viewModelShowTalkViewBackground = ((!viewModelShowTalkViewGet) ? (AppCompatResources.getDrawable(this.deviceTalkButton.getContext(), R.drawable.selector_blue_circle)) : (AppCompatResources.getDrawable(this.deviceTalkButton.getContext(), R.drawable.selector_black_circle)));
                }
                // flashlightIcon supplies the image value for splitButton.
                if ((dirtyFlags & 0x1800100L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.srcLight
                            viewModelSrcLight = viewModel.flashlightIcon;
                        }
                        updateRegistration(8, viewModelSrcLight);
                        if (viewModelSrcLight != null) {
                            // read viewModel.srcLight.get()
                            viewModelSrcLightGet = viewModelSrcLight.get();
                        }
                }
                // statusText supplies the text for the status text view; a null field or a null
                // value leaves the text null.
                if ((dirtyFlags & 0x1800200L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.playStatus
                            viewModelPlayStatus = viewModel.statusText;
                        }
                        updateRegistration(9, viewModelPlayStatus);
                        if (viewModelPlayStatus != null) {
                            // read viewModel.playStatus.get()
                            viewModelPlayStatusGet = viewModelPlayStatus.get();
                        }
                }
                // redBlueVisible controls talkButton's visibility only; its image comes from
                // redBlueIcon.
                if ((dirtyFlags & 0x1800400L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showRbLightView
                            viewModelShowRbLightView = viewModel.redBlueVisible;
                        }
                        updateRegistration(10, viewModelShowRbLightView);
                        if (viewModelShowRbLightView != null) {
                            // read viewModel.showRbLightView.get()
                            viewModelShowRbLightViewGet = viewModelShowRbLightView.get();
                        }

                    if ((dirtyFlags & 0x1800400L) != 0) {
                            if (viewModelShowRbLightViewGet) {
                                    dirtyFlags |= 0x400000000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000000L;
                            }
                    }
                    viewModelShowRbLightViewVisibility = ((viewModelShowRbLightViewGet) ? (View.VISIBLE) : (View.GONE));
                }
                // zeroChannelToolVisible drives groupButton's visibility and its blue or black
                // background.
                if ((dirtyFlags & 0x1800800L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showResolutionImageView
                            viewModelShowResolutionImageView = viewModel.zeroChannelToolVisible;
                        }
                        updateRegistration(11, viewModelShowResolutionImageView);
                        if (viewModelShowResolutionImageView != null) {
                            // read viewModel.showResolutionImageView.get()
                            viewModelShowResolutionImageViewGet = viewModelShowResolutionImageView.get();
                        }

                    if ((dirtyFlags & 0x1800800L) != 0) {
                            if (viewModelShowResolutionImageViewGet) {
                                    dirtyFlags |= 0x100000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000000000L;
                            }
                    }
                    viewModelShowResolutionImageViewVisibility = ((viewModelShowResolutionImageViewGet) ? (View.VISIBLE) : (View.GONE));
                    viewModelShowResolutionImageViewBackground = ((!viewModelShowResolutionImageViewGet) ? (AppCompatResources.getDrawable(this.groupButton.getContext(), R.drawable.selector_blue_circle)) : (AppCompatResources.getDrawable(this.groupButton.getContext(), R.drawable.selector_black_circle)));
                }
                // statusVisible controls the status text view's visibility, separately from its
                // text.
                if ((dirtyFlags & 0x1801000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showPlayStatus
                            viewModelShowPlayStatus = viewModel.statusVisible;
                        }
                        updateRegistration(12, viewModelShowPlayStatus);
                        if (viewModelShowPlayStatus != null) {
                            // read viewModel.showPlayStatus.get()
                            viewModelShowPlayStatusGet = viewModelShowPlayStatus.get();
                        }

                    if ((dirtyFlags & 0x1801000L) != 0) {
                            if (viewModelShowPlayStatusGet) {
                                    dirtyFlags |= 0x1000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000000L;
                            }
                    }
                    viewModelShowPlayStatusVisibility = ((viewModelShowPlayStatusGet) ? (View.VISIBLE) : (View.GONE));
                }
                // recordImageVisible drives favorButton's visibility.
                if ((dirtyFlags & 0x1802000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showRecordImageView
                            viewModelShowRecordImageView = viewModel.recordImageVisible;
                        }
                        updateRegistration(13, viewModelShowRecordImageView);
                        if (viewModelShowRecordImageView != null) {
                            // read viewModel.showRecordImageView.get()
                            viewModelShowRecordImageViewGet = viewModelShowRecordImageView.get();
                        }

                    if ((dirtyFlags & 0x1802000L) != 0) {
                            if (viewModelShowRecordImageViewGet) {
                                    dirtyFlags |= 0x400000000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000000000000L;
                            }
                    }
                    viewModelShowRecordImageViewVisibility = ((viewModelShowRecordImageViewGet) ? (View.VISIBLE) : (View.GONE));
                }
                // alertIcon supplies the image value for recordButton; its visibility comes from
                // sirenVisible.
                if ((dirtyFlags & 0x1804000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.srcAlert
                            viewModelSrcAlert = viewModel.alertIcon;
                        }
                        updateRegistration(14, viewModelSrcAlert);
                        if (viewModelSrcAlert != null) {
                            // read viewModel.srcAlert.get()
                            viewModelSrcAlertGet = viewModelSrcAlert.get();
                        }
                }
                // normalMode becomes the clickable flag of four buttons. The listeners are
                // re-attached with that flag whenever it, the model or the whole binding changes.
                if ((dirtyFlags & 0x1808000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.observableClickEnable
                            viewModelObservableClickEnable = viewModel.normalMode;
                        }
                        updateRegistration(15, viewModelObservableClickEnable);
                        if (viewModelObservableClickEnable != null) {
                            // read viewModel.observableClickEnable.get()
                            viewModelObservableClickEnableGet = viewModelObservableClickEnable.get();
                        }
                }
                // sleepImageVisible drives proportionButton's visibility.
                if ((dirtyFlags & 0x1810000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showSleepCapture
                            viewModelShowSleepCapture = viewModel.sleepImageVisible;
                        }
                        updateRegistration(16, viewModelShowSleepCapture);
                        if (viewModelShowSleepCapture != null) {
                            // read viewModel.showSleepCapture.get()
                            viewModelShowSleepCaptureGet = viewModelShowSleepCapture.get();
                        }

                    if ((dirtyFlags & 0x1810000L) != 0) {
                            if (viewModelShowSleepCaptureGet) {
                                    dirtyFlags |= 0x100000000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000000L;
                            }
                    }
                    viewModelShowSleepCaptureVisibility = ((viewModelShowSleepCaptureGet) ? (View.VISIBLE) : (View.GONE));
                }
                // The mask includes bit 1, so a change to fishEyeVisible also re-reads
                // castToolVisible, which decides whether fishEyeVisible is read at all.
                if ((dirtyFlags & 0x1820002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showCastView
                            viewModelShowCastView = viewModel.castToolVisible;
                        }
                        updateRegistration(17, viewModelShowCastView);
                        if (viewModelShowCastView != null) {
                            // read viewModel.showCastView.get()
                            viewModelShowCastViewGet = viewModelShowCastView.get();
                        }

                    // Bit 0x4000000000000000 marks that castToolVisible is true and enables the
                    // fishEyeVisible read below.
                    if ((dirtyFlags & 0x1820002L) != 0) {
                            if (viewModelShowCastViewGet) {
                                    dirtyFlags |= 0x4000000000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000000000000L;
                            }
                    }
                }
                // talkIcon supplies the image value for deviceTalkButton.
                if ((dirtyFlags & 0x1840000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.srcVideoTalk
                            viewModelSrcVideoTalk = viewModel.talkIcon;
                        }
                        updateRegistration(18, viewModelSrcVideoTalk);
                        if (viewModelSrcVideoTalk != null) {
                            // read viewModel.srcVideoTalk.get()
                            viewModelSrcVideoTalkGet = viewModelSrcVideoTalk.get();
                        }
                }
                // floodLightVisible drives splitButton's visibility and background; splitButton's
                // image comes from flashlightIcon.
                if ((dirtyFlags & 0x1880000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showLightView
                            viewModelShowLightView = viewModel.floodLightVisible;
                        }
                        updateRegistration(19, viewModelShowLightView);
                        if (viewModelShowLightView != null) {
                            // read viewModel.showLightView.get()
                            viewModelShowLightViewGet = viewModelShowLightView.get();
                        }

                    if ((dirtyFlags & 0x1880000L) != 0) {
                            if (!viewModelShowLightViewGet) {
                                    dirtyFlags |= 0x8000000000000000L;
                            }
                    }
                    viewModelShowLightViewVisibility = ((viewModelShowLightViewGet) ? (View.VISIBLE) : (View.GONE));
                        if ((dirtyFlags & 0x1880000L) != 0) {
                            if (!viewModelShowLightViewGet) {
                                    dirtyFlags |= 0x10000000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000000000000L;
                            }
                        }
                    viewModelShowLightViewBackground = ((!viewModelShowLightViewGet) ? (AppCompatResources.getDrawable(this.splitButton.getContext(), R.drawable.selector_blue_circle)) : (AppCompatResources.getDrawable(this.splitButton.getContext(), R.drawable.selector_black_circle)));
                }
                // sleepStatusVisible drives both mContainer and snapButton from one value.
                if ((dirtyFlags & 0x1900000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showStartView
                            viewModelShowStartView = viewModel.sleepStatusVisible;
                        }
                        updateRegistration(20, viewModelShowStartView);
                        if (viewModelShowStartView != null) {
                            // read viewModel.showStartView.get()
                            viewModelShowStartViewGet = viewModelShowStartView.get();
                        }

                    if ((dirtyFlags & 0x1900000L) != 0) {
                            if (viewModelShowStartViewGet) {
                                    dirtyFlags |= 0x40000000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000000000000L;
                            }
                    }
                    viewModelShowStartViewVisibility = ((viewModelShowStartViewGet) ? (View.VISIBLE) : (View.GONE));
                }
                // fishEyeToolVisible drives captureButton's visibility and its blue or black
                // background.
                if ((dirtyFlags & 0x1a00000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showFishEyeView
                            viewModelShowFishEyeView = viewModel.fishEyeToolVisible;
                        }
                        updateRegistration(21, viewModelShowFishEyeView);
                        if (viewModelShowFishEyeView != null) {
                            // read viewModel.showFishEyeView.get()
                            viewModelShowFishEyeViewGet = viewModelShowFishEyeView.get();
                        }

                    if ((dirtyFlags & 0x1a00000L) != 0) {
                            if (viewModelShowFishEyeViewGet) {
                                    dirtyFlags |= 0x100000000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000000000000L;
                            }
                    }
                    viewModelShowFishEyeViewVisibility = ((viewModelShowFishEyeViewGet) ? (View.VISIBLE) : (View.GONE));
                        if ((dirtyFlags & 0x1a00000L) != 0) {
                            if (!viewModelShowFishEyeViewGet) {
                                    dirtyFlags |= 0x4000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000L;
                            }
                        }
                    viewModelShowFishEyeViewBackground = ((!viewModelShowFishEyeViewGet) ? (AppCompatResources.getDrawable(this.captureButton.getContext(), R.drawable.selector_blue_circle)) : (AppCompatResources.getDrawable(this.captureButton.getContext(), R.drawable.selector_black_circle)));
                }
                // talking feeds BindingAdapters.bindVisibility for fullWindowButton; no visibility
                // constant is derived here.
                if ((dirtyFlags & 0x1c00000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isShowTalkIcon
                            viewModelIsShowTalkIcon = viewModel.talking;
                        }
                        updateRegistration(22, viewModelIsShowTalkIcon);
                        if (viewModelIsShowTalkIcon != null) {
                            // read viewModel.isShowTalkIcon.get()
                            viewModelIsShowTalkIconGet = viewModelIsShowTalkIcon.get();
                        }
                }
        }
        // isCastConnected is only read while showCastView is true
        if ((dirtyFlags & 0x4000000000000000L) != 0) {
                // Reads fishEyeVisible, the second input for deviceButton's visibility.
                if (viewModel != null) {
                    viewModelIsCastConnected = viewModel.fishEyeVisible;
                }
                // Slot 1 is registered or updated only on passes where castToolVisible was read as
                // true.
                updateRegistration(1, viewModelIsCastConnected);
                if (viewModelIsCastConnected != null) {
                    viewModelIsCastConnectedGet = viewModelIsCastConnected.get();
                }
        }
        // isFlingConnected is only read while showFlingView is true
        if ((dirtyFlags & 0x4000000000000L) != 0) {
                // Reads castVisible, the second input for orientationButton's visibility.
                if (viewModel != null) {
                    viewModelIsFlingConnected = viewModel.castVisible;
                }
                // Slot 4 is registered or updated only on passes where castStreamVisible was read
                // as true.
                updateRegistration(4, viewModelIsFlingConnected);
                if (viewModelIsFlingConnected != null) {
                    viewModelIsFlingConnectedGet = viewModelIsFlingConnected.get();
                }
        }

        // Example: castStreamVisible true and castVisible false gives GONE. If castStreamVisible
        // is false, castVisible was never read and stays false, which also gives GONE.
        if ((dirtyFlags & 0x1800030L) != 0) {
                viewModelShowFlingViewAndIsFlingConnectedVisibility = ((viewModelShowFlingViewGet && viewModelIsFlingConnectedGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x1820002L) != 0) {
                // Same result as castToolVisible && fishEyeVisible. When castToolVisible is false,
                // fishEyeVisible was not read this pass.
                viewModelShowCastViewAndIsCastConnected = ((viewModelShowCastViewGet) ? (viewModelIsCastConnectedGet) : (false));

            if ((dirtyFlags & 0x1820002L) != 0) {
                if (viewModelShowCastViewAndIsCastConnected) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
                // deviceButton is VISIBLE only when both inputs are true, otherwise GONE.
                viewModelShowCastViewAndIsCastConnectedVisibility = ((viewModelShowCastViewAndIsCastConnected) ? (View.VISIBLE) : (View.GONE));
        }

        // Only bit 24 attaches these six listeners. Replacing the model does not re-attach them,
        // and they still reach the new model because the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x1000000L) != 0) {
            this.deviceButton.setOnClickListener(mCallbackCast);
            this.orientationButton.setOnClickListener(mCallbackFling);
            this.captureButton.setOnClickListener(mCallbackFishEye);
            this.playbackButton.setOnClickListener(mCallbackPtz);
            this.groupButton.setOnClickListener(mCallbackStreamStatus);
            this.snapButton.setOnClickListener(mCallbackStart);
        }
        if ((dirtyFlags & 0x1820002L) != 0) {
            // deviceButton shows only when castToolVisible and fishEyeVisible are both true.
            this.deviceButton.setVisibility(viewModelShowCastViewAndIsCastConnectedVisibility);
        }
        if ((dirtyFlags & 0x1800030L) != 0) {
            this.orientationButton.setVisibility(viewModelShowFlingViewAndIsFlingConnectedVisibility);
        }
        if ((dirtyFlags & 0x1810000L) != 0) {
            this.proportionButton.setVisibility(viewModelShowSleepCaptureVisibility);
        }
        if ((dirtyFlags & 0x1800200L) != 0) {
            // The status text view takes statusText's current value, which may be null.
            TextViewBindingAdapter.setText(this.mPlayStatusText, viewModelPlayStatusGet);
        }
        if ((dirtyFlags & 0x1801000L) != 0) {
            this.mPlayStatusText.setVisibility(viewModelShowPlayStatusVisibility);
        }
        if ((dirtyFlags & 0x1900000L) != 0) {
            // Both views share one visibility so they appear and disappear together.
            this.mContainer.setVisibility(viewModelShowStartViewVisibility);
            this.snapButton.setVisibility(viewModelShowStartViewVisibility);
        }
        if ((dirtyFlags & 0x1800008L) != 0) {
            // Background and visibility are set together because both come from sirenVisible.
            ViewBindingAdapter.setBackground(this.recordButton, viewModelShowAlertViewBackground);
            this.recordButton.setVisibility(viewModelShowAlertViewVisibility);
        }
        if ((dirtyFlags & 0x1804000L) != 0) {
            // Passes alertIcon's int to the project's image adapter for recordButton.
            BindingAdapters.setImageViewResource(this.recordButton, viewModelSrcAlertGet);
        }
        if ((dirtyFlags & 0x1808000L) != 0) {
            // Each of these four buttons gets its listener and the normalMode flag as its
            // clickable state in one call.
            ViewBindingAdapter.setOnClick(this.recordButton, mCallbackAlert, viewModelObservableClickEnableGet);
            ViewBindingAdapter.setOnClick(this.splitButton, mCallbackLight, viewModelObservableClickEnableGet);
            ViewBindingAdapter.setOnClick(this.talkButton, mCallbackRbLight, viewModelObservableClickEnableGet);
            ViewBindingAdapter.setOnClick(this.deviceTalkButton, mCallbackTalk, viewModelObservableClickEnableGet);
        }
        if ((dirtyFlags & 0x1a00000L) != 0) {
            // captureButton's background and visibility both come from fishEyeToolVisible.
            ViewBindingAdapter.setBackground(this.captureButton, viewModelShowFishEyeViewBackground);
            this.captureButton.setVisibility(viewModelShowFishEyeViewVisibility);
        }
        if ((dirtyFlags & 0x1880000L) != 0) {
            // splitButton's background and visibility come from floodLightVisible; its image is
            // set separately below.
            ViewBindingAdapter.setBackground(this.splitButton, viewModelShowLightViewBackground);
            this.splitButton.setVisibility(viewModelShowLightViewVisibility);
        }
        if ((dirtyFlags & 0x1800100L) != 0) {
            BindingAdapters.setImageViewResource(this.splitButton, viewModelSrcLightGet);
        }
        if ((dirtyFlags & 0x1800040L) != 0) {
            // loadingProgress, slot 2, is shown or hidden from progressVisible.
            this.loadingProgress.setVisibility(viewModelShowProgressVisibility);
        }
        if ((dirtyFlags & 0x1800001L) != 0) {
            // playbackButton's background and visibility both come from ptzToolVisible.
            ViewBindingAdapter.setBackground(this.playbackButton, viewModelShowPtzImageViewBackground);
            this.playbackButton.setVisibility(viewModelShowPtzImageViewVisibility);
        }
        if ((dirtyFlags & 0x1800400L) != 0) {
            // talkButton's visibility comes from redBlueVisible; the next block sets its image
            // from redBlueIcon.
            this.talkButton.setVisibility(viewModelShowRbLightViewVisibility);
        }
        if ((dirtyFlags & 0x1800004L) != 0) {
            BindingAdapters.setImageViewResource(this.talkButton, viewModelSrcRbLightGet);
        }
        if ((dirtyFlags & 0x1802000L) != 0) {
            // favorButton's visibility comes from recordImageVisible.
            this.favorButton.setVisibility(viewModelShowRecordImageViewVisibility);
        }
        if ((dirtyFlags & 0x1800800L) != 0) {
            // groupButton's background and visibility both come from zeroChannelToolVisible.
            ViewBindingAdapter.setBackground(this.groupButton, viewModelShowResolutionImageViewBackground);
            this.groupButton.setVisibility(viewModelShowResolutionImageViewVisibility);
        }
        if ((dirtyFlags & 0x1800080L) != 0) {
            // deviceTalkButton's background and visibility both come from talkToolVisible.
            ViewBindingAdapter.setBackground(this.deviceTalkButton, viewModelShowTalkViewBackground);
            this.deviceTalkButton.setVisibility(viewModelShowTalkViewVisibility);
        }
        if ((dirtyFlags & 0x1840000L) != 0) {
            // deviceTalkButton's image value comes from talkIcon.
            BindingAdapters.setImageViewResource(this.deviceTalkButton, viewModelSrcVideoTalkGet);
        }
        if ((dirtyFlags & 0x1c00000L) != 0) {
            // The talking flag is passed straight to the project's visibility adapter for
            // fullWindowButton.
            BindingAdapters.bindVisibility(this.fullWindowButton, viewModelIsShowTalkIconGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dallatia.camviewplus.live.LiveVideoViewViewModel viewModel = this.mViewModel;



        // Routes a click by the source id given to its listener in the constructor. The model is
        // read once into a local, so a click while no model is set does nothing, and an id with no
        // case is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onClickFling
                if (viewModelJavaLangObjectNull) {

                    // Id 1, orientationButton.
                    viewModel.onClickFling();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onClickFishEye
                if (viewModelJavaLangObjectNull) {

                    // Id 6, captureButton.
                    viewModel.onClickFishEye();
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onClickRbLight
                if (viewModelJavaLangObjectNull) {

                    // Id 9, talkButton; reached only while the button is clickable under
                    // normalMode.
                    viewModel.onClickRbLight();
                }
                break;
            }
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onClickStart
                if (viewModelJavaLangObjectNull) {

                    // Id 10, snapButton.
                    viewModel.onClickStart();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onClickPtz
                if (viewModelJavaLangObjectNull) {

                    // Id 4, playbackButton.
                    viewModel.onClickPtz();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onClickAlert
                if (viewModelJavaLangObjectNull) {

                    // Id 7, recordButton; reached only while the button is clickable under
                    // normalMode.
                    viewModel.onClickAlert();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onClickTalk
                if (viewModelJavaLangObjectNull) {

                    // Id 5, deviceTalkButton; reached only while the button is clickable under
                    // normalMode.
                    viewModel.onClickTalk();
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onClickLight
                if (viewModelJavaLangObjectNull) {

                    // Id 8, splitButton; reached only while the button is clickable under
                    // normalMode.
                    viewModel.onClickLight();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onClickCast
                if (viewModelJavaLangObjectNull) {

                    // Id 2, deviceButton.
                    viewModel.onClickCast();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onClickStreamStatus
                if (viewModelJavaLangObjectNull) {

                    // Id 3, groupButton.
                    viewModel.onClickStreamStatus();
                }
                break;
            }
        }
    }
}
