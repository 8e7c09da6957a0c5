/*
 * Fills the schedule screen's title bar from a SettingPageViewModel and keeps the included toolbar
 * binding in step with this one. The constructor maps four views, registers the toolbar binding as
 * a contained child, and calls invalidateAll. setTitle and whole-object toolbar changes set bits
 * in mDirtyFlags and request a rebind. executeBindings then clears the flags, writes the title
 * text, back click and icon into the toolbar, and runs the toolbar's own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also reach includeTitle, so the two
 * bindings act together.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCommonScheduleBindingImpl extends ActivityCommonScheduleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root at 0, schedule_view at 1, tab_layout at 2 and the toolbar include at 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits inside view 0, the root; its toolbar_layout binding is stored in slot
        // 3, which the constructor casts to ToolbarLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {3},
            new int[] {com.dallatia.camviewplus.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.schedule_view, 1);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.tab_layout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCommonScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 must match the highest slot used in the tables above plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCommonScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, matching the single case 0 handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[3]
            );
        // Makes includeTitle a contained child, so this binding acts as its container.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by this single bit;
                // the toolbar is also invalidated so the next pass refreshes both.
                mDirtyFlags = 0x8L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, even when this binding's own flags are
        // zero.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for the viewModel or title id and false for any other. A value of the wrong
        // type for a matched id throws ClassCastException at the cast.
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel) variable);
        }
        else if (com.dallatia.camviewplus.BR.title == variableId) {
            setTitle((com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel viewModel) {
        // Only stores the value. No dirty bit or rebind follows, which matches executeBindings
        // never reading mViewModel.
        this.mViewModel = viewModel;
    }

    public void setTitle(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel title) {
        this.mTitle = title;
        synchronized(this) {
            // Marks the title as changed under the same lock that executeBindings uses to read and
            // clear the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.title);
        // Schedules executeBindings, where the new title is written into the toolbar. Passing null
        // leaves the toolbar's earlier text, icon and listener in place, because the pass skips a
        // null title.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar follows the same lifecycle as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other id falls through to false.
                return onChangeIncludeTitle((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding IncludeTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty and returns true; other
        // field ids return false and trigger nothing.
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
        // Copied to a local so the click lambda keeps this title even if setTitle later replaces
        // mTitle.
        com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel title = mTitle;
        // dirtyFlags is never consulted, so every pass rebinds the title whenever one is set.
        if (title != null) {
            // title bar: the page's title text, and its back icon runs the page's onBack
            includeTitle.tvTitle.setText(title.titleRes.get());
            // A fresh listener is installed on every pass, replacing the previous one.
            includeTitle.ivLeft.setOnClickListener(v -> title.onBack());
            includeTitle.ivLeft.setImageResource(com.dallatia.camviewplus.R.drawable.ic_back);
        }
        // Runs the toolbar's own pending bindings after its views are set here, so both finish in
        // the same pass.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
