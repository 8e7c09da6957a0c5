/*
 * Shows a small progress dialog for an upgrade. It begins with a spinning indicator and can switch
 * to a text message, then closes itself shortly after a final message is shown. show() resets the
 * dialog to a progress-only state, setMessage() adds text without hiding the progress bar, and
 * dismiss(String) swaps the bar for a final message before closing.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.dallatia.camviewplus.R;

public class UpgradeDialog extends Dialog {

    private final ProgressBar mProgressbar;
    private final TextView mLoadingMsg;

    public UpgradeDialog(@NonNull Context context) {
        // A theme id of 0 makes the Dialog use its default theme.
        this(context, 0);
    }

    public UpgradeDialog(@NonNull Context context, int themeId) {
        super(context, themeId);
        setContentView(R.layout.view_upgrade_dialog);
        mProgressbar = findViewById(R.id.view_progressbar);
        mLoadingMsg = findViewById(R.id.view_msg);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The window is sized to 40% of both ScreenUtils.getScreenWidth() and ScreenUtils.getScreenHeight().
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.4);
        params.height = (int) (ScreenUtils.getScreenHeight() * 0.4);
        getWindow().setAttributes(params);
        // A transparent window background means only the layout's own drawables are visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Hides the progress bar and shows str, using an empty text when str is null. The actual
     * dismiss is posted 300 ms later so the final message can be read first.
     */
    public void dismiss(String str) {
        mProgressbar.setVisibility(View.GONE);
        mLoadingMsg.setVisibility(View.VISIBLE);
        mLoadingMsg.setText(str == null ? "" : str);
        mLoadingMsg.postDelayed(this::dismiss, 300);
    }

    /**
     * Leaves the progress bar as it is, so the message appears next to the spinner.
     */
    public void setMessage(String msg) {
        mLoadingMsg.setText(msg);
        mLoadingMsg.setVisibility(View.VISIBLE);
    }

    /**
     * Each show() starts again in the progress-only state, hiding any message left from an earlier
     * use.
     */
    @Override
    public void show() {
        super.show();
        mProgressbar.setVisibility(View.VISIBLE);
        mLoadingMsg.setVisibility(View.GONE);
    }
}
