/*
 * Implemented by items that supply their own text for a picker view.
 */
package com.obrora.uikit.wheelview

interface PickerViewText {
    fun getPickerViewText(): String
}
