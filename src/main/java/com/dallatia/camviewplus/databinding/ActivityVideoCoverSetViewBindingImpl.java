/*
 * Binds the channel video-cover screen: the subtitle text follows the channel name held by the
 * viewmodel's RSChannel, and a click on the image calls the viewmodel's delete. setViewmodel and
 * changes to the observed channel name set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, walks viewmodel, rsChannel and
 * channelNameObservable again, registers that observable as local field 0 and writes the text. The
 * click listener mCallback1 is attached to the image only on a pass that carries bit 0x4, the bit
 * that invalidateAll sets.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVideoCoverSetViewBindingImpl extends ActivityVideoCoverSetViewBinding
        implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 hold the two bound views (subtitleView, imageView), found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.toolbar, 3);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.title_view, 4);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.video_cover_set_view, 5);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.remote_setting_video_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityVideoCoverSetViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 and 2 are the tagged views, and 3 to 6 are the views found
        // by id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVideoCoverSetViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 observes viewmodel.rsChannel.channelNameObservable.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.dallatia.camviewplus.customwidget.videocoversetview.VideoCoverSetView) bindings[5]
            , (com.dallatia.camviewplus.remotesetting.RemoteSettingVideoView) bindings[6]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleView.setTag(null);
        // Right after this, mCallback1 is built to call back into _internalCallbackOnClick with
        // source id 1.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but the 0x7 masks in executeBindings include it, so after an
                // invalidation both the click listener and the subtitle text are refreshed.
                mDirtyFlags = 0x4L;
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
        // Any other variable id changes nothing and returns false.
        if (com.dallatia.camviewplus.BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.viewmodel.VideoCoverSetHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.viewmodel.VideoCoverSetHelper viewmodel) {
        // Bit 0x2 makes the next executeBindings read the whole chain again from this viewmodel; a
        // null viewmodel leads to a null subtitle.
        this.mViewmodel = viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is whichever ObservableField the last executeBindings registered,
                // and its change notices arrive here.
                return onChangeViewmodelRsChannelChannelNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelRsChannelChannelNameObservable(androidx.databinding.ObservableField<java.lang.String> ViewmodelRsChannelChannelNameObservable, int fieldId) {
        // Only BR._all marks the text dirty; any other field id returns false and no rebind
        // follows.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, so a missing viewmodel, rsChannel or channelNameObservable
        // leaves the subtitle text null.
        com.dallatia.camviewplus.model.data.RSChannel viewmodelRsChannel = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelRsChannelChannelNameObservable = null;
        java.lang.String viewmodelRsChannelChannelNameObservableGet = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.viewmodel.VideoCoverSetHelper viewmodel = mViewmodel;

        // Any of the three bits triggers the read. For example, setViewmodel(vm) where
        // vm.getRsChannel() returns null gives 0x2; the observable stays null, the old
        // registration is dropped and the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.rsChannel
                    viewmodelRsChannel = viewmodel.getRsChannel();
                }


                if (viewmodelRsChannel != null) {
                    // read viewmodel.rsChannel.channelNameObservable
                    viewmodelRsChannelChannelNameObservable = viewmodelRsChannel.channelNameObservable;
                }
                // Also called when the observable is null, which removes the listener from the
                // observable registered before; a different observable replaces the old one.
                updateRegistration(0, viewmodelRsChannelChannelNameObservable);


                if (viewmodelRsChannelChannelNameObservable != null) {
                    // read viewmodel.rsChannel.channelNameObservable.get()
                    viewmodelRsChannelChannelNameObservableGet = viewmodelRsChannelChannelNameObservable.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.imageView.setOnClickListener(mCallback1);
        }
        // Uses the same mask as the read above, so the text is always the value read in this pass.
        // TextViewBindingAdapter.setText leaves a view whose text is unchanged alone.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewmodelRsChannelChannelNameObservableGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.viewmodel.VideoCoverSetHelper viewmodel = mViewmodel;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // A click before setViewmodel, or after it is set to null, does nothing.
        if (viewmodelJavaLangObjectNull) {


            viewmodel.delete();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.rsChannel.channelNameObservable
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
