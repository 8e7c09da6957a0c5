/*
 * Shows two modal two-button message dialogs and passes the user's choice back through small
 * listener interfaces. One appears after a settings query fails and offers refresh or exit; the
 * other appears when page data has changed and offers save or don't save. Each dialog is built,
 * configured and shown in a single static call, with no state kept between calls. Every button
 * dismisses its dialog before it calls the listener, so the listener runs with the dialog already
 * closed and may open another one.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub;

import android.app.Activity;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;

public class ChannelDialogs {

    public static void showQueryExceptionTipsDialog(Activity activity, QueryErrorListener listener) {
        // setTitle is called through the DialogBuilder type, so its result is cast back to
        // MessageDialogBuilder to reach setMessage. setCancelable(false) stops back presses and
        // outside taps from closing the dialog, so the two buttons are the only way out.
        DialogBuilder builder = new CustomDialog.MessageDialogBuilder(activity);
        ((CustomDialog.MessageDialogBuilder) builder.setTitle(R.string.ABOUT_ALERTOR_TITLE))
                .setMessage(R.string.ALERT_QUERY_DATA_FAILED)
                .setCancelable(false)
                .addAction(0, R.string.REMOTESETTING_REFRESH, 0,
                        (dialog, which) -> {
                            dialog.dismiss();
                            listener.onRefresh();
                        })
                .setLeftAction(R.string.BASESTATION_EXIT, 2, (dialog, which) -> {
                    dialog.dismiss();
                    listener.onExit();
                });
        builder.show();
    }

    public static void showSaveTipsDialog(Activity activity, SaveTipsListener listener) {
        DialogBuilder builder = new CustomDialog.MessageDialogBuilder(activity);
        ((CustomDialog.MessageDialogBuilder) builder.setTitle(R.string.IDS_WARNING))
                .setMessage(R.string.IDS_DATA_CHANGE)
                .setCancelable(false)
                .addAction(0, R.string.IDS_SAVE, 0, (dialog, which) -> {
                    dialog.dismiss();
                    listener.onSave();
                })
                .setLeftAction(R.string.IDS_DONT_SAVE, 2, (dialog, which) -> {
                    dialog.dismiss();
                    listener.onUnSave();
                });
        builder.show();
    }

    public interface QueryErrorListener {
        void onRefresh();

        void onExit();
    }

    public interface SaveTipsListener {
        void onSave();

        void onUnSave();
    }
}
