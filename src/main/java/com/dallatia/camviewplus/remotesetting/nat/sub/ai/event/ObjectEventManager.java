/*
 * Runs the object-event search as a chain of device requests and reports to the
 * EventResultCallback held in view. There is no group step: loadPreData only sends onGroupCallback
 * with nulls, and the types stored by setDetectType go into the search request. doSearch keeps the
 * returned total in pageCount and fetches at most 20 summaries starting at pageNo.
 * getSnapedObjById then asks for each summary's uuid one at a time, with its object image, and
 * gathers the non-empty answers on the main thread into one dispatched page. loadMore repeats the
 * last two steps while pageCount exceeds pageNo.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.event;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.manager.BaseSearchSnapedFacesManager;
import com.dallatia.camviewplus.functions.IntelligenceConstants;
import com.dallatia.camviewplus.utils.StringHelper;
import com.dallatia.network.dallatia.bean.ai.ApiSnapedObjInfoBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdSnapedObjectRequest;
import com.dallatia.network.dallatia.bean.ai.GetByIdSnapedObjectResponse;
import com.dallatia.network.dallatia.bean.ai.GetByIndexSnapedObjectRequest;
import com.dallatia.network.dallatia.bean.ai.GetByIndexSnapedObjectResponse;
import com.dallatia.network.dallatia.bean.ai.SearchSnapedObjectRequest;
import com.dallatia.network.dallatia.bean.ai.SearchSnapedObjectResponse;
import com.dallatia.network.dallatia.function.ApiFunction;

import envelope.ApiRequest;
import envelope.ApiResponse;
import logging.Logger;
import result.EventSearchResult;
import io.reactivex.annotations.NonNull;
import functional.ResultConsumer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

/**
 * 物体事件管理器
 */
public class ObjectEventManager extends BaseEventSearchManager {

    private static final String TAG = "ObjectEventManager";

    /**
     * End index of the page in flight. It becomes pageNo only in onComplete of the detail chain,
     * so a page that fails or is disposed is requested again by the next loadMore.
     */
    private int pendingPageNo;

    @Override
    public void setOnEventResultCallback(EventResultCallback callback) {
        view = callback;
    }

    @Override
    public void loadPreData() {
        if (view != null) {         // 通道和人脸分组回调为 null
            view.onGroupCallback(null, null);
        }
    }

    /**
     * Needs no preload, unlike the face search, and filters by type rather than by group.
     * selectedChannels holds the types last given to setDetectType and is sent as it is.
     */
    @Override
    public void doSearch() {

        SearchSnapedObjectRequest searchSnapedObjectRequest = new SearchSnapedObjectRequest();
        searchSnapedObjectRequest.setEngine(1);
        searchSnapedObjectRequest.setChn(channelList);
        searchSnapedObjectRequest.setStartTime(startTime);
        searchSnapedObjectRequest.setEndTime(endTime);
        searchSnapedObjectRequest.setType(selectedChannels);

        ApiRequest<SearchSnapedObjectRequest> request = new ApiRequest<>();
        request.setData(searchSnapedObjectRequest);


        doShowLoading();

        // listDisposable is disposed so that an older search cannot replace pageCount with its own
        // total after this one starts.
        dispose(listDisposable);
        // A page still loading for the previous search must not move pageNo of this one.
        dispose(detailDisposable);
        dispose(loadDisposable);
        listDisposable = ApiFunction.searchSnapedObjects(Utils.getApp(), request, device.getApiLoginInfo())
                .subscribe(new ResultConsumer<ApiResponse<SearchSnapedObjectResponse>>() {
                               @Override
                               public void accept(ApiResponse<SearchSnapedObjectResponse> response) throws Exception {
                                   if (response.getData() != null && response.getData().getResult() != null &&
                                           response.getData().getResult() == IntelligenceConstants.AiOperationResult.AORT_SUCCESS.getValue()) {
                                       // 获取事件成功，获取事件列表
                                       SearchSnapedObjectResponse data = response.getData();
                                       pageCount = data.getCount();

                                       getSnapedObjByIndex(pageCount);
                                   } else {
                                       // A failed search dismisses loading before the error is
                                       // dispatched. If the first chErrorCode entry is
                                       // no_permission, the no-permission message is used instead
                                       // of the generic one.
                                       doDismissLoading();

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
     * Same paging as the face manager: at most 20 items from pageNo, and pageNo is moved forward
     * once the page's details have been fetched. Example: with pageCount 30 and pageNo 20, it asks
     * for 10 and pageNo becomes 30.
     */
    private void getSnapedObjByIndex(int count) {
        // A total of zero or less gives the no-data message without sending a request. loadMore
        // only calls this while pageCount exceeds pageNo.
        if (count > 0) {
            int startIndex = pageNo;
            count = pageCount - startIndex;

            if (count > 20) {
                count = 20;
            }
            pendingPageNo = startIndex + count;

            GetByIndexSnapedObjectRequest getByIndexSnapedObjectRequest = new GetByIndexSnapedObjectRequest();
            getByIndexSnapedObjectRequest.setCount(count);
            getByIndexSnapedObjectRequest.setEngine(BaseSearchSnapedFacesManager.SEARCH_ENGINE);
            getByIndexSnapedObjectRequest.setMsgId(null);
            getByIndexSnapedObjectRequest.setStartIndex(startIndex);
            // Summaries are asked for without background or object images. Only their uuids are
            // passed on to the detail step.
            getByIndexSnapedObjectRequest.setWithBackgroud(0);
            getByIndexSnapedObjectRequest.setWithObjectImage(0);
            getByIndexSnapedObjectRequest.setSimpleInfo(1);

            ApiRequest<GetByIndexSnapedObjectRequest> request = new ApiRequest<>();
            request.setData(getByIndexSnapedObjectRequest);

            // Both earlier page requests are disposed, so a slower older page cannot reach
            // getSnapedObjById, whose onComplete moves pageNo.
            dispose(detailDisposable);
            dispose(loadDisposable);
            detailDisposable = ApiFunction.getByIndexSnapedObjects(Utils.getApp(), request, device.getApiLoginInfo())
                    .subscribe(new ResultConsumer<ApiResponse<GetByIndexSnapedObjectResponse>>() {
                                   @Override
                                   public void accept(ApiResponse<GetByIndexSnapedObjectResponse> response) throws Exception {
                                       // A null data object or a non-success result dismisses
                                       // loading and reports an error, and pageNo is left
                                       // unchanged.
                                       if (response.getData() != null && response.getData().getResult() == IntelligenceConstants.AiOperationResult.AORT_SUCCESS.getValue()) {
                                           List<ApiSnapedObjInfoBean> apiSnapedObjInfoBeans = response.getData().getSnapedObjInfo();

                                           getSnapedObjById(apiSnapedObjInfoBeans);
                                       } else {
                                           doDismissLoading();
                                           dispatchError(StringHelper.getStringByResId(R.string.FACE_GROUP_GETCONFIG_ERROR));
                                       }
                                   }
                               }
                            , new ResultConsumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    Logger.e(TAG, "getSnapedObjByIndex err: %s", throwable.getMessage());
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
     * Fetches details one summary at a time. concatMap waits for each request to finish before
     * starting the next, so 20 summaries make 20 requests in order, and their answers keep that
     * order. Answers collect in snapedObjs, a list created fresh for each call, so a chain that is
     * disposed halfway cannot mix into the next page.
     */
    private void getSnapedObjById(List<ApiSnapedObjInfoBean> apiSnapedObjInfoBeans) {
        List<ApiSnapedObjInfoBean> snapedObjs = new ArrayList<>();
        // The earlier detail chain is disposed. The new Disposable is taken in onSubscribe,
        // because subscribing with an Observer returns nothing.
        dispose(loadDisposable);
        Observable.fromIterable(apiSnapedObjInfoBeans)
                .concatMap(new Function<ApiSnapedObjInfoBean, ObservableSource<GetByIdSnapedObjectRequest>>() {
                    @Override
                    public ObservableSource<GetByIdSnapedObjectRequest> apply(ApiSnapedObjInfoBean apiSnapedObjInfoBean) throws Exception {
                        List<String> uuids = new ArrayList<>();
                        uuids.add(apiSnapedObjInfoBean.getUuid());
                        GetByIdSnapedObjectRequest getByIdSnapedObjectRequest = new GetByIdSnapedObjectRequest();
                        getByIdSnapedObjectRequest.setUUIds(uuids);
                        getByIdSnapedObjectRequest.setEngine(BaseSearchSnapedFacesManager.SEARCH_ENGINE);
                        getByIdSnapedObjectRequest.setWithBackgroud(0);
                        getByIdSnapedObjectRequest.setWithObjectImage(1);
                        return Observable.just(getByIdSnapedObjectRequest);
                    }
                })
                .concatMap(new Function<GetByIdSnapedObjectRequest, ObservableSource<ApiResponse<GetByIdSnapedObjectResponse>>>() {
                    @Override
                    public ObservableSource<ApiResponse<GetByIdSnapedObjectResponse>> apply(GetByIdSnapedObjectRequest getByIdSnapedObjectRequest) throws Exception {
                        ApiRequest<GetByIdSnapedObjectRequest> request = new ApiRequest<>();
                        request.setData(getByIdSnapedObjectRequest);

                        return ApiFunction.getByIdSnapedObjects(Utils.getApp(), request, device.getApiLoginInfo());
                    }
                })
                .filter(new Predicate<ApiResponse<GetByIdSnapedObjectResponse>>() {
                    @Override
                    public boolean test(ApiResponse<GetByIdSnapedObjectResponse> getByIdSnapedObjectResponseApiResponse) throws Exception {
                        GetByIdSnapedObjectResponse getByIdSnapedObjectResponse = getByIdSnapedObjectResponseApiResponse.getData();
                        return getByIdSnapedObjectResponse != null && !CollectionUtils.isEmpty(getByIdSnapedObjectResponse.getSnapedObjInfo());
                    }
                })
                .concatMap(new Function<ApiResponse<GetByIdSnapedObjectResponse>, ObservableSource<List<ApiSnapedObjInfoBean>>>() {
                    @Override
                    public ObservableSource<List<ApiSnapedObjInfoBean>> apply(ApiResponse<GetByIdSnapedObjectResponse> response) throws Exception {
                        List<ApiSnapedObjInfoBean> bean = response.getData().getSnapedObjInfo();
                        return Observable.just(bean);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ApiSnapedObjInfoBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        loadDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull List<ApiSnapedObjInfoBean> apiSnapedObjInfoBeans) {
                        snapedObjs.addAll(apiSnapedObjInfoBeans);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // pageNo is not moved here, so loadMore asks for the same page again.
                        doDismissLoading();
                        dispatchError(StringHelper.getStringByResId(R.string.FACE_GROUP_GETCONFIG_ERROR));
                    }

                    @Override
                    public void onComplete() {
                        Logger.d(TAG, "onComplete apiSnapedObjInfoBeans.size(): " + snapedObjs.size());
                        // pageNo moves forward even when every response was filtered out. In that
                        // case the no-data message is dispatched and the next loadMore starts
                        // after this page. Example: pageCount 30 and pageNo 20 with ten empty
                        // answers leave pageNo at 30 and dispatch no result.
                        pageNo = pendingPageNo;
                        doDismissLoading();
                        if (!CollectionUtils.isEmpty(snapedObjs)) {
                            EventSearchResult.SearchResultData searchResultData = new EventSearchResult.SearchResultData();
                            searchResultData.setSnapedObjInfo(snapedObjs);
                            EventSearchResult eventSearchResult = new EventSearchResult();
                            eventSearchResult.setData(searchResultData);
                            // hasMore example: with pageCount 45, the first page leaves pageNo at
                            // 20, so hasMore is true. After the third page pageNo is 45, and
                            // hasMore is false.
                            eventSearchResult.setHasMore(pageCount > pageNo);
                            dispatchSearchResult(eventSearchResult);
                        } else {
                            dispatchError(StringHelper.getStringByResId(R.string.FACE_FACES_SEARCHADDEDFACES_NODATA));
                        }
                    }
                });
    }

    @Override
    public void setDetectType(List<Integer> items) {
        selectedChannels = items;
    }

    @Override
    public void setAlarmGroup(List<Integer> items) {

    }

    @Override
    public void loadMore() {
        if (pageCount > pageNo) {
            getSnapedObjByIndex(pageCount);
        }
    }
}
