package com.dallatia.camviewplus.remotesetting.nat.sub.ai.event;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RvCheckItem;

import java.util.List;

import result.EventSearchResult;

/**
 * 事件搜索结果的回调
 */
public interface EventResultCallback {

    /**
     * 分组获取成功的回调
     */
    void onGroupCallback(RvCheckItem groupItem, List<String> channels);

    /**
     * 搜索事件列表成功的回调
     */
    void onEventCallback(EventSearchResult result);

    /**
     * 预备操作失败，显示失败信息
     */
    void onFailed(String msg);

    /**
     * 显示加载中 ui，失败信息使用 onFailed
     */
    void showLoading();

    /**
     * 关闭加载中 ui
     */
    void dismissLoading();
}
