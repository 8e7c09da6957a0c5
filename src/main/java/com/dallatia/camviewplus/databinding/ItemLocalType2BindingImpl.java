/*
 * Binds a LocalItemModel to a row made of a title TextView and a SwitchCompat inside a
 * LinearLayout. A new model, or a change in one of its two observed fields, sets dirty bits under
 * the instance lock and asks for a rebind. executeBindings then takes those bits and clears them.
 * It reads only the model parts the bits select and moves its observers to the current field
 * objects. Finally it pushes the title text, the checked state and the switch listeners onto the
 * views. The two listener wrappers are created once and re-pointed at each new model, so touch and
 * check events reach whichever model is currently bound.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLocalType2BindingImpl extends ItemLocalType2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Lazily created the first time a non-null model is bound, then reused; setValue re-points it
     * instead of allocating a new listener per model.
     */
    private ItemLocalType2BindingImpl.OnCheckedChangeListenerImpl mModelOnSwitchChangeAndroidxAppcompatWidgetSwitchCompatCheckedChangeListener;
    private ItemLocalType2BindingImpl.OnTouchListenerImpl mModelOnSwitchTouchAndroidViewViewOnTouchListener;

    public ItemLocalType2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three bound views into an array indexed 0 to 2; both static
        // tables are null because the layout has no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }
    private ItemLocalType2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 holds model.title and slot 1 holds
        // model.isOpenSwitch, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        // The layout's binding tags are cleared once the views are mapped, so the views carry no
        // leftover tags.
        this.titleText.setTag(null);
        this.itemLayout.setTag(null);
        this.openSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: bit 0x8 is part of every mask tested in
                // executeBindings (0xf, 0xc, 0xd, 0xe), so this single bit drives a full rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // Only the model variable belongs to this layout; any other id returns false. A value of
          // the wrong type fails on the cast.
          if (com.dallatia.camviewplus.BR.model == variableId) {
            setModel((com.dallatia.camviewplus.model.LocalItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dallatia.camviewplus.model.LocalItemModel Model) {
        // The field is written before the flag is set, so the rebind it schedules reads the new
        // model. Bit 0x4 is in masks 0xc, 0xd and 0xe, so swapping the model refreshes the title,
        // the switch and both listeners.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; an unknown slot returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelIsOpenSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        // Only a whole-object notification (BR._all) marks the title dirty; any other field id
        // returns false.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsOpenSwitch(androidx.databinding.ObservableBoolean ModelIsOpenSwitch, int fieldId) {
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
        // The bits are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitleGet = null;
        androidx.databinding.ObservableBoolean modelIsOpenSwitch = null;
        boolean modelIsOpenSwitchGet = false;
        com.dallatia.camviewplus.model.LocalItemModel model = mModel;
        ItemLocalType2BindingImpl.OnCheckedChangeListenerImpl androidDatabindingAdaptersCompoundButtonBindingAdaptersOnCheckedChangeAttrChangedmModelOnSwitchChangeAndroidxAppcompatWidgetSwitchCompatCheckedChangeListener = null;
        ItemLocalType2BindingImpl.OnTouchListenerImpl modelAndroidOnSwitchTouchAndroidViewViewOnTouchListener = null;
        androidx.databinding.ObservableField<java.lang.String> modelTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc is model or initial bind. Example: only the title changed, so the flags are
            // 0x1; 0x1 & 0xc is 0, so the listeners are left alone, while 0x1 & 0xd is non-zero,
            // so the title is re-read.
            if ((dirtyFlags & 0xcL) != 0) {
                    // read model::onSwitchChange

                androidDatabindingAdaptersCompoundButtonBindingAdaptersOnCheckedChangeAttrChangedmModelOnSwitchChangeAndroidxAppcompatWidgetSwitchCompatCheckedChangeListener = ((model == null) ? null : ((mModelOnSwitchChangeAndroidxAppcompatWidgetSwitchCompatCheckedChangeListener == null) ? (mModelOnSwitchChangeAndroidxAppcompatWidgetSwitchCompatCheckedChangeListener = new ItemLocalType2BindingImpl.OnCheckedChangeListenerImpl()) : mModelOnSwitchChangeAndroidxAppcompatWidgetSwitchCompatCheckedChangeListener).setValue(model));
                    // read model::onSwitchTouch
                modelAndroidOnSwitchTouchAndroidViewViewOnTouchListener = ((model == null) ? null : ((mModelOnSwitchTouchAndroidViewViewOnTouchListener == null) ? (mModelOnSwitchTouchAndroidViewViewOnTouchListener = new ItemLocalType2BindingImpl.OnTouchListenerImpl()) : mModelOnSwitchTouchAndroidViewViewOnTouchListener).setValue(model));
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    // read model.title
                modelTitle = (model != null) ? model.getTitle() : null;
                // Moves the observer in slot 0 to the current title field, or drops it when there
                // is none, so later set() calls on that field reach onChangeModelTitle.
                updateRegistration(0, modelTitle);
                    // read model.title.get()
                modelTitleGet = (modelTitle != null) ? modelTitle.get() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    // read model.isOpenSwitch
                modelIsOpenSwitch = (model != null) ? model.isOpenSwitch : null;
                updateRegistration(1, modelIsOpenSwitch);
                // A missing model or field leaves the switch unchecked.
                modelIsOpenSwitchGet = (modelIsOpenSwitch != null) ? modelIsOpenSwitch.get() : false;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.openSwitch, modelIsOpenSwitchGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.openSwitch.setOnTouchListener(modelAndroidOnSwitchTouchAndroidViewViewOnTouchListener);
            // No attribute-change listener is passed, so user toggles are not written back into
            // isOpenSwitch; only the model's onSwitchChange sees them. A null model removes both
            // listeners.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.openSwitch, androidDatabindingAdaptersCompoundButtonBindingAdaptersOnCheckedChangeAttrChangedmModelOnSwitchChangeAndroidxAppcompatWidgetSwitchCompatCheckedChangeListener, null);
        }
    }
    public static class OnTouchListenerImpl implements android.view.View.OnTouchListener{
        private com.dallatia.camviewplus.model.LocalItemModel value;
        /**
         * Returns null for a null model so the switch gets no listener, rather than one holding a
         * null model.
         */
        public ItemLocalType2BindingImpl.OnTouchListenerImpl setValue(com.dallatia.camviewplus.model.LocalItemModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onTouch(android.view.View arg0, android.view.MotionEvent arg1) { 
            // Returns whatever the model's onSwitchTouch returns, which decides whether the touch
            // is consumed.
            return value.onSwitchTouch(arg0, arg1);
        }
    }
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.dallatia.camviewplus.model.LocalItemModel value;
        public ItemLocalType2BindingImpl.OnCheckedChangeListenerImpl setValue(com.dallatia.camviewplus.model.LocalItemModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) { 
            // Forwards the switch and its new checked state to the model bound when the listener
            // was last set.
            this.value.onSwitchChange(arg0, arg1);
        }
    }
    // dirty flag bits: 0x1 model.title, 0x2 model.isOpenSwitch, 0x4 model, 0x8 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
