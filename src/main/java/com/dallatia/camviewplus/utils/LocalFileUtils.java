/*
 * Lists and deletes the app's saved captures. loadFiles picks a video and an image directory:
 * per-user paths from UserMediaPaths when the application reports a login, otherwise the fixed
 * AppUtil directories. It keeps only non-empty regular files whose names fit FILE_NAME_PATTERN,
 * wraps each in FileItemData and sorts them newest stamp first. Both delete methods hand their
 * work to the IO scheduler and return at once; video items also lose their cover file.
 */
package com.dallatia.camviewplus.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.module.utils.UserMediaPaths;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.model.data.FileItemData;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocalFileUtils {
    private static final File cacheDir = new File(AppUtil.IMAGE_DIR);
    private static final File localDir = new File(AppUtil.VIDEO_DIR);
    /**
     * A name needs digits, %^%, text, %^% twice over, then digits and one of four extensions. For
     * example, 12%^%cam%^%34%^%x%^%1700.jpg matches, while the same name ending in .gif or missing
     * the final digits does not.
     */
    private static final String FILE_NAME_PATTERN = "^(\\d+%\\^%.+%\\^%){2}\\d+(\\.png|\\.jpg|\\.mp4|\\.avi)$";
    private static FileFilter fileFilter = new FileFilter() {
        @Override
        public boolean accept(File pathname) {
            // Zero-length files are skipped, so partly written or empty captures never reach the
            // list.
            return pathname.length() != 0
                    && !pathname.isDirectory()
                    && RegexUtils.isMatch(FILE_NAME_PATTERN, pathname.getName());
        }
    };

    public static void deleteFile(FileItemData fileItem) {
        // The delete is fire-and-forget: the emitted 1 is ignored and only moves the work onto an
        // IO thread, so the caller does not wait for the files to go.
        Observable.just(1)
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        FileUtils.delete(fileItem.filePath.get());
                        // Video items have a separate cover image that is removed along with the
                        // video.
                        if (fileItem.isVideoFile()) {
                            FileUtils.delete(fileItem.coverPath.get());
                        }
                    }
                });
    }

    public static void deleteFileList(List<FileItemData> fileItems) {
        Observable.just(1)
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // The list is read later on the IO thread, so changes the caller makes to
                        // it after this call can change which files are deleted.
                        for (FileItemData file : fileItems) {
                            FileUtils.delete(file.filePath.get());
                            if (file.isVideoFile()) {
                                FileUtils.delete(file.coverPath.get());
                            }
                        }
                    }
                });
    }

    public static List<FileItemData> loadFiles() {
        List<FileItemData> fileList = new ArrayList<>();

        File videoDir;
        File picDir;

        // Logged-in users get directories keyed by their cloud user id; guests use the shared
        // local directories.
        if (DallaTiaApplication.getInstance().getLogined()) {
            String userId = DallaTiaApplication.getInstance().getCloudUserId();
            videoDir = new File(UserMediaPaths.INSTANCE.getVideosPath(userId));
            picDir = new File(UserMediaPaths.INSTANCE.getImagesPath(userId));
        } else {
            videoDir = localDir;
            picDir = cacheDir;
        }

        // listFiles returns null when the directory is missing or unreadable, which is skipped
        // instead of throwing.
        if (videoDir.listFiles(fileFilter) != null) {
            for (File file : videoDir.listFiles(fileFilter)) {
                FileItemData fileItemData = new FileItemData(file);
                fileList.add(fileItemData);
            }
        }

        if (picDir.listFiles(fileFilter) != null) {
            for (File file : picDir.listFiles(fileFilter)) {
                FileItemData fileItemData = new FileItemData(file);
                fileList.add(fileItemData);
            }
        }

        // Sorts by descending stamp: stamps 5, 9, 7 end up as 9, 7, 5. Collections.sort is stable,
        // so equal stamps keep load order, videos before images.
        Collections.sort(fileList, (f1, f2) -> {
            if (f1.stamp.get() > f2.stamp.get()) {
                return -1;
            } else if (f1.stamp.get() == f2.stamp.get()) {
                return 0;
            } else {
                return 1;
            }
        });

        return fileList;
    }
}
