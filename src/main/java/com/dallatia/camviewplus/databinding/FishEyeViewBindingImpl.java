/*
 * Binds a fish-eye control panel layout to a FishEyeViewModel, keeping the thirteen image buttons
 * without ids in mboundViews and sending their clicks back to the view model. Nineteen observable
 * fields of the model and its viewStatus are tracked as local fields, and a change to one sets its
 * own bit in mDirtyFlags. setViewModel sets bit 19 and invalidateAll sets bit 20, and either bit
 * makes every field dirty. After requestRebind, executeBindings takes and clears the flags under
 * the object's lock and updates only the buttons whose fields are dirty. Click listeners are
 * attached only on a full invalidation, which the constructor performs.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Serves as the target of each button's click callback, which comes back through
 * _internalCallbackOnClick carrying its source id.
 */
public class FishEyeViewBindingImpl extends FishEyeViewBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the array that mapBindings fills. Slot 0 is the root
        // and slots 18 to 30 hold the buttons without ids, so these 17 ids take slots 1 to 17, in
        // the order the private constructor passes them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.layout_main, 1);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.layout_split1, 2);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.layout_split2, 3);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.layout_split3, 4);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.image_top, 5);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.image_bottom, 6);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.image_left, 7);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.image_right, 8);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.image_center, 9);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.image_upper_left, 10);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.image_upper_right, 11);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.image_lower_left, 12);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.image_lower_right, 13);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.image_zoom_in, 14);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.image_zoom_out, 15);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.image_pan, 16);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.image_reset, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /** The bound buttons without ids, binding_18 to binding_30 (see FIELD_BUTTON). */
    @NonNull
    private final android.widget.ImageView[] mboundViews = new android.widget.ImageView[13];
    // their click listeners, source ids 1 to 13
    @Nullable
    private final android.view.View.OnClickListener[] mCallbacks = new android.view.View.OnClickListener[13];

    public FishEyeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots are needed: 1 root, 17 views with ids and 13 buttons without ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FishEyeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the local field count, which matches the ids 0 to 18 used by onFieldChange, field
        // and executeBindings.
        super(bindingComponent, root, 19
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried once it has been mapped.
        this.mboundView0.setTag(null);
        for (int i = 0; i < mboundViews.length; i++) {
            // Button i sits in slot 18 + i, so index 0 is slot 18 and index 12 is slot 30.
            mboundViews[i] = (android.widget.ImageView) bindings[18 + i];
            mboundViews[i].setTag(null);
            // The source id is i + 1, so button index 4 (tilt) reports source id 5, which
            // _internalCallbackOnClick turns into onTilt.
            mCallbacks[i] = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, i + 1);
        }
        setRootTag(root);
        // Replaces the all-ones starting flags with the single invalidate bit, so the first
        // executeBindings refreshes every field and installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 20 alone is set. executeBindings treats it as dirtying all 19 fields, and it
                // is the only bit that makes executeBindings attach listeners.
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any field bit, the view model bit or the invalidate bit is still waiting
            // for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 19 makes every field dirty, so the next pass re-registers on the new model's
            // observables. A null model hides or deselects every button and leaves the images as
            // they were.
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local fields: 0 fishSrc, 1 initSrc, 2 autoCruiseSrc (image of the install, display and
     * cruise buttons), 3 to 8 viewStatus.isShowFish, isShowInitFish, isShowCylinder, isShowFlat,
     * isShow2Way, isShow4Way (visibility), 9 to 18 viewStatus.isCheckCeil, isCheckDesktop,
     * isCheckWall, isCheckTilt, isCheckInitFish, isCheckCylinder, isCheckFlat, isCheck2Way,
     * isCheck4Way, isCheckAutoCruise (selected). Field i dirties bit 1 << i.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Rejects ids outside 0 to 18 and any change not reported as BR._all, returning false
        // without setting a bit.
        if (localFieldId < 0 || localFieldId > 18 || fieldId != com.dallatia.camviewplus.BR._all) {
            return false;
        }
        synchronized(this) {
            // For example, field 12 (isCheckTilt) sets 1 << 12 = 0x1000.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Nullable
    private static androidx.databinding.Observable field(@Nullable com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel, int localFieldId) {
        // A null model gives null for every field, which executeBindings uses to drop
        // registrations and reset visibility and selection.
        if (viewModel == null) {
            return null;
        }
        // viewStatus is read once. If it is null, fields 3 to 18 all give null while fields 0 to 2
        // still come from the model.
        com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel.ViewStatus status = viewModel.viewStatus;
        switch (localFieldId) {
            case 0: return viewModel.fishSrc;
            case 1: return viewModel.initSrc;
            case 2: return viewModel.autoCruiseSrc;
            case 3: return status == null ? null : status.isShowFish;
            case 4: return status == null ? null : status.isShowInitFish;
            case 5: return status == null ? null : status.isShowCylinder;
            case 6: return status == null ? null : status.isShowFlat;
            case 7: return status == null ? null : status.isShow2Way;
            case 8: return status == null ? null : status.isShow4Way;
            case 9: return status == null ? null : status.isCheckCeil;
            case 10: return status == null ? null : status.isCheckDesktop;
            case 11: return status == null ? null : status.isCheckWall;
            case 12: return status == null ? null : status.isCheckTilt;
            case 13: return status == null ? null : status.isCheckInitFish;
            case 14: return status == null ? null : status.isCheckCylinder;
            case 15: return status == null ? null : status.isCheckFlat;
            case 16: return status == null ? null : status.isCheck2Way;
            case 17: return status == null ? null : status.isCheck4Way;
            // Covers field 18; callers pass only 0 to 18, so no other id reaches it.
            default: return status == null ? null : status.isCheckAutoCruise;
        }
    }

    /**
     * The button (index into mboundViews: 0 install, 1 ceiling, 2 desktop, 3 wall, 4 tilt, 5
     * display, 6 initial, 7 cylinder, 8 flat, 9 two-way, 10 four-way, 11 cruise, 12 close) each
     * field sets; field 3 sets the four install modes.
     */
    private static final int[] FIELD_BUTTON = {0, 5, 11, -1, 6, 7, 8, 9, 10, 1, 2, 3, 4, 6, 7, 8, 9, 10, 11};

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during the
            // refresh sets a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every field in this pass comes from the same model.
        com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;
        for (int id = 0; id <= 18; id++) {
            // With only 0x1000 set, id 12 alone passes; bit 19 or bit 20 lets every id through.
            if ((dirtyFlags & ((1L << id) | 0x80000L | 0x100000L)) == 0) {
                continue;
            }
            androidx.databinding.Observable observable = field(viewModel, id);
            // Moves this field's listener onto the current observable, or drops it when null, so
            // later changes reach onFieldChange with this id.
            updateRegistration(id, observable);
            if (id <= 2) {
                // read viewModel.fishSrc / initSrc / autoCruiseSrc .get()
                int src = observable == null ? 0 : ((androidx.databinding.ObservableInt) observable).get();
                // With no observable the image is left alone rather than set to resource 0.
                if (observable != null) {
                    mboundViews[FIELD_BUTTON[id]].setImageResource(src);
                }
            } else if (id == 3) {
                // the four install buttons show while viewModel.viewStatus.isShowFish
                boolean show = observable != null && ((androidx.databinding.ObservableBoolean) observable).get();
                // Field 3 has no single button (FIELD_BUTTON holds -1), so it shows or hides the
                // four install modes at indices 1 to 4 together.
                for (int i = 1; i <= 4; i++) {
                    mboundViews[i].setVisibility(show ? View.VISIBLE : View.GONE);
                }
            } else if (id <= 8) {
                boolean show = observable != null && ((androidx.databinding.ObservableBoolean) observable).get();
                // For example, id 4 (isShowInitFish) gives FIELD_BUTTON[4] = 6, the initial
                // button; a null or false field sets GONE.
                mboundViews[FIELD_BUTTON[id]].setVisibility(show ? View.VISIBLE : View.GONE);
            } else {
                boolean checked = observable != null && ((androidx.databinding.ObservableBoolean) observable).get();
                // For example, id 9 (isCheckCeil) gives button 1, the ceiling button; a null or
                // false field clears the selection.
                mboundViews[FIELD_BUTTON[id]].setSelected(checked);
            }
        }
        // Listeners are set only on the invalidate bit. A new view model needs no new listeners
        // because the callbacks read mViewModel when clicked.
        if ((dirtyFlags & 0x100000L) != 0) {
            for (int i = 0; i < mboundViews.length; i++) {
                mboundViews[i].setOnClickListener(mCallbacks[i]);
            }
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The model is read at click time, so clicks reach the latest one; clicks made while it is
        // null are ignored.
        com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Source ids 1 to 13 are button index + 1; any other id falls through and does nothing.
        switch (sourceId) {
            case 1: viewModel.onFish(); break;
            case 2: viewModel.onCeil(); break;
            case 3: viewModel.onDeskTop(); break;
            case 4: viewModel.onWall(); break;
            case 5: viewModel.onTilt(); break;
            case 6: viewModel.onInital(); break;
            case 7: viewModel.onInitFish(); break;
            case 8: viewModel.onCylinder(); break;
            case 9: viewModel.onFlat(); break;
            case 10: viewModel.on2Way(); break;
            case 11: viewModel.on4Way(); break;
            case 12: viewModel.onAutoCruise(); break;
            case 13: viewModel.onClose(); break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
