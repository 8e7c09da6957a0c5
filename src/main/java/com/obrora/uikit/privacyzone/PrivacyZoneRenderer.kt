/*
 * Implementers draw on a Canvas, create a PrivacyPolygon from a side count and direction string,
 * position it from zoom and scale values, and take bounds and drawing offsets.
 */
package com.obrora.uikit.privacyzone

import android.graphics.Canvas

/**
 * 隐私区域渲染策略接口
 */
interface PrivacyZoneRenderer {


    /**
     * 绘制隐私区域
     *
     * @param canvas 绘制画布
     */
    fun draw(canvas: Canvas)

    fun adjustBounds(left: Float, top: Float, right: Int, bottom: Int)

    fun createPolygon(sideCount: Int, ruleDirection: String): PrivacyPolygon

    fun placePolygon(polygon: PrivacyPolygon, pressZoomLevel: Float, scale: Float, scaleX: Int, scaleY: Int)

    fun setOffset(offsetX: Float, offsetY: Float)
}
