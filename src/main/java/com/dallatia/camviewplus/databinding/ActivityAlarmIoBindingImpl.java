/*
 * Binds a layout holding a recycler view and an included toolbar to a SettingPageViewModel passed
 * as the title variable. Setting the variable, or a change in one of its three observable fields,
 * sets a dirty bit and requests a rebind. executeBindings then copies the title text, refresh icon
 * and save text, with their visibility and click handlers, into the toolbar. The bits are 0x1
 * toolbar, 0x2 titleRes, 0x4 showRefreshBtn, 0x8 saveVisible, 0x10 the variable and 0x20
 * invalidate-all. executeBindings takes and clears them under the lock, then rebinds every toolbar
 * part whenever title is non-null.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAlarmIoBindingImpl extends ActivityAlarmIoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root LinearLayout, 1 the recycler view and 2 the included
        // toolbar binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The toolbar_layout include sits inside the root view (index 0), and its binding goes to
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {com.dallatia.camviewplus.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has an id but no expressions, so it is only looked up and stored in
        // slot 1.
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.recycler_view, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAlarmIoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAlarmIoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[2]
            );
        // Links the toolbar binding to this one as its container; executeBindingsOn at the end of
        // executeBindings runs its pending work.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after lookup, and setRootTag then tags the root with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // No change handler sets 0x20, so hasPendingBindings reports true until the next
        // executeBindings clears it.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included toolbar is invalidated too, so both rebind.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or the toolbar still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the title variable is known here; any other id returns false and changes nothing.
        if (com.dallatia.camviewplus.BR.title == variableId) {
            // The cast throws ClassCastException for a value of another type; null is accepted.
            setTitle((com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel title) {
        this.mTitle = title;
        synchronized(this) {
            // Only marks the variable dirty; the new view model's fields are registered for
            // changes in executeBindings, not here.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding shares the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 the toolbar, 1 to 3 the view
        // model's fields.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTitleTitleRes((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeTitleShowRefreshBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeTitleSaveVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; any other field id returns false and
        // triggers no rebind.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleTitleRes(androidx.databinding.ObservableInt TitleTitleRes, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleShowRefreshBtn(androidx.databinding.ObservableBoolean TitleShowRefreshBtn, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleSaveVisible(androidx.databinding.ObservableBoolean TitleSaveVisible, int fieldId) {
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
            // Bits are taken and cleared under the lock, so a change that arrives while binding
            // sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Read once into a local, so the null checks and lambdas below all use one instance even
        // if setTitle runs meanwhile.
        com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel title = mTitle;
        // the title, refresh and save fields are watched, so a change to one binds the title bar again
        updateRegistration(1, title != null ? title.titleRes : null);
        // A null argument drops the slot's earlier listener, so after setTitle(null) the old view
        // model's fields no longer trigger rebinds.
        updateRegistration(2, title != null ? title.showRefreshBtn : null);
        updateRegistration(3, title != null ? title.saveVisible : null);
        // With a null title nothing is written, and the toolbar keeps what it last showed.
        if (title != null) {
            // title bar: the page's title, its back icon runs onBack, its menu icon is the page's
            // refresh and its right text the page's save, each shown while the page lets it
            titleBar.tvTitle.setText(title.titleRes.get());
            // Handlers are new lambdas on each pass, and each captures that pass's title.
            titleBar.ivLeft.setOnClickListener(v -> title.onBack());
            titleBar.ivLeft.setImageResource(com.dallatia.camviewplus.R.drawable.ic_back);
            titleBar.ivTitleMenu.setImageResource(com.dallatia.camviewplus.R.drawable.ic_ptz_refresh);
            // GONE rather than INVISIBLE, so the hidden icon takes no space.
            titleBar.ivTitleMenu.setVisibility(title.showRefreshBtn.get() ? android.view.View.VISIBLE : android.view.View.GONE);
            titleBar.ivTitleMenu.setOnClickListener(v -> title.onRefresh());
            titleBar.tvRight.setText(com.dallatia.camviewplus.R.string.IDS_SAVE);
            titleBar.tvRight.setVisibility(title.saveVisible.get() ? android.view.View.VISIBLE : android.view.View.GONE);
            titleBar.tvRight.setOnClickListener(v -> title.onSave());
        }
        // Runs the toolbar's pending bindings after this binding has written into it.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
