/*
 * Shows a guide page with two images and two titles, filled in from resource IDs passed to
 * setGuideData.
 */
package com.obrora.uikit.schedule

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.obrora.uikit.R
import com.obrora.uikit.databinding.GuidePageViewBinding

class GuidePageView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val mBinding: GuidePageViewBinding

    init {
        // Inflating with this as root attaches the layout to this view, and binding that view
        // finds the child views used by setGuideData.
        mBinding = GuidePageViewBinding.bind(View.inflate(context, R.layout.guide_page_view, this))
    }

    fun setGuideData(data: GuideData) {
        mBinding.apply {
            firstImage.setImageResource(data.iv1)
            secondImage.setImageResource(data.iv2)
            firstTitle.setText(data.title1)
            secondTitle.setText(data.title2)
        }
    }

    /**
     * Resource IDs for the first and second image and title shown by setGuideData.
     */
    data class GuideData(
            @DrawableRes val iv1: Int,
            @StringRes val title1: Int,
            @DrawableRes val iv2: Int,
            @StringRes val title2: Int
    )
}
