/*
 * Shows an install guide screen with a translucent status bar and sends the user onward. The
 * install button goes to chime-type selection, and the underlined description text goes to
 * connect-type selection. Both the toolbar back icon and the system back key run through goBack,
 * which finishes the hosting activity when navigateUp() returns false.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.poedoorbell

import android.graphics.Paint
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.FragmentPoeDoorbellInstallBinding
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import statusbar.StatusBarUtils

class InstallGuideFragment : BaseViewBindingFragment<FragmentPoeDoorbellInstallBinding>() {

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentPoeDoorbellInstallBinding {
        return FragmentPoeDoorbellInstallBinding.inflate(inflater)
    }

    override fun initView() {
        StatusBarUtils.setTranslucentForActivity(requireActivity(), ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg), binding.appbar.toolbar, true)

        handleOnBackPressed {
            goBack()
        }
        with(binding.appbar) {
            startIcon.setOnClickListener {
                goBack()
            }
            titleText.setText(R.string.add_device_poe_install)
        }
        binding.installButton.setOnClickListener {
            navigate(R.id.action_guide_to_select_chime_type)
        }
        binding.installationDesc.apply {
            // OR-ing adds the underline while keeping whatever paint flags the view already has.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                navigate(R.id.action_install_guide_to_select_connect_type)
            }
        }
    }

    private fun goBack() {
        if (!navigateUp()) {
            activity?.finish()
        }
    }

}
