/*
 * Holds the file screen's state as data-binding observables and runs its actions: listing,
 * filtering, deleting, sharing and saving selected files, and opening one in the viewer. initData
 * reloads files from LocalFileUtils into fileList, which the fragment observes. onTextChanged
 * calls initData and then narrows the list, so every filter starts from the full set. Selection
 * lives on each FileItemData's selected flag; selectAllClick and checkSelectAll keep
 * selectAllChecked in step with it, and selectAllClicked tells a user tap from a recomputation.
 * Saving to the gallery runs off the main thread and reports progress through loadingState.
 */
package com.dallatia.camviewplus.file;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.FileItemData;
import com.dallatia.camviewplus.utils.LocalFileUtils;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.FileUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import logging.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileViewModel extends BaseObservable implements FileSelectionListener {

    /**
     * True shows the linear list and false the two-column grid; the screen starts in list mode.
     */
    public final ObservableBoolean linearMode = new ObservableBoolean(true);
    public final ObservableBoolean selectAllChecked = new ObservableBoolean();
    public final ObservableField<List<FileItemData>> fileList = new ObservableField<>();
    public AlarmInfoRepostiory repository = AlarmInfoRepostiory.INSTANCE;
    public MutableLiveData<Boolean> loadingState = new SingleLiveEvent<>();
    /**
     * Set by a select-all tap and cleared by checkSelectAll; the fragment reads it to decide
     * whether to apply selectAllChecked to all items.
     */
    private boolean selectAllClicked;
    private final Context context;
    private boolean firstLoad;

    public FileViewModel(Context context) {
        this.context = context;
        this.firstLoad = true;
    }

    public void linearIvClick() {
        linearMode.set(true);
    }

    public void gridIvClick() {
        linearMode.set(false);
    }

    public void selectAllClick() {
        // Does nothing on an empty list, so select-all cannot be checked with nothing to select.
        if (fileList.get().size() <= 0) return;

        // The flag is set before toggling because set() fires the fragment callback at once, and
        // that callback reads the flag.
        selectAllClicked = true;
        selectAllChecked.set(!selectAllChecked.get());
    }

    public boolean isClickSelectAllButton() {
        return selectAllClicked;
    }

    public void deleteSelect() {
        // Selected items are collected first; with none selected a notice is shown and no dialog
        // opens. Items leave the list and storage only when the confirm action runs.
        final List<FileItemData> ds = new ArrayList<>();
        for (int i = 0; i < fileList.get().size(); i++) {
            if (fileList.get().get(i).selected.get()) {
                ds.add(fileList.get().get(i));
            }
        }
        if (ds.size() == 0) {
            ToastUtils.showShort(R.string.FILE_NOTICE_CONTENT);
            return;
        }
        DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(context);
        builder.setTitle(R.string.FILE_ALERTOR_TITLE)
                .setMessage(R.string.FILE_ALERTOR_CONTENT_ALL)
                .addAction(0, R.string.FILE_ALERTOR_CONFORM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        // removeAll changes the same list object held by the field, so set() would
                        // report no change; notifyChange is what triggers the fragment's rebuild.
                        fileList.get().removeAll(ds);
                        fileList.notifyChange();
                        LocalFileUtils.deleteFileList(ds);
                        selectAllChecked.set(false);
                        dialog.dismiss();
                    }
                })
                .setLeftAction(R.string.FILE_ALERTOR_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    public void shareSelect() {
        if (PathUtils.getExternalAppCachePath() == null) {
            ToastUtils.showShort(R.string.FILE_SDCARD_ERROR);
            return;
        }

        List<String> files = new ArrayList<>();
        // The share directory is emptied first so copies from an earlier share are not sent again.
        FileUtils.deleteAllInDir(AppUtil.SHARE_DIR);
        boolean isVideo = false;
        for (int i = 0; i < fileList.get().size(); i++) {
            FileItemData fileItemData = fileList.get().get(i);
            if (fileItemData.selected.get()) {
                if (!isVideo && fileItemData.isVideoFile()) {
                    isVideo = true;
                }
                // Device "cam", channel "a", stamp "100" and type "jpg" give SHARE_DIR +
                // "cam_a_100.jpg".
                String newPath = AppUtil.SHARE_DIR + fileItemData.getDeviceName() + "_" + fileItemData.getChannelName() + "_" + fileItemData.stamp.get() + "." + fileItemData.fileType.get();
                FileUtils.copy(fileItemData.filePath.get(), newPath);
                files.add(newPath);
            }
        }
        if (files.size() == 0) {
            ToastUtils.showShort(R.string.FILE_NOTICE_CONTENT);
            return;
        }

        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String type = "image/*";
        if (isVideo) {
            type = "video/*";
        }
        intent.setType(type);
        // One file goes as a single stream with ACTION_SEND, and several go as a Uri list with
        // ACTION_SEND_MULTIPLE.
        if (files.size() == 1) {
            File file = new File(files.get(0));
            Uri uri = FileUtil.getShareFileUri(context, file);
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
        } else if (files.size() > 1) {
            ArrayList<Uri> uris = new ArrayList<>();
            for (String str : files) {
                File file = new File(str);
                Uri uri = FileUtil.getShareFileUri(context, file);
                uris.add(uri);
            }
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }

        // Grants read access on the content URIs so the chosen app can open the copies.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (AppConfigManager.isZipVisionApp()) {
            intent.putExtra(Intent.EXTRA_SUBJECT, "Northwind Picture");
        }
        context.startActivity(Intent.createChooser(intent, context.getResources().getText(R.string.FILE_SHARE)));
    }

    public void initData() {
        fileList.set(LocalFileUtils.loadFiles());
        selectAllChecked.set(false);
        // The first load is already delivered by set(); later loads force a refresh
        if (firstLoad) {
            firstLoad = false;
        } else {
            fileList.notifyChange();
        }
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each text change reloads the full list, then keeps only items matching every term; empty
        // text leaves the full list.
        initData();
        if (s.length() == 0) return;
        List<FileItemData> data = new ArrayList<>();
        // Text is lowercased and split on single whitespace characters. An empty term from
        // repeated spaces matches every item, since contains("") is always true.
        String[] searchStr = s.toString().toLowerCase().split("\\s");
        for (FileItemData itemData : fileList.get()) {
            boolean isExist = true;
            String deviceName = itemData.getDeviceName().toLowerCase();
            String channelName = itemData.getChannelName().toLowerCase();
            String timeNum = itemData.createTime.get();
            // A term must appear in one of two forms. For device "cam", channel "a" and time
            // "12:30", these are "cam-a1230" with digits only and "cam-a12:30" as raw time, so
            // "1230" matches.
            String digitTimeText = deviceName + "-" + channelName + getDateNumStr(timeNum);
            String rawTimeText = deviceName + "-" + channelName + timeNum;

            for (String search : searchStr) {
                if (!digitTimeText.contains(search) && !rawTimeText.contains(search)) {
                    isExist = false;
                    break;
                }
            }
            if (isExist) {
                data.add(itemData);
            }
        }
        fileList.set(data);
    }

    private String getDateNumStr(String s) {
        // Removes every non-digit character, so "12:30" becomes "1230".
        Pattern pattern = Pattern.compile("[^0-9]");
        Matcher matcher = pattern.matcher(s);
        return matcher.replaceAll("").trim();
    }

    public void addFileToGallery() {
        // Needs the external app cache path and at least one selected item; otherwise a toast is
        // shown and nothing is saved.
        if (PathUtils.getExternalAppCachePath() == null) {
            ToastUtils.showShort(R.string.FILE_SDCARD_ERROR);
            return;
        }
        boolean isSelect = false;
        List<FileItemData> items = new ArrayList<>();
        for (FileItemData fileItemData : fileList.get()) {
            if (fileItemData.selected.get()) {
                items.add(fileItemData);
                isSelect = true;
            }
        }

        if (!isSelect) {
            ToastUtils.showShort(R.string.FILE_NOTICE_CONTENT);
            return;
        }

        Observable.fromIterable(items)
                .map(fileItemData -> {
                    String newName = fileItemData.getDeviceName() + "_" + fileItemData.getChannelName() + "_" + fileItemData.stamp.get() + "." + fileItemData.fileType.get();
                    return new String[]{fileItemData.filePath.get(), newName};
                })
                .toList()
                .flatMapObservable(list -> FileUtil.addFileToGallery(context, list))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loadingState.setValue(true);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is cleared on error as well as on completion, so the fragment's
                        // dialog never stays up after the stream ends.
                        loadingState.setValue(false);
                        ToastUtils.showLong(R.string.IDS_SAVE_FAILED);
                        Logger.logFormatted("FileViewModel", "addFileToGallery Throwable %s", e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        loadingState.setValue(false);
                        ToastUtils.showLong(R.string.IDS_SAVE_SUCCESS);
                    }
                });
    }

    @Override
    public void checkSelectAll() {
        // Clears the tap flag so the following change is not pushed back to all items. The box is
        // checked only if every item is selected, and an empty list also leaves it checked.
        selectAllClicked = false;
        for (FileItemData fileItemData : fileList.get()) {
            if (!fileItemData.selected.get()) {
                selectAllChecked.set(false);
                return;
            }
        }
        selectAllChecked.set(true);
    }

    @Override
    public void fileItemClick(FileItemData ds) {
        // The viewer receives every path in the current list and the tapped item's index; indexOf
        // gives -1 if the item is not in the list.
        int position = fileList.get().indexOf(ds);
        Intent intent = new Intent(context, SnapShotDisPlayActivity.class);
        ArrayList<String> paths = new ArrayList<>();
        for (FileItemData data : fileList.get()) {
            paths.add(data.filePath.get());
        }
        intent.putStringArrayListExtra("mPathList", paths);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }
}
