/*
 * Shows a ChannelItem's channel name in a row and turns a tap anywhere on the row into a call to
 * channelClick. The name is read through getChannel and that channel's observable
 * channelNameObservable. Only that observable field is watched for changes. Setting the item or a
 * name change raises dirty bits under the object lock, and executeBindings applies them. The click
 * listener is rebuilt only when the item itself changes. One OnClickListenerImpl instance is kept
 * per binding and pointed at the current item instead of being recreated.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NotificationChannelItemBindingImpl extends NotificationChannelItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelChannelClickAndroidViewViewOnClickListener;

    public NotificationChannelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the row's root LinearLayout, 1 the channel-name text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NotificationChannelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChannelName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces both the listener block (mask 0x6) and the text block (mask 0x7) to
                // run.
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
            setViewModel((com.dallatia.camviewplus.notification.ChannelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.notification.ChannelItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 means a new item, so the listener must be retargeted as well as the name
            // re-read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChannelChannelNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChannelChannelNameObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelChannelChannelNameObservable, int fieldId) {
        // BR._all is what ObservableField.set reports, so each new name sets flag 0x1 and is
        // redrawn.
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
            // The snapshot-and-clear is atomic, so a name change during the pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.notification.ChannelItem viewModel = mViewModel;
        com.dallatia.camviewplus.model.data.RSChannel viewModelChannel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChannelChannelNameObservable = null;
        java.lang.String viewModelChannelChannelNameObservableGet = null;
        android.view.View.OnClickListener viewModelChannelClickAndroidViewViewOnClickListener = null;

        // A null item or a null channel short-circuits the chain, leaving the name null and the
        // text view empty.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.channel
                    viewModelChannel = viewModel.getChannel();
                }
                if (viewModelChannel != null) {
                    // read viewModel.channel.channelNameObservable
                    viewModelChannelChannelNameObservable = viewModelChannel.channelNameObservable;
                }
                // The watch follows whichever channel getChannel returns now, so if the item
                // returns a different channel the old field is no longer observed.
                updateRegistration(0, viewModelChannelChannelNameObservable);
                if (viewModelChannelChannelNameObservable != null) {
                    // read viewModel.channel.channelNameObservable.get()
                    viewModelChannelChannelNameObservableGet = viewModelChannelChannelNameObservable.get();
                }
            // A name change alone gives 0x1 & 0x6 = 0, so the listener is left as is.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::channelClick
                        viewModelChannelClickAndroidViewViewOnClickListener = (((mViewModelChannelClickAndroidViewViewOnClickListener == null) ? (mViewModelChannelClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelChannelClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // With no item the listener variable stays null, so this removes the row's click
            // handler.
            this.mboundView0.setOnClickListener(viewModelChannelClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannelName, viewModelChannelChannelNameObservableGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the ChannelItem of the most recent binding pass; clicks act on that item, not on
         * whatever is set afterwards but not yet bound.
         */
        private com.dallatia.camviewplus.notification.ChannelItem value;
        public OnClickListenerImpl setValue(com.dallatia.camviewplus.notification.ChannelItem value) {
            this.value = value;
            // Returning null for a null item gives the caller no listener to install.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.channelClick(); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.channel.channelNameObservable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
