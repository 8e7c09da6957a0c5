/*
 * Background WorkManager job that logs out every device through the shared device repository, but
 * only in the app's main process and only while the application flag says it is backgrounded. In
 * any other process it returns failure without acting; in the foreground it only logs a warning.
 */
package com.dallatia.camviewplus;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.blankj.utilcode.util.ProcessUtils;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;

import logging.Logger;

public class LogoutWorker extends Worker {

    public static final String TAG = "LogoutWorker";

    public LogoutWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {

        if (!ProcessUtils.isMainProcess()) {
            // run in sub process nothing do...
            Logger.info(TAG, "run in sub process nothing to do...");
            return Result.failure();
        }

        // The foreground branch still returns success, so WorkManager treats the job as finished
        // and does not retry it.
        if (DallaTiaApplication.isAppBackgrounded) {
            Logger.info(TAG, "logoutAllDevices>>>");
            DeviceRepostiory.INSTANCE.logoutAllDevices();
        } else {
            Logger.warn(TAG, "run in foregrounded force logout >>>");
        }
        return Result.success();
    }
}
