/*
 * Lays out every CustomDialog the same way: a white rounded vertical root, an optional bold
 * centred title, the subclass's content, and one row of equal-width buttons. Setters only store
 * values. create() builds a new dialog and view tree from them each time, so one builder can
 * produce several dialogs, and show() always calls create(). The self type T lets setters return
 * the concrete builder, so its own methods stay chainable.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a {@link CustomDialog}: a title, the content a subclass makes, and a row of action
 * buttons (the left action first, then the added ones). The setters return the builder itself.
 */
public abstract class DialogBuilder<T extends DialogBuilder> {

    protected final Context mContext;
    /**
     * The latest dialog made by create(); it is replaced on each call.
     */
    protected CustomDialog mDialog;
    private CharSequence mTitle;
    private boolean mCancelable = true;
    private final List<CustomDialogAction> mActions = new ArrayList<>();
    /**
     * Kept apart from mActions so it always goes first in the row, whenever it was set.
     */
    private CustomDialogAction mLeftAction;

    public DialogBuilder(Context context) {
        this.mContext = context;
    }

    public T setTitle(CharSequence title) {
        mTitle = title;
        return self();
    }

    public T setTitle(@StringRes int titleRes) {
        return setTitle(mContext.getString(titleRes));
    }

    public T setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return self();
    }

    /** Adds an action button; prop 0 is positive, 2 negative. */
    public T addAction(int iconRes, @StringRes int textRes, int prop, CustomDialogAction.ActionListener listener) {
        // The text is resolved at once with the builder's context.
        return addAction(iconRes, mContext.getString(textRes), prop, listener);
    }

    public T addAction(int iconRes, CharSequence text, int prop, CustomDialogAction.ActionListener listener) {
        mActions.add(new CustomDialogAction(mContext, iconRes, text, prop, listener));
        return self();
    }

    /** Sets the action shown first (on the left) of the button row. */
    public T setLeftAction(@StringRes int textRes, int prop, CustomDialogAction.ActionListener listener) {
        // This form gives the action no icon.
        mLeftAction = new CustomDialogAction(mContext, 0, mContext.getString(textRes), prop, listener);
        return self();
    }

    public T setLeftAction(int iconRes, CharSequence text, int prop, CustomDialogAction.ActionListener listener) {
        mLeftAction = new CustomDialogAction(mContext, iconRes, text, prop, listener);
        return self();
    }

    /** The actions added with addAction. */
    public List<CustomDialogAction> getPositiveAction() {
        // Returns the live list, so changes made through it affect later create() calls. It holds
        // every added action whatever its kind, and never the left action.
        return mActions;
    }

    /** Makes the content between the title and the buttons. */
    protected abstract void onCreateContent(CustomDialog dialog, ViewGroup parent, Context context);

    public CustomDialog create() {
        mDialog = new CustomDialog(mContext);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // The rounded corners show only because CustomDialog makes its window background
        // transparent.
        background.setCornerRadius(dp(8));
        root.setBackground(background);
        // The 280dp minimum keeps the dialog at least that wide even for short content.
        root.setMinimumWidth(dp(280));

        // A null or empty title adds no view, so the content starts at the top.
        if (!TextUtils.isEmpty(mTitle)) {
            TextView titleView = new TextView(mContext);
            titleView.setText(mTitle);
            titleView.setTextColor(Color.BLACK);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(dp(20), dp(20), dp(20), 0);
            root.addView(titleView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Called after the title and before the buttons, so the subclass's views land between
        // them.
        onCreateContent(mDialog, root, mContext);

        List<CustomDialogAction> actions = new ArrayList<>();
        // Sets row order and click index: the left action, if set, has index 0, and added actions
        // follow in the order they were added. E.g. with a left action and two added ones, the
        // second added action has index 2.
        if (mLeftAction != null) {
            actions.add(mLeftAction);
        }
        actions.addAll(mActions);
        // With no actions, no row is added, and the dialog can be closed only by cancelling or
        // from code.
        if (!actions.isEmpty()) {
            LinearLayout buttons = new LinearLayout(mContext);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            buttons.setPadding(dp(8), dp(8), dp(8), dp(8));
            for (int i = 0; i < actions.size(); i++) {
                // A width of 0 with weight 1 splits the row evenly; e.g. three buttons each take a
                // third.
                buttons.addView(actions.get(i).buildButton(mDialog, i),
                        new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            root.addView(buttons, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mDialog.setContentView(root);
        mDialog.setCancelable(mCancelable);
        // One flag controls both the back key and a touch outside.
        mDialog.setCanceledOnTouchOutside(mCancelable);
        return mDialog;
    }

    public CustomDialog show() {
        // Builds a new dialog on every call, even if one is already showing.
        CustomDialog dialog = create();
        dialog.show();
        return dialog;
    }

    /** Shows the dialog and takes it down by itself after the given ms. */
    public CustomDialog show(long autoDismissMillis) {
        final CustomDialog dialog = show();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // A button may already have closed the dialog, so it is dismissed only if still
            // showing. The delayed task is not cancelled when the dialog closes earlier.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }, autoDismissMillis);
        return dialog;
    }

    protected int dp(float value) {
        // Truncated to an int; e.g. at density 2.625, dp(8) gives 21 px and dp(20) gives 52 px
        // (52.5 truncated).
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mContext.getResources().getDisplayMetrics());
    }

    protected TextView newMessageView(CharSequence message, int gravity) {
        TextView messageView = new TextView(mContext);
        messageView.setText(message);
        messageView.setTextColor(Color.DKGRAY);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Padding of 20dp on the sides matches the title's sides, with 16dp above and 8dp below.
        messageView.setGravity(gravity);
        messageView.setPadding(dp(20), dp(16), dp(20), dp(8));
        return messageView;
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    static void addFullWidth(ViewGroup parent, View child) {
        parent.addView(child, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
