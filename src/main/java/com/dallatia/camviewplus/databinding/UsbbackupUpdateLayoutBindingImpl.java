/*
 * Concrete binding for usbbackup_update_layout that shows a status message when the model's
 * backupFinished flag is false and, when it is true, shows a progress bar, progress text and a
 * button instead. It observes statusText, the RSDevice from getRSDevice, that device's
 * backupProcess, backupFinished and the included toolbar. Each change callback sets one bit in
 * mDirtyFlags, and executeBindings masks those bits to refresh only the affected views. Clicks on
 * the button arrive through mCallback1 at _internalCallbackOnClick, which calls the model's
 * onCancel. mDirtyFlags is read and updated under the instance lock.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dallatia.camviewplus.R;

public class UsbbackupUpdateLayoutBindingImpl extends UsbbackupUpdateLayoutBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are six slots: 0 root RelativeLayout, 1 progress bar, 2 status text, 3 progress text,
    // 4 button and 5 the included toolbar. Because sViewsWithIds is null, every view is reached
    // through these slots.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_layout_wireless_channel_switch"},
        new int[] {5},
        new int[] {R.layout.toolbar_layout_wireless_channel_switch});
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.Button mboundView4;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public UsbbackupUpdateLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private UsbbackupUpdateLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are five observed local ids: 0 toolbar, 1 backupProcess, 2 statusText, 3 RSDevice and
    // 4 backupFinished, matching the cases in onFieldChange.
    super(bindingComponent, root, 5
      , (android.widget.ProgressBar) bindings[1]
      , (com.dallatia.camviewplus.databinding.ToolbarLayoutWirelessChannelSwitchBinding) bindings[5]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.Button) bindings[4];
    this.mboundView4.setTag(null);
    this.progressBar.setTag(null);
    setContainedBinding(this.toolbarLayout);
    this.backupProcessText.setTag(null);
    setRootTag(root);
    // Source id 1 identifies this listener; it is created once here and attached to the button
    // during the first full binding.
    mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Dirty bits are 0x1 toolbar, 0x2 backupProcess, 0x4 statusText, 0x8 RSDevice, 0x10
        // backupFinished, 0x20 view model and 0x40 everything. This sets only 0x40, which every
        // mask in executeBindings includes.
        mDirtyFlags = 0x40L;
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
      setViewModel((com.dallatia.camviewplus.playback.USBBackupUpdateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dallatia.camviewplus.playback.USBBackupUpdateViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x20 is in masks 0x64, 0x6a and 0x70, so a new model re-reads all three observed
      // values and moves their observers.
      mDirtyFlags |= 0x20L;
    }
    // Tells observers of this binding that its viewModel property changed, then schedules the
    // rebind.
    notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
    super.requestRebind();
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
      case 1 :
        // The casts rely on executeBindings having registered each local id with an object of the
        // matching type.
        return onChangeViewModelRSDeviceBackupProcess((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelBackupStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelRSDevice((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
      case 4 :
        return onChangeViewModelIsBackUpDoing((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutWirelessChannelSwitchBinding ToolbarLayout, int fieldId) {
    // Each onChange method records only whole-object changes (BR._all) by setting its own bit and
    // returning true, and any other field id returns false.
    if (fieldId == com.dallatia.camviewplus.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRSDeviceBackupProcess(androidx.databinding.ObservableField<java.lang.String> ViewModelRSDeviceBackupProcess, int fieldId) {
    if (fieldId == com.dallatia.camviewplus.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBackupStatusText(androidx.databinding.ObservableField<java.lang.String> ViewModelBackupStatusText, int fieldId) {
    if (fieldId == com.dallatia.camviewplus.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRSDevice(com.dallatia.camviewplus.model.data.RSDevice ViewModelRSDevice, int fieldId) {
    if (fieldId == com.dallatia.camviewplus.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsBackUpDoing(androidx.databinding.ObservableBoolean ViewModelIsBackUpDoing, int fieldId) {
    if (fieldId == com.dallatia.camviewplus.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared together under the lock, so a change that lands during
      // this pass is kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelBackupStatusText = null;
    com.dallatia.camviewplus.model.data.RSDevice viewModelRSDevice = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelBackupStatusText1 = null;
    java.lang.String viewModelRSDeviceBackupProcessGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelRSDeviceBackupProcess1 = null;
    int viewModelIsBackUpDoingViewGONEViewVISIBLE = 0;
    androidx.databinding.ObservableBoolean viewModelIsBackUpDoing1 = null;
    int viewModelIsBackUpDoingViewVISIBLEViewGONE = 0;
    boolean viewModelIsBackUpDoingGet = false;

    com.dallatia.camviewplus.playback.USBBackupUpdateViewModel viewModel = mViewModel;
    // Mask 0x7e covers every bit except the toolbar's 0x1, so a toolbar-only change goes straight
    // to executeBindingsOn.
    if ((dirtyFlags & 0x7eL) != 0) {


      // Mask 0x64 means a full refresh, a new model or a statusText change. Example: statusText
      // alone fires and sets 0x4, which passes 0x7e and 0x64 but fails 0x6a and 0x70, so only the
      // status TextView's text is rewritten.
      if ((dirtyFlags & 0x64L) != 0) {
        if (viewModel != null) {
          viewModelBackupStatusText1 = viewModel.statusText;
        }
        // Moves the observer for local id 2 onto the current field, so later changes to it set bit
        // 0x4; with a null model, null is passed.
        updateRegistration(2, viewModelBackupStatusText1);


        if (viewModelBackupStatusText1 != null) {
          viewModelBackupStatusText = viewModelBackupStatusText1.get();
        }
      }
      if ((dirtyFlags & 0x6aL) != 0) {
        if (viewModel != null) {
          // RSDevice is registered before its backupProcess because a new device (bit 0x8) means a
          // different field has to be observed under id 1.
          viewModelRSDevice = viewModel.getRSDevice();
        }
        updateRegistration(3, viewModelRSDevice);

        if (viewModelRSDevice != null) {
          viewModelRSDeviceBackupProcess1 = viewModelRSDevice.backupProcess;
        }
        updateRegistration(1, viewModelRSDeviceBackupProcess1);


        if (viewModelRSDeviceBackupProcess1 != null) {
          viewModelRSDeviceBackupProcessGet = viewModelRSDeviceBackupProcess1.get();
        }
      }
      // Mask 0x70 means a full refresh, a new model or a backupFinished change; with a null model
      // or null field the flag stays false.
      if ((dirtyFlags & 0x70L) != 0) {
        if (viewModel != null) {
          viewModelIsBackUpDoing1 = viewModel.backupFinished;
        }
        updateRegistration(4, viewModelIsBackUpDoing1);

        if (viewModelIsBackUpDoing1 != null) {
          viewModelIsBackUpDoingGet = viewModelIsBackUpDoing1.get();
        }
        if (viewModelIsBackUpDoingGet) {
          dirtyFlags |= 0x100L;
          dirtyFlags |= 0x400L;
        }
        else {
          dirtyFlags |= 0x80L;
          dirtyFlags |= 0x200L;
        }
        // Example: a true flag gives GONE for the status text and VISIBLE for the button, progress
        // bar and progress text, and false reverses both.
        viewModelIsBackUpDoingViewGONEViewVISIBLE = ((viewModelIsBackUpDoingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        viewModelIsBackUpDoingViewVISIBLEViewGONE = ((viewModelIsBackUpDoingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    if ((dirtyFlags & 0x64L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBackupStatusText);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      // while a backup runs, the status text gives way to the cancel button and progress views
      this.mboundView2.setVisibility(viewModelIsBackUpDoingViewGONEViewVISIBLE);
      this.mboundView4.setVisibility(viewModelIsBackUpDoingViewVISIBLEViewGONE);
      this.progressBar.setVisibility(viewModelIsBackUpDoingViewVISIBLEViewGONE);
      this.backupProcessText.setVisibility(viewModelIsBackUpDoingViewVISIBLEViewGONE);
    }
    // The click listener is set only on a full refresh (0x40), which the constructor's
    // invalidateAll ensures for the first pass.
    if ((dirtyFlags & 0x40L) != 0) {
      this.mboundView4.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x6aL) != 0) {
      // A null model, RSDevice, field or value sets the text to null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backupProcessText, viewModelRSDeviceBackupProcessGet);
    }
    // The toolbar's pending bindings run last, whichever bits were set.
    executeBindingsOn(toolbarLayout);
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    boolean viewModelJavaLangObjectNull = false;
    com.dallatia.camviewplus.playback.USBBackupUpdateViewModel viewModel = mViewModel;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onCancel();
    }
  }
  /**
   * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x40.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
