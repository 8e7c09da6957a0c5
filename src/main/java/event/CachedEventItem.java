/*
 * Builds result rows from face or object search records. The two factories pick a picture and go
 * through one private constructor, which converts the device's channel and time and fills the
 * LiveData fields the row layout observes. Start and end are kept as formatted strings for
 * playback, and channelNo is 0-based.
 */
package event;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.EncodeUtils;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.DateUtils;
import com.dallatia.network.dallatia.bean.ai.ApiSnapedFaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.ApiSnapedObjInfoBean;

/**
 * One event the AI event search found (a snapped face, object or plate), as a row of the result
 * list (layout_remote_item_ai_event) shows it and as its recording is played: the channel, the
 * start and end of the event and its picture.
 */
public class CachedEventItem {

    /**
     * The factories call setValue on these fields, so they must run on the main thread.
     */
    public final MutableLiveData<String> plate = new MutableLiveData<>();
    /**
     * Stays false until fromObject finds a plate.
     */
    public final MutableLiveData<Boolean> showPlate = new MutableLiveData<>(false);
    public final MutableLiveData<String> time = new MutableLiveData<>();
    public final MutableLiveData<String> channel = new MutableLiveData<>();
    public final MutableLiveData<String> content = new MutableLiveData<>();
    /**
     * Stays null when the record has no picture or its bytes do not decode.
     */
    public final MutableLiveData<Bitmap> bitmap = new MutableLiveData<>();

    /** 0-based, as the device numbers its channels */
    private final int channelNo;
    private final String startTime;
    private final String endTime;

    private CachedEventItem(RSDevice device, Integer chn, Long start, Long end, String image, String content) {
        // The recorder counts channels from 1 and stamps its wall-clock time as seconds (UTC).
        channelNo = chn == null ? 0 : chn - 1;
        startTime = recorderTime(start);
        // An end of null or 0 falls back to the start, so a point event gets equal start and end
        // strings.
        endTime = recorderTime(end == null || end == 0 ? start : end);
        time.setValue(startTime);
        // Looked up by the 0-based number. Without a device or channel, the label falls back to CH
        // plus the 1-based number, e.g. CH3 for channelNo 2.
        RSChannel rsChannel = device == null ? null : device.getChannelByNo(channelNo);
        channel.setValue(rsChannel != null ? rsChannel.getModel().getChannelName() : "CH" + (channelNo + 1));
        this.content.setValue(content);
        if (!TextUtils.isEmpty(image)) {
            // The picture is Base64 text; BitmapFactory returns null for bytes it cannot decode,
            // which leaves the bitmap null.
            byte[] bytes = EncodeUtils.base64Decode(image);
            bitmap.setValue(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }
    }

    public static CachedEventItem fromFace(RSDevice device, ApiSnapedFaceInfoBean bean) {
        // Prefers the face crop and falls back to the background picture; a face with no name
        // shows --.
        String image = TextUtils.isEmpty(bean.getFaceImage()) ? bean.getBackground() : bean.getFaceImage();
        String name = TextUtils.isEmpty(bean.getName()) ? "--" : bean.getName();
        return new CachedEventItem(device, bean.getChn(), bean.getStartTime(), bean.getEndTime(), image, name);
    }

    /** An object or plate; the plate is shown when the record has one. */
    public static CachedEventItem fromObject(RSDevice device, ApiSnapedObjInfoBean bean, String content) {
        // Uses the same fallback: the object crop first, then the background.
        String image = TextUtils.isEmpty(bean.getObjectImage()) ? bean.getBackground() : bean.getObjectImage();
        CachedEventItem item = new CachedEventItem(device, bean.getChn(), bean.getStartTime(), bean.getEndTime(), image, content);
        if (!TextUtils.isEmpty(bean.getPlate())) {
            item.plate.setValue(bean.getPlate());
            item.showPlate.setValue(true);
        }
        return item;
    }

    private static String recorderTime(Long seconds) {
        // Seconds become milliseconds plus DateUtils.getTimezoneOffset() before formatting: start
        // 60 becomes 60000 plus the offset, and a null time becomes the offset alone.
        return DateUtils.millis2String((seconds == null ? 0 : seconds) * 1000L + DateUtils.getTimezoneOffset());
    }

    public int getChannelNo() {
        return channelNo;
    }

    /**
     * Formatted strings, not epoch values.
     */
    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
