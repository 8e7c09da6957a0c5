/*
 * Keeps a TalkViewModel's five observable fields and its touch listener in sync with the talk
 * panel through one long of dirty bits. A setter or observable change sets one bit under the
 * object lock and requests a rebind. executeBindings later snapshots and clears the bits, re-reads
 * only the values whose bit is set, re-registers observers for them and pushes the values into the
 * views. The view-model bit 0x20 and the full-refresh bit 0x40 are part of every mask, so either
 * one re-reads everything. The three click wrappers are built once and forward to whatever model
 * is current when a click happens.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.binding.BindingAdapters;

/**
 * Binds a TalkViewModel to the talk panel: while it talks both ways (showFullTalk) the talk name,
 * the earpiece notice (fullDuplexVisibility), the speaker button (speakerSrc, onSpeaker) and the
 * end-call button (onEndCall); otherwise the press-to-talk button (talkSrc, onTouchListener) and
 * the close button (onClose).
 */
public class TalkViewBindingImpl extends TalkViewBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the chronometer needs an explicit id entry: it takes slot 9, while slots 0 to 8
        // hold the root and the views that carry expressions.
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.talk_dev_time, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shown (VISIBLE) when showFullTalk is true, and GONE otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Its visibility is set directly from fullDuplexVisibility, so that field must hold a View
     * visibility constant.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Gets the opposite visibility to mboundView1, so after each showFullTalk update exactly one
     * of the two panels is visible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public TalkViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root is 0, the expression views are 1 to 8 and the chronometer is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TalkViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots used by onFieldChange (0 to 4); the views follow
        // TalkViewBinding's parameter order, e.g. slot 7 is talkButton, slot 2 talkNameText and
        // slot 4 talkSpeakerButton.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Chronometer) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // mapBindings has used these tags to locate the views, so each one is cleared after the
        // view is stored.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.talkButton.setTag(null);
        this.talkCloseButton.setTag(null);
        this.talkEndCallButton.setTag(null);
        this.talkNameText.setTag(null);
        this.talkSpeakerButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Each wrapper reports its id to _internalCallbackOnClick (1 speaker, 2 end call, 3
        // close); they are built before invalidateAll so they are non-null when the first pass
        // attaches them.
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and is contained in every mask in executeBindings,
                // so it makes that pass re-read every property and reattach the click listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the flags hold before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the state
        // unchanged.
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.customwidget.talk.TalkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.customwidget.talk.TalkViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x20 belongs to every field mask (0x61, 0x62, 0x64, 0x68, 0x70, 0x60), so swapping
            // the model re-reads and re-registers all of its fields. It omits 0x40, so click
            // listeners are not reattached; they read mViewModel at click time anyway.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding's viewModel property about the swap before scheduling
        // the pass that reads the new model.
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings (0 talkSrc, 1
        // speakerSrc, 2 talkName, 3 showFullTalk, 4 fullDuplexVisibility); returning true tells
        // the superclass a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTalkSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelSpeakerSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTalkName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowFullTalk((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelFullDuplexVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTalkSrc(androidx.databinding.ObservableInt ViewModelTalkSrc, int fieldId) {
        // Only a change reported as BR._all marks the bit; any other field id returns false and
        // schedules nothing.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeakerSrc(androidx.databinding.ObservableInt ViewModelSpeakerSrc, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTalkName(androidx.databinding.ObservableField<java.lang.String> ViewModelTalkName, int fieldId) {
        // A set on talkName sets bit 0x4, and 0x4 matches only the 0x64 mask, so the next pass
        // refreshes just the name text.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFullTalk(androidx.databinding.ObservableBoolean ViewModelShowFullTalk, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullDuplexVisibility(androidx.databinding.ObservableInt ViewModelFullDuplexVisibility, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a change arriving while views are being updated
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every value in this pass comes from the same
        // model even if setViewModel runs meanwhile.
        com.dallatia.camviewplus.customwidget.talk.TalkViewModel viewModel = mViewModel;
        ObservableInt viewModelTalkSrc = null;
        int viewModelTalkSrcGet = 0;
        ObservableInt viewModelSpeakerSrc = null;
        int viewModelSpeakerSrcGet = 0;
        ObservableField<java.lang.String> viewModelTalkName = null;
        java.lang.String viewModelTalkNameGet = null;
        ObservableBoolean viewModelShowFullTalk = null;
        boolean viewModelShowFullTalkGet = false;
        int viewModelShowFullTalkViewVISIBLEViewGONE = 0;
        int viewModelShowFullTalkViewGONEViewVISIBLE = 0;
        ObservableInt viewModelFullDuplexVisibility = null;
        int viewModelFullDuplexVisibilityGet = 0;
        android.view.View.OnTouchListener viewModelOnTouchListener = null;

        // 0x7f covers bits 0 to 6; bits 7 and 8 are only derived inside this pass, so with none of
        // the low bits set nothing is read or written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 joins the talkSrc bit with the model and full-refresh bits; e.g. after
            // setViewModel the flags are 0x20, and 0x20 & 0x61 is non-zero, so talkSrc is re-read.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.talkSrc
                        viewModelTalkSrc = viewModel.talkSrc;
                    }
                    // Moves the observer in slot 0 to the current ObservableInt and drops the old
                    // one; with no model it registers null, so nothing is watched and the value
                    // stays 0.
                    updateRegistration(0, viewModelTalkSrc);


                    if (viewModelTalkSrc != null) {
                        // read viewModel.talkSrc.get()
                        viewModelTalkSrcGet = viewModelTalkSrc.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.speakerSrc
                        viewModelSpeakerSrc = viewModel.speakerSrc;
                    }
                    updateRegistration(1, viewModelSpeakerSrc);


                    if (viewModelSpeakerSrc != null) {
                        // read viewModel.speakerSrc.get()
                        viewModelSpeakerSrcGet = viewModelSpeakerSrc.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.talkName
                        viewModelTalkName = viewModel.talkName;
                    }
                    updateRegistration(2, viewModelTalkName);


                    if (viewModelTalkName != null) {
                        // read viewModel.talkName.get()
                        viewModelTalkNameGet = viewModelTalkName.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showFullTalk
                        viewModelShowFullTalk = viewModel.showFullTalk;
                    }
                    updateRegistration(3, viewModelShowFullTalk);


                    if (viewModelShowFullTalk != null) {
                        // read viewModel.showFullTalk.get()
                        viewModelShowFullTalkGet = viewModelShowFullTalk.get();
                    }
                // Bits 0x100 and 0x80 are set only in the local copy, to record which branch
                // showFullTalk took.
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelShowFullTalkGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.showFullTalk.get() ? View.VISIBLE : View.GONE
                    viewModelShowFullTalkViewVISIBLEViewGONE = ((viewModelShowFullTalkGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.showFullTalk.get() ? View.GONE : View.VISIBLE
                    viewModelShowFullTalkViewGONEViewVISIBLE = ((viewModelShowFullTalkGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullDuplexVisibility
                        viewModelFullDuplexVisibility = viewModel.fullDuplexVisibility;
                    }
                    updateRegistration(4, viewModelFullDuplexVisibility);


                    if (viewModelFullDuplexVisibility != null) {
                        // read viewModel.fullDuplexVisibility.get()
                        viewModelFullDuplexVisibilityGet = viewModelFullDuplexVisibility.get();
                    }
            }
            // onTouchListener is a plain field, not an observable, so it is re-read only on a
            // model swap or a full refresh (0x60); assigning a new listener on the same model
            // reaches the button only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onTouchListener
                        viewModelOnTouchListener = viewModel.onTouchListener;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(viewModelShowFullTalkViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelShowFullTalkViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.talkNameText, viewModelTalkNameGet);
        }
        // The int is passed straight to setVisibility; with no model it stays 0, which is
        // View.VISIBLE, so the notice shows.
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(viewModelFullDuplexVisibilityGet);
        }
        // With no model the resource id passed for the speaker button is 0; the same holds for the
        // talk button below.
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            BindingAdapters.setImageViewResource(this.talkSpeakerButton, viewModelSpeakerSrcGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            BindingAdapters.setImageViewResource(this.talkButton, viewModelTalkSrcGet);
        }
        // TalkViewModel's static setOnTouchListener receives the talk button and the listener,
        // which is null when there is no model.
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            com.dallatia.camviewplus.customwidget.talk.TalkViewModel.setOnTouchListener(this.talkButton, viewModelOnTouchListener);
        }
        // Runs only on the full-refresh bit that invalidateAll sets; the listeners never need
        // rebinding because each click looks up mViewModel when it happens.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.talkSpeakerButton.setOnClickListener(mCallback1);
            this.talkEndCallButton.setOnClickListener(mCallback2);
            this.talkCloseButton.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener wrapper in the constructor; an id other
        // than 1, 2 or 3 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.customwidget.talk.TalkViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The model is copied and then null-checked, so a click that arrives before
                // setViewModel, or after the model is cleared, is dropped instead of throwing;
                // cases 2 and 3 work the same way.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSpeaker();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.customwidget.talk.TalkViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEndCall();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.customwidget.talk.TalkViewModel viewModel = mViewModel;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.talkSrc
        flag 1 (0x2L): viewModel.speakerSrc
        flag 2 (0x3L): viewModel.talkName
        flag 3 (0x4L): viewModel.showFullTalk
        flag 4 (0x5L): viewModel.fullDuplexVisibility
        flag 5 (0x6L): viewModel
        flag 6 (0x7L): null
        flag 7 (0x8L): viewModel.showFullTalk.get() ? View.VISIBLE : View.GONE
        flag 8 (0x9L): viewModel.showFullTalk.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
