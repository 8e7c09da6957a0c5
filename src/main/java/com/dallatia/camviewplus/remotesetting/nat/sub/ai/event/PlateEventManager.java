/*
 * Searches a device's snapped license-plate records page by page and hands groups, results and
 * errors to the callback stored in view. loadPreData fetches the plate alarm groups first, filling
 * filterItem and countMap; doSearch needs them, because it turns the checked items back into group
 * ids and does nothing while filterItem is null. A search reply gives only a total count.
 * getSnapedObjByIndex then asks for up to 20 records starting at pageNo, and getSnapedObjById
 * fetches each record again by UUID, with its image, before the page is dispatched. pageNo,
 * pendingPageNo and pageCount are shared by these steps and track how far paging has got, and
 * loadMore continues from there.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.event;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.GroupDataConverter;
import com.dallatia.camviewplus.faceintelligence.manager.BaseSearchSnapedFacesManager;
import com.dallatia.camviewplus.functions.IntelligenceConstants;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RvCheckItem;
import com.dallatia.camviewplus.utils.StringHelper;
import com.dallatia.network.dallatia.bean.ai.ApiSnapedObjInfoBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdSnapedObjectRequest;
import com.dallatia.network.dallatia.bean.ai.GetByIndexSnapedObjectRequest;
import com.dallatia.network.dallatia.bean.ai.GetByIndexSnapedObjectResponse;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;
import com.dallatia.network.dallatia.bean.ai.SearchPlateRequestBean;
import com.dallatia.network.dallatia.bean.ai.SearchSnapedObjectResponse;
import com.dallatia.network.dallatia.function.ApiFunction;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import io.reactivex.annotations.NonNull;
import envelope.ApiRequest;
import envelope.ApiResponse;
import logging.Logger;
import functional.ResultConsumer;
import result.EventSearchResult;

public class PlateEventManager extends BaseEventSearchManager {
    private static final String TAG = "PlateEventManager";

    /**
     * End index of the page being fetched. It is held until every detail request for that page has
     * finished, and only then copied into pageNo, so a failed page leaves pageNo unchanged and the
     * next loadMore asks for the same range again.
     */
    private int pendingPageNo;

    @Override
    public void loadPreData() {
        getPlateGroup();
    }

    @Override
    public void doSearch() {
        if (filterItem != null) {
            //获取报警组信息
            List<CheckItem> checkItems = filterItem.getLabelValue().getValue();
            List<Long> groupIds = new ArrayList<>();
            // Each checked item is mapped back to its group id through its label text, which is
            // the group name. If two groups share a name, countMap keeps only the later id, so
            // both items resolve to that id.
            for (int i = 0; i < checkItems.size(); i++) {
                CheckItem checkItem = checkItems.get(i);
                if (checkItem.getLabelValue().getValue()) {
                    groupIds.add(countMap.get(checkItem.getLabelText()).longValue());
                }
            }
            SearchPlateRequestBean data = new SearchPlateRequestBean();
            data.setEngine(1);
            data.setAlarmGroup(groupIds);
            data.setChn(channelList);
            data.setStartTime(startTime);
            data.setEndTime(endTime);
            // eventTypes is filled by setLicensePlate, so it holds the requested plate or is
            // empty.
            data.setPlatesId(eventTypes);
            // The fault tolerance from setFaultTolerant is sent as the maximum error character
            // count.
            data.setMaxErrorCharCnt(maxRetry);

            ApiRequest<SearchPlateRequestBean> request = new ApiRequest<>();
            request.setData(data);
            doShowLoading();
            // Only one search list request is kept, so a repeated call drops the earlier
            // subscription before starting a new one.
            dispose(listDisposable);
            // A page still loading for the previous search must not move pageNo of this one.
            dispose(detailDisposable);
            // Disposing loadDisposable also stops the per-UUID fetches of the previous search, so
            // their results cannot be dispatched into this one.
            dispose(loadDisposable);
            listDisposable = ApiFunction.searchSnapedPlate(
                    Utils.getApp(), request, device.getApiLoginInfo())
                    .subscribe(new ResultConsumer<ApiResponse<SearchSnapedObjectResponse>>() {
                        @Override
                        public void accept(ApiResponse<SearchSnapedObjectResponse> response) throws Exception {
                            // Failure covers a missing body, a missing Result, or any Result other
                            // than success. The no-permission text is chosen only when the first
                            // entry of the ChErrorCode list is no_permission.
                            if (response.getData() == null || response.getData().getResult() == null ||
                                    response.getData().getResult() != IntelligenceConstants.AiOperationResult.AORT_SUCCESS.getValue()) {
                                doDismissLoading();
                                if (response.getData().getChErrorCode() != null && response.getData().getChErrorCode().get(0).getErrorCode().equals("no_permission")) {
                                    dispatchError(StringHelper.getStringByResId(R.string.IDS_NOPERMISSION));
                                } else {
                                    dispatchError(StringHelper.getStringByResId(R.string.FACE_GROUP_GETCONFIG_ERROR));
                                }
                            } else {
                                SearchSnapedObjectResponse snapedObjectBean = response.getData();
                                // The search reply carries only the total number of matches.
                                // pageCount keeps it so that loadMore and the hasMore flag can
                                // compare it with pageNo.
                                pageCount = snapedObjectBean.getCount();
                                // With a count of 0, getSnapedObjByIndex reports no data instead
                                // of requesting a page.
                                getSnapedObjByIndex(snapedObjectBean.getCount());
                            }
                        }
                    }, new ResultConsumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Logger.error(TAG, "doSearch err: %s", throwable.getMessage());
                            doDismissLoading();
                            dispatchError(StringHelper.getStringByResId(R.string.FACE_GROUP_GETCONFIG_ERROR));
                        }
                    });
        }
    }

    @Override
    public void loadMore() {
        // Records remain while pageCount exceeds pageNo; for example, 45 matches with pageNo 40
        // fetch the last 5. pageCount is passed only to get past the count check, because the
        // range itself is computed from pageNo.
        if (pageCount > pageNo) {
            getSnapedObjByIndex(pageCount);
        }
    }

    @Override
    public void setOnEventResultCallback(EventResultCallback eventResultCallback) {
        // view receives the group, result and error callbacks, and processGetGroupConfig skips its
        // callback while view is unset.
        this.view = eventResultCallback;
    }

    /**
     * Ignored, because the alarm groups sent by doSearch come from the checked items in
     * filterItem.
     */
    @Override
    public void setAlarmGroup(List<Integer> groups) {

    }

    @Override
    public void setLicensePlate(String licensePlate) {
        // Clearing first means a null or empty plate removes any earlier plate, so the request
        // then carries no plate id.
        eventTypes.clear();
        if (!TextUtils.isEmpty(licensePlate)) {
            eventTypes.add(licensePlate);
        }
    }

    @Override
    public void setFaultTolerant(int faultTolerant) {
        this.maxRetry = faultTolerant;
    }

    /**
     * Ignored, because a plate search sends no detect type.
     */
    @Override
    public void setDetectType(List<Integer> detectTypes) {

    }

    /**
     * Requests the plate group list. The reply arrives as a raw JSON string, and a data object
     * whose Result is 0 counts as success. The converter is also told whether the device is an
     * IPC.
     */
    private void getPlateGroup() {
        doShowLoading();
        GetFacesGroupRequestBean groupRequestBean = new GetFacesGroupRequestBean();
        groupRequestBean.setMsgId(null);
        groupRequestBean.setTypeFlags(1);
        groupRequestBean.setDefaultVal(1);
        groupRequestBean.setWithInternal(0);
        groupRequestBean.setSimpleInfo(1);
        ApiRequest<GetFacesGroupRequestBean> faceGroupRequestApiRequest = new ApiRequest<>();
        faceGroupRequestApiRequest.setData(groupRequestBean);
        // Only one group request is kept at a time.
        dispose(searchDisposable);
        searchDisposable = ApiFunction.getPlateGroup(Utils.getApp(), faceGroupRequestApiRequest, device.getApiLoginInfo())
                .subscribe(new ResultConsumer<String>() {
                    @Override
                    public void accept(String jsonStr) throws Exception {
                        JSONObject jsonObject = new JSONObject(jsonStr);
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        if (dataObject.getInt("Result") == 0) {
                            GetFacesGroupResponseBean data = GroupDataConverter.getGetFacesGroupResponseBeanByJson(device.getmDeviceType() == RSDefine.RSDeviceType.IPC, true, dataObject.toString());
                            processGetGroupConfig(data);
                        } else {
                            dispatchError(StringHelper.getStringByResId(R.string.FACE_GROUP_GETCONFIG_ERROR));
                        }
                        // Loading is dismissed on both the success path and the Result failure
                        // path; on success this happens after processGetGroupConfig has rebuilt
                        // the filter.
                        doDismissLoading();
                    }
                }, new ResultConsumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.error(TAG, "getPlateGroup err: %s", throwable.getMessage());
                        doDismissLoading();
                        dispatchError(StringHelper.getStringByResId(R.string.FACE_GROUP_GETCONFIG_ERROR));
                    }
                });
    }

    /**
     * Rebuilds the group filter from scratch, so calling it again replaces the groups rather than
     * adding to them. Each group becomes a check item whose id is its list index and which starts
     * checked, so the first search covers every group.
     */
    private void processGetGroupConfig(GetFacesGroupResponseBean data) {
        groups.clear();
        countMap.clear();
        List<GroupBean> groupBeans = data.getGroup();
        groups.addAll(groupBeans);

        filterItem = new RvCheckItem(20, StringHelper.getStringByResId(R.string.FACE_FACES_SEARCH_ALARMGROUP));
        List<CheckItem> checkItems = new ArrayList<>();
        for (int i = 0; i < groupBeans.size(); i++) {
            GroupBean groupBean = groupBeans.get(i);
            long id = groupBean.getId();
            String name = groupBean.getName();
            CheckItem checkItem = new CheckItem(i, name);
            checkItem.getLabelValue().setValue(true);
            checkItems.add(checkItem);
            // countMap is keyed by name, which doSearch later reads back from each item's label
            // text.
            countMap.put(name, id);
        }

        filterItem.getLabelValue().setValue(checkItems);
        filterItem.getSelected().setValue(true);

        // The channel list from the same reply is handed to the view together with the filter.
        if (view != null)
            view.onGroupCallback(filterItem, data.getChannel());
    }

    //获取目标属性
    private void getSnapedObjByIndex(int count) {
        // count only decides whether a request is made; the range comes from pageNo and pageCount.
        if (count > 0) {
            int startIndex = pageNo;
            // For example, pageCount 45 and pageNo 0 give num 45, which is capped to 20 below, so
            // pendingPageNo becomes 20. At pageNo 40, num is 5 and pendingPageNo becomes 45.
            int num = pageCount - startIndex;
            // at most 20 objects per page
            if (num > 20) {
                num = 20;
            }
            // pageNo moves forward only once the page's details have been fetched.
            pendingPageNo = startIndex + num;
            //获取抓拍目标信息
            GetByIndexSnapedObjectRequest apiRequestData = new GetByIndexSnapedObjectRequest();
            apiRequestData.setCount(num);
            apiRequestData.setEngine(BaseSearchSnapedFacesManager.SEARCH_ENGINE);
            apiRequestData.setMsgId(null);
            apiRequestData.setStartIndex(startIndex);
            // The index lookup asks for no background and no object image; images come later from
            // the per-UUID requests.
            apiRequestData.setWithBackgroud(0);
            apiRequestData.setWithObjectImage(0);
            apiRequestData.setSimpleInfo(1);

            ApiRequest<GetByIndexSnapedObjectRequest> request = new ApiRequest<>();
            request.setData(apiRequestData);
            // Starting a page drops any page request and detail fetch still running, so two pages
            // cannot be merged or move pageNo out of order.
            dispose(detailDisposable);
            dispose(loadDisposable);
            detailDisposable = ApiFunction.getByIndexSnapedObjects(
                    Utils.getApp(), request, device.getApiLoginInfo())
                    .subscribe(new ResultConsumer<ApiResponse<GetByIndexSnapedObjectResponse>>() {
                        @Override
                        public void accept(ApiResponse<GetByIndexSnapedObjectResponse> response) throws Exception {
                            if (response.getData() == null || response.getData().getResult() != IntelligenceConstants.AiOperationResult.AORT_SUCCESS.getValue()) {
                                doDismissLoading();
                                dispatchError(StringHelper.getStringByResId(R.string.FACE_GROUP_GETCONFIG_ERROR));
                            } else {
                                List<ApiSnapedObjInfoBean> apiSnapedFaceInfoBeans = response.getData().getSnapedObjInfo();
                                // The page is not dispatched here. getSnapedObjById dispatches it
                                // once every record has been fetched again by UUID.
                                getSnapedObjById(apiSnapedFaceInfoBeans);
                            }
                        }
                    }, new ResultConsumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Logger.error(TAG, "getSnapedObjByIndex err: %s", throwable.getMessage());
                            doDismissLoading();
                            dispatchError(StringHelper.getStringByResId(R.string.FACE_GROUP_GETCONFIG_ERROR));
                        }
                    });
        } else {
            // With no matches, loading is closed and the no-data text is reported as an error
            // rather than as an empty result.
            doDismissLoading();
            dispatchError(StringHelper.getStringByResId(R.string.FACE_FACES_SEARCHADDEDFACES_NODATA));
        }
    }

    /**
     * Fetches each indexed record again by UUID, this time with its object image, and gathers the
     * replies into one page.
     */
    private void getSnapedObjById(List<ApiSnapedObjInfoBean> apiSnapedFaceInfoBeans2) {
        // Accumulator for this page only: onNext appends to it and onComplete dispatches it.
        List<ApiSnapedObjInfoBean> apiSnapedFaceInfoBeans = new ArrayList<>();
        // Any earlier detail stream is dropped. onSubscribe then stores the new one in
        // loadDisposable, so a later search or page can dispose it.
        dispose(loadDisposable);
        // concatMap sends one request per record, one after another, so the collected records keep
        // the order of the index reply.
        Observable.fromIterable(apiSnapedFaceInfoBeans2)
                .concatMap(apiSnapedFaceInfoBean -> {
                    List<String> uUIds = new ArrayList<>();
                    uUIds.add(apiSnapedFaceInfoBean.getUuid());
                    GetByIdSnapedObjectRequest byIdSnapedFacesRequestData = new GetByIdSnapedObjectRequest();
                    byIdSnapedFacesRequestData.setUUIds(uUIds);
                    byIdSnapedFacesRequestData.setEngine(BaseSearchSnapedFacesManager.SEARCH_ENGINE);
                    byIdSnapedFacesRequestData.setWithBackgroud(0);
                    byIdSnapedFacesRequestData.setWithObjectImage(1);
                    return Observable.just(byIdSnapedFacesRequestData);
                })
                .concatMap(byIdSnapedFacesRequestILIPServer -> {
                    ApiRequest<GetByIdSnapedObjectRequest> apiRequest = new ApiRequest<>();
                    apiRequest.setData(byIdSnapedFacesRequestILIPServer);
                    return ApiFunction.getByIdSnapedObjects(Utils.getApp(), apiRequest, device.getApiLoginInfo());
                })
                .filter(getByIdSnapedFacesResponseILIPServerApiResponse ->
                        getByIdSnapedFacesResponseILIPServerApiResponse.getData() != null && !CollectionUtils.isEmpty(getByIdSnapedFacesResponseILIPServerApiResponse.getData().getSnapedObjInfo()))
                .concatMap(getByIdSnapedFacesResponseILIPServerApiResponse ->
                        Observable.just(getByIdSnapedFacesResponseILIPServerApiResponse.getData().getSnapedObjInfo()))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ApiSnapedObjInfoBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        loadDisposable = disposable;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On error pageNo is not advanced, so the next loadMore requests the same
                        // range, and the records already collected are discarded.
                        doDismissLoading();
                        dispatchError(StringHelper.getStringByResId(R.string.FACE_GROUP_GETCONFIG_ERROR));
                    }

                    @Override
                    public void onNext(@NonNull List<ApiSnapedObjInfoBean> apiSnapedFaceInfoBeans1) {
                        apiSnapedFaceInfoBeans.addAll(apiSnapedFaceInfoBeans1);
                    }

                    @Override
                    public void onComplete() {
                        Logger.debug(TAG, "onComplete apiSnapedObjInfoBeans.size(): " + apiSnapedFaceInfoBeans.size());
                        // pageNo advances even when every record was skipped, so an empty page is
                        // not requested again. An empty index list completes at once and ends up
                        // here too.
                        pageNo = pendingPageNo;
                        doDismissLoading();
                        if (!CollectionUtils.isEmpty(apiSnapedFaceInfoBeans)) {
                            EventSearchResult resultInfo = new EventSearchResult();
                            EventSearchResult.SearchResultData resultData = new EventSearchResult.SearchResultData();
                            resultData.setSnapedObjInfo(apiSnapedFaceInfoBeans);
                            resultInfo.setData(resultData);
                            // hasMore uses the updated pageNo. For example, 45 matches after a
                            // page ending at 40 give true, and after a page ending at 45 give
                            // false.
                            resultInfo.setHasMore(pageCount > pageNo);
                            dispatchSearchResult(resultInfo);
                        } else {
                            // A page whose records all came back empty is reported as no data.
                            dispatchError(StringHelper.getStringByResId(R.string.FACE_FACES_SEARCHADDEDFACES_NODATA));
                        }
                    }
                });

    }
}
