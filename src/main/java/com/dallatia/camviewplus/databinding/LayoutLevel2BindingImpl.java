/*
 * Binds a level-two row's check box and label to a Level2ItemViewModel through a bit set held in
 * mDirtyFlags. Setting the model, calling invalidateAll, or a whole-value change in the model's
 * obserSelected or obserLevelName each sets a bit and asks for a rebind. executeBindings then
 * takes the bits under the lock, reads only the model values they require, and re-registers on
 * those observables. It then updates the drawable, checked state, click listener and text. The
 * root ConstraintLayout is kept privately and only has its tag cleared.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.notification.leveldata.Level2ItemViewModel;

import app.binding.BindingAdapters;

public class LayoutLevel2BindingImpl extends LayoutLevel2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * The root from slot 0 of the mapped views. It takes no binding values; it is held only to clear
   * its tag.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Reused across rebinds. setValue swaps in each new model instead of creating a new listener.
   */
  private LayoutLevel2BindingImpl.OnClickListenerImpl mDataOnCheckBoxClickAndroidViewViewOnClickListener;

  public LayoutLevel2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are mapped: 0 is the root layout, 1 the level text and 2 the check box, in the
    // order the private constructor expects.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutLevel2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 observes data.obserSelected and slot 1 observes data.obserLevelName, as used by
    // onFieldChange and updateRegistration.
    super(bindingComponent, root, 2
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.checkBox.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.levelText.setTag(null);
    setRootTag(root);
    // Sets the invalidate-all bit, so the first executeBindings pass writes every view even with
    // no model set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A plain assignment is enough because 0x8 already satisfies every mask checked in
        // executeBindings.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True as long as any bit is set, including after the constructor's invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only the data variable and returns false for any other id. A model of another class
    // fails the cast with ClassCastException.
    if (com.dallatia.camviewplus.BR.data == variableId) {
      setData((Level2ItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable Level2ItemViewModel Data) {
    this.mData = Data;
    synchronized(this) {
      // 0x4 is inside masks 0xd, 0xe and 0xc, so replacing the model refreshes every bound view.
      mDirtyFlags |= 0x4L;
    }
    // Reports the data property change to any callbacks registered on this binding.
    notifyPropertyChanged(com.dallatia.camviewplus.BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps the registration slot back to its observable's handler. Unknown slots return false and
    // cause no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeDataObserSelected((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeDataObserLevelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataObserSelected(androidx.databinding.ObservableBoolean DataObserSelected, int fieldId) {
    // field id 0 means the whole observable changed
    if (fieldId == com.dallatia.camviewplus.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataObserLevelName(androidx.databinding.ObservableField<java.lang.String> DataObserLevelName, int fieldId) {
    // Returns true, and so requests a rebind, only for a whole-value change; other field ids are
    // ignored.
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
      // Swaps the flags out atomically. Bits set by another change during this pass survive for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataObserLevelNameGet = null;
    androidx.databinding.ObservableBoolean dataObserSelected = null;
    com.dallatia.camviewplus.notification.leveldata.Level2ItemViewModel data = mData;
    android.graphics.drawable.Drawable changesCheckedBoolean1CheckBoxAndroidDrawableIcSelectOnCheckBoxAndroidDrawableIcSelectOff = null;
    boolean dataObserSelectedGet = false;
    androidx.databinding.ObservableField<java.lang.String> dataObserLevelName = null;
    com.dallatia.camviewplus.databinding.LayoutLevel2BindingImpl.OnClickListenerImpl dataOnCheckBoxClickAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // Mask 0xd is set by an obserSelected change (0x1), a new model (0x4) or invalidate-all
        // (0x8). A name-only change leaves 0x2, which fails here, so the check box is not touched.
        if (((dirtyFlags & 0xdL) != 0)) {

                if (data != null) {
                    // read data.obserSelected
                    dataObserSelected = data.obserSelected;
                }
            // Points slot 0 at the current model's observable. A null model registers null, so
            // nothing is watched in that slot.
            updateRegistration(0, dataObserSelected);


                if (dataObserSelected != null) {
                    // read data.obserSelected.get()
                    dataObserSelectedGet = dataObserSelected.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(dataObserSelectedGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read data.obserSelected.get() ? @drawable/ic_select_on : @drawable/ic_select_off
                changesCheckedBoolean1CheckBoxAndroidDrawableIcSelectOnCheckBoxAndroidDrawableIcSelectOff = dataObserSelectedGet ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(checkBox.getContext(), R.drawable.ic_select_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(checkBox.getContext(), R.drawable.ic_select_off));
        }
        if (((dirtyFlags & 0xeL) != 0)) {


                if (data != null) {
                    // read data.obserLevelName
                    dataObserLevelName = data.obserLevelName;
                }
            // Keeps slot 1 on the current model's name field, so its later changes report as local
            // field 1.
            updateRegistration(1, dataObserLevelName);


                if (dataObserLevelName != null) {
                    // read data.obserLevelName.get()
                    dataObserLevelNameGet = dataObserLevelName.get();
                }
        }
        // Only 0x4 or 0x8 rebinds the listener, since it depends on the model alone. A null model
        // leaves the local null, which clears the click listener.
        if (((dirtyFlags & 0xcL) != 0)) {

                if (data != null) {
                    // read ((data)::onCheckBoxClick)
                    dataOnCheckBoxClickAndroidViewViewOnClickListener = (((mDataOnCheckBoxClickAndroidViewViewOnClickListener == null) ? (mDataOnCheckBoxClickAndroidViewViewOnClickListener = new LayoutLevel2BindingImpl.OnClickListenerImpl()) : mDataOnCheckBoxClickAndroidViewViewOnClickListener).setValue(data));
                }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // Drawable and checked state come from the same boolean, which is false when the model or
        // its observable is null.
        this.checkBox.setButtonDrawable(changesCheckedBoolean1CheckBoxAndroidDrawableIcSelectOnCheckBoxAndroidDrawableIcSelectOff);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, dataObserSelectedGet);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        this.checkBox.setOnClickListener(dataOnCheckBoxClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // Null text from a missing model or an empty field is passed straight to
        // BindingAdapters.setText.
        BindingAdapters.setText(this.levelText, dataObserLevelNameGet);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private Level2ItemViewModel value;
    public OnClickListenerImpl setValue(Level2ItemViewModel value) {
        this.value = value;
        // A null model yields a null listener instead of one with no target. Within
        // executeBindings it is reached only with a non-null model.
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        // Forwards the click to the model recorded by the latest setValue.
        this.value.onCheckBoxClick(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): data.obserSelected
        flag 1 (0x2L): data.obserLevelName
        flag 2 (0x4L): data
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): data.obserSelected.get() is false
        flag 5 (0x20L): data.obserSelected.get() is true
    flag mapping end*/
}
