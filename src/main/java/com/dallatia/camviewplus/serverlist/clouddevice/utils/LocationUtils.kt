/*
 * Reports whether location services are usable and opens the system location settings screen.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.utils

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import com.blankj.utilcode.util.Utils

object LocationUtils {
fun isLocServiceEnable(context: Context): Boolean {
    val locationManager: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    // True when either the GPS or the network provider is enabled.
    return gps or network
}

fun openLocationSettings() {
    val intent = Intent()
    intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
    // NEW_TASK is required because the activity is started from the application context, not from
    // an Activity.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    Utils.getApp().startActivity(intent)
}
}
