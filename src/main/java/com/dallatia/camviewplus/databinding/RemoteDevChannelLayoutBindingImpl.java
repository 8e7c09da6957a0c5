/*
 * Binds a channel panel to a RemotePlayBackViewModel: a list icon that calls showDevList, a layout
 * shown or hidden by showDevListObservable, and a text showing the channel name reached through
 * mVideoViewModel. Four observable slots watch the model and the objects read from it, and a
 * BR._all notification on a slot sets that slot's own dirty bit. executeBindings then uses bit
 * masks to choose which of three view updates to redo. It also re-registers the slots on the
 * observables it just read, so replacing an inner object moves the watch to the new one.
 * mDirtyFlags is only read or changed while holding the instance lock.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;
import com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModel;

public class RemoteDevChannelLayoutBindingImpl extends RemoteDevChannelLayoutBinding implements OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_dev_status, 3);
        sViewsWithIds.put(R.id.expand_list, 4);
        // Slots 3 to 5 are views with ids but no expressions. Slot 0 is the root, and slots 1 and
        // 2 are the channel text and the list icon, found by their binding tags.
        sViewsWithIds.put(R.id.recycler_play, 5);
    }

    // listeners
    @Nullable
    private final View.OnClickListener mCallback;

    public RemoteDevChannelLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RemoteDevChannelLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four local observable slots: 0 for showDevListObservable, 1 for the model, 2
        // for channelName and 3 for mVideoViewModel, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (ImageView) bindings[2]
            , (ExpandableListView) bindings[4]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[5]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
        );
        this.devListIcon.setTag(null);
        this.devChannelLayout.setTag(null);
        this.channelNameText.setTag(null);
        setRootTag(root);
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0x10 belongs to no variable; it forces every masked branch in executeBindings
            // to run because each mask (0x1f, 0x13 and 0x1e) contains it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.playbackmodel == variableId) {
            setPlaybackmodel((RemotePlayBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlaybackmodel(@Nullable RemotePlayBackViewModel Playbackmodel) {
        // The model goes into slot 1, not slot 0, because slot 0 is kept for the observable read
        // from the model.
        updateRegistration(1, Playbackmodel);
        this.mPlaybackmodel = Playbackmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.playbackmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one dirty bit: slot 0 to 0x1, slot 1 to 0x2, slot 2 to 0x4 and slot 3
        // to 0x8. Only BR._all notifications count; any other field id returns false and changes
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangePlaybackmodelShowDevListObservable((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePlaybackmodel((RemotePlayBackViewModel) object, fieldId);
            case 2 :
                return onChangePlaybackmodelMVideoViewModelMSelectedChannelDevChName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangePlaybackmodelMVideoViewModel((ObservableField<RemotePlaybackVideoViewViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePlaybackmodelShowDevListObservable(ObservableBoolean PlaybackmodelShowDevListObservable, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePlaybackmodel(RemotePlayBackViewModel Playbackmodel, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePlaybackmodelMVideoViewModelMSelectedChannelDevChName(ObservableField<String> PlaybackmodelMVideoViewModelMSelectedChannelDevChName, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePlaybackmodelMVideoViewModel(ObservableField<RemotePlaybackVideoViewViewModel> PlaybackmodelMVideoViewModel, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean playbackmodelShowDevListObservable = null;
        int playbackmodelShowDevListObservableViewVISIBLEViewGONE = 0;
        String devName = null;
        RemotePlaybackVideoViewViewModel playbackmodelMVideoViewModelGet = null;
        ObservableField<RemotePlaybackVideoViewViewModel> playbackmodelMVideoViewModel = null;
        // The model field is read once into a local, so the whole pass works from the same model.
        RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
        boolean playbackmodelShowDevListObservableGet = false;
        ObservableField<String> playbackmodelMVideoViewModelMSelectedChannelDevChName = null;

        // 0x1f covers flags 0 to 4; when none of them is set, nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x13 combines the model, its showDevListObservable and the forced flag, the only
            // inputs that can change visibility.
            if ((dirtyFlags & 0x13L) != 0) {

                if (playbackmodel != null) {
                    // read playbackmodel.showDevListObservable
                    playbackmodelShowDevListObservable = playbackmodel.showDevListObservable;
                }
                // Registering the observable just read, or null when the model is null, keeps slot
                // 0 pointing at the current observable.
                updateRegistration(0, playbackmodelShowDevListObservable);

                // A null model or a null observable leaves the value false, so the layout becomes
                // GONE; only true gives VISIBLE.
                if (playbackmodelShowDevListObservable != null) {
                    // read playbackmodel.showDevListObservable.get()
                    playbackmodelShowDevListObservableGet = playbackmodelShowDevListObservable.get();
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(playbackmodelShowDevListObservableGet) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // read playbackmodel.showDevListObservable.get() ? View.VISIBLE : View.GONE
                playbackmodelShowDevListObservableViewVISIBLEViewGONE = ((playbackmodelShowDevListObservableGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1e combines the model, mVideoViewModel, channelName and the forced flag, and
            // leaves out showDevListObservable (0x1). Toggling the list therefore redoes only the
            // visibility. For example, if channelName notifies, only flag 0x4 is set, so only this
            // branch and the setText call run.
            if ((dirtyFlags & 0x1eL) != 0) {

                if (playbackmodel != null) {
                    // read playbackmodel.mVideoViewModel
                    playbackmodelMVideoViewModel = playbackmodel.mVideoViewModel;
                }
                // The chain from the model to mVideoViewModel, then its value, then channelName,
                // is walked with a null check at each step. Both observable links are
                // re-registered, so replacing the inner view model (slot 3) or its name field
                // (slot 2) triggers this branch again, and any null link leaves devName null.
                updateRegistration(3, playbackmodelMVideoViewModel);

                if (playbackmodelMVideoViewModel != null) {
                    // read playbackmodel.mVideoViewModel.get()
                    playbackmodelMVideoViewModelGet = playbackmodelMVideoViewModel.get();
                }

                if (playbackmodelMVideoViewModelGet != null) {
                    // read playbackmodel.mVideoViewModel.get().channelName
                    playbackmodelMVideoViewModelMSelectedChannelDevChName = playbackmodelMVideoViewModelGet.channelName;
                }
                updateRegistration(2, playbackmodelMVideoViewModelMSelectedChannelDevChName);

                if (playbackmodelMVideoViewModelMSelectedChannelDevChName != null) {
                    // read playbackmodel.mVideoViewModel.get().channelName.get()
                    devName = playbackmodelMVideoViewModelMSelectedChannelDevChName.get();
                }
            }
        }
        // The listener is set only on full invalidation because it never depends on the model.
        if ((dirtyFlags & 0x10L) != 0) {
            this.devListIcon.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.devChannelLayout.setVisibility(playbackmodelShowDevListObservableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // devName is null whenever any link in the chain read above was null.
            TextViewBindingAdapter.setText(this.channelNameText, devName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
        // playbackmodel != null
        boolean playbackmodelJavaLangObjectNull = false;

        // A click with no model set does nothing; sourceId is not checked because listener id 1 is
        // the only one.
        playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
        if (playbackmodelJavaLangObjectNull) {
            playbackmodel.showDevList();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playbackmodel.showDevListObservable
        flag 1 (0x2L): playbackmodel
        flag 2 (0x4L): playbackmodel.mVideoViewModel.get().channelName
        flag 3 (0x8L): playbackmodel.mVideoViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): playbackmodel.showDevListObservable.get()
        flag 6 (0x40L): playbackmodel.showDevListObservable.get()
    flag mapping end*/
}
