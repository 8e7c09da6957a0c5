/*
 * Binds one row of a camera upgrade list to an IpcUpgradeItem, pushing seven LiveData values (IP
 * address, upgrade status, status, software version, channel, selected flag, upgrade-enabled flag)
 * into the row's views. Each source of change sets its own bit in mDirtyFlags: 0x1 to 0x40 for
 * LiveData slots 0 to 6, 0x80 for a new viewmodel and 0x100 for invalidateAll. setViewmodel,
 * onFieldChange and invalidateAll only record bits and ask for a rebind. executeBindings later
 * takes and clears the bits under the lock, re-reads only the values whose masks match and writes
 * only the matching views. The slot numbers 0 to 6 tie each updateLiveDataRegistration call to the
 * matching case in onFieldChange.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.R;

import app.binding.BindingAdapters;

public class LayoutRemoteItemIpcUpgradeBindingImpl extends LayoutRemoteItemIpcUpgradeBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound value go to slots 7 to 13 of the bindings array,
        // while slots 0 to 6 hold the views that receive values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info_cl, 7);
        sViewsWithIds.put(R.id.guideline2, 8);
        sViewsWithIds.put(R.id.tv_channel_text, 9);
        sViewsWithIds.put(R.id.tv_ip_address_text, 10);
        sViewsWithIds.put(R.id.tv_status_text, 11);
        sViewsWithIds.put(R.id.tv_software_version_text, 12);
        sViewsWithIds.put(R.id.tv_upgrade_state_text, 13);
    }

    /**
     * Starts with every bit set; the constructor then calls invalidateAll, which replaces this
     * with 0x100 so that the first pass rebinds every view.
     */
    private long mDirtyFlags = -1L;
    public LayoutRemoteItemIpcUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills an array of 14 views; the private
        // constructor casts each slot to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemIpcUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observed local fields, one per LiveData slot 0 to 6. The
        // guideline, the info panel and the caption TextViews are stored but are never given
        // values here.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags on the seven bound views once they are mapped; the root gets its own tag
        // from setRootTag.
        this.imgStatus.setTag(null);
        this.rootLayout.setTag(null);
        this.tvChannel.setTag(null);
        this.tvIp.setTag(null);
        this.tvSoftwareVersion.setTag(null);
        this.tvStatus.setTag(null);
        this.tvUpgradeState.setTag(null);
        setRootTag(root);
        // Queues a full first pass, so every view is filled even before any LiveData changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR: 0x100 is in every mask, so any bits set earlier are
        // covered by the full pass anyway.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a LiveData change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the viewmodel one, so the caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.viewmodel == variableId) {
            // The cast throws ClassCastException if the object is not an IpcUpgradeItem.
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.system.ipcmaintenance.IpcUpgradeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.system.ipcmaintenance.IpcUpgradeItem Viewmodel) {
        // Stored before the bit is set, so the queued pass reads the new item.
        this.viewmodel = Viewmodel;
        synchronized(this) {
            // 0x80 is part of every mask in executeBindings, so a new item makes all seven
            // LiveData values be re-read and re-registered against that item's LiveData.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration; true tells the
        // base class a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIpAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelUpgradeStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelSoftwareVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelChannel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodelIsUpgradeEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIpAddress(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel, int fieldId) {
        // Only the _all field id marks slot 0 (ipAddress, bit 0x1) dirty; any other id returns
        // false and schedules nothing. The LiveData argument itself is not read.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, upgradeStatus: bit 0x2, which only mask 0x182 tests.
     */
    private boolean onChangeViewmodelUpgradeStatus(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, status: bit 0x4, which only mask 0x184 tests.
     */
    private boolean onChangeViewmodelStatus(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, softwareVersion: bit 0x8, which only mask 0x188 tests.
     */
    private boolean onChangeViewmodelSoftwareVersion(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, channel: bit 0x10, which only mask 0x190 tests.
     */
    private boolean onChangeViewmodelChannel(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, isSelected: bit 0x20, which only mask 0x1a0 tests.
     */
    private boolean onChangeViewmodelIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Viewmodel, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, isUpgradeEnable: bit 0x40, which only mask 0x1c0 tests.
     */
    private boolean onChangeViewmodelIsUpgradeEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Viewmodel, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means that a LiveData change arriving while the
        // views are written sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false, but each view is written only under the same mask that
        // reads its value, so a view whose bit is clear keeps its current content.
        java.lang.String viewmodelIpAddressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelIpAddress = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelUpgradeStatus = null;
        java.lang.String viewmodelUpgradeStatusGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelStatus = null;
        java.lang.String viewmodelStatusGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelSoftwareVersion = null;
        java.lang.String viewmodelSoftwareVersionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelChannel = null;
        java.lang.String viewmodelChannelGetValue = null;
        int viewmodelIsUpgradeEnableGetValueTvUpgradeStateColor = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsSelected = null;
        boolean viewmodelIsSelectedGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsUpgradeEnable = null;
        boolean viewmodelIsUpgradeEnableGetValue1 = false;
        com.dallatia.camviewplus.remotesetting.nat.sub.system.ipcmaintenance.IpcUpgradeItem viewmodel = this.viewmodel;

        // 0x1ff covers every bit from 0x1 to 0x100; with none of them set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {



                // 0x181 is 0x100 (invalidate), 0x80 (viewmodel) and 0x1 (ipAddress). Example: a
                // change to the channel LiveData alone sets 0x10, which matches only 0x190, so
                // only the channel is re-read and only tvChannel is written.
                if ((dirtyFlags & 0x181L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.ipAddress
                            viewmodelIpAddress = viewmodel.getIpAddress();
                        }
                        // Re-registers slot 0 against the current LiveData, which is null when
                        // viewmodel is null, so later changes to it reach onFieldChange case 0.
                        updateLiveDataRegistration(0, viewmodelIpAddress);


                        // With no viewmodel or no LiveData the value stays null, and tvIp is then
                        // set to null text.
                        if (viewmodelIpAddress != null) {
                            // read viewmodel.ipAddress.getValue()
                            viewmodelIpAddressGetValue = viewmodelIpAddress.getValue();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.upgradeStatus
                            viewmodelUpgradeStatus = viewmodel.getUpgradeStatus();
                        }
                        updateLiveDataRegistration(1, viewmodelUpgradeStatus);


                        if (viewmodelUpgradeStatus != null) {
                            // read viewmodel.upgradeStatus.getValue()
                            viewmodelUpgradeStatusGetValue = viewmodelUpgradeStatus.getValue();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.status
                            viewmodelStatus = viewmodel.getStatus();
                        }
                        updateLiveDataRegistration(2, viewmodelStatus);


                        if (viewmodelStatus != null) {
                            // read viewmodel.status.getValue()
                            viewmodelStatusGetValue = viewmodelStatus.getValue();
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.softwareVersion
                            viewmodelSoftwareVersion = viewmodel.getSoftwareVersion();
                        }
                        updateLiveDataRegistration(3, viewmodelSoftwareVersion);


                        if (viewmodelSoftwareVersion != null) {
                            // read viewmodel.softwareVersion.getValue()
                            viewmodelSoftwareVersionGetValue = viewmodelSoftwareVersion.getValue();
                        }
                }
                if ((dirtyFlags & 0x190L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.channel
                            viewmodelChannel = viewmodel.getChannel();
                        }
                        updateLiveDataRegistration(4, viewmodelChannel);


                        if (viewmodelChannel != null) {
                            // read viewmodel.channel.getValue()
                            viewmodelChannelGetValue = viewmodelChannel.getValue();
                        }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.isSelected
                            viewmodelIsSelected = viewmodel.getIsSelected();
                        }
                        updateLiveDataRegistration(5, viewmodelIsSelected);


                        if (viewmodelIsSelected != null) {
                            // read viewmodel.isSelected.getValue()
                            viewmodelIsSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsSelected.getValue());
                        }
                }
                // The text of tvUpgradeState comes from upgradeStatus under mask 0x182, while its
                // color comes from isUpgradeEnable under mask 0x1c0, so each can change without
                // the other.
                if ((dirtyFlags & 0x1c0L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.isUpgradeEnable
                            viewmodelIsUpgradeEnable = viewmodel.getIsUpgradeEnable();
                        }
                        updateLiveDataRegistration(6, viewmodelIsUpgradeEnable);


                        if (viewmodelIsUpgradeEnable != null) {
                            // read viewmodel.isUpgradeEnable.getValue()
                            viewmodelIsUpgradeEnableGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsUpgradeEnable.getValue());
                        }
                    if((dirtyFlags & 0x1c0L) != 0) {
                        if(viewmodelIsUpgradeEnableGetValue1) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read viewmodel.isUpgradeEnable.getValue() ? @color/textConnectOnline : @color/red
                        viewmodelIsUpgradeEnableGetValueTvUpgradeStateColor = ((viewmodelIsUpgradeEnableGetValue1) ? (getColorFromResource(tvUpgradeState, R.color.textConnectOnline)) : (getColorFromResource(tvUpgradeState, R.color.red)));
                }
        }

                // imgStatus shows the isSelected flag through its selected state, not through
                // text.
                if ((dirtyFlags & 0x1a0L) != 0) {

                    this.imgStatus.setSelected(viewmodelIsSelectedGetValue);
                }
                if ((dirtyFlags & 0x190L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannel, viewmodelChannelGetValue);
                }
                if ((dirtyFlags & 0x181L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIp, viewmodelIpAddressGetValue);
                }
                if ((dirtyFlags & 0x188L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSoftwareVersion, viewmodelSoftwareVersionGetValue);
                }
                if ((dirtyFlags & 0x184L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewmodelStatusGetValue);
                }
                if ((dirtyFlags & 0x182L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpgradeState, viewmodelUpgradeStatusGetValue);
                }
                if ((dirtyFlags & 0x1c0L) != 0) {

                    // Receives a color int already resolved from resources, not a resource id.
                    BindingAdapters.setTextColor(this.tvUpgradeState, viewmodelIsUpgradeEnableGetValueTvUpgradeStateColor);
                }
    }
}
