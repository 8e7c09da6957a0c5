package com.dallatia.camviewplus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dallatia.camviewplus.model.data.RSDefine;

/**
 * The launcher. It opens MainActivity, handing on the action and extras it was started with (an
 * alarm notification starts it with the alarm's RSAlarmInfo and play mode), and closes itself.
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
                intent.setAction(launch.getAction());
            }
            if (launch.getExtras() != null) intent.putExtras(launch.getExtras());
        }
        startActivity(intent);
        finish();
    }
}
