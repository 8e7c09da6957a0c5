/*
 * Drives the remote settings title bar from a SettingPageViewModel. Setters and observable change
 * callbacks set bits in a shared dirty mask; executeBindings clears the mask and updates only the
 * affected views. The refresh and save buttons can be shown or hidden, the save icon and its
 * clickability follow saveEnable, and the title comes from an integer resource observable. Clicks
 * on the back, refresh and save buttons go through OnClickListener objects keyed 1 to 3 into
 * _internalCallbackOnClick, which calls the matching view model method.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel;

public class LayoutRemoteTitleBindingImpl extends LayoutRemoteTitleBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        // Lists views that carry an id but no binding expression, so mapBindings puts them at
        // indices 5, 6 and 7 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.remote_setting_toolbar, 5);
        sViewsWithIds.put(R.id.status_bar_view, 6);
        sViewsWithIds.put(R.id.badge_icon, 7);
    }

    public LayoutRemoteTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indices 1 to 4 come from views with binding expressions (index 0 being the
        // root), and 5 to 7 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // The 4 reserves observable slots 0 to 3 for saveEnable, titleRes, saveVisible and
        // showRefreshBtn, matching onFieldChange.
        super(bindingComponent, root, 4
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (com.dallatia.camviewplus.customwidget.MarqueeTextView) bindings[2]
            , (android.view.View) bindings[6]
            , (ImageView) bindings[7]
            );
        // Clears the tags used to locate these views while building the bindings array.
        this.backButton.setTag(null);
        this.refreshButton.setTag(null);
        this.saveButton.setTag(null);
        this.toolbar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 1 back, 2
        // refresh, 3 save.
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first bind, which also attaches the back and refresh click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone forces a full refresh, because it is part of every group mask in
                // executeBindings (0x31, 0x32, 0x34, 0x38) and is the only bit that attaches the
                // back and refresh listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only titleVm is recognised; any other id returns false and changes nothing.
        if (com.dallatia.camviewplus.BR.titleVm == variableId) {
            setTitleVm((SettingPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleVm(@Nullable SettingPageViewModel titleVm) {
        this.titleVm = titleVm;
        synchronized(this) {
            // Bit 0x10 is in every group mask, so a new view model re-reads all four observables
            // and moves their registrations to the new instance.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.titleVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here match the first argument of updateLiveDataRegistration and
        // updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleVmSaveEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleVmTitleNameObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeTitleVmShowSaveBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeTitleVmShowRefreshBtn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleVmSaveEnable(androidx.lifecycle.LiveData<java.lang.Boolean> TitleVmSaveEnable, int fieldId) {
        // Only a whole-object change (BR._all) marks saveEnable dirty; other field ids return
        // false and request no rebind.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleVmTitleNameObservable(androidx.databinding.ObservableInt TitleVmTitleNameObservable, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleVmShowSaveBtn(androidx.databinding.ObservableBoolean TitleVmShowSaveBtn, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleVmShowRefreshBtn(androidx.databinding.ObservableBoolean TitleVmShowRefreshBtn, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock so that changes made during this bind
            // set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> titleVmSaveEnable = null;
        boolean titleVmSaveEnableValue = false;
        int titleVmTitleNameObservableGet = 0;
        androidx.databinding.ObservableBoolean titleVmShowSaveBtn = null;
        boolean titleVmShowSaveBtnGet = false;
        SettingPageViewModel titleVm = this.titleVm;
        androidx.databinding.ObservableBoolean titleVmShowRefreshBtn = null;
        boolean titleVmShowRefreshBtnGet = false;
        androidx.databinding.ObservableInt titleVmTitleNameObservable = null;
        android.graphics.drawable.Drawable saveButtonDrawable = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is saveEnable, the view model, or a full refresh; a change to saveEnable alone
            // (0x1) reaches this group and no other.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read TitleVm.saveEnable
                    titleVmSaveEnable = (titleVm != null) ? titleVm.getSaveEnable() : null;
                    // Slot 0 follows the current saveEnable LiveData; a null view model or
                    // LiveData yields false, so the disabled icon is shown.
                    updateLiveDataRegistration(0, titleVmSaveEnable);

                    // read TitleVm.saveEnable.getValue()
                    titleVmSaveEnableValue = androidx.databinding.ViewDataBinding.safeUnbox(titleVmSaveEnable != null ? titleVmSaveEnable.getValue() : null);

                if((dirtyFlags & 0x31L) != 0) {
                    if(titleVmSaveEnableValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read TitleVm.saveEnable.getValue() ? ic_remote_setting_save : ic_remote_setting_save_disable
                    saveButtonDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.saveButton.getContext(), titleVmSaveEnableValue ? R.drawable.ic_remote_setting_save : R.drawable.ic_remote_setting_save_disable);
            }
            // The title is an integer resource id from titleRes; without a view model or
            // observable the value stays 0.
            if ((dirtyFlags & 0x32L) != 0) {

                        // read TitleVm.titleNameObservable
                        titleVmTitleNameObservable = (titleVm != null) ? titleVm.titleRes : null;
                        // updateRegistration is used for the Observable fields, while saveEnable,
                        // a LiveData, uses updateLiveDataRegistration.
                        updateRegistration(1, titleVmTitleNameObservable);
                        // read TitleVm.titleNameObservable.get()
                        titleVmTitleNameObservableGet = ((titleVmTitleNameObservable != null) ? titleVmTitleNameObservable.get() : 0);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                        // read TitleVm.showSaveBtn
                        titleVmShowSaveBtn = (titleVm != null) ? titleVm.saveVisible : null;
                        updateRegistration(2, titleVmShowSaveBtn);
                        // read TitleVm.showSaveBtn.get()
                        titleVmShowSaveBtnGet = ((titleVmShowSaveBtn != null) ? titleVmShowSaveBtn.get() : false);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                        // read TitleVm.showRefreshBtn
                        titleVmShowRefreshBtn = (titleVm != null) ? titleVm.showRefreshBtn : null;
                        updateRegistration(3, titleVmShowRefreshBtn);
                        // read TitleVm.showRefreshBtn.get()
                        titleVmShowRefreshBtnGet = ((titleVmShowRefreshBtn != null) ? titleVmShowRefreshBtn.get() : false);
            }
        }

        // Only a full refresh sets 0x20, so these two listeners are set once per invalidateAll,
        // not each time the view model changes; their callbacks read the current titleVm when
        // clicked.
        if ((dirtyFlags & 0x20L) != 0) {

            this.backButton.setOnClickListener(mCallback1);
            this.refreshButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Visibility comes from showRefreshBtn, which is false when no view model is bound.
            app.binding.BindingAdapters.bindVisibility(this.refreshButton, titleVmShowRefreshBtnGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.saveButton, saveButtonDrawable);
            // Attaches the save listener and sets the button clickable only while saveEnable is
            // true, so a disabled save ignores taps.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.saveButton, mCallback3, titleVmSaveEnableValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Save visibility follows saveVisible separately from saveEnable, so the button can be
            // visible but not clickable.
            app.binding.BindingAdapters.bindVisibility(this.saveButton, titleVmShowSaveBtnGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Passes the value as a string resource id, not as literal text.
            this.titleText.setText(titleVmTitleNameObservableGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // titleVm
        SettingPageViewModel titleVm = this.titleVm;
        // titleVm != null
        boolean titleVmJavaLangObjectNull2 = false;
        // titleVm != null
        boolean titleVmJavaLangObjectNull4 = false;
        // titleVm != null
        boolean titleVmJavaLangObjectNull6 = false;

        // titleVm is read once into a local at entry; a click while no view model is bound does
        // nothing.
        switch (sourceId) {
            case 2: {
                // titleVm != null
                titleVmJavaLangObjectNull2 = (titleVm) != (null);
                if (titleVmJavaLangObjectNull2) {

                    // Refresh click, source id 2.
                    titleVm.onRefresh();
                }
                break;
            }
            case 3: {
                // titleVm != null
                titleVmJavaLangObjectNull4 = (titleVm) != (null);
                if (titleVmJavaLangObjectNull4) {

                    // Save click, source id 3; it arrives only while the button is clickable.
                    titleVm.onSave();
                }
                break;
            }
            case 1: {
                // titleVm != null
                titleVmJavaLangObjectNull6 = (titleVm) != (null);
                if (titleVmJavaLangObjectNull6) {

                    // Back click, source id 1.
                    titleVm.onBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): TitleVm.saveEnable
        flag 1 (0x2L): TitleVm.titleNameObservable
        flag 2 (0x4L): TitleVm.showSaveBtn
        flag 3 (0x8L): TitleVm.showRefreshBtn
        flag 4 (0x10L): TitleVm
        flag 5 (0x20L): null
    flag mapping end*/
}
