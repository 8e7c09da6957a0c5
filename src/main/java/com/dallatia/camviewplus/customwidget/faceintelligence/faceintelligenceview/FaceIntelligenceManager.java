/*
 * Loads, toggles and saves the per-channel AI detection settings of a device channel (face,
 * human/vehicle, perimeter zone and line, left objects, people counting, heat map) through remote
 * JSON get/set requests. A caller first binds a channel with setRsChannel, which fixes the channel
 * number and whether the IPC or NVR bean variants are used. After that, query* fetches a bean on
 * an IO thread and caches it, set*Enable flips the chnSwitch of this channel's entry in the cached
 * bean, and save* sends the whole bean back. After most fetches the shared getParamIntInfo bean is
 * re-read, and its funSwitchDisplay bitmask, one bit per feature, answers the get*Enable calls; a
 * successful save updates that bit locally. Results are reported only through OnRequestCallback by
 * message type, while LoadInterface shows and hides a loading dialog around each request.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean.CrossCountInfo;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean.FaceInfoBean;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean.GoodsLostLegacyInfo;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean.HeatMapInfo;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean.ParamIntInfo;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean.PedestrianInfo;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean.PerimeterLineInfo;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean.PerimeterZoneInfo;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.GsonUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONObject;

import logging.Logger;

import io.reactivex.annotations.NonNull;

import functional.ResultConsumer;

/**
 * 人工智能设置管理类，人工智能设置数据的查询与保存
 */
public class FaceIntelligenceManager implements FaceIntelligenceInterface {
    private static final String TAG = "FaceIntelligenceManager";
    /**
     * Bit positions inside funSwitchDisplay of the current channel's ParamIntInfo entry.
     * checkFunAbility reads them and setParamInt writes them, so each must stay unique and below
     * 32. Heat map has no bit here; its state is read from its own bean.
     */
    private static final int BIT_PID = 0; // 参数位（周界入侵）bit0
    private static final int BIT_LCD = 1; // 参数位（绊线入侵）bit1
    private static final int BIT_SOD = 2; // 参数位（物品遗留）bit2
    private static final int BIT_HD = 3;  // 参数位（人车识别）bit3
    private static final int BIT_FD = 4;  // 参数位（人脸检测）bit4
    private static final int BIT_PCC = 5; // 参数位（人数统计）bit5
    /**
     * Both this and the request callback may be null; showLoading, dismissLoading, onSuccess and
     * onFailed each check before use.
     */
    private LoadInterface mLoadInterface;  // 加载UI
    private OnRequestCallback onRequestCallback;  // 请求回调
    /**
     * One disposable per kind of request. Starting a query-all, query or save disposes only the
     * pending one of the same kind, so a query and a save can be in flight side by side.
     */
    private Disposable queryAllDisposable, queryDisposable, saveDisposable;

    /**
     * Set by setRsChannel. The device behind it is the target of every remote get/set, so
     * setRsChannel must run before any query or save.
     */
    private RSChannel mChannel;
    /**
     * Key used by every get*Channel lookup to pick this channel's entry out of a bean's channel
     * list.
     */
    private int mChannelNo; // 通道号
    /**
     * Selects which bean family, IPC fields or NVR fields, a query fills and a save sends. The
     * goods-lost and heat-map beans are shared by both kinds.
     */
    private boolean isIPC;  // 是否是IPC通道

    // NVR通用字段
    private ParamIntInfo mParamIntInfo;  // 智能配置参数
    /**
     * Cached result of getParamIntChannel. queryAllStatus resets it to null when a fresh
     * ParamIntInfo arrives, so the lookup is repeated against the new data.
     */
    private ParamIntInfo.Channel mParamIntChannel;  // 当前通道智能参数
    private CrossCountInfo.NVRCrossCountInfo mCrossCountInfo;  // 人数统计
    private FaceInfoBean.NVRFaceInfoBean mFaceInfo; // 人脸检测
    private GoodsLostLegacyInfo mGoodsLostLegacyInfo; // 物品遗留
    private HeatMapInfo mHeatMapInfo; // 热度分析
    private PedestrianInfo.NVRPedestrianInfo mPedestrianInfo; // 人车识别
    private PerimeterLineInfo mPerimeterLineInfo;  // 绊线入侵
    private PerimeterZoneInfo.NVRPerimeterZoneInfo mPerimeterZoneInfo; // 周界入侵

    // IPC独有字段
    private CrossCountInfo.IPCCrossCountInfo mIPCCrossCountInfo;  // 人数统计
    private FaceInfoBean.IPCFaceInfoBean mIPCFaceInfo; // 人脸检测
    private PedestrianInfo.IPCPedestrianInfo mIPCPedestrianInfo; // 人车识别
    private PerimeterLineInfo.IPCPerimeterLineInfo mIPCPerimeterLineInfo;  // 绊线入侵
    private PerimeterZoneInfo.IPCPerimeterZoneInfo mIPCPerimeterZoneInfo; // 周界入侵


    /**
     * Either argument may be null; no request is started here.
     */
    public FaceIntelligenceManager(LoadInterface loadInterface, OnRequestCallback onRequestCallback) {
        this.mLoadInterface = loadInterface;
        this.onRequestCallback = onRequestCallback;
    }

    /**
     * 检查当前通道人脸检测数据是否为空
     */
    private boolean checkFaceInfoNull() {
        // These null checks decide between fetching from the device and reusing the cached bean in
        // query*, and they make save* report failure when nothing was loaded. Each check reads the
        // IPC or the NVR field according to isIPC.
        if (isIPC) {
            return mIPCFaceInfo == null ? true : false;
        } else {
            return mFaceInfo == null ? true : false;
        }
    }

    /**
     * 检查当前通道绊线入侵数据是否为空
     */
    private boolean checkLCDInfoNull() {
        if (isIPC) {
            return mIPCPerimeterLineInfo == null ? true : false;
        } else {
            return mPerimeterLineInfo == null ? true : false;
        }
    }

    /**
     * 检查当前通道周界入侵数据是否为空
     */
    private boolean checkPIDChannelInfoNull() {
        if (isIPC) {
            return mIPCPerimeterZoneInfo == null ? true : false;
        } else {
            return mPerimeterZoneInfo == null ? true : false;
        }
    }

    /**
     * 检查当前通道物品遗留数据是否为空
     */
    private boolean checkSODChannelInfoNull() {
        // Goods-lost data uses one bean for IPC and NVR, so isIPC plays no part here.
        return mGoodsLostLegacyInfo == null ? true : false;
    }

    /**
     * 检查当前通道人数统计数据是否为空
     */
    private boolean checkCrossChannelInfoNull() {
        if (isIPC) {
            return mIPCCrossCountInfo == null ? true : false;
        } else {
            return mCrossCountInfo == null ? true : false;
        }
    }

    /**
     * 检查当前通道人车识别数据是否为空
     */
    private boolean checkHumanInfoNull() {
        if (isIPC) {
            return mIPCPedestrianInfo == null ? true : false;
        } else {
            return mPedestrianInfo == null ? true : false;
        }
    }

    /**
     * 检查功能能力集
     *
     * @param bit 参数位
     */
    private boolean checkFunAbility(int bit) {
        // Tests one bit of funSwitchDisplay by shifting it down to bit 0 and masking with 1.
        // Example: 41 (binary 101001) with BIT_HD 3 gives 41 >> 3 = 5 and 5 & 1 = 1, so true; with
        // BIT_LCD 1 it gives 20 & 1 = 0, so false. With no ParamIntInfo entry for this channel,
        // every feature reads as off.
        if (getParamIntChannel() != null) {
            int faceIntelligence = (getParamIntChannel().getFunSwitchDisplay() >> (bit));
            faceIntelligence &= 1;
            return faceIntelligence == 1;
        }
        return false;
    }

    /**
     * 关闭loading弹框
     */
    private void dismissLoading() {
        if (mLoadInterface != null) {
            mLoadInterface.dismissLoading();
        }
    }

    /**
     * 关闭查询线程
     */
    private void disposeQuery() {
        // Nulling the field after dispose lets the next call see no pending query; a handle that
        // is already disposed is left as it is.
        if (queryDisposable != null && !queryDisposable.isDisposed()) {
            queryDisposable.dispose();
            queryDisposable = null;
        }
    }

    /**
     * 关闭查询所有线程
     */
    private void disposeQueryAll() {
        if (queryAllDisposable != null && !queryAllDisposable.isDisposed()) {
            queryAllDisposable.dispose();
            queryAllDisposable = null;
        }
    }

    /**
     * 关闭保存线程
     */
    private void disposeSave() {
        if (saveDisposable != null && !saveDisposable.isDisposed()) {
            saveDisposable.dispose();
            saveDisposable = null;
        }
    }

    /**
     * 获取当前通道人数统计
     */
    private CrossCountInfo.Channel<List<Integer>, List<Integer>> getCrossCountChannel() {
        CrossCountInfo.Channel<List<Integer>, List<Integer>> info = null;
        // Linear scan for the first non-null entry whose channel number equals mChannelNo; returns
        // null when none matches. It expects mCrossCountInfo, its data and its channel list to be
        // loaded, which setCCEnable checks before calling.
        List<CrossCountInfo.Channel<List<Integer>, List<Integer>>> channels = mCrossCountInfo.getData().getChannel();
        for (CrossCountInfo.Channel<List<Integer>, List<Integer>> channel : channels) {
            if (null != channel && channel.getChannel() == mChannelNo) {
                info = channel;
                break;
            }
        }
        return info;
    }

    /**
     * 获取当前通道人脸检测
     */
    private FaceInfoBean.ChannelInfo<List<Integer>, List<Integer>> getFaceChannel() {
        FaceInfoBean.ChannelInfo<List<Integer>, List<Integer>> info = null;
        // Same lookup over the NVR face bean. NVR entries are typed with List<Integer> parameters,
        // while the IPC variant in getIPCFaceChannel uses Integer.
        List<FaceInfoBean.ChannelInfo<List<Integer>, List<Integer>>> channels = mFaceInfo.getData().getChannel();
        for (FaceInfoBean.ChannelInfo<List<Integer>, List<Integer>> channel : channels) {
            if (null != channel && channel.getChannel() == mChannelNo) {
                info = channel;
                break;
            }
        }
        return info;
    }

    /**
     * 获取当前通道物品遗留
     */
    private GoodsLostLegacyInfo.Channel getGoodsLostChannel() {
        GoodsLostLegacyInfo.Channel info = null;
        // Returning null when this channel has no entry is what lets save skip the remote call for
        // setGoodsLostLegacyInfo and lets setParamInt leave the mask alone.
        List<GoodsLostLegacyInfo.Channel> channels = mGoodsLostLegacyInfo.getData().getChannel();
        for (GoodsLostLegacyInfo.Channel channel : channels) {
            if (null != channel && channel.getChannel() == mChannelNo) {
                info = channel;
                break;
            }
        }
        return info;
    }

    /**
     * 获取当前通道热度分析
     */
    private HeatMapInfo.Channel getHeatMapChannel() {
        HeatMapInfo.Channel infos = null;
        // getHeatMapEnable and setHeatMapEnable check the bean, its data and its list before
        // calling this.
        List<HeatMapInfo.Channel> list = mHeatMapInfo.getData().getChannel();
        for (HeatMapInfo.Channel channel : list) {
            if (null != channel && channel.getChannel() == mChannelNo) {
                infos = channel;
                break;
            }
        }
        return infos;
    }

    /**
     * 获取当前通道人车识别
     */
    private PedestrianInfo.Channel<List<Integer>, List<Integer>> getHumanChannel() {
        PedestrianInfo.Channel<List<Integer>, List<Integer>> info = null;
        List<PedestrianInfo.Channel<List<Integer>, List<Integer>>> channels = mPedestrianInfo.getData().getChannel();
        for (PedestrianInfo.Channel<List<Integer>, List<Integer>> channel : channels) {
            if (null != channel && channel.getChannel() == mChannelNo) {
                info = channel;
                break;
            }
        }
        return info;
    }

    /**
     * 获取当前IPC通道人数统计
     */
    private CrossCountInfo.Channel<Integer, List<Integer>> getIPCCrossCountChannel() {
        CrossCountInfo.Channel<Integer, List<Integer>> info = null;
        // IPC counterpart of getCrossCountChannel, reading mIPCCrossCountInfo; it has the same
        // first-match rule and the same loaded-data precondition.
        List<CrossCountInfo.Channel<Integer, List<Integer>>> channels = mIPCCrossCountInfo.getData().getChannel();
        for (CrossCountInfo.Channel<Integer, List<Integer>> channel : channels) {
            if (null != channel && channel.getChannel() == mChannelNo) {
                info = channel;
                break;
            }
        }
        return info;
    }

    /**
     * 获取当前IPC通道人脸检测
     */
    private FaceInfoBean.ChannelInfo<Integer, Integer> getIPCFaceChannel() {
        FaceInfoBean.ChannelInfo<Integer, Integer> info = null;
        List<FaceInfoBean.ChannelInfo<Integer, Integer>> channels = mIPCFaceInfo.getData().getChannel();
        for (FaceInfoBean.ChannelInfo<Integer, Integer> channel : channels) {
            if (null != channel && channel.getChannel() == mChannelNo) {
                info = channel;
                break;
            }
        }
        return info;
    }

    /**
     * 获取当前IPC通道人车识别
     */
    private PedestrianInfo.Channel<Integer, List<Integer>> getIPCHumanChannel() {
        PedestrianInfo.Channel<Integer, List<Integer>> info = null;
        List<PedestrianInfo.Channel<Integer, List<Integer>>> channels = mIPCPedestrianInfo.getData().getChannel();
        for (PedestrianInfo.Channel<Integer, List<Integer>> channel : channels) {
            if (null != channel && channel.getChannel() == mChannelNo) {
                info = channel;
                break;
            }
        }
        return info;
    }

    /**
     * 获取当前IPC通道绊线入侵
     */
    private PerimeterLineInfo.IPCPerimeterLineInfo.Channel getIPCPerimeterLineChannel() {
        PerimeterLineInfo.IPCPerimeterLineInfo.Channel info = null;
        List<PerimeterLineInfo.IPCPerimeterLineInfo.Channel> channels = mIPCPerimeterLineInfo.getData().getChannel();
        for (PerimeterLineInfo.IPCPerimeterLineInfo.Channel channel : channels) {
            if (null != channel && channel.getChannel() == mChannelNo) {
                info = channel;
                break;
            }
        }
        return info;
    }

    /**
     * 获取当前IPC通道周界入侵
     */
    private PerimeterZoneInfo.Channel<Integer, Integer> getIPCPerimeterZoneChannel() {
        PerimeterZoneInfo.Channel<Integer, Integer> info = null;
        // The <Integer, Integer> entry found here is read by setParamInt as a raw
        // PerimeterZoneInfo.Channel, the same way as the NVR entry.
        List<PerimeterZoneInfo.Channel<Integer, Integer>> channels = mIPCPerimeterZoneInfo.getData().getChannel();
        for (PerimeterZoneInfo.Channel<Integer, Integer> channel : channels) {
            if (null != channel && channel.getChannel() == mChannelNo) {
                info = channel;
                break;
            }
        }
        return info;
    }

    /**
     * 获取当前通道的智能配置参数
     */
    private ParamIntInfo.Channel getParamIntChannel() {
        // Resolved lazily and cached in mParamIntChannel, and only when nothing is cached yet and
        // ParamIntInfo with data is loaded. The loop has no break, so if several entries share
        // mChannelNo the last one is kept. Because setParamInt writes to the returned object, its
        // changes land inside mParamIntInfo itself.
        if (mParamIntChannel == null && mParamIntInfo != null && mParamIntInfo.getData() != null) {
            ParamIntInfo.DataBean data = mParamIntInfo.getData();
            List<ParamIntInfo.Channel> channels = data.getChannel();
            for (ParamIntInfo.Channel channel : channels) {
                if (null != channel && channel.getChannel() == mChannelNo) {
                    mParamIntChannel = channel;
                }
            }
        }
        return mParamIntChannel;
    }

    /**
     * 获取当前通道绊线入侵
     */
    private PerimeterLineInfo.Channel getPerimeterLineChannel() {
        PerimeterLineInfo.Channel info = null;
        // NVR line lookup. setLCDEnable checks the bean chain before calling it, and setParamInt
        // calls it after a line save.
        List<PerimeterLineInfo.Channel> channels = mPerimeterLineInfo.getData().getChannel();
        for (PerimeterLineInfo.Channel channel : channels) {
            if (null != channel && channel.getChannel() == mChannelNo) {
                info = channel;
                break;
            }
        }
        return info;
    }

    /**
     * 获取当前通道周界入侵
     */
    private PerimeterZoneInfo.Channel<List<Integer>, List<Integer>> getPerimeterZoneChannel() {
        PerimeterZoneInfo.Channel<List<Integer>, List<Integer>> info = null;
        // NVR zone lookup. It returns the first match for mChannelNo, or null.
        List<PerimeterZoneInfo.Channel<List<Integer>, List<Integer>>> channels = mPerimeterZoneInfo.getData().getChannel();
        for (PerimeterZoneInfo.Channel<List<Integer>, List<Integer>> channel : channels) {
            if (null != channel && channel.getChannel() == mChannelNo) {
                info = channel;
                break;
            }
        }
        return info;
    }

    /**
     * msgType tells the single callback which request finished: get* names for queries, set* names
     * for saves, and getParamIntInfo for the status refresh.
     */
    private void onFailed(String msgType) {
        if (onRequestCallback != null) {
            onRequestCallback.onFailed(msgType);
        }
    }

    private void onSuccess(String msgType) {
        if (onRequestCallback != null) {
            onRequestCallback.onSuccess(msgType);
        }
    }

    /**
     * 查询所有的参数是否开启
     */
    private void queryAllStatus() {
        // Cancels a status refresh that is still running, then re-reads getParamIntInfo, the
        // bitmask source for every get*Enable check except heat map.
        disposeQueryAll();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                // The request body is {"msgType":"getParamIntInfo","data":{"AiParam":""}}. A
                // result of exactly "err" is treated as failure, and any other string is handed to
                // onNext for parsing.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("AiParam", "");

                JSONObject jsonAll = new JSONObject();
                jsonAll.put("msgType", "getParamIntInfo");
                jsonAll.put("data", jsonObject);
                String result = RSRemoteSetting.getParameter(mChannel.getmDevice(), 429, 900, jsonAll);
                Logger.debug(TAG, "query all status: " + result);
                if ("err".equals(result)) {
                    emitter.onError(new Throwable("get param err"));
                } else {
                    emitter.onNext(result);
                    emitter.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ResultConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // subscribe(Observer) returns nothing, so the disposable is captured here
                        // in doOnSubscribe to let disposeQueryAll cancel it. The loading dialog is
                        // shown at the same moment.
                        queryAllDisposable = disposable;
                        showLoading();
                    }
                })
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onComplete() {
                        // Loading is hidden on complete or on error; by then onNext has already
                        // reported success.
                        dismissLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        dismissLoading();
                        onFailed("getParamIntInfo");
                    }

                    @Override
                    public void onNext(@NonNull String result) {
                        // The cached channel entry is cleared before the bean is replaced; without
                        // this step getParamIntChannel would keep returning the entry from the old
                        // data.
                        mParamIntChannel = null;
                        mParamIntInfo = GsonUtils.fromJson(result, ParamIntInfo.class);
                        onSuccess("getParamIntInfo");
                    }
                });
    }

    /**
     * 查询数据
     *
     * @param msgType 查询的字段类型
     */
    private void queryParam(final String msgType) {
        // Cancels the previous single query first, so only the latest get* request delivers a
        // result. The chosen bean is then fetched and stored on the IO thread, and true or false
        // is emitted to the main thread.
        disposeQuery();
        queryDisposable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                Boolean isSuccess;
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("AiParam", "");

                JSONObject jsonAll = new JSONObject();
                jsonAll.put("msgType", msgType);
                jsonAll.put("data", jsonObject);
                String result = RSRemoteSetting.getParameter(mChannel.getmDevice(), 429, 900, jsonAll);
                Logger.debug(TAG, "query result：" + result);
                if ("err".equals(result)) {
                    isSuccess = false;
                } else {
                    // Each get* type maps to its own field, chosen by isIPC where both variants
                    // exist. An unrecognised msgType stores nothing but is still reported as
                    // success. An exception from the request or from Gson parsing goes to the
                    // error consumer below.
                    if ("getFaceInfo".equals(msgType)) {
                        if (isIPC) {
                            mIPCFaceInfo = GsonUtils.fromJson(result, FaceInfoBean.IPCFaceInfoBean.class);
                        } else {
                            mFaceInfo = GsonUtils.fromJson(result, FaceInfoBean.NVRFaceInfoBean.class);
                        }
                    } else if ("getPedestrianInfo".equals(msgType)) {
                        if (isIPC) {
                            mIPCPedestrianInfo = GsonUtils.fromJson(result, PedestrianInfo.IPCPedestrianInfo.class);
                        } else {
                            mPedestrianInfo = GsonUtils.fromJson(result, PedestrianInfo.NVRPedestrianInfo.class);
                        }
                    } else if ("getPerimeterZoneInfo".equals(msgType)) {
                        if (isIPC) {
                            mIPCPerimeterZoneInfo = GsonUtils.fromJson(result, PerimeterZoneInfo.IPCPerimeterZoneInfo.class);
                        } else {
                            mPerimeterZoneInfo = GsonUtils.fromJson(result, PerimeterZoneInfo.NVRPerimeterZoneInfo.class);
                        }
                    } else if ("getPerimeterLineInfo".equals(msgType)) {
                        if (isIPC) {
                            mIPCPerimeterLineInfo = GsonUtils.fromJson(result, PerimeterLineInfo.IPCPerimeterLineInfo.class);
                        } else {
                            mPerimeterLineInfo = GsonUtils.fromJson(result, PerimeterLineInfo.class);
                        }
                    } else if ("getGoodsLostLegacyInfo".equals(msgType)) {
                        mGoodsLostLegacyInfo = GsonUtils.fromJson(result, GoodsLostLegacyInfo.class);
                    } else if ("getCrossCountInfo".equals(msgType)) {
                        if (isIPC) {
                            mIPCCrossCountInfo = GsonUtils.fromJson(result, CrossCountInfo.IPCCrossCountInfo.class);
                        } else {
                            mCrossCountInfo = GsonUtils.fromJson(result, CrossCountInfo.NVRCrossCountInfo.class);
                        }
                    } else if ("getHeatMapInfo".equals(msgType)) {
                        mHeatMapInfo = GsonUtils.fromJson(result, HeatMapInfo.class);
                    } else if ("getParamIntInfo".equals(msgType)) {
                        // Storing a new ParamIntInfo here does not reset mParamIntChannel; the
                        // queryAllStatus started on success clears it when that refresh arrives.
                        mParamIntInfo = GsonUtils.fromJson(result, ParamIntInfo.class);
                    }
                    isSuccess = true;
                }
                emitter.onNext(isSuccess);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ResultConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // On success, loading stays visible while the follow-up queryAllStatus or
                        // queryLCD shows it again and hides it when it ends. Only heat-map results
                        // and failures hide it in this consumer.
                        showLoading();
                    }
                })
                .subscribe(new ResultConsumer<Boolean>() {
                               @Override
                               public void accept(Boolean aBoolean) throws Exception {
                                   // Most successful types trigger a status refresh so that
                                   // get*Enable reflect the device. Heat map skips the refresh
                                   // because its state is read from its own bean. onSuccess fires
                                   // at once, before any follow-up request finishes.
                                   if (aBoolean) {
                                       if ("getPerimeterZoneInfo".equals(msgType)) {
                                           // queryLCD() only issues a request when line data is
                                           // still null. If it is already cached, the status bits
                                           // are refreshed by queryAllStatus() instead.
                                           if (checkLCDInfoNull()) {
                                               queryLCD();
                                           } else {
                                               queryAllStatus();
                                           }
                                       } else if (!"getHeatMapInfo".equals(msgType)) {
                                           queryAllStatus();
                                       } else {
                                           dismissLoading();
                                       }
                                       onSuccess(msgType);
                                   } else {
                                       dismissLoading();
                                       onFailed(msgType);
                                   }
                               }
                           }, new ResultConsumer<Throwable>() {
                               @Override
                               public void accept(Throwable e) throws Exception {
                                   // Failures during the request or during JSON parsing are logged
                                   // with the message type and then handled like an "err" result.
                                   Logger.error(TAG, e, "query %s", msgType);
                                   dismissLoading();
                                   onFailed(msgType);
                               }
                           }
                );
    }

    /**
     * 保存当前配置字段
     *
     * @param msgType 保存的字段类型
     */
    private void save(final String msgType) {
        // Cancels a pending save, stamps msgType into the cached bean for the chosen feature and
        // device kind, and sends the whole bean as JSON.
        disposeSave();
        Logger.debug(TAG, "save msgType: " + msgType);
        saveDisposable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                String json = "";
                if ("setFaceInfo".equals(msgType)) {
                    if (isIPC) {
                        // setMsgType changes the cached bean itself, so its msgType stays the set*
                        // name until a new query replaces the bean.
                        mIPCFaceInfo.setMsgType(msgType);
                        json = GsonUtils.toJson(mIPCFaceInfo);
                    } else {
                        mFaceInfo.setMsgType(msgType);
                        json = GsonUtils.toJson(mFaceInfo);
                    }
                } else if ("setPedestrianInfo".equals(msgType)) {
                    if (isIPC) {
                        mIPCPedestrianInfo.setMsgType(msgType);
                        json = GsonUtils.toJson(mIPCPedestrianInfo);
                    } else {
                        mPedestrianInfo.setMsgType(msgType);
                        json = GsonUtils.toJson(mPedestrianInfo);
                    }
                } else if ("setPerimeterZoneInfo".equals(msgType)) {
                    if (isIPC) {
                        mIPCPerimeterZoneInfo.setMsgType(msgType);
                        json = GsonUtils.toJson(mIPCPerimeterZoneInfo);
                    } else {
                        mPerimeterZoneInfo.setMsgType(msgType);
                        json = GsonUtils.toJson(mPerimeterZoneInfo);
                    }
                } else if ("setPerimeterLineInfo".equals(msgType)) {
                    if (isIPC) {
                        mIPCPerimeterLineInfo.setMsgType(msgType);
                        json = GsonUtils.toJson(mIPCPerimeterLineInfo);
                    } else {
                        mPerimeterLineInfo.setMsgType(msgType);
                        json = GsonUtils.toJson(mPerimeterLineInfo);
                    }
                } else if ("setGoodsLostLegacyInfo".equals(msgType)) {
                    // If this channel has no goods-lost entry, nothing is sent and true is
                    // emitted, so the caller sees success. setParamInt then returns early for the
                    // same reason.
                    if (getGoodsLostChannel() == null) {
                        emitter.onNext(true);
                        return;
                    }
                    mGoodsLostLegacyInfo.setMsgType(msgType);
                    json = GsonUtils.toJson(mGoodsLostLegacyInfo);
                } else if ("setCrossCountInfo".equals(msgType)) {
                    if (isIPC) {
                        mIPCCrossCountInfo.setMsgType(msgType);
                        json = GsonUtils.toJson(mIPCCrossCountInfo);
                    } else {
                        mCrossCountInfo.setMsgType(msgType);
                        json = GsonUtils.toJson(mCrossCountInfo);
                    }
                } else if ("setHeatMapInfo".equals(msgType)) {
                    mHeatMapInfo.setMsgType(msgType);
                    json = GsonUtils.toJson(mHeatMapInfo);
                }
                Logger.debug(TAG, "save data：" + json);
                RSDefine.RSErrorCode result = RSRemoteSetting.setParameter(mChannel.getmDevice(), 429, 2000, json);
                Logger.debug(TAG, "save result：" + result);
                // Only rs_success counts as saved; any other error code emits false and leads to
                // onFailed.
                if (RSDefine.RSErrorCode.rs_success == result) {
                    emitter.onNext(true);
                } else {
                    emitter.onNext(false);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ResultConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                })
                .subscribe(new ResultConsumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // On a confirmed save, the local funSwitchDisplay bit is updated to match
                        // the saved chnSwitch, so get*Enable reflect the change without another
                        // query.
                        dismissLoading();
                        if (aBoolean) {
                            setParamInt(msgType);
                            // setPIDEnable also flips the line switch, so a saved perimeter zone
                            // is followed by saving the line data. saveLCD reports its own
                            // setPerimeterLineInfo result through the callback.
                            if ("setPerimeterZoneInfo".equals(msgType)) {
                                saveLCD();
                            }
                            onSuccess(msgType);
                        } else {
                            onFailed(msgType);
                        }
                    }
                }, new ResultConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        Logger.error(TAG, e, "save %s", msgType);
                        dismissLoading();
                        onFailed(msgType);
                    }
                });
    }

    /**
     * 将对应的位置1
     */
    private int setIndexOpen(int value, int index) {
        // Example: value 0 with index BIT_FD 4 gives 0 | 16 = 16.
        return value | (1 << index);
    }

    /**
     * 将对应的位置0
     */
    private int setIndexZero(int value, int index) {
        // Example: value 63 (binary 111111) with index 4 gives 63 & ~16 = 47 (binary 101111);
        // every other bit is untouched.
        return value & (~(1 << index));
    }

    /**
     * 设置智能配置参数
     *
     * @param msgType 保存的字段类型
     */
    private void setParamInt(String msgType) {
        int index;
        int chnSwitch;
        // Nothing is updated if getParamIntChannel() is null, i.e. the param-int info has not
        // been loaded.
        if (getParamIntChannel() == null) {
            // Save still reports its result to the callback in this case; only the local bit
            // update is skipped.
            return;
        }
        // Works on a copy of the mask, and the result is written back to the cached channel entry
        // at the end.
        int funSwitchDisplay = getParamIntChannel().getFunSwitchDisplay();

        if (msgType.equals("setFaceInfo")) {
            // A chnSwitch of exactly 1 sets the feature's bit, and any other value clears it. Each
            // branch reads chnSwitch from this channel's entry in the bean that was just saved.
            FaceInfoBean.ChannelInfo channelFace = isIPC ? getIPCFaceChannel() : getFaceChannel();
            chnSwitch = channelFace.getChnSwitch();
            index = BIT_FD;
            if (chnSwitch != 1) {
                funSwitchDisplay = setIndexZero(funSwitchDisplay, index);
            } else {
                funSwitchDisplay = setIndexOpen(funSwitchDisplay, index);
            }
        } else if (msgType.equals("setPedestrianInfo")) {
            PedestrianInfo.Channel channelHumanInfo = isIPC ? getIPCHumanChannel() : getHumanChannel();
            chnSwitch = channelHumanInfo.getChnSwitch();
            index = BIT_HD;
            if (chnSwitch != 1) {
                funSwitchDisplay = setIndexZero(funSwitchDisplay, index);
            } else {
                funSwitchDisplay = setIndexOpen(funSwitchDisplay, index);
            }
        } else if (msgType.equals("setPerimeterZoneInfo")) {
            PerimeterZoneInfo.Channel perimeterZoneInfo = isIPC ? getIPCPerimeterZoneChannel() : getPerimeterZoneChannel();
            chnSwitch = perimeterZoneInfo.getChnSwitch();
            index = BIT_PID;
            if (chnSwitch != 1) {
                funSwitchDisplay = setIndexZero(funSwitchDisplay, index);
            } else {
                funSwitchDisplay = setIndexOpen(funSwitchDisplay, index);
            }
        } else if (msgType.equals("setGoodsLostLegacyInfo")) {
            // Goods-lost is the only branch here that checks for a missing entry, which matches
            // the skip in save.
            if (getGoodsLostChannel() == null) {
                return;
            }
            chnSwitch = getGoodsLostChannel().getChnSwitch();
            index = BIT_SOD;
            if (chnSwitch != 1) {
                funSwitchDisplay = setIndexZero(funSwitchDisplay, index);
            } else {
                funSwitchDisplay = setIndexOpen(funSwitchDisplay, index);
            }
        } else if (msgType.equals("setCrossCountInfo")) {
            CrossCountInfo.Channel channelCrossCount = isIPC ? getIPCCrossCountChannel() : getCrossCountChannel();
            chnSwitch = channelCrossCount.getChnSwitch();
            index = BIT_PCC;
            if (chnSwitch != 1) {
                funSwitchDisplay = setIndexZero(funSwitchDisplay, index);
            } else {
                funSwitchDisplay = setIndexOpen(funSwitchDisplay, index);
            }
        } else if (msgType.equals("setPerimeterLineInfo")) {
            if (isIPC) {
                chnSwitch = getIPCPerimeterLineChannel().getChnSwitch();
            } else {
                chnSwitch = getPerimeterLineChannel().getChnSwitch();
            }
            index = BIT_LCD;
            if (chnSwitch != 1) {
                funSwitchDisplay = setIndexZero(funSwitchDisplay, index);
            } else {
                funSwitchDisplay = setIndexOpen(funSwitchDisplay, index);
            }
        }
        // For a msgType with no branch, such as setHeatMapInfo, the mask is written back
        // unchanged.
        getParamIntChannel().setFunSwitchDisplay(funSwitchDisplay);
    }

    /**
     * 显示loading弹窗
     */
    private void showLoading() {
        if (mLoadInterface != null) {
            mLoadInterface.showLoading();
        }
    }

    @Override
    public void clear() {
        // The cached channel entry is dropped along with the beans so the next status read
        // resolves it again. With the beans null, each query* that checks the cache fetches from
        // the device.
        mParamIntChannel = null;

        mParamIntInfo = null;
        mPedestrianInfo = null;
        mIPCPedestrianInfo = null;
        mPerimeterZoneInfo = null;
        mIPCPerimeterZoneInfo = null;
        mPerimeterLineInfo = null;
        mIPCPerimeterLineInfo = null;
        mGoodsLostLegacyInfo = null;
        mFaceInfo = null;
        mIPCFaceInfo = null;
        mHeatMapInfo = null;
        mIPCCrossCountInfo = null;
        mCrossCountInfo = null;
        // Pending requests are cancelled so their results are no longer delivered to the
        // observers.
        disposeQuery();
        disposeSave();
        disposeQueryAll();
    }

    @Override
    public boolean getCCEnable() {
        return checkFunAbility(BIT_PCC);
    }

    @Override
    public boolean getFaceEnable() {
        return checkFunAbility(BIT_FD);
    }

    @Override
    public boolean getHeatMapEnable() {
        // Unlike the other features, heat-map state comes from the cached heat-map bean's
        // chnSwitch, not from the funSwitchDisplay mask. It reads false until that bean is loaded
        // and has an entry for this channel.
        if (mHeatMapInfo == null || mHeatMapInfo.getData() == null || mHeatMapInfo.getData().getChannel() == null) {
            return false;
        }
        if (getHeatMapChannel() == null) {
            return false;
        }
        int chnSwitch = getHeatMapChannel().getChnSwitch();
        return (chnSwitch == 1) ? true : false;
    }

    @Override
    public boolean getHumanVehicleEnable() {
        return checkFunAbility(BIT_HD);
    }

    @Override
    public boolean getLCDEnable() {
        return checkFunAbility(BIT_LCD);
    }

    @Override
    public boolean getPIDEnable() {
        // Perimeter intrusion reads as on when either its own bit or the line-crossing bit is set,
        // matching setPIDEnable, which switches both.
        return checkFunAbility(BIT_PID) || getLCDEnable();
    }

    @Override
    public boolean getSODEnable() {
        return checkFunAbility(BIT_SOD);
    }

    /**
     * 是否需要检查功能开关
     */
    @Override
    public boolean isNeedCheckRule() {
        return true;
    }

    @Override
    public String queryCC() {
        // A cached bean is reused and only the status bits are refreshed; a new fetch happens only
        // while nothing is loaded, for example after clear. Results come through the callback, and
        // the return value is null on both paths.
        if (checkCrossChannelInfoNull()) {
            queryParam("getCrossCountInfo");
        } else {
            queryAllStatus();
        }
        return null;
    }

    @Override
    public String queryFaceInfo() {
        if (checkFaceInfoNull()) {
            queryParam("getFaceInfo");
        } else {
            queryAllStatus();
        }
        return null;
    }

    @Override
    public String queryHeatMap() {
        // Heat map is fetched every time, with no cache check and no status refresh afterwards.
        queryParam("getHeatMapInfo");
        return null;
    }

    @Override
    public String queryHumanVehicle() {
        if (checkHumanInfoNull()) {
            queryParam("getPedestrianInfo");
        } else {
            queryAllStatus();
        }
        return null;
    }

    @Override
    public String queryLCD() {
        // Fetches only when line data is missing; with data already cached, nothing is requested
        // and no callback fires.
        if (checkLCDInfoNull()) {
            queryParam("getPerimeterLineInfo");
        }
        return null;
    }

    @Override
    public String queryPID() {
        // A zone fetch also pulls line data when it is missing (see queryParam), since PID on/off
        // covers both.
        if (checkPIDChannelInfoNull()) {
            queryParam("getPerimeterZoneInfo");
        } else {
            queryAllStatus();
        }
        return null;
    }

    // 查询智能配置参数信息
    public void queryParamIntInfo() {
        // There is no cache check here either. On success queryParam follows with queryAllStatus,
        // which requests the same data again and resets the cached channel entry.
        queryParam("getParamIntInfo");
    }

    @Override
    public String querySOD() {
        if (checkSODChannelInfoNull()) {
            queryParam("getGoodsLostLegacyInfo");
        } else {
            queryAllStatus();
        }
        return null;
    }

    @Override
    public boolean saveCC() {
        // Reports onFailed at once when nothing was loaded to send. Otherwise the outcome arrives
        // later through the callback, and the returned false does not reflect it.
        if (checkCrossChannelInfoNull()) {
            onFailed("setCrossCountInfo");
            return false;
        }
        save("setCrossCountInfo");
        return false;
    }

    @Override
    public boolean saveFaceInfo() {
        if (checkFaceInfoNull()) {
            onFailed("setFaceInfo");
            return false;
        }
        save("setFaceInfo");
        return false;
    }

    @Override
    public boolean saveHeatMap() {
        // Heat map has one bean for both device kinds, so the null check is written inline.
        if (mHeatMapInfo == null) {
            onFailed("setHeatMapInfo");
            return false;
        }
        save("setHeatMapInfo");
        return false;
    }

    @Override
    public boolean saveHumanVehicle() {
        if (checkHumanInfoNull()) {
            onFailed("setPedestrianInfo");
            return false;
        }
        save("setPedestrianInfo");
        return false;
    }

    @Override
    public boolean saveLCD() {
        // Also reached from save once a zone save succeeds; in that path, missing line data shows
        // up as a setPerimeterLineInfo failure.
        if (checkLCDInfoNull()) {
            onFailed("setPerimeterLineInfo");
            return false;
        }
        save("setPerimeterLineInfo");
        return false;
    }

    @Override
    public boolean savePID() {
        if (checkPIDChannelInfoNull()) {
            onFailed("setPerimeterZoneInfo");
            return false;
        }
        save("setPerimeterZoneInfo");
        return false;
    }

    @Override
    public boolean saveSOD() {
        if (checkSODChannelInfoNull()) {
            onFailed("setGoodsLostLegacyInfo");
            return false;
        }
        save("setGoodsLostLegacyInfo");
        return false;
    }

    @Override
    public void setCCEnable(boolean switchChecked) {
        // Changes only the cached bean, and nothing reaches the device until saveCC. Returns
        // silently when the bean, its data, its list or this channel's entry is missing.
        if (isIPC) {
            if (mIPCCrossCountInfo == null || mIPCCrossCountInfo.getData() == null || mIPCCrossCountInfo.getData().getChannel() == null) {
                return;
            }
            if (getIPCCrossCountChannel() == null) {
                return;
            }
            getIPCCrossCountChannel().setChnSwitch(switchChecked ? 1 : 0);
        } else {
            if (mCrossCountInfo == null || mCrossCountInfo.getData() == null || mCrossCountInfo.getData().getChannel() == null) {
                return;
            }
            if (getCrossCountChannel() == null) {
                return;
            }
            getCrossCountChannel().setChnSwitch(switchChecked ? 1 : 0);
        }
    }

    @Override
    public void setFaceEnable(boolean switchChecked) {
        // Same guard chain as setCCEnable, applied to the face bean of the current device kind.
        if (isIPC) {
            if (mIPCFaceInfo == null || mIPCFaceInfo.getData() == null || mIPCFaceInfo.getData().getChannel() == null) {
                return;
            }
            if (getIPCFaceChannel() == null) {
                return;
            }
            getIPCFaceChannel().setChnSwitch(switchChecked ? 1 : 0);
        } else {
            if (mFaceInfo == null || mFaceInfo.getData() == null || mFaceInfo.getData().getChannel() == null) {
                return;
            }
            if (getFaceChannel() == null) {
                return;
            }
            getFaceChannel().setChnSwitch(switchChecked ? 1 : 0);
        }
    }

    @Override
    public void setHeatMapEnable(boolean switchChecked) {
        // Heat map has no IPC variant, so one guard chain covers both device kinds.
        if (mHeatMapInfo == null || mHeatMapInfo.getData() == null || mHeatMapInfo.getData().getChannel() == null) {
            return;
        }
        if (getHeatMapChannel() == null) {
            return;
        }
        getHeatMapChannel().setChnSwitch(switchChecked ? 1 : 0);
    }

    @Override
    public void setHumanVehicleEnable(boolean switchChecked) {
        if (isIPC) {
            if (mIPCPedestrianInfo == null || mIPCPedestrianInfo.getData() == null || mIPCPedestrianInfo.getData().getChannel() == null) {
                return;
            }
            if (getIPCHumanChannel() == null) {
                return;
            }
            getIPCHumanChannel().setChnSwitch(switchChecked ? 1 : 0);
        } else {
            if (mPedestrianInfo == null || mPedestrianInfo.getData() == null || mPedestrianInfo.getData().getChannel() == null) {
                return;
            }
            if (getHumanChannel() == null) {
                return;
            }
            getHumanChannel().setChnSwitch(switchChecked ? 1 : 0);
        }
    }

    @Override
    public void setLCDEnable(boolean switchChecked) {
        if (isIPC) {
            // The four conditions are checked in order, so the channel lookup runs only once the
            // bean, its data and its list exist.
            if (mIPCPerimeterLineInfo == null || mIPCPerimeterLineInfo.getData() == null || mIPCPerimeterLineInfo.getData().getChannel() == null || getIPCPerimeterLineChannel() == null) {
                return;
            }
            getIPCPerimeterLineChannel().setChnSwitch(switchChecked ? 1 : 0);
        } else {
            if (mPerimeterLineInfo == null || mPerimeterLineInfo.getData() == null || mPerimeterLineInfo.getData().getChannel() == null || getPerimeterLineChannel() == null) {
                return;
            }
            getPerimeterLineChannel().setChnSwitch(switchChecked ? 1 : 0);
        }
    }

    @Override
    public void setPIDEnable(boolean switchChecked) {
        if (isIPC) {
            // The zone switch changes only when zone data is loaded, but the line switch below is
            // set either way, keeping both in step for getPIDEnable and the chained save.
            if (mIPCPerimeterZoneInfo != null && mIPCPerimeterZoneInfo.getData() != null && mIPCPerimeterZoneInfo.getData().getChannel() != null && getIPCPerimeterZoneChannel() != null) {
                getIPCPerimeterZoneChannel().setChnSwitch(switchChecked ? 1 : 0);
            }
        } else {
            if (mPerimeterZoneInfo != null && mPerimeterZoneInfo.getData() != null && mPerimeterZoneInfo.getData().getChannel() != null && getPerimeterZoneChannel() != null) {
                getPerimeterZoneChannel().setChnSwitch(switchChecked ? 1 : 0);
            }
        }
        setLCDEnable(switchChecked);
    }

    @Override
    public void setRsChannel(RSChannel aRsChannel) {
        // Must be called before any query or save. It does not touch mParamIntChannel or the
        // cached beans; clear resets those.
        mChannel = aRsChannel;
        // 通道号
        mChannelNo = aRsChannel.getModel().getChannelNO();
        // 是否为IPC
        isIPC = aRsChannel.getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC;
    }

    @Override
    public void setSODEnable(boolean switchChecked) {
        // Goods-lost uses one bean for both device kinds, so isIPC is not consulted.
        if (mGoodsLostLegacyInfo == null || mGoodsLostLegacyInfo.getData() == null || mGoodsLostLegacyInfo.getData().getChannel() == null || getGoodsLostChannel() == null) {
            return;
        }
        getGoodsLostChannel().setChnSwitch(switchChecked ? 1 : 0);
    }
}
