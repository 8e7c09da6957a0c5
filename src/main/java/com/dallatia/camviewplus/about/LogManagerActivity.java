/*
 * Lists the plain files of the log directory by name in ascending order. The layout is set through
 * data binding, with an AboutPresenter as its aboutmodel variable. A quick adapter shows one row
 * per file. Taps on a row's item layout and long presses on a row go to LogListViewModel, which is
 * given the same LogItemModel list in the same order as the adapter.
 */
package com.dallatia.camviewplus.about;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityLogManagerBinding;
import com.dallatia.camviewplus.utils.AppUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import statusbar.StatusBarUtils;

/**
 * The app's log files (About → Logs): one row per file of {@link AppUtil#LOG_DIR}; a tap opens the
 * log, a long press shares it ({@link LogListViewModel}).
 */
public class LogManagerActivity extends BaseActivity {
    private ActivityLogManagerBinding mBinding;
    private LogListViewModel mViewModel;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_log_manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil.setContentView both sets the layout and returns its binding, so the
        // layout must have a data-binding root.
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        mBinding.setAboutmodel(new AboutPresenter(this));
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        mBinding.toolbar.tvTitle.setText(R.string.ABOUT_LOG);
        mBinding.toolbar.ivTitleMenu.setImageDrawable(getResources().getDrawable(R.drawable.ic_back, getTheme()));
        mBinding.toolbar.ivTitleMenu.setVisibility(View.VISIBLE);
        mBinding.toolbar.ivTitleMenu.setOnClickListener(v -> onBackPressed());

        List<LogItemModel> logItems = new ArrayList<>();
        // Subdirectories in the log directory are skipped; only files become rows.
        List<File> logFiles = FileUtils.listFilesInDir(AppUtil.LOG_DIR);
        List<String> names = new ArrayList<>();
        for (File file : logFiles) {
            if (file.isFile()) {
                names.add(file.getName());
            }
        }
        // The sort compares names as strings, so "log10" comes before "log2".
        Collections.sort(names);
        for (String name : names) {
            logItems.add(new LogItemModel(name));
        }

        mViewModel = new LogListViewModel(this);
        // The view model gets the list the adapter is built on, so an adapter position selects the
        // same entry in both.
        mViewModel.setLogItemModelList(logItems);

        BaseQuickAdapter<LogItemModel, BaseViewHolder> adapter = new BaseQuickAdapter<LogItemModel, BaseViewHolder>(R.layout.log_item, logItems) {
            @Override
            protected void convert(BaseViewHolder helper, LogItemModel item) {
                helper.setText(R.id.tv_log_name, item.fileName.get());
                // Only item_layout reports a child click. The long-press listener set below covers
                // the whole row.
                helper.addOnClickListener(R.id.item_layout);
            }
        };
        adapter.setOnItemChildClickListener(mViewModel.onItemChildClickListener);
        adapter.setOnItemLongClickListener(mViewModel.onItemLongClickListener);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // The shape_line drawable replaces the default divider between rows.
        divider.setDrawable(getResources().getDrawable(R.drawable.shape_line, getTheme()));
        mBinding.logRecycView.addItemDecoration(divider);
        mBinding.logRecycView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.logRecycView.setAdapter(adapter);
    }
}
