/*
 * Binds the snapshot viewer screen: four image buttons (add to gallery, share, rotate left, rotate
 * right), a content layout holding an included toolbar, and a ViewPagerFixed found by id. Views
 * are only written on a full rebind, which sets each button's listener and hides the
 * add-to-gallery button unless the current AppConfig allows adding files locally. Clicks go
 * through _internalCallbackOnClick to whatever SnapShotDisPlayViewModel is held at that moment.
 * The included toolbar binding is kept in step: invalidation, pending checks, the lifecycle owner
 * and every executeBindings pass are forwarded to it.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ViewPagerFixed;
import com.dallatia.camviewplus.file.SnapShotDisPlayViewModel;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.utils.configapp.AppConfig;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

public class SnapshotdisplayBindingImpl extends SnapshotdisplayBinding implements OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight views are mapped. Slot 1, the content layout, includes toolbar_layout, whose
        // binding lands in slot 6, and the view pager has no binding expression, so it is mapped
        // by id into slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"toolbar_layout"},
                new int[]{6}, new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.snapshot_viewpager, 7);
    }

    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Listener ids 1 to 4 (add to gallery, share, left rotate, right rotate) match the cases in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener addToGalleryClickListener;
    @Nullable
    private final android.view.View.OnClickListener shareClickListener;
    @Nullable
    private final android.view.View.OnClickListener leftRotateClickListener;
    @Nullable
    private final android.view.View.OnClickListener rightRotateClickListener;
    // 0x1: toolbarLayout, 0x2: viewModel, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public SnapshotdisplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SnapshotdisplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local field slots. Slot 0 is handled in onFieldChange as the
        // toolbar binding.
        super(bindingComponent, root, 1, (ImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[3], (ConstraintLayout) bindings[1], (ViewPagerFixed) bindings[7], (ToolbarLayoutBinding) bindings[6]);
        this.ivAddToGallery.setTag(null);
        this.ivLeftRotate.setTag(null);
        this.ivRightRotate.setTag(null);
        this.ivShare.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        // Marks the toolbar binding as contained in this one, so a rebind the toolbar requests is
        // handed up to this binding.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        addToGalleryClickListener = new OnClickListener(this, 1);
        shareClickListener = new OnClickListener(this, 2);
        leftRotateClickListener = new OnClickListener(this, 3);
        rightRotateClickListener = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts too, because its bindings run from this binding's
        // executeBindings.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // The toolbar is invalidated as well, so both do a full rebind on the next pass.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((SnapShotDisPlayViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SnapShotDisPlayViewModel viewModel) {
        // Storing the viewmodel changes no view. The button listeners read mViewModel at click
        // time, so the 0x2 bit set here only schedules a pass.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes with the same lifecycle owner as this screen.
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarLayout((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarLayout(ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // A whole-object change reported by the toolbar binding sets bit 0x1 and asks for a
        // rebind.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int addToGalleryVisibility = 0;

        // Everything here depends only on the full-rebind bit 0x4, so AppConfigManager.current is
        // read once per full rebind. A config change shows only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            // the add-to-gallery button is only shown when the app config enables it
            AppConfig lastCurrent = AppConfigManager.current;
            // A null config counts as disabled, so the button is hidden when no config is set.
            boolean enableAddFileToLocal = lastCurrent != null && lastCurrent.enableAddFileToLocal();

            if ((dirtyFlags & 0x4L) != 0) {
                if (enableAddFileToLocal) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            if (!enableAddFileToLocal) {
                // Otherwise the value stays 0, which is View.VISIBLE.
                addToGalleryVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivAddToGallery.setVisibility(addToGalleryVisibility);
            this.ivAddToGallery.setOnClickListener(addToGalleryClickListener);
            this.ivLeftRotate.setOnClickListener(leftRotateClickListener);
            this.ivRightRotate.setOnClickListener(rightRotateClickListener);
            this.ivShare.setOnClickListener(shareClickListener);
        }
        // This runs on every pass, not only full rebinds, so toolbar changes are applied even when
        // this binding had nothing of its own to write.
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Clicks with no viewmodel set are ignored, and unknown source ids do nothing.
        SnapShotDisPlayViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            switch (sourceId) {
                case 1: {
                    viewModel.addFileToGallery();
                    break;
                }
                case 2: {
                    viewModel.shareFile();
                    break;
                }
                case 3: {
                    viewModel.leftRotate();
                    break;
                }
                case 4: {
                    viewModel.rightRotate();
                    break;
                }
            }
        }
    }
}
