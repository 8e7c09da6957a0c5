/*
 * Connects a LocalPlayback player to a RecordPlayVideoView and exposes playback state through
 * observables for data binding. startPlay first stops any current player, then creates a new
 * player and, when the view has none, a surface view whose holder callbacks start the player and
 * report size changes. The player's callback reports when the file has ended; that handling is
 * posted to the main thread and ends in stopPlay, which removes the surface and clears the player.
 * Each public operation does nothing, or returns an empty value, while no player exists.
 */
package com.dallatia.camviewplus.file;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.RSSurfaceView;
import com.dallatia.camviewplus.functions.LocalPlayback;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.ralletix.sdkwrapper.callback.PlaylocalCallback;
import com.ralletix.sdkwrapper.functions.JniHandler;

import logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class RecordPlayVideoViewViewModel implements PlaylocalCallback {
    private static final String TAG = RecordPlayVideoViewViewModel.class.getSimpleName();
    /**
     * A callback result containing this text is treated as the end of the file.
     */
    private static final String PLAY_END_MARKER = "file play end";

    public final ObservableBoolean playing = new ObservableBoolean(false);
    public final ObservableBoolean playModeVisible = new ObservableBoolean(false);
    public final ObservableField<String> playModeText = new ObservableField<>("x1");

    private SurfaceHolder.Callback surfaceCallback;

    private final RecordPlayVideoView videoView;
    private LocalPlayback player;
    /**
     * Bound to the main looper; the end-of-file handling in playlocal_callback is posted through
     * it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RecordPlayVideoViewViewModel(RecordPlayVideoView recordPlayVideoView) {
        videoView = recordPlayVideoView;
    }

    private void hidePlayMode() {
        playModeVisible.set(false);
        playModeText.set("");
    }

    private void showPlayMode(String mode) {

        String showMode = "";

        // Maps the player's mode names to labels; an unknown mode gives an empty label, but the
        // label is still made visible below.
        switch (mode) {
            case "single frame":
                showMode = StringUtils.getString(R.string.HELP_FILE_SECOND_ONE);
                break;
            case "normal":
                showMode = "x1";
                break;
            case "2 times faster":
                showMode = "x2";
                break;
            case "4 times faster":
                showMode = "x4";
                break;
            case "8 times faster":
                showMode = "x8";
                break;
            case "16 times faster":
                showMode = "x16";
                break;
            case "2 times slower":
                showMode = "1/2";
                break;
            case "4 times slower":
                showMode = "1/4";
                break;
            case "8 times slower":
                showMode = "1/8";
                break;
            case "16 times slower":
                showMode = "1/16";
                break;
            case "pause":
                showMode = StringUtils.getString(R.string.HELP_FILE_SECOND_FOUR);
                break;
            default:
                break;
        }

        playModeVisible.set(true);
        playModeText.set(showMode);
    }

    public String capture(String path) {
        if (player == null) {
            return null;
        }

        // Starts as rs_fail, so a JSONException thrown by capture makes this method return null.
        RSDefine.RSErrorCode errorCode = RSDefine.RSErrorCode.rs_fail;
        try {
            errorCode = player.capture(path);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (errorCode == RSDefine.RSErrorCode.rs_success) {
            return path;
        }

        return null;
    }

    public void closeSound() {
        if (player == null) {
            return;
        }
        player.closeSound();
    }

    public void dragSeekByTime(String time) {
        if (player == null) {
            return;
        }
        // Any nonzero result code counts as a failed seek and shows an error toast.
        int seekTimeResult = player.dragSeekByTime(time).getValue();
        if (seekTimeResult != 0) {
            ToastUtils.showShort(R.string.FILE_RECORDPLAY_ERROR);
        }
    }

    public String getCurrentTime() {
        if (player == null) {
            return "";
        }
        return player.getCurrentTime();
    }

    public long getCurrentTimeMillisecond() {
        if (player == null) {
            return 0L;
        }
        return player.getCurrentTimeMillisecond();
    }

    public long[] getFileTime(String path) {
        if (player == null) {
            // Returns {0, 0} without a player; if parsing fails, unread entries stay 0, so a
            // missing "end time millisecond" key leaves times[1] at 0.
            return new long[]{0, 0};
        }
        long[] times = new long[2];
        String timeJson = player.getFileTime(path);
        try {
            JSONObject jsonObject = new JSONObject(timeJson);
            times[0] = jsonObject.getLong("begin time millisecond");
            times[1] = jsonObject.getLong("end time millisecond");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return times;
    }

    public RecordPlayVideoView getVideoView() {
        return videoView;
    }

    public void openSound() {
        if (player == null) {
            return;
        }
        player.openSound();
    }

    @Override
    public void playlocal_callback(String result) {
        // Results that arrive after stopPlay has cleared the player are ignored.
        if (player == null) {
            return;
        }

        Logger.e(TAG, "playlocal_callback " + result);
        if (result.contains(PLAY_END_MARKER)){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    hidePlayMode();
                    playing.set(false);
                    // notifyChange fires even when playing was already false, so bound views
                    // refresh; stopPlay then releases the player and surface.
                    playing.notifyChange();
                    stopPlay();
                }
            });
        }
    }

    public void startPlay(String path) {
        // Any previous player and its surface are released before the new player is created.
        stopPlay();
        playing.set(true);
        playModeVisible.set(true);
        player = new LocalPlayback();
        // A surface view is built only when the view has none; since stopPlay removes it, each
        // restart after a stop builds a new one.
        if (videoView.getSurfaceView() == null) {
            RSSurfaceView surfaceView = new RSSurfaceView(videoView.getContext());

            surfaceCallback = new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(@NonNull SurfaceHolder surfaceHolder) {
                    // Starts only while the session id is 0; a later surfaceCreated with a nonzero
                    // session id does not call startPlay again.
                    if (player != null && player.getSessionid() == 0) {
                        player.startPlay(surfaceHolder.getSurface(), path, RecordPlayVideoViewViewModel.this);
                    }
                }

                @Override
                public void surfaceChanged(@NonNull SurfaceHolder surfaceHolder, int format, int width, int height) {
                    if (player != null) {
                        player.onSurfaceChange(width, height, surfaceHolder.getSurface());
                    }
                }

                @Override
                public void surfaceDestroyed(@NonNull SurfaceHolder surfaceHolder) {
                    if (player != null) {
                        // A destroyed surface is reported as size 0×0 with a null surface.
                        player.onSurfaceChange(0, 0, null);
                    }
                }
            };
            surfaceView.getHolder().addCallback(surfaceCallback);

            surfaceView.setVideoMouseEvent(new RSSurfaceView.VideoMouseEvent() {
                @Override
                public void onEvent(float x, float y, float coeff, int action) {
                    // Touch events reach the native layer only once a session id exists.
                    if (player != null && player.getSessionid() != 0) {
                        JniHandler.se_video_mouse_event(x, y, coeff, action, player.getSessionid());
                    }
                }
            });
            RelativeLayout.LayoutParams surfaceViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Index 0 puts the surface beneath the other children of the inflated layout.
            videoView.addView(surfaceView, 0, surfaceViewParams);
            videoView.setSurfaceView(surfaceView);
        }
    }

    public void stopPlay() {
        if (player == null) {
            return;
        }

        playing.set(false);
        player.stopPlay();
        RSSurfaceView surfaceView = videoView.getSurfaceView();
        if (surfaceView != null) {
            // The holder callback is removed before the view is detached, so the surfaceDestroyed
            // that follows no longer reaches the player.
            surfaceView.getHolder().removeCallback(surfaceCallback);
            surfaceView.setVideoMouseEvent(null);
            surfaceView.setZeroChannelEventListener(null);
            videoView.removeView(surfaceView);
            videoView.setSurfaceView(null);
        }
        // Cleared last; every other method checks for null to detect the stopped state.
        player = null;
    }

    public void switchPlayMode(String mode) {
        if (player == null) {
            return;
        }
        // The mode label changes before the switch and stays even if the switch fails.
        showPlayMode(mode);
        int switchPlayModeResult = player.switchPlayMode(mode).getValue();
        if (switchPlayModeResult != 0) {
            ToastUtils.showShort(R.string.FILE_RECORDPLAY_SWITCH_ERROR);
        }
    }
}
