/*
 * Switch whose track and thumb are always the two drawables set at construction, which replace any
 * set by a style or XML.
 */
package com.obrora.uikit.switcher

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import com.obrora.uikit.R

class CustomSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SwitchCompat(context, attrs) {

    init {
        this.setTrackResource(R.drawable.swith_track)
        this.setThumbResource(R.drawable.switch_thumb)
    }
}
