/*
 * Keeps a level-one row's check box and label in step with a Level1ItemViewModel. setData,
 * invalidateAll and changes to the model's two observables each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * reads only the model values the bits call for. It then re-registers on the observables it read
 * and writes the results into the views. onFieldChange closes the loop: a change reported under
 * local id 0 or 1 marks its bit, so the next pass refreshes only the views that depend on it.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.notification.leveldata.Level1ItemViewModel;

import app.binding.BindingAdapters;

public class LayoutLevel1BindingImpl extends LayoutLevel1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * A single listener object kept for the life of the binding. setValue re-points it at each new
   * model instead of allocating one on every rebind.
   */
  private LayoutLevel1BindingImpl.OnClickListenerImpl mDataOnCheckBoxClickAndroidViewViewOnClickListener;

  public LayoutLevel1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a three-slot array from the inflated tree. Slot 0 holds the root
    // container, slot 1 the level text and slot 2 the check box, and the private constructor casts
    // them in that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutLevel1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: id 0 watches data.obserSelected and id 1 watches data.obserLevelName,
    // matching onFieldChange and the updateRegistration calls.
    super(bindingComponent, root, 2
        , (android.widget.CheckBox) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.checkBox.setTag(null);
    this.container.setTag(null);
    this.levelText.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass fills every view even before setData is called.
    // With no model, that pass sets the off drawable, an unchecked state, null text and no click
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than OR-ed. Bit 0x8 alone passes every mask in executeBindings, so any
        // bits it overwrites are still covered.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as unbound work, including the 0x8 left by invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the data variable is recognized. Any other id leaves the binding unchanged and returns
    // false. A model of the wrong class throws ClassCastException at the cast.
    if (com.dallatia.camviewplus.BR.data == variableId) {
      setData((Level1ItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable Level1ItemViewModel Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x4 is part of all three masks (0xd, 0xe and 0xc), so a new model refreshes the
      // drawable, checked state, text and listener.
      mDirtyFlags |= 0x4L;
    }
    // Tells observers of this binding's own data property that the model was replaced.
    notifyPropertyChanged(com.dallatia.camviewplus.BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that was passed to updateRegistration. The return value tells the
    // base class whether to schedule a rebind; ids other than 0 and 1 return false.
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
    // Only a whole-value change is acted on. Any other fieldId returns false and leaves the flags
    // untouched.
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
    // Reading and clearing happen in one locked step. A change that arrives while the views are
    // being updated sets fresh bits for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataObserLevelNameGet = null;
    androidx.databinding.ObservableBoolean dataObserSelected = null;
    com.dallatia.camviewplus.notification.leveldata.Level1ItemViewModel data = mData;
    android.graphics.drawable.Drawable changesCheckedBoolean1CheckBoxAndroidDrawableIcSelectOnCheckBoxAndroidDrawableIcSelectOff = null;
    boolean dataObserSelectedGet = false;
    androidx.databinding.ObservableField<java.lang.String> dataObserLevelName = null;
    com.dallatia.camviewplus.databinding.LayoutLevel1BindingImpl.OnClickListenerImpl dataOnCheckBoxClickAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // Mask 0xd covers obserSelected, data and invalidate-all. For example, a toggle of
        // obserSelected alone leaves 0x1, which passes here but fails 0xe and 0xc, so the label
        // and listener are left as they are.
        if (((dirtyFlags & 0xdL) != 0)) {

                if (data != null) {
                    // read data.obserSelected
                    dataObserSelected = data.obserSelected;
                }
            // Moves slot 0 onto the current model's observable, so later toggles reach
            // onChangeDataObserSelected. With a null model, null is passed and the slot watches
            // nothing.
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
            // Same as slot 0, for the name. A later set on obserLevelName then arrives as local
            // field 1.
            updateRegistration(1, dataObserLevelName);


                if (dataObserLevelName != null) {
                    // read data.obserLevelName.get()
                    dataObserLevelNameGet = dataObserLevelName.get();
                }
        }
        // The listener depends only on the model itself, so only a new model or invalidate-all
        // rebinds it. With a null model the local stays null and the check box ends up with no
        // click listener.
        if (((dirtyFlags & 0xcL) != 0)) {

                if (data != null) {
                    // read ((data)::onCheckBoxClick)
                    dataOnCheckBoxClickAndroidViewViewOnClickListener = (((mDataOnCheckBoxClickAndroidViewViewOnClickListener == null) ? (mDataOnCheckBoxClickAndroidViewViewOnClickListener = new LayoutLevel1BindingImpl.OnClickListenerImpl()) : mDataOnCheckBoxClickAndroidViewViewOnClickListener).setValue(data));
                }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // The drawable and the checked state both come from the single boolean read above, so they
        // always agree. With no model or no observable that boolean is false.
        this.checkBox.setButtonDrawable(changesCheckedBoolean1CheckBoxAndroidDrawableIcSelectOnCheckBoxAndroidDrawableIcSelectOff);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, dataObserSelectedGet);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        this.checkBox.setOnClickListener(dataOnCheckBoxClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // A null model or a null field value passes null text to BindingAdapters.setText.
        BindingAdapters.setText(this.levelText, dataObserLevelNameGet);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private Level1ItemViewModel value;
    public OnClickListenerImpl setValue(Level1ItemViewModel value) {
        this.value = value;
        // Returns null for a null model so that no listener is attached without a target.
        // executeBindings only calls it with a non-null model.
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        // Forwards the click to whichever model was set at the most recent rebind.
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
