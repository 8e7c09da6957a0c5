/*
 * Binds three stream-type text views (main, sub and mobile) in a constraint layout to a
 * SetAllStreamTypeViewModel. Three observable booleans pick each view's background drawable, and
 * three observable ints set each view's text color. A change arrives through onFieldChange, which
 * ORs one bit per observable into mDirtyFlags and asks the binding for a rebind. executeBindings
 * then takes and clears the flags under the lock and re-reads only the observables whose own bit,
 * the viewmodel bit or the full-rebind bit is set. Taps go through three click listeners, attached
 * on a full rebind, which call _internalCallbackOnClick and from there the viewmodel.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.SetAllStreamTypeViewModel;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

import app.binding.BindingAdapters;

public class SetAllStreamBindingImpl extends SetAllStreamBinding implements OnClickListener.ClickCallback {

    /**
     * With no included layouts and no id-only views, mapBindings fills the four-slot array only
     * from the layout's binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Each listener carries an id (main 1, sub 2, mobile 3) that _internalCallbackOnClick switches
     * on. The three are created once and reused across rebinds.
     */
    @Nullable
    private final android.view.View.OnClickListener subStreamClickListener;
    @Nullable
    private final android.view.View.OnClickListener mobileStreamClickListener;
    @Nullable
    private final android.view.View.OnClickListener mainStreamClickListener;
    // 0x1: isCheckSub, 0x2: isCheckMobile, 0x4: textMainColor, 0x8: isCheckMain,
    // 0x10: textMobileColor, 0x20: textSubColor, 0x40: viewmodel, 0x80: full rebind
    private long mDirtyFlags = -1L;

    public SetAllStreamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped. Slot 0 is the root layout, and slots 1 to 3 are the text views
        // handed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SetAllStreamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching the registration indices 0 to 5 used
        // in executeBindings and onFieldChange.
        super(bindingComponent, root, 6, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The layout's tags only serve to locate views during mapBindings, so they are cleared
        // once the views are held.
        this.rootLayout.setTag(null);
        this.tvMainStream.setTag(null);
        this.tvMobileStream.setTag(null);
        this.tvSubStream.setTag(null);
        setRootTag(root);
        subStreamClickListener = new OnClickListener(this, 2);
        mobileStreamClickListener = new OnClickListener(this, 3);
        mainStreamClickListener = new OnClickListener(this, 1);
        // Marks a full rebind, so the first executeBindings reads every observable and attaches
        // the click listeners.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x80 alone passes every mask tested
            // in executeBindings: 0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0 and 0x80.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.viewmodel == variableId) {
            setViewmodel((SetAllStreamTypeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable SetAllStreamTypeViewModel Viewmodel) {
        // Bit 0x40 is in every mask of executeBindings, so the next pass re-reads all six
        // observables from the new object. A null viewmodel passes false and 0 down, which gives
        // white backgrounds and color 0.
        this.viewModel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelIsCheckSub((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewmodelIsCheckMobile((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewmodelTextMainColor((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewmodelIsCheckMain((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewmodelTextMobileColor((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewmodelTextSubColor((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelIsCheckSub(ObservableBoolean ViewmodelIsCheckSub, int fieldId) {
        // ObservableBoolean and ObservableInt report a set() as a whole-value change (BR._all), so
        // only that marks the bit. Any other field id is ignored.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelIsCheckMobile(ObservableBoolean ViewmodelIsCheckMobile, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelTextMainColor(ObservableInt ViewmodelTextMainColor, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelIsCheckMain(ObservableBoolean ViewmodelIsCheckMain, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelTextMobileColor(ObservableInt ViewmodelTextMobileColor, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelTextSubColor(ObservableInt ViewmodelTextSubColor, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags in one locked step means a change that lands while the
        // views are being written sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelIsCheckSubGet = false;
        int viewmodelTextMainColorGet = 0;
        int viewmodelTextMobileColorGet = 0;
        Drawable mainBackground = null;
        int viewmodelTextSubColorGet = 0;
        boolean viewmodelIsCheckMainGet = false;
        boolean viewmodelIsCheckMobileGet = false;
        Drawable mobileBackground = null;
        Drawable subBackground = null;
        SetAllStreamTypeViewModel viewmodel = viewModel;

        // 0xff covers the six observable bits plus the viewmodel and full-rebind bits. Each block
        // below re-reads its value only if its own bit, 0x40 or 0x80 is set. Example: only
        // isCheckSub changing gives 0x01, which passes 0xc1 but not 0xc2, 0xc4, 0xc8, 0xd0 or
        // 0xe0, so only the sub background is reloaded.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {
                // read viewmodel.isCheckSub
                ObservableBoolean viewmodelIsCheckSub = (viewmodel != null) ? viewmodel.isCheckSub : null;
                // Moves slot 0's listener to the current observable, so a field from a replaced
                // viewmodel no longer triggers rebinds. A null observable leaves the slot empty.
                updateRegistration(0, viewmodelIsCheckSub);
                // A missing viewmodel or field reads as false, which selects the white background.
                viewmodelIsCheckSubGet = (viewmodelIsCheckSub != null) ? viewmodelIsCheckSub.get() : false;
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewmodelIsCheckSubGet) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                // The drawable is loaded from the view's own context each time this block runs:
                // the selected background when checked, the white one otherwise.
                subBackground = viewmodelIsCheckSubGet ? (AppCompatResources.getDrawable(tvSubStream.getContext(), R.drawable.shape_stream_type_sel_bg)) : (AppCompatResources.getDrawable(tvSubStream.getContext(), R.drawable.shape_stream_type_white_bg));
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                // read viewmodel.isCheckMobile
                ObservableBoolean viewmodelIsCheckMobile = (viewmodel != null) ? viewmodel.isCheckMobile : null;
                updateRegistration(1, viewmodelIsCheckMobile);
                viewmodelIsCheckMobileGet = (viewmodelIsCheckMobile != null) ? viewmodelIsCheckMobile.get() : false;

                if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewmodelIsCheckMobileGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                mobileBackground = viewmodelIsCheckMobileGet ? (AppCompatResources.getDrawable(tvMobileStream.getContext(), R.drawable.shape_stream_type_sel_bg)) : (AppCompatResources.getDrawable(tvMobileStream.getContext(), R.drawable.shape_stream_type_white_bg));
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                // read viewmodel.textMainColor.get()
                ObservableInt viewmodelTextMainColor = (viewmodel != null) ? viewmodel.textMainColor : null;
                updateRegistration(2, viewmodelTextMainColor);
                // A missing field yields color 0, and that 0 is what setTextColor receives below.
                viewmodelTextMainColorGet = (viewmodelTextMainColor != null) ? viewmodelTextMainColor.get() : 0;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // read viewmodel.isCheckMain
                ObservableBoolean viewmodelIsCheckMain = (viewmodel != null) ? viewmodel.isCheckMain : null;
                updateRegistration(3, viewmodelIsCheckMain);
                viewmodelIsCheckMainGet = (viewmodelIsCheckMain != null) ? viewmodelIsCheckMain.get() : false;
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewmodelIsCheckMainGet) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                mainBackground = viewmodelIsCheckMainGet ? (AppCompatResources.getDrawable(tvMainStream.getContext(), R.drawable.shape_stream_type_sel_bg)) : (AppCompatResources.getDrawable(tvMainStream.getContext(), R.drawable.shape_stream_type_white_bg));
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                // read viewmodel.textMobileColor.get()
                ObservableInt viewmodelTextMobileColor = (viewmodel != null) ? viewmodel.textMobileColor : null;
                updateRegistration(4, viewmodelTextMobileColor);
                viewmodelTextMobileColorGet = (viewmodelTextMobileColor != null) ? viewmodelTextMobileColor.get() : 0;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                // read viewmodel.textSubColor.get()
                ObservableInt viewmodelTextSubColor = (viewmodel != null) ? viewmodel.textSubColor : null;
                updateRegistration(5, viewmodelTextSubColor);
                viewmodelTextSubColorGet = (viewmodelTextSubColor != null) ? viewmodelTextSubColor.get() : 0;
            }
        }
        // Each view is written only when its mask matches, so the default values left in unread
        // locals above never reach views whose data did not change.
        if ((dirtyFlags & 0xc2L) != 0) {
            ViewBindingAdapter.setBackground(tvMobileStream, mobileBackground);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ViewBindingAdapter.setBackground(tvSubStream, subBackground);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ViewBindingAdapter.setBackground(tvMainStream, mainBackground);
        }
        // Listeners are attached only on a full rebind. They read viewModel at click time, so
        // replacing the viewmodel needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {
            this.tvMainStream.setOnClickListener(mainStreamClickListener);
            this.tvMobileStream.setOnClickListener(mobileStreamClickListener);
            this.tvSubStream.setOnClickListener(subStreamClickListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            BindingAdapters.setTextColor(tvSubStream, viewmodelTextSubColorGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            BindingAdapters.setTextColor(tvMobileStream, viewmodelTextMobileColorGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            BindingAdapters.setTextColor(tvMainStream, viewmodelTextMainColorGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Clicks made while no viewmodel is set are dropped. sourceId matches the id given to each
        // listener in the constructor, and any other id does nothing.
        boolean viewmodelJavaLangObjectNull = false;
        SetAllStreamTypeViewModel viewmodel = viewModel;

        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {

            switch (sourceId) {
                case 1: {
                    viewmodel.clickMainStream();
                    break;
                }
                case 2: {
                    viewmodel.clickSubStream();
                    break;
                }
                case 3: {
                    viewmodel.clickMobileStream();
                    break;
                }
            }
        }
    }
}
