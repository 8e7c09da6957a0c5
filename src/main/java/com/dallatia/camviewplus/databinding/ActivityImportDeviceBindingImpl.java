/*
 * Binds the import-device screen to an ImportDeviceModel: the model's select count drives both the
 * import button's enabled state and its text, and an included toolbar layout is a child binding.
 * The model itself is registered as an observable, so a selectCount property notification sets a
 * dirty bit and the next pass calls getSelectCount() again. Setters and callbacks only set bits in
 * mDirtyFlags; executeBindings takes and clears them, writes the button, then runs the toolbar's
 * bindings.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.serverlist.ImportDeviceModel;

public class ActivityImportDeviceBindingImpl extends ActivityImportDeviceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes toolbar_layout, whose binding lands in slot 2; the recycler
        // view has only an ID and goes to slot 3, and the import button in slot 1 carries the
        // expressions.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {com.dallatia.camviewplus.R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.import_device_recycview, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityImportDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityImportDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for the toolbar binding and 1 for the view model, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.importButton.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting only 0x8 forces a full pass, since 0x8 is inside the 0xe mask that guards every
     * write.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.serverlist.ImportDeviceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.serverlist.ImportDeviceModel ViewModel) {
        // Moves the slot-1 listener from the previous model to this one, or drops it when null, so
        // property changes on the model reach onChangeViewModel; the model must therefore be
        // observable.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((ImportDeviceModel) object, fieldId);
        }
        return false;
    }
    /**
     * A toolbar change sets 0x1, which no mask tests, so it only marks this binding pending; the
     * toolbar rebinds itself through executeBindingsOn.
     */
    private boolean onChangeToolbarLayout(ToolbarLayoutBinding object, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all (every property) sets 0x2 and BR.selectCount sets 0x4; both lie in the 0xe mask, and
     * notifications for any other property are ignored.
     */
    private boolean onChangeViewModel(ImportDeviceModel object, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.dallatia.camviewplus.BR.selectCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String importButtonText = null;
        com.dallatia.camviewplus.serverlist.ImportDeviceModel viewModel = mViewModel;
        boolean hasSelection = false;
        int selectCount = 0;

        // 0xe is 0x8, 0x4 and 0x2: a full rebind, a new model or a selectCount change. With a null
        // model the count stays 0, so the button is disabled and the text is formatted with 0.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getSelectCount()
                    selectCount = viewModel.getSelectCount();
                }


                // read viewModel.getSelectCount() > 0
                hasSelection = (selectCount) > (0);
            if((dirtyFlags & 0xeL) != 0) {
                if(hasSelection) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read getString(R.string.SERVERLIST_BUTTON_IMPORT, viewModel.getSelectCount())
                importButtonText = importButton.getResources().getString(R.string.SERVERLIST_BUTTON_IMPORT, java.lang.Integer.valueOf(selectCount));
        }
        // The enabled state and the text are always written together, so they cannot disagree
        // about the count.
        if ((dirtyFlags & 0xeL) != 0) {
            this.importButton.setEnabled(hasSelection);
            TextViewBindingAdapter.setText(this.importButton, importButtonText);
        }
        // The toolbar child executes after the button has been written, within the same pass.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: toolbarLayout
        0x2L: viewModel
        0x4L: viewModel.selectCount
        0x8L: rebind everything
    */
}
