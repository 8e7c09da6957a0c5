package com.obrora.uikit.wheelview

/**
 * Receives the wheel position of the newly selected item.
 */
interface OnItemSelectedListener2 {
    fun onItemSelected(position: Int)
}
