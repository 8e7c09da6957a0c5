/*
 * Binds a layout with a clickable icon, a list and a title text to a RemotePlayBackViewModel, and
 * calls the model's showRecordTypePanel when the icon is clicked. Construction maps the views,
 * clears their lookup tags and calls invalidateAll, which sets flag 0x2 so that the next
 * executeBindings attaches the click listener once. setPlaybackmodel stores the model and sets
 * flag 0x1, but executeBindings only acts on flag 0x2, so the model is read when the click happens
 * rather than during binding. mDirtyFlags is only read or changed while holding the instance lock.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;

public class RecordtypeLayoutBindingImpl extends RecordtypeLayoutBinding implements OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views that need no binding expression but must still be reachable get fixed slots here:
        // slot 2 is the list and slot 3 the title. Slot 0 is the root and slot 1 the icon, which
        // is found by its binding tag.
        sViewsWithIds.put(R.id.recordtype_list, 2);
        sViewsWithIds.put(R.id.tv_search_title, 3);
    }

    // listeners
    @Nullable
    private final View.OnClickListener mCallback;

    public RecordtypeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 is the highest slot index, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RecordtypeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable slots; slot 0 tracks the playback model.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
        );
        this.recordTypeIcon.setTag(null);
        this.recordTypeLayout.setTag(null);
        setRootTag(root);
        // Id 1 is the source id passed back into _internalCallbackOnClick; this one listener
        // instance is reused on every rebind.
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Registering the new model in slot 0 means a BR._all notification from it sets flag 0x1
        // through onChangePlaybackmodel.
        updateRegistration(0, Playbackmodel);
        this.mPlaybackmodel = Playbackmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.playbackmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlaybackmodel((RemotePlayBackViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangePlaybackmodel(RemotePlayBackViewModel Playbackmodel, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated raises fresh flags for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.recordTypeIcon.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
        // playbackmodel != null
        boolean playbackmodelJavaLangObjectNull = false;

        // With no model set the click is ignored; sourceId is not checked because callback 1 is
        // the only one.
        playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
        if (playbackmodelJavaLangObjectNull) {
            playbackmodel.showRecordTypePanel();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playbackmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
