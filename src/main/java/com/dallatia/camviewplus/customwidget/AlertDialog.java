/*
 * Builds a small alert in code. builder() creates the views and the Dialog, the setters fill them
 * in, and show() places the chosen buttons before showing. builder() must run first, since every
 * setter and show use the views and dialog it creates. The title and message stay hidden until
 * they are set.
 */
package com.dallatia.camviewplus.customwidget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

/**
 * A simple alert: a title, a message and up to two buttons (negative on the left, positive on the
 * right). Each button calls its listener and then closes the alert. Use as
 * {@code new AlertDialog(context).builder().setTitle(..).setMsg(..).setPositiveButton(..).show()}.
 */
public class AlertDialog {

    private final Context context;
    private Dialog dialog;
    private TextView titleView;
    private TextView msgView;
    private LinearLayout buttonBar;
    private Button negativeButton;
    private Button positiveButton;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        int padding = dp(16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        root.setBackground(background);
        root.setMinimumWidth(dp(280));

        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(padding, padding, padding, 0);
        // Hidden until setTitle, so an alert without a title takes no space.
        titleView.setVisibility(View.GONE);
        root.addView(titleView, matchWidth());

        msgView = new TextView(context);
        msgView.setTextColor(Color.DKGRAY);
        msgView.setGravity(Gravity.CENTER);
        msgView.setPadding(padding, padding, padding, padding);
        msgView.setVisibility(View.GONE);
        root.addView(msgView, matchWidth());

        buttonBar = new LinearLayout(context);
        buttonBar.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(buttonBar, matchWidth());

        dialog = new Dialog(context);
        // The alert draws its own title, so the window title bar is removed; requestWindowFeature
        // must come before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            // A transparent window background lets the rounded corners of root's white background
            // show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return this;
    }

    public AlertDialog setTitle(@StringRes int titleRes) {
        titleView.setText(titleRes);
        titleView.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setMsg(@StringRes int msgRes) {
        msgView.setText(msgRes);
        msgView.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public AlertDialog setPositiveButton(@StringRes int textRes, final View.OnClickListener listener) {
        // Calling this again replaces the earlier button; only the last one is shown.
        positiveButton = newButton(textRes, listener, Color.rgb(0x1E, 0x88, 0xE5));
        return this;
    }

    public AlertDialog setNegativeButton(@StringRes int textRes, final View.OnClickListener listener) {
        negativeButton = newButton(textRes, listener, Color.DKGRAY);
        return this;
    }

    public void show() {
        // Cleared first so that a second show does not re-add buttons that already have a parent,
        // which addView would refuse.
        buttonBar.removeAllViews();
        if (negativeButton != null) {
            // Width 0 with weight 1 splits the bar evenly: two buttons get half the row each, and
            // a single button gets the whole row.
            buttonBar.addView(negativeButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        if (positiveButton != null) {
            buttonBar.addView(positiveButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        dialog.show();
    }

    private Button newButton(@StringRes int textRes, final View.OnClickListener listener, int textColor) {
        Button button = new Button(context);
        button.setText(textRes);
        button.setAllCaps(false);
        button.setTextColor(textColor);
        button.setBackgroundColor(Color.TRANSPARENT);
        // The listener may be null; the alert closes either way, after the listener has run.
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
        return button;
    }

    private LinearLayout.LayoutParams matchWidth() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int dp(int value) {
        // The result is truncated, e.g. 8 dp at density 1.5 gives 12 px, and 16 dp at density 1.33
        // gives 21 px.
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }
}
