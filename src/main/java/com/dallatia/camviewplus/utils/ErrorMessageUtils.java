/*
 * Turns a failed API response into feedback for the user. showError first checks the error code
 * and then the free-text reason. Each case it recognises shows either a short toast or a modal
 * dialog, built from localized strings and values in the response data. A local flag records
 * whether any branch gave feedback; if none did, a generic save-failed toast is shown. Every
 * showErrorDialog overload funnels into one builder method that makes a non-cancelable dialog with
 * one button, and translateChError maps feature codes to display names for the part_failed
 * message.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

import envelope.ApiResponse;
import envelope.ResponseData;

import java.util.List;

/**
 * 对返回的通用 error parameters 信息进行处理
 */
public class ErrorMessageUtils {
    /**
     * handle and show error informations
     *
     * @param context  如果是 dialog 显示，需要传递 context
     * @param response error info
     */
    public static void showError(Context context, ApiResponse<ResponseData> response) {
        // Becomes true as soon as an error code is present. The default branch, or a part_failed
        // with no channel details, sets it back to false, and a matching reason can set it true
        // again. The generic toast at the end appears only if it ends false.
        boolean isHandle = false;

        if (null != response && null != response.getErrorCode()) {
            isHandle = true;
            // The string switch compares against the exact, case-sensitive code text. The switch
            // block is one scope, so message and title, declared in the first case, are reused by
            // later cases. Each of those cases assigns them before reading them, but moving or
            // removing the first case would leave the later uses without a declaration.
            switch (response.getErrorCode()) {
                case "target_detection_chn_limit":
                    // The limit number is unboxed with intValue and passed as the format argument
                    // of the localized text. The three-argument overload gives the dialog the
                    // default confirm button.
                    String message = StringUtils.getString(R.string.IDS_TARGET_DETECTION_CHN_LIMIT_ERROR, response.getData().getMaxTargetDetectionNum().intValue());
                    String title = Utils.getApp().getString(R.string.IDS_SETTINGS_AI_SETUP_CHANNEL_ERROR_TITLE);
                    showErrorDialog(context, title, message);
                    break;
                case "netcard_mode_limit":
                    title = StringUtils.getString(R.string.IDS_SETTINGS_AI_SETUP_NOTICE_TITLE);
                    showErrorDialog(context, title, StringUtils.getString(R.string.IDS_NETCARD_MODE_LIMIT), R.string.IDS_OK, null);
                    break;
                case "pppoe_netcard_limit":
                    title = StringUtils.getString(R.string.IDS_SETTINGS_AI_SETUP_NOTICE_TITLE);
                    showErrorDialog(context, title, StringUtils.getString(R.string.IDS_PPPOE_NETCARD_LIMIT), R.string.IDS_OK, null);
                    break;
                // Permission errors only show a toast, so this case needs no context.
                case "no_permission":
                    ToastUtils.showShort(R.string.IDS_NOPERMISSION);
                    break;
                case "default_route_limit":
                    title = StringUtils.getString(R.string.IDS_SETTINGS_AI_SETUP_NOTICE_TITLE);
                    showErrorDialog(context, title, StringUtils.getString(R.string.IDS_DEFAULT_ROUTE_LIMIT), R.string.IDS_OK, null);
                    break;
                case "part_failed":
                    // part_failed needs per-channel details. If chErrorCode is null or empty,
                    // isHandle falls back to false, and the generic toast shows unless a reason
                    // matches.
                    if (CollectionUtils.isNotEmpty(response.getChErrorCode())) {
                        // Only the first channel entry's list of conflicting features is read
                        // here. Every entry is read only in the branch below, which runs when this
                        // list is null or empty.
                        List<String> values = response.getChErrorCode().get(0).getMutualArray();
                        if (CollectionUtils.isNotEmpty(values)) {
                            // There are two layouts. Take channel CH2 with values [FD, XYZ]. This
                            // branch builds "CH2\n" followed by the prompt text with "\n<FD
                            // name>\nXYZ" inserted, under the parameters-failed title. The other
                            // branch builds "CH2(<turn-off text>,<FD name>,XYZ)" under the
                            // channel-error title. The unknown code XYZ passes through
                            // untranslated.
                            if (AppConfigManager.isCtViewerApp()) {
                                StringBuilder builder = new StringBuilder();
                                builder.append(response.getChErrorCode().get(0).getChannel()).append("\n");
                                StringBuilder builder1 = new StringBuilder();
                                for (String value : values) {
                                    builder1.append("\n").append(translateChError(value));
                                }
                                builder.append(StringUtils.getString(R.string.IDS_INTELLIGENT_MUTUALLY_EXCLUSIVE_PROMPT_CTVIEWER, builder1.toString()));
                                // This overload takes the button string id before the message, so
                                // the built text is the last argument here.
                                showErrorDialog(context, StringUtils.getString(R.string.IDS_CHANNEL_PARAMETERS_FAILED), R.string.IDS_OK, builder.toString());
                            } else {
                                StringBuilder builder = new StringBuilder();
                                builder.append(response.getChErrorCode().get(0).getChannel());
                                builder.append("(").append(Utils.getApp().getString(R.string.ALERT_PLEASE_TURN_OFF));
                                for (String value : values) {
                                    builder.append(",").append(translateChError(value));
                                }
                                builder.append(")");
                                showErrorDialog(context, StringUtils.getString(R.string.IDS_SETTINGS_AI_SETUP_CHANNEL_ERROR_TITLE), builder.toString());
                            }
                        } else {
                            // The first entry has no feature list, so every reporting channel is
                            // listed instead. Entries CH1 and CH4 give "CH1,CH4,", and the
                            // trailing comma is then dropped. chErrorCode is known to be non-empty
                            // here, so the builder always has a character to delete.
                            StringBuilder builder = new StringBuilder();
                            for (ApiResponse.ErrorCodeInfo info : response.getChErrorCode()) {
                                builder.append(info.getChannel());
                                builder.append(",");
                            }
                            builder.deleteCharAt(builder.length() - 1);
                            showErrorDialog(context, StringUtils.getString(R.string.IDS_SETTINGS_AI_SETUP_CHANNEL_ERROR_TITLE), builder.toString());
                        }
                    } else {
                        isHandle = false;
                    }
                    break;
                case "netcard_ip_conflict":
                    ToastUtils.showShort(R.string.IDS_NETCARD_IP_CONFLICT);
                    break;
                case "voice_port_conflict_net":
                    title = StringUtils.getString(R.string.IDS_SETTINGS_AI_SETUP_NOTICE_TITLE);
                    showErrorDialog(context, title, StringUtils.getString(R.string.IDS_VOICE_PORT_CONFLICT_NET), R.string.IDS_OK, null);
                    break;
                case "net_port_conflict_voice":
                    title = StringUtils.getString(R.string.IDS_SETTINGS_AI_SETUP_NOTICE_TITLE);
                    showErrorDialog(context, title, StringUtils.getString(R.string.IDS_NET_PORT_CONFLICT_VOICE), R.string.IDS_OK, null);
                    break;
                case "pid_lcd_pd_fd_chn_limit":
                    StringBuilder ms = new StringBuilder();
                    // Each non-empty channel list below is joined with commas and followed by a
                    // line break. The dialog shown at the end of this case shows the built message.
                    ms.append(StringUtils.getString(R.string.IDS_AI_CHN_LIMIT_ERROR, response.getData().getMaxLimitNum().intValue()));
                    // The header line carries the maximum allowed channel count from the response
                    // data as its format argument.
                    ms.append(System.lineSeparator());
                    // Take fdChannel [CH1, CH3]: it adds the line "CH1,CH3". The blocks run in a
                    // fixed order (FD, PD&VD, PID, LCD, intrusion, region entrance, region
                    // exiting), and that order sets the order of lines in the dialog.
                    if (response.getData().getFdChannel() != null && response.getData().getFdChannel().size() > 0) {
                        StringBuilder fdStr = new StringBuilder();
                        for (int i = 0; i < response.getData().getFdChannel().size(); i++) {
                            // The last element gets no comma, so no separator trails the list.
                            if (i == response.getData().getFdChannel().size() - 1) {
                                fdStr.append(response.getData().getFdChannel().get(i));
                            } else {
                                fdStr.append(response.getData().getFdChannel().get(i)).append(",");
                            }
                        }
                        String fd = Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_FD);
                        ms.append(fdStr);
                        ms.append(System.lineSeparator());
                    }
                    if (response.getData().getPdvdChannel() != null && response.getData().getPdvdChannel().size() > 0) {
                        StringBuilder pvdStr = new StringBuilder();
                        for (int i = 0; i < response.getData().getPdvdChannel().size(); i++) {
                            if (i == response.getData().getPdvdChannel().size() - 1) {
                                pvdStr.append(response.getData().getPdvdChannel().get(i));
                            } else {
                                pvdStr.append(response.getData().getPdvdChannel().get(i)).append(",");
                            }
                        }
                        String v = Utils.getApp().getString(R.string.IDS_AI_PVD);
                        ms.append(pvdStr);
                        ms.append(System.lineSeparator());
                    }
                    if (response.getData().getPidPdvdChannel() != null && response.getData().getPidPdvdChannel().size() > 0) {
                        StringBuilder pidStr = new StringBuilder();
                        for (int i = 0; i < response.getData().getPidPdvdChannel().size(); i++) {
                            if (i == response.getData().getPidPdvdChannel().size() - 1) {
                                pidStr.append(response.getData().getPidPdvdChannel().get(i));
                            } else {
                                pidStr.append(response.getData().getPidPdvdChannel().get(i)).append(",");
                            }
                        }
                        String pid = Utils.getApp().getString(R.string.IDS_SCHEDULE_TYPE_PID);
                        ms.append(pidStr);
                        ms.append(System.lineSeparator());
                    }
                    if (response.getData().getLcdPdvdChannel() != null && response.getData().getLcdPdvdChannel().size() > 0) {
                        StringBuilder lcdStr = new StringBuilder();
                        for (int i = 0; i < response.getData().getLcdPdvdChannel().size(); i++) {
                            if (i == response.getData().getLcdPdvdChannel().size() - 1) {
                                lcdStr.append(response.getData().getLcdPdvdChannel().get(i));
                            } else {
                                lcdStr.append(response.getData().getLcdPdvdChannel().get(i)).append(",");
                            }
                        }
                        String lcdResult = Utils.getApp().getString(R.string.IDS_AI_LCD);
                        ms.append(lcdStr);
                        ms.append(System.lineSeparator());
                    }
                    if (response.getData().getIntrusionPdvdChannel() != null && response.getData().getIntrusionPdvdChannel().size() > 0) {
                        StringBuilder intrusionStr = new StringBuilder();
                        for (int i = 0; i < response.getData().getIntrusionPdvdChannel().size(); i++) {
                            if (i == response.getData().getIntrusionPdvdChannel().size() - 1) {
                                intrusionStr.append(response.getData().getIntrusionPdvdChannel().get(i));
                            } else {
                                intrusionStr.append(response.getData().getIntrusionPdvdChannel().get(i)).append(",");
                            }
                        }
                        String intrusionResult = Utils.getApp().getString(R.string.IDS_INTRUSION);
                        ms.append(intrusionStr);
                        ms.append(System.lineSeparator());
                    }
                    if (response.getData().getRegionentrancePdvdChannel() != null && response.getData().getRegionentrancePdvdChannel().size() > 0) {
                        StringBuilder regionentranceStr = new StringBuilder();
                        for (int i = 0; i < response.getData().getRegionentrancePdvdChannel().size(); i++) {
                            if (i == response.getData().getRegionentrancePdvdChannel().size() - 1) {
                                regionentranceStr.append(response.getData().getRegionentrancePdvdChannel().get(i));
                            } else {
                                regionentranceStr.append(response.getData().getRegionentrancePdvdChannel().get(i)).append(",");
                            }
                        }
                        String regionentranceResult = Utils.getApp().getString(R.string.IDS_REGIONENTRANCE);
                        ms.append(regionentranceStr);
                        ms.append(System.lineSeparator());
                    }
                    if (response.getData().getRegionexitingPdvdChannel() != null && response.getData().getRegionexitingPdvdChannel().size() > 0) {
                        StringBuilder regionexitingStr = new StringBuilder();
                        for (int i = 0; i < response.getData().getRegionexitingPdvdChannel().size(); i++) {
                            if (i == response.getData().getRegionexitingPdvdChannel().size() - 1) {
                                regionexitingStr.append(response.getData().getRegionexitingPdvdChannel().get(i));
                            } else {
                                regionexitingStr.append(response.getData().getRegionexitingPdvdChannel().get(i)).append(",");
                            }
                        }
                        String regionexitingResult = Utils.getApp().getString(R.string.IDS_REGIONEXITING);
                        ms.append(regionexitingStr);
                        ms.append(System.lineSeparator());
                    }
                    // The message ends with a line separator, added after the header or after
                    // whichever block ran last.
                    showErrorDialog(context, StringUtils.getString(R.string.IDS_SETTINGS_AI_SETUP_CHANNEL_ERROR_TITLE), ms.toString());
                    break;
                case "close_rtmp_first":
                    ToastUtils.showShort(R.string.IDS_CLOSE_RTMP_FIRST);
                    break;
                case "cloud_video_upload_chn_limit":
                    Integer num = response.getData().getMaxCloudVideoUpload();
                    // The title is the save-failed text with "!" appended.
                    title = StringUtils.getString(R.string.IDS_SAVE_FAILED) + "!";
                    StringBuilder m = new StringBuilder();
                    m.append(StringUtils.getString(R.string.IDS_MAX_CLOUD_VIDEO_TIPS1, num));
                    List<String> channels = response.getData().getChCloudVideoUsed();

                    // Take num 4 and channels [CH1, CH2]. The message is tips1 formatted with 4,
                    // then tips2 followed by "CH1,CH2\n", then tips3. With a null or empty channel
                    // list the middle part is skipped and tips3 follows tips1 directly.
                    if (channels != null && channels.size() > 0) {
                        StringBuilder b = new StringBuilder();
                        b.append(StringUtils.getString(R.string.IDS_MAX_CLOUD_VIDEO_TIPS2));
                        for (int i = 0; i < channels.size(); i++) {
                            b.append(channels.get(i));
                            if (i < channels.size() - 1) {
                                b.append(",");
                            }
                        }
                        m.append(b.append("\n"));
                    }
                    m.append(StringUtils.getString(R.string.IDS_MAX_CLOUD_VIDEO_TIPS3));

                    message = m.toString();
                    // This dialog uses an explicit OK button and no callback.
                    showErrorDialog(context, title, message, R.string.IDS_OK, null);
                    break;
                case "data_saving_busy":
                    ToastUtils.showShort(R.string.LIVE_SAVE_BUSY);
                    break;
                default:
                    isHandle = false;
                    break;
            }
        }

        // The reason is checked separately from the error code, so a response that already matched
        // a code above can also show a reason dialog or toast. The WDR match needs the exact text,
        // while the time check only needs the phrase somewhere in the reason.
        if (null != response && null != response.getReason()) {
            if (response.getReason().equals("Please close WDR/DWDR!")) {
                isHandle = true;
                String message = StringUtils.getString(R.string.IDS_WDR_CLOSE);
                showErrorDialog(context, StringUtils.getString(R.string.ALERT_TITLE_NOTICE), message, R.string.ALERT_TITLE_CONFIRM, null);
            } else if (response.getReason().contains("StartTime and EndTime can't same")) {
                isHandle = true;
                ToastUtils.showShort(R.string.IDS_START_TIME_CANNOT_SAME_END_TIME);
            }
        }

        // Reached for a null response, an unknown code with no matching reason, or a part_failed
        // without channel details.
        if (!isHandle)
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);

    }

    /**
     * The argument order differs from the five-argument form: the button string id comes before
     * the message. No callback is attached.
     */
    public static void showErrorDialog(Context context, String title, @StringRes int rightStringId, String message) {
        showErrorDialog(context, title, message, rightStringId, null);
    }

    /**
     * Shows one button labelled with the generic confirm string and no callback.
     */
    public static void showErrorDialog(Context context, String title, String message) {
        showErrorDialog(context, title, message, R.string.IDS_CONFIRM, null);
    }

    /**
     * Every overload ends here. The dialog is built non-cancelable and has one action. Pressing
     * that action runs the callback, if there is one, and only then dismisses the dialog.
     */
    public static void showErrorDialog(Context context, String title, String message, @StringRes int rightStringId, ConfirmCallback callback) {
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(context, 1);
        builder.setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .addAction(0, rightStringId, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        // Only the overloads that take a ConfirmCallback supply one; the others
                        // pass null.
                        if (callback != null) {
                            callback.onConfirm();
                        }
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    public static void showErrorDialog(Context context, String title, String message, ConfirmCallback callback) {
        showErrorDialog(context, title, message, R.string.IDS_CONFIRM, callback);
    }

    /**
     * Maps a feature code from the per-channel error list to its localized display name. Matching
     * is exact and case-sensitive, so "FD" maps to the FD string but "fd" does not. Any
     * unrecognised code, including null, is returned as it came in.
     */
    private static String translateChError(String error) {
        int id;

        if ("FD".equals(error)) {
            id = R.string.NOTIFICATIONS_PUSH_FD;
        } else if ("PD&VD".equals(error)) {
            id = R.string.IDS_AI_PVD;
        } else if ("CC".equals(error)) {
            id = R.string.IDS_AI_CC;
        } else if ("SOD".equals(error)) {
            id = R.string.IDS_AI_SOD;
        } else if ("PID".equals(error)) {
            id = R.string.IDS_AI_PID;
        } else if ("LCD".equals(error)) {
            id = R.string.IDS_AI_LCD;
        } else if ("QD".equals(error)) {
            id = R.string.IDS_AI_QD;
        } else if ("CD".equals(error)) {
            id = R.string.IDS_AI_CD;
        } else if ("LPD".equals(error)) {
            id = R.string.IDS_AI_LPD;
        } else if ("Intrusion".equals(error)) {
            id = R.string.IDS_INTRUSION;
        } else if ("Region Entrance".equals(error)) {
            id = R.string.IDS_REGIONENTRANCE;
        } else if ("Region Exiting".equals(error)) {
            id = R.string.IDS_REGIONEXITING;
        } else if ("Exposure Compensation".equals(error)) {
            id = R.string.IDS_CHANNNEL_EXPOSURE_COMPENSATION;
        } else if ("HM".equals(error)) {
            id = R.string.IDS_AI_HM;
        } else {
            return error;
        }

        return StringUtils.getString(id);
    }

    /**
     * Called when the dialog's single button is pressed, before the dialog is dismissed.
     */
    public interface ConfirmCallback {
        void onConfirm();
    }
}
