/*
 * Backs the About screen: the constructor fills the bindable title and SDK-version fields, and
 * onAboutItemClick maps a tapped row's string resource to the screen or store page to open.
 * feedBackApp packs the log and crash directories into a dated zip on an IO thread, then hands it
 * to an email app on the main thread. A non-cancelable progress dialog, created lazily and held in
 * compressDialog, is shown when that job is subscribed and dismissed on success or failure.
 * sendEmail builds a plain-text mail to the configured feedback addresses. All navigation goes
 * through the Context given to the constructor.
 */
package com.dallatia.camviewplus.about;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.utils.AppStoreUtils;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.DateUtils;
import com.dallatia.camviewplus.utils.DeviceInfo;
import com.dallatia.camviewplus.utils.FileUtil;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.ralletix.sdkwrapper.functions.JniHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import logging.Logger;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AboutPresenter implements AboutItemClickListener {
    private final static String PLATFORM_NAME = "Android";
    /**
     * The default text is only a placeholder; the constructor overwrites it at once.
     */
    public final ObservableField<String> appTitle = new ObservableField<>("CamView Plus 1.0.0");
    public final ObservableField<String> sdkVersion = new ObservableField<>();
    public AlarmInfoRepostiory alarmInfoRepository = AlarmInfoRepostiory.INSTANCE;
    private AboutItemViewModel callback;
    private Context context;
    /**
     * Replaced by the configured address list each time sendEmail runs.
     */
    private String[] feedbackEmails = new String[]{"contact@mail.example"};
    private ProgressDialog compressDialog;
    private List<String> pendingFiles;

    public AboutPresenter(Context context) {
        this.context = context;
        // Produces, for example, "<app name> 5.21.1(build001)" from the app_name resource and the
        // two literals.
        appTitle.set(String.format("%s %s(%s)", context.getResources().getString(R.string.app_name), "5.21.1", "build001"));
        // sdkVersion is filled only for the IuvsPro configuration; in every other build it stays
        // null.
        if (AppConfigManager.isIuvsProApp()) {
            String version = JniHandler.se_get_sdk_version("");
            sdkVersion.set(String.format("%s%s", context.getResources().getString(R.string.VERSION_SDK), version));
        }
    }

    @Override
    public void onAboutItemClick(int titleResId) {
        Intent intent;
        if (titleResId == R.string.ABOUT_SHARP_APP) {
            intent = new Intent(context, ShowQRActivity.class);
        } else if (titleResId == R.string.ABOUT_RATE_APP) {
            final String appPackageName = AppUtils.getAppPackageName();
            AppStoreUtils.openAppStore(context, appPackageName);
            return;
        } else if (titleResId == R.string.ABOUT_FEEDBACK) {
            intent = new Intent(context, FeedbackActivity.class);
        } else if (titleResId == R.string.ABOUT_USER_PLAN) {
            ActivityUtils.startActivity(UserPlanActivity.class);
            return;
        } else if (titleResId == R.string.ids_warranty) {
            //跳转到登录后的报修界面
            intent = new Intent(context, LoginOrRepairActivity.class);
        } else if (titleResId == R.string.ABOUT_PRIVACY_TITLE) {
            intent = new Intent(context, PrivacyPolicyActivity.class);
            // The agree-layout extra is set only for the RXCamView configuration; other builds
            // open the privacy screen without it.
            if (AppConfigManager.isRXCamViewApp()) {
                intent.putExtra("isShowAgreeLayout", true);
            }
        } else if (titleResId == R.string.ABOUT_LOG) {
            intent = new Intent(context, LogManagerActivity.class);
        } else {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * 跳转App详情界面
     */
    private void launchAppDetail(String appId, String packageName) {
        try {
            if (TextUtils.isEmpty(appId))
                return;
            Uri uri = Uri.parse("market://details?id=" + appId);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(packageName))
                intent.setPackage(packageName);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void sendEmail() {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("plain/text");
        // Overwrites the field, so the recipient list always reflects the current app
        // configuration.
        feedbackEmails = AppConfigManager.current.getFeedbackEmail();
        i.putExtra(Intent.EXTRA_EMAIL, feedbackEmails);
        // The subject looks like "Android-<model>-<OS version>".
        i.putExtra(Intent.EXTRA_SUBJECT, PLATFORM_NAME + "-" + DeviceInfo.getSystemModel() + "-" + DeviceInfo.getSystemVersion());
        i.putExtra(Intent.EXTRA_TEXT, "");
        context.startActivity(Intent.createChooser(i, context.getResources().getString(R.string.ABOUT_QR_PLEASE_SELECT)));
    }

    void feedBackApp() {
        File appLogDir = new File(AppUtil.LOG_DIR);
        File crashFile = new File(AppUtil.CRASH_DIR);
        final String ZIP_TEMP_FILE_DIR = AppUtil.LOG_TEMP_DIR;

        // Archive name is temp dir + AppUtils.getAppName() + "_Android_" + yyyyMMdd, e.g.
        // "..._Android_20240105.zip" when getNowDay returns "2024-01-05"; one archive per day.
        final String zipFilePath = ZIP_TEMP_FILE_DIR
                + AppUtils.getAppName()
                + "_" + PLATFORM_NAME
                + "_" + DateUtils.getNowDay().replace("-", "") + ".zip";

        // Matches every zip whose name starts with the app name, so it covers archives from
        // earlier days as well as today's zipFilePath.
        FileFilter logFileFilter = new FileFilter() {
            @Override
            public boolean accept(File file) {
                return file.getName().endsWith(".zip")
                        && file.getName().startsWith(AppUtils.getAppName());
            }
        };

        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) {
                // 先清除缓存的旧文件
                FileUtils.deleteFilesInDirWithFilter(ZIP_TEMP_FILE_DIR, logFileFilter);
                // The logger is closed before its directory is read into the archive.
                Logger.close();

                try {
                    List<File> fileList = new ArrayList<>();
                    // Only directories that exist are added; if neither exists, an empty list goes
                    // to zipFiles.
                    if (appLogDir.exists()) {
                        fileList.add(appLogDir);
                    }
                    if (crashFile.exists()) {
                        fileList.add(crashFile);
                    }
                    ZipUtils.zipFiles(fileList, new File(zipFilePath));
                    // Completes without emitting, so the observer's onNext never runs.
                    e.onComplete();
                } catch (IOException exception) {
                    // Only IOException is caught here; other exceptions thrown in subscribe are
                    // routed to onError by Observable.create itself.
                    e.onError(exception);
                    exception.printStackTrace();
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    // Called synchronously on the thread that calls feedBackApp, before the IO
                    // work starts, so the dialog is shown from the caller's thread.
                    @Override
                    public void onSubscribe(Disposable d) {
                        // 显示等待窗口
                        showCompressDialog();
                    }

                    @Override
                    public void onNext(Object value) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // 出现异常，清理缓存文件
                        FileUtils.deleteFilesInDirWithFilter(ZIP_TEMP_FILE_DIR, logFileFilter);
                        ToastUtils.showShort(R.string.ABOUT_FEEDBACK_COMPRESSED_FAILED);
                        dismissCompressDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissCompressDialog();
                        // Older matching zips were deleted before zipping, so the first entry is
                        // normally the archive just written.
                        List<File> filesFound = FileUtils.listFilesInDirWithFilter(ZIP_TEMP_FILE_DIR, logFileFilter);
                        Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
                        // The mailto selector limits the chooser to email apps, while the
                        // ACTION_SEND intent still carries the attachment.
                        selectorIntent.setData(Uri.parse("mailto:"));

                        Intent emailIntent = new Intent(Intent.ACTION_SEND);
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, AppConfigManager.current.getFeedbackEmail());

                        // There is no separator between platform and app name, for example
                        // "AndroidCamView Plus Version: 5.21.1(build001)".
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, String.format("%s%s Version: %s(%s)", PLATFORM_NAME, AppUtils.getAppName(), "5.21.1", "build001"));
                        emailIntent.putExtra(Intent.EXTRA_TEXT, context.getResources().getString(R.string.ABOUT_FEEDBACK_EXT_ISSUE));
                        emailIntent.setSelector(selectorIntent);

                        if (filesFound != null)
                            emailIntent.putExtra(Intent.EXTRA_STREAM, FileUtil.getShareFileUri(context, filesFound.get(0)));
                        // Lets the receiving app read the content URI of the attachment.
                        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        // From Android 11, resolveActivity depends on package visibility, so the
                        // intent is started directly and a missing handler is only logged. Older
                        // versions check resolveActivity first and silently skip the launch when
                        // nothing can handle it.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            try {
                                context.startActivity(emailIntent);
                            } catch (ActivityNotFoundException anfe) {
                                Logger.e("TAG", "no email app to feed back");
                            }
                        } else {
                            if (emailIntent.resolveActivity(context.getPackageManager()) != null)
                                ActivityUtils.startActivity(emailIntent);
                        }
                    }
                });
    }

    /**
     * One dialog instance is reused across calls until dismissCompressDialog clears it.
     */
    private void showCompressDialog() {
        if (compressDialog == null) {
            compressDialog = new ProgressDialog(context);
            compressDialog.setCancelable(false);
        }

        compressDialog.show();
    }

    /**
     * A dialog that exists but is not showing is kept rather than nulled, so the next
     * showCompressDialog reuses it.
     */
    private void dismissCompressDialog() {
        if (compressDialog == null) {
            return;
        }

        if (compressDialog.isShowing()) {
            compressDialog.dismiss();
            compressDialog = null;
        }
    }
}
