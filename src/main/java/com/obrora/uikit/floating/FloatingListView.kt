/*
 * Floating panel that shows a bottom-stacked RecyclerView inside a FloatingLayout. Callers attach
 * an adapter with setAdapter and place the view with getFloatingLayoutParams. After a
 * configuration change, the top margin is recomputed for the new orientation on top of the base
 * class handling.
 */
package com.obrora.uikit.floating

import android.content.Context
import android.content.res.Configuration
import android.view.Gravity
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.obrora.uikit.databinding.FloatingAlarmListBinding

class FloatingListView(context: Context) : FloatingLayout(context) {

    private var binding: FloatingAlarmListBinding

    init {
        binding = FloatingAlarmListBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )
        val layoutManager = LinearLayoutManager(context)
        // stackFromEnd fills the list from the bottom, so a short list sits at the lower edge of
        // the panel.
        layoutManager.stackFromEnd = true
        binding.recycler.layoutManager = layoutManager
    }

    fun getRecyclerView(): RecyclerView {
        return binding.recycler
    }

    /**
     * Fixed 200 by 222 size, converted by SizeUtils.dp2px, pinned to the top end corner.
     */
    fun getFloatingLayoutParams(): LayoutParams {
        val params = LayoutParams(
            SizeUtils.dp2px(200F),
            SizeUtils.dp2px(222F)
        )
        // The top margin is half of ScreenUtils.getScreenHeight() when ScreenUtils.isPortrait() is true and a quarter otherwise.
        val y = if (ScreenUtils.isPortrait()) {
            // Example: a portrait screen height of 1920 gives a top margin of 960, and a landscape
            // height of 1080 gives 270.
            ScreenUtils.getScreenHeight() / 2
        } else {
            ScreenUtils.getScreenHeight() / 4
        }
        params.gravity = Gravity.END or Gravity.TOP
        params.topMargin = y
        // This value is in raw pixels, unlike the dp-converted width and height.
        params.leftMargin = 8
        return params
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)

        // super still runs before this null check, so the base class sees every call.
        if (null == newConfig) {
            return
        }

        val topMargin: Int
        // Landscape uses a quarter of ScreenUtils.getScreenHeight() as top margin, other orientations a half.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            topMargin = ScreenUtils.getScreenHeight() / 4
        } else {
            topMargin = ScreenUtils.getScreenHeight() / 2
        }
        // LayoutParams here resolves to FrameLayout.LayoutParams, so the cast throws if the parent
        // supplied another kind.
        val params = layoutParams as LayoutParams

        params.gravity = Gravity.END or Gravity.TOP
        params.topMargin = topMargin
    }

    fun <VM : RecyclerView.ViewHolder> setAdapter(adapter: RecyclerView.Adapter<VM>) {
        binding.recycler.adapter = adapter
    }

}
