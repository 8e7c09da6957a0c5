/*
 * Connects the AI setup screen's views to a view model and keeps the save button image in step
 * with the view model's saveEnable LiveData. The constructor maps the layout's eleven views
 * through the id table, hands them to the superclass and calls invalidateAll, so the first binding
 * pass evaluates everything. setViewModel and changes to the observed LiveData only set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits, re-reads saveEnable, re-registers its observer and picks the enabled or disabled
 * save drawable. mDirtyFlags is the state shared between the setters, the observer callback and
 * the binding pass.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;

public class FragmentAiSetup2BindingImpl extends FragmentAiSetup2Binding {

    /**
     * No included layouts exist in this screen, so nothing is passed for them to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the bindings array. Slot 0 (the root) and slot 1 (the
        // save image) are not listed here. Both have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.ai_setup_iv_back, 3);
        sViewsWithIds.put(R.id.ai_setup_tv_title, 4);
        sViewsWithIds.put(R.id.ai_setup_iv_refresh, 5);
        sViewsWithIds.put(R.id.ai_setup_rv, 6);
        sViewsWithIds.put(R.id.ai_channel_copy, 7);
        sViewsWithIds.put(R.id.ai_channel_copy_tv, 8);
        sViewsWithIds.put(R.id.ai_channel_copy_iv, 9);
        sViewsWithIds.put(R.id.view_mask, 10);
    }
    /**
     * The root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAiSetup2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array size, covering slots 0 through 10, and 10 is the highest slot
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAiSetup2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: slot 0, used for viewModel.saveEnable.
        // The casts must match the slot assignments in sViewsWithIds, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.dallatia.camviewplus.customwidget.MarqueeTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[10]
            );
        this.aiSetupSave.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x4 alone satisfies the 0x7 mask
                // in executeBindings, which re-evaluates every expression.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false. A value that is not
        // an AiSetup2ViewModel throws ClassCastException at the cast.
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.AiSetup2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.AiSetup2ViewModel ViewModel) {
        // The reference is stored before the 0x2 bit is set, so the next pass reads the new model.
        // OR-ing keeps any pending saveEnable bit.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the saveEnable LiveData registered by updateLiveDataRegistration in
            // executeBindings. Other slots do not exist, so they fall through to false.
            case 0 :
                return onChangeViewModelSaveEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSaveEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSaveEnable, int fieldId) {
        // Only the BR._all notification marks saveEnable dirty. Returning true tells the
        // superclass to schedule a rebind.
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
        // Copying and clearing under the lock means a change arriving during the pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelSaveEnableGetValue = null;
        android.graphics.drawable.Drawable aiSetupSaveAndroidDrawableExAppCompatResourcesGetDrawableAiSetupSaveContextIcRemoteSettingSave = null;
        BaseRemoteSettingViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSaveEnable = null;

        // 0x7 combines the saveEnable change (0x1), the new view model (0x2) and the full rebind
        // (0x4), so any one of them recomputes the icon.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.saveEnable
                    viewModelSaveEnable = viewModel.getSaveEnable();
                }
                // Registering even a null LiveData replaces the observer in slot 0, so swapping or
                // clearing the view model stops updates from the old LiveData.
                updateLiveDataRegistration(0, viewModelSaveEnable);


                if (viewModelSaveEnable != null) {
                    // read viewModel.saveEnable.getValue()
                    viewModelSaveEnableGetValue = viewModelSaveEnable.getValue();
                }

                // safeUnbox turns a null value into false. A missing view model, a missing
                // LiveData or an unset value therefore all show the disabled icon.
                boolean viewModelSaveEnableGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveEnableGetValue);

            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSaveEnableGetValueBoolean0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // For example, saveEnable holding true loads ic_remote_setting_save, while false or
            // null loads ic_remote_setting_save_disable, both through the save image's own
            // context.
            if (viewModelSaveEnableGetValueBoolean0) {
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ai_setup_save.getContext(), R.drawable.ic_remote_setting_save)
                aiSetupSaveAndroidDrawableExAppCompatResourcesGetDrawableAiSetupSaveContextIcRemoteSettingSave = androidx.appcompat.content.res.AppCompatResources.getDrawable(aiSetupSave.getContext(), R.drawable.ic_remote_setting_save);
            }
            else {
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ai_setup_save.getContext(), R.drawable.ic_remote_setting_save_disable)
                aiSetupSaveAndroidDrawableExAppCompatResourcesGetDrawableAiSetupSaveContextIcRemoteSettingSave = androidx.appcompat.content.res.AppCompatResources.getDrawable(aiSetupSave.getContext(), R.drawable.ic_remote_setting_save_disable);
            }
        }
        // This uses the same mask as the computation above, so the image is only set in a pass
        // that actually computed the drawable.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.aiSetupSave, aiSetupSaveAndroidDrawableExAppCompatResourcesGetDrawableAiSetupSaveContextIcRemoteSettingSave);
        }
    }
    // dirty flag
    // 0x1: viewModel.saveEnable changed, 0x2: viewModel set, 0x4: full rebind,
    // 0x8 / 0x10: disabled / enabled save icon branch
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
