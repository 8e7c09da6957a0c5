/*
 * Turns an event name into a shared bus. The public getters fill in a type and a multi-process
 * flag. The group comes from the configured MultiProcessInfo, or else from the current process
 * name. That is handed to BusFactory in an EventWrapper, and BusFactory returns one instance for
 * each group and event pair. The process name is read from /proc and falls back to "default" on
 * any failure, while create builds a bus outside that registry.
 */
package com.oblaria.core

import android.os.Process
import android.text.TextUtils
import android.util.Log
import logging.Logger
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

/**
 * Entry point for obtaining event buses, grouped by process and keyed by event name.
 */
object LiveBus {

    private const val TAG: String = "RSLiveBus"

    val instance: LiveBus get() = this

    fun getLiveData(event: String?): LiveDataWrapper<Any> {
        return getLiveDataOfType(event, Any::class.java)
    }


    fun <T> getLiveDataOfType(
        event: String?,
        type: Class<T>
    ): LiveDataWrapper<T> {
        return getLiveDataWithProcess(event, type, false)
    }

    fun <T> getLiveDataWithProcess(
        event: String?,
        type: Class<T>,
        multiProcess: Boolean
    ): LiveDataWrapper<T> {
        // Uses the configured info's group when one is set; otherwise the group falls back to the
        // name read from /proc.
        var process: String?
        process = if (BusFactory.getProcessInfo() != null) {
            BusFactory.getProcessInfo()?.getGroup()
        } else {
            getProcessName()
        }

        return createLiveData(
            process,
            event,
            type,
            multiProcess
        )
    }

    fun <T> createLiveData(
        group: String?,
        event: String?,
        type: Class<T>,
        multiProcess: Boolean
    ): LiveDataWrapper<T> {
        return BusFactory.getBus(
            EventWrapper(
                process = getProcessName(),
                group = group!!,
                event = event!!,
                clazz = type.name,
                multiProcess = multiProcess
            )
        )
    }

    fun getProcessName(): String {
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(FileReader("/proc/${Process.myPid()}/cmdline"))
            // An empty cmdline makes readLine return null, which fails this String assignment and
            // lands in the catch, so the result is "default".
            var processName: String = reader.readLine()
            if (!TextUtils.isEmpty(processName)) {
                // cmdline ends in NUL bytes; trimming every char up to the space drops them along
                // with whitespace.
                processName = processName.trim { char ->
                    char <= ' '
                }
            }
            return processName
        } catch (e: Throwable) {
            Logger.e(TAG, Log.getStackTraceString(e))
        } finally {
            try {
                reader?.close()
            } catch (e: IOException) {
                Logger.e(TAG, Log.getStackTraceString(e))
            }
        }
        return "default"
    }

    fun <T> create(): LiveDataWrapper<T> {
        return StandaloneLiveData<T>()
    }
}
