/*
 * Caches the Firebase Cloud Messaging registration token in shared preferences under
 * "firebase_token" and turns Firebase's asynchronous token calls into blocking calls for worker
 * threads. getFirebaseToken returns the cached value and fetches and stores a new token only when
 * the cache is empty and Google Play services are available. deleteFirebaseToken deletes the token
 * on Firebase and clears the cache if that succeeds. Both blocking methods wait on a
 * CountDownLatch that the task's completion listener counts down. Those listeners are delivered on
 * the main thread by default, so calling either method there could block indefinitely.
 */
package com.dallatia.camviewplus.notification;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.blankj.utilcode.util.Utils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.dallatia.camviewplus.utils.SharedPrefsUtils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import logging.Logger;

public class FirebaseTokenHelper {

    private static final String LOG_TAG = "PushHelper";

    /**
     * Overwrites any cached value; getFirebaseToken reads this same key as its cache.
     */
    public static void setFirebaseToken(String token) {
        SharedPrefsUtils.setString(Utils.getApp().getApplicationContext(), "firebase_token", token);
    }

    public static void removeFirebaseToken() {
        SharedPrefsUtils.removeString(Utils.getApp().getApplicationContext(), "firebase_token");
    }

    @WorkerThread
    public static Boolean deleteFirebaseToken() {
        // AtomicBoolean lets the listener lambda, which runs on another thread, publish the
        // outcome to the waiting caller.
        AtomicBoolean result = new AtomicBoolean(false);
        Context context = Utils.getApp().getApplicationContext();
        // Without Play services the method returns false without contacting Firebase.
        if (isGoogleServiceAvailable(context)) {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            Task<Void> deleteToken = FirebaseMessaging.getInstance().deleteToken();
            deleteToken.addOnCompleteListener(runnable -> {
                // The cache is cleared only on success. On failure the stored token is kept and
                // the result stays false.
                if (deleteToken.isSuccessful()) {
                    // 成功
                    removeFirebaseToken();
                    Logger.info(LOG_TAG, "deleteFirebaseToken >>>>>>");
                    result.set(true);
                } else {
                    Logger.errorWithCause(LOG_TAG, deleteToken.getException(), "Fetching FCM delete token failed");
                }
                countDownLatch.countDown();
            });
            try {
                // Blocks until the listener counts down, so every path through the listener must
                // reach countDown.
                countDownLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return result.get();
    }

    @WorkerThread
    public static String getFirebaseToken() {
        Context context = Utils.getApp().getApplicationContext();
        String firebaseToken = SharedPrefsUtils.getString(context,
                "firebase_token", "");
        // A non-empty cached token is returned immediately without contacting Firebase.
        if (TextUtils.isEmpty(firebaseToken)) {
            if (isGoogleServiceAvailable(context)) {
                // Block the worker thread until Firebase delivers the token
                CountDownLatch countDownLatch = new CountDownLatch(1);
                Task<String> task = FirebaseMessaging.getInstance().getToken();
                task.addOnCompleteListener(runnable -> {
                    if (task.isSuccessful()) {
                        Logger.info(LOG_TAG, "get firebase token");
                        setFirebaseToken(task.getResult());
                    } else {
                        Logger.errorWithCause(LOG_TAG, task.getException(), "Fetching FCM registration token failed");
                    }
                    countDownLatch.countDown();
                });
                try {
                    countDownLatch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Re-reading the preference gives the freshly stored token on success, and the
                // empty default if the fetch failed.
                firebaseToken = SharedPrefsUtils.getString(context,
                        "firebase_token", "");
            }
        }
        return firebaseToken;
    }

    public static boolean isGoogleServiceAvailable(Context context) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int isAvailable = googleApiAvailability.isGooglePlayServicesAvailable(context);
        // Any result other than SUCCESS counts as unavailable. A user-resolvable error is only
        // logged here, and nothing is shown to the user.
        if (isAvailable != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(isAvailable)) {
                Logger.error(LOG_TAG, "isUserResolvableError");
            }
            return false;
        }
        return true;
    }
}
