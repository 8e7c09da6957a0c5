/*
 * Binds a NotificationViewModel to the calendar layout in two ways. The view model itself becomes
 * the calendar view's listener, and its observable monthText fills the month label. Setters and
 * field-change callbacks only raise bits in a locked dirty-flag word and request a rebind.
 * executeBindings consumes those bits and applies just the parts they touch, so a month-text
 * change relabels without reinstalling the listener.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NotificationCalendarLayoutBindingImpl extends NotificationCalendarLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because every bound view is found by its binding tag, none by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NotificationCalendarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the month text view and 2 the calendar view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationCalendarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dallatia.camviewplus.customwidget.calendar.CalendarView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.calendarView.setTag(null);
        this.monthText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the listener and label are applied even before a view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; the masks 0x6 and 0x7 in executeBindings both
                // include it, so every view is refreshed.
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
            setViewModel((com.dallatia.camviewplus.notification.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.notification.NotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as replaced, which both the label and listener
            // blocks react to.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMonthText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMonthText(androidx.databinding.ObservableField<java.lang.String> ViewModelMonthText, int fieldId) {
        // Only BR._all, which ObservableField.set reports, raises flag 0x1; any other id is
        // ignored.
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
            // Taking and zeroing the flags under one lock lets changes made during the pass
            // trigger a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.notification.NotificationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMonthText = null;
        java.lang.String viewModelMonthTextGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.monthText
                    viewModelMonthText = viewModel.monthText;
                }
                // Re-registering on every pass moves the watch to the current view model's field,
                // or drops it when that is null.
                updateRegistration(0, viewModelMonthText);
                if (viewModelMonthText != null) {
                    // read viewModel.monthText.get()
                    viewModelMonthTextGet = viewModelMonthText.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // app:onCalendarListener="@{viewModel}"
            this.calendarView.setOnCalendarListener(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model or field leaves the string null, which clears the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthText, viewModelMonthTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.monthText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
