/*
 * Binds one preset row layout to a PtzPresetPointModel for display and to a PresetItemViewModel
 * for click handling. Setters and observable-field changes set bits in mDirtyFlags and request a
 * rebind. executeBindings then copies and clears those bits under the object lock and refreshes
 * only the views whose inputs changed: the label's text, colour and background, and the three
 * buttons' visibility, enabled state and icons. The three buttons and the label send clicks
 * through numbered callback objects into _internalCallbackOnClick and
 * _internalCallbackOnLongClick, which pass the view model the clicked view and the current model.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.generated.callback.OnLongClickListener;

import app.binding.BindingAdapters;

public class ItemPtzPresetBindingImpl extends ItemPtzPresetBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickCallback, com.dallatia.camviewplus.generated.callback.OnLongClickListener.LongClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only iv_page is listed here, at slot 5 of the six-slot bindings array, so mapBindings
        // can find it by id; slots 0 to 4 are filled without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_page, 5);
    }
    /**
     * Bit set of pending updates: 0x1 indexName, 0x2 isClickAble, 0x4 isSelect, 0x8
     * isItemTextSelect, 0x10 model replaced, 0x20 view model replaced, 0x40 everything. It starts
     * with every bit set, and invalidateAll in the constructor narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener pointSetClearAndroidViewViewOnClickListener;
    @Nullable
    private final View.OnClickListener pointCallAndroidViewViewOnClickListener;
    @Nullable
    private final View.OnLongClickListener presetClickAndroidViewViewOnLongClickListener;
    @Nullable
    private final View.OnClickListener presetClickAndroidViewViewOnClickListener;
    /**
     * Despite the naming, this callback (id 2) is attached to pointSetButton, while the unsuffixed
     * one (id 1) is attached to pointClearButton.
     */
    @Nullable
    private final View.OnClickListener pointSetClearAndroidViewViewOnClickListener1;

    /**
     * mapBindings walks the root and fills a six-slot array, the root plus five views, which the
     * private constructor unpacks by index.
     */
    public ItemPtzPresetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPtzPresetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding tracks, matching the local field
        // ids 0 to 3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.pointSetButton.setTag(null);
        this.pointClearButton.setTag(null);
        this.pointCallButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.presetText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        presetClickAndroidViewViewOnClickListener = new OnClickListener(this, 4);
        pointSetClearAndroidViewViewOnClickListener = new OnClickListener(this, 1);
        presetClickAndroidViewViewOnLongClickListener = new OnLongClickListener(this, 5);
        pointCallAndroidViewViewOnClickListener = new OnClickListener(this, 3);
        pointSetClearAndroidViewViewOnClickListener1 = new OnClickListener(this, 2);
        // This must run last, after the listener fields are assigned, because the pass it
        // schedules attaches them to the views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do; the read takes the same lock the
        // writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so the next pass refreshes
                // all views and reattaches the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the model and viewmodel ids are accepted; any other id returns false, and an object
        // of the wrong type for a known id fails the cast.
        boolean variableSet = true;
            if (com.dallatia.camviewplus.BR.model == variableId) {
                setModel((com.dallatia.camviewplus.model.PtzPresetPointModel) variable);
            }
            else if (com.dallatia.camviewplus.BR.viewmodel == variableId) {
                setViewmodel((com.dallatia.camviewplus.customwidget.ptz.PresetItemViewModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dallatia.camviewplus.model.PtzPresetPointModel Model) {
        // The reference is stored before the flag is set, so the rebind reads the new model. Bit
        // 0x10 is in every value mask, so every model-driven view refreshes and the observable
        // fields of the new model are registered again.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.model);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.customwidget.ptz.PresetItemViewModel Viewmodel) {
        // Bit 0x20 is outside mask 0x5f, so a new view model on its own changes no view; it is
        // read only when a click arrives.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 indexName, 1
        // isClickAble, 2 isSelect, 3 isItemTextSelect. Returning true tells the base class a
        // rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIndexName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelIsClickAble((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelIsItemTextSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 drives the label text; notifications for any field id other than BR._all are
     * ignored.
     */
    private boolean onChangeModelIndexName(androidx.databinding.ObservableField<java.lang.String> ModelIndexName, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the enabled state and icons of the clear and call buttons.
     */
    private boolean onChangeModelIsClickAble(androidx.databinding.ObservableBoolean ModelIsClickAble, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the visibility of all three buttons.
     */
    private boolean onChangeModelIsSelect(androidx.databinding.ObservableBoolean ModelIsSelect, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the label's text colour and background.
     */
    private boolean onChangeModelIsItemTextSelect(androidx.databinding.ObservableBoolean ModelIsItemTextSelect, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets fresh bits for a later pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or one of its fields is null:
        // no text, both buttons disabled with the invalid icons, all buttons visible, and
        // item_text_color on shape_white.
        java.lang.String modelIndexNameGet = null;
        boolean modelIsClickAbleGet = false;
        int modelIsSelectViewGONEViewVISIBLE = 0;
        int presetTextAndroidColorWhitePresetTextAndroidColorItemTextColor = 0;
        androidx.databinding.ObservableBoolean modelIsClickAble = null;
        androidx.databinding.ObservableBoolean modelIsSelect = null;
        boolean modelIsSelectGet = false;
        com.dallatia.camviewplus.model.PtzPresetPointModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelIndexName = null;
        androidx.databinding.ObservableBoolean modelIsItemTextSelect = null;
        Drawable modelIsClickAbleGet1 = null;
        boolean modelIsItemTextSelectGet = false;
        Drawable modelIsClickAbleGet0 = null;
        Drawable modelIsItemTextSelectViewAndroidDrawableShapeChannelSelBgViewAndroidDrawableShapeWhite = null;

        // 0x5f is every bit except the view model's 0x20. Each inner mask combines 0x40 and 0x10
        // with one field bit, so a full invalidation or a new model recomputes every value.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (model != null) {
                        // read model.indexName
                        modelIndexName = model.indexName;
                    }
                    // Registering at slot 0 routes later changes of this field to
                    // onChangeModelIndexName; a null field leaves nothing observed at that slot.
                    updateRegistration(0, modelIndexName);


                    if (modelIndexName != null) {
                        // read model.indexName.get()
                        modelIndexNameGet = modelIndexName.get();
                    }
            }
            // Example: with isClickAble true, the clear and call buttons get select_delete_device
            // and select_jump and stay enabled; with false, or with no model, they get the invalid
            // icons and are disabled.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (model != null) {
                        // read model.isClickAble
                        modelIsClickAble = model.isClickAble;
                    }
                    updateRegistration(1, modelIsClickAble);


                    if (modelIsClickAble != null) {
                        // read model.isClickAble.get()
                        modelIsClickAbleGet = modelIsClickAble.get();
                    }
                if((dirtyFlags & 0x52L) != 0) {
                    if(modelIsClickAbleGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read model.isClickAble.get() ? @drawable/select_delete_device : @drawable/ic_deletedevice_invalid
                    modelIsClickAbleGet1 = modelIsClickAbleGet ? AppCompatResources.getDrawable(pointClearButton.getContext(), R.drawable.select_delete_device) : AppCompatResources.getDrawable(pointClearButton.getContext(), R.drawable.ic_deletedevice_invalid);
                    // read model.isClickAble.get() ? @drawable/select_jump : @drawable/ic_jump_invalid
                    modelIsClickAbleGet0 = modelIsClickAbleGet ? AppCompatResources.getDrawable(pointCallButton.getContext(), R.drawable.select_jump) : AppCompatResources.getDrawable(pointCallButton.getContext(), R.drawable.ic_jump_invalid);
            }
            // Example: with isSelect true, all three buttons are set to GONE; with false or no
            // model, they are VISIBLE.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (model != null) {
                        // read model.isSelect
                        modelIsSelect = model.isSelect;
                    }
                    updateRegistration(2, modelIsSelect);


                    if (modelIsSelect != null) {
                        // read model.isSelect.get()
                        modelIsSelectGet = modelIsSelect.get();
                    }
                if((dirtyFlags & 0x54L) != 0) {
                    if(modelIsSelectGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read model.isSelect.get() ? View.GONE : View.VISIBLE
                    modelIsSelectViewGONEViewVISIBLE = modelIsSelectGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Example: with isItemTextSelect true, the label gets white text on
            // shape_channel_sel_bg; with false or no model, it gets item_text_color on
            // shape_white.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (model != null) {
                        // read model.isItemTextSelect
                        modelIsItemTextSelect = model.isItemTextSelect;
                    }
                    updateRegistration(3, modelIsItemTextSelect);


                    if (modelIsItemTextSelect != null) {
                        // read model.isItemTextSelect.get()
                        modelIsItemTextSelectGet = modelIsItemTextSelect.get();
                    }
                if((dirtyFlags & 0x58L) != 0) {
                    if(modelIsItemTextSelectGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read model.isItemTextSelect.get() ? @color/white : @color/item_text_color
                    presetTextAndroidColorWhitePresetTextAndroidColorItemTextColor = modelIsItemTextSelectGet ? getColorFromResource(presetText, R.color.white) : getColorFromResource(presetText, R.color.item_text_color);
                    // read model.isItemTextSelect.get() ? @drawable/shape_channel_sel_bg : @drawable/shape_white
                    modelIsItemTextSelectViewAndroidDrawableShapeChannelSelBgViewAndroidDrawableShapeWhite = modelIsItemTextSelectGet ? AppCompatResources.getDrawable(presetText.getContext(), R.drawable.shape_channel_sel_bg) : AppCompatResources.getDrawable(presetText.getContext(), R.drawable.shape_white);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on a full invalidation, because the callback objects are
            // final and never change after construction.
            this.pointSetButton.setOnClickListener(pointSetClearAndroidViewViewOnClickListener1);
            this.pointClearButton.setOnClickListener(pointSetClearAndroidViewViewOnClickListener);
            this.pointCallButton.setOnClickListener(pointCallAndroidViewViewOnClickListener);
            this.presetText.setOnClickListener(presetClickAndroidViewViewOnClickListener);
            this.presetText.setOnLongClickListener(presetClickAndroidViewViewOnLongClickListener);
        }
        // Each write block below uses the same mask that computed its value above, so a view is
        // touched only when its own field, the model or everything changed.
        if ((dirtyFlags & 0x54L) != 0) {

            this.pointSetButton.setVisibility(modelIsSelectViewGONEViewVISIBLE);
            this.pointClearButton.setVisibility(modelIsSelectViewGONEViewVISIBLE);
            this.pointCallButton.setVisibility(modelIsSelectViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.pointClearButton.setEnabled(modelIsClickAbleGet);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pointClearButton, modelIsClickAbleGet1);
            this.pointCallButton.setEnabled(modelIsClickAbleGet);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pointCallButton, modelIsClickAbleGet0);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.presetText, modelIsItemTextSelectViewAndroidDrawableShapeChannelSelBgViewAndroidDrawableShapeWhite);
            BindingAdapters.setTextColor(this.presetText, presetTextAndroidColorWhitePresetTextAndroidColorItemTextColor);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The text stays null when the model or its indexName field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.presetText, modelIndexNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor. A missing view model turns
        // the click into a no-op, while a null model is passed to the view model as it is.
        switch (sourceId) {
            // Id 1 belongs to pointClearButton.
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.dallatia.camviewplus.customwidget.ptz.PresetItemViewModel viewmodel = mViewmodel;
                // model
                com.dallatia.camviewplus.model.PtzPresetPointModel model = mModel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onPointClear(callbackArg_0, model);
                }
                break;
            }
            // Id 2 belongs to pointSetButton.
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.dallatia.camviewplus.customwidget.ptz.PresetItemViewModel viewmodel = mViewmodel;
                // model
                com.dallatia.camviewplus.model.PtzPresetPointModel model = mModel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onPointSet(callbackArg_0, model);
                }
                break;
            }
            // Id 3 belongs to pointCallButton.
            case 3: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // model
                com.dallatia.camviewplus.model.PtzPresetPointModel model = mModel;
                // viewmodel
                com.dallatia.camviewplus.customwidget.ptz.PresetItemViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onPointCall(callbackArg_0, model);
                }
                break;
            }
            // Id 4 is a plain click on presetText.
            case 4: {
                // localize variables for thread safety
                // model
                com.dallatia.camviewplus.model.PtzPresetPointModel model = mModel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.dallatia.camviewplus.customwidget.ptz.PresetItemViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onClick(callbackArg_0, model);
                }
                break;
            }
        }
    }
    /**
     * Only one long-click callback exists (id 5), so sourceId is not consulted. Without a view
     * model this returns false and leaves the long press unconsumed; otherwise the view model's
     * result decides.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.dallatia.camviewplus.model.PtzPresetPointModel model = mModel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.dallatia.camviewplus.customwidget.ptz.PresetItemViewModel viewmodel = mViewmodel;
        // viewmodel.onPresetModelLongClick(callbackArg_0, model)
        boolean viewmodelOnPresetModelLongClickCallbackArg_0Model = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodelOnPresetModelLongClickCallbackArg_0Model = viewmodel.onPresetModelLongClick(callbackArg_0, model);
            return viewmodelOnPresetModelLongClickCallbackArg_0Model;
        }
        return false;
    }
}
