/*
 * Keeps the switch row's views in step with its AbilityItem through a dirty-flag bitmask.
 * setViewmodel sets bit 0x1 and invalidateAll sets bit 0x2, and each of them then asks for a
 * rebind. executeBindings takes and clears the flags under the same lock that the setters use. If
 * either bit was set, it reads the icon, title and state from the model and pushes them to the
 * start icon, the title and the switch. No observable fields are registered, so changes made
 * inside the model show only after setViewmodel or invalidateAll is called again.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallatia.camviewplus.R;

import app.binding.BindingAdapters;

/**
 * Binds an AbilityItem to an event ability row: its icon, its title, and its switch showing
 * whether the ability is on (a press is handed on by the adapter).
 */
public class LayoutSubSwitchAndArrowBindingImpl extends LayoutSubSwitchAndArrowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the views found by id go here, in slots 4 to 6; slots 1 to 3 hold the
        // expression-bound views and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.end_icon, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.setting_item, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutSubSwitchAndArrowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, three bound views and three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutSubSwitchAndArrowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange never has an event
        // to handle; the casts follow the parameter order of the base constructor.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (com.dallatia.camviewplus.customwidget.MarqueeTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binder tagged these views so mapBindings could find them, and once they are resolved
        // the tags are cleared.
        this.mboundView0.setTag(null);
        this.startIcon.setTag(null);
        this.switchcompat.setTag(null);
        this.title.setTag(null);
        // Links the root to this binding, so a later lookup on the root view returns this
        // instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, but executeBindings tests the mask 0x3, so this still
                // causes a full rebind of all three views.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (com.dallatia.camviewplus.BR.viewmodel == variableId) {
            // A value that is not an AbilityItem throws ClassCastException here.
            setViewmodel((app.ui.items.AbilityItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.ui.items.AbilityItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // The flag is set under the same monitor that executeBindings uses to read and clear
            // it, so an update made during a pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The switch is empty and the result is always false, because no fields are registered to
        // observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags in the same locked step means a setViewmodel that lands after
            // this point sets a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        int viewmodelIcon = 0;
        java.lang.String viewmodelTitle = null;
        boolean viewmodelState = false;
        // The field is read once, so the whole pass uses one model even if the setter runs during
        // it.
        app.ui.items.AbilityItem viewmodel = this.mViewmodel;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                    // A null model leaves the defaults of icon 0, a null title and an unchecked
                    // switch. For example, setViewmodel(null) sets both flags to 0x1 and resets
                    // the row to those values.
                    if (viewmodel != null) {
                        // read viewmodel.icon
                        viewmodelIcon = viewmodel.getIcon();
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.getTitle();
                        // read viewmodel.state
                        viewmodelState = viewmodel.getState();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            BindingAdapters.setImageViewResource(this.startIcon, viewmodelIcon);
            // This runs whenever either flag is set, even if the model is the same object, because
            // setViewmodel sets its bit every time.
            CompoundButtonBindingAdapter.setChecked(this.switchcompat, viewmodelState);
            TextViewBindingAdapter.setText(this.title, viewmodelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
