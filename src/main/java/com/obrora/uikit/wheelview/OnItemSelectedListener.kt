/*
 * Callback that receives the position of the newly selected wheel item.
 */
package com.obrora.uikit.wheelview

fun interface OnItemSelectedListener {
    fun onItemSelected(position: Int)
}
