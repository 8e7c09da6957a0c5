/*
 * Lets the user fill a region field for registration, either from a list screen or from the device
 * location. A list pick arrives through mViaPoiResultObserver, and a location fix goes through
 * reverse geocoding and getContainCountryCode to a CountryRegion. Both paths write selectCountry,
 * the locationName field and countryPhoneLast. When GPS is off or permission is denied, a dialog
 * opens system location settings, and the launcher registered in onCreate retries locating on
 * return. Confirming through CustomDialog hands the field text back to the activity under
 * "countryName" with result code 100 and finishes it.
 */
package com.dallatia.camviewplus.usermanager.register.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.text.InputType
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer

import com.permissionx.guolindev.PermissionX

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.RegexUtils
import com.google.gson.Gson
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.ChooseFragmentBinding
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import com.dallatia.camviewplus.usermanager.register.customview.CustomDialog
import com.dallatia.camviewplus.usermanager.register.data.CountryRegion
import com.dallatia.camviewplus.usermanager.register.util.AsyncGeocoderUtil
import com.dallatia.camviewplus.usermanager.register.util.getContainCountryCode

import logging.Logger

import app.dialog3.MessageDialog

/**
 * 描述: 选择地区Fragment
 *
 */
class ChooseRegionFragment : BaseViewBindingFragment<ChooseFragmentBinding>() {

    /**
     * Name shown in locationName; it stays empty until a list or location result is applied.
     */
    lateinit var selectCountry: String
    /**
     * Last matched CountryRegion, written by both the list observer and a successful geocode.
     */
    private var countryPhoneLast: CountryRegion? = null
    private var locationManager: LocationManager? = null
    private lateinit var registerForActivityResult: ActivityResultLauncher<Intent>

    init {
        selectCountry = ""
    }

    /**
     * The Int in the pair is not checked, and the second element is cast straight to
     * CountryRegion.
     */
    private val mViaPoiResultObserver =
        Observer { p: Pair<Int, Any?> ->
            val countryRegion = p.second as CountryRegion
            selectCountry = countryRegion.name
            binding.locationName.setText(selectCountry)
            countryPhoneLast = countryRegion
        }

    private val locationListener = LocationListener { location -> //实现LocationListener接口
        AsyncGeocoderUtil.reverseGeocode(
            location.latitude, location.longitude,
            { address: Address ->
                if (RegexUtils.isZh(address.countryName)) {
                    // When the country name is Chinese (RegexUtils.isZh), the lookup falls back to the
                    // country code, defaulting to "CN" if that is blank, and the name is cleared
                    // so only the code is matched.
                    if (address.countryCode.isNullOrBlank()) {
                        address.countryCode = "CN"
                    }
                    address.countryName = ""
                }
                // A null result means no match, so selectCountry keeps its earlier value and the
                // field is rewritten with that. For example, a Chinese name with a blank code is
                // looked up as code "CN" with an empty name.
                val containCountryCode = getContainCountryCode(
                    requireContext(), address.countryName, address.countryCode
                )
                if (containCountryCode != null) {
                    selectCountry = containCountryCode.name
                    countryPhoneLast = containCountryCode
                }
                binding.locationName.setText(selectCountry)
                // Removing the listener after the first geocoded fix stops the 2 s / 10 m updates
                // from firing again.
                removeLocationListener()
                dismissLoading()
            },
            {
                // On failure the error is logged as JSON, and updates stop before the timeout
                // toast is shown.
                Logger.log("failure", Gson().toJson(it))
                dismissLoading()
                removeLocationListener()
                ToastUtils.showShort(getString(R.string.register_require_timeout))
            }
        )
    }

    @SuppressLint("MissingPermission")
    private fun getGPSLocalePosition() {
        // Loading stays visible until the denial branch or one of the geocode callbacks dismisses
        // it.
        showLoading()
        PermissionX.init(this).permissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
            .request { allGranted: Boolean, _: List<String>, _: List<String> ->
                if (allGranted) {
                    // The network provider is used when it is enabled, otherwise GPS, which the
                    // caller checked is enabled; locationManager is always set by the location
                    // icon click before this point.
                    locationManager!!.requestLocationUpdates(
                        if (locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) LocationManager.NETWORK_PROVIDER else LocationManager.GPS_PROVIDER,
                        2000L,
                        10.0f,
                        locationListener
                    )
                } else {
                    // On denial the user gets the same settings dialog that is shown when GPS is
                    // off.
                    dismissLoading()
                    requireGPSPermission()
                    Logger.log("e", "the error is occur! you must grant the permission of Location")
                }
            }
    }

    /**
     * Opens the list screen with request code 2, and the observer is tied to this fragment's
     * lifecycle.
     */
    private fun goBFragment() {
        startFragmentForResult(
            R.id.action_navigation_choose_region_to_show_region,
            2
        ).observe(this, mViaPoiResultObserver)
    }

    /**
     * The back arrow passes an empty Intent, so the caller still gets code 100 but no countryName
     * extra.
     */
    private fun goBackToRegister(intent: Intent) {
        removeLocationListener()
        activity?.setResult(100, intent)
        activity?.finish()
    }

    internal fun removeLocationListener() {
        // locationManager stays null until the location icon is first clicked, so there may be
        // nothing to remove.
        if (locationManager != null) {
            locationManager!!.removeUpdates(locationListener)
        }
    }

    private fun requireGPSPermission() {
        MessageDialog(requireActivity())
            .create()
            .setTitle(R.string.SERVERLIST_ALERTOR_TITLER)
            .setMessage(R.string.toast_tip_open_location_function)
            .setPositiveButton(R.string.login_btn_goto) {
                // Returning from settings triggers the launcher callback set up in onCreate.
                registerForActivityResult.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            .setNegativeButton(R.string.IDS_CANCEL) { }
            .show()
    }

    private fun showDialog() {
        val dialog = CustomDialog.CustomDialogBuilder(requireContext()).build()
        // When build() returns null, nothing is shown and the OK tap has no effect.
        if (dialog != null) {
            dialog.setTitle(binding.locationName.text.toString())
            dialog.setConfirmBtnListener {
                val intent = Intent()
                // Sends the field's current text rather than selectCountry, though both are
                // normally set together.
                intent.putExtra("countryName", binding.locationName.text.toString())
                goBackToRegister(intent)
            }
            dialog.setReChooseBtnListener { }
            dialog.show()
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ChooseFragmentBinding {
        return ChooseFragmentBinding.inflate(inflater)
    }

    override fun initView() {
        // TYPE_NULL and the removed key listener keep the field from being typed into, so only
        // code changes its text.
        binding.locationName.setOnKeyListener(null)
        binding.locationName.inputType = InputType.TYPE_NULL
        binding.locationName.setOnClickListener { goBFragment() }
        binding.goToCountryList.setOnClickListener { goBFragment() }
        binding.locationIcon.setOnClickListener {
            // Fetched from the application context on each click, before the GPS check that picks
            // the path.
            locationManager = Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                getGPSLocalePosition()
            } else {
                requireGPSPermission()
            }
        }
        binding.appbar.ivStart.setOnClickListener { goBackToRegister(Intent()) }
        binding.okButton.setOnClickListener {
            // OK does nothing while no region has been filled in.
            if (binding.locationName.text.isNotEmpty()) {
                showDialog()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity-result launchers must be registered before the host reaches STARTED, so this
        // happens in onCreate on the activity's registry.
        registerForActivityResult = requireActivity().registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Locating is retried only if GPS is now enabled; otherwise returning from settings
            // does nothing.
            if (locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                getGPSLocalePosition()
            }
        }
    }

    override fun onDestroyView() {
        // Updates are stopped before the view goes away because the listener writes into binding.
        removeLocationListener()
        super.onDestroyView()
    }

}
