/*
 * Connects a DeviceItem to the row's device-name text, its arrow icon and its click handler.
 * Setting the view model, or a change to the device's observable name, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings later copies and clears those bits under the lock, then
 * updates only the views tied to them. The name text follows an ObservableField that is registered
 * as local field 0, so onFieldChange marks it again when the name changes. The arrow drawable and
 * the click listener follow only the view model reference.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NotificationDeviceItemBindingImpl extends NotificationDeviceItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_dev_arrow has no expression but still needs a field, so it is mapped to slot 3 of the
        // bindings array. The root, tvDevName and ivDevArrow fill slots 0, 1 and 2.
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.rl_dev_arrow, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnDeviceClickedAndroidViewViewOnClickListener;

    public NotificationDeviceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array of 4 views, indexed exactly as the
        // private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationDeviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the count of observable local fields, and it matches the single case
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The tags used to find these views during mapping are cleared once each view is held in a
        // field.
        this.ivDevArrow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDevName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks in executeBindings (0x4 & 0x7 and 0x4 & 0x6 are
                // both nonzero), so a full invalidation refreshes the name, the arrow and the
                // listener.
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
        // Only BR.viewModel is accepted, and any other id returns false. The object is cast, so a
        // value that is not a DeviceItem throws ClassCastException.
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.notification.DeviceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.notification.DeviceItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 also lies inside both masks, so a new view model updates the name, the arrow
            // and the listener.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told that viewModel changed before the rebind is
        // scheduled.
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRsDeviceDeviceNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceDeviceNameObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelRsDeviceDeviceNameObservable, int fieldId) {
        // Only the whole-value id BR._all counts, which is the id an ObservableField reports when
        // its value is set. Any other id returns false, so no rebind is triggered.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies only inside mask 0x7, so a name change updates tvDevName
                    // without reloading the arrow drawable or replacing the listener.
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
            // Copying and then zeroing under the same lock means that changes arriving during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.notification.DeviceItem viewModel = mViewModel;
        com.dallatia.camviewplus.model.data.RSDevice viewModelRsDevice = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRsDeviceDeviceNameObservable = null;
        java.lang.String viewModelRsDeviceDeviceNameObservableGet = null;
        boolean viewModelExpanded = false;
        android.graphics.drawable.Drawable viewModelExpandedIvDevArrowAndroidDrawableIcIsExpandedIvDevArrowAndroidDrawableIcIsUnexpanded = null;
        android.view.View.OnClickListener viewModelOnDeviceClickedAndroidViewViewOnClickListener = null;

        // Example: a change to the name alone gives dirtyFlags 0x1. Since 0x1 & 0x7 is nonzero,
        // this block reads the name. Since 0x1 & 0x6 is zero, the expanded state and the listener
        // are skipped.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rsDevice
                    viewModelRsDevice = viewModel.getRsDevice();
                }
                if (viewModelRsDevice != null) {
                    // read viewModel.rsDevice.deviceNameObservable
                    viewModelRsDeviceDeviceNameObservable = viewModelRsDevice.deviceNameObservable;
                }
                // Moves the local field 0 listener to the current observable, or drops it when the
                // value is null, so a replaced device's old name field stops triggering rebinds.
                updateRegistration(0, viewModelRsDeviceDeviceNameObservable);
                if (viewModelRsDeviceDeviceNameObservable != null) {
                    // read viewModel.rsDevice.deviceNameObservable.get()
                    viewModelRsDeviceDeviceNameObservableGet = viewModelRsDeviceDeviceNameObservable.get();
                }
            // Reads the expanded state and the click target only when the view model or the
            // full-invalidation bit is set.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.expanded
                        viewModelExpanded = viewModel.isExpanded();
                        // read viewModel::onDeviceClicked
                        viewModelOnDeviceClickedAndroidViewViewOnClickListener = (((mViewModelOnDeviceClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnDeviceClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnDeviceClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    }
                    // read viewModel.expanded ? @drawable/ic_is_expanded : @drawable/ic_is_unexpanded
                    viewModelExpandedIvDevArrowAndroidDrawableIcIsExpandedIvDevArrowAndroidDrawableIcIsUnexpanded = ((viewModelExpanded) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDevArrow.getContext(), com.dallatia.camviewplus.R.drawable.ic_is_expanded)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDevArrow.getContext(), com.dallatia.camviewplus.R.drawable.ic_is_unexpanded)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model, viewModelExpanded stays false and the listener stays null.
            // The row then shows the unexpanded arrow and loses any click handler.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDevArrow, viewModelExpandedIvDevArrowAndroidDrawableIcIsExpandedIvDevArrowAndroidDrawableIcIsUnexpanded);
            this.mboundView0.setOnClickListener(viewModelOnDeviceClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The value is null when there is no view model, no device, no name field or no name,
            // and that null is passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevName, viewModelRsDeviceDeviceNameObservableGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dallatia.camviewplus.notification.DeviceItem value;
        /**
         * Reusing one listener instance across rebinds only changes its target. Returning null for
         * a null item means no listener is installed.
         */
        public OnClickListenerImpl setValue(com.dallatia.camviewplus.notification.DeviceItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the item's onDeviceClicked. This relies on setValue having
            // stored a non-null item, which the null return in setValue ensures.
            this.value.onDeviceClicked(); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rsDevice.deviceNameObservable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
