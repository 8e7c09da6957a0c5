/*
 * Shows a password reset guide screen with no actions of its own. It inflates its binding, applies
 * the translucent status bar drawable behind the toolbar, titles the app bar and goes back when
 * the start icon is tapped.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.wireless.setup

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.FragmentResetPasswordGuideBinding
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import statusbar.StatusBarUtils

class PasswordResetGuideFragment : BaseViewBindingFragment<FragmentResetPasswordGuideBinding>() {

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentResetPasswordGuideBinding {
        return FragmentResetPasswordGuideBinding.inflate(inflater)
    }

    override fun initView() {
        StatusBarUtils.setTranslucentForActivity(
            requireActivity(),
            ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg), binding.appbar.toolbar, true
        )
        // The run block lets the app bar's children be reached without repeating the
        // binding.appbar prefix.
        binding.appbar.run {
            startIcon.setOnClickListener { navigateUp() }
            titleText.text = getString(R.string.add_device_password_reset_guide)
        }
    }
}
