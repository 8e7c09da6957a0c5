/*
 * Concrete binding for usbbackup_layout that maps the inflated view tree into the root
 * LinearLayout, the included toolbar binding and the RecyclerView, then keeps the toolbar's
 * bindings in step with its own. Pending work is tracked as bits in mDirtyFlags under the instance
 * lock: invalidateAll and toolbar change callbacks set bits, and executeBindings clears them and
 * forwards to the included toolbar. The view model is only stored, and executeBindings reads it
 * for no view.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dallatia.camviewplus.R;

public class UsbbackupLayoutBindingImpl extends UsbbackupLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are three slots: 0 is the root, 1 receives the included toolbar layout, and 2 is the
    // RecyclerView that sViewsWithIds maps by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_layout_wireless_channel_switch"},
        new int[] {1},
        new int[] {R.layout.toolbar_layout_wireless_channel_switch});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.usb_backup_recycer, 2);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public UsbbackupLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 3 views in the slot order set up in the static block, and the
    // private constructor then casts each slot to its field type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private UsbbackupLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only one local field is observed: id 0, the included toolbar binding, which onFieldChange
    // handles.
    super(bindingComponent, root, 1
      , (com.dallatia.camviewplus.databinding.ToolbarLayoutWirelessChannelSwitchBinding) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the included toolbar binding to this binding as its container.
    setContainedBinding(this.toolbarLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 marks a full refresh and replaces the all-ones starting value of mDirtyFlags.
        mDirtyFlags = 0x4L;
    }
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (com.dallatia.camviewplus.BR.viewModel == variableId) {
      setViewModel((com.dallatia.camviewplus.playback.UsbBackupViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dallatia.camviewplus.playback.UsbBackupViewModel ViewModel) {
    // This only stores the model: no dirty bit is set and no rebind is requested, and
    // executeBindings never reads it.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutWirelessChannelSwitchBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutWirelessChannelSwitchBinding ToolbarLayout, int fieldId) {
    // Only a whole-object change (BR._all) of the toolbar binding is recorded, as bit 0x1, and any
    // other field id returns false.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The toolbar's own pending bindings run whether or not this binding had bits set.
    executeBindingsOn(toolbarLayout);
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
