/*
 * Lets the user pick a country or region from a searchable list, hands the choice back through
 * setResult and then leaves the screen. initView loads every region once into allCountryList and
 * gives the adapter showList. On each edit, the search field's text watcher rebuilds showList in
 * place from allCountryList and tells the adapter to redraw. Tapping a list item and tapping the
 * app bar back icon both end in goBack, which hides the keyboard before popping the back stack.
 */
package com.dallatia.camviewplus.usermanager.register.ui

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.ShowFragmentBinding
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import com.dallatia.camviewplus.usermanager.register.adapter.CountryPhoneListAdapter
import com.dallatia.camviewplus.usermanager.register.data.CountryRegion
import com.dallatia.camviewplus.usermanager.register.util.getAllCountryRegion

class ShowRegionFragment : BaseViewBindingFragment<ShowFragmentBinding>() {

    /**
     * The adapter holds this list by reference, so it must be changed in place and never
     * reassigned. Click positions index into it, so they always match what is on screen.
     */
    private val showList: MutableList<CountryRegion> = mutableListOf()
    /**
     * Holds the full, unfiltered set, loaded once in initView. Filtering only reads from it.
     */
    private val allCountryList: MutableList<CountryRegion> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshCountryList(search: String) {
        showList.clear()
        if (search.isNotEmpty()) {
            val filterList = allCountryList.filter {
                it.name.contains(search, ignoreCase = true)
            }
            showList.addAll(filterList)
        } else {
            showList.addAll(allCountryList)
        }

        binding.regionList.adapter?.notifyDataSetChanged()
    }

    fun goBack(editText: EditText) {
        val manager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden through the decor view's window token only when the search field
        // is the active input target. popBackStack runs either way.
        if (manager.isActive(editText))
            (activity?.window?.peekDecorView()
                ?.let { manager.hideSoftInputFromWindow(it.windowToken, 0) })
        popBackStack()
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ShowFragmentBinding {
        return ShowFragmentBinding.inflate(inflater)
    }

    override fun initView() {
        allCountryList.addAll(getAllCountryRegion(requireContext()))
        showList.addAll(allCountryList)
        val adapter = CountryPhoneListAdapter(R.layout.item_country_prephone_list, showList)

        // position refers to the filtered showList, so the region returned is the one the user
        // sees after searching.
        adapter.setOnItemClickListener { adapter, v, position ->
            setResult(showList[position])
            goBack(binding.searchLocationName)
        }

        binding.appbar.tvTitle.setText(R.string.login_choose_region)
        binding.appbar.ivStart.setOnClickListener {
            goBack(binding.searchLocationName)
        }

        with(binding.regionList) {
            layoutManager = LinearLayoutManager(context)

            val itemDecoration =
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    ContextCompat.getDrawable(requireContext(), R.drawable.item_divider)?.let {
                        setDrawable(it)
                    }
                }
            addItemDecoration(itemDecoration)

            this.adapter = adapter
        }

        with(binding.searchLocationName) {
            leftIcon = R.drawable.ic_search_region

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Runs after every edit, deletions included, using the field's whole current
                    // text.
                    refreshCountryList(s.toString())
                }
            })
        }
    }
}
