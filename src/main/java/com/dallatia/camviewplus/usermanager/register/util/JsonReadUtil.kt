/*
 * Looks up a CountryRegion in the bundled region.json asset by name or by ISO2 code. Each call to
 * getContainCountryCode reads and parses the whole asset again through getAllCountryRegion, then
 * takes the first case-insensitive match.
 */
package com.dallatia.camviewplus.usermanager.register.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dallatia.camviewplus.usermanager.register.data.CountryRegion
import java.lang.reflect.Type
import logging.Logger

fun getAllCountryRegion(context: Context): List<CountryRegion> {
    val json = AssetReader[context, "region.json"]
    val gson = Gson()
    val listType: Type = object : TypeToken<List<CountryRegion>>() {}.type
    return gson.fromJson<List<CountryRegion>>(json, listType)
}

fun getContainCountryCode(
    context: Context,
    country: String, countryCode: String,
): CountryRegion? {
    Logger.info("JsonReadUtil", "--> countryName: $country, countryCode: $countryCode")
    var cr: CountryRegion? = null
    val allCountryRegion = getAllCountryRegion(context)

    // A non-empty name takes precedence, so countryCode is then ignored even when no name matches:
    // an unmatched name with code "FR" returns null without trying "FR".
    if (country.isNotEmpty()) {
        cr = allCountryRegion.firstOrNull { it.name.equals(country, ignoreCase = true) }
        Logger.info("JsonReadUtil", "<-- CountryRegion Name: ${cr?.name}, ISO2: ${cr?.ISO2}")
    } else if (countryCode.isNotEmpty()) {
        cr = allCountryRegion.firstOrNull { it.ISO2.equals(countryCode, ignoreCase = true) }
        Logger.info("JsonReadUtil", "<-- CountryRegion Name: ${cr?.name}, ISO2: ${cr?.ISO2}")
    } else {
        Logger.e("JsonReadUtil", "<-- CountryRegion Not Found")
    }

    return cr
}
