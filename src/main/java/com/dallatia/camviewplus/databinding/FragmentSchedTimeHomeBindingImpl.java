/*
 * Implements the schedule time home binding. It maps the layout's ten view slots, then on each
 * rebind shows or hides scheduleLayout from vm.checkDataChange() and forwards the title view model
 * to the included remoteTitle binding. The setters for vm and titleViewModel each record a dirty
 * bit and request a rebind. executeBindings takes the bits under the lock, evaluates only the
 * expressions those bits affect, and finally runs the included binding's pending work.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedtime.SchedTimeActivityViewModel;

import app.binding.BindingAdapters;

public class FragmentSchedTimeHomeBindingImpl extends FragmentSchedTimeHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ten slots: root at 0, scheduleLayout at 1, the included title at 2, and seven id-mapped
        // views at 3 through 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"layout_remote_title"}, new int[]{2}, new int[]{R.layout.layout_remote_title});
        // These ids fill slots 3 to 9; slot 1 has no entry here, so it is not located by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_channel_spinner, 3);
        sViewsWithIds.put(R.id.label_tv, 4);
        sViewsWithIds.put(R.id.multi_spinner, 5);
        sViewsWithIds.put(R.id.time_schedule_tab, 6);
        sViewsWithIds.put(R.id.schedule_rv, 7);
        sViewsWithIds.put(R.id.tv_label, 8);
        sViewsWithIds.put(R.id.iv_next, 9);
    }

    /**
     * Root ConstraintLayout from slot 0; it is kept so its tag can be cleared after mapping.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty bits: 0x1 toolbar, 0x2 title view model, 0x4 vm, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public FragmentSchedTimeHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 10-element array from the two tables; the
        // private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentSchedTimeHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, matching case 0 in onFieldChange; scheduleLayout receives
        // bindings[1], and the rest follow the superclass parameter order.
        super(bindingComponent, root, 1
                , (ImageView) bindings[9]
                , (TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (RSSpinner) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding) bindings[2]
                , (com.google.android.material.tabs.TabLayout) bindings[6]
                , (TextView) bindings[8]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // scheduleLayout's tag is cleared like the root's because it is the view with a bound
        // visibility expression.
        this.scheduleLayout.setTag(null);
        setContainedBinding(this.remoteTitle);
        setRootTag(root);
        // Starting fully dirty makes the first pass evaluate both the visibility and the title
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit; it falls inside both masks, 0xc and 0xa, that
            // executeBindings tests.
            mDirtyFlags = 0x8L;
        }
        // The included title binding is invalidated as well, so executeBindingsOn refreshes it in
        // the same pass.
        remoteTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in remoteTitle counts too, so this reports whether either binding still
        // needs a pass.
        if (remoteTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Two variable ids are accepted, and unknown ids return false; a value of the wrong type
        // throws ClassCastException at the cast.
        if (com.dallatia.camviewplus.BR.titleViewModel == variableId) {
            setTitleViewModel((SettingPageViewModel) variable);
        } else if (com.dallatia.camviewplus.BR.vm == variableId) {
            setVm((SchedTimeActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable SettingPageViewModel TitleViewModel) {
        // The field is set before bit 0x2, so the next pass reads the new title model.
        this.titleViewModel = TitleViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.titleViewModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable SchedTimeActivityViewModel Vm) {
        // Bit 0x4 marks vm; the visibility is recomputed on the next pass, not here.
        this.vm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is passed to the included title binding.
        remoteTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title binding, is handled; other ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeTimeScheduleHomeToolbar((com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTimeScheduleHomeToolbar(com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding TimeScheduleHomeToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1, and no expression in executeBindings
        // tests that bit.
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
        // Bits are copied and cleared in one locked step, so anything set during the pass waits
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel titleViewModel = this.titleViewModel;
        // Stays false when vm is null, so the visibility adapter then receives false.
        boolean vmCheckDataChange = false;
        com.dallatia.camviewplus.remotesetting.nat.sub.schedtime.SchedTimeActivityViewModel vm = this.vm;

        // Mask 0xc is vm (0x4) plus full rebind (0x8), so flags of 0x2 alone skip this.
        // checkDataChange() is a plain call, so a change in its result is picked up only when vm
        // is set again or everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {


            if (vm != null) {
                // read vm.checkDataChange()
                vmCheckDataChange = vm.checkDataChange();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Uses the same mask as the read above, so the visibility always reflects the value
            // just computed.
            BindingAdapters.bindVisibility(this.scheduleLayout, vmCheckDataChange);
        }
        // Mask 0xa is title model (0x2) plus full rebind (0x8); flags of 0x4 from setVm give 0x4 &
        // 0xa = 0, so the title bar is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            this.remoteTitle.setTitleVm(titleViewModel);
        }
        // Runs after setTitleVm, so the included binding applies the new model in this pass.
        executeBindingsOn(remoteTitle);
    }
}
