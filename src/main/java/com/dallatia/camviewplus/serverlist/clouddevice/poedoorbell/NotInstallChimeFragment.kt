/*
 * Shows the screen for a chime that is not installed, with a translucent status bar. The next
 * button moves on to connect-type selection, and the toolbar back icon calls navigateUp(). Unlike
 * the install guide, no system back handler is registered here, and the Boolean that navigateUp()
 * returns is not used.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.poedoorbell

import android.graphics.Paint
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.FragmentNotInstallChimeBinding
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import statusbar.StatusBarUtils

class NotInstallChimeFragment : BaseViewBindingFragment<FragmentNotInstallChimeBinding>() {

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentNotInstallChimeBinding {
        return FragmentNotInstallChimeBinding.inflate(inflater)
    }

    override fun initView() {
        StatusBarUtils.setTranslucentForActivity(requireActivity(), ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg), binding.appbar.toolbar, true)
        with(binding.appbar) {
            titleText.setText(R.string.add_device_poe_chime_not_installed_title)
            startIcon.setOnClickListener {
                navigateUp()
            }
        }

        binding.nextButton.setOnClickListener {
            navigate(R.id.action_not_install_chime_to_select_connect_type)
        }

        binding.installationText.apply {
            // The underline is added on top of the existing paint flags, so the text reads as a
            // link.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                ToastUtils.showShort("TODO: 未实现")
            }
        }
    }

}
