/*
 * Exposes a native library, named SDKWrapper and loaded once when the class initializes, as static
 * Java methods, and provides static Java entry points that relay results from outside Java back to
 * app callback objects. Native methods that start something return a long, and many others take a
 * long handle as their first argument; most settings travel as strings. Callback objects are
 * passed in as plain Object arguments. Each static callback below receives such an Object as its
 * last argument, casts it to one callback interface and forwards the payload. No native method can
 * run until the library has loaded.
 */
package com.ralletix.sdkwrapper.functions;

import android.util.Log;
import android.view.Surface;

import com.blankj.utilcode.util.ToastUtils;
import com.ralletix.sdkwrapper.callback.AsyncJsonCallback;
import com.ralletix.sdkwrapper.callback.AsyncQueryJsonCallback;
import com.ralletix.sdkwrapper.callback.CheckP2pStatusCallback;
import com.ralletix.sdkwrapper.callback.DeviceCallback;
import com.ralletix.sdkwrapper.callback.FaceIntelligenceCallback;
import com.ralletix.sdkwrapper.callback.JniCallback;
import com.ralletix.sdkwrapper.callback.LocalThumbnailCallback;
import com.ralletix.sdkwrapper.callback.OnlineDeviceCallback;
import com.ralletix.sdkwrapper.callback.OnlineMutilSearchDeviceCallback;
import com.ralletix.sdkwrapper.callback.PlaybackCallback;
import com.ralletix.sdkwrapper.callback.PlaylocalCallback;
import com.ralletix.sdkwrapper.callback.PreviewCallback;
import com.ralletix.sdkwrapper.callback.RemoteTestCallback;
import com.ralletix.sdkwrapper.callback.TalkCallback;
import com.ralletix.sdkwrapper.callback.ThumbnailsCallback;
import com.ralletix.sdkwrapper.callback.ZoomCallback;

import org.json.JSONException;

/**
 * JNI binds each native method to a C symbol built from the package, class and method name, with
 * underscores in names escaped, so renaming the package, the class or any native or callback
 * method here breaks linking until the native side changes to match.
 */
public class JniHandler {
    /**
     * Shared tag for every Log call in this class, so all of its messages can be filtered together
     * in Logcat.
     */
    private final static String TAG = "JniHandler";

    static {
        // Runs once, on first use of the class, before any native call. The error is caught so
        // class initialization still completes; after a failed load, each native call throws
        // UnsatisfiedLinkError at the point of use instead.
        try {
            System.loadLibrary("SDKWrapper");
        } catch (UnsatisfiedLinkError e) {
            // A short toast shows the failure to the user, and the log line keeps the linker's
            // message for diagnosis.
            ToastUtils.showShort("can't load SDKWrapper library");
            Log.e(TAG, "can't load SDKWrapper library, message: " + e.getMessage());
        }
    }

    /**
     * Takes its settings as one string and returns an int status; its meaning is decided natively
     * and is not checked in this class.
     */
    public static native int se_sdk_wrapper_init(String param);

    public static native String se_get_sdk_version(String param);

    public static native int se_init_log(String param);

    public static native int se_init_log_ex(String param, Object o);

    public static native int se_delete_playback_thumbnails(long handle, String thumb_params);

    public static native int se_stop_local_playback_thumbnails(long handle);

    public static native int se_close_sound(long handle);

    public static native int se_open_sound(long handle);

    public static native int se_set_mute_on(long handle);

    public static native int se_set_mute_off(long handle);

    /**
     * Returns a long, the same type se_stop_multi_search takes as its handle. The Object is the
     * untyped callback target that start_multi_search_callback later receives and casts.
     */
    public static native long se_start_multi_search(String param, Object p2Object);

    public static native long se_search_record_by_month(long handle, String param, Object p2Object);

    public static native int se_stop_search_record(long handle);

    public static native long se_search_record_by_day(long handle, String param, Object p2Object);

    public static native int se_get_file_key_frame_count(String param);

    public static native int se_network_status_changed(String param);

    public static native String se_qr_decode_base64(String param);

    public static native long se_start_local_playback_thumbnails(String param, Object p2Object);

    public static native String se_get_login_rsp(long handle);

    public static native long se_start_playback_thumbnails_index(long handle, String param, Object p2Object);

    public static native String se_get_current_time(long handle);

    public static native boolean se_window_in_zoom_status(long handle);

    public static native int se_window_set_scale_size(long handle, float width);

    public static native int se_stop_multi_search(long handle);

    public static native int se_set_play_mode(long handle, String param);

    public static native int se_enable_tutk_many_connection(boolean enable);

    public static native long se_get_current_time_millisecond(long handle);

    public static native int se_seek_by_key_frame_index(long handle, int index);

    /**
     * Both async JSON calls return a long and take a boolean flag; se_remove_async_json_callback
     * takes a handle plus a second long, the same type these two return.
     */
    public static native long se_start_async_query_json(long handle, String json, Object p2Object, boolean enable);

    public static native long se_start_async_set_json(long handle, String json, Object p2Object, boolean enable);

    public static native int se_remove_async_json_callback(long handle, long user_handle);

    public static native int se_destroy_p2p_resource_enter_background();

    public static native int se_set_volume(long handle, int volume);

    /**
     * Same as se_start_local_playback except for the extra untyped user_param argument.
     */
    public static native long se_start_local_playback_v1(String param, Object p2Object, Object user_param);

    public static native String se_get_stream_info(long handle);

    public static native long se_start_local_playback(String param, Object p2Object);

    /**
     * Returns a long; se_sync_playback_add_session and se_sync_playback_del_session each take such
     * a handle plus a second long session value.
     */
    public static native long se_start_sync_playback(String param);

    public static native int se_sync_playback_add_session(long handle, long session);

    public static native int se_sync_playback_del_session(long handle, long session);

    public static native int se_input_local_playback_time(long handle, long time);

    public static native int se_set_fishsye_mode(long handle, int mode);

    public static native int se_seek_by_time(long handle, String param);

    public static native int se_capture_picture(long handle, String param);

    public static native long se_start_remote_playback(long handle, String param, Object p2Object);

    public static native long se_start_playback_thumbnails(long handle, String param, Object p2Object);

    public static native int se_stop_playback(long handle);

    public static native int se_stop_playback_thumbnails(long handle);

    public static native int se_reset_connection(long handle);

    public static native String se_get_net_stream_info(long handle);

    public static native int se_modify_device(String param);

    public static native int se_remote_test(long handle ,int cmd, String name, Object p2Object);

    public static native long se_start_talk_to_channel(long handle, String param, Object p2Object);

    public static native long se_start_talk_to_device(long handle, String param, Object p2Object);

    public static native int se_stop_talk(long handle);

    public static native int se_stop_download(long handle);

    public static native long se_start_download_by_time(long handle, String param, Object p2Object);

    public static native long se_start_download_by_file(long handle, String param, Object p2Object);

    public static native int se_ptz_control(long handle, String param);

    public static native int se_fisheye_ptz_control(long handle, String param);

    public static native int se_new_ptz_control(long handle, String param);

    public static native int se_set_video_proportion(long handle, String param);

    public static native int se_switch_stream_type(long handle, String param);

    public static native int se_stop_record(long handle);

    public static native int se_start_record(long handle, String param);

    public static native int se_search_device(String param, Object p2Object);

    public static native int se_check_p2p_status(String param, Object p2Object);

    public static native String se_query_param(long handle, String param);

    public static native int se_stop_preview(long handle);

    public static native long se_start_preview(long handle, String param, Object p2Object);

    public static native int se_set_param(long handle, String param_key, String param_value);

    public static native String se_get_file_time(String param);//获取视频文件时间

    public static native long se_start_remote_playback_v1(long handle, String param, Object p2Object, Object device);

    public static native int se_device_logout(long handle);

    public static native int se_send_simple_command(long handle, int param1, int param2, String jsonParam);

    public static native long se_start_human_face_param(long handle, Object p2Object);

    public static native int se_stop_human_face_param(long handle);

    public static native int se_send_human_face_param(long handle, String param);

    public static native long se_start_human_face_alarm_report(long handle, Object listener);

    public static native int se_stop_human_face_alarm_report(long handle);

    /**
     * Takes no arguments and returns a long, the same type se_destroy_device and the login calls
     * take as their handle.
     */
    public static native long se_create_device();

    /**
     * Login and login_ex have identical signatures; only the native side tells them apart.
     */
    public static native int se_device_login(long handle ,String param, Object p2Object);
    public static native int se_device_login_ex(long handle,String param ,Object p2Object);

    public static native int se_init_p2p_resource_manual(String param);

    public static native int se_destroy_device(long handle);

    /**
     * This variant takes an android.view.Surface object directly plus an untyped user_param, while
     * the calls below pass a surface as a long.
     */
    public static native long se_start_preview_v1(long handle, String param, Surface surface, Object user_param);

    public static native int se_android_surface_change_v1(long handle, int w, int h, Surface surface);

    /**
     * The surface here is a long, the same type se_android_surface_create returns, unlike
     * se_android_surface_change_v1, which takes a Surface object.
     */
    public static native int se_android_surface_change(long handle, int w, int h, long surface);

    public static native int se_android_surface_draw(long handle, long surface);

    public static native int se_android_surface_set_user_param(long handle, Object user_param);

    public static native long se_android_surface_create();

    public static native int se_android_surface_destory(long handle);

    public static native int se_android_surface_destroy_user_param(long handle);
    
    /**
     * Takes no device handle; the surface long comes last, after two coordinates, a scale and an
     * action code.
     */
    public static native int se_video_mouse_event(
            float lastX, float lastY, float newScale, int action, long surface);

    /**
     * Cast-based dispatch: a null p2Object passes the cast and is skipped by the null check, while
     * a non-null object of another type makes the cast throw ClassCastException before anything is
     * forwarded. The same rule holds for each dispatcher down to search_record_month_callback.
     */
    public static void search_device_callback(String param, Object p2Object) {
        OnlineDeviceCallback searchDeviceEntity = (OnlineDeviceCallback) p2Object;
        if (searchDeviceEntity != null) {
            searchDeviceEntity.online_search_callback(param);
        }
    }

    /**
     * A JSONException thrown by the consumer is not caught here and leaves this method to its
     * caller, whereas remote_test_callback catches its own.
     */
    public static void start_multi_search_callback(String param, Object p2Object) throws JSONException {
        OnlineMutilSearchDeviceCallback searchDeviceEntity = (OnlineMutilSearchDeviceCallback) p2Object;
        if (searchDeviceEntity != null) {
            searchDeviceEntity.online_multi_search_callback(param);
        }
    }

    /**
     * alarm_callback and alarm_callback_ex both forward to the same alarm_callback_process method,
     * so the consumer cannot tell which entry point was used from the arguments alone.
     */
    public static void alarm_callback(String u32DeviceId, String param, Object p2Object) {
        DeviceCallback deviceCallback = (DeviceCallback) p2Object;
        if (deviceCallback != null) {
            deviceCallback.alarm_callback_process(u32DeviceId, param);
        }
    }

    public static void alarm_callback_ex(String alarmType, String alarmInfo, Object p2Object) {
        DeviceCallback deviceCallback = (DeviceCallback) p2Object;
        if (deviceCallback != null) {
            deviceCallback.alarm_callback_process(alarmType, alarmInfo);
        }
    }

    /**
     * Uses the same DeviceCallback type as the alarm callbacks, so one object can receive both
     * alarm and connection events.
     */
    public static void connction_callback(String param, Object p2Object) {
        DeviceCallback deviceCallback = (DeviceCallback) p2Object;
        if (deviceCallback != null) {
            deviceCallback.connction_callback_process(param);
        }
    }

    public static void preview_callback(String param, Object p2Object) {
        PreviewCallback baseActivity = (PreviewCallback) p2Object;
        if (baseActivity != null) {
            baseActivity.preview_callback(param);
        }
    }

    public static void playback_callback_local(String param, Object p2Object) {
        PlaylocalCallback playlocalActivity = (PlaylocalCallback) p2Object;
        if (playlocalActivity != null) {
            playlocalActivity.playlocal_callback(param);
        }
    }

    /**
     * Delivers raw bytes, while playback_thumbnails_callback below delivers a string.
     */
    public static void local_thumbnails_callback(byte[] param, Object p2Object) {
        LocalThumbnailCallback piclocalActivity = (LocalThumbnailCallback) p2Object;
        if (piclocalActivity != null) {
            piclocalActivity.playlocal_thumbnails_callback(param);
        }
    }

    public static void playback_thumbnails_callback(final String param, Object p2Object) {
        ThumbnailsCallback piclocalActivity = (ThumbnailsCallback) p2Object;
        if (piclocalActivity != null) {
            piclocalActivity.thumbnailsCallback(param);
        }
    }

    /**
     * Forwards the string through JniCallback.setParam instead of a playback-specific method.
     */
    public static void playback_callback_remote(String param, Object p2Object) {
        JniCallback jniCallback = (JniCallback) p2Object;
        if (jniCallback != null) {
            jniCallback.setParam(param);
        }
    }

    public static void remote_test_callback(int retCode, String param, Object p2Object) {
        RemoteTestCallback remoteTestActivity = (RemoteTestCallback) p2Object;
        if (remoteTestActivity != null) {
            // The JSONException is caught and its stack trace printed, so a parse failure in the
            // consumer does not leave this method.
            try {
                remoteTestActivity.remoteTestCallback(retCode, param);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static void talk_callback(String param, Object p2Object) {
        TalkCallback talkActivity = (TalkCallback) p2Object;
        if (talkActivity != null) {
            talkActivity.talkCallback(param);
        }
    }

    /**
     * Day and month results both go to a PlaybackCallback, so one object can receive both, told
     * apart only by which method is called.
     */
    public static void search_record_day_callback(String param, Object p2Object) {
        PlaybackCallback playbackCallback = (PlaybackCallback) p2Object;
        if (playbackCallback != null) {
            playbackCallback.day_callback(param);
        }
    }

    public static void search_record_month_callback(String param, Object p2Object) {
        PlaybackCallback playbackCallback = (PlaybackCallback) p2Object;
        if (playbackCallback != null) {
            playbackCallback.month_callback(param);
        }
    }

    /**
     * Instanceof-based dispatch: the log line runs on every call, then a null or non-ZoomCallback
     * p2Object is dropped without error, unlike the cast-based dispatchers above. The remaining
     * callbacks below use the same pattern with their own interfaces.
     */
    public static void zoom_callback(String param, Object p2Object) {
        Log.i(TAG, "==========" + "zoom_callback" + "=========>>  ");
        ZoomCallback baseActivity;
        if (p2Object == null) {
            return;
        }
        if (p2Object instanceof ZoomCallback) {
            baseActivity = (ZoomCallback) p2Object;
            baseActivity.zoomCallback(param);
        }
    }

    public static void download_callback_by_time(String param, Object p2Object) {
    }

    public static void download_callback_by_file(String param, Object p2Object) {
    }

    /**
     * Only param reaches the AsyncQueryJsonCallback; an object of any other type is ignored.
     */
    public static void async_query_json_callback(String param, int width, Object p2Object) {
        Log.i(TAG, "==========" + "async_query_json_callback" + "=========>>  ");
        AsyncQueryJsonCallback asyncQueryJsonCallback;
        if (p2Object == null) {
            return;
        }
        if (p2Object instanceof AsyncQueryJsonCallback) {
            asyncQueryJsonCallback = (AsyncQueryJsonCallback) p2Object;
            asyncQueryJsonCallback.async_query_json_callback(param);
        }
    }

    /**
     * Mirrors async_query_json_callback but targets AsyncJsonCallback.async_set_json_callback.
     */
    public static void async_set_json_callback(String param, int width, Object p2Object) {
        Log.i(TAG, "==========" + "async_json_callback" + "=========>>  ");
        AsyncJsonCallback asyncJsonCallback;
        if (p2Object == null) {
            return;
        }
        if (p2Object instanceof AsyncJsonCallback) {
            asyncJsonCallback = (AsyncJsonCallback) p2Object;
            asyncJsonCallback.async_set_json_callback(param);
        }
    }

    /**
     * Writes each log message passed in to Logcat at info level under this class's tag, without
     * using p2Object.
     */
    public static void log_sink_callback(String param, Object p2Object) {
        Log.i(TAG, "log_sink_callback: " + param);
    }

    /**
     * The status string goes to CheckP2pStatusCallback.p2pStatusCallback when p2Object implements
     * that interface.
     */
    public static void check_p2p_status_callback(String param, Object p2Object) {
        Log.i(TAG, "==========" + "check_p2p_status_callback" + "=========>>  ");
        CheckP2pStatusCallback data;
        if (p2Object == null) {
            return;
        }
        if (p2Object instanceof CheckP2pStatusCallback) {
            data = (CheckP2pStatusCallback) p2Object;
            data.p2pStatusCallback(param);
        }
    }

    /**
     * Passes raw bytes through, while the status callback below passes a string; both need a
     * FaceIntelligenceCallback.
     */
    public static void human_face_param_data_callback(byte[] param, Object p2Object) {
        Log.i(TAG, "==========" + "human_face_param_data_callback" + "=========>>  ");
        FaceIntelligenceCallback faceIntelligenceCallback;
        if (p2Object == null) {
            return;
        }
        if (p2Object instanceof FaceIntelligenceCallback) {
            faceIntelligenceCallback = (FaceIntelligenceCallback) p2Object;
            faceIntelligenceCallback.human_face_param_data_callback(param);
        }
    }

    /**
     * Forwards face-parameter status text to the same FaceIntelligenceCallback type that receives
     * the byte data above.
     */
    public static void human_face_param_status_callback(String param, Object p2Object) {
        Log.i(TAG, "==========" + "human_face_param_status_callback" + "=========>>  ");
        FaceIntelligenceCallback faceIntelligenceCallback;
        if (p2Object == null) {
            return;
        }
        if (p2Object instanceof FaceIntelligenceCallback) {
            faceIntelligenceCallback = (FaceIntelligenceCallback) p2Object;
            faceIntelligenceCallback.human_face_param_status_callback(param);
        }
    }

    public static void human_face_alarm_report_data_callback(String param, Object p2Object) {
        Log.i(TAG, "==========" + "human_face_alarm_report_data_callback" + "=========>> param: ");
    }

    public static void human_face_alarm_report_status_callback(String param, Object p2Object) {
        Log.i(TAG, "==========" + "human_face_alarm_report_status_callback" + "=========>> param: ");
    }

    // Version
    public static String getSdkVersion() {
        // Returns a fixed string built into this class; it does not call se_get_sdk_version, so it
        // reports nothing about the library actually loaded.
        return "Build Version:1.5.47, SDK CSV Version: null";
    }

}
