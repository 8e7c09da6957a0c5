package com.obrora.uikit.privacyzone

import android.graphics.RectF

/**
 * 隐私区域矩形数据类
 */
class PrivacyZoneRect(
    var relativeX: Float = 0f,
    var relativeY: Float = 0f,
    var relativeWidth: Float = 0f,
    var relativeHeight: Float = 0f
) : RectF()
