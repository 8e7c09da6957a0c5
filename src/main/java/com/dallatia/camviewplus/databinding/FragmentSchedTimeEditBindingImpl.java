/*
 * Binds the schedule time edit screen's views to fields and passes a SettingPageViewModel on to
 * the included title bar binding. The constructor maps the inflated tree into an 18-slot array,
 * hands each slot to the superclass, and marks everything dirty. Setters OR a bit into mDirtyFlags
 * and request a rebind. executeBindings later copies and clears those bits under the lock,
 * forwards the title view model to titleBar when bit 0x2 or 0x4 is set, and then runs the title
 * bar's own pending bindings.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel;

public class FragmentSchedTimeEditBindingImpl extends FragmentSchedTimeEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout from slot 0; it is kept so its tag can be cleared after mapping.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty bits: 0x1 toolbar layout, 0x2 title view model, 0x4 full rebind
    private long mDirtyFlags = -1L;

    static {
        // Eighteen slots: the root at 0, the included title layout at 1 (set through slot 0's
        // include list), and the sixteen id-mapped views at 2 through 17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"layout_remote_title"}, new int[]{1}, new int[]{R.layout.layout_remote_title});
        // Each entry maps a view id to the slot that the private constructor reads back, so these
        // numbers must match the casts there; for example tv_from_time lands in slot 5 and is
        // passed as the thirteenth view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_activation_time, 2);
        sViewsWithIds.put(R.id.schedule_time_cl, 3);
        sViewsWithIds.put(R.id.tv_from, 4);
        sViewsWithIds.put(R.id.tv_from_time, 5);
        sViewsWithIds.put(R.id.time_divider, 6);
        sViewsWithIds.put(R.id.tv_to, 7);
        sViewsWithIds.put(R.id.tv_to_time, 8);
        sViewsWithIds.put(R.id.tv_repeat, 9);
        sViewsWithIds.put(R.id.week_cl, 10);
        sViewsWithIds.put(R.id.btn_sun, 11);
        sViewsWithIds.put(R.id.btn_mon, 12);
        sViewsWithIds.put(R.id.btn_tue, 13);
        sViewsWithIds.put(R.id.btn_wed, 14);
        sViewsWithIds.put(R.id.btn_thu, 15);
        sViewsWithIds.put(R.id.btn_fri, 16);
        sViewsWithIds.put(R.id.btn_sat, 17);
    }

    public FragmentSchedTimeEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an 18-element array using the two static tables;
        // the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentSchedTimeEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of local observable fields, matching the single case 0 in
        // onFieldChange; the view arguments follow the superclass parameter order, not slot order,
        // so slot 16 comes first.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.view.View) bindings[6]
                , (com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping has read it.
        this.mboundView0.setTag(null);
        // Registering the included title binding as contained makes the base class treat it as a
        // child of this binding.
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings push titleViewModel, even when it
        // is null, to the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 instead of OR-ing replaces any partial bits with the full-rebind bit,
            // which the 0x6 mask in executeBindings accepts.
            mDirtyFlags = 4L;
        }
        // The title bar is invalidated too, so its own views refresh in the same pass through
        // executeBindingsOn.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in the setters and in executeBindings, so a flag set on
        // another thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, so one call reports whether either
        // binding still has work.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the titleViewModel id is accepted, and any other id returns false; a value of the
        // wrong type fails the cast with ClassCastException.
        if (com.dallatia.camviewplus.BR.titleViewModel == variableId) {
            setTitleViewModel((SettingPageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable SettingPageViewModel TitleViewModel) {
        // The field is written before bit 0x2 is set and the rebind is requested, so the next
        // executeBindings reads the new model.
        this.titleViewModel = TitleViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.titleViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner, so its lifecycle-aware expressions follow this
        // screen's lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only field handled; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding ToolbarLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a change to a single property returns
        // false and marks nothing.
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
        // Flags are copied and reset in one locked step, so bits set while this pass runs are kept
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel titleViewModel = this.titleViewModel;

        // Mask 0x6 covers 0x2 (new title model) and 0x4 (full rebind); after invalidateAll the
        // flags are 4, and 4 & 6 = 4, so the model is forwarded, while bit 0x1 alone gives 0 and
        // skips this call.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleBar.setTitleVm(titleViewModel);
        }
        // Runs the title bar's pending bindings now, after its model was set, so the update shows
        // in this same pass.
        executeBindingsOn(titleBar);
    }
}
