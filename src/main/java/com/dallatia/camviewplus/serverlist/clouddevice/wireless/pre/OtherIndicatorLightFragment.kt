/*
 * Shows a static help screen about other indicator lights. It inflates its binding, sets a
 * translucent status bar behind the toolbar and sets the title. Tapping either the toolbar's start
 * icon or the positive button goes back.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.wireless.pre

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.FragmentIndicatorOtherBinding
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import statusbar.StatusBarUtils

class OtherIndicatorLightFragment : BaseViewBindingFragment<FragmentIndicatorOtherBinding>() {

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentIndicatorOtherBinding {
        return FragmentIndicatorOtherBinding.inflate(inflater)
    }

    override fun initView() {
        StatusBarUtils.setTranslucentForActivity(requireActivity(), ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg), binding.appbar.toolbar, true)
        binding.appbar.startIcon.setOnClickListener { navigateUp() }
        binding.appbar.titleText.text = getString(R.string.add_device_other_indicator_lights)

        // The positive button does nothing beyond going back, just like the start icon.
        binding.btnPos.setOnClickListener { navigateUp() }
    }
}
