/*
 * Keeps the views of one swipeable selection row in step with a SelectionItemViewModel and its
 * nested ViewStatus, and writes the check box state back into the model. Each of ten observable
 * model fields has a listener slot numbered 0 to 9. A change in slot n sets bit 1<<n in
 * mDirtyFlags and asks for a rebind, setData sets 0x400 and invalidateAll sets 0x800.
 * executeBindings then takes and clears those bits under the object lock, re-reads and
 * re-registers only the observables whose bits are set, and applies their values to the views.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel;

import app.binding.BindingAdapters;

public class LayoutSelectionitemBindingImpl extends LayoutSelectionitemBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the IDs of views that have no binding expression to slots 6 to 11 of the array that
        // mapBindings fills; views in slots 0 to 5 are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentview, 6);
        sViewsWithIds.put(R.id.guideline_vertical_marginleft_12, 7);
        sViewsWithIds.put(R.id.guideline_vertical_marginright_12, 8);
        sViewsWithIds.put(R.id.guideline_vertical_percent_1, 9);
        sViewsWithIds.put(R.id.guideline_vertical_percent_9, 10);
        sViewsWithIds.put(R.id.swip_delete, 11);
    }
    // views
    @NonNull
    private final EasySwipeMenuLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkboxRightandroidCheckedAttrChanged = new InverseBindingListener() {
        // Called by the listener that executeBindings installs on checkboxRight whenever the box's
        // checked state changes. It walks data, then viewStatus, then obserCheckboxRightChecked,
        // and stops at the first null, so with no model bound a tap changes only the view.
        @Override
        public void onChange() {
            // Inverse of data.viewStatus.obserCheckboxRightChecked
            boolean dataViewStatusObserCheckboxRightCheckedJavaLangObjectNull = false;
            // data.viewStatus
            SelectionItemViewModel.ViewStatus dataViewStatus = null;
            // data.viewStatus.obserCheckboxRightChecked
            ObservableBoolean dataViewStatusObserCheckboxRightChecked = null;
            // data
            SelectionItemViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.viewStatus != null
            boolean dataViewStatusJavaLangObjectNull = false;
            // CheckBoxcheckboxRight.isChecked()
            boolean checkboxRightIsChecked = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataViewStatus = data.viewStatus;

                dataViewStatusJavaLangObjectNull = (dataViewStatus) != (null);
                if (dataViewStatusJavaLangObjectNull) {




                    dataViewStatusObserCheckboxRightChecked = dataViewStatus.obserCheckboxRightChecked;

                    dataViewStatusObserCheckboxRightCheckedJavaLangObjectNull = (dataViewStatusObserCheckboxRightChecked) != (null);
                    if (dataViewStatusObserCheckboxRightCheckedJavaLangObjectNull) {

                        // Setting the ObservableBoolean notifies slot 3, so onFieldChange sets bit
                        // 0x8 and the next executeBindings redraws the button drawable from the
                        // new value.
                        checkboxRightIsChecked = checkboxRight.isChecked();
                        dataViewStatusObserCheckboxRightChecked.set(checkboxRightIsChecked);
                    }
                }
            }
        }
    };
    /**
     * Starting at -1L marks every bit dirty. Bits 0 to 9 match the observable slots, 0x400 the
     * data variable and 0x800 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public LayoutSelectionitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 12-element array, indices 0 to 11, that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutSelectionitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots and matches cases 0 to 9 in onFieldChange. Index 0
        // is the root swipe layout, 1 to 5 are the bound views, and 6 to 11 are the entries of
        // sViewsWithIds.
        super(bindingComponent, root, 10
            , (android.widget.CheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags were only needed so mapBindings could find these views, and they are
        // cleared once each view is held in a field.
        this.checkboxRight.setTag(null);
        this.ivLeftIcon.setTag(null);
        this.ivRightIcon.setTag(null);
        this.rlFrontView.setTag(null);
        this.mboundView0 = (EasySwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCenterContent.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Schedules the first executeBindings so every view gets its initial value and the check
        // box listener gets installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing: 0x800 is in every mask in executeBindings, so this bit alone
        // forces every read and every apply step.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a bit set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.data is handled. Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.data == variableId) {
            setData((com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel Data) {
        // The field is set before the flag. Bit 0x400 is in every mask except the listener-only
        // 0x800, so a new model refreshes all views and moves all ten registrations to the new
        // model's observables.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells anything observing this binding that its data variable changed. The rebind itself
        // is deferred by requestRebind.
        notifyPropertyChanged(com.dallatia.camviewplus.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, and each
        // case casts object to the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserTvCenterContent((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 1 :
                return onChangeDataObserIvRightIconRes((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeDataObserIvLeftIconRes((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeDataViewStatusObserCheckboxRightChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDataViewStatusObserCheckboxRightIconVisiblity((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeDataViewStatusObserIvRightIconVisiblity((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeDataViewStatusObserIvLeftIconVisiblity((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeDataViewStatusObserTvCenterContentVisiblity((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeDataViewStatusObserVisiblitySwipDeleted((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeDataViewStatusObserCanLeftSwip((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeDataObserTvCenterContent(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> DataObserTvCenterContent, int fieldId) {
        // Observable fields report set() as a change of BR._all. Returning true is what makes the
        // library request a rebind; any other property id returns false and leaves the flags
        // alone.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as slot 0, for the right icon resource, marking bit 0x2.
     */
    private boolean onChangeDataObserIvRightIconRes(androidx.databinding.ObservableInt DataObserIvRightIconRes, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, left icon resource, bit 0x4.
     */
    private boolean onChangeDataObserIvLeftIconRes(androidx.databinding.ObservableInt DataObserIvLeftIconRes, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, the checked state, bit 0x8. This also fires when the inverse listener writes a tap
     * back into the model.
     */
    private boolean onChangeDataViewStatusObserCheckboxRightChecked(androidx.databinding.ObservableBoolean DataViewStatusObserCheckboxRightChecked, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, check box visibility, bit 0x10.
     */
    private boolean onChangeDataViewStatusObserCheckboxRightIconVisiblity(androidx.databinding.ObservableInt DataViewStatusObserCheckboxRightIconVisiblity, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, right icon visibility, bit 0x20.
     */
    private boolean onChangeDataViewStatusObserIvRightIconVisiblity(androidx.databinding.ObservableInt DataViewStatusObserIvRightIconVisiblity, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, left icon visibility, bit 0x40.
     */
    private boolean onChangeDataViewStatusObserIvLeftIconVisiblity(androidx.databinding.ObservableInt DataViewStatusObserIvLeftIconVisiblity, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, center text visibility, bit 0x80.
     */
    private boolean onChangeDataViewStatusObserTvCenterContentVisiblity(androidx.databinding.ObservableInt DataViewStatusObserTvCenterContentVisiblity, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100, which drives the visibility of rlFrontView.
     */
    private boolean onChangeDataViewStatusObserVisiblitySwipDeleted(androidx.databinding.ObservableInt DataViewStatusObserVisiblitySwipDeleted, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200, which drives whether the root layout allows a left swipe.
     */
    private boolean onChangeDataViewStatusObserCanLeftSwip(androidx.databinding.ObservableBoolean DataViewStatusObserCanLeftSwip, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A notification that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable dataViewStatusObserCheckboxRightCheckedInt1DrawableCheckboxRightContextGetDrawableR_drawable_ic_select_onInt0DrawableCheckboxRightContextGetDrawableR_drawable_ic_select_off = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> dataObserTvCenterContent = null;
        androidx.databinding.ObservableInt dataObserIvRightIconRes = null;
        androidx.databinding.ObservableInt dataViewStatusObserCheckboxRightIconVisiblity = null;
        android.text.SpannableStringBuilder dataObserTvCenterContentGet = null;
        androidx.databinding.ObservableBoolean dataViewStatusObserCheckboxRightChecked = null;
        androidx.databinding.ObservableInt dataViewStatusObserIvRightIconVisiblity = null;
        com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel data = mData;
        androidx.databinding.ObservableInt dataViewStatusObserIvLeftIconVisiblity = null;
        int dataViewStatusObserIvRightIconVisiblityGetInt = 0;
        int dataViewStatusObserCheckboxRightIconVisiblityGetInt = 0;
        androidx.databinding.ObservableInt dataObserIvLeftIconRes = null;
        int dataViewStatusObserIvLeftIconVisiblityGetInt = 0;
        androidx.databinding.ObservableInt dataViewStatusObserTvCenterContentVisiblity = null;
        int dataObserIvLeftIconResGetInt = 0;
        int dataViewStatusObserTvCenterContentVisiblityGetInt = 0;
        androidx.databinding.ObservableInt dataViewStatusObserVisiblitySwipDeleted = null;
        int dataViewStatusObserVisiblitySwipDeletedGetInt = 0;
        androidx.databinding.ObservableBoolean dataViewStatusObserCanLeftSwip = null;
        int dataObserIvRightIconResGetInt = 0;
        boolean dataViewStatusObserCanLeftSwipGet = false;
        com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel.ViewStatus dataViewStatus_1 = null;
        boolean dataViewStatusObserCheckboxRightCheckedGet = false;

        // 0xfff covers bits 0 to 11. Every apply mask below lies inside it, so with no bit set
        // nothing is read and nothing is applied.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is 0x800 | 0x400 | 0x1. For example, if only the text observable fired,
            // dirtyFlags is 0x1, so this block and the text apply step run while every other block
            // is skipped.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (data != null) {
                        // read data.obserTvCenterContent
                        dataObserTvCenterContent = data.obserTvCenterContent;
                    }
                    // Points slot 0 at the current observable, which is null when data is null, so
                    // an observable from an earlier model no longer drives this row.
                    updateRegistration(0, dataObserTvCenterContent);


                    // With no observable the text stays null, and that null is what gets applied.
                    if (dataObserTvCenterContent != null) {
                        // read data.obserTvCenterContent.get()
                        dataObserTvCenterContentGet = dataObserTvCenterContent.get();
                    }
            }
            // Same pattern for the right icon resource. A missing model leaves the resource id at
            // 0.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (data != null) {
                        // read data.obserIvRightIconRes
                        dataObserIvRightIconRes = data.obserIvRightIconRes;
                    }
                    updateRegistration(1, dataObserIvRightIconRes);


                    if (dataObserIvRightIconRes != null) {
                        // read data.obserIvRightIconRes.get()
                        dataObserIvRightIconResGetInt = dataObserIvRightIconRes.get();
                    }
            }
            // Left icon resource. Its int also defaults to 0 when data or the field is null.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (data != null) {
                        // read data.obserIvLeftIconRes
                        dataObserIvLeftIconRes = data.obserIvLeftIconRes;
                    }
                    updateRegistration(2, dataObserIvLeftIconRes);


                    if (dataObserIvLeftIconRes != null) {
                        // read data.obserIvLeftIconRes.get()
                        dataObserIvLeftIconResGetInt = dataObserIvLeftIconRes.get();
                    }
            }
            // 0xff8 is bits 3 to 11, the union of every viewStatus mask below, so data.viewStatus
            // is read once for slots 3 to 9.
            if ((dirtyFlags & 0xff8L) != 0) {

                    if (data != null) {
                        // read data.viewStatus
                        dataViewStatus_1 = data.viewStatus;
                    }


                    // If viewStatus or its ObservableBoolean is null, the value stays false, so
                    // the box gets ic_select_off and is set unchecked.
                    if ((dirtyFlags & 0xc08L) != 0) {

                            if (dataViewStatus_1 != null) {
                                // read data.viewStatus.obserCheckboxRightChecked
                                dataViewStatusObserCheckboxRightChecked = dataViewStatus_1.obserCheckboxRightChecked;
                            }
                            updateRegistration(3, dataViewStatusObserCheckboxRightChecked);


                            if (dataViewStatusObserCheckboxRightChecked != null) {
                                // read data.viewStatus.obserCheckboxRightChecked.get()
                                dataViewStatusObserCheckboxRightCheckedGet = dataViewStatusObserCheckboxRightChecked.get();
                            }
                        if((dirtyFlags & 0xc08L) != 0) {
                            if(dataViewStatusObserCheckboxRightCheckedGet) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }


                        // read AppCompatResources.getDrawable(checkboxRight.getContext(), data.viewStatus.obserCheckboxRightChecked.get() ? R.drawable.ic_select_on : R.drawable.ic_select_off)
                        dataViewStatusObserCheckboxRightCheckedInt1DrawableCheckboxRightContextGetDrawableR_drawable_ic_select_onInt0DrawableCheckboxRightContextGetDrawableR_drawable_ic_select_off = ((dataViewStatusObserCheckboxRightCheckedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(checkboxRight.getContext(), R.drawable.ic_select_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(checkboxRight.getContext(), R.drawable.ic_select_off)));
                    }

                    // A missing visibility observable leaves 0, which is View.VISIBLE, so a view
                    // with no model data shows instead of hiding.
                    if ((dirtyFlags & 0xc10L) != 0) {

                            if (dataViewStatus_1 != null) {
                                // read data.viewStatus.obserCheckboxRightIconVisiblity
                                dataViewStatusObserCheckboxRightIconVisiblity = dataViewStatus_1.obserCheckboxRightIconVisiblity;
                            }
                            updateRegistration(4, dataViewStatusObserCheckboxRightIconVisiblity);


                            if (dataViewStatusObserCheckboxRightIconVisiblity != null) {
                                // read data.viewStatus.obserCheckboxRightIconVisiblity.get()
                                dataViewStatusObserCheckboxRightIconVisiblityGetInt = dataViewStatusObserCheckboxRightIconVisiblity.get();
                            }
                    }
                    // Right icon visibility follows the same default-to-0 rule.
                    if ((dirtyFlags & 0xc20L) != 0) {

                            if (dataViewStatus_1 != null) {
                                // read data.viewStatus.obserIvRightIconVisiblity
                                dataViewStatusObserIvRightIconVisiblity = dataViewStatus_1.obserIvRightIconVisiblity;
                            }
                            updateRegistration(5, dataViewStatusObserIvRightIconVisiblity);


                            if (dataViewStatusObserIvRightIconVisiblity != null) {
                                // read data.viewStatus.obserIvRightIconVisiblity.get()
                                dataViewStatusObserIvRightIconVisiblityGetInt = dataViewStatusObserIvRightIconVisiblity.get();
                            }
                    }
                    // Left icon visibility, same rule.
                    if ((dirtyFlags & 0xc40L) != 0) {

                            if (dataViewStatus_1 != null) {
                                // read data.viewStatus.obserIvLeftIconVisiblity
                                dataViewStatusObserIvLeftIconVisiblity = dataViewStatus_1.obserIvLeftIconVisiblity;
                            }
                            updateRegistration(6, dataViewStatusObserIvLeftIconVisiblity);


                            if (dataViewStatusObserIvLeftIconVisiblity != null) {
                                // read data.viewStatus.obserIvLeftIconVisiblity.get()
                                dataViewStatusObserIvLeftIconVisiblityGetInt = dataViewStatusObserIvLeftIconVisiblity.get();
                            }
                    }
                    // Center text visibility, same rule.
                    if ((dirtyFlags & 0xc80L) != 0) {

                            if (dataViewStatus_1 != null) {
                                // read data.viewStatus.obserTvCenterContentVisiblity
                                dataViewStatusObserTvCenterContentVisiblity = dataViewStatus_1.obserTvCenterContentVisiblity;
                            }
                            updateRegistration(7, dataViewStatusObserTvCenterContentVisiblity);


                            if (dataViewStatusObserTvCenterContentVisiblity != null) {
                                // read data.viewStatus.obserTvCenterContentVisiblity.get()
                                dataViewStatusObserTvCenterContentVisiblityGetInt = dataViewStatusObserTvCenterContentVisiblity.get();
                            }
                    }
                    // 0xd00 is 0x800 | 0x400 | 0x100. Bit 8 feeds the visibility of rlFrontView.
                    if ((dirtyFlags & 0xd00L) != 0) {

                            if (dataViewStatus_1 != null) {
                                // read data.viewStatus.obserVisiblitySwipDeleted
                                dataViewStatusObserVisiblitySwipDeleted = dataViewStatus_1.obserVisiblitySwipDeleted;
                            }
                            updateRegistration(8, dataViewStatusObserVisiblitySwipDeleted);


                            if (dataViewStatusObserVisiblitySwipDeleted != null) {
                                // read data.viewStatus.obserVisiblitySwipDeleted.get()
                                dataViewStatusObserVisiblitySwipDeletedGetInt = dataViewStatusObserVisiblitySwipDeleted.get();
                            }
                    }
                    // 0xe00 is 0x800 | 0x400 | 0x200. A missing observable gives false, which
                    // disables left swiping.
                    if ((dirtyFlags & 0xe00L) != 0) {

                            if (dataViewStatus_1 != null) {
                                // read data.viewStatus.obserCanLeftSwip
                                dataViewStatusObserCanLeftSwip = dataViewStatus_1.obserCanLeftSwip;
                            }
                            updateRegistration(9, dataViewStatusObserCanLeftSwip);


                            if (dataViewStatusObserCanLeftSwip != null) {
                                // read data.viewStatus.obserCanLeftSwip.get()
                                dataViewStatusObserCanLeftSwipGet = dataViewStatusObserCanLeftSwip.get();
                            }
                    }
            }
        }
        // The drawable is set before the checked state. The library's setChecked adapter only
        // touches the view when the value differs, so a value that came from the box itself does
        // not fire the inverse listener again.
        if ((dirtyFlags & 0xc08L) != 0) {

            checkboxRight.setButtonDrawable(dataViewStatusObserCheckboxRightCheckedInt1DrawableCheckboxRightContextGetDrawableR_drawable_ic_select_onInt0DrawableCheckboxRightContextGetDrawableR_drawable_ic_select_off);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxRight, dataViewStatusObserCheckboxRightCheckedGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.checkboxRight.setVisibility(dataViewStatusObserCheckboxRightIconVisiblityGetInt);
        }
        // Runs only on a full rebind, not on setData, and comes after setChecked. On the first
        // pass the initial checked value is therefore applied before the inverse listener is
        // attached. The null argument means no plain change listener is added alongside it.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxRight, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxRightandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            BindingAdapters.setImageViewResource(this.ivLeftIcon, dataObserIvLeftIconResGetInt);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.ivLeftIcon.setVisibility(dataViewStatusObserIvLeftIconVisiblityGetInt);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            BindingAdapters.setImageViewResource(this.ivRightIcon, dataObserIvRightIconResGetInt);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.ivRightIcon.setVisibility(dataViewStatusObserIvRightIconVisiblityGetInt);
        }
        // Applied to the root swipe layout held in mboundView0.
        if ((dirtyFlags & 0xe00L) != 0) {

            this.mboundView0.setCanLeftSwipe(dataViewStatusObserCanLeftSwipGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.rlFrontView.setVisibility(dataViewStatusObserVisiblitySwipDeletedGetInt);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.tvCenterContent.setVisibility(dataViewStatusObserTvCenterContentVisiblityGetInt);
        }
        // The text is applied last, after its visibility.
        if ((dirtyFlags & 0xc01L) != 0) {

            BindingAdapters.setText(this.tvCenterContent, dataObserTvCenterContentGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.obserTvCenterContent
        flag 1 (0x2L): data.obserIvRightIconRes
        flag 2 (0x4L): data.obserIvLeftIconRes
        flag 3 (0x8L): data.viewStatus.obserCheckboxRightChecked
        flag 4 (0x10L): data.viewStatus.obserCheckboxRightIconVisiblity
        flag 5 (0x20L): data.viewStatus.obserIvRightIconVisiblity
        flag 6 (0x40L): data.viewStatus.obserIvLeftIconVisiblity
        flag 7 (0x80L): data.viewStatus.obserTvCenterContentVisiblity
        flag 8 (0x100L): data.viewStatus.obserVisiblitySwipDeleted
        flag 9 (0x200L): data.viewStatus.obserCanLeftSwip
        flag 10 (0x400L): data
        flag 11 (0x800L): null
        flag 12 (0x1000L): AppCompatResources.getDrawable(checkboxRight.getContext(), data.viewStatus.obserCheckboxRightChecked.get() ? R.drawable.ic_select_on : R.drawable.ic_select_off)
        flag 13 (0x2000L): AppCompatResources.getDrawable(checkboxRight.getContext(), data.viewStatus.obserCheckboxRightChecked.get() ? R.drawable.ic_select_on : R.drawable.ic_select_off)
    flag mapping end*/
}
