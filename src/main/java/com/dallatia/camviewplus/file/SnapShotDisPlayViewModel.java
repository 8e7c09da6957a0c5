/*
 * Backs a swipeable image viewer by keeping the list of FileItemData shown in the ViewPager and
 * tracking the selected page and the rotation of the current PhotoView. It also saves, deletes and
 * shares the shown item. The constructor registers the instance as the pager's page listener, so
 * onPageSelected resets the rotation and records currentPosition on each page change. Until
 * initData runs, fileList is empty, so the file actions return early or, for sharing, show a
 * notice. Saving to the gallery runs on an IO thread and reports progress through savingState and
 * toasts on the main thread.
 */
package com.dallatia.camviewplus.file;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.model.data.FileItemData;
import com.dallatia.camviewplus.utils.LocalFileUtils;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.FileUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class SnapShotDisPlayViewModel implements ViewPager.OnPageChangeListener {
    private List<FileItemData> fileList = new ArrayList<>();
    private final ViewPager viewPager;
    private final Context context;
    private final SnapShotDisPlayActivity.ImagePagerAdapter imagePagerAdapter;
    /**
     * Accumulated angle in degrees for the current page; it changes by 90 per tap without wrapping
     * and goes back to 0 when another page is selected.
     */
    private float rotation;
    private final float screenWidth;
    /**
     * Set true when a gallery save starts and false when it ends, whether it succeeded or failed.
     */
    public MutableLiveData<Boolean> savingState = new SingleLiveEvent<>();
    /**
     * Set only by initData.
     */
    public int fileCount;
    /**
     * Updated only by onPageSelected, so it stays 0 until the page changes; addFileToGallery reads
     * it, while delete and share read the pager's current item instead.
     */
    public int currentPosition;

    public SnapShotDisPlayViewModel(Context context, ViewPager viewPager, SnapShotDisPlayActivity.ImagePagerAdapter imagePagerAdapter) {
        this.viewPager = viewPager;
        this.context = context;
        this.imagePagerAdapter = imagePagerAdapter;
        this.rotation = 0;
        // The width is read once here, so later rotation scaling uses the width at construction
        // time.
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        this.viewPager.addOnPageChangeListener(this);
    }

    /**
     * Computes the zoom for an image turned sideways by comparing the drawable fitted to screen
     * width with the view height. Example: with a 1080 px screen and a 2000x1000 drawable,
     * 2000/1080 ≈ 1.852 and 1000/1.852 = 540. That gives a ratio of 1080/540 = 2.0. A 1920 px tall
     * view caps this at 1920/1080 ≈ 1.778, which is returned.
     */
    private float getScale(PhotoView imageView) {
        float initialWidthScale = imageView.getDrawable().getIntrinsicWidth() / screenWidth;
        float initscaleHeight = imageView.getDrawable().getIntrinsicHeight() / initialWidthScale;

        float widthHeightScale = screenWidth / initscaleHeight;
        float screenHeightScale = imageView.getHeight() / screenWidth;

        return Math.min(widthHeightScale, screenHeightScale);
    }

    public void addFileToGallery() {
        // Returns quietly when the list is empty or the position lies past its end.
        if (fileList == null || fileList.size() <= currentPosition) {
            return;
        }
        // A null external cache path is taken as storage being unavailable; the user gets a toast
        // and nothing is saved.
        if (PathUtils.getExternalAppCachePath() == null) {
            ToastUtils.showShort(R.string.FILE_SDCARD_ERROR);
            return;
        }
        FileItemData fileItemData = fileList.get(currentPosition);
        // The gallery name follows device_channel_stamp.type, built from the item's fields.
        String fileName = fileItemData.getDeviceName() + "_" + fileItemData.getChannelName() + "_" + fileItemData.stamp.get() + "." + fileItemData.fileType.get();
        FileUtil.addFileToGallery(context, fileItemData.filePath.get(), fileName).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    // Starts true, so a source that completes without emitting a value is reported
                    // as saved.
                    private boolean saved = true;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        savingState.setValue(true);
                    }

                    @Override
                    public void onNext(@NonNull Boolean aBoolean) {
                        // The emitted value decides whether onComplete reports success or failure.
                        saved = aBoolean;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // RxJava does not call onComplete after onError, so this branch alone
                        // clears the saving state and shows the failure toast.
                        savingState.setValue(false);
                        ToastUtils.showLong(R.string.IDS_SAVE_FAILED);
                    }

                    @Override
                    public void onComplete() {
                        savingState.setValue(false);
                        ToastUtils.showLong(saved ? R.string.IDS_SAVE_SUCCESS : R.string.IDS_SAVE_FAILED);
                    }
                });
    }

    public void deleteFile() {
        // The item is captured when the dialog opens, so confirming removes that same object even
        // if the page changed meanwhile.
        if (fileList != null && fileList.size() > viewPager.getCurrentItem()) {
            final FileItemData item = fileList.get(viewPager.getCurrentItem());
            DialogBuilder<CustomDialog.MessageDialogBuilder> dialogBuilder = new CustomDialog.MessageDialogBuilder(context);
            dialogBuilder.setTitle(R.string.FILE_ALERTOR_TITLE)
                    .setMessage(R.string.FILE_ALERTOR_CONTENT)
                    .addAction(0, R.string.FILE_ALERTOR_CONFORM, 0, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int whichAction) {
                            // The item leaves the list and the adapter refreshes before the file
                            // is deleted on disk. List.remove(Object) matches by equals.
                            fileList.remove(item);
                            viewPager.getAdapter().notifyDataSetChanged();
                            LocalFileUtils.deleteFile(item);
                            dialog.dismiss();
                        }
                    })
                    .setLeftAction(R.string.FILE_ALERTOR_CANCEL, 2, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int whichAction) {
                            dialog.dismiss();
                        }
                    });
            // Nothing is removed until the confirm action fires; cancel only closes the dialog.
            dialogBuilder.show();
        }
    }


    /**
     * Returns the live list rather than a copy, so changes made by a caller show up here too.
     */
    public List<FileItemData> getFileList() {
        return fileList;
    }

    public void initData(ArrayList<String> list) {
        if (list == null) {
            // With no paths given, all locally stored files are loaded and fileList is replaced by
            // the list LocalFileUtils returns.
            fileList = LocalFileUtils.loadFiles();
            fileCount = fileList.size();
        } else {
            fileCount = list.size();
            // Clearing first keeps repeated calls from piling up duplicates; each path becomes one
            // FileItemData.
            fileList.clear();
            for (String s : list) {
                FileItemData fileItemData = new FileItemData(s);
                fileList.add(fileItemData);
            }
        }
    }

    public void leftRotate() {
        PhotoView view = imagePagerAdapter.getCurrentView().findViewById(R.id.photo_view);
        rotation -= 90;
        view.setRotationTo(rotation);
        // At multiples of 180 degrees, such as 0, -180 or 360, the width and height line up with
        // the screen as before, so the scale is set to 0. At odd multiples of 90, getScale fits
        // the sideways image, e.g. at -90 or 270.
        if (rotation % 180 == 0 || rotation == 0) {
            view.setScale(0, true);
        } else {
            view.setScale(getScale(view), true);
        }
    }

    public void rightRotate() {
        PhotoView view = imagePagerAdapter.getCurrentView().findViewById(R.id.photo_view);
        rotation += 90;
        view.setRotationTo(rotation);
        // Same rule as leftRotate, with the angle stepping by +90 per call.
        if (rotation % 180 == 0 || rotation == 0) {
            view.setScale(0, true);
        } else {
            view.setScale(getScale(view), true);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // A newly shown page starts unrotated, so the stored angle is reset to match.
        rotation = 0;
        currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void shareFile() {
        // An empty list shows a notice; a pager index past the end returns silently.
        if (fileList.size() == 0) {
            ToastUtils.showShort(R.string.FILE_NOTICE_CONTENT);
            return;
        } else if (viewPager.getCurrentItem() >= fileList.size()) {
            return;
        }

        if (PathUtils.getExternalAppCachePath() == null) {
            ToastUtils.showShort(R.string.FILE_SDCARD_ERROR);
            return;
        }

        FileItemData fileItemData = fileList.get(viewPager.getCurrentItem());
        // The copy goes into AppUtil.SHARE_DIR under the same device_channel_stamp.type name used
        // for gallery saves.
        String fileName = AppUtil.SHARE_DIR +
                fileItemData.getDeviceName() + "_" + fileItemData.getChannelName() +
                "_" + fileItemData.stamp.get() + "." + fileItemData.fileType.get();
        FileUtils.copy(fileItemData.filePath.get(), fileName);
        Intent intent = new Intent();
        if (fileItemData.isVideoFile())
            intent.setType("video/*");
        else {
            intent.setType("image/*");
        }
        // NEW_TASK lets startActivity work when context is not an Activity, and the read grant
        // lets the chosen app open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        File file = new File(fileName);
        // The copy, not the original file, is shared through the URI from
        // FileUtil.getShareFileUri.
        Uri u = FileUtil.getShareFileUri(context, file);
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, u);
        // A fixed subject line is attached only under this app configuration.
        if (AppConfigManager.isZipVisionApp()) {
            intent.putExtra(Intent.EXTRA_SUBJECT, "ZIP Picture");
        }
        context.startActivity(Intent.createChooser(intent, context.getResources().getText(R.string.FILE_SHARE)));

    }
}
