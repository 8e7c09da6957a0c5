/*
 * Keeps one grid cell's views in step with a FileItemViewModel and its item data. Setters and
 * observable-change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the object's lock, then refreshes just the views whose
 * masks the bits hit. Three observables are watched through local ids 0, 1 and 2: the selected
 * flag, the create-time text and the item data itself. Two click listeners send taps on the image
 * and the select icon to whichever view model is current when the tap happens.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.dallatia.camviewplus.R;

public class FileGridItemBindingImpl extends FileGridItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickCallback {

    /**
     * Both stay null because the layout pulls in no included layouts and has no views tracked only
     * by id. So mapBindings finds every view by its binding index.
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
    private final android.widget.FrameLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Built once in the constructor and reused; attached to the views only on a full rebind (bit
     * 0x20).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FileGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills an array of 5 views, indices 0 to 4, which the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FileGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the count of observable slots, matching local ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each view's tag removes the marker left on it for mapBindings; the root then
        // gets this binding as its tag.
        this.itemImage.setTag(null);
        this.selectIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; without it the views would keep their layout defaults
        // until some variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone is enough because every mask tested in
                // executeBindings includes it, so all views and both listeners are refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views are stale, including one left by an observable change
            // that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown variable id so the caller can tell the layout does not
        // declare it. A value of the wrong type throws ClassCastException in the casts below.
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
        // Only stores the value: nothing in executeBindings reads mView, so no dirty bit is set
        // and no rebind is requested.
        this.mView = View;
    }
    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.file.FileItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is in all four data masks (0x37, 0x35, 0x36, 0x34), so a new view model
            // re-reads the item data and refreshes the icon, the overlay and the text. It does not
            // touch the click listeners, which read mViewmodel at tap time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the one given to updateRegistration in executeBindings; a true result
        // tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelItemDataSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelItemDataCreateTimeDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelItemData((com.dallatia.camviewplus.model.data.FileItemData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelItemDataSelected(androidx.databinding.ObservableBoolean ViewmodelItemDataSelected, int fieldId) {
        // Only whole-object notifications (fieldId BR._all) set the bit; any other field id is
        // ignored and returns false.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItemDataCreateTimeDetail(androidx.databinding.ObservableField<java.lang.String> ViewmodelItemDataCreateTimeDetail, int fieldId) {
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
                // Read at tap time, so listeners attached once on a full rebind act on the current
                // view model; a tap with no view model set does nothing.
                com.dallatia.camviewplus.file.FileItemViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onItemClicked();
                }
                break;
            }
            case 2: {
                // Same guard as case 1, but routes taps on the select icon to onSelectClicked.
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
            // Taking and clearing the bits in one locked step means a change arriving while views
            // are being updated sets fresh bits for another pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewmodelItemDataSelectedBGetContextGetDrawableRIdIcSelectedBGetContextGetDrawableRIdIcUnselected = null;
        com.dallatia.camviewplus.file.FileItemViewModel viewmodel = mViewmodel;
        com.dallatia.camviewplus.model.data.FileItemData viewmodelItemData = null;
        androidx.databinding.ObservableBoolean viewmodelItemDataSelected = null;
        boolean viewmodelItemDataSelectedGet = false;
        int viewmodelItemDataVideoFileViewVISIBLEViewGONE = 0;
        boolean viewmodelItemDataVideoFile = false;
        java.lang.String viewmodelItemDataGetDeviceName = null;
        java.lang.String viewmodelItemDataGetChannelNo = null;
        java.lang.String viewmodelItemDataGetDeviceNameDash = null;
        java.lang.String viewmodelItemDataCreateTimeDetailGet = null;
        java.lang.String viewmodelItemDataCreateTimeDetailGetDash = null;
        java.lang.String viewmodelItemDataCreateTimeDetailGetDashDash = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelItemDataCreateTimeDetail = null;
        java.lang.String viewmodelItemDataCreateTimeDetailGetBrace = null;
        java.lang.String viewmodelItemDataInfoText = null;

        // 0x37 covers every tracked bit, so any change re-reads itemData and re-registers it under
        // local id 2. A null view model leaves itemData null, which drops the watch on any earlier
        // item.
        if ((dirtyFlags & 0x37L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.itemData
                    viewmodelItemData = viewmodel.getItemData();
                }
                updateRegistration(2, viewmodelItemData);
        }
        // 0x35 leaves out the create-time bit 0x2, so a time-only change skips the icon. Example:
        // a selection toggle gives dirtyFlags 0x1, which hits 0x37 and 0x35 but not 0x36 or 0x34,
        // so only the icon is redrawn.
        if ((dirtyFlags & 0x35L) != 0) {



                if (viewmodelItemData != null) {
                    // read viewmodel.itemData.selected
                    viewmodelItemDataSelected = viewmodelItemData.selected;
                }
                updateRegistration(0, viewmodelItemDataSelected);


                // A null item or null observable leaves the flag false, which picks ic_unselected
                // below.
                if (viewmodelItemDataSelected != null) {
                    // read viewmodel.itemData.selected.get()
                    viewmodelItemDataSelectedGet = viewmodelItemDataSelected.get();
                }
            if((dirtyFlags & 0x35L) != 0) {
                if(viewmodelItemDataSelectedGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewmodel.itemData.selected.get() ? @drawable/ic_selected : @drawable/ic_unselected
                viewmodelItemDataSelectedBGetContextGetDrawableRIdIcSelectedBGetContextGetDrawableRIdIcUnselected = viewmodelItemDataSelectedGet ? AppCompatResources.getDrawable(selectIcon.getContext(), R.drawable.ic_selected) : AppCompatResources.getDrawable(selectIcon.getContext(), R.drawable.ic_unselected);
        }
        // 0x36 leaves out the selection bit 0x1. deviceName and channelNo are plain getters, so
        // they are re-read only when the item, the view model or the create-time observable
        // changes, or on a full rebind.
        if ((dirtyFlags & 0x36L) != 0) {



                if (viewmodelItemData != null) {
                    // read viewmodel.itemData.deviceName
                    viewmodelItemDataGetDeviceName = viewmodelItemData.getDeviceName();
                    // read viewmodel.itemData.createTimeDetail
                    viewmodelItemDataCreateTimeDetail = viewmodelItemData.createTimeDetail;
                    // read viewmodel.itemData.channelNo
                    viewmodelItemDataGetChannelNo = viewmodelItemData.getChannelNo();
                }
                updateRegistration(1, viewmodelItemDataCreateTimeDetail);


                // The label is built step by step as deviceName + "-" + channelNo + "(" +
                // createTimeDetail + ")"; for example, "Cam", "2" and "t" give "Cam-2(t)". Java
                // string concatenation turns nulls into the word null, so with no item data the
                // text is "null-null(null)".
                viewmodelItemDataGetDeviceNameDash = (viewmodelItemDataGetDeviceName) + ("-");


                if (viewmodelItemDataCreateTimeDetail != null) {
                    // read viewmodel.itemData.createTimeDetail.get()
                    viewmodelItemDataCreateTimeDetailGet = viewmodelItemDataCreateTimeDetail.get();
                }


                // read (viewmodel.itemData.deviceName + "-") + (viewmodel.itemData.channelNo)
                viewmodelItemDataCreateTimeDetailGetDash = (viewmodelItemDataGetDeviceNameDash) + (viewmodelItemDataGetChannelNo);


                // read ((viewmodel.itemData.deviceName + "-") + (viewmodel.itemData.channelNo)) + ("(")
                viewmodelItemDataCreateTimeDetailGetDashDash = (viewmodelItemDataCreateTimeDetailGetDash) + ("(");


                // read (((viewmodel.itemData.deviceName + "-") + (viewmodel.itemData.channelNo)) + ("(")) + (viewmodel.itemData.createTimeDetail.get())
                viewmodelItemDataCreateTimeDetailGetBrace = (viewmodelItemDataCreateTimeDetailGetDashDash) + (viewmodelItemDataCreateTimeDetailGet);

                // read ((((viewmodel.itemData.deviceName + "-") + (viewmodel.itemData.channelNo)) + ("(")) + (viewmodel.itemData.createTimeDetail.get())) + (")")
                viewmodelItemDataInfoText = (viewmodelItemDataCreateTimeDetailGetBrace) + (")");
        }
        // 0x34 holds only the item, view-model and full-rebind bits. The video flag is a plain
        // getter with no observable of its own, so a selection or time change never re-reads it.
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewmodelItemData != null) {
                    // read viewmodel.itemData.videoFile
                    viewmodelItemDataVideoFile = viewmodelItemData.isVideoFile();
                }
            if((dirtyFlags & 0x34L) != 0) {
                if(viewmodelItemDataVideoFile) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // No item data leaves the flag false, so the index 4 image is GONE.
                if(viewmodelItemDataVideoFile) {
                    viewmodelItemDataVideoFileViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    viewmodelItemDataVideoFileViewVISIBLEViewGONE = android.view.View.GONE;
                }
        }
        // Listeners are attached only on a full rebind; they need no later refresh because they
        // look up mViewmodel when tapped.
        if ((dirtyFlags & 0x20L) != 0) {

                this.itemImage.setOnClickListener(mCallback1);
                this.selectIcon.setOnClickListener(mCallback2);
        }
        // Each write uses the same mask as the block that computed its value, so a view is set
        // only when its value was recomputed in this pass.
        if ((dirtyFlags & 0x35L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selectIcon, viewmodelItemDataSelectedBGetContextGetDrawableRIdIcSelectedBGetContextGetDrawableRIdIcUnselected);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView4.setVisibility(viewmodelItemDataVideoFileViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewmodelItemDataInfoText);
        }
    }
    // dirty bits: 0x1 selected, 0x2 createTimeDetail, 0x4 itemData, 0x10 viewmodel, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
