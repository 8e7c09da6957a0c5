/*
 * Binds the stream settings screen to a RemoteSettingStreamModel: the save icon's enabled state
 * and drawable follow the model's isSaveEnable LiveData, and taps on refresh and save call
 * refresh() and saveData(). Setting the model, or a change to isSaveEnable, sets bits in
 * mDirtyFlags and asks for a rebind; executeBindings takes the bits under the lock and updates
 * only what they cover. Click listeners are attached on the invalidate-all pass, and the click
 * handler reads mViewModel at tap time. The title is stored but never read while binding.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.R;

public class RemoteSettingStreamFragmentBindingImpl extends RemoteSettingStreamFragmentBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no binding expressions get fixed slots 3 to 6; ivRefresh and ivSave,
        // which carry expressions, take slots 1 and 2, and the root takes slot 0.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.stream_iv_back, 4);
        sViewsWithIds.put(R.id.stream_type, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public RemoteSettingStreamFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root, the two tagged icons and the four views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RemoteSettingStreamFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the isSaveEnable LiveData, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivRefresh.setTag(null);
        this.ivSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        // Sets the flags to 0x8, replacing the all-ones initializer, so the first pass attaches
        // the listeners and computes the save icon state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Returns false for ids other than BR.title and BR.viewModel, so the caller learns this
        // layout lacks that variable; a value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.title == variableId) {
            setTitle((com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel) variable);
        }
        else if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingStreamModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel Title) {
        // Only stores the value: no dirty bit or rebind follows, and executeBindings never reads
        // mTitle.
        this.mTitle = Title;
    }
    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingStreamModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside mask 0xd, so a new model, or null, re-registers the isSaveEnable
            // slot and redraws the save icon, while the listeners stay as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSaveEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSaveEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSaveEnable, int fieldId) {
        // Only a whole-value change (BR._all) marks 0x1; other field ids return false and leave
        // the flags untouched.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets changes during this pass set new
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingStreamModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSaveEnable = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableIvSaveContextIvSaveEnableJavaLangObjectIntegerRCDrawableIcRemoteSettingSaveRCIntegerRCDrawableIcRemoteSettingSaveDisable = null;
        android.content.Context ivSaveContext = null;
        java.lang.Boolean viewModelIsSaveEnableGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSaveEnableGetValue = false;

        // 0xd is 0x8|0x4|0x1: invalidate all, a new model, or a new isSaveEnable value. Example:
        // the model posts true, so 0x1 is set, the value unboxes to true, and the save icon
        // becomes enabled with ic_remote_setting_save.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSaveEnable
                    viewModelIsSaveEnable = viewModel.isSaveEnable;
                }
                // Called even when viewModel is null, so slot 0 always follows the current model's
                // LiveData or none.
                updateLiveDataRegistration(0, viewModelIsSaveEnable);


                // A null model or a LiveData with no value leaves the Boolean null, which
                // safeUnbox turns into false, so saving shows as disabled.
                if (viewModelIsSaveEnable != null) {
                    // read viewModel.isSaveEnable.getValue()
                    viewModelIsSaveEnableGetValue = viewModelIsSaveEnable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSaveEnable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsSaveEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSaveEnableGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSaveEnableGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read ivSave.getContext()
                ivSaveContext = ivSave.getContext();

                // save icon, or its disabled variant when saving is not possible
                androidxAppcompatContentResResourcesGetDrawableIvSaveContextIvSaveEnableJavaLangObjectIntegerRCDrawableIcRemoteSettingSaveRCIntegerRCDrawableIcRemoteSettingSaveDisable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSaveContext, ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSaveEnableGetValue) ? (R.drawable.ic_remote_setting_save) : (R.drawable.ic_remote_setting_save_disable)));
        }
        // Listeners go on only in the invalidate-all pass; because the callbacks look up
        // mViewModel when tapped, they stay valid across model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivRefresh.setOnClickListener(mCallback1);
            this.ivSave.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Enabled state and drawable come from the same unboxed value, so after each pass the
            // icon and its clickability agree.
            this.ivSave.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSaveEnableGetValue);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSave, androidxAppcompatContentResResourcesGetDrawableIvSaveContextIvSaveEnableJavaLangObjectIntegerRCDrawableIcRemoteSettingSaveRCIntegerRCDrawableIcRemoteSettingSaveDisable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with in the constructor; an unknown id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingStreamModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A tap with no model set is ignored rather than failing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.refresh();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingStreamModel viewModel = mViewModel;



                // As with refresh, saveData is skipped when no model is set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.saveData();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.isSaveEnable
        0x4L: viewModel
        0x8L: invalidate all
        0x10L: isSaveEnable is false
        0x20L: isSaveEnable is true
    flag mapping end*/
}
