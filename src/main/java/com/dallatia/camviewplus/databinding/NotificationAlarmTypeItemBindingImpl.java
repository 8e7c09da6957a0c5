/*
 * Implements NotificationAlarmTypeItemBinding by mapping three views and tracking changes in three
 * dirty bits. Bit 0x1 marks a change in the model's observable checked flag, 0x2 marks a new
 * model, and 0x4 marks a full invalidate. executeBindings takes the bits under a lock. A change to
 * checked alone updates only the check mark's visibility, while a new model also refreshes the
 * name text and the root's click listener. One OnClickListenerImpl is reused across models and
 * forwards clicks to the model's onItemClick.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NotificationAlarmTypeItemBindingImpl extends NotificationAlarmTypeItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: the layout has no include, and every mapped view carries an
        // expression.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnItemClickAndroidViewViewOnClickListener;

    public NotificationAlarmTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, alarmTypeName at 1, alarmTypeChecked at 2. The constructor below
        // passes them in the order the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationAlarmTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which tracks the observable checked flag.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on the views that carry expressions, once mapping has used them.
        this.alarmTypeChecked.setTag(null);
        this.alarmTypeName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x7 and 0x6 masks, so the first pass sets the visibility,
                // the text and the listener.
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
        // Only the viewModel id is accepted. Other ids return false and change nothing.
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.notification.NotificationAlarmTypeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.notification.NotificationAlarmTypeItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 triggers both branches in executeBindings, so the text, listener and checked
            // registration are all refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the checked flag that updateRegistration registered. Other slots mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(androidx.databinding.ObservableBoolean ViewModelChecked, int fieldId) {
        // Only a whole-object notification sets 0x1. This is what reports a call to
        // ObservableBoolean.set.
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
        // Copying then zeroing under the lock keeps a change made during this pass for the next
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.notification.NotificationAlarmTypeItemViewModel viewModel = mViewModel;
        java.lang.String viewModelAlarmTypeString = null;
        androidx.databinding.ObservableBoolean viewModelChecked = null;
        boolean viewModelCheckedGet = false;
        int viewModelCheckedViewVISIBLEViewINVISIBLE = 0;
        android.view.View.OnClickListener viewModelOnItemClickAndroidViewViewOnClickListener = null;

        // 0x7 is any of the three bits. The checked flag is re-read on every pass, even one
        // triggered only by a new model.
        if ((dirtyFlags & 0x7L) != 0) {
            // Text and listener depend only on the model, so they are recomputed just for bits 0x2
            // or 0x4.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.alarmTypeString
                        viewModelAlarmTypeString = viewModel.getAlarmTypeString();
                        // read viewModel::onItemClick
                        viewModelOnItemClickAndroidViewViewOnClickListener = (((mViewModelOnItemClickAndroidViewViewOnClickListener == null) ? (mViewModelOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnItemClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
                // A null model leaves checked null, so the mark falls back to INVISIBLE.
                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.checked;
                }
                // Moves the slot 0 observer to the current checked object. A null value
                // unregisters it, so a previous model's flag no longer triggers rebinds.
                updateRegistration(0, viewModelChecked);
                if (viewModelChecked != null) {
                    // read viewModel.checked.get()
                    viewModelCheckedGet = viewModelChecked.get();
                }
                // read viewModel.checked.get() ? View.VISIBLE : View.INVISIBLE
                viewModelCheckedViewVISIBLEViewINVISIBLE = ((viewModelCheckedGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, when checked is set to true, onFieldChange(0) sets 0x1. Because 0x1 &
            // 0x7 is non-zero, the mark becomes VISIBLE. Because 0x1 & 0x6 is zero, the name and
            // listener are left alone.
            this.alarmTypeChecked.setVisibility(viewModelCheckedViewVISIBLEViewINVISIBLE);
        }
        // Skipped when only checked changed, so rapid toggles do not reassign the text or the
        // listener.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alarmTypeName, viewModelAlarmTypeString);
            // With a null model the listener is null, which leaves the row without a click
            // handler.
            this.mboundView0.setOnClickListener(viewModelOnItemClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to. It is replaced on each setValue.
         */
        private com.dallatia.camviewplus.notification.NotificationAlarmTypeItemViewModel value;
        public OnClickListenerImpl setValue(com.dallatia.camviewplus.notification.NotificationAlarmTypeItemViewModel value) {
            this.value = value;
            // Returning null for a null model means no listener is installed, so onClick is only
            // reached with a non-null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the model's handler.
            this.value.onItemClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checked
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
