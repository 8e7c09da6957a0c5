/*
 * Drives a group_channel_item row from an EditGroupChannelItem: the TextView shows the channel
 * name, and the CheckBox shows the favorited flag and forwards clicks to onFavoriteClick.
 * setViewModel and changes to the observable favorited flag set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock, recomputes only what they
 * cover and writes the views. Bit 0 is favorited, bit 1 the item and bit 2 invalidate all. A 0x6
 * hit redoes the name and listener; a 0x7 hit redoes the check state.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.live.group.EditGroupChannelItem;

import app.binding.BindingAdapters;

public class GroupChannelItemBindingImpl extends GroupChannelItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id; mapBindings fills slots 0 to 2 with the root, the text and the
        // checkbox.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView2;
    // listeners
    private OnClickListenerImpl mViewModelOnFavoriteClickAndroidViewViewOnClickListener;

    public GroupChannelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GroupChannelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, which executeBindings points at favorited.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value; 0x4 lies inside both the 0x6 and 0x7
                // masks, so a full invalidation recomputes every view.
                mDirtyFlags = 0x4L;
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
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((EditGroupChannelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable EditGroupChannelItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending favorited bit; property listeners are told of the change before a
            // rebind is queued.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the favorited registration made in executeBindings, the only slot this
                // binding uses.
                return onChangeViewModelFavorited((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFavorited(androidx.databinding.ObservableBoolean ViewModelFavorited, int fieldId) {
        // Only a whole-object notification counts, which is what an ObservableBoolean sends on
        // set; returning true makes the base class schedule a rebind.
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
            // Bits set while the views are being written stay in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelFavoritedGet = false;
        androidx.databinding.ObservableBoolean viewModelFavorited = null;
        java.lang.String viewModelChannelModelChannelName = null;
        OnClickListenerImpl viewModelOnFavoriteClickAndroidViewViewOnClickListener = null;
        EditGroupChannelItem viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after favorited.set(true) the flags are 0x1, so this branch is skipped and
            // only the checkbox state below is refreshed.
            if ((dirtyFlags & 0x6L) != 0) {

                    // The cached listener is created on first use and retargeted to the current
                    // item. With no item, both the listener and the name stay null.
                    if (viewModel != null) {
                        // read viewModel::onFavoriteClick
                        viewModelOnFavoriteClickAndroidViewViewOnClickListener = (((mViewModelOnFavoriteClickAndroidViewViewOnClickListener == null) ? (mViewModelOnFavoriteClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnFavoriteClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.channel.model.channelName
                        if (viewModel.getChannel() != null) {
                            // Read only when the item has a channel; otherwise the name stays null
                            // and setText receives null.
                            viewModelChannelModelChannelName = viewModel.getChannel().getModel().getChannelName();
                        }
                    }
            }

                if (viewModel != null) {
                    // read viewModel.favorited
                    viewModelFavorited = viewModel.favorited;
                }
                // Re-registers slot 0 on the current observable; passing null drops the old
                // registration, so a replaced item's flag no longer triggers a rebind.
                updateRegistration(0, viewModelFavorited);

                if (viewModelFavorited != null) {
                    // read viewModel.favorited.get()
                    viewModelFavoritedGet = viewModelFavorited.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            BindingAdapters.setText(this.mboundView1, viewModelChannelModelChannelName);
            // The listener is null when there is no item, which removes the click handler.
            this.mboundView2.setOnClickListener(viewModelOnFavoriteClickAndroidViewViewOnClickListener);
        }
        // Runs for any bit, so the check state is refreshed even when only favorited changed.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelFavoritedGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private EditGroupChannelItem value;
        /**
         * Returns null for a null item, so no listener is installed for it.
         */
        public OnClickListenerImpl setValue(EditGroupChannelItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only while the checkbox holds this object, which executeBindings sets only
            // for a non-null item.
            this.value.onFavoriteClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.favorited
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
