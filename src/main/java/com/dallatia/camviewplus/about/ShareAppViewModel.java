/*
 * Prepares the share-app screen. Construction fills the title and subtitle and picks the store
 * link for the current app configuration. It then renders that link as a square QR code, together
 * with the launcher bitmap, and publishes it through qrCodeImage. A long press on the code saves
 * the bitmap as a JPEG under the QR directory, if none is there yet, and opens a share chooser for
 * it.
 */
package com.dallatia.camviewplus.about;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.PathUtils;
import com.facebook.device.yearclass.YearClass;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.FileUtil;
import com.dallatia.camviewplus.utils.QrCodeBitmapUtils;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

import java.io.File;

/**
 * shareapp界面的ViewModel
 */
public class ShareAppViewModel {

    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<String> subtitle = new ObservableField<>("");
    public final ObservableField<Bitmap> qrCodeImage = new ObservableField<>();
    private Context context;
    private String shareUrl;
    //二维码宽高
    private int qrWidth, qrSize;
    /**
     * The device year class from initData is passed to the QR generator.
     */
    private int deviceYearClass;
    private Bitmap launcherBitmap;
    private Bitmap qrCodeBitmap;

    public ShareAppViewModel(Context context) {
        this.context = context;
        initData();
    }

    /**
     * 生成二维码
     */
    private void generateQrCodeForSharingApp() {
        // Draws black modules on a white background at qrWidth by qrSize, and keeps the bitmap for
        // shareQrPic.
        qrCodeBitmap = QrCodeBitmapUtils.createQRCodeBitmap(shareUrl, qrWidth, qrSize, null, null, null, 0xff000000, 0xffffffff, deviceYearClass, launcherBitmap, 0.15f);
        qrCodeImage.set(qrCodeBitmap);
    }

    /**
     * 获取Launcher图片
     */
    private Bitmap getLauncherBitmap(Context context) {
        Bitmap launcherBitmap = null;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            Drawable drawable = context.getDrawable(R.mipmap.ic_launcher);
            launcherBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(launcherBitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        } else {
            launcherBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        }
        return launcherBitmap;
    }

    private void initData() {
        title.set(String.format("%s %s(%s)", context.getResources().getString(R.string.app_name), "5.21.1", "build001"));
        subtitle.set(context.getResources().getString(R.string.ABOUT_SHARP_INFORMATION));
        shareUrl = AppConfigManager.isLupaApp() ? "https://store.example/apps" : "https://play.google.com/store/apps/details?id=" + AppUtils.getAppPackageName();
        // Both sides become half of the smaller screen dimension. For a 1080x1920 screen, qrWidth
        // is 540 and h is 960, so qrSize becomes 540. For 1920x1080, qrWidth 960 is reset to h =
        // 540, which also gives a 540x540 code.
        qrWidth = ScreenUtils.getScreenWidth() / 2;
        int h = ScreenUtils.getScreenHeight() / 2;
        qrSize = h;
        //宽高取两者中较小的值
        if (qrWidth < qrSize) {
            qrSize = qrWidth;
        } else {
            qrWidth = h;
        }
        deviceYearClass = YearClass.get(context);
        launcherBitmap = getLauncherBitmap(context);
        // Must run last, after the size, year class and launcher bitmap are set.
        generateQrCodeForSharingApp();
    }

    /**
     * 分享二维码图片
     */
    private void shareQrPic() {
        if (PathUtils.getExternalAppCachePath() == null) {
            //sdcard 不可用
            ToastUtils.showShort(R.string.FILE_SDCARD_ERROR);
            return;
        }

        File file = new File(AppUtil.QR_CODE_DIR + "shareapp.jpeg");
        // An existing file is not overwritten, so the first saved image is reused on later shares.
        if (!FileUtils.isFileExists(file))
            ImageUtils.save(qrCodeBitmap, file, Bitmap.CompressFormat.JPEG);

        Uri uri = FileUtil.getShareFileUri(context, file);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ActivityUtils.startActivity(Intent.createChooser(shareIntent, context.getResources().getString(R.string.HELP_FILE_FIRST_FOUR)));
    }

    /**
     * Returns true so the long click is consumed.
     */
    public boolean onQrCodeLongClicked(View view) {
        shareQrPic();
        return true;
    }

}
