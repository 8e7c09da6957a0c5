/*
 * Feedback screen that sets a themed status bar and a toolbar whose back icon acts like the back
 * key. Its two buttons both call into one AboutPresenter built on this activity.
 */
package com.dallatia.camviewplus.about;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;

import statusbar.StatusBarUtils;

/**
 * Feedback (About → Feedback): send the app's logs and crash files, zipped, by e-mail
 * ({@link AboutPresenter#feedBackApp()}), or write a plain e-mail ({@link AboutPresenter#sendEmail()}).
 */
public class FeedbackActivity extends BaseActivity {
    private AboutPresenter mPresenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_about_feedback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        // The presenter is created before the listeners below, which capture it, so both buttons
        // share this one instance.
        mPresenter = new AboutPresenter(this);

        ((TextView) findViewById(R.id.tv_title)).setText(R.string.ABOUT_FEEDBACK);
        ImageView back = findViewById(R.id.iv_title_menu);
        back.setImageDrawable(getResources().getDrawable(R.drawable.ic_back, getTheme()));
        back.setVisibility(View.VISIBLE);
        // onBackPressed is used rather than finish, so the screen closes the same way as with the
        // system back key.
        back.setOnClickListener(v -> onBackPressed());

        findViewById(R.id.feedback_send_logs).setOnClickListener(v -> mPresenter.feedBackApp());
        findViewById(R.id.feedback_write_mail).setOnClickListener(v -> mPresenter.sendEmail());
    }
}
