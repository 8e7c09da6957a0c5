package com.dallatia.camviewplus.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.FileListRecyclerAdapter;
import com.dallatia.camviewplus.adapter.decoration.FileListRecyclerDecoration;
import com.dallatia.camviewplus.databinding.FileFragBinding;
import com.dallatia.camviewplus.model.data.FileItemData;
import com.dallatia.camviewplus.playback.NamedBindings;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.FileUtil;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The File page's jobs on pictures and recordings in the app's own capture folders. FileFragment
 * only builds its view inside MainActivity, which does not build yet, so the page is put together
 * here the way FileFragment does it (its layout and binding, FileViewModel, the list adapter with
 * its day headers) in a plain activity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class FileViewModelTest {

    private static final long DAY1 = 1700000000000L;
    private static final long DAY2 = DAY1 + 2 * 24 * 3600 * 1000L;

    private AppCompatActivity activity;
    private FileFragBinding binding;
    private FileViewModel viewModel;
    private RecyclerView list;
    private File older;
    private File newer;
    private File video;

    @Before
    public void setUp() throws Exception {
        NamedBindings.install();
        Utils.init(RuntimeEnvironment.getApplication());
        AppConfigManager.initProduct(RuntimeEnvironment.getApplication().getPackageName());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        AppUtil.initFileDir();
        AppUtil.deleteFileDir();
        older = capture(AppUtil.IMAGE_DIR, "Garage", DAY1, "jpg");
        newer = capture(AppUtil.IMAGE_DIR, "Garage", DAY2, "jpg");
        video = capture(AppUtil.VIDEO_DIR, "Porch", DAY2 + 1000, "mp4");

        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        binding = FileFragBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(binding.getRoot());
        viewModel = new FileViewModel(activity);
        binding.setViewmodel(viewModel);
        list = binding.fileList;
        FileListRecyclerAdapter adapter = new FileListRecyclerAdapter(R.layout.file_list_item, null, activity, list, viewModel, true);
        FileListRecyclerDecoration decor = new FileListRecyclerDecoration(activity, adapter);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.addItemDecoration(decor);
        list.addOnItemTouchListener(new StickyRecyclerHeadersTouchListener(list, decor));
        list.setAdapter(adapter);
        viewModel.fileList.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                adapter.replaceData(viewModel.fileList.get());
            }
        });
        viewModel.initData();
        layOut();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** The captures are listed newest first, named by device and channel, under a header per day. */
    @Test
    public void listsTheCapturesNewestFirst() {
        assertEquals(3, list.getChildCount());
        assertEquals("Porch-CH1", ((TextView) list.getChildAt(0).findViewById(R.id.name_text)).getText().toString());
        assertEquals(newer.getPath(), viewModel.fileList.get().get(1).filePath.get());
        assertEquals(older.getPath(), viewModel.fileList.get().get(2).filePath.get());
        // The newest day's two files share one header; the older day has its own.
        assertEquals(list.getChildAt(0).getBottom(), list.getChildAt(1).getTop());
        assertTrue(list.getChildAt(2).getTop() > list.getChildAt(1).getBottom());
    }

    /** Check marks select files; a tap on a day's header selects that day; all checked turns "select all" on. */
    @Test
    public void selectsFilesByCheckMarkAndByDay() {
        list.getChildAt(2).findViewById(R.id.select_icon).performClick();
        assertTrue(viewModel.fileList.get().get(2).selected.get());
        assertFalse(viewModel.selectAllChecked.get());

        View first = list.getChildAt(0);
        tap(first.getLeft() + 5, first.getTop() - 5);
        assertTrue(viewModel.fileList.get().get(0).selected.get());
        assertTrue(viewModel.fileList.get().get(1).selected.get());
        assertTrue(viewModel.selectAllChecked.get());
    }

    /** Delete asks first; once confirmed the selected file leaves the list and the folder. */
    @Test
    public void deletesTheSelectedFile() {
        list.getChildAt(1).findViewById(R.id.select_icon).performClick();
        binding.topBar.getChildAt(5).performClick(); // binding_7: delete
        Dialog dialog = ShadowDialog.getLatestDialog();
        findButton(dialog.getWindow().getDecorView(), activity.getString(R.string.FILE_ALERTOR_CONFORM)).performClick();
        layOut();

        assertFalse(newer.exists());
        assertTrue(older.exists() && video.exists());
        assertEquals(2, viewModel.fileList.get().size());
        assertEquals(2, list.getChildCount());
    }

    /** Sharing hands the selected files, copied under device_channel_time names, to other apps as content URIs. */
    @Test
    public void sharesTheSelectedFiles() {
        list.getChildAt(1).findViewById(R.id.select_icon).performClick();
        list.getChildAt(2).findViewById(R.id.select_icon).performClick();
        binding.topBar.getChildAt(4).performClick(); // binding_6: share
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("image/*", send.getType());
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());
        assertTrue(new File(AppUtil.SHARE_DIR, "Garage_CH1_" + DAY2 + ".jpg").exists());
        // AppUtil's folders are fixed when the class loads (from the first test's app), so the URI
        // form is checked on this test's own share folder: other apps get a content URI.
        Uri own = FileUtil.getShareFileUri(activity, new File(activity.getExternalCacheDir(), "share/a.jpg"));
        assertEquals("content", own.getScheme());
    }

    /** Every search term must match, in any case; a date also matches typed as digits only. */
    @Test
    public void searchesByNameAndDigitDate() {
        binding.searchInput.setText("GARAGE " + new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(DAY1));
        layOut();
        assertEquals(1, viewModel.fileList.get().size());
        assertEquals(older.getPath(), viewModel.fileList.get().get(0).filePath.get());
        assertEquals(1, list.getChildCount());
    }

    /** Tapping a file opens the viewer on it, with the listed files to page through. */
    @Test
    public void opensTheTappedFile() {
        list.getChildAt(2).findViewById(R.id.item_image).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SnapShotDisPlayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("position", -1));
        assertEquals(older.getPath(), intent.getStringArrayListExtra("mPathList").get(2));
    }

    private static File capture(String dir, String device, long time, String type) throws Exception {
        File file = new File(dir, "1" + AppUtil.FIELD_SEPARATOR + device + AppUtil.FIELD_SEPARATOR
                + "1" + AppUtil.FIELD_SEPARATOR + "CH1" + AppUtil.FIELD_SEPARATOR + time + "." + type);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private void layOut() {
        shadowOf(Looper.getMainLooper()).idle();
        // Headers are drawn (and so become tappable) in the list's draw pass.
        list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    private void tap(float x, float y) {
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Button findButton(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
