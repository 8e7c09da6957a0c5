/*
 * Runs the face-event search as a chain of device requests and reports to the EventResultCallback
 * held in view. loadPreData fetches the face groups first and turns them into a filter item in
 * which every group starts checked, and countMap keeps each group's id under its name. doSearch
 * sends the ids of the checked groups with the channel list and time range, and keeps the returned
 * total in pageCount. It then fetches at most 20 summaries starting at index pageNo. Their uuids
 * are fetched again with face and background images, and the answer is dispatched as one page.
 * loadMore repeats the summary and detail steps while pageCount exceeds pageNo.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.event;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.GroupDataConverter;
import com.dallatia.camviewplus.faceintelligence.manager.BaseSearchSnapedFacesManager;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RvCheckItem;
import com.dallatia.camviewplus.utils.StringHelper;
import com.dallatia.network.dallatia.bean.ai.ApiSnapedFaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdSnapedFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdSnapedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetByIndexSnapedFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetByIndexSnapedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;
import com.dallatia.network.dallatia.bean.ai.SearchSnapedFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.SearchSnapedFacesResponseBean;
import com.dallatia.network.dallatia.function.ApiFunction;

import envelope.ApiRequest;
import envelope.ApiResponse;
import logging.Logger;
import result.EventSearchResult;
import io.reactivex.annotations.NonNull;
import functional.ResultConsumer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 人脸事件管理类
 */
public class FaceEventManager extends BaseEventSearchManager {
    /**
     * End index of the page being fetched. It is copied into pageNo only when that page's details
     * arrive, so a page that fails or is disposed halfway leaves pageNo unchanged, and the next
     * loadMore asks for the same range again.
     */
    private int pendingPageNo;


    private static final String TAG = "FaceEventManager";

    /**
     * Fetches the device's face groups and hands them to processGetGroupConfig. If there is no
     * device or no login info, it returns before showing loading, so the callback hears nothing at
     * all. The earlier subscription in searchDisposable is passed to dispose before it is replaced
     * by this one.
     */
    private void getFaceGroup() {
        if (device == null || device.getApiLoginInfo() == null) {
            return;
        }
        doShowLoading();
        GetFacesGroupRequestBean getFacesGroupRequestBean = new GetFacesGroupRequestBean();
        getFacesGroupRequestBean.setMsgId(null);
        getFacesGroupRequestBean.setTypeFlags(1);
        getFacesGroupRequestBean.setDefaultVal(1);
        getFacesGroupRequestBean.setWithInternal(0);
        getFacesGroupRequestBean.setSimpleInfo(1);
        ApiRequest<GetFacesGroupRequestBean> request = new ApiRequest<>();
        request.setData(getFacesGroupRequestBean);

        dispose(searchDisposable);
        searchDisposable = ApiFunction.getFacesGroup(Utils.getApp(), request, device.getApiLoginInfo())
                .subscribe(new ResultConsumer<String>() {
                    @Override
                    public void accept(String resultString) throws Exception {
                        // The reply is raw JSON text whose data object carries Result, where 0
                        // means success. Only then is the whole data object given to
                        // GroupDataConverter, together with a flag for whether the device type is
                        // IPC.
                        JSONObject jsonObject = new JSONObject(resultString);
                        jsonObject = jsonObject.getJSONObject("data");
                        int result = jsonObject.getInt("Result");

                        if (result == 0) {
                            boolean isIPC = (device.getmDeviceType() == RSDefine.RSDeviceType.IPC);
                            GetFacesGroupResponseBean group = GroupDataConverter.getGetFacesGroupResponseBeanByJson(isIPC, true , jsonObject.toString());
                            processGetGroupConfig(group);
                        } else {
                            dispatchError(StringHelper.getStringByResId(R.string.FACE_GROUP_GETCONFIG_ERROR));
                        }
                        // On success, loading is dismissed only after processGetGroupConfig has
                        // already called onGroupCallback. On a non-zero Result it is dismissed
                        // after the error is dispatched. The throwable path below dismisses before
                        // dispatching.
                        doDismissLoading();
                    }
                }, new ResultConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(TAG, "getFaceGroup err: %s", throwable.getMessage());
                        doDismissLoading();
                        dispatchError(StringHelper.getStringByResId(R.string.FACE_GROUP_GETCONFIG_ERROR));

                    }
                });
    }

    /**
     * Requests the next page of at most 20 snapshot summaries, starting at pageNo. The count
     * argument is only tested for being positive; the real size is recomputed from pageCount -
     * pageNo. Example: with pageCount 45 and pageNo 40, it asks for 5 from index 40 and pageNo
     * becomes 45 once they have come.
     */
    private void getFacesByIndex(int count) {
        // The count passed in is the search total, or pageCount from loadMore. Zero or less means
        // the search found nothing, so loading ends with the no-data message and no request is
        // sent.
        if (count > 0) {
            int startIndex = pageNo;
            count = pageCount - startIndex;

            if (count > 20) {
                count = 20;
            }
            // pageNo moves forward only once the page's faces have been fetched.
            pendingPageNo = startIndex + count;
            GetByIndexSnapedFacesRequestBean getByIndexSnapedFacesRequestBean = new GetByIndexSnapedFacesRequestBean();
            getByIndexSnapedFacesRequestBean.setMsgId("AI_getSnapedFaces");
            getByIndexSnapedFacesRequestBean.setEngine(1);
            getByIndexSnapedFacesRequestBean.setMatchedFaces(1);
            getByIndexSnapedFacesRequestBean.setStartIndex(startIndex);
            getByIndexSnapedFacesRequestBean.setCount(count);
            getByIndexSnapedFacesRequestBean.setSimpleInfo(1);
            // Summaries are asked for without face, body or background images and without
            // features. Only their uuids are used, and the images are fetched afterwards for this
            // page alone.
            getByIndexSnapedFacesRequestBean.setWithFaceImage(0);
            getByIndexSnapedFacesRequestBean.setWithBodyImage(0);
            getByIndexSnapedFacesRequestBean.setWithBackgroud(0);
            getByIndexSnapedFacesRequestBean.setWithFeature(0);
            ApiRequest<GetByIndexSnapedFacesRequestBean> request = new ApiRequest<>();
            request.setData(getByIndexSnapedFacesRequestBean);

            // Both the previous summary request and the previous detail request are disposed. This
            // way only this page's responses can reach searchFaceById and move pageNo.
            dispose(detailDisposable);
            dispose(loadDisposable);
            detailDisposable = ApiFunction.getByIndexSnapedFaces(Utils.getApp(), request, device.getApiLoginInfo())
                    .subscribe(new ResultConsumer<ApiResponse<GetByIndexSnapedFacesResponseBean>>() {
                                   @Override
                                   public void accept(ApiResponse<GetByIndexSnapedFacesResponseBean> response) throws Exception {
                                       // On success the loading UI stays up, because
                                       // searchFaceById only dispatches a result and dismisses
                                       // it only on error. The error branch here does not dismiss
                                       // it either.
                                       if (response.getData() != null && response.getData().getResult() != null &&
                                               response.getData().getResult() == 0) {
                                           searchFaceById(response.getData());
                                       } else {
                                           dispatchError(StringHelper.getStringByResId(R.string.FACE_GROUP_GETCONFIG_ERROR));
                                       }
                                   }
                               }
                            , new ResultConsumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // A transport failure leaves pageNo where it was, so a later
                                    // loadMore asks for this same start index again.
                                    Logger.e(TAG, "getFacesByIndex err: %s", throwable.getMessage());
                                    doDismissLoading();
                                    dispatchError(StringHelper.getStringByResId(R.string.FACE_GROUP_GETCONFIG_ERROR));
                                }
                            }
                    );
        } else {
            doDismissLoading();
            dispatchError(StringHelper.getStringByResId(R.string.FACE_FACES_SEARCHADDEDFACES_NODATA));
        }
    }

    /**
     * Rebuilds the group filter from scratch. groups and countMap are cleared first, so groups
     * from an earlier load do not linger. Each group becomes a CheckItem whose id is its list
     * position and whose value starts true, so a search made right after loading covers every
     * group. countMap is keyed by group name because doSearch looks ids up by item label. If two
     * groups share a name, both resolve to the id of the later one.
     */
    private void processGetGroupConfig(GetFacesGroupResponseBean groupResponseBean) {
        groups.clear();
        countMap.clear();
        List<GroupBean> group = groupResponseBean.getGroup();
        groups.addAll(group);
        filterItem = new RvCheckItem(20, StringHelper.getStringByResId(R.string.FACE_FACES_SEARCH_ALARMGROUP));
        List<CheckItem> items = new ArrayList<>();
        int size = group.size();
        for (int i = 0; i < size; i++) {
            GroupBean groupBean = group.get(i);
            long id = groupBean.getId();
            String name = groupBean.getName();
            CheckItem checkItem = new CheckItem(i, name);
            checkItem.getLabelValue().setValue(true);
            items.add(checkItem);
            countMap.put(name, id);
        }

        filterItem.getLabelValue().setValue(items);
        filterItem.getSelected().setValue(true);
        // 将通道和人脸组结果回调
        if (view != null) {
            view.onGroupCallback(filterItem, groupResponseBean.getChannel());
        }
    }

    /**
     * Second step of a page. It collects the summaries' uuids in list order and asks for all of
     * them in one request, with face and background images. Example: a page of 20 summaries gives
     * a single request carrying 20 uuids, whereas the object manager sends one uuid per request.
     */
    private void searchFaceById(GetByIndexSnapedFacesResponseBean responseBean) {
        List<ApiSnapedFaceInfoBean> apiSnapedFaceInfoBeans = responseBean.getApiSnapedFaceInfoList();
        List<String> uuids = new ArrayList<>();
        for (int i = 0; i < apiSnapedFaceInfoBeans.size(); i++) {
            uuids.add(apiSnapedFaceInfoBeans.get(i).getUuid());
        }
        GetByIdSnapedFacesRequestBean getByIdSnapedFacesRequestBean = new GetByIdSnapedFacesRequestBean();
        getByIdSnapedFacesRequestBean.setUuids(uuids);
        getByIdSnapedFacesRequestBean.setEngine(BaseSearchSnapedFacesManager.SEARCH_ENGINE);
        getByIdSnapedFacesRequestBean.setWithFaceImage(1);
        getByIdSnapedFacesRequestBean.setWithBodyImage(0);
        getByIdSnapedFacesRequestBean.setWithBackgroud(1);
        getByIdSnapedFacesRequestBean.setWithFeature(0);
        ApiRequest<GetByIdSnapedFacesRequestBean> request = new ApiRequest<>();
        request.setData(getByIdSnapedFacesRequestBean);

        // Only the earlier detail subscription is disposed here. detailDisposable, which delivered
        // the summaries that led to this call, is left as it is.
        dispose(loadDisposable);
        // The Disposable is taken in onSubscribe, not from the return value, so loadDisposable can
        // be disposed by the next call. Errors dismiss the loading and dispatch an error, and a
        // response without a list dispatches nothing.
        ApiFunction.getByIdSnapedFaces(Utils.getApp(), request, device.getApiLoginInfo())
                .subscribe(new Observer<ApiResponse<GetByIdSnapedFacesResponseBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        loadDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<GetByIdSnapedFacesResponseBean> response) {
                        if (response.getData() != null && response.getData().getApiSnapedFaceInfoList() != null) {
                            List<ApiSnapedFaceInfoBean> apiSnapedFaceInfoList = response.getData().getApiSnapedFaceInfoList();
                            EventSearchResult.SearchResultData searchResultData = new EventSearchResult.SearchResultData();
                            searchResultData.setSnapedFaceInfo(apiSnapedFaceInfoList);
                            EventSearchResult eventSearchResult = new EventSearchResult();
                            eventSearchResult.setData(searchResultData);
                            // hasMore is judged from pageNo, moved forward now that this page came.
                            pageNo = pendingPageNo;
                            eventSearchResult.setHasMore(pageCount > pageNo);
                            dispatchSearchResult(eventSearchResult);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(TAG, "searchFaceById err: %s", e.getMessage());
                        // A failed detail fetch dismisses loading and leaves pageNo unchanged, so
                        // the same page can be requested again.
                        doDismissLoading();
                        dispatchError(StringHelper.getStringByResId(R.string.FACE_GROUP_GETCONFIG_ERROR));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The new callback replaces any earlier one. processGetGroupConfig calls it directly and skips
     * that call while it is null.
     */
    @Override
    public void setOnEventResultCallback(EventResultCallback callback) {
        view = callback;
    }

    @Override
    public void loadPreData() {
        getFaceGroup();
    }

    @Override
    public void doSearch() {
        if (filterItem == null) {
            return;
        }
        // Only items whose value is true are sent, and each item's label text is looked up in
        // countMap to get its group id. Example: groups A with id 3 and B with id 7, with only B
        // checked, send [7]. With no item checked, the list is empty and is still sent.
        List<CheckItem> items = filterItem.getLabelValue().getValue();
        List<Long> faceGroups = new ArrayList<>();
        int size = items.size();
        for (int i = 0; i < size; i++) {
            CheckItem item = items.get(i);
            boolean selected = (boolean) item.getLabelValue().getValue();
            if (selected) {
                long value = countMap.get(item.getLabelText());
                faceGroups.add(value);
            }
        }

        // The search itself returns only a total count for the chosen groups, channels and time
        // range. The faces come page by page through getFacesByIndex.
        SearchSnapedFacesRequestBean searchSnapedFacesRequestBean = new SearchSnapedFacesRequestBean();
        searchSnapedFacesRequestBean.setMsgId("AI_searchSnapedFaces");
        searchSnapedFacesRequestBean.setEngine(1);
        searchSnapedFacesRequestBean.setWithRecord(1);
        searchSnapedFacesRequestBean.setAlarmGroup(faceGroups);
        searchSnapedFacesRequestBean.setChn(channelList);
        searchSnapedFacesRequestBean.setStartTime(startTime);
        searchSnapedFacesRequestBean.setEndTime(endTime);
        ApiRequest<SearchSnapedFacesRequestBean> request = new ApiRequest<>();
        request.setData(searchSnapedFacesRequestBean);

        doShowLoading();
        // listDisposable is disposed so that an older search cannot overwrite pageCount with its
        // own total after this search starts.
        dispose(listDisposable);
        // A page still loading for the previous search must not move pageNo of this one.
        dispose(detailDisposable);
        dispose(loadDisposable);
        listDisposable = ApiFunction.searchSnapedFaces(Utils.getApp(), request, device.getApiLoginInfo())
                .subscribe(new ResultConsumer<ApiResponse<SearchSnapedFacesResponseBean>>() {
                               @Override
                               public void accept(ApiResponse<SearchSnapedFacesResponseBean> response) throws Exception {
                                   if (response.getData() != null && response.getData().getResult() != null &&
                                           response.getData().getResult() == 0) {
                                       SearchSnapedFacesResponseBean data = response.getData();
                                       // pageCount is replaced by the new total and also passed as
                                       // the count, so a total of 0 ends in the no-data message.
                                       pageCount = data.getCount();

                                       getFacesByIndex(pageCount);
                                   } else {
                                       // If the first entry of the chErrorCode list reads
                                       // no_permission, the no-permission message is shown. Any
                                       // other failure shows the generic group error.
                                       if (response.getData().getChErrorCode() != null && response.getData().getChErrorCode().get(0).getErrorCode().equals("no_permission")) {
                                           dispatchError(StringHelper.getStringByResId(R.string.IDS_NOPERMISSION));
                                       } else {
                                           dispatchError(StringHelper.getStringByResId(R.string.FACE_GROUP_GETCONFIG_ERROR));
                                       }
                                   }
                               }
                           }
                        , new ResultConsumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Logger.e(TAG, "doSearch err: %s", throwable.getMessage());
                                doDismissLoading();
                                dispatchError(StringHelper.getStringByResId(R.string.FACE_GROUP_GETCONFIG_ERROR));

                            }
                        }
                );
    }


    /**
     * Faces are filtered by the groups in filterItem rather than by detection type, so this setter
     * and setAlarmGroup ignore their input.
     */
    @Override
    public void setDetectType(List<Integer> items) {
    }


    @Override
    public void setAlarmGroup(List<Integer> items) {

    }

    @Override
    public void loadMore() {
        // Asks again only while items remain. After the last page pageNo equals pageCount, so
        // later calls do nothing and show no loading. Example: pageCount 45 gives pages ending at
        // 20, 40 and 45.
        if (pageCount > pageNo) {
            getFacesByIndex(pageCount);
        }
    }
}
