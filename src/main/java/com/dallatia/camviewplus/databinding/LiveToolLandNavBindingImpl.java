/*
 * Binds a landscape live-view toolbar layout to a LiveViewModel: it sets icons and visibility on
 * ten views and sends their clicks back to the view model. Each observable the layout reads gets a
 * numbered slot from 0 to 13, and a change in slot N sets bit N of mDirtyFlags. Bit 14 (0x4000)
 * means rebind everything. executeBindings later takes and clears those bits, reads only the
 * values whose bits are set, and calls only the view setters that depend on them. Clicks arrive
 * through shared OnClickListener wrappers that each carry a source id, and
 * _internalCallbackOnClick turns that id into a view-model method call.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.live.LiveViewModel;

import app.binding.BindingAdapters;

/**
 * Generated-style binding that fills in the views of its base binding class and also implements
 * ClickCallback, so every click wrapper created in the constructor calls back into this object.
 */
public class LiveToolLandNavBindingImpl extends LiveToolLandNavBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickCallback {

    /**
     * Both tables are null because the layout has no included layouts and no views that are
     * captured only by id, so mapBindings collects only the views that carry binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.ImageView playbackView;
    @NonNull
    private final android.widget.ImageView splitView;
    @NonNull
    private final android.widget.ImageView soundView;
    @NonNull
    private final android.widget.ImageView talkView;
    @NonNull
    private final android.widget.ImageView groupView;
    /**
     * Each callback field wraps this binding and a source id. The id passed to the wrapper, not
     * the number in the field name, decides the action. For example, mCallback1 carries id 3,
     * which _internalCallbackOnClick maps to onRecord.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * mapBindings with a count of 11 returns an Object[] indexed 0 to 10, one entry per tagged
     * view. The private constructor then casts those entries to their view types.
     */
    public LiveToolLandNavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LiveToolLandNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 14 passed to the superclass matches local field slots 0 through 13, which
        // onFieldChange and updateRegistration use. The six array entries go to the base class's
        // views in this order of indices: 1, 6, 8, 3, 2, 0.
        super(bindingComponent, root, 14
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Tags are cleared after capture so the binding tags from inflation are not left on the
        // views. setRootTag then marks the root so this binding can be looked up from it.
        this.deviceButton.setTag(null);
        this.orientationButton.setTag(null);
        this.proportionButton.setTag(null);
        this.navLayout.setTag(null);
        this.recordButton.setTag(null);
        this.bottomLayout.setTag(null);
        this.playbackView = (android.widget.ImageView) bindings[10];
        this.playbackView.setTag(null);
        this.splitView = (android.widget.ImageView) bindings[4];
        this.splitView.setTag(null);
        this.soundView = (android.widget.ImageView) bindings[5];
        this.soundView.setTag(null);
        this.talkView = (android.widget.ImageView) bindings[7];
        this.talkView.setTag(null);
        this.groupView = (android.widget.ImageView) bindings[9];
        this.groupView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        // The wrappers are built only after every view field is assigned, so the listeners
        // installed in the first pass never refer to an unset view.
        mCallback7 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 7);
        mCallback4 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 8);
        mCallback5 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 9);
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 10);
        mCallback6 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        // This must come last: it sets the full-rebind bit and schedules the first
        // executeBindings. That pass installs all click listeners and initializes every icon and
        // visibility.
        invalidateAll();
    }

    /**
     * This assigns 0x4000 instead of OR-ing it in, which drops any pending per-field bits. Nothing
     * is lost, because every setter guard in executeBindings includes 0x4000, so the next pass
     * redoes all of them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * This reports pending work whenever any dirty bit is set, including the full-rebind bit set
     * by the constructor, and reads the flags under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewmodel is accepted. Any other variable id returns false without changing
     * anything, so callers can tell that this layout does not declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.live.LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is registered in slot 12, so a change notification from the view model itself
     * also marks bit 0x1000. That bit is part of every dependency mask in executeBindings, so
     * setting a new view model (or null) makes the next pass re-read every value from it.
     */
    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.live.LiveViewModel Viewmodel) {
        updateRegistration(12, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        super.requestRebind();
    }

    /**
     * Maps a slot to its handler. Slots 0–7, 9, 11 and 13 are observables inside toolbarState, 8
     * and 10 are observables read directly from the view model, and 12 is the view model. Unknown
     * slots return false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelViewStatusIsShowSound((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelViewStatusSplitSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewmodelViewStatusIsCheckDeviceList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelViewStatusIsShowTalk((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelViewStatusIsShowGroup((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelViewStatusSnapSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewmodelViewStatusSoundSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewmodelViewStatusRecordSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewmodelIsShowProportionBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewmodelViewStatusIsShowPlayback((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewmodelIsFullWindowProportion((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewmodelViewStatusTalkSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewmodel((com.dallatia.camviewplus.live.LiveViewModel) object, fieldId);
            case 13 :
                return onChangeViewmodelViewStatusIsCheckPlayback((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler follows one rule: only a BR._all notification marks the slot dirty and returns
     * true. Here slot 0 sets bit 0x1. Any other property id returns false and is ignored.
     */
    private boolean onChangeViewmodelViewStatusIsShowSound(androidx.databinding.ObservableBoolean ViewmodelViewStatusIsShowSound, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusSplitSrc(androidx.databinding.ObservableInt ViewmodelViewStatusSplitSrc, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusIsCheckDeviceList(androidx.databinding.ObservableBoolean ViewmodelViewStatusIsCheckDeviceList, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusIsShowTalk(androidx.databinding.ObservableBoolean ViewmodelViewStatusIsShowTalk, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusIsShowGroup(androidx.databinding.ObservableBoolean ViewmodelViewStatusIsShowGroup, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 maps to bit 0x20 (1 << 5). Its value is read only when dirtyFlags & 0x5020 is
     * non-zero, that is, when this bit, the view-model bit 0x1000 or the full bit 0x4000 is set.
     */
    private boolean onChangeViewmodelViewStatusSnapSrc(androidx.databinding.ObservableInt ViewmodelViewStatusSnapSrc, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusSoundSrc(androidx.databinding.ObservableInt ViewmodelViewStatusSoundSrc, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusRecordSrc(androidx.databinding.ObservableInt ViewmodelViewStatusRecordSrc, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowProportionBtn(androidx.databinding.ObservableBoolean ViewmodelIsShowProportionBtn, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusIsShowPlayback(androidx.databinding.ObservableBoolean ViewmodelViewStatusIsShowPlayback, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsFullWindowProportion(androidx.databinding.ObservableBoolean ViewmodelIsFullWindowProportion, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusTalkSrc(androidx.databinding.ObservableInt ViewmodelViewStatusTalkSrc, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, the bit shared by every dependency mask. So a change notification from
     * the view model itself re-reads all fourteen values in the next pass.
     */
    private boolean onChangeViewmodel(com.dallatia.camviewplus.live.LiveViewModel ViewModel, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 uses bit 0x2000. It is the only slot whose mask, 0x7000, contains no bit below
     * 0x1000, because bits 12, 13 and 14 are its whole dependency.
     */
    private boolean onChangeViewmodelViewStatusIsCheckPlayback(androidx.databinding.ObservableBoolean ViewmodelViewStatusIsCheckPlayback, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one rebind pass. It reads the flags, loads each dirty value through null-tolerant
     * chains, re-registers the observable it came from, and then applies only the setters whose
     * masks overlap the flags it took.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;
        Drawable proportionButtonDrawable = null;
        int soundViewVisibility;
        Drawable deviceButtonDrawable;
        int talkViewVisibility;
        int viewmodelViewStatusSnapSrcGet;
        int viewmodelViewStatusSoundSrcGet;
        int viewmodelViewStatusRecordSrcGet;
        int viewmodelViewStatusTalkSrcGet;
        Drawable playbackViewDrawable;
        int playbackViewVisibility;
        int proportionButtonVisibility;
        int groupViewVisibility;
        int viewmodelViewStatusSplitSrcGet;

        // 0x7fff covers bits 0 through 14. If none is set, the else branch at the end assigns
        // defaults and no guarded setter runs.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // 0x7aff is 0x7fff without 0x100 and 0x400. Those two slots hold the values read
            // directly from the view model, so only the other slots need toolbarState.
            if ((dirtyFlags & 0x7affL) != 0) {
                // toolbarState is a plain field read once per pass and is not observed itself. If
                // the view model or its toolbarState is null, every observable below stays null,
                // so booleans become false and icon ids become 0.
                LiveViewModel.ToolbarState viewmodelViewStatus = null;
                if (viewmodel != null) {
                    // read viewmodel.viewStatus
                    viewmodelViewStatus = viewmodel.toolbarState;
                }

                // Worked case: soundShown changes, onFieldChange(0) sets 0x1, and this pass sees
                // 0x1 & 0x7fff, 0x1 & 0x7aff and 0x1 & 0x5001 as non-zero. It reads the boolean,
                // and only the soundView.setVisibility guard (0x5001) fires at the end.
                if ((dirtyFlags & 0x5001L) != 0) {
                    ObservableBoolean viewmodelViewStatusIsShowSound = null;
                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.isShowSound
                        viewmodelViewStatusIsShowSound = viewmodelViewStatus.soundShown;
                    }
                    // Re-registering on every read keeps slot 0 attached to whichever observable
                    // toolbarState currently holds. Passing null when the chain is broken leaves
                    // the slot without a live source.
                    updateRegistration(0, viewmodelViewStatusIsShowSound);
                    boolean viewmodelViewStatusIsShowSoundGet = false;
                    if (viewmodelViewStatusIsShowSound != null) {
                        viewmodelViewStatusIsShowSoundGet = viewmodelViewStatusIsShowSound.get();
                    }
                    if ((dirtyFlags & 0x5001L) != 0) {
                        if (viewmodelViewStatusIsShowSoundGet) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    // A true value gives VISIBLE and a false or missing value gives GONE, so an
                    // absent flag hides the view instead of leaving it in place.
                    soundViewVisibility = viewmodelViewStatusIsShowSoundGet ? View.VISIBLE : View.GONE;
                } else {
                    soundViewVisibility = 0;
                }

                // Icon slots yield a raw int resource id. When the observable is missing, the
                // value falls back to 0, and that 0 is what the matching setImageViewResource call
                // receives.
                if ((dirtyFlags & 0x5002L) != 0) {
                    ObservableInt viewmodelViewStatusSplitSrc = null;
                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.splitSrc
                        viewmodelViewStatusSplitSrc = viewmodelViewStatus.splitIcon;
                    }
                    updateRegistration(1, viewmodelViewStatusSplitSrc);
                    if (viewmodelViewStatusSplitSrc != null) {
                        viewmodelViewStatusSplitSrcGet = viewmodelViewStatusSplitSrc.get();
                    } else {
                        viewmodelViewStatusSplitSrcGet = 0;
                    }
                } else {
                    viewmodelViewStatusSplitSrcGet = 0;
                }

                if ((dirtyFlags & 0x5004L) != 0) {
                    ObservableBoolean viewmodelViewStatusIsCheckDeviceList = null;
                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.isCheckDeviceList
                        viewmodelViewStatusIsCheckDeviceList = viewmodelViewStatus.deviceVisible;
                    }
                    updateRegistration(2, viewmodelViewStatusIsCheckDeviceList);
                    boolean viewmodelViewStatusIsCheckDeviceListGet = false;
                    if (viewmodelViewStatusIsCheckDeviceList != null) {
                        viewmodelViewStatusIsCheckDeviceListGet = viewmodelViewStatusIsCheckDeviceList.get();
                    }
                    if ((dirtyFlags & 0x5004L) != 0) {
                        if (viewmodelViewStatusIsCheckDeviceListGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    // The device icon is resolved from the boolean on each rebind. The on variant
                    // is used only when deviceVisible reads true, and a null chain gives the plain
                    // icon.
                    deviceButtonDrawable = AppCompatResources.getDrawable(deviceButton.getContext(),
                            viewmodelViewStatusIsCheckDeviceListGet ? R.drawable.ic_device_on : R.drawable.ic_device);
                } else {
                    deviceButtonDrawable = null;
                }

                if ((dirtyFlags & 0x5008L) != 0) {
                    ObservableBoolean viewmodelViewStatusIsShowTalk = null;
                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.isShowTalk
                        viewmodelViewStatusIsShowTalk = viewmodelViewStatus.talkSupported;
                    }
                    updateRegistration(3, viewmodelViewStatusIsShowTalk);
                    boolean viewmodelViewStatusIsShowTalkGet = false;
                    if (viewmodelViewStatusIsShowTalk != null) {
                        viewmodelViewStatusIsShowTalkGet = viewmodelViewStatusIsShowTalk.get();
                    }
                    if ((dirtyFlags & 0x5008L) != 0) {
                        if (viewmodelViewStatusIsShowTalkGet) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    talkViewVisibility = viewmodelViewStatusIsShowTalkGet ? View.VISIBLE : View.GONE;
                } else {
                    talkViewVisibility = 0;
                }

                // The value read from favoriteGroupEnabled sets only groupView's visibility. No
                // icon setter depends on slot 4.
                if ((dirtyFlags & 0x5010L) != 0) {
                    ObservableBoolean viewmodelViewStatusIsShowGroup = null;
                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.isShowGroup
                        viewmodelViewStatusIsShowGroup = viewmodelViewStatus.favoriteGroupEnabled;
                    }
                    updateRegistration(4, viewmodelViewStatusIsShowGroup);
                    boolean viewmodelViewStatusIsShowGroupGet = false;
                    if (viewmodelViewStatusIsShowGroup != null) {
                        viewmodelViewStatusIsShowGroupGet = viewmodelViewStatusIsShowGroup.get();
                    }
                    if ((dirtyFlags & 0x5010L) != 0) {
                        if (viewmodelViewStatusIsShowGroupGet) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                    groupViewVisibility = viewmodelViewStatusIsShowGroupGet ? View.VISIBLE : View.GONE;
                } else {
                    groupViewVisibility = 0;
                }

                if ((dirtyFlags & 0x5020L) != 0) {
                    ObservableInt viewmodelViewStatusSnapSrc = null;
                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.snapSrc
                        viewmodelViewStatusSnapSrc = viewmodelViewStatus.snapIcon;
                    }
                    updateRegistration(5, viewmodelViewStatusSnapSrc);
                    if (viewmodelViewStatusSnapSrc != null) {
                        viewmodelViewStatusSnapSrcGet = viewmodelViewStatusSnapSrc.get();
                    } else {
                        viewmodelViewStatusSnapSrcGet = 0;
                    }
                } else {
                    viewmodelViewStatusSnapSrcGet = 0;
                }

                if ((dirtyFlags & 0x5040L) != 0) {
                    ObservableInt viewmodelViewStatusSoundSrc = null;
                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.soundSrc
                        viewmodelViewStatusSoundSrc = viewmodelViewStatus.audioIcon;
                    }
                    updateRegistration(6, viewmodelViewStatusSoundSrc);
                    if (viewmodelViewStatusSoundSrc != null) {
                        viewmodelViewStatusSoundSrcGet = viewmodelViewStatusSoundSrc.get();
                    } else {
                        viewmodelViewStatusSoundSrcGet = 0;
                    }
                } else {
                    viewmodelViewStatusSoundSrcGet = 0;
                }

                if ((dirtyFlags & 0x5080L) != 0) {
                    ObservableInt viewmodelViewStatusRecordSrc = null;
                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.recordSrc
                        viewmodelViewStatusRecordSrc = viewmodelViewStatus.recordIcon;
                    }
                    updateRegistration(7, viewmodelViewStatusRecordSrc);
                    if (viewmodelViewStatusRecordSrc != null) {
                        viewmodelViewStatusRecordSrcGet = viewmodelViewStatusRecordSrc.get();
                    } else {
                        viewmodelViewStatusRecordSrcGet = 0;
                    }
                } else {
                    viewmodelViewStatusRecordSrcGet = 0;
                }

                // playbackShown controls whether playbackView is visible. playbackChecked in slot
                // 13 picks its icon separately, so the two can change on their own.
                if ((dirtyFlags & 0x5200L) != 0) {
                    ObservableBoolean viewmodelViewStatusIsShowPlayback = null;
                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.isShowPlayback
                        viewmodelViewStatusIsShowPlayback = viewmodelViewStatus.playbackShown;
                    }
                    updateRegistration(9, viewmodelViewStatusIsShowPlayback);
                    boolean viewmodelViewStatusIsShowPlaybackGet = false;
                    if (viewmodelViewStatusIsShowPlayback != null) {
                        viewmodelViewStatusIsShowPlaybackGet = viewmodelViewStatusIsShowPlayback.get();
                    }
                    if ((dirtyFlags & 0x5200L) != 0) {
                        if (viewmodelViewStatusIsShowPlaybackGet) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    playbackViewVisibility = viewmodelViewStatusIsShowPlaybackGet ? View.VISIBLE : View.GONE;
                } else {
                    playbackViewVisibility = 0;
                }

                if ((dirtyFlags & 0x5800L) != 0) {
                    ObservableInt viewmodelViewStatusTalkSrc = null;
                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.talkSrc
                        viewmodelViewStatusTalkSrc = viewmodelViewStatus.talkIcon;
                    }
                    updateRegistration(11, viewmodelViewStatusTalkSrc);
                    if (viewmodelViewStatusTalkSrc != null) {
                        viewmodelViewStatusTalkSrcGet = viewmodelViewStatusTalkSrc.get();
                    } else {
                        viewmodelViewStatusTalkSrcGet = 0;
                    }
                } else {
                    viewmodelViewStatusTalkSrcGet = 0;
                }

                // The mask 0x7000 covers this slot (0x2000), the view model (0x1000) and full
                // rebind (0x4000).
                if ((dirtyFlags & 0x7000L) != 0) {
                    ObservableBoolean viewmodelViewStatusIsCheckPlayback = null;
                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.isCheckPlayback
                        viewmodelViewStatusIsCheckPlayback = viewmodelViewStatus.playbackChecked;
                    }
                    updateRegistration(13, viewmodelViewStatusIsCheckPlayback);
                    boolean viewmodelViewStatusIsCheckPlaybackGet = false;
                    if (viewmodelViewStatusIsCheckPlayback != null) {
                        viewmodelViewStatusIsCheckPlaybackGet = viewmodelViewStatusIsCheckPlayback.get();
                    }
                    if ((dirtyFlags & 0x7000L) != 0) {
                        if (viewmodelViewStatusIsCheckPlaybackGet) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    // A true playbackChecked selects the remote-playback on icon. False or null
                    // selects the plain one.
                    playbackViewDrawable = AppCompatResources.getDrawable(playbackView.getContext(),
                            viewmodelViewStatusIsCheckPlaybackGet ? R.drawable.ic_remoteplayback_on : R.drawable.ic_remoteplayback);
                } else {
                    playbackViewDrawable = null;
                }
            } else {
                playbackViewDrawable = null;
                deviceButtonDrawable = null;
                playbackViewVisibility = 0;
                viewmodelViewStatusTalkSrcGet = 0;
                soundViewVisibility = 0;
                viewmodelViewStatusSplitSrcGet = 0;
                viewmodelViewStatusSoundSrcGet = 0;
                viewmodelViewStatusRecordSrcGet = 0;
                talkViewVisibility = 0;
                groupViewVisibility = 0;
                viewmodelViewStatusSnapSrcGet = 0;
            }

            // This value and the one at slot 10 are read straight from the view model, so they are
            // still computed when 0x7aff found nothing dirty.
            if ((dirtyFlags & 0x5100L) != 0) {
                ObservableBoolean viewmodelIsShowProportionBtn = null;
                if (viewmodel != null) {
                    // read viewmodel.isShowProportionBtn
                    viewmodelIsShowProportionBtn = viewmodel.videoProportionSupported;
                }
                updateRegistration(8, viewmodelIsShowProportionBtn);
                boolean viewmodelIsShowProportionBtnGet = false;
                if (viewmodelIsShowProportionBtn != null) {
                    viewmodelIsShowProportionBtnGet = viewmodelIsShowProportionBtn.get();
                }
                if ((dirtyFlags & 0x5100L) != 0) {
                    if (viewmodelIsShowProportionBtnGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                proportionButtonVisibility = viewmodelIsShowProportionBtnGet ? View.VISIBLE : View.GONE;
            } else {
                proportionButtonVisibility = 0;
            }

            if ((dirtyFlags & 0x5400L) != 0) {
                ObservableBoolean viewmodelIsFullWindowProportion = null;
                if (viewmodel != null) {
                    // read viewmodel.isFullWindowProportion
                    viewmodelIsFullWindowProportion = viewmodel.pictureProportion;
                }
                updateRegistration(10, viewmodelIsFullWindowProportion);
                boolean viewmodelIsFullWindowProportionGet = false;
                if (viewmodelIsFullWindowProportion != null) {
                    viewmodelIsFullWindowProportionGet = viewmodelIsFullWindowProportion.get();
                }
                if ((dirtyFlags & 0x5400L) != 0) {
                    if (viewmodelIsFullWindowProportionGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // proportionButtonDrawable keeps its null initializer when 0x5400 is clear. That
                // is harmless because its setter uses the same guard.
                proportionButtonDrawable = AppCompatResources.getDrawable(proportionButton.getContext(),
                        viewmodelIsFullWindowProportionGet ? R.drawable.ic_full_window : R.drawable.ic_original_scale);
            }
        } else {
            // Reached only when no bit in 0x7fff is set. All guarded setters below then skip, so
            // these values are never applied.
            proportionButtonDrawable = null;
            deviceButtonDrawable = null;
            playbackViewDrawable = null;
            playbackViewVisibility = 0;
            viewmodelViewStatusSplitSrcGet = 0;
            viewmodelViewStatusTalkSrcGet = 0;
            soundViewVisibility = 0;
            proportionButtonVisibility = 0;
            viewmodelViewStatusSoundSrcGet = 0;
            viewmodelViewStatusRecordSrcGet = 0;
            talkViewVisibility = 0;
            groupViewVisibility = 0;
            viewmodelViewStatusSnapSrcGet = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x5004L) != 0) {
            // Each setter below repeats the mask its value was computed under, so a view is only
            // touched when its own input, the view model or a full rebind is dirty.
            ImageViewBindingAdapter.setImageDrawable(this.deviceButton, deviceButtonDrawable);
        }
        // Listeners are attached only on a full rebind (0x4000), normally the first pass. Since
        // each click reads mViewmodel when it happens, swapping the view model needs no
        // re-attachment.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.deviceButton.setOnClickListener(mCallback2);
            this.orientationButton.setOnClickListener(mCallback6);
            this.proportionButton.setOnClickListener(mCallback8);
            // navLayout gets mCallback1, whose id is 3, and recordButton gets mCallback3, whose id
            // is 2. So these clicks reach onRecord and onCapture respectively.
            this.navLayout.setOnClickListener(mCallback1);
            this.recordButton.setOnClickListener(mCallback3);
            this.playbackView.setOnClickListener(mCallback10);
            this.splitView.setOnClickListener(mCallback4);
            this.soundView.setOnClickListener(mCallback5);
            this.talkView.setOnClickListener(mCallback7);
            this.groupView.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x5400L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.proportionButton, proportionButtonDrawable);
        }
        if ((dirtyFlags & 0x5100L) != 0) {
            this.proportionButton.setVisibility(proportionButtonVisibility);
        }
        if ((dirtyFlags & 0x5080L) != 0) {
            // The record icon id goes to navLayout and the snap icon id goes to recordButton, each
            // only when its own slot, the view model or a full rebind is dirty.
            BindingAdapters.setImageViewResource(this.navLayout, viewmodelViewStatusRecordSrcGet);
        }
        if ((dirtyFlags & 0x5020L) != 0) {
            BindingAdapters.setImageViewResource(this.recordButton, viewmodelViewStatusSnapSrcGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.playbackView, playbackViewDrawable);
        }
        if ((dirtyFlags & 0x5200L) != 0) {
            this.playbackView.setVisibility(playbackViewVisibility);
        }
        if ((dirtyFlags & 0x5002L) != 0) {
            BindingAdapters.setImageViewResource(this.splitView, viewmodelViewStatusSplitSrcGet);
        }
        if ((dirtyFlags & 0x5040L) != 0) {
            BindingAdapters.setImageViewResource(this.soundView, viewmodelViewStatusSoundSrcGet);
        }
        if ((dirtyFlags & 0x5001L) != 0) {
            this.soundView.setVisibility(soundViewVisibility);
        }
        if ((dirtyFlags & 0x5800L) != 0) {
            BindingAdapters.setImageViewResource(this.talkView, viewmodelViewStatusTalkSrcGet);
        }
        if ((dirtyFlags & 0x5008L) != 0) {
            this.talkView.setVisibility(talkViewVisibility);
        }
        if ((dirtyFlags & 0x5010L) != 0) {
            this.groupView.setVisibility(groupViewVisibility);
        }
    }

    /**
     * Called by every click wrapper with the id given at construction. Ids 1 to 10 each call one
     * view-model action, and any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        boolean viewmodelNonNull = false;
        // The view model is read at click time, not captured earlier, so a click after
        // setViewmodel(null) is simply ignored and a replaced view model receives later clicks.
        com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;
        switch(sourceId) {
            case 1: {

                viewmodelNonNull = viewmodel != null;
                if (viewmodelNonNull) {
                    viewmodel.onDevice();
                }
                break;
            }
            case 2: {

                viewmodelNonNull = viewmodel != null;
                if (viewmodelNonNull) {
                    viewmodel.onCapture();
                }
                break;
            }
            case 3: {

                viewmodelNonNull = viewmodel != null;
                if (viewmodelNonNull) {
                    viewmodel.onRecord();
                }
                break;
            }
            case 4: {

                viewmodelNonNull = viewmodel != null;
                if (viewmodelNonNull) {
                    viewmodel.onSplit();
                }
                break;
            }
            case 5: {

                viewmodelNonNull = viewmodel != null;
                if (viewmodelNonNull) {
                    viewmodel.onSound();
                }
                break;
            }
            case 6: {

                viewmodelNonNull = viewmodel != null;
                if (viewmodelNonNull) {
                    viewmodel.onChangeOrientation();
                }
                break;
            }
            case 7: {

                viewmodelNonNull = viewmodel != null;
                if (viewmodelNonNull) {
                    viewmodel.onDeviceTalk();
                }
                break;
            }
            case 8: {

                viewmodelNonNull = viewmodel != null;
                if (viewmodelNonNull) {
                    viewmodel.onProportion();
                }
                break;
            }
            case 9: {

                viewmodelNonNull = viewmodel != null;
                if (viewmodelNonNull) {
                    viewmodel.onFavor();
                }
                break;
            }
            case 10: {

                viewmodelNonNull = viewmodel != null;
                if (viewmodelNonNull) {
                    // Id 10 comes only from mCallback10, which the full-rebind pass attaches to
                    // playbackView.
                    viewmodel.intent2RemotePlayBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
