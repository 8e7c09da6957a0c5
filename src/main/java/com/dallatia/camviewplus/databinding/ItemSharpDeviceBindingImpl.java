/*
 * Concrete binding for the device row. On rebind it walks from viewmodel to itemData to model,
 * pushing name and address into the two text views and itemData.isSelect into the checkbox. Three
 * events each OR a bit into dirtyFlags: setting the holder, invalidating everything, and a change
 * notice from the observed RSDevice or its isSelect flag. executeBindings then takes and clears
 * those bits under the lock and updates only the views whose inputs changed. It re-registers
 * listeners on every pass, so they follow whichever itemData is current.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.serverlist.DeviceItemHolder;

public class ItemSharpDeviceBindingImpl extends ItemSharpDeviceBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Bit meanings are 0x1 itemData changed, 0x2 isSelect changed, 0x4 viewmodel set and 0x8 full
   * invalidation. All bits start set until the constructor's invalidateAll narrows them to 0x8.
   */
  private long dirtyFlags = -1L;

  public ItemSharpDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps four views by their layout tags. The private constructor indexes the array in this
    // order: 0 root, 1 name, 2 address, 3 checkbox.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemSharpDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 2 is the number of observable slots: slot 0 for itemData and slot 1 for its isSelect flag.
    super(bindingComponent, root, 2
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags that mapBindings used to find these views, now that they are held in fields.
    this.checkBox.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.addressText.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    // Schedules the first bind. If no viewmodel has been set by then, it writes null texts and
    // leaves the box unchecked.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x8 alone already matches both masks tested in
        // executeBindings.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns false for any id other than viewmodel, so callers can tell this layout has no such
   * variable. A value that is not a DeviceItemHolder fails at the cast.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (com.dallatia.camviewplus.BR.viewmodel == variableId) {
      setViewmodel((DeviceItemHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodel(@Nullable DeviceItemHolder Viewmodel) {
    this.viewmodel = Viewmodel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    // Tells observers of this binding about the new holder. This is separate from the rebind
    // request that follows.
    notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers match the updateRegistration calls in executeBindings. An unknown slot
    // reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelItemData((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
      case 1 :
        return onChangeViewmodelItemDataIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelItemData(com.dallatia.camviewplus.model.data.RSDevice ViewmodelItemData, int fieldId) {
    // Only a whole-object notice (BR._all) marks the row dirty. A notice for one specific RSDevice
    // property returns false, so no rebind follows.
    if (fieldId == com.dallatia.camviewplus.BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelItemDataIsSelect(androidx.databinding.ObservableBoolean ViewmodelItemDataIsSelect, int fieldId) {
    // ObservableBoolean.set notifies with BR._all, so toggling isSelect lands here and sets only
    // 0x2.
    if (fieldId == com.dallatia.camviewplus.BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so bits set while the views below are updated
      // start a new pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String viewmodelItemDataModelDevName = null;
    com.dallatia.camviewplus.model.DeviceModel viewmodelItemDataModel = null;
    com.dallatia.camviewplus.serverlist.DeviceItemHolder viewmodel = this.viewmodel;
    com.dallatia.camviewplus.model.data.RSDevice viewmodelItemData = null;
    boolean viewmodelItemDataIsSelectGet = false;
    androidx.databinding.ObservableBoolean viewmodelItemDataIsSelect = null;
    String viewmodelItemDataModelAddress = null;

    if ((dirtyFlags & 0xfL) != 0) {



        if (viewmodel != null) {
          // read viewmodel.itemData
          viewmodelItemData = viewmodel.getItemData();
        }
        // Moves the slot 0 listener from the previous itemData to the current one. A null itemData
        // just drops it.
        updateRegistration(0, viewmodelItemData);


        // 0xd is 0x1|0x4|0x8, every bit except isSelect. For example, a checkbox toggle gives
        // flags 0x2, and 0x2 & 0xd is 0, so the texts are left untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewmodelItemData != null) {
              // read viewmodel.itemData.model
              viewmodelItemDataModel = viewmodelItemData.getModel();
            }

            // A null at any link in the chain leaves name and address null, which clears both text
            // views.
            if (viewmodelItemDataModel != null) {
              // read viewmodel.itemData.model.devName
              viewmodelItemDataModelDevName = viewmodelItemDataModel.getDevName();
              // read viewmodel.itemData.model.address
              viewmodelItemDataModelAddress = viewmodelItemDataModel.getAddress();
            }
        }
        if (viewmodelItemData != null) {
          // read viewmodel.itemData.isSelect
          viewmodelItemDataIsSelect = viewmodelItemData.isSelect;
        }
        updateRegistration(1, viewmodelItemDataIsSelect);


        // A null holder, itemData or isSelect leaves the checkbox unchecked.
        if (viewmodelItemDataIsSelect != null) {
          // read viewmodel.itemData.isSelect.get()
          viewmodelItemDataIsSelectGet = viewmodelItemDataIsSelect.get();
        }
    }
    if ((dirtyFlags & 0xfL) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewmodelItemDataIsSelectGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, viewmodelItemDataModelAddress);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewmodelItemDataModelDevName);
    }
  }
}
