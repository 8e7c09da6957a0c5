/*
 * Keeps a user row in step with its UserListItem, which exposes four MutableLiveData values: name,
 * level, status and a visibility policy. Each LiveData has its own observer slot and dirty bit, so
 * a change to one value rewrites only its own view, while setViewmodel and invalidateAll set bits
 * that reach every view. Observer callbacks and setters only mark bits under the instance lock and
 * request a rebind. executeBindings later snapshots the bits, moves the observers onto the current
 * item's LiveData, reads their values and writes them into the TextViews.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallatia.camviewplus.R;

import app.binding.BindingAdapters;

/**
 * Binds a UserListItem to a user row: the user's name (tapped for the password page), level and
 * status, and the permissions link shown as the item's policy visibility says.
 */
public class LayoutRemoteItemUserBindingImpl extends LayoutRemoteItemUserBinding {

    /**
     * Both holders are null, so mapBindings finds the five views only through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutRemoteItemUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 mapped views: index 0 is the root LinearLayout, 1 primaryClickView, 2 userLevelText, 3
        // userStatusText and 4 secondaryClickView; the casts below and the base constructor's
        // argument order depend on this.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observer slots, one for each LiveData: 0 name, 1 level, 2 status, 3 visibility policy.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag removes the marker mapBindings used to find the view; setRootTag then
        // marks the root so binding it again returns this instance.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryClickView.setTag(null);
        this.secondaryClickView.setTag(null);
        this.userLevelText.setTag(null);
        this.userStatusText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask in executeBindings, so this rewrites all four views on the
                // next pass and replaces the all-ones starting value.
                mDirtyFlags = 0x20L;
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
        // Accepts only BR.viewmodel; any other id returns false, and a value that is not a
        // UserListItem fails the cast.
        if (com.dallatia.camviewplus.BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserListItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 is in all four masks, so a new item, or null, refreshes every view and moves
            // every observer slot onto the new item's LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot id must match the id passed to updateLiveDataRegistration in executeBindings,
        // or a change would mark the wrong view dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelUserLevel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelUserStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelVisiblePolicy((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelUserName, int fieldId) {
        // Bit 0x1 belongs only to mask 0x31, so a name change rewrites primaryClickView alone.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserLevel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelUserLevel, int fieldId) {
        // Bit 0x2 belongs only to mask 0x32, so only userLevelText is refreshed.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelUserStatus, int fieldId) {
        // Bit 0x4 belongs only to mask 0x34, so only userStatusText is refreshed.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVisiblePolicy(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelVisiblePolicy, int fieldId) {
        // Bit 0x8 belongs only to mask 0x38, so only the visibility of secondaryClickView changes.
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
            // The snapshot and the clear happen under the lock, so a LiveData update that arrives
            // in the middle of a pass sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelUserNameGetValue = null;
        java.lang.String viewmodelUserLevelGetValue = null;
        java.lang.String viewmodelUserStatusGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelVisiblePolicyGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelUserName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelUserLevel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelUserStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelVisiblePolicy = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserListItem viewmodel = this.mViewmodel;

        // 0x3f is all six bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask is one value bit plus 0x10 and 0x20. Example: userLevel changes, the flags
            // become 0x2, only 0x32 matches, and just userLevelText is re-read and rewritten.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.userName
                        viewmodelUserName = viewmodel.getUserName();
                    }
                    // Moves slot 0's observer onto the current item's userName and detaches it
                    // from the previous item's; with a null item the slot is cleared and the name
                    // shows as null.
                    updateLiveDataRegistration(0, viewmodelUserName);


                    if (viewmodelUserName != null) {
                        // read viewmodel.userName.getValue()
                        viewmodelUserNameGetValue = viewmodelUserName.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.userLevel
                        viewmodelUserLevel = viewmodel.getUserLevel();
                    }
                    // Same pattern as the name: slot 1 follows the current item's userLevel, and a
                    // null LiveData or value leaves the text null.
                    updateLiveDataRegistration(1, viewmodelUserLevel);


                    if (viewmodelUserLevel != null) {
                        // read viewmodel.userLevel.getValue()
                        viewmodelUserLevelGetValue = viewmodelUserLevel.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.userStatus
                        viewmodelUserStatus = viewmodel.getUserStatus();
                    }
                    // Slot 2 follows the current item's userStatus the same way.
                    updateLiveDataRegistration(2, viewmodelUserStatus);


                    if (viewmodelUserStatus != null) {
                        // read viewmodel.userStatus.getValue()
                        viewmodelUserStatusGetValue = viewmodelUserStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.visiblePolicy
                        viewmodelVisiblePolicy = viewmodel.getVisiblePolicy();
                    }
                    // Slot 3 follows the policy LiveData, so later posts to it set bit 0x8 and
                    // re-run only this block.
                    updateLiveDataRegistration(3, viewmodelVisiblePolicy);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.visiblePolicy.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelVisiblePolicyGetValue = ViewDataBinding.safeUnbox(viewmodelVisiblePolicy != null ? viewmodelVisiblePolicy.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.primaryClickView, viewmodelUserNameGetValue);
        }
        // The policy integer goes straight to setVisibility, so it has to hold View.VISIBLE,
        // View.INVISIBLE or View.GONE.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            this.secondaryClickView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelVisiblePolicyGetValue);
        }
        // Level and status are written only when their own bit, a new item or invalidateAll is
        // present, so an unrelated name change leaves them untouched.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.userLevelText, viewmodelUserLevelGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.userStatusText, viewmodelUserStatusGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.userName
        flag 1 (0x2L): viewmodel.userLevel
        flag 2 (0x4L): viewmodel.userStatus
        flag 3 (0x8L): viewmodel.visiblePolicy
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
