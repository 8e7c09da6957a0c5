/*
 * Keeps the skip-row layout in step with a SkipItem: it shows the item's label and content text,
 * sends row clicks to the item, enables or disables the row and picks the title color. Setting the
 * viewmodel, or a change in one of three observed values (the enabled-click LiveData, the
 * content-text ObservableField and the disable LiveData), ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings later copies and clears those bits, re-reads only the values whose
 * bits are set and pushes them into the views. The flag mapping block near the end lists what each
 * bit means, and OnClickListenerImpl forwards row clicks to the bound item.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;

import app.binding.BindingAdapters;

public class LayoutRemoteItemSkipBindingImpl extends LayoutRemoteItemSkipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding tag to their slot in the bindings array; here iv_next
     * fills slot 3, the ImageView passed first to the super constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_next, 3);
    }
    /**
     * Cached click listener, created on the first bind that has a non-null viewmodel and then
     * re-pointed at each new viewmodel instead of being allocated again.
     */
    private OnClickListenerImpl mViewmodelOnSkipClickAndroidViewViewOnClickListener;

    public LayoutRemoteItemSkipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 4-slot array: slots 0 to 2 come from the
        // layout's binding tags, slot 3 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemSkipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields; it must match the local field ids 0, 1 and 2
        // that onFieldChange switches on and executeBindings registers.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags read by mapBindings on the three tagged views; iv_next was found
        // by id and is left as it is.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even before a
        // viewmodel is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is the invalidate-all bit, and every branch mask
                // in executeBindings (0x18, 0x1a, 0x1c, 0x1d) includes it, so all values are
                // re-read.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts (sIncludes is null), so pending work means only this
            // binding's own dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewmodel so the caller can tell the variable
        // does not belong to this layout; a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.viewmodel == variableId) {
            setViewmodel((SkipItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable SkipItem Viewmodel) {
        // The field is set before the dirty bit so the next pass reads the new item; bit 0x8 makes
        // it re-read the label, listener, content text, disable flag and title color.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of the binding itself that viewmodel changed; the views are only updated
        // by the scheduled rebind.
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 for isEnabledClick, 1 for the content text, 2 for disable. Returning
        // true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsEnabledClick((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelGetContentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsEnabledClick(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsEnabledClick, int fieldId) {
        // Only a whole-value change (BR._all) dirties the row; any other property id returns false
        // and triggers no rebind. The two handlers below follow the same rule with bits 0x2 and
        // 0x4.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelGetContentText(androidx.databinding.ObservableField<java.lang.String> ViewmodelGetContentText, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDisable, int fieldId) {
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
            // The bits are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelGetContentTextGet = null;
        LiveData<java.lang.Boolean> viewmodelIsEnabledClick = null;
        SkipItem viewmodel = mViewmodel;
        ObservableField<java.lang.String> viewmodelGetContentText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue = false;
        boolean notAndroidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue = false;
        java.lang.String viewmodelGetLabelText = null;
        OnClickListenerImpl viewmodelOnSkipClickAndroidViewViewOnClickListener = null;
        LiveData<java.lang.Boolean> viewmodelDisable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsEnabledClickGetValue = false;
        int viewmodelIsEnabledClickTitleColor = 0;
        int titleTextColor = 0;

        // 0x1f covers the five source bits; if none is set nothing below runs, since every later
        // mask lies within 0x1f or is set inside this block.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.getLabelText()
                        viewmodelGetLabelText = viewmodel.getLabelText();
                        // With a null viewmodel this branch is skipped, the local listener stays
                        // null and the row's click handler is removed further down; setValue also
                        // returns null for a null item.
                        viewmodelOnSkipClickAndroidViewViewOnClickListener = (((mViewmodelOnSkipClickAndroidViewViewOnClickListener == null)
                                ? (mViewmodelOnSkipClickAndroidViewViewOnClickListener = new OnClickListenerImpl())
                                : mViewmodelOnSkipClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getContentText()
                        viewmodelGetContentText = viewmodel.getContentText();
                    }
                    // Runs even when viewmodel is null, so registering null drops the observer on
                    // the previous item's ObservableField.
                    updateRegistration(1, viewmodelGetContentText);


                    if (viewmodelGetContentText != null) {
                        // read viewmodel.getContentText().get()
                        viewmodelGetContentTextGet = viewmodelGetContentText.get();
                    }
            }
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getDisable()
                        viewmodelDisable = viewmodel.getDisable();
                    }
                    // The same holds for the disable LiveData at local id 2; safeUnbox then turns
                    // a null value into false.
                    updateLiveDataRegistration(2, viewmodelDisable);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getDisable().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue = ViewDataBinding.safeUnbox(viewmodelDisable != null ? viewmodelDisable.getValue() : null);
                    if((dirtyFlags & 0x1dL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue) {
                            // Marks in the local copy that disable is true, which is what lets the
                            // enabled-click value be read below.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                    }
                    // The row is enabled exactly when disable is not true; for example, a disable
                    // value of null unboxes to false, so the row is enabled.
                    if ((dirtyFlags & 0x1cL) != 0) {
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getDisable().getValue())
                        notAndroidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue));
                    }
            }
        }
        // the enabled-click state is only read while the item is disabled
        if ((dirtyFlags & 0x40L) != 0) {

                // With no viewmodel, isEnabledClick stays null, its registration at id 0 is
                // dropped and safeUnbox yields false, which picks graybg.
                if (viewmodel != null) {
                    // read viewmodel.isEnabledClick
                    viewmodelIsEnabledClick = viewmodel.isEnabledClick;
                }
                updateLiveDataRegistration(0, viewmodelIsEnabledClick);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isEnabledClick.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelIsEnabledClickGetValue = ViewDataBinding.safeUnbox(viewmodelIsEnabledClick != null ? viewmodelIsEnabledClick.getValue() : null);
            if((dirtyFlags & 0x40L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsEnabledClickGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // A disabled row whose isEnabledClick is true keeps a black title; otherwise its
                // title turns graybg.
                viewmodelIsEnabledClickTitleColor = androidxDatabindingViewDataBindingSafeUnboxViewmodelIsEnabledClickGetValue
                        ? ViewDataBinding.getColorFromResource(this.titleText, R.color.black)
                        : ViewDataBinding.getColorFromResource(this.titleText, R.color.graybg);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Example: disable false gives black whatever isEnabledClick holds; disable true with
            // isEnabledClick false gives the graybg color computed above.
            titleTextColor = !androidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue
                    ? ViewDataBinding.getColorFromResource(this.titleText, R.color.black)
                    : viewmodelIsEnabledClickTitleColor;
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            this.rootLayout.setEnabled(notAndroidxDatabindingViewDataBindingSafeUnboxViewmodelDisableGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null listener here clears any click handler left by a previous viewmodel.
            this.rootLayout.setOnClickListener(viewmodelOnSkipClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.titleText, viewmodelGetLabelText);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Receives a resolved color int from getColorFromResource, not a resource id.
            BindingAdapters.setTextColor(this.titleText, titleTextColor);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Only a content-text change, a new viewmodel or a full invalidate refreshes the
            // subtitle.
            TextViewBindingAdapter.setText(this.subtitleText, viewmodelGetContentTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isEnabledClick
        flag 1 (0x2L): viewmodel.getContentText()
        flag 2 (0x4L): viewmodel.getDisable()
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getDisable().getValue()) is false
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getDisable().getValue()) is true
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isEnabledClick.getValue()) is false
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isEnabledClick.getValue()) is true
    flag mapping end*/
public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The item that clicks are forwarded to; replaced on each rebind that brings a non-null
         * viewmodel.
         */
        private SkipItem value;
        /**
         * Returns this so the call can be chained, or null for a null item so the binding installs
         * no listener.
         */
        public OnClickListenerImpl setValue(SkipItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View androidxRemoteSettingNatSubBaseMultiadapterViewHolderSkipItemHolder) {
            this.value.onClick(androidxRemoteSettingNatSubBaseMultiadapterViewHolderSkipItemHolder);
        }
    }
}
