/*
 * Ties a PolicyChannelItem to the channel row: the item's labelText fills nameLabel and its
 * selected LiveData drives the selected state of selectedIcon. The channel labels and both
 * RecyclerViews are only looked up and exposed, and nothing here writes to them. setViewmodel and
 * the selected observer set bits in mDirtyFlags. executeBindings copies and clears those bits
 * under the instance lock, then updates only the views the bits cover.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;

public class LayoutRemoteItemPolicyChannelBindingImpl extends LayoutRemoteItemPolicyChannelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits are set at start so hasPendingBindings is true before the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // mapBindings locates these four views by id and stores each at the given index, while the
        // icon and the name label are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_tv_channel, 3);
        sViewsWithIds.put(R.id.rv_channel, 4);
        sViewsWithIds.put(R.id.label_tv_ipchannel, 5);
        sViewsWithIds.put(R.id.rv_channel_ip, 6);
    }

    public LayoutRemoteItemPolicyChannelBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Fills 7 slots: 0 is the root, 1 selectedIcon, 2 nameLabel, and 3 to 6 the views listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutRemoteItemPolicyChannelBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // There is one observable slot, slot 0, for the selected LiveData. The array is not in
        // field order: indexes 3 and 5 are the labels, and 4 and 6 the lists.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
        // Only the two views found by tag, plus the root below, have their binding tags cleared.
        this.selectedIcon.setTag(null);
        this.nameLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both masks in executeBindings, so the first pass writes the icon and the
            // name.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.PolicyChannelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.PolicyChannelItem Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 matches both masks in executeBindings, so a new item refreshes the name and
            // re-registers the selected observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSelected((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSelected(MutableLiveData<Boolean> viewmodelSelected, int fieldId) {
        // Only BR._all notifications count; they set bit 0x1, which affects the icon alone.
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
        java.lang.String viewmodelLabelText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelSelected = null;
        boolean viewmodelSelectedGetValue = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.PolicyChannelItem viewmodel = this.viewmodel;

        // 0x7 covers a selected change, a new viewmodel or a full refresh; the selected LiveData
        // is re-registered each time, which keeps slot 0 tied to the current item's LiveData.
        if ((dirtyFlags & 0x7L) != 0) {

                // labelText is a plain getter with no observer, so it is reread only for 0x6,
                // which means a new item or a full refresh.
                if ((dirtyFlags & 0x6L) != 0) {
                    // read Viewmodel.labelText
                    viewmodelLabelText = (viewmodel != null) ? viewmodel.getLabelText() : null;
                }
                // read Viewmodel.selected
                viewmodelSelected = (viewmodel != null) ? viewmodel.getSelected() : null;
                updateLiveDataRegistration(0, viewmodelSelected);


                // read Viewmodel.selected.getValue()
                viewmodelSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSelected != null ? viewmodelSelected.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: selected posts true, which sets only bit 0x1; this pass then marks
            // selectedIcon selected and skips the name branch, because 0x1 & 0x6 is 0.
            this.selectedIcon.setSelected(viewmodelSelectedGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, viewmodelLabelText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.selected
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
