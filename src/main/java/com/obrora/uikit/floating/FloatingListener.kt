package com.obrora.uikit.floating

/**
 * Told when the floating view is tapped and when it is removed.
 */
interface FloatingListener {
    fun onClick(view: FloatingLayout)

    fun onRemove(view: FloatingLayout)
}
