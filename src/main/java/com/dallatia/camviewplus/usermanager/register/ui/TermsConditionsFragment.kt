/*
 * Shows the terms and conditions menu as a list built from a string array resource and opens a
 * page for the chosen entry through navigation. Tapping an item compares its text with the terms
 * of service title. That comparison picks both the URL from appConfig and the navigation action,
 * and the URL is then passed along in a Bundle. The back icon first tries navigateUp and finishes
 * the activity when that returns false.
 */
package com.dallatia.camviewplus.usermanager.register.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.DeviceUtils
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.TermsConditionFragmentBinding
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import com.dallatia.camviewplus.usermanager.register.adapter.PersonCenterListAdapter
import com.dallatia.camviewplus.utils.configapp.appConfig

class TermsConditionsFragment : BaseViewBindingFragment<TermsConditionFragmentBinding>() {

    override fun inflateViewBinding(inflater: LayoutInflater): TermsConditionFragmentBinding {
        return TermsConditionFragmentBinding.inflate(inflater)
    }

    override fun initView() {
        binding.appbar.tvTitle.text = getString(R.string.person_center_term_and_conditions)
        binding.appbar.ivStart.setOnClickListener {
            // When navigateUp reports that there is nowhere to go back to, the whole activity is
            // finished, so the back icon never does nothing.
            if (!navigateUp()) {
                activity?.finish()
            }
        }

        val data = resources.getStringArray(R.array.terms_condition)

        // The third argument is true on phones and false on tablets, as reported by
        // DeviceUtils.isTablet.
        val adapter = PersonCenterListAdapter(
            R.layout.person_center_list,
            data.toMutableList(),
            !DeviceUtils.isTablet()
        )

        adapter.setOnItemClickListener { _, _, position ->
            val key: String
            val actionId: Int
            // Any entry whose text differs from the terms of service title falls through to the
            // privacy policy. A third entry added to the array would therefore also open the
            // privacy page.
            if (data[position] == getString(R.string.person_center_terms_of_service)) {
                key = appConfig.termsOfServiceUrl
                actionId = R.id.action_terms_condition_to_terms
            } else {
                key = appConfig.privacyPolicyUrl
                actionId = R.id.action_terms_condition_to_privacy
            }

            // The URL and a flag set to true are passed under string keys, and the destination has
            // to read them under exactly these names.
            val bundle = Bundle().apply {
                putString("loading_url", key)
                putBoolean(
                    "use_nav_controller_for_intent",
                    true
                )
            }
            navigate(actionId, bundle)
        }

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)

            val itemDecoration =
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.item_divider
                    )?.let {
                        setDrawable(it)
                    }
                }
            addItemDecoration(itemDecoration)
            this.adapter = adapter
        }

    }
}
