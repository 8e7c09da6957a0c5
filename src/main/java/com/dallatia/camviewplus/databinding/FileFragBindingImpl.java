/*
 * Binds the file_frag layout to a FileViewModel and a caller's click listener. Setters and
 * observable callbacks set bits in mDirtyFlags under a lock and request a rebind. executeBindings
 * takes those bits and uses masks to choose the grid, list and select-all icons from two
 * ObservableBoolean fields of the model. It also attaches a text watcher that forwards search
 * input to the model, sets the add-to-local button's visibility from AppConfigManager.current, and
 * hands the model's repository to the toolbar binding. Five image views share one dispatcher,
 * _internalCallbackOnClick, which turns a source id into the matching view-model action. Last,
 * executeBindings runs the toolbar's bindings and, once the empty stub is inflated, the stub's
 * bindings.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.file.FileViewModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.utils.configapp.AppConfig;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

public class FileFragBindingImpl extends FileFragBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root RelativeLayout, 1 the search field, 2 to 7 image views (5 is
        // addToLocal), 8 the included toolbar, 9 the top bar, 10 the file list and 11 the
        // empty-state stub.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {8},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 9);
        sViewsWithIds.put(R.id.file_list, 10);
        sViewsWithIds.put(R.id.layout_empty, 11);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    private OnClickListenerImpl mClickListener;
    private OnTextChangedImpl textWatcher;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public FileFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FileFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 the toolbar binding, 1 selectAllChecked, 2 linearMode and 3 the
        // view model itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[11])
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.rootLayout.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.searchInput.setTag(null);
        this.addToLocal.setTag(null);
        setContainedBinding(this.toolbarLayout);
        // Links the stub to this binding; the stub's own bindings are run at the end of
        // executeBindings, but only once it has been inflated.
        this.emptyStub.setContainingBinding(this);
        setRootTag(root);
        // listeners
        mCallback16 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        // Each callback carries a source id from 1 to 5 that _internalCallbackOnClick maps to an
        // action. They are built once and attached only on a full bind, because they never change.
        mCallback14 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCallback15 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-bind bit. Every mask in executeBindings (0x20, 0x30, 0x2e,
                // 0x2a, 0x28, 0x2c) includes it, so this single bit refreshes everything; it also
                // replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts BR.click and BR.viewmodel; any other id returns false and leaves the binding
        // unchanged.
        if (com.dallatia.camviewplus.BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (com.dallatia.camviewplus.BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.file.FileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.file.FileViewModel Viewmodel) {
        // Registers the model in slot 3, replacing any earlier model there, so whole-object
        // notifications from the current model reach onChangeViewmodel.
        updateRegistration(3, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each change by slot; an unknown slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelIsSelectAll((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelIsLinearRv((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodel((com.dallatia.camviewplus.file.FileViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change of the toolbar binding sets 0x1; no mask in executeBindings tests
     * that bit, and the toolbar's own work runs through executeBindingsOn.
     */
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-value change of selectAllChecked sets 0x2, which redraws only the select-all icon
     * (mask 0x2a).
     */
    private boolean onChangeViewmodelIsSelectAll(androidx.databinding.ObservableBoolean Viewmodel_isSelectAll, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-value change of linearMode sets 0x4, which redraws the grid and list icons (mask
     * 0x2c).
     */
    private boolean onChangeViewmodelIsLinearRv(androidx.databinding.ObservableBoolean Viewmodel_isLinearRv, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change of the model sets 0x8, which falls inside masks 0x2a, 0x2c and 0x28,
     * so every value read from the model is read again.
     */
    private boolean onChangeViewmodel(com.dallatia.camviewplus.file.FileViewModel Viewmodel, int fieldId) {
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
            // Copies and clears the flags under the lock, so changes made during binding set bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelIsSelectAllGet = false;
        android.view.View.OnClickListener click = mClick;
        ObservableBoolean viewmodelIsSelectAll = null;
        com.dallatia.camviewplus.file.FileViewModel viewmodel = mViewmodel;
        boolean viewModelsEnableAddFileToLocal = false;
        int addToLocalVisibility = 0;
        boolean viewmodelIsLinearRvGet = false;
        boolean viewmodelIsLinearRvNotGet = false;
        AppConfig appConfig = null;
        ObservableBoolean viewmodelIsLinearRv = null;
        Drawable selectAllIcon = null;
        Drawable listIcon = null;
        Drawable gridIcon = null;
        OnClickListenerImpl clickListenerImpl = null;
        OnTextChangedImpl textWatcherImpl = null;
        AlarmInfoRepostiory viewModelRepository = null;

        // The app config is read only on a full bind, so a later change to it shows up only after
        // invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

                // read AppConfigManager.current.enableAddFileToLocal()
                appConfig = AppConfigManager.current;
                // When AppConfigManager.current is null, the flag stays false and addToLocal is
                // set to GONE.
                if (appConfig != null) {
                    viewModelsEnableAddFileToLocal = appConfig.enableAddFileToLocal();
                }
            if ((dirtyFlags & 0x20L) != 0) {
                if(viewModelsEnableAddFileToLocal) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read enableAddFileToLocal ? View.VISIBLE : View.GONE
            addToLocalVisibility = ((viewModelsEnableAddFileToLocal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x30 is a new click value or a full bind. The single OnClickListenerImpl is reused
        // and pointed at the new listener; a null click leaves clickListenerImpl null, so the
        // listener on addToLocal is cleared.
        if ((dirtyFlags & 0x30L) != 0) {
            if (click != null) {
                if (mClickListener == null) {
                    mClickListener = new OnClickListenerImpl();
                }
                clickListenerImpl = mClickListener.setValue(click);
            }
        }
        // Mask 0x2e groups every change that reads through the model: the model itself, its two
        // boolean fields, or a full bind.
        if ((dirtyFlags & 0x2eL) != 0) {

            if ((dirtyFlags & 0x2aL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isSelectAll
                    viewmodelIsSelectAll = viewmodel.selectAllChecked;
                }
                // Registers whatever field is current in slot 1, even null, so a field from a
                // replaced model stops triggering rebinds here.
                updateRegistration(1, viewmodelIsSelectAll);


                // A null model or field leaves the value false. For example, selectAllChecked true
                // puts ic_select_all_file_on on mboundView4, while false or null puts
                // ic_select_all_file there.
                if (viewmodelIsSelectAll != null) {
                    // read viewmodel.isSelectAll.get()
                    viewmodelIsSelectAllGet = viewmodelIsSelectAll.get();
                }
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewmodelIsSelectAllGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read viewmodel.isSelectAll.get() ? @drawable/ic_select_all_file_on : @drawable/ic_select_all_file
                selectAllIcon = AppCompatResources.getDrawable(mboundView4.getContext(), viewmodelIsSelectAllGet ? R.drawable.ic_select_all_file_on : R.drawable.ic_select_all_file);
            }
            // Mask 0x28 is a replaced model or a full bind; the same OnTextChangedImpl is pointed
            // at the new model instead of being rebuilt.
            if ((dirtyFlags & 0x28L) != 0) {

                if (viewmodel != null) {
                    if (textWatcher == null) {
                        textWatcher = new OnTextChangedImpl();
                    }
                    // setValue returns null when the model is null, so with no model the search
                    // field gets no watcher and the toolbar gets a null repository.
                    textWatcherImpl = textWatcher.setValue(viewmodel);
                    // read viewmodel.repository
                    viewModelRepository = viewmodel.repository;
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isLinearRv
                    viewmodelIsLinearRv = viewmodel.linearMode;
                }
                // Same as slot 1, but for linearMode in slot 2.
                updateRegistration(2, viewmodelIsLinearRv);


                if (viewmodelIsLinearRv != null) {
                    // read viewmodel.isLinearRv.get()
                    viewmodelIsLinearRvGet = viewmodelIsLinearRv.get();
                }
                if((dirtyFlags & 0x2cL) != 0) {
                    if(viewmodelIsLinearRvGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read viewmodel.isLinearRv.get() ? @drawable/ic_listmode_on : @drawable/ic_listmode
                listIcon = AppCompatResources.getDrawable(mboundView3.getContext(), viewmodelIsLinearRvGet ? R.drawable.ic_listmode_on : R.drawable.ic_listmode);
                // The two icons are opposites: linearMode true gives ic_listmode_on on mboundView3
                // and ic_gridmode on mboundView2, and false or a null field gives ic_listmode and
                // ic_gridmode_on.
                viewmodelIsLinearRvNotGet = !viewmodelIsLinearRvGet;
                if((dirtyFlags & 0x2cL) != 0) {
                    if(viewmodelIsLinearRvNotGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read !viewmodel.isLinearRv.get() ? @drawable/ic_gridmode_on : @drawable/ic_gridmode
                gridIcon = AppCompatResources.getDrawable(mboundView2.getContext(), viewmodelIsLinearRvNotGet ? R.drawable.ic_gridmode_on : R.drawable.ic_gridmode);
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Passes only the on-change part; the adapter replaces the watcher it added to
            // searchInput before, so retargeting never stacks watchers.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, textWatcherImpl, null, null);
            // The toolbar receives the repository in the same pass as the watcher, both taken from
            // the current model.
            this.toolbarLayout.setViewModel(viewModelRepository);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.addToLocal.setOnClickListener(clickListenerImpl);
        }
        // Visibility and the five click callbacks change only on a full bind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.addToLocal.setVisibility(addToLocalVisibility);
            this.mboundView2.setOnClickListener(mCallback13);
            this.mboundView3.setOnClickListener(mCallback14);
            this.mboundView4.setOnClickListener(mCallback15);
            this.mboundView6.setOnClickListener(mCallback16);
            this.mboundView7.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, gridIcon);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, listIcon);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, selectAllIcon);
        }
        // Runs after setViewModel, so the toolbar binds the new repository in this pass.
        executeBindingsOn(toolbarLayout);
        // The stub has no binding until it is inflated, so this step is skipped before then.
        if (this.emptyStub.getBinding() != null) {
            executeBindingsOn(emptyStub.getBinding());
        }
    }
    /**
     * Forwards text changes from the search field to FileViewModel.onTextChanged. It is handed to
     * the adapter only after setValue received a non-null model.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.dallatia.camviewplus.file.FileViewModel value;
        public OnTextChangedImpl setValue(com.dallatia.camviewplus.file.FileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            this.value.onTextChanged(s, start, before, count);
        }
    }
    /**
     * Forwards clicks to the caller's listener. setValue returns null for a null listener, so the
     * wrapper is never attached with nothing to call.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    /**
     * Source ids match the callbacks: 1 is grid (mboundView2), 2 list (mboundView3), 3 select-all
     * (mboundView4), 4 share (mboundView6) and 5 delete (mboundView7).
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewmodel into a local once, so a click made while there is no model
        // does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                FileViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.gridIvClick();
                }
                break;
            }
            case 2: {
                FileViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.linearIvClick();
                }
                break;
            }
            case 3: {
                FileViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.selectAllClick();
                }
                break;
            }
            case 4: {
                FileViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.shareSelect();
                }
                break;
            }
            case 5: {
                FileViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.deleteSelect();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): viewmodel.isSelectAll
        flag 2 (0x4L): viewmodel.isLinearRv
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): click
        flag 5 (0x20L): null
        flag 6 (0x40L): enableAddFileToLocal false
        flag 7 (0x80L): enableAddFileToLocal true
        flag 8 (0x100L): viewmodel.isSelectAll.get() false
        flag 9 (0x200L): viewmodel.isSelectAll.get() true
        flag 10 (0x400L): viewmodel.isLinearRv.get() false
        flag 11 (0x800L): viewmodel.isLinearRv.get() true
        flag 12 (0x1000L): !viewmodel.isLinearRv.get() false
        flag 13 (0x2000L): !viewmodel.isLinearRv.get() true
    flag mapping end*/
}
