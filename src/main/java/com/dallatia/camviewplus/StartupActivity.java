/*
 * Trampoline launcher that builds an Intent for MainActivity, copies the launch action and every
 * extra onto it, and adds the text of any shared or opened file. It then starts MainActivity and
 * finishes itself, so it is never left on the back stack. The background alarm action is renamed
 * on the way, and ACTION_MAIN is dropped.
 */
package com.dallatia.camviewplus;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.blankj.utilcode.util.UriUtils;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.PreferenceKeys;

import java.nio.charset.StandardCharsets;

/**
 * The launcher. It opens MainActivity, handing on the action and extras it was started with (an
 * alarm notification starts it with the alarm's RSAlarmInfo and play mode), and closes itself.
 * A device list file (DeviceList.json, as the Device list exports it) shared with it or opened
 * with it is read, and its text handed on as PreferenceKeys.importDeviceData for MainActivity to
 * import.
 * The app lock and the first-run dialogs are MainActivity's.
 */
public class StartupActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, MainActivity.class);
        Intent launch = getIntent();
        if (launch != null) {
            if (RSDefine.ActionEventType.ProcessTUTKPlayBackgroudAlarmVideo.getValue().equals(launch.getAction())) {
                // An alarm notification (MessageReceiverHelper) carries the alarm and the mode to
                // play it in; MainActivity plays such an alarm under this action.
                intent.setAction(RSDefine.ActionEventType.ProcessPlayModeAlarmVideo.getValue());
            } else if (launch.getAction() != null && !Intent.ACTION_MAIN.equals(launch.getAction())) {
                // Any other action, such as ACTION_SEND, is forwarded as is. A plain launcher
                // start (ACTION_MAIN) leaves MainActivity's action unset.
                intent.setAction(launch.getAction());
            }
            // Extras are copied whichever action was chosen, so an alarm's RSAlarmInfo and play
            // mode reach MainActivity unchanged.
            if (launch.getExtras() != null) intent.putExtras(launch.getExtras());
            // A share carries the file in EXTRA_STREAM and an open carries it as the data URI. A
            // launch with neither gives null here and skips the import.
            Uri file = Intent.ACTION_SEND.equals(launch.getAction())
                    ? launch.getParcelableExtra(Intent.EXTRA_STREAM) : launch.getData();
            byte[] text = file == null ? null : UriUtils.uri2Bytes(file);
            // The whole file is decoded as UTF-8. The extra is put only when bytes were read, and
            // because it comes after putExtras it overrides any extra of the same name.
            if (text != null) intent.putExtra(PreferenceKeys.importDeviceData, new String(text, StandardCharsets.UTF_8));
        }
        startActivity(intent);
        // finish() comes after startActivity, so the hand-off is already queued when this activity
        // closes.
        finish();
    }
}
