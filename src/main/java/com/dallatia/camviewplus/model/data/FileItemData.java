/*
 * Describes one saved image or video file for data-bound list views, taking every field from its
 * file name. Both constructors store the path and name, then call parseFileName to fill the keys,
 * names, times, type and cover path. If DeviceRepostiory still holds the device and channel, the
 * live channel is kept and the getters read names from it. Otherwise they fall back to the names
 * stored in the file name.
 */
package com.dallatia.camviewplus.model.data;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.FileUtils;
import com.module.utils.UserMediaPaths;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.DateUtils;

import java.io.File;

public class FileItemData extends BaseObservable {
    public final ObservableField<String> fileName = new ObservableField<>();
    public final ObservableField<String> filePath = new ObservableField<>();
    public final ObservableLong devicePKey = new ObservableLong(-1);
    public final ObservableField<String> deviceName = new ObservableField<>();
    public final ObservableLong channelPKey = new ObservableLong(-1);
    public final ObservableField<String> channelName = new ObservableField<>();
    public final ObservableField<String> createDate = new ObservableField<>();
    public final ObservableField<String> createTime = new ObservableField<>();
    public final ObservableField<String> createTimeDetail = new ObservableField<>("");
    public final ObservableField<String> fileType = new ObservableField<>();
    public final ObservableField<String> coverPath = new ObservableField<>();
    public final ObservableBoolean selected = new ObservableBoolean(false);
    public final ObservableLong stamp = new ObservableLong();
    public final ObservableField<RSChannel> channel = new ObservableField<>();

    /**
     * Singleton read during parsing to find the current device and channel for the keys in the
     * file name.
     */
    private DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;

    public FileItemData(String filePath) {
        this.filePath.set(filePath);
        File file = new File(filePath);
        this.fileName.set(file.getName());
        parseFileName();
    }

    public FileItemData(File file) {
        this.filePath.set(file.getPath());
        this.fileName.set(file.getName());
        parseFileName();
    }

    /**
     * Expects a name such as 5%^%Door%^%7%^%Hall%^% then a millisecond count, a dot and an
     * extension; that example gives devicePKey 5, channelPKey 7 and the type after the dot. A name
     * with no dot, too few parts or a non-numeric key or time throws a runtime exception out of
     * the constructor.
     */
    private void parseFileName() {
        String realFileName = fileName.get().substring(0, fileName.get().lastIndexOf("."));
        String fileType = fileName.get().substring(fileName.get().lastIndexOf(".") + 1);

        // FORMAT : deviceKey + "%^%" + deviceName + "%^%" + channelKey + "%^%" + channelName + "%^%" + timestamp
        String[] array = realFileName.split("%\\^%", 5);
        this.fileType.set(fileType);
        this.devicePKey.set(Long.parseLong(array[0]));
        this.channelPKey.set(Long.parseLong(array[2]));
        RSDevice device = deviceRepostiory.getDeviceByPrimaryKey(devicePKey.get());
        // deviceName and channelName are filled only when the live channel cannot be found; with a
        // channel they stay null and the getters below read the channel instead.
        if (device == null) {
            this.deviceName.set(array[1]);
            this.channelName.set(array[3]);
        } else {
            RSChannel rsChannel = device.getChannelByPrimaryKey(channelPKey.get());
            if (rsChannel != null) {
                this.channel.set(rsChannel);
            } else {
                this.deviceName.set(array[1]);
                this.channelName.set(array[3]);
            }
        }
        long time = Long.parseLong(array[4]);
        String timeFormat = DateUtils.millis2String(time);
        stamp.set(time);

        createTime.set(timeFormat);
        String detailFormat = TimeUtils.millis2String(time, "yyyy:MM:dd:HH:mm:ss.SSS");
        // The pattern yields 23 characters; dropping the first 11 (year, month, day and their
        // colons) leaves the time with milliseconds, for example 14:05:09.123.
        if (!detailFormat.isEmpty() && detailFormat.length() > 12) {
            String detail = detailFormat.substring(11);
            if (!detail.isEmpty()) {
                createTimeDetail.set(detail);
            }
        }
        // Takes the text before the first space of the DateUtils string as the date; with no space
        // the whole string is used.
        String[] split = timeFormat.split(" ");
        createDate.set(split[0]);

        // A video's cover is looked up as a .jpg with the same base name, in the per-user folder
        // when logged in. If that file is absent, the path falls back to a .png in the shared
        // folder, which is not checked for existence. Other files are their own cover.
        if ("mp4".equals(fileType) || "avi".equals(fileType)) {
            String imagePath;
            String prefix;
            if (DallaTiaApplication.getInstance().getLogined()) {
                prefix = UserMediaPaths.INSTANCE.getVideoCoversPath(DallaTiaApplication.getInstance().getCloudUserId());
                imagePath = prefix + realFileName + ".jpg";
            } else {
                imagePath = AppUtil.VIDEO_COVER_DIR + realFileName + ".jpg";
            }
            if (FileUtils.isFileExists(imagePath)) {
                coverPath.set(imagePath);
            } else {
                coverPath.set(AppUtil.VIDEO_COVER_DIR + realFileName + ".png");
            }
        } else {
            coverPath.set(filePath.get());
        }
    }

    public boolean isVideoFile() {
        return "mp4".equals(fileType.get()) || "avi".equals(fileType.get());
    }

    public String getChannelNo() {
        if (channel.get() == null) {
            return channelName.get();
        } else {
            // Stored channel numbers start at 0, so channel 0 is shown as 1; without a live
            // channel the stored channel name is returned instead.
            return String.valueOf(channel.get().getModel().getChannelNO() + 1);
        }
    }

    public String getChannelName() {
        if (channel.get() == null) {
            return channelName.get();
        } else {
            return channel.get().getModel().getChannelName();
        }
    }

    public String getDeviceName() {
        if (channel.get() == null) {
            return deviceName.get();
        } else {
            return channel.get().getmDevice().getModel().getDevName();
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Two items match when they are the same object or have equal file names, whatever their
        // folders.
        return super.equals(obj) || (obj instanceof FileItemData && fileName.get().equals(((FileItemData) obj).fileName.get()));
    }
}
