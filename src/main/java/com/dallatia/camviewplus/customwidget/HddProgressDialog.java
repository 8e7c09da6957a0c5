/*
 * Builds a dialog in code with a title, a horizontal bar from 0 to 100 and a percent text below
 * it. Callers push each new value through setProgress, which updates both views together. It
 * starts at 0 and stays up until the caller dismisses it.
 */
package com.dallatia.camviewplus.customwidget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dallatia.camviewplus.R;

/** Shows how far a disk format has got, as a bar and a percentage; it cannot be cancelled. */
public class HddProgressDialog extends Dialog {

    private final ProgressBar progressBar;
    private final TextView percentView;

    public HddProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 20 dp in pixels; half of it, 10 dp, becomes the corner radius.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(padding / 2f);
        content.setBackground(background);

        TextView titleView = new TextView(context);
        titleView.setText(R.string.dialog_hdd_formatting);
        titleView.setTextColor(Color.BLACK);
        content.addView(titleView);

        // The horizontal style attribute gives a bar rather than the default spinner; a max of 100
        // lets a percent be set directly.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        // The bar is 240 dp wide, e.g. 480 px at density 2.
        content.addView(progressBar, new LinearLayout.LayoutParams(
                (int) (240 * context.getResources().getDisplayMetrics().density), LinearLayout.LayoutParams.WRAP_CONTENT));

        percentView = new TextView(context);
        percentView.setTextColor(Color.DKGRAY);
        content.addView(percentView);

        setContentView(content);
        setCancelable(false);
        // Fills in the percent text at once, so the dialog does not open with it empty.
        setProgress(0);
    }

    /** Shows the percent done (0-100). */
    public void setProgress(int percent) {
        progressBar.setProgress(percent);
        // Formats the number into the string resource, so the text always matches the bar.
        percentView.setText(getContext().getString(R.string.dialog_hdd_format_percent, percent));
    }
}
