/*
 * Lets the user pick a time zone for a cloud device and writes it to that device. When the view is
 * set up, it downloads a time zone list JSON file, parses its "time_zone_list" array with Gson,
 * and wraps each entry in a TimeZoneItem kept in timeZoneList. The adapter shows that list, and a
 * search field narrows it by city name. Next reads the selected item, fetches the device's current
 * date-time settings, replaces only the time zone, and posts them back. Both the download and the
 * save subscription live in one CompositeDisposable that onDestroyView clears.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.set

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.module.remotesetting.init.adapter.SetTimeZoneAdapter
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.FragmentSetTimeZoneBinding
import com.dallatia.camviewplus.databinding.LayoutInitDeviceLoadingFailedBinding
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import com.dallatia.camviewplus.utils.configapp.AppConfigManager
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.DateTimeGetResponseBean
import com.dallatia.network.dallatia.util.ApiPageHelper
import device.model.TimeZoneItem
import app.download.DownloadProgress
import app.download.FileDownloader
import envelope.ApiRequest
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Locale
import logging.Logger
import org.json.JSONObject
import statusbar.StatusBarUtils
import timezone.TimeZoneInfo

class SetTimeZoneFragment : BaseViewBindingFragment<FragmentSetTimeZoneBinding>() {

    companion object {
        const val TAG = "SetTimeZoneFragment"
    }

    /**
     * Assigned only when the failure ViewStub inflates, and read only inside that stub's retry
     * listener, so it is never touched while uninitialised.
     */
    private lateinit var layoutLoadingFailed: LayoutInitDeviceLoadingFailedBinding

    /**
     * Shared with the host activity; setTimeZone takes the device's apiLoginInfo from it.
     */
    private val viewModel by activityViewModels<FirstParamViewModel>()

    private val mAdapter: SetTimeZoneAdapter by lazy { SetTimeZoneAdapter() }

    private val comDispose by lazy { CompositeDisposable() }

    /**
     * The full, unfiltered list. It stays uninitialised until a download completes, which is why
     * the search watcher and initView check isInitialized. It belongs to the fragment rather than
     * the view, so it survives view recreation.
     */
    private lateinit var timeZoneList: List<TimeZoneItem>

    /**
     * A concrete subclass keeps the List<TimeZoneInfo> generic type at runtime for Gson, which
     * erasure would otherwise lose.
     */
    private class TimeZoneListTypeToken : TypeToken<List<TimeZoneInfo>>()

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentSetTimeZoneBinding {
        return FragmentSetTimeZoneBinding.inflate(inflater).apply {

            // The "loading failed" layout is a ViewStub; wire up its retry button once it is inflated
            layoutLoadingFailed.setOnInflateListener { viewStub, inflated ->
                this@SetTimeZoneFragment.layoutLoadingFailed = LayoutInitDeviceLoadingFailedBinding.bind(inflated)

                // Retry hides the failure stub again and restarts the whole download.
                this@SetTimeZoneFragment.layoutLoadingFailed.btnRetry.setOnClickListener {
                    binding.layoutLoadingFailed.visibility = View.GONE
                    this@SetTimeZoneFragment.getTimeZoneJsonFile()
                }
            }

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        StatusBarUtils.setTranslucentForActivity(
            requireActivity(),
            ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg),
            binding.appbar.toolbar,
            true
        )

        // Clears the flag on every item of the full list, not just the visible ones, so only one
        // item is ever selected. The filtered data holds the same TimeZoneItem objects, so a pick
        // made while filtered stays marked when the filter is cleared.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            KeyboardUtils.hideSoftInput(view)
            timeZoneList.forEach {
                it.selected = false
            }
            mAdapter.data[position].selected = true
            mAdapter.notifyDataSetChanged()
        }

        binding.timeSettingsRv.adapter = mAdapter

        // Stays disabled until getTimeZone has loaded a list.
        binding.btnNext.isEnabled = false

        with(binding.appbar) {
            titleText.setText(R.string.IDS_TIME_ZONE)
            startIcon.setOnClickListener {
                navigateUp()
            }
            endText.setText(R.string.add_device_skip)
            endText.isVisible = true
            // Skip finishes the activity without saving anything.
            endLayout.setOnClickListener {
                navigateNext()
            }
        }

        binding.searchTimeZoneEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Typing before the list has loaded does nothing.
                if (this@SetTimeZoneFragment::timeZoneList.isInitialized && timeZoneList.isNotEmpty()) {
                    // A blank or whitespace-only query restores the full list.
                    if (s.toString().trim().isEmpty()) {
                        mAdapter.setNewData(timeZoneList)
                    } else {
                        val filterList: MutableList<TimeZoneItem> = mutableListOf()
                        for (i in timeZoneList) {
                            // Case-insensitive substring match. Locale.ROOT keeps uppercasing
                            // independent of the device language, so a query of "par" matches a
                            // city name "Paris".
                            if (i.timeZoneInfo.cityName.uppercase(Locale.ROOT)
                                    .contains(
                                        s.toString().trim().uppercase(
                                            Locale.ROOT
                                        )
                                    )
                            ) {
                                filterList.add(i)
                            }
                        }
                        mAdapter.setNewData(filterList)
                    }
                }
            }

        })

        binding.btnNext.setOnClickListener {
            // Only items in the adapter's current data count, so a selection hidden by the active
            // filter is not found and the toast is shown.
            val checkItem = mAdapter.data.firstOrNull { it.selected }
            if (checkItem == null) {
                ToastUtils.showShort(R.string.add_device_time_zone_selected_tips)
                return@setOnClickListener
            }
            setTimeZone(checkItem.timeZoneInfo)
        }


        // On view recreation a list that is already loaded and non-empty is reused and only the
        // controls are re-shown; an empty or missing list triggers a new download.
        if (this::timeZoneList.isInitialized) {
            if (timeZoneList.isNotEmpty()) {
                binding.searchTimeZoneEt.visibility = View.VISIBLE
                binding.btnNext.visibility = View.VISIBLE
                binding.btnNext.isEnabled = true
            } else {
                getTimeZoneJsonFile()
            }
        } else {
            getTimeZoneJsonFile()
        }

        setupHideKeyBoard(binding.root)
    }


    /**
     * Parses the downloaded text, replaces timeZoneList and the adapter data, then reveals search
     * and enables Next.
     */
    private fun getTimeZone(json: String) {
        val jsonObject = JSONObject(json)
        val timeZoneArray = jsonObject.getJSONArray("time_zone_list")

        val timeZones =
            Gson().fromJson<List<TimeZoneInfo>>(
                timeZoneArray.toString(),
                TimeZoneListTypeToken().type
            )

        timeZoneList = timeZones.map { TimeZoneItem(it) }
        mAdapter.setNewData(timeZoneList)

        binding.searchTimeZoneEt.visibility = View.VISIBLE
        binding.btnNext.visibility = View.VISIBLE
        binding.btnNext.isEnabled = true
    }

    private fun getTimeZoneJsonFile() {
        // A fixed file name in the app-specific external files directory, later read back whole by
        // getTimeZone.
        val file = File(
            requireActivity().applicationContext.getExternalFilesDir(null),
            "TimeZoneList.json"
        )
        showLoading()
        val disposable =
            FileDownloader.download(AppConfigManager.appConfig.timeZoneListUrl, file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Progress events are only logged. Done dismisses the loading dialog and
                    // parses the file on the main thread.
                    when (it) {
                        is DownloadProgress.Progress -> {
                            Logger.info(
                                TAG,
                                "progress: ${it.progress}"
                            )
                        }

                        is DownloadProgress.Done -> {
                            dismissLoading()
                            getTimeZone(file.readText())
                        }
                    }
                }, {
                    // On failure the retry layout appears and Next becomes visible, but Next stays
                    // disabled unless an earlier load enabled it.
                    Logger.error(TAG, it, "%s", it.message)
                    binding.layoutLoadingFailed.visibility = View.VISIBLE
                    binding.btnNext.visibility = View.VISIBLE
                    dismissLoading()
                })
        comDispose.add(disposable)
    }

    private fun navigateNext() {
        requireActivity().finish()
    }

    /**
     * Read-modify-write: the current date-time bean is fetched, only its timeZone is replaced, and
     * the whole bean is sent back so the other date-time fields keep their device values. A GET
     * result other than "success" becomes an error, so the SET request is never sent.
     */
    private fun setTimeZone(timeZoneInfo: TimeZoneInfo) {
        showLoading()
        comDispose.add(viewModel.device.let {
            ApiPageHelper.getPageData(
                requireContext(), it.apiLoginInfo,
                "/API/SystemConfig/DateTime/Get", DateTimeGetResponseBean::class.java
            ).flatMap { response ->
                return@flatMap if ("success" == response.result) {
                    val sensorBase = response.data as DateTimeGetResponseBean
                    sensorBase.timeZone = timeZoneInfo.timeZone
                    ApiPageHelper.setPageData(
                        requireContext(), it.apiLoginInfo,
                        "/API/SystemConfig/DateTime/Set",
                        ApiRequest<DateTimeGetResponseBean>().also { api ->
                            api.data = sensorBase
                        },
                        DateTimeGetResponseBean::class.java
                    )
                } else {
                    Observable.error(Throwable("Failed to get data"))
                }
            }

        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dismissLoading()
                // The SET response carries its own result; only "success" counts as saved and
                // closes the activity.
                if ("success" == it.result) {
                    ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS)
                    navigateNext()
                } else {
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED)
                }
            }, {
                // Any network or parse error, including the GET failure raised above, ends here.
                dismissLoading()
                ToastUtils.showShort(R.string.IDS_SAVE_FAILED)
                Logger.info(TAG, "renameDevice error $it")
            }))
    }

    /**
     * clear() disposes pending work but leaves the container usable. Because comDispose belongs to
     * the fragment, it must still accept new subscriptions when the view is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // Disposes any pending download or time zone save when the view goes away.
        comDispose.clear()
    }

    // Hides the soft keyboard when any view other than an EditText is touched
    @SuppressLint("ClickableViewAccessibility")
    fun setupHideKeyBoard(view: View) {
        if (view !is EditText) {
            // Returning false leaves the touch unconsumed, so clicks and scrolling on the view
            // still work.
            view.setOnTouchListener { v, event ->
                KeyboardUtils.hideSoftInput(v)
                false
            }
        }
        // Recursion stops at RecyclerView. The list itself gets the listener, but its item views
        // are not walked, so item clicks are handled only by the adapter.
        if (view is ViewGroup && view !is RecyclerView) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupHideKeyBoard(innerView)
            }
        }
    }
}
