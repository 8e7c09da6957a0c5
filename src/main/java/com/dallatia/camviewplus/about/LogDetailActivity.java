/*
 * Displays one log file. It inflates ActivityLogDetailBinding itself, puts the file name in the
 * toolbar, and reads the whole file from AppUtil.LOG_DIR into a single text view during onCreate,
 * on the main thread.
 */
package com.dallatia.camviewplus.about;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.FileIOUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityLogDetailBinding;
import com.dallatia.camviewplus.utils.AppUtil;

import statusbar.StatusBarUtils;

/**
 * Shows one log file of {@link AppUtil#LOG_DIR}, named by the "logFileName" extra.
 */
public class LogDetailActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        // Returns 0 because the content view is set from the binding in onCreate below.
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLogDetailBinding binding = ActivityLogDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        // The name comes from the log list's tap. It is used both as the title and as part of the
        // path.
        String fileName = getIntent().getStringExtra("logFileName");
        binding.logManagerTool.tvTitle.setText(fileName);
        binding.logManagerTool.ivTitleMenu.setImageDrawable(getResources().getDrawable(R.drawable.ic_back, getTheme()));
        binding.logManagerTool.ivTitleMenu.setVisibility(View.VISIBLE);
        binding.logManagerTool.ivTitleMenu.setOnClickListener(v -> onBackPressed());
        // The path is LOG_DIR joined directly to the name with no separator added, so LOG_DIR has
        // to end with one. The whole file is held in memory and shown at once.
        binding.tvLogDetail.setText(FileIOUtils.readFile2String(AppUtil.LOG_DIR + fileName));
    }
}
