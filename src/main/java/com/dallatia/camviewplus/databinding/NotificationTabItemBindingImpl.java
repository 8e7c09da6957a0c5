/*
 * Pushes a TabItemViewModel's title, selected flag and unread count into the title view and count
 * badge of a notification tab. Each change is recorded as a bit in mDirtyFlags: setData and
 * invalidateAll mark the whole model, while onFieldChange marks one observable when the observed
 * ObservableField, ObservableBoolean or ObservableInt reports a change. executeBindings later
 * snapshots and clears those bits, re-reads only the affected observables, re-registers listeners
 * on them and updates only the views that depend on the set bits. mDirtyFlags is guarded by
 * synchronizing on the binding because setters, listeners and the binding pass all touch it.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

import app.binding.BindingAdapters;

public class NotificationTabItemBindingImpl extends NotificationTabItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both null: the layout has no included bindings and no id-only views, so mapBindings
        // returns just the three bound views.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;
    public NotificationTabItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array: index 0 is the root layout, 1 the title view
        // and 2 the count badge, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationTabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed to super reserves three observable slots, used as localFieldId 0, 1 and 2
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers used during mapping; setRootTag then ties the root
        // view to this binding.
        this.mboundView0.setTag(null);
        this.typeNameView.setTag(null);
        this.countBadge.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the views show the initial, possibly null, data.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x10, the full-refresh bit, which is part of each mask 0x19, 0x1a
     * and 0x1c tested in executeBindings, so the next pass refreshes every view. The field starts
     * at -1 so hasPendingBindings reports true even before this runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Any other variable id returns false, letting generic callers tell that this layout has
        // no such variable.
        if (com.dallatia.camviewplus.BR.data == variableId) {
            setData((com.dallatia.camviewplus.notification.TabItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.notification.TabItemViewModel Data) {
        this.data = Data;
        synchronized(this) {
            // Bit 0x8 marks the data variable itself; it is in all three masks, so a new model
            // refreshes title, colours and badge together.
            mDirtyFlags |= 0x8L;
        }
        // Announces the @Bindable data property so observers of this binding learn of the new
        // model before the rebind is scheduled.
        notifyPropertyChanged(com.dallatia.camviewplus.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the title, 1 for the
        // selected flag, 2 for the unread count; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserveTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataObserveSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDataObserveCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserveTypeName(androidx.databinding.ObservableField<java.lang.String> DataObserveTypeName, int fieldId) {
        // Only a BR._all notification, which an observable sends when its value is set, marks bit
        // 0x1; other field ids report no change.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserveSelected(androidx.databinding.ObservableBoolean DataObserveSelected, int fieldId) {
        // Same rule for the selected flag, using bit 0x2.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserveCount(androidx.databinding.ObservableInt DataObserveCount, int fieldId) {
        // Same rule for the unread count, using bit 0x4.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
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
            // Copying then zeroing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataObserveTypeNameGet = null;
        android.graphics.drawable.Drawable typeNameViewAndroidDrawableShapeNotificationBtnSelBgTypeNameViewAndroidDrawableShapeNotificationBtnBg = null;
        int typeNameViewAndroidDrawableItemTextColorTypeNameViewAndroidRColorWhite = 0;
        com.dallatia.camviewplus.notification.TabItemViewModel data = this.data;
        boolean dataObserveSelectedGet = false;
        java.lang.String dataObserveCountGetJavaLangString = null;
        androidx.databinding.ObservableInt dataObserveCount = null;
        androidx.databinding.ObservableBoolean dataObserveSelected = null;
        int dataObserveCountGet = 0;
        androidx.databinding.ObservableField<java.lang.String> dataObserveTypeName = null;
        boolean dataObserveSelectedGetResTypeNameViewAndroidDrawableShapeNotificationBtnBg = false;
        boolean dataObserveCountGetJavaLangStringInt0 = false;

        // 0x1f is the union of all five source bits; with none set nothing is re-read and no view
        // is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1: a full invalidate, a new model or a title change re-reads
            // the title.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (data != null) {
                        // read data.observeTypeName
                        dataObserveTypeName = data.title;
                    }
                    // Re-registering slot 0 with the current title observable, null when data is
                    // null, moves the change listener to the observable now in use.
                    updateRegistration(0, dataObserveTypeName);


                    if (dataObserveTypeName != null) {
                        // read data.observeTypeName.get()
                        dataObserveTypeNameGet = dataObserveTypeName.get();
                    }
            }
            // 0x1a = 0x10 | 0x8 | 0x2 selects the selected-state work; a null model or observable
            // leaves the flag false, giving the unselected look.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (data != null) {
                        // read data.observeSelected
                        dataObserveSelected = data.selected;
                    }
                    updateRegistration(1, dataObserveSelected);


                    if (dataObserveSelected != null) {
                        // read data.observeSelected.get()
                        dataObserveSelectedGet = dataObserveSelected.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(dataObserveSelectedGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read data.observeSelected.get() ? @drawable/shape_notification_btn_sel_bg : @drawable/shape_notification_btn_bg
                    dataObserveSelectedGetResTypeNameViewAndroidDrawableShapeNotificationBtnBg = dataObserveSelectedGet;
                // Both resources resolve through typeNameView's context: selected gives
                // shape_notification_btn_sel_bg with white text, unselected gives
                // shape_notification_btn_bg with item_text_color.
                typeNameViewAndroidDrawableShapeNotificationBtnSelBgTypeNameViewAndroidDrawableShapeNotificationBtnBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(typeNameView.getContext(), dataObserveSelectedGetResTypeNameViewAndroidDrawableShapeNotificationBtnBg ? R.drawable.shape_notification_btn_sel_bg : R.drawable.shape_notification_btn_bg);
                    // read data.observeSelected.get() ? @color/white : @color/item_text_color
                typeNameViewAndroidDrawableItemTextColorTypeNameViewAndroidRColorWhite = androidx.databinding.ViewDataBinding.getColorFromResource(typeNameView, dataObserveSelectedGet ? R.color.white : R.color.item_text_color);
            }
            // 0x1c = 0x10 | 0x8 | 0x4 selects the count work; a missing model or observable leaves
            // the count at 0.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (data != null) {
                        // read data.observeCount
                        dataObserveCount = data.unreadCount;
                    }
                    updateRegistration(2, dataObserveCount);


                    if (dataObserveCount != null) {
                        // read data.observeCount.get()
                        dataObserveCountGet = dataObserveCount.get();
                    }


                    // read String.valueOf(data.observeCount.get())
                    dataObserveCountGetJavaLangString = java.lang.String.valueOf(dataObserveCountGet);


                    // read data.observeCount.get() == 0
                    dataObserveCountGetJavaLangStringInt0 = (dataObserveCountGet) == (0);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(dataObserveCountGetJavaLangStringInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // Views are written only after all reads, and each group only when its own mask matched,
        // so a title change alone (bit 0x1) leaves background, colour and badge untouched.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.typeNameView, typeNameViewAndroidDrawableShapeNotificationBtnSelBgTypeNameViewAndroidDrawableShapeNotificationBtnBg);
            BindingAdapters.setTextColor(this.typeNameView, typeNameViewAndroidDrawableItemTextColorTypeNameViewAndroidRColorWhite);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeNameView, dataObserveTypeNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countBadge, dataObserveCountGetJavaLangString);
            // Example: a count of 5 shows "5" with the badge visible; a count of 0 still sets the
            // text "0" but hides the badge with GONE so it takes no space.
            this.countBadge.setVisibility(((dataObserveCountGetJavaLangStringInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        }
    }
}
