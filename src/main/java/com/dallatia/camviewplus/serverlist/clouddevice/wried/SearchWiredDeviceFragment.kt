/*
 * Runs a network search for wired devices and lists what it finds, then routes a tapped device to
 * the next add-device step. startSearch resets state, starts a rotating search icon and asks
 * DeviceSearch for results, which come back through online_multi_search_callback as JSON strings
 * collected in scanData. showOnlineDevice turns those strings into WiredDeviceSearch entries in
 * the list held by the activity-scoped AddDeviceViewModel, which the adapter displays. The
 * animator paces the screen: each repeat refreshes the list, and its end enables Continue. A null
 * callback marks the end of the search and triggers the final refresh or the empty view.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.wried

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import com.blankj.utilcode.util.StringUtils
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.FragmentSearchWiredDeviceBinding
import com.dallatia.camviewplus.databinding.LayoutSearchingWiredDeviceEmptyBinding
import com.dallatia.camviewplus.functions.DeviceSearch
import com.dallatia.camviewplus.model.data.DeviceRepostiory
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceActivity
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceViewModel
import com.dallatia.camviewplus.serverlist.clouddevice.adapter.WiredDeviceSearchListAdapter
import com.dallatia.camviewplus.serverlist.clouddevice.utils.getDeviceIcon
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import com.ralletix.sdkwrapper.callback.OnlineMutilSearchDeviceCallback
import app.dialog3.MessageDialog
import app.device.DeviceTypeUtils
import logging.Logger
import device.model.WiredDeviceSearch
import statusbar.StatusBarUtils
import kotlinx.coroutines.launch
import org.json.JSONObject

class SearchWiredDeviceFragment : BaseViewBindingFragment<FragmentSearchWiredDeviceBinding>(),
    OnlineMutilSearchDeviceCallback {

    companion object {
        const val TAG = "SearchWiredDeviceFragment"
        const val SEARCH_TIME = 30 * 1000
    }

    private lateinit var adapter: WiredDeviceSearchListAdapter
    /**
     * Holds the value returned by startMultiSearchDevice for the latest search, replaced on every
     * restart.
     */
    private var multiSearchSession: Long = 0
    private var animator: ObjectAnimator? = null
    private lateinit var rsOnlineSearch: DeviceSearch
    private lateinit var layoutEmptyBinding: LayoutSearchingWiredDeviceEmptyBinding
    private val addDeviceViewModel: AddDeviceViewModel by activityViewModels()
    /**
     * Raw JSON results gathered since the last startSearch; showOnlineDevice rereads all of them
     * on each refresh, so older entries are parsed again each time.
     */
    private val scanData = mutableListOf<String>()

    /**
     * Setting isNeedSearch makes initView start a fresh search the next time this screen is shown.
     */
    private fun goBack() {
        addDeviceViewModel.isNeedSearch = true
        addDeviceViewModel.searchWiredDeviceList.clear()
        navigateUp()
    }

    /**
     * Listeners are removed before cancel because cancel also fires onAnimationEnd, which would
     * otherwise touch the binding after the view is gone; nulling lets startSearchAnimator build a
     * new animator.
     */
    private fun removeAnimator() {
        animator?.let {
            it.removeAllListeners()
            it.cancel()
        }
        animator = null
    }

    private fun showDeviceExistDialog() {
        MessageDialog(requireContext()).create().apply {
            setTitle(R.string.add_device_device_already_exist_title)
            setCancelable(false)
            setMessage(StringUtils.getString(R.string.add_device_device_already_exist))
            setPositiveButton(R.string.dialog_got_it) { _ -> }
            show()
        }
    }


    private fun showNotFound() {
        Logger.info(TAG, "showNotResult")
        binding.layoutSearching.visibility = View.GONE
        // Making the stub visible inflates it, which fires the inflate listener set in
        // inflateViewBinding, so layoutEmptyBinding is ready on the next line.
        binding.layoutEmpty.visibility = View.VISIBLE
        layoutEmptyBinding.btnRetry.setOnClickListener {
            binding.layoutEmpty.visibility = View.GONE
            startSearch()
        }
    }

    @SuppressLint("MissingPermission")
    private fun showOnlineDevice(isSearchFinished: Boolean = false) {
        scanData.forEach {
            Logger.info(TAG, "scanData param $it")
            val json = JSONObject(it)
            val cloudId = json.optString("cloud id")
            val productCode = json.optString("product code")
            val searchName = "$productCode-$cloudId"
            var wiredDeviceSearch = addDeviceViewModel.searchWiredDeviceList.firstOrNull { item -> item.searchName == searchName }
            if (wiredDeviceSearch == null) {
                wiredDeviceSearch = WiredDeviceSearch(it, searchName, getDeviceIcon(productCode, DeviceTypeUtils.isIpc(productCode)))
                addDeviceViewModel.searchWiredDeviceList.add(wiredDeviceSearch)
            }
            Logger.debug(TAG, "=====wiredDeviceSearch $wiredDeviceSearch")
        }

        // Only the final call decides between the empty view and the result list.
        if (isSearchFinished) {
            if (addDeviceViewModel.searchWiredDeviceList.isEmpty()) {
                showNotFound()
            } else {
                // Cancelling still runs onAnimationEnd, because the listener is attached, so
                // Continue is enabled and the status shows completed.
                animator?.cancel()
            }
        }

        adapter.notifyDataSetChanged()
    }

    /**
     * Clears every stored result first, so a retry or Continue starts from an empty list.
     */
    private fun startSearch() {
        if (this::adapter.isInitialized) {
            adapter.data.clear()
            adapter.notifyDataSetChanged()
        }
        scanData.clear()
        addDeviceViewModel.searchWiredDeviceList.clear()
        // Stays disabled until the animator ends.
        binding.btnContinue.isEnabled = false
        binding.layoutSearching.visibility = View.VISIBLE
        binding.layoutEmpty.visibility = View.GONE
        binding.tvStatus.setText(R.string.add_device_searching_device)
        startSearchAnimator()
        Logger.info(TAG, "startSearch...................")

        // Results arrive through this fragment's online_multi_search_callback.
        multiSearchSession = rsOnlineSearch.startMultiSearchDevice(
            addDeviceViewModel.multiSearchDelayTime,
            addDeviceViewModel.multiSearchTime,
            this
        )
    }

    /**
     * The animator is built once and reused across searches until removeAnimator drops it.
     */
    private fun startSearchAnimator() {
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(binding.ivSearching, "rotation", 0f, 360f)
            animator!!.repeatMode = ValueAnimator.RESTART
            // One run plus 5 repeats at 5000 ms each lasts 30 s, which equals SEARCH_TIME; the
            // list therefore refreshes every 5 s, 5 times in all.
            animator!!.repeatCount = 5
            animator!!.interpolator = LinearInterpolator()
            animator!!.duration = 5000L
            animator!!.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    binding.btnContinue.isEnabled = true
                    binding.tvStatus.setText(R.string.add_device_search_completed)
                }

                override fun onAnimationCancel(animation: Animator) {}

                // Each rotation refreshes the list with the results collected so far
                override fun onAnimationRepeat(animation: Animator) {
                    showOnlineDevice()
                }
            })
        }

        // Posting to the view starts the rotation from the view's message queue rather than inside
        // the current call.
        binding.ivSearching.post { animator!!.start() }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentSearchWiredDeviceBinding {
        val viewBinding = FragmentSearchWiredDeviceBinding.inflate(inflater)
        // The empty layout is a stub, so its binding can only be created once it inflates.
        viewBinding.layoutEmpty.setOnInflateListener { _, inflated ->
            layoutEmptyBinding = LayoutSearchingWiredDeviceEmptyBinding.bind(inflated)
        }
        return viewBinding
    }

    @SuppressLint("MissingPermission")
    override fun initView() {
        StatusBarUtils.setTranslucentForActivity(
            requireActivity(),
            ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg),
            binding.appbar.toolbar,
            true
        )
        with(binding.appbar) {
            startIcon.setOnClickListener { goBack() }
            // Assumes the host activity is AddDeviceActivity.
            endText.setOnClickListener { (activity as AddDeviceActivity).showCancelAddDialog() }
            titleText.setText(R.string.add_device_search_device)
            endText.visibility = View.VISIBLE
        }

        adapter = WiredDeviceSearchListAdapter(R.layout.item_search_wired_device_list)
        // The adapter shows the view model's list, so entries added by showOnlineDevice appear
        // after notifyDataSetChanged.
        adapter.setNewData(addDeviceViewModel.searchWiredDeviceList)

        adapter.setOnItemClickListener { _, _, position ->
            val searchInfo = adapter.data[position].searchInfo
            val jsonObject = JSONObject(searchInfo)
            val isAdded = jsonObject.optBoolean("is added")
            val cloudId = jsonObject.optString("cloud id")
            val productCode = jsonObject.optString("product code")
            val p2pId = jsonObject.optString("p2pid")

            // A device already in the repository, matched by p2pid, only shows the dialog and goes
            // nowhere.
            if (DeviceRepostiory.INSTANCE.checkExist(p2pId)) {
                lifecycleScope.launch {
                    showDeviceExistDialog()
                }
                return@setOnItemClickListener
            }

            // "is added" leads to the already-added screen; otherwise "activated" chooses between
            // logging in and setting a first password.
            val actionId = if (isAdded) {
                R.id.action_SearchWiredDevice_to_DeviceHasBeenAdded
            } else {
                addDeviceViewModel.cloudId = cloudId
                addDeviceViewModel.productCode = productCode
                // The full JSON is kept for the screens reached through this navigation.
                addDeviceViewModel.searchWiredDeviceParams = searchInfo
                Logger.debug(TAG, "=============searchWiredDeviceParams $searchInfo")
                val activated = jsonObject.optBoolean("activated")
                if (activated) R.id.action_SearchWiredDevice_to_LoginDevice else R.id.action_SearchWiredDevice_to_SetLoginPassword
            }
            navigate(actionId)
        }

        binding.rvResult.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        binding.rvResult.adapter = adapter

        rsOnlineSearch = DeviceSearch()
        binding.btnContinue.setOnClickListener { startSearch() }

        Logger.info(TAG, "init default invoke startSearch")

        // When the flag is false, the list already in the view model is shown without a new
        // search.
        if (addDeviceViewModel.isNeedSearch)
            startSearch()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hardware back takes the same path as the toolbar back icon, so the list is cleared and
        // isNeedSearch is set either way.
        handleOnBackPressed { goBack() }
    }

    override fun onDestroyView() {
        removeAnimator()
        super.onDestroyView()
    }

    /**
     * Results that arrive while the fragment is not visible are dropped.
     */
    override fun online_multi_search_callback(search: String?) {
        if (!isVisible) {
            return
        }
        // lifecycleScope runs on the main thread, so scanData and the views are only changed
        // there.
        lifecycleScope.launch {
            Logger.debug(TAG, "Search onCallback: $search")

            // A null result marks the end of the search
            if (search != null) {
                scanData.add(search)
            } else {
                showOnlineDevice(true)
            }
        }
    }
}
