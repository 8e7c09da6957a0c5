/*
 * Keeps one list row's views in step with a FileItemViewModel and its item data. Setters and
 * observable callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits, then updates only the views whose masks match. Observables are watched under
 * local ids 0, 1 and 2 for the selected flag, the create-time text and the item data. Three click
 * listeners cover the image, a row area and the select icon: the first two call onItemClicked, the
 * third calls onSelectClicked.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.dallatia.camviewplus.R;

public class FileListItemBindingImpl extends FileListItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickCallback {

    /**
     * Both null: there are no included layouts and no id-only views, so all 7 views come from
     * binding indices.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView2;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Field names do not follow source ids: mCallback3 has id 1, mCallback4 id 2 and mCallback5 id
     * 3, as set in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FileListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven views map to indices 0 to 6 of the array the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FileListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, local ids 0 to 2, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding-index tags left for mapBindings, then tags the root with this
        // binding.
        this.itemImage.setTag(null);
        this.selectIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind so the row is filled without waiting for a variable to be
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough: every mask tested in executeBindings contains it, so a
                // full rebind recomputes every view and attaches all three listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, whether set by a setter or by an observable change, counts as
            // unbound work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (com.dallatia.camviewplus.BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.file.FileItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stored; executeBindings never reads mView, so no bit is set and no rebind is asked
        // for.
        this.mView = View;
    }
    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.file.FileItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 falls in every data mask, so a new view model refreshes the icon, the video
            // image, the name and the time. Listeners are not reattached because they read
            // mViewmodel when tapped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match those given to updateRegistration: 0 for selected, 1 for createTime, 2
        // for the item data. A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelItemDataSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelItemDataCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelItemData((com.dallatia.camviewplus.model.data.FileItemData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelItemDataSelected(androidx.databinding.ObservableBoolean ViewmodelItemDataSelected, int fieldId) {
        // Only BR._all notifications mark the bit; other field ids return false and change
        // nothing.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItemDataCreateTime(androidx.databinding.ObservableField<java.lang.String> ViewmodelItemDataCreateTime, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItemData(com.dallatia.camviewplus.model.data.FileItemData ViewmodelItemData, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reads the view model at tap time; with none set, the tap is dropped.
                com.dallatia.camviewplus.file.FileItemViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onItemClicked();
                }
                break;
            }
            // Taps on the row area (mboundView3, listener mCallback4) reach the same onItemClicked
            // as the image.
            case 2: {
                com.dallatia.camviewplus.file.FileItemViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onItemClicked();
                }
                break;
            }
            // Taps on the select icon, through mCallback5.
            case 3: {
                com.dallatia.camviewplus.file.FileItemViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onSelectClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so bits set during this pass trigger a later pass
            // instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable ViewmodelItemDataSelectedBGetContextGetDrawableRIdIcSelectedBGetContextGetDrawableRIdIcUnselected = null;
        com.dallatia.camviewplus.file.FileItemViewModel viewmodel = mViewmodel;
        com.dallatia.camviewplus.model.data.FileItemData ViewmodelItemData = null;
        java.lang.String ViewmodelItemDataCreateTimeGet = null;
        java.lang.String ViewmodelItemDataGetDeviceNameDash = null;
        androidx.databinding.ObservableField<java.lang.String> ViewmodelItemDataCreateTime = null;
        int ViewmodelItemDataVideoFileViewVISIBLEViewGONE = 0;
        java.lang.String ViewmodelItemDataGetChannelName = null;
        java.lang.String ViewmodelItemDataGetDeviceName = null;
        boolean ViewmodelItemDataSelectedGet = false;
        androidx.databinding.ObservableBoolean ViewmodelItemDataSelected = null;
        boolean ViewmodelItemDataVideoFile = false;

        // Any tracked bit re-reads itemData and re-registers it under id 2. A null view model
        // registers null, dropping the watch on any earlier item.
        if ((dirtyFlags & 0x37L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.itemData
                    ViewmodelItemData = viewmodel.getItemData();
                }
                updateRegistration(2, ViewmodelItemData);
        }
        // Skipped on a time-only change, since 0x2 is not in 0x35.
        if ((dirtyFlags & 0x35L) != 0) {



                if (ViewmodelItemData != null) {
                    // read viewmodel.itemData.selected
                    ViewmodelItemDataSelected = ViewmodelItemData.selected;
                }
                updateRegistration(0, ViewmodelItemDataSelected);


                // A missing item or observable leaves the flag false, giving ic_unselected.
                if (ViewmodelItemDataSelected != null) {
                    // read viewmodel.itemData.selected.get()
                    ViewmodelItemDataSelectedGet = ViewmodelItemDataSelected.get();
                }
            if((dirtyFlags & 0x35L) != 0) {
                if(ViewmodelItemDataSelectedGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewmodel.itemData.selected.get() ? @drawable/ic_selected : @drawable/ic_unselected
                ViewmodelItemDataSelectedBGetContextGetDrawableRIdIcSelectedBGetContextGetDrawableRIdIcUnselected = ViewmodelItemDataSelectedGet ? AppCompatResources.getDrawable(selectIcon.getContext(), R.drawable.ic_selected) : AppCompatResources.getDrawable(selectIcon.getContext(), R.drawable.ic_unselected);
        }
        // 0x34 excludes the selected and createTime bits because channelName, deviceName and
        // videoFile are plain getters. Example: a createTime change gives 0x2, which hits 0x37 and
        // 0x36 only, so just timeText is rewritten.
        if ((dirtyFlags & 0x34L) != 0) {



                // After these reads, ViewmodelItemDataGetChannelName is overwritten with the
                // joined label deviceName + "-" + channelName; for example, "Cam" and "Front" give
                // "Cam-Front". With no item data, Java concatenation yields "null-null".
                if (ViewmodelItemData != null) {
                    // read viewmodel.itemData.channelName
                    ViewmodelItemDataGetChannelName = ViewmodelItemData.getChannelName();
                    // read viewmodel.itemData.deviceName
                    ViewmodelItemDataGetDeviceName = ViewmodelItemData.getDeviceName();
                    // read viewmodel.itemData.videoFile
                    ViewmodelItemDataVideoFile = ViewmodelItemData.isVideoFile();
                }
            if((dirtyFlags & 0x34L) != 0) {
                if(ViewmodelItemDataVideoFile) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewmodel.itemData.deviceName + "-"
                ViewmodelItemDataGetDeviceNameDash = (ViewmodelItemDataGetDeviceName) + ("-");
                // No item data leaves videoFile false, which hides the index 2 image.
                if(ViewmodelItemDataVideoFile) {
                    ViewmodelItemDataVideoFileViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    ViewmodelItemDataVideoFileViewVISIBLEViewGONE = android.view.View.GONE;
                }
                // read (viewmodel.itemData.deviceName + "-") + (viewmodel.itemData.channelName)
                ViewmodelItemDataGetChannelName = (ViewmodelItemDataGetDeviceNameDash) + (ViewmodelItemDataGetChannelName);
        }
        // 0x36 excludes the selected bit. createTime is observed under local id 1, so a change to
        // it alone refreshes timeText.
        if ((dirtyFlags & 0x36L) != 0) {



                if (ViewmodelItemData != null) {
                    // read viewmodel.itemData.createTime
                    ViewmodelItemDataCreateTime = ViewmodelItemData.createTime;
                }
                updateRegistration(1, ViewmodelItemDataCreateTime);


                // With no item or no observable, the time text stays null and is passed to setText
                // as is.
                if (ViewmodelItemDataCreateTime != null) {
                    // read viewmodel.itemData.createTime.get()
                    ViewmodelItemDataCreateTimeGet = ViewmodelItemDataCreateTime.get();
                }
        }
        // Listeners are attached once per full rebind: the image gets id 1, the select icon id 3
        // and the row area id 2.
        if ((dirtyFlags & 0x20L) != 0) {

                this.itemImage.setOnClickListener(mCallback3);
                this.selectIcon.setOnClickListener(mCallback5);
                this.mboundView3.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selectIcon, ViewmodelItemDataSelectedBGetContextGetDrawableRIdIcSelectedBGetContextGetDrawableRIdIcUnselected);
        }
        // Visibility and name share mask 0x34 because both come from the same plain-getter block.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView2.setVisibility(ViewmodelItemDataVideoFileViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, ViewmodelItemDataGetChannelName);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, ViewmodelItemDataCreateTimeGet);
        }
    }
    // dirty bits: 0x1 selected, 0x2 createTime, 0x4 itemData, 0x10 viewmodel, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
