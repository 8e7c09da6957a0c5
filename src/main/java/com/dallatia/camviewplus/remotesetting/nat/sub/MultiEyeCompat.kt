/*
 * Applies a setting changed on one channel to the other channels in the same overlapping-channel
 * group. It is used for multi-eye devices. Each ChannelSameItem is destructured into its item
 * names and its channel list. A group applies when its names contain the lowercased itemKey and
 * its channels contain the current channel. compatMulEyeDevice reports each other channel to a
 * callback. The reflection variant instead fetches a bean per channel and copies the field whose
 * SerializedName matches the key. The object keeps no state, so calls need no order.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub

import com.google.gson.annotations.SerializedName
import com.dallatia.network.dallatia.bean.remotesetting.ChannelSameItem
import com.dallatia.network.dallatia.bean.remotesetting.DataSameRange
import kotlin.jvm.JvmStatic

object MultiEyeCompat {
    /**
     * 一机多眼：对当前通道所在组内的其余重叠通道逐一回调
     *
     * @param itemKey 当前项对应的键
     * @param curCh 当前通道
     * @param sameItem 重叠通道配置
     * @param callback 重叠通道回调
     */
    @JvmStatic
    fun compatMulEyeDevice(
        itemKey: String,
        curCh: String,
        sameItem: List<ChannelSameItem>?,
        callback: ModifyCallback
    ) {
        // A null config does nothing. A channel found in several matching groups is reported once
        // per group.
        sameItem?.forEach {
            val (channelNames, channels) = it
            // itemKey is lowercased but curCh is compared exactly. The names list therefore has to
            // hold lowercase keys.
            if (channelNames.items.items.contains(itemKey.lowercase())) {
                // indexOf gives the first match, so if curCh appears twice, only that first
                // position is skipped.
                var index = channels.items.items.indexOf(curCh)
                if (index != -1) {
                    // For example, with channels [1, 2, 3] and curCh 2, onModify is called for 1
                    // and then 3.
                    for (i in channels.items.items.indices) {
                        if (i != index) {
                            callback.onModify(channels.items.items[i])
                        }
                    }
                }
            }
        }
    }

    /**
     * 通过回调取得各通道的 Bean，把 itemKey 对应的字段从当前通道复制到其余重叠通道
     */
    @JvmStatic
    fun compatMulEyeDeviceByReflect(
        itemKey: String,
        curCh: String,
        sameItem: List<ChannelSameItem>?,
        callback: (item: String) -> Any?
    ) {
        sameItem?.forEach {
            val (channelNames, channels) = it
            if (channelNames.items.items.contains(itemKey.lowercase())) {
                val index = channels.items.items.indexOf(curCh)
                if (index != -1) {
                    // The current channel's bean is fetched once and reused as the source for
                    // every other channel.
                    val curBean = callback.invoke(curCh)
                    for (i in channels.items.items.indices) {
                        if (i != index) {
                            val newBean = callback.invoke(channels.items.items[i])
                            // copyField returns early when either bean is null, so channels
                            // without a bean are skipped.
                            copyField(curBean, newBean, itemKey.lowercase())
                        }
                    }
                }
            }
        }
    }

    /**
     * 复制两个 Bean 之间的字段值。
     *
     * @param source      源 Bean
     * @param destination 目标 Bean
     * @param key         指定要复制的字段对应的 JSON 属性名
     */
    @JvmStatic
    fun copyField(source: Any?, destination: Any?, key: String) {
        if (source == null || destination == null) return
        // Only fields declared on the source class itself are scanned, so inherited fields are
        // never copied.
        val fields = source.javaClass.declaredFields
        for (field in fields) {
            val annotation = field.getAnnotation(
                SerializedName::class.java
            )
            // Matches on the annotation's value only, comparing exactly, so the caller must pass
            // the key in the same case.
            if (annotation != null && key == annotation.value) {
                field.setAccessible(true)
                // 获取源 Bean 中的字段值
                val value = field[source]
                // 获取目标 Bean 对应的字段
                val destField = destination.javaClass.getDeclaredField(field.name)
                destField.setAccessible(true)
                // 设置目标 Bean 中的字段值
                destField.set(destination, value)
            }
        }
    }

    /**
     * 复制两个 Bean 之间的字段值。
     *
     * @param source      源 Bean
     * @param destination 目标 Bean
     * @param keys        指定要复制的字段对应的 JSON 属性名列表
     */
    @JvmStatic
    fun copyFields(source: Any?, destination: Any?, keys: List<String>) {
        if (source == null || destination == null) return
        val fields = source.javaClass.declaredFields
        for (field in fields) {
            val annotation = field.getAnnotation(SerializedName::class.java)
            // Works like copyField but takes several keys. The keys are not lowercased, so they
            // must match the annotation values exactly.
            if (annotation != null && keys.contains(annotation.value)) {
                field.setAccessible(true)
                // 获取源 Bean 中的字段值
                val value = field[source]
                // 获取目标 Bean 对应的字段
                val destField = destination.javaClass.getDeclaredField(field.name)
                destField.setAccessible(true)
                // 设置目标 Bean 中的字段值
                destField.set(destination, value)
            }
        }
    }

    /**
     * 获取包含指定通道的重叠通道组.
     *
     * @param channel          当前通道
     * @param channelSameItems 重叠通道配置
     * @return 包含该通道的组，找不到时为 null
     */
    @JvmStatic
    fun findChannelsGroup(channel: String, channelSameItems: List<ChannelSameItem>?): ChannelSameItem? {
        if (channelSameItems == null) return null
        for (channelSameItem in channelSameItems) {
            // Matches by channel alone, ignoring item names, and returns the first group
            // containing it.
            if (channelSameItem.dataSameChannels.items.items.contains(channel)) {
                return channelSameItem
            }
        }
        return null
    }

    /**
     * 获取当前项对应的所有同类型的通道列表
     *
     * @param channel          当前通道
     * @param itemKey          当前项key名
     * @param channelSameItems 重叠通道配置
     * @return 包含当前通道的通道列表，找不到时为 null
     */
    @JvmStatic
    fun getChannelsBySameItem(
        channel: String,
        itemKey: String,
        channelSameItems: List<ChannelSameItem>?
    ): List<String>? {
        if (channelSameItems == null) return null
        for (channelSameItem in channelSameItems) {
            val (channelNames, channels) = channelSameItem
            if (channelNames.items.items.contains(itemKey.lowercase())) {
                // Returns the group's own list object, not a copy.
                if (channels.items.items.contains(channel)) {
                    return channels.items.items
                }
            }
        }
        return null
    }

    /**
     * 获取当前项对应的所有同类型的通道列表
     *
     * @param itemKey          当前项key
     * @param channelSameItems 重叠通道配置
     */
    @JvmStatic
    fun getChannelsBySameItem(
        itemKey: String,
        channelSameItems: List<ChannelSameItem>?
    ): List<List<String>>? {
        // Unlike a null config, no match gives an empty list here.
        if (channelSameItems == null) return null
        val sameChannels: MutableList<List<String>> = ArrayList()
        for (channelSameItem in channelSameItems) {
            val (channelNames, channels) = channelSameItem
            if (channelNames.items.items.contains(itemKey.lowercase())) {
                // A group whose channels also appear in another matching group is still added, so
                // channels can repeat across entries.
                sameChannels.add(channels.items.items)
            }
        }
        return sameChannels
    }

    /**
     * 获取所有重叠通道列表
     *
     * @param dataSameRange 重叠通道范围
     * @return 各组重叠通道，dataSameRange 为空时为 null
     */
    @JvmStatic
    fun getSameChannels(dataSameRange: DataSameRange?): List<List<String>>? {
        if (dataSameRange == null) return null
        // Takes the first destructured component of each range item as that group's channel list.
        return dataSameRange.items.map { (channels) -> channels }
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface ModifyCallback {
        fun onModify(channel: String)
    }
}
