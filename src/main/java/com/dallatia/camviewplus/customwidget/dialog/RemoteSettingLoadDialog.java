/*
 * Loading dialog whose window takes 40% of the screen each way, on a transparent background.
 * show() displays only the spinner, and setMessage adds text beside it. dismiss(String) swaps the
 * spinner for a final message before closing.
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

public class RemoteSettingLoadDialog extends Dialog {

    private final ProgressBar mProgressbar;
    private final TextView mLoadingMsg;

    public RemoteSettingLoadDialog(@NonNull Context context) {
        // Theme id 0 makes Dialog use its default dialog theme.
        this(context, 0);
    }

    public RemoteSettingLoadDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.view_loading_dialog);

        mProgressbar = findViewById(R.id.view_progressbar);
        mLoadingMsg = findViewById(R.id.view_msg);
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        // Sized to 40% of ScreenUtils.getScreenWidth() and ScreenUtils.getScreenHeight(); for 1080 and 1920 that gives 432 by 768.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.4);
        layoutParams.height = (int) (ScreenUtils.getScreenHeight() * 0.4);
        // Edited window attributes take effect only once they are written back with setAttributes.
        this.getWindow().setAttributes(layoutParams);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

    }

    public void dismiss(String msg) {
        mProgressbar.setVisibility(View.GONE);
        mLoadingMsg.setVisibility(View.VISIBLE);
        // A null message shows as empty text. The dialog closes 300 ms later, so dismiss("Saved")
        // shows that word briefly before closing.
        mLoadingMsg.setText(msg==null?"":msg);
        mLoadingMsg.postDelayed(this::dismiss, 300);
    }

    public void setMessage(String msg) {
        mLoadingMsg.setText(msg);
        mLoadingMsg.setVisibility(View.VISIBLE);
    }

    @Override
    public void show() {
        super.show();
        mProgressbar.setVisibility(View.VISIBLE);
        // Each show resets the views, hiding any text left by an earlier setMessage or
        // dismiss(String).
        mLoadingMsg.setVisibility(View.GONE);
    }
}
