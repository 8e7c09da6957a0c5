/*
 * A custom ConstraintLayout that shows one step of a chime test guide as a picture with a line of
 * text. Callers build a GuideData from resource ids and pass it to setGuideData, which can be
 * called again to swap the page content.
 */
package com.dallatia.camviewplus.serverlist.poedoorbell

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.StringUtils
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.TestChimeGuidePageViewBinding
import logging.Logger

class TestChimeGuidePageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    data class GuideData(@DrawableRes val picId: Int, @StringRes val descId: Int)

    /**
     * Inflating with this view as the root attaches the layout's children to it, and bind then
     * wraps them; this happens once, at construction.
     */
    private var mBinding: TestChimeGuidePageViewBinding = TestChimeGuidePageViewBinding.bind(View.inflate(context, R.layout.test_chime_guide_page_view, this))

    fun setGuideData(data: GuideData) {
        mBinding.ivGuidePic.setImageResource(data.picId)
        Logger.e(TAG, "descId: ${data.descId} --> ${StringUtils.getString(data.descId)}")
        mBinding.tvGuideDesc.setText(data.descId)
    }


    companion object {
        private const val TAG = "TestChimeGuidePageView"
    }
}
