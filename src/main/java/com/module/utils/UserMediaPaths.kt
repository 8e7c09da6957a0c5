/*
 * Builds and manages the per-user directory tree and share folder under app storage, and lists
 * open file descriptors for diagnostics. init must run first: it fixes the files and cache roots,
 * decides whether the external cache holds the share folder, and creates UserHome. initUser then
 * creates every per-user folder named by the path getters, which all build on getUserHomePath and
 * end with a separator. The deletion helpers empty a directory, optionally through a filter,
 * recurse into subfolders and stop at the first failure.
 */
package com.module.utils

import android.app.Application
import android.os.Environment
import android.system.Os
import android.text.TextUtils
import android.util.Log
import logging.Logger
import java.io.File
import java.io.FileFilter
import java.io.RandomAccessFile
import java.util.Date

object UserMediaPaths {

    private const val TAG = "FileUtils"

    /**
     * Set only by init. When true, getSharePath and shareDirPath both return the one SHARE_PATH in
     * the external cache instead of an internal folder.
     */
    private var externalShareEnabled = false
    private lateinit var USER_HOME_PATH: String
    /**
     * Files root with a trailing separator, from which USER_HOME_PATH is built.
     */
    private lateinit var DATA_FILE_PATH: String
    /**
     * Cache root with a trailing separator, readable from outside but assigned only by init.
     */
    lateinit var CACHE_FILE_PATH: String
        private set
    /**
     * Stays uninitialized when external storage is unavailable, and is read only while
     * externalShareEnabled is true.
     */
    private lateinit var SHARE_PATH: String

    private fun initSharePath(context: Application) {
        externalShareEnabled = isExternalStorageAvailable(context)
        if (externalShareEnabled) {
            // The non-null assertion relies on the check that isExternalStorageAvailable has just
            // made.
            SHARE_PATH = context.externalCacheDir!!.absolutePath + File.separator + "Share" + File.separator
        }

    }

    /**
     * An empty path gives null, which ensureDirectory passes on as a null result.
     */
    fun toFile(filePath: String): File? = if (filePath.isEmpty()) null else File(filePath)

    /**
     * Reads this process's limits file and returns the first number on the Max open files line,
     * which is the soft limit. A missing line or any exception yields 1024.
     */
    fun getMaxOpenFiles(): Int {
        var br: RandomAccessFile? = null
        try {
            br = RandomAccessFile("/proc/${android.os.Process.myPid()}/limits", "r")
            var limit: String? = null
            var line = br.readLine()
            loop@ while (line != null) {
                if (line.contains("Max open files")) {
                    // Once the label and the units are stripped, the soft and hard values remain,
                    // separated by runs of spaces. The split leaves empty pieces, which are
                    // skipped. For "32768   32768" the first piece is 32768, and taking it ends
                    // the outer loop.
                    for (piece in line.replace("Max open files", "").replace("files", "").trim { it <= ' ' }.split(" ")) {
                        if (!piece.isNullOrEmpty()) {
                            limit = piece
                            break@loop
                        }
                    }
                }
                line = br.readLine()
            }
            br.close()
            // Nulling br after the close keeps the finally block from closing it a second time.
            br = null
            // A non-numeric value such as unlimited makes toInt throw, and the catch then returns
            // 1024.
            return limit?.toInt() ?: 1024
        } catch (ex: Exception) {
            Logger.warn(TAG, ex.message)
            return 1024
        } finally {
            br?.close()
        }
    }

    /**
     * Deletes the directory together with its contents. It returns true if the directory does not
     * exist, and false for null, for a non-directory, or at the first entry that cannot be
     * deleted, which leaves later entries in place.
     */
    private fun deleteRecursively(dir: File?): Boolean {
        if (dir == null) {
            return false
        }
        if (!dir.exists()) {
            return true
        }
        if (!dir.isDirectory) {
            return false
        }
        // listFiles can return null, and then only the directory itself is deleted, which fails if
        // it is not empty.
        val fileList = dir.listFiles()
        if (!fileList.isNullOrEmpty()) {
            for (file in fileList) {
                if (file.isFile) {
                    if (!file.delete()) {
                        return false
                    }
                } else if (file.isDirectory) {
                    if (!deleteRecursively(file)) {
                        return false
                    }
                }
            }
        }
        return dir.delete()
    }

    /**
     * Needs init first, because every path starts from USER_HOME_PATH. The mkdirs results are
     * ignored, so a folder that fails to be created goes unreported.
     */
    fun initUser(userId: String) {
        Log.i(TAG, "initUserHomePath, userId: $userId")
        val path = getUserHomePath(userId)
        createDirectory(path)
        createDirectory(getRoomPath(userId))
        createDirectory(getImagesPath(userId))
        createDirectory(getVideosPath(userId))
        createDirectory(getVideoCoversPath(userId))
        createDirectory(getDeviceCoversPath(userId))
        createDirectory(getTmpDeviceCoversPath(userId))
        createDirectory(getPanoramaPath(userId))
        // With external share enabled, this creates the common SHARE_PATH and not a per-user
        // folder.
        createDirectory(getSharePath(userId))
        createDirectory(getFeedbackPath(userId))
        createDirectory(getDoorbellCoverPath(userId))
        createDirectory(getDoorbellTopCoverPath(userId))
        createDirectory(getDoorbellBottomCoverPath(userId))
    }

    private fun alwaysAccept(file: File?): Boolean = true

    /**
     * Returns the ensureDirectory result: null for an empty path, otherwise whether the path is
     * now a directory.
     */
    fun createDirectory(dirPath: String) = ensureDirectory(toFile(dirPath))

    /**
     * @param dir File instance of the dir whose contents are deleted.
     * @return True - Not exists or contents deleted.
     *          False - Params error(null), not a directory or delete failed.
     */
    fun deleteDirectory(dir: File?): Boolean {
        return deleteFiltered(dir) { alwaysAccept(it) }
    }

    /**
     * Deletes only the accepted entries directly inside dir, and removes an accepted subfolder
     * whole through deleteRecursively. Rejected subfolders are not searched, and dir itself is
     * kept. A null dir or filter gives false, and a missing dir gives true.
     */
    fun deleteFiltered(dir: File?, filter: FileFilter?): Boolean {
        if (dir != null && filter != null) {
            if (!dir.exists()) {
                return true
            }
            if (!dir.isDirectory) {
                return false
            }
            val fileList = dir.listFiles()
            if (!fileList.isNullOrEmpty()) {
                for (file in fileList) {
                    if (filter.accept(file)) {
                        if (file.isFile) {
                            if (!file.delete()) {
                                return false
                            }
                        } else if (file.isDirectory) {
                            if (!deleteRecursively(file)) {
                                return false
                            }
                        }
                    }
                }
            }
            return true
        }
        return false
    }

    /**
     * Makes one line per open descriptor of this process, giving the modification time, the
     * descriptor number, the readlink target and the canonical path.
     */
    fun getOpenFileDescriptors(): List<String> {
        val proc = "/proc/self/fd"
        val files = File(proc).listFiles()
        val fileMessages = ArrayList<String>()
        // Declared outside the loop, so when readlink fails the line repeats the target of the
        // previous descriptor.
        var linkPath = ""
        files?.forEach {
            val date = Date(it.lastModified())
            try {
                linkPath = Os.readlink(it.path)
            } catch (e: Exception) {
                // keep the previous link path
            }
            fileMessages.add(date.toString() + " [" + it.name + "] : " + linkPath + " -> " + it.canonicalPath)
        }
        return fileMessages
    }

    /**
     * Returns null for a null dir. For an existing path it returns whether that path is a
     * directory, so a plain file gives false. Otherwise it returns whether mkdirs created the path
     * along with its parents.
     */
    fun ensureDirectory(dir: File?): Boolean? {
        if (dir == null) {
            return null
        }
        return if (dir.exists()) dir.isDirectory else dir.mkdirs()
    }

    /**
     * Without external storage this falls back to a Share folder in the internal cache, whereas
     * getSharePath falls back to the user's home.
     */
    val shareDirPath: String
        get() = if (externalShareEnabled) SHARE_PATH else "$CACHE_FILE_PATH" + "Share" + File.separator

    fun getRoomPath(userId: String) = getUserHomePath(userId) + "room" + File.separator

    fun getDeviceCoversPath(userId: String) = getUserHomePath(userId) + "DeviceCovers" + File.separator

    fun getDoorbellBottomCoverPath(userId: String) = getUserHomePath(userId) + "DoorbellCover" + File.separator + "Bottom" + File.separator

    fun getDoorbellCoverPath(userId: String) = getUserHomePath(userId) + "DoorbellCover" + File.separator

    fun getDoorbellTopCoverPath(userId: String) = getUserHomePath(userId) + "DoorbellCover" + File.separator + "Top" + File.separator

    fun getFeedbackPath(userId: String) = getUserHomePath(userId) + "Feedback" + File.separator

    /**
     * Every per-user getter builds on this. For example, userId abc gives <files>/UserHome/abc/
     * and getImagesPath gives <files>/UserHome/abc/Images/ where the separator is a slash.
     */
    fun getUserHomePath(userId: String) = "$USER_HOME_PATH$userId" + File.separator

    fun getImagesPath(userId: String) = getUserHomePath(userId) + "Images" + File.separator

    fun getPanoramaPath(userId: String) = getUserHomePath(userId) + "Panorama" + File.separator

    /**
     * When external share is enabled, every user gets the same SHARE_PATH.
     */
    fun getSharePath(userId: String) = if (externalShareEnabled) SHARE_PATH else getUserHomePath(userId) + "Share" + File.separator

    fun getTmpDeviceCoversPath(userId: String) = getUserHomePath(userId) + "TmpDeviceCovers" + File.separator

    fun getVideoCoversPath(userId: String) = getUserHomePath(userId) + "VideoCovers" + File.separator

    fun getVideosPath(userId: String) = getUserHomePath(userId) + "Videos" + File.separator

    /**
     * Must run before any path getter, initUser or shareDirPath, otherwise reading the lateinit
     * fields throws.
     */
    fun init(app: Application) {
        Log.i(TAG, "init")
        DATA_FILE_PATH = app.filesDir.absolutePath + File.separator
        CACHE_FILE_PATH = app.cacheDir.absolutePath + File.separator
        initSharePath(app)
        USER_HOME_PATH = "${DATA_FILE_PATH}UserHome${File.separator}"
        createDirectory(USER_HOME_PATH)
    }

    /**
     * External share is used only when storage is mounted and the external cache dir exists with a
     * non-empty path.
     */
    private fun isExternalStorageAvailable(context: Application): Boolean {
        return if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
            false
        } else if (context.externalCacheDir == null) {
            false
        } else if (TextUtils.isEmpty(context.externalCacheDir!!.absolutePath)) {
            false
        } else true
    }

}
