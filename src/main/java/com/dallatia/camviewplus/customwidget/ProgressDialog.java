/*
 * Builds a borderless dialog in code with a spinner above a hidden title. setTitle shows the title
 * only for non-empty text, and dismiss(msg) uses it to show a last message before closing.
 */
package com.dallatia.camviewplus.customwidget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The app's busy indicator: a spinning wheel with an optional title under it, shown over the
 * screen while a request runs.
 */
public class ProgressDialog extends Dialog {

    private final TextView titleView;

    public ProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(context));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setGravity(Gravity.CENTER);
        titleView.setVisibility(View.GONE);
        content.addView(titleView);
        setContentView(content);
        if (getWindow() != null) {
            // A transparent window, so only the spinner and the white text appear over the screen.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Touches outside do not close it; the back key still does, since cancelable stays at its
        // default.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
        // null or "" hides the title row, so the spinner stays centred on its own.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    /** Shows msg under the wheel for a moment, then closes. */
    public void dismiss(String msg) {
        setTitle(msg);
        // dismiss runs 300 ms later through the title view's message queue, so the message stays
        // visible for that long.
        titleView.postDelayed(this::dismiss, 300);
    }
}
