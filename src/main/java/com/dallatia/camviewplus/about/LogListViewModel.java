/*
 * Drives the log file list. A tap on a row's child view opens LogDetailActivity with that row's
 * file name. A long press copies the file into the share directory and offers it through a system
 * share chooser. Both listeners index into logItems, which setLogItemModelList replaces, so the
 * list must be set before rows are clicked.
 */
package com.dallatia.camviewplus.about;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LogListViewModel {

    public AlarmInfoRepostiory alarmInfoRepository = AlarmInfoRepostiory.INSTANCE;
    private Context context;
    private List<LogItemModel> logItems = new ArrayList<>();

    BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Negative positions, such as an unset adapter position, are ignored.
            if (position < 0) return;

            if (logItems.size() > 0) {
                Intent intent = new Intent(context, LogDetailActivity.class);
                intent.putExtra("logFileName", logItems.get(position).fileName.get());
                context.startActivity(intent);
            }
        }
    };

    BaseQuickAdapter.OnItemLongClickListener onItemLongClickListener = new BaseQuickAdapter.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
            shareFile(logItems.get(position).fileName.get());
            // Returning false leaves the long press unconsumed.
            return false;
        }
    };

    public LogListViewModel(Context context) {
        this.context = context;
    }

    /**
     * 发送文件到分享界面
     */
    private void shareFile(String fileName) {
        // A null external cache path is treated as storage being unavailable, and nothing is
        // shared.
        if (PathUtils.getExternalAppCachePath() == null) {
            //sdcard 不可用
            ToastUtils.showShort(R.string.FILE_SDCARD_ERROR);
            return;
        }
        File file = new File(AppUtil.LOG_DIR + fileName);
        String shareDir = AppUtil.SHARE_DIR;
        // The share directory is emptied first, so only the file being shared is left there.
        FileUtils.deleteAllInDir(shareDir);
        String shareFilePath = shareDir + fileName;
        FileUtils.copy(file.getAbsolutePath(), shareFilePath);
        File shareFile = new File(shareFilePath);
        // The copy, not the original in LOG_DIR, is exposed through the share URI.
        Uri uri = FileUtil.getShareFileUri(context, shareFile);
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("application/txt");
        sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.HELP_FILE_FIRST_FOUR)));
    }

    public void setLogItemModelList(List<LogItemModel> logFileModels) {
        // The previous list object is emptied before the reference is swapped; from then on the
        // listeners read the new list.
        logItems.clear();
        this.logItems = logFileModels;
    }

}
