/*
 * Binds a PtzCuriseModel and a CruiseItemViewModel to a row with an index name text and start and
 * stop image buttons. A new variable, or a change in one of the two observed fields, sets a dirty
 * bit and requests a rebind. executeBindings takes and clears the bits, re-reads only the selected
 * parts and moves its observers. It then updates the text and the start button's icon. Click
 * listeners are attached once. On each click they read the current model and viewmodel fields, so
 * swapping either object needs no re-attachment.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.R;

public class ItemPtzCuriseBindingImpl extends ItemPtzCuriseBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has an id but no expression, so it is mapped through this table into slot
        // 4; that is why mapBindings is asked for five views.
        sViewsWithIds.put(R.id.guideline, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemPtzCuriseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }
    private ItemPtzCuriseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots: slot 0 holds model.indexName and slot 1 holds
        // viewmodel.isOpenCruise.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.startCruiseButton.setTag(null);
        this.stopCruiseButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.indexNameText.setTag(null);
        setRootTag(root);
        // mCallback3 carries source id 2, which _internalCallbackOnClick routes to startCruise;
        // mCallback4 carries id 1, routed to stopCruise.
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in all three masks used in executeBindings (0x15, 0x1a, 0x10), so it
                // alone triggers the text, the icon and the click listeners.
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
          // Two variables are accepted; any other id returns false. A wrong-typed value fails on
          // the cast.
          if (com.dallatia.camviewplus.BR.model == variableId) {
            setModel((com.dallatia.camviewplus.model.PtzCuriseModel) variable);
        }
        else if (com.dallatia.camviewplus.BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.customwidget.ptz.CruiseItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dallatia.camviewplus.model.PtzCuriseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is only in mask 0x15, so a new model re-reads the index name but leaves the
            // cruise icon alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.model);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.customwidget.ptz.CruiseItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x1a, so a new viewmodel refreshes the icon without touching
            // the text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIndexName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsOpenCruise((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIndexName(androidx.databinding.ObservableField<java.lang.String> ModelIndexName, int fieldId) {
        // Only a whole-object notification (BR._all) marks the index name dirty; other field ids
        // return false.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsOpenCruise(androidx.databinding.ObservableBoolean ViewmodelIsOpenCruise, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and zeroed under the lock so changes arriving mid-bind set new
            // bits and cause another pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelIndexNameGet = null;
        com.dallatia.camviewplus.model.PtzCuriseModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelIndexName = null;
        com.dallatia.camviewplus.customwidget.ptz.CruiseItemViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableBoolean viewmodelIsOpenCruise = null;
        boolean viewmodelIsOpenCruiseGet = false;
        android.graphics.drawable.Drawable viewmodelIsOpenCruiseDrawable = null;

        // Mask 0x15 is indexName, model or initial bind. Example: setting only the viewmodel gives
        // flags 0x8; 0x8 & 0x15 is 0, so this block and the text update are skipped, while 0x8 &
        // 0x1a is non-zero, so the icon is rebuilt.
        if ((dirtyFlags & 0x15L) != 0) {


                // read model.indexName
                modelIndexName = (model != null) ? model.indexName : null;
            // Moves the slot-0 observer to the current indexName field, or drops it when the model
            // is null.
            updateRegistration(0, modelIndexName);


            if ((dirtyFlags & 0x15L) != 0) {
                    // read model.indexName.get()
                modelIndexNameGet = (modelIndexName != null) ? modelIndexName.get() : null;
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {


                // read viewmodel.isOpenCruise
                viewmodelIsOpenCruise = (viewmodel != null) ? viewmodel.isOpenCruise : null;
            // Moves the slot-1 observer to the viewmodel's isOpenCruise, so toggling it later
            // reaches onChangeViewmodelIsOpenCruise.
            updateRegistration(1, viewmodelIsOpenCruise);


            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewmodel.isOpenCruise.get()
                viewmodelIsOpenCruiseGet = (viewmodelIsOpenCruise != null) ? viewmodelIsOpenCruise.get() : false;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewmodelIsOpenCruiseGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // True selects ic_preview_on and false selects ic_preview; a null viewmodel or field
            // counts as false and shows ic_preview. The drawable is loaded with the start button's
            // context.
            viewmodelIsOpenCruiseDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(startCruiseButton.getContext(), viewmodelIsOpenCruiseGet? R.drawable.ic_preview_on : R.drawable.ic_preview);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only when the initial-bind bit is set; later passes leave these listeners
            // in place.
            this.startCruiseButton.setOnClickListener(mCallback3);
            this.stopCruiseButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indexNameText, modelIndexNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Only the start button's image reflects the cruise state; the stop button is not
            // changed here.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.startCruiseButton, viewmodelIsOpenCruiseDrawable);
        }
    }
    /**
     * Reads mModel and mViewmodel at click time, so a click uses whatever was bound most recently.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // model
        com.dallatia.camviewplus.model.PtzCuriseModel model = mModel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.dallatia.camviewplus.customwidget.ptz.CruiseItemViewModel viewmodel = mViewmodel;



        switch(sourceId) {
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // With no viewmodel the click does nothing; a null model is passed through as is.
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.startCruise(callbackArg_0, model);
                }
                break;
            }
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.stopCruise(callbackArg_0, model);
                }
                break;
            }
        }
    }
    // dirty flag bits: 0x1 model.indexName, 0x2 viewmodel.isOpenCruise, 0x4 model, 0x8 viewmodel, 0x10 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
