/*
 * Keeps one channel row in step with its LiveChannelItem through a dirty word with one bit per
 * source of change. setViewModel, invalidateAll and onFieldChange only set bits and request a
 * pass. executeBindings later swaps the word to zero under the lock, reads every value and applies
 * only the view updates whose mask meets a set bit. Clicks go through two callback listeners that
 * read mViewModel at click time, and the switch uses two reusable listener objects re-pointed at
 * the current item.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dallatia.camviewplus.live.LiveChannelItem;
import com.dallatia.camviewplus.model.data.RSChannel;

import app.binding.BindingAdapters;

/**
 * Binds a channel row to its LiveChannelItem (variable id 30): icon (iconRes), name
 * (channel.channelNameObservable) in textColor, row background, pair button shown by
 * switchVisible, IO output switch shown for channels with alarm outputs and checked by
 * channel.isAlarmOut. A row click calls channelClick, the pair button onPairClick.
 */
public class LiveChannelItemBindingImpl extends LiveChannelItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapping collects only the five tagged views and no includes.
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
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // listeners
    private OnTouchListenerImpl mViewModelOnSwitchTouch;
    private OnCheckedChangeListenerImpl mViewModelOnSwitchChange;

    public LiveChannelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root ConstraintLayout, and 1 to 4 are the icon, name text,
        // pair button and switch passed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveChannelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, ids 0 to 5, one for each observable registered in executeBindings;
        // onFieldChange accepts only ids below this count.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            );
        // Tags are cleared once mapping is done, and the root is then re-tagged so the binding can
        // be found from the view.
        this.channelStatusIcon.setTag(null);
        this.channelNameText.setTag(null);
        this.channelPairButton.setTag(null);
        this.ioAlarmSwitch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are what _internalCallbackOnClick switches on: 1 goes on the root
        // row, 2 on the pair button.
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        // The field initializer has set every bit by now, but invalidateAll narrows the word to
        // 0x80. That bit still meets every update mask, so the first pass sets all views and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, between a change and the next executeBindings.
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
        // Only the viewModel id is accepted, and a value that is not a LiveChannelItem fails the
        // cast with ClassCastException; any other id returns false.
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.live.LiveChannelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.live.LiveChannelItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 meets every update mask except the click-listener one. A new item therefore
            // refreshes all views and switch listeners but keeps the click callbacks, which read
            // mViewModel when clicked.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observable the row reads has its own local id and dirty bit (1 << local id).
        if (localFieldId >= 0 && localFieldId < 6 && fieldId == com.dallatia.camviewplus.BR._all) {
            // Example: a change to viewModel.textColor arrives as local id 1 and sets 0x2. On the
            // next pass the value block runs, but among the view updates only the 0xc2 branch
            // (text color) fires.
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving during this pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at a default. A null item or channel therefore yields icon 0, text
        // color 0, no background, hidden pair button and IO switch, a null name and an unchecked
        // switch.
        LiveChannelItem viewModel = mViewModel;
        ObservableInt viewModelIconRes = null;
        ObservableInt viewModelTextColor = null;
        ObservableField<Drawable> viewModelBackground = null;
        ObservableBoolean viewModelSwitchVisible = null;
        ObservableField<String> channelNameObservable = null;
        ObservableBoolean channelIsAlarmOut = null;
        RSChannel viewModelChannel = null;
        int iconRes = 0;
        int textColor = 0;
        Drawable background = null;
        boolean switchVisible = false;
        String channelName = null;
        boolean isAlarmOut = false;
        boolean ioSwitchVisible = false;
        OnTouchListenerImpl viewModelOnSwitchTouch = null;
        OnCheckedChangeListenerImpl viewModelOnSwitchChange = null;

        if ((dirtyFlags & 0xffL) != 0) {
            if (viewModel != null) {
                viewModelIconRes = viewModel.iconRes;
                viewModelTextColor = viewModel.textColor;
                viewModelBackground = viewModel.background;
                viewModelSwitchVisible = viewModel.switchVisible;
                viewModelChannel = viewModel.getChannel();
                // Listener objects are only re-pointed when the item changes or on a full refresh;
                // an observable change alone leaves them as they are.
                if ((dirtyFlags & 0xc0L) != 0) {
                    // One OnTouchListenerImpl is created on first use and re-pointed at each new
                    // item. setValue returns null for a null item, so the switch then gets no
                    // listener.
                    viewModelOnSwitchTouch = (((mViewModelOnSwitchTouch == null) ? (mViewModelOnSwitchTouch = new OnTouchListenerImpl()) : mViewModelOnSwitchTouch).setValue(viewModel));
                    viewModelOnSwitchChange = (((mViewModelOnSwitchChange == null) ? (mViewModelOnSwitchChange = new OnCheckedChangeListenerImpl()) : mViewModelOnSwitchChange).setValue(viewModel));
                }
            }
            // updateRegistration ties local id N to the observable just read and drops the
            // previous one. A null argument only unregisters, so a null item or channel stops all
            // observation.
            updateRegistration(0, viewModelIconRes);
            updateRegistration(1, viewModelTextColor);
            updateRegistration(2, viewModelBackground);
            updateRegistration(3, viewModelSwitchVisible);
            if (viewModelChannel != null) {
                channelNameObservable = viewModelChannel.channelNameObservable;
                channelIsAlarmOut = viewModelChannel.isAlarmOut;
                // IO switch visibility comes from the channel ability, which is not observable, so
                // it is applied only under the 0xc0 mask. A null ability hides the switch.
                ioSwitchVisible = viewModelChannel.getChannelAbility() != null && viewModelChannel.getChannelAbility().isAlarmOutNum();
            }
            updateRegistration(4, channelNameObservable);
            updateRegistration(5, channelIsAlarmOut);
            if (viewModelIconRes != null) {
                iconRes = viewModelIconRes.get();
            }
            if (viewModelTextColor != null) {
                textColor = viewModelTextColor.get();
            }
            if (viewModelBackground != null) {
                background = viewModelBackground.get();
            }
            if (viewModelSwitchVisible != null) {
                switchVisible = viewModelSwitchVisible.get();
            }
            if (channelNameObservable != null) {
                channelName = channelNameObservable.get();
            }
            if (channelIsAlarmOut != null) {
                isAlarmOut = channelIsAlarmOut.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // Only a full refresh installs the click callbacks. They never need replacing, since
            // they look up mViewModel at click time.
            this.mboundView0.setOnClickListener(mCallback1);
            this.channelPairButton.setOnClickListener(mCallback2);
        }
        // Each mask is the value's own bit plus 0xc0 (new item or full refresh). Example: 0xc1
        // updates the icon when iconRes changed, when an item is set, or on invalidateAll.
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingAdapters.setSrc(this.channelStatusIcon, iconRes);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            BindingAdapters.setTextColor(this.channelNameText, textColor);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, background);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            BindingAdapters.bindVisibility(this.channelPairButton, switchVisible);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.channelNameText, channelName);
        }
        // The checked-change listener is attached here, before setChecked below. In a pass that
        // does both, a checked state changed below already reaches the item's onSwitchChange.
        if ((dirtyFlags & 0xc0L) != 0) {
            BindingAdapters.bindVisibility(this.ioAlarmSwitch, ioSwitchVisible);
            this.ioAlarmSwitch.setOnTouchListener(viewModelOnSwitchTouch);
            CompoundButtonBindingAdapter.setListeners(this.ioAlarmSwitch, viewModelOnSwitchChange, null);
        }
        // 0xe0 means isAlarmOut changed, a new item, or a full refresh.
        // CompoundButtonBindingAdapter.setChecked leaves the switch alone when it already has that
        // state.
        if ((dirtyFlags & 0xe0L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.ioAlarmSwitch, isAlarmOut);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The item is read when the click happens, so clicks follow setViewModel without
        // reinstalling listeners. Clicks before an item is set, or after it is set to null, are
        // ignored.
        LiveChannelItem viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                viewModel.channelClick();
                break;
            }
            case 2: {
                viewModel.onPairClick();
                break;
            }
        }
    }

    /**
     * Holds a mutable item reference so one instance serves across rebinds. executeBindings
     * installs it on the switch only after setValue received a non-null item, so onTouch always
     * has an item to call.
     */
    public static class OnTouchListenerImpl implements View.OnTouchListener {
        private LiveChannelItem value;

        public OnTouchListenerImpl setValue(LiveChannelItem value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public boolean onTouch(View arg0, MotionEvent arg1) {
            // The item's return value decides whether the touch is consumed; true keeps the switch
            // from handling the event itself.
            return this.value.onSwitchTouch(arg0, arg1);
        }
    }

    /**
     * Works like OnTouchListenerImpl for checked-state changes, forwarding the button and its new
     * state to onSwitchChange.
     */
    public static class OnCheckedChangeListenerImpl implements CompoundButton.OnCheckedChangeListener {
        private LiveChannelItem value;

        public OnCheckedChangeListenerImpl setValue(LiveChannelItem value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            this.value.onSwitchChange(arg0, arg1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.iconRes
        flag 1 (0x2L): viewModel.textColor
        flag 2 (0x4L): viewModel.background
        flag 3 (0x8L): viewModel.switchVisible
        flag 4 (0x10L): viewModel.channel.channelNameObservable
        flag 5 (0x20L): viewModel.channel.isAlarmOut
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
