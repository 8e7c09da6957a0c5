/*
 * Persists a map of DomainData and a single RegionData as JSON in domain.json and region.json,
 * both in a cache folder under the application's files directory. Reads create the folder and file
 * if they are missing. If creation fails, read returns an empty map and readRegion returns null.
 * Writes serialize with toJson and only log the outcome, so callers are never told whether the
 * data reached disk.
 */
package app.domain

import logging.Logger
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.google.gson.reflect.TypeToken
import com.dallatia.camviewplus.DallaTiaApplication
import com.dallatia.camviewplus.usermanager.register.http.entity.DomainData
import com.dallatia.camviewplus.usermanager.register.http.entity.RegionData
import com.dallatia.camviewplus.usermanager.register.util.fromJson
import com.dallatia.camviewplus.usermanager.register.util.toJson
import java.io.File

/**
 * 域名与地区数据的磁盘缓存，负责读取和写入
 */
class DomainDiskCache {

    fun read(): MutableMap<String, DomainData> {
        // The folder and the file must both exist or be created before reading; if either step
        // fails, it is logged and the method falls through to the empty map.
        if (FileUtils.createOrExistsDir(cacheDir)) {
            val cacheFile = File(domainCachePath)
            Logger.debug(TAG, "domainCachePath: $domainCachePath")
            if (FileUtils.createOrExistsFile(cacheFile)) {
                val contents = FileIOUtils.readFile2String(cacheFile)
                // The anonymous TypeToken subclass keeps the full generic map type, so Gson builds
                // DomainData values instead of raw maps.
                val type = object : TypeToken<MutableMap<String, DomainData>>() {}.type
                return contents.fromJson<MutableMap<String, DomainData>>(type)
            } else {
                Logger.error(TAG, "read cache cachePathFile is created failed")
            }
        } else {
            Logger.error(TAG, "read cache cacheDirFile is created failed")
        }
        return mutableMapOf()
    }

    /**
     * Same flow as read for the single region record, but it falls back to null rather than an
     * empty map.
     */
    fun readRegion(): RegionData? {
        if (FileUtils.createOrExistsDir(cacheDir)) {
            val cacheFile = File(regionCachePath)
            Logger.debug(TAG, "regionCachePath: $regionCachePath")
            if (FileUtils.createOrExistsFile(cacheFile)) {
                val contents = FileIOUtils.readFile2String(cacheFile)
                val type = object : TypeToken<RegionData>() {}.type
                return contents.fromJson<RegionData>(type)
            } else {
                Logger.error(TAG, "readRegion cachePathFile is created failed")
            }
        } else {
            Logger.error(TAG, "readRegion cacheDirFile is created failed")
        }
        return null
    }

    /**
     * Replaces the whole contents of domain.json with the given map; unlike read, this method does
     * not call createOrExistsDir first.
     */
    fun write(data: MutableMap<String, DomainData>) {
        val contents = data.toJson()
        val cacheFile = File(domainCachePath)
        if (FileUtils.createOrExistsFile(cacheFile)) {
            if (FileIOUtils.writeFileFromString(cacheFile, contents)) {
                Logger.debug(TAG, "write cache success")
            } else {
                Logger.error(TAG, "write cache failed")
            }
        } else {
            Logger.error(TAG, "write cache domainCacheFile is created failed")
        }
    }

    fun writeRegion(data: RegionData) {
        val contents = data.toJson()
        val cacheFile = File(regionCachePath)
        if (FileUtils.createOrExistsFile(cacheFile)) {
            if (FileIOUtils.writeFileFromString(cacheFile, contents)) {
                Logger.debug(TAG, "writeRegion cache success")
            } else {
                Logger.error(TAG, "writeRegion cache failed")
            }
        } else {
            Logger.error(TAG, "writeRegion regionCacheFile is created failed")
        }
    }

    companion object {

        private const val TAG = "DomainCache"

        /**
         * Evaluated once when the class is initialized, so DallaTiaApplication.getInstance() must
         * already return the application by then.
         */
        private val cacheDir =
            DallaTiaApplication.getInstance().filesDir.absolutePath + File.separator + "cache"

        private val domainCachePath = "${cacheDir}${File.separator}domain.json"

        private val regionCachePath = "${cacheDir}${File.separator}region.json"
    }
}
