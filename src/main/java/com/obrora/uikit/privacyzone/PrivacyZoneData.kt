package com.obrora.uikit.privacyzone

/**
 * 隐私区域数据类
 */
class PrivacyZoneData(
    val rectData: MutableList<PrivacyZoneRect>? = null,
    val polygonData: MutableList<PrivacyPolygon>? = null,
)
