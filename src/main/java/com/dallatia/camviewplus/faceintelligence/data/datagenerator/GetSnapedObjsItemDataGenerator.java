/*
 * Turns snapped-face results held by an AbstractGetSnapedFacesResultManager, and cached event
 * items, into view models for thumbnail pagers and search-result lists, and into FaceInfoBean
 * lists. Each result index i is read through per-index getters on the manager. Its start time in
 * seconds becomes milliseconds plus the timezone offset and is formatted with the shared date
 * format, and a base64 image string is decoded to a Bitmap. The public methods copy the private
 * builders' output into new lists, and a null manager gives an empty list.
 */
package com.dallatia.camviewplus.faceintelligence.data.datagenerator;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FacePlaybackInfo;
import com.dallatia.camviewplus.faceintelligence.manager.AbstractGetSnapedFacesResultManager;
import com.dallatia.camviewplus.faceintelligence.search.FaceSearchResultItemViewModel;
import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.event.EventSearchCache;
import com.dallatia.camviewplus.utils.DateUtils;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;

import java.util.ArrayList;
import java.util.List;

import event.CachedEventItem;

public class GetSnapedObjsItemDataGenerator {

    /**
     * Builds one pager model per result index; nodeviceIsNoPlay true hides the play control on
     * every model.
     */
    private static List<FaceThumbnailsPagerViewModel> faceThumbnailsSnapedObjsData(AbstractGetSnapedFacesResultManager dataManager, boolean nodeviceIsNoPlay) {
        List<FaceThumbnailsPagerViewModel> dataList = new ArrayList<>();
        if (dataManager == null) {
            return dataList;
        }
        for (int i = 0; i < dataManager.getCount(); i++) {
            // Seconds times 1000L gives milliseconds in long arithmetic, so large second counts do
            // not overflow int; e.g. start 1000 gives 1,000,000 ms before the offset is added.
            String dateTime = DateUtils.millis2String(DateUtils.getTimezoneOffset() + dataManager.getStartTime(i) * 1000L, FaceIntelligenceUtil.INSTANCE.getDateFormat());
            //先取user_image,不行就face_image,再不行就object_image
            String imageBase64 = dataManager.getBackground(i);
            if (TextUtils.isEmpty(imageBase64)) {
                imageBase64 = dataManager.getFaceImage(i);
            }
            if (TextUtils.isEmpty(imageBase64)) {
                imageBase64 = dataManager.getObjectImage(i);
            }
            // If the bytes are not a decodable image, decodeByteArray returns null and a null
            // bitmap is stored on the model.
            byte[] userImageBytes = EncodeUtils.base64Decode(imageBase64);
            Bitmap userImageBitmap = BitmapFactory.decodeByteArray(userImageBytes, 0, userImageBytes.length);

            // Created as a raw-typed instance; setData then takes whatever getSnapedInfo returns.
            FaceThumbnailsPagerViewModel model = new FaceThumbnailsPagerViewModel<>();
            model.viewStatus.observeShowPlay.set(!nodeviceIsNoPlay);
            model.setData(dataManager.getSnapedInfo(i));
            model.obserTime.set(dateTime);
            model.obserBitmap.set(userImageBitmap);
            dataList.add(model);
        }
        return dataList;
    }


    /**
     * Each bean gets only the age, feature and face image of the matching snapped face;
     * getSnapedFaceInfoBean is called once per field for the same index.
     */
    private static List<FaceInfoBean> generateFaceInfoList(AbstractGetSnapedFacesResultManager dataManager) {
        List<FaceInfoBean> faceInfoBeanList = new ArrayList<>();
        if (dataManager == null) {
            return faceInfoBeanList;
        }

        for (int i = 0; i < dataManager.getCount(); i++) {
            FaceInfoBean faceInfoBean = new FaceInfoBean();
            faceInfoBean.setAge(dataManager.getSnapedFaceInfoBean(i).getAge());
            faceInfoBean.setFeature(dataManager.getSnapedFaceInfoBean(i).getFeature());
            faceInfoBean.setImage1(dataManager.getSnapedFaceInfoBean(i).getFaceImage());
            faceInfoBeanList.add(faceInfoBean);
        }
        return faceInfoBeanList;
    }

    /**
     * The channel comes from the device in EventSearchCache; the start and end time strings pass
     * through unchanged, with the sub stream selected and a tick list holding the single value 0.
     */
    private static FacePlaybackInfo generateFacePlaybackInfo(CachedEventItem eventItem) {
        RSChannel channel = EventSearchCache.INSTANCE.getDevice().getChannelByNo(eventItem.getChannelNo());
        String startTime = eventItem.getStartTime();
        String endTime = eventItem.getEndTime();
        List<Long> timeTicks = new ArrayList<>();
        timeTicks.add(0L);
        return new FacePlaybackInfo(channel, startTime, endTime, RSDefine.StreamType.SubStream, Integer.MAX_VALUE, timeTicks, startTime);
    }

    public static List<FaceInfoBean> getFaceInfoList(AbstractGetSnapedFacesResultManager resultManager) {
        return generateFaceInfoList(resultManager);
    }

    /**
     * One model per cached event, with playback info plus the bitmap and channel from the event's
     * observable values; the play control is always shown.
     */
    public static List<FaceThumbnailsPagerViewModel<FacePlaybackInfo>> getFaceThumbnails(List<CachedEventItem> eventItemList) {
        List<FaceThumbnailsPagerViewModel<FacePlaybackInfo>> facePlaybackInfoList = new ArrayList<>();
        // The list is only walked when CollectionUtils.isNotEmpty passes; otherwise an empty list is returned.
        if (CollectionUtils.isNotEmpty(eventItemList)) {
            for (int i = 0; i < eventItemList.size(); i++) {
                CachedEventItem cachedEventItem = eventItemList.get(i);
                FaceThumbnailsPagerViewModel<FacePlaybackInfo> faceThumbnailsPagerViewModel = new FaceThumbnailsPagerViewModel<>();
                faceThumbnailsPagerViewModel.setData(generateFacePlaybackInfo(cachedEventItem));

                faceThumbnailsPagerViewModel.obserBitmap.set(cachedEventItem.bitmap.getValue());
                // Unlike the manager-based paths, the time here is the event's start time string
                // as is, not reformatted.
                faceThumbnailsPagerViewModel.obserTime.set(cachedEventItem.getStartTime());
                faceThumbnailsPagerViewModel.obserChannel.set(cachedEventItem.channel.getValue());
                faceThumbnailsPagerViewModel.viewStatus.observeShowPlay.set(true);
                facePlaybackInfoList.add(faceThumbnailsPagerViewModel);
            }
        }
        return facePlaybackInfoList;
    }

    public static List<FaceThumbnailsPagerViewModel> getFaceThumbnailsPagerData(AbstractGetSnapedFacesResultManager dataManager) {
        // Defaults noDeviceIsNoPlay to false, so the play control is shown.
        return getFaceThumbnailsPagerData(dataManager, false);
    }


    public static List<FaceThumbnailsPagerViewModel> getFaceThumbnailsPagerData(AbstractGetSnapedFacesResultManager dataManager, boolean noDeviceIsNoPlay) {
        List<FaceThumbnailsPagerViewModel> dataList = new ArrayList<>();
        dataList.addAll(faceThumbnailsSnapedObjsData(dataManager, noDeviceIsNoPlay));
        return dataList;
    }

    public static List<FaceSearchResultItemViewModel> getShowGetSnapedObsData(AbstractGetSnapedFacesResultManager dataManager, int eventType) {
        List<FaceSearchResultItemViewModel> dataList = new ArrayList<>();
        dataList.addAll(showGetSnapedObjsData(dataManager, eventType));
        return dataList;
    }

    /**
     * Builds one search-result model per index, with channel name, formatted time, similarity and
     * the snapped info as data.
     */
    private static List<FaceSearchResultItemViewModel> showGetSnapedObjsData(AbstractGetSnapedFacesResultManager dataManager, int eventType) {
        List<FaceSearchResultItemViewModel> dataList = new ArrayList<>();
        if (dataManager == null) {
            return dataList;
        }

        RSDevice device = FaceIntelligenceUtil.INSTANCE.getDevice();
        // channelName and age live outside the loop, so an index whose channel lookup fails or
        // whose age is null keeps the previous index's value; e.g. index 0 on channel "A" and
        // index 1 unmatched both show "A".
        String channelName = "";
        int age = 0;
        for (int i = 0; i < dataManager.getCount(); i++) {

            if (device != null) {
                RSChannel channel = device.getChannelByNo(dataManager.getChn(i));
                if (channel != null) {
                    channelName = channel.getModel().getChannelName();
                }
            }

            FaceSearchResultItemViewModel model = new FaceSearchResultItemViewModel();
            model.setObserveTvChannel(channelName);
            String dateTime = DateUtils.millis2String(DateUtils.getTimezoneOffset() + dataManager.getStartTime(i) * 1000L, FaceIntelligenceUtil.INSTANCE.getDateFormat());
            model.setData(dataManager.getSnapedInfo(i));
            model.setObserveTvTime(dateTime);
            model.setObserveTvSimilarity(dataManager.getSimilarity(i));
            // Only for event type 1287 does the model get snap details: the name "--", the age and
            // a decoded image; other types keep just channel, time and similarity.
            if (eventType == 1287) {
                model.setShowSnapDetail(true);
                //姓名显示--
                model.setObserveTvName("--");
                //取 age
                if (dataManager.getSnapedFaceInfoBean(i).getAge() != null) {
                    age = dataManager.getSnapedFaceInfoBean(i).getAge();
                }
                // Math.max clamps a negative age to 0.
                model.setObserveTvAge(Math.max(age, 0));
                //取 user_image
                String imageBase64 = dataManager.getBackground(i);
                //如果user_image获取不到 就用face_image
                if (TextUtils.isEmpty(imageBase64)) {
                    imageBase64 = dataManager.getFaceImage(i);
                }
                // This path falls back only from user image to face image, without the object
                // image used for pager thumbnails.
                byte[] userImageBytes = EncodeUtils.base64Decode(imageBase64);
                Bitmap bitmap = BitmapFactory.decodeByteArray(userImageBytes, 0, userImageBytes.length);
                model.observeBitmap.set(bitmap);
            }
            dataList.add(model);
        }
        return dataList;
    }

}
