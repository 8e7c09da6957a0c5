/*
 * Wires the fling device panel to a FlingViewModel: it keeps the root layout, the close image, a
 * title and a device RecyclerView. The binding observes no fields. Its only bound behaviour is a
 * click listener on the close image, attached on the first full rebind; when clicked, it calls
 * onClose on whichever view model is set at that moment. mDirtyFlags, read and cleared under
 * synchronization, decides whether executeBindings has anything to do.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.live.fling.FlingViewModel;

public class FlingDeviceViewBindingImpl extends FlingDeviceViewBinding implements OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title and the RecyclerView are located by plain id and placed in slots 2 and 3; they
        // are exposed as views but have no bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.recycler_fling_device, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * A single listener instance, created once in the constructor with source id 1, and reused for
     * the life of the binding.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public FlingDeviceViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the close image, the title and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FlingDeviceViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        this.closeImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll, so it already exists when the first
        // executeBindings attaches it.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings acts on; it is set here and in the
                // constructor through this method.
                mDirtyFlags = 0x2L;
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
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((FlingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FlingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records the new model but does not lead to any view update, because the
            // click callback reads mViewModel at click time rather than capturing it at bind time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // The listener is attached only on a full invalidation, so repeated setViewModel calls
            // do not reassign it.
            if ((dirtyFlags & 0x2L) != 0) {

                this.closeImage.setOnClickListener(mCallback1);
            }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel != null
        boolean ViewModelJavaLangObjectnull = false;
        FlingViewModel ViewModel = mViewModel;


        ViewModelJavaLangObjectnull = (ViewModel) != (null);
        // With no view model set, a click on the close image does nothing.
        if (ViewModelJavaLangObjectnull) {


            ViewModel.onClose();
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
