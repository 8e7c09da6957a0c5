/*
 * Binds one RSAlarmInfo to the layout_alarm row: seven observable fields of the data object drive
 * the unread mark, the type, content, second content and time texts, the second content's
 * visibility, and the live and playback icons. One dirty-flag word is the shared state: bits 0 to
 * 6 follow those observables, bit 7 the data variable and bit 8 full invalidation. setData,
 * onFieldChange and invalidateAll set bits under the object's lock; executeBindings takes and
 * clears them, re-reads and re-registers only the observables whose masks match, then writes just
 * those views.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutAlarmBindingImpl extends LayoutAlarmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // contentview and iv_alarm_deleted take slots 8 and 9 by id; slots 0 to 7 go to the root
        // and the seven views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.contentview, 8);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.iv_alarm_deleted, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: slot 0 the root, 1 to 7 the bound views, 8 and 9 the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observable local fields, one per RSAlarmInfo observable read below;
        // slots are handed over in the abstract constructor's order, e.g. slot 1 becomes
        // ivAlarmUnread and slot 2 tvAlarmType.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAlarmLive.setTag(null);
        this.ivAlarmPlayback.setTag(null);
        this.ivAlarmUnread.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAlarmContent.setTag(null);
        this.tvAlarmContent2.setTag(null);
        this.tvAlarmTime.setTag(null);
        this.tvAlarmType.setTag(null);
        setRootTag(root);
        // The field starts with all bits set; this call replaces that with 0x100 and requests the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 (0x100) is part of every mask in executeBindings, so a full invalidation
                // reruns every read and every write.
                mDirtyFlags = 0x100L;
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
        // Only BR.data is accepted; any other id changes nothing and returns false.
        if (com.dallatia.camviewplus.BR.data == variableId) {
            setData((com.dallatia.camviewplus.model.data.RSAlarmInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.dallatia.camviewplus.model.data.RSAlarmInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 7 (0x80) is in all seven masks, so a new data object forces every observable to
            // be re-read and its listener moved to the new instance.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.data);
        // notifyPropertyChanged tells listeners of this binding that data changed; requestRebind
        // schedules executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // every observed field of the row is a whole-value observable: a change of local field N
        // marks flag N
        if (localFieldId >= 0 && localFieldId < 7 && fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    // Example: obserContentInfo2 changing arrives as localFieldId 3 and sets 0x8;
                    // only mask 0x188 matches it, so only tvAlarmContent2's text is read and
                    // rewritten.
                    mDirtyFlags |= (1L << localFieldId);
            }
            return true;
        }
        // Notices carrying a property id other than BR._all, or a local field id outside 0 to 6,
        // leave the flags untouched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock means bits set during the pass stay for the next one
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults hold when data or an observable is null: texts become null, the second
        // content's visibility 0 (View.VISIBLE), the unread mark VISIBLE and the live and playback
        // icons GONE.
        com.dallatia.camviewplus.model.data.RSAlarmInfo data = mData;
        androidx.databinding.ObservableBoolean dataObserSeleted = null;
        boolean dataObserSeletedGet = false;
        int dataObserSeletedViewINVISIBLEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> dataObserAlarmType = null;
        java.lang.String dataObserAlarmTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataObserContentInfo = null;
        java.lang.String dataObserContentInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataObserContentInfo2 = null;
        java.lang.String dataObserContentInfo2Get = null;
        androidx.databinding.ObservableInt dataObserContentInfo2Visiblity = null;
        int dataObserContentInfo2VisiblityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> dataObserAlarmTimeFormat = null;
        java.lang.String dataObserAlarmTimeFormatGet = null;
        androidx.databinding.ObservableBoolean dataObserShowLiveAndPlayback = null;
        boolean dataObserShowLiveAndPlaybackGet = false;
        int dataObserShowLiveAndPlaybackViewVISIBLEViewGONE = 0;

        // 0x1ff covers bits 0 to 8; each read block below is further guarded by its own mask.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Every mask is one observable's bit plus bits 7 and 8, e.g. 0x181 = 0x1 | 0x80 |
            // 0x100; a change of obserSeleted alone therefore skips the other six reads.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (data != null) {
                        // read data.obserSeleted
                        dataObserSeleted = data.obserSeleted;
                    }
                    // updateRegistration points local field 0's listener at the current
                    // observable, or removes it when the value is null, so later changes come back
                    // to onFieldChange as id 0.
                    updateRegistration(0, dataObserSeleted);
                    if (dataObserSeleted != null) {
                        dataObserSeletedGet = dataObserSeleted.get();
                    }
                    // read data.obserSeleted.get() ? View.INVISIBLE : View.VISIBLE (the unread mark)
                    dataObserSeletedViewINVISIBLEViewVISIBLE = ((dataObserSeletedGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (data != null) {
                        // read data.obserAlarmType
                        dataObserAlarmType = data.obserAlarmType;
                    }
                    updateRegistration(1, dataObserAlarmType);
                    if (dataObserAlarmType != null) {
                        dataObserAlarmTypeGet = dataObserAlarmType.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (data != null) {
                        // read data.obserContentInfo
                        dataObserContentInfo = data.obserContentInfo;
                    }
                    updateRegistration(2, dataObserContentInfo);
                    if (dataObserContentInfo != null) {
                        dataObserContentInfoGet = dataObserContentInfo.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (data != null) {
                        // read data.obserContentInfo2
                        dataObserContentInfo2 = data.obserContentInfo2;
                    }
                    updateRegistration(3, dataObserContentInfo2);
                    if (dataObserContentInfo2 != null) {
                        dataObserContentInfo2Get = dataObserContentInfo2.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (data != null) {
                        // read data.obserContentInfo2Visiblity
                        dataObserContentInfo2Visiblity = data.obserContentInfo2Visiblity;
                    }
                    // The int is handed to setVisibility unchanged, so the model's value decides
                    // the second content's visibility directly.
                    updateRegistration(4, dataObserContentInfo2Visiblity);
                    if (dataObserContentInfo2Visiblity != null) {
                        dataObserContentInfo2VisiblityGet = dataObserContentInfo2Visiblity.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (data != null) {
                        // read data.obserAlarmTimeFormat
                        dataObserAlarmTimeFormat = data.obserAlarmTimeFormat;
                    }
                    updateRegistration(5, dataObserAlarmTimeFormat);
                    if (dataObserAlarmTimeFormat != null) {
                        dataObserAlarmTimeFormatGet = dataObserAlarmTimeFormat.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (data != null) {
                        // read data.obserShowLiveAndPlayback
                        dataObserShowLiveAndPlayback = data.obserShowLiveAndPlayback;
                    }
                    // One boolean drives both the live and playback icons; false gives GONE,
                    // removing their space, whereas the unread mark uses INVISIBLE and keeps its
                    // room.
                    updateRegistration(6, dataObserShowLiveAndPlayback);
                    if (dataObserShowLiveAndPlayback != null) {
                        dataObserShowLiveAndPlaybackGet = dataObserShowLiveAndPlayback.get();
                    }
                    // read data.obserShowLiveAndPlayback.get() ? View.VISIBLE : View.GONE
                    dataObserShowLiveAndPlaybackViewVISIBLEViewGONE = ((dataObserShowLiveAndPlaybackGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {
            // Writes use the same masks as the reads, so a view is touched only when one of its
            // inputs was marked dirty.
            this.ivAlarmUnread.setVisibility(dataObserSeletedViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so a full rebind leaves unchanged texts alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlarmType, dataObserAlarmTypeGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlarmContent, dataObserContentInfoGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlarmContent2, dataObserContentInfo2Get);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.tvAlarmContent2.setVisibility(dataObserContentInfo2VisiblityGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlarmTime, dataObserAlarmTimeFormatGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Both icons receive the same computed value, so they appear or vanish together.
            this.ivAlarmLive.setVisibility(dataObserShowLiveAndPlaybackViewVISIBLEViewGONE);
            this.ivAlarmPlayback.setVisibility(dataObserShowLiveAndPlaybackViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.obserSeleted
        flag 1 (0x2L): data.obserAlarmType
        flag 2 (0x4L): data.obserContentInfo
        flag 3 (0x8L): data.obserContentInfo2
        flag 4 (0x10L): data.obserContentInfo2Visiblity
        flag 5 (0x20L): data.obserAlarmTimeFormat
        flag 6 (0x40L): data.obserShowLiveAndPlayback
        flag 7 (0x80L): data
        flag 8 (0x100L): null
    flag mapping end*/
    //end
}
