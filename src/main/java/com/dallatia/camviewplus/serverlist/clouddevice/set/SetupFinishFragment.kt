/*
 * Final setup screen with a translucent status bar. The toolbar back icon steps back with
 * navigateUp(), while the finish button ends the whole hosting activity and closes every fragment
 * it holds at once.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.set

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.FragmentSetupFinishBinding
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import statusbar.StatusBarUtils

class SetupFinishFragment : BaseViewBindingFragment<FragmentSetupFinishBinding>() {

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentSetupFinishBinding {
        return FragmentSetupFinishBinding.inflate(inflater)
    }

    override fun initView() {
        StatusBarUtils.setTranslucentForActivity(requireActivity(), ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg), binding.appbar.toolbar, true)
        binding.appbar.startIcon.setOnClickListener {
            navigateUp()
        }
        binding.finishButton.setOnClickListener {
            // Finishing the activity, instead of navigating, drops this flow's back stack rather
            // than returning to an earlier step.
            requireActivity().finish()
        }
    }

}
