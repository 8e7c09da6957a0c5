/*
 * Implements the password-change binding: it locates the views, keeps them in step with a
 * DeviceModifyPswViewModel, and sends input and clicks back to it. Each observable the model
 * exposes gets a slot and a dirty bit. A notification sets the bit in onFieldChange, the base
 * class schedules executeBindings, and that pass snapshots and clears the bits and updates only
 * the views whose bits are set. The four password fields are two-way: the model's text is written
 * in on rebind, and typed text is pushed back by inverse listeners. The three clickable labels
 * share one callback that dispatches on a source id.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dallatia.camviewplus.deviceedit.DeviceModifyPswViewModel;

/**
 * Implements ClickCallback so that each of the three click listeners made in the constructor hands
 * its click back to _internalCallbackOnClick along with its own source id.
 */
public class DeviceModifyPswBindingImpl extends DeviceModifyPswBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the toolbar layout, whose binding will occupy index 14 of the
        // 23-entry bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {14},
            new int[] {com.dallatia.camviewplus.R.layout.toolbar_layout});
        // Views that have ids but no binding expressions are placed by id at indexes 15 to 22.
        // Indexes 1 to 13 hold the views found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.constraint, 15);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.tv_new_password_text, 16);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.tv_verify_text, 17);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.cb_same_as_record_psw, 18);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.tv_same_as_record_psw, 19);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.tv_max_login_num, 20);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.sp_max_login_num, 21);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.tv_same_as_ipc_psw, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once in the constructor and attached at each full rebind; their ids 1, 2 and 3
     * select the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Inverse half of the two-way text binding for the activation field: after the text changes,
     * the current string is copied into the model. If no model is set, the typed text is dropped.
     */
    private InverseBindingListener activationPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.activationPassword
            //         is viewModel.setActivationPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordActivation);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            DeviceModifyPswViewModel viewModel = DeviceModifyPswBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setActivationPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for the new-password field, feeding setNewPassword.
     */
    private InverseBindingListener newPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword
            //         is viewModel.setNewPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordNew);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            DeviceModifyPswViewModel viewModel = DeviceModifyPswBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setNewPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for the original-password field, feeding setOriginalPassword.
     */
    private InverseBindingListener originalPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.originalPassword
            //         is viewModel.setOriginalPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordOriginal);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            DeviceModifyPswViewModel viewModel = DeviceModifyPswBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setOriginalPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for the confirmation field, feeding setVerifyPassword.
     */
    private InverseBindingListener verifyPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyPassword
            //         is viewModel.setVerifyPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordVerify);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            DeviceModifyPswViewModel viewModel = DeviceModifyPswBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setVerifyPassword(((java.lang.String) callbackArg_0));
            }
        }
    };

    public DeviceModifyPswBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and fills a 23-slot array using the include
        // and id tables above. The private constructor then takes views out of that array by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DeviceModifyPswBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, ids 0 to 6, matching the cases in onFieldChange.
        // The argument order must follow the base constructor's parameters, so each index here
        // decides which widget a public field holds; for example, index 18 becomes
        // checkBoxSameAsRecordPsw and index 13 becomes tvModify.
        super(bindingComponent, root, 7
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.dallatia.camviewplus.customwidget.PasswordView) bindings[8]
            , (com.dallatia.camviewplus.customwidget.PasswordView) bindings[5]
            , (com.dallatia.camviewplus.customwidget.PasswordView) bindings[3]
            , (com.dallatia.camviewplus.customwidget.PasswordView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner) bindings[21]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the marker tags that let mapBindings find these views, so those markers do not
        // stay on the views.
        this.checkBoxSynDeviceIpcPwd.setTag(null);
        this.passwordActivation.setTag(null);
        this.passwordNew.setTag(null);
        this.passwordOriginal.setTag(null);
        this.passwordVerify.setTag(null);
        this.layoutMaxLoginNum.setTag(null);
        this.layoutSynDeviceIpcPwd.setTag(null);
        this.layoutSynActivationPwd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar binding a child of this one; its pending work is run from
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.toolbarLayout);
        this.tvActivationPwd.setTag(null);
        this.tvOriginalPasswordText.setTag(null);
        this.tvRuleFirst.setTag(null);
        this.tvRuleNext.setTag(null);
        this.tvModify.setTag(null);
        // Tags the root with this binding, which is how the library finds an existing binding for
        // this view later.
        setRootTag(root);
        // listeners
        mCallback5 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        // Called last so that every field and listener exists before the first binding pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-rebind bit 0x100. Every block in
                // executeBindings tests a mask containing 0x100, so all views refresh and the
                // watchers and click listeners are installed again.
                mDirtyFlags = 0x100L;
        }
        // The toolbar keeps its own dirty state, so it is invalidated separately.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The same lock guards every read and write of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, even when this binding's
        // own flags are clear.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Generic entry for callers that only know a BR id. It returns false for every id except
        // BR.viewModel, which tells the caller the variable does not exist in this layout.
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.deviceedit.DeviceModifyPswViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.deviceedit.DeviceModifyPswViewModel ViewModel) {
        // The field is assigned before the dirty bit is set, so the pass that follows reads the
        // new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every mask of executeBindings except the block that tests 0x100
            // alone. A new model, or null, therefore re-reads every observable and password
            // string, while the listeners stay in place because they read this.viewModel when they
            // fire.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of the binding's own bindable viewModel property, separately from
        // scheduling the view update.
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding observes the same lifecycle as this one.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowMaxLoginNum((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSynDeviceIPCPwdCheckBox((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsFirstLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowSynActivationPwdCheckBox((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowSynDeviceIPCPwdCheckBox((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 6 :
                return onChangeViewModelIsShowActivationPwd((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowMaxLoginNum(androidx.databinding.ObservableBoolean ViewModelIsShowMaxLoginNum, int fieldId) {
        // Only BR._all counts, which is the id an ObservableBoolean sends when its value is set.
        // Any other field id is ignored, so no rebind follows; the handlers below apply the same
        // rule to their own bits.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSynDeviceIPCPwdCheckBox(androidx.databinding.ObservableBoolean ViewModelSynDeviceIPCPwdCheckBox, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFirstLogin(androidx.databinding.ObservableBoolean ViewModelIsFirstLogin, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowSynActivationPwdCheckBox(androidx.databinding.ObservableBoolean ViewModelIsShowSynActivationPwdCheckBox, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowSynDeviceIPCPwdCheckBox(androidx.databinding.ObservableBoolean ViewModelIsShowSynDeviceIPCPwdCheckBox, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the toolbar binding sets bit 0x20. That bit is outside every
     * view-update mask, so it leads only to the executeBindingsOn call at the end of the pass.
     */
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowActivationPwd(androidx.databinding.ObservableBoolean ViewModelIsShowActivationPwd, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a notification that arrives
            // during the pass sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsFirstLoginViewGONEViewVISIBLE = 0;
        int viewModelIsShowMaxLoginNumViewVISIBLEViewGONE = 0;
        boolean viewModelSynDeviceIPCPwdCheckBoxGet = false;
        java.lang.String viewModelVerifyPasswordGet = null;
        java.lang.String viewModelNewPasswordGet = null;
        int viewModelIsShowSynActivationPwdCheckBoxViewVISIBLEViewGONE = 0;
        boolean viewModelIsFirstLoginGet = false;
        boolean viewModelIsFirstLoginNot = false;
        int viewModelIsShowActivationPwdViewVISIBLEViewGONE = 0;
        int viewModelIsShowSynDeviceIPCPwdCheckBoxViewVISIBLEViewGONE = 0;
        int viewModelIsFirstLoginViewVISIBLEViewGONE = 0;
        int viewModelIsFirstLoginNotViewVISIBLEViewGONE = 0;
        boolean viewModelIsShowActivationPwdGet = false;
        boolean viewModelIsShowSynDeviceIPCPwdCheckBoxGet = false;
        java.lang.String viewModelOriginalPasswordGet = null;
        boolean viewModelIsShowSynActivationPwdCheckBoxGet = false;
        androidx.databinding.ObservableBoolean viewModelIsShowMaxLoginNum = null;
        androidx.databinding.ObservableBoolean viewModelSynDeviceIPCPwdCheckBox = null;
        androidx.databinding.ObservableBoolean viewModelIsFirstLogin = null;
        androidx.databinding.ObservableBoolean viewModelIsShowSynActivationPwdCheckBox = null;
        androidx.databinding.ObservableBoolean viewModelIsShowSynDeviceIPCPwdCheckBox = null;
        androidx.databinding.ObservableBoolean viewModelIsShowActivationPwd = null;
        com.dallatia.camviewplus.deviceedit.DeviceModifyPswViewModel viewModel = this.viewModel;
        boolean viewModelIsShowMaxLoginNumGet = false;
        java.lang.String viewModelActivationPasswordGet = null;

        // 0x1df covers bits 0x1 through 0x100 except 0x20, so a change that touches only the
        // toolbar skips reading the model.
        if ((dirtyFlags & 0x1dfL) != 0) {


            // Each block tests its own bit plus 0x80 and 0x100. For example, flags of 0x1 re-read
            // only maxLoginNumVisible, while a new model (0x80) re-reads every block.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowMaxLoginNum
                        viewModelIsShowMaxLoginNum = viewModel.maxLoginNumVisible;
                    }
                    // Moves slot 0's listener onto the current observable. With a null model this
                    // unregisters it, the value stays false, and layoutMaxLoginNum becomes GONE.
                    updateRegistration(0, viewModelIsShowMaxLoginNum);
                    if (viewModelIsShowMaxLoginNum != null) {
                        // read viewModel.isShowMaxLoginNum.get()
                        viewModelIsShowMaxLoginNumGet = viewModelIsShowMaxLoginNum.get();
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelIsShowMaxLoginNumGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read viewModel.isShowMaxLoginNum ? View.VISIBLE : View.GONE
                    viewModelIsShowMaxLoginNumViewVISIBLEViewGONE = ((viewModelIsShowMaxLoginNumGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.synDeviceIPCPwdCheckBox
                        viewModelSynDeviceIPCPwdCheckBox = viewModel.ipcDevPasswordSync;
                    }
                    updateRegistration(1, viewModelSynDeviceIPCPwdCheckBox);
                    if (viewModelSynDeviceIPCPwdCheckBox != null) {
                        // read viewModel.synDeviceIPCPwdCheckBox.get()
                        viewModelSynDeviceIPCPwdCheckBoxGet = viewModelSynDeviceIPCPwdCheckBox.get();
                    }
            }
            // One flag drives four views. With isFirstLogin true, the original-password field and
            // its label and tvRuleFirst are GONE and tvRuleNext is VISIBLE. With false, which is
            // also the result when there is no model, it is the reverse.
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isFirstLogin
                        viewModelIsFirstLogin = viewModel.isFirstLogin;
                    }
                    updateRegistration(2, viewModelIsFirstLogin);
                    if (viewModelIsFirstLogin != null) {
                        // read viewModel.isFirstLogin.get()
                        viewModelIsFirstLoginGet = viewModelIsFirstLogin.get();
                    }
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelIsFirstLoginGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read viewModel.isFirstLogin ? View.VISIBLE : View.GONE
                    viewModelIsFirstLoginViewVISIBLEViewGONE = ((viewModelIsFirstLoginGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !viewModel.isFirstLogin
                    viewModelIsFirstLoginNot = !viewModelIsFirstLoginGet;
                    // read viewModel.isFirstLogin ? View.GONE : View.VISIBLE
                    viewModelIsFirstLoginViewGONEViewVISIBLE = ((viewModelIsFirstLoginGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelIsFirstLoginNot) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read !viewModel.isFirstLogin ? View.VISIBLE : View.GONE
                    viewModelIsFirstLoginNotViewVISIBLEViewGONE = ((viewModelIsFirstLoginNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // activationPwdVisible controls only the sync-activation row (layoutSynActivationPwd).
            // The activation field itself follows isShowActivationPwd, handled further down.
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowSynActivationPwdCheckBox
                        viewModelIsShowSynActivationPwdCheckBox = viewModel.activationPwdVisible;
                    }
                    updateRegistration(3, viewModelIsShowSynActivationPwdCheckBox);
                    if (viewModelIsShowSynActivationPwdCheckBox != null) {
                        // read viewModel.isShowSynActivationPwdCheckBox.get()
                        viewModelIsShowSynActivationPwdCheckBoxGet = viewModelIsShowSynActivationPwdCheckBox.get();
                    }
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelIsShowSynActivationPwdCheckBoxGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read viewModel.isShowSynActivationPwdCheckBox ? View.VISIBLE : View.GONE
                    viewModelIsShowSynActivationPwdCheckBoxViewVISIBLEViewGONE = ((viewModelIsShowSynActivationPwdCheckBoxGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowSynDeviceIPCPwdCheckBox
                        viewModelIsShowSynDeviceIPCPwdCheckBox = viewModel.ipcDevPasswordSyncVisible;
                    }
                    updateRegistration(4, viewModelIsShowSynDeviceIPCPwdCheckBox);
                    if (viewModelIsShowSynDeviceIPCPwdCheckBox != null) {
                        // read viewModel.isShowSynDeviceIPCPwdCheckBox.get()
                        viewModelIsShowSynDeviceIPCPwdCheckBoxGet = viewModelIsShowSynDeviceIPCPwdCheckBox.get();
                    }
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelIsShowSynDeviceIPCPwdCheckBoxGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.isShowSynDeviceIPCPwdCheckBox ? View.VISIBLE : View.GONE
                    viewModelIsShowSynDeviceIPCPwdCheckBoxViewVISIBLEViewGONE = ((viewModelIsShowSynDeviceIPCPwdCheckBoxGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowActivationPwd
                        viewModelIsShowActivationPwd = viewModel.isShowActivationPwd;
                    }
                    updateRegistration(6, viewModelIsShowActivationPwd);
                    if (viewModelIsShowActivationPwd != null) {
                        // read viewModel.isShowActivationPwd.get()
                        viewModelIsShowActivationPwdGet = viewModelIsShowActivationPwd.get();
                    }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelIsShowActivationPwdGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read viewModel.isShowActivationPwd ? View.VISIBLE : View.GONE
                    viewModelIsShowActivationPwdViewVISIBLEViewGONE = ((viewModelIsShowActivationPwdGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The password strings come from plain getters with no observable registration. They
            // reach the views only when the model is replaced or on a full rebind, not when the
            // model changes them later.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyPassword
                        viewModelVerifyPasswordGet = viewModel.getVerifyPassword();
                        // read viewModel.newPassword
                        viewModelNewPasswordGet = viewModel.getNewPassword();
                        // read viewModel.originalPassword
                        viewModelOriginalPasswordGet = viewModel.getOriginalPassword();
                        // read viewModel.activationPassword
                        viewModelActivationPasswordGet = viewModel.getActivationPassword();
                    }
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Checkbox state flows one way here: the model's value sets the box, and no listener
            // in this class writes the box's state back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxSynDeviceIpcPwd, viewModelSynDeviceIPCPwdCheckBoxGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when its text already matches,
            // which stops the watcher's write-back from starting another round of updates.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordActivation, viewModelActivationPasswordGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordNew, viewModelNewPasswordGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordOriginal, viewModelOriginalPasswordGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordVerify, viewModelVerifyPasswordGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The activation field and its label share one visibility value, so they always show
            // and hide together.
            this.passwordActivation.setVisibility(viewModelIsShowActivationPwdViewVISIBLEViewGONE);
            this.tvActivationPwd.setVisibility(viewModelIsShowActivationPwdViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Installed only when bit 0x100 is set, that is after construction or invalidateAll.
            // Watchers and click callbacks read the model when they fire, so replacing the model
            // does not require reinstalling them.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordActivation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, activationPasswordListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordNew, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordOriginal, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, originalPasswordListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordVerify, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verifyPasswordListener);
            this.tvRuleFirst.setOnClickListener(mCallback5);
            this.tvRuleNext.setOnClickListener(mCallback6);
            this.tvModify.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The original-password field and its label use the inverted first-login value,
            // tvRuleFirst the negated flag, and tvRuleNext the direct value, so exactly one of the
            // two rule labels is visible.
            this.passwordOriginal.setVisibility(viewModelIsFirstLoginViewGONEViewVISIBLE);
            this.tvOriginalPasswordText.setVisibility(viewModelIsFirstLoginViewGONEViewVISIBLE);
            this.tvRuleFirst.setVisibility(viewModelIsFirstLoginNotViewVISIBLEViewGONE);
            this.tvRuleNext.setVisibility(viewModelIsFirstLoginViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.layoutMaxLoginNum.setVisibility(viewModelIsShowMaxLoginNumViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.layoutSynDeviceIpcPwd.setVisibility(viewModelIsShowSynDeviceIPCPwdCheckBoxViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.layoutSynActivationPwd.setVisibility(viewModelIsShowSynActivationPwdCheckBoxViewVISIBLEViewGONE);
        }
        // Runs the included toolbar's pending bindings at the end of every pass, whichever bits
        // were set here.
        executeBindingsOn(toolbarLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        DeviceModifyPswViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickRule();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickRule();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.modifyDevicePassword();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowMaxLoginNum
        flag 1 (0x2L): viewModel.synDeviceIPCPwdCheckBox
        flag 2 (0x4L): viewModel.isFirstLogin
        flag 3 (0x8L): viewModel.isShowSynActivationPwdCheckBox
        flag 4 (0x10L): viewModel.isShowSynDeviceIPCPwdCheckBox
        flag 5 (0x20L): toolbarLayout
        flag 6 (0x40L): viewModel.isShowActivationPwd
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): full rebind
    flag mapping end*/
}
