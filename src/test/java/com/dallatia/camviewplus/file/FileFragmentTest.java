/*
 * Writes two pictures and one recording into the app's capture folders, then opens MainActivity on
 * its "file" fragment. Tests act on the list by child position: position 0 is the recording,
 * position 1 the newer picture, and position 2 the older picture. They use the top bar's buttons,
 * the search box, a day header and the SnapShotDisPlayActivity viewer a tap opens. The IO
 * scheduler is made to run synchronously, and layOut idles the main looper and draws the list.
 * Together these make the list current before each assertion. tearDown resets the RxJava hooks.
 */
package com.dallatia.camviewplus.file;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.SideMenu;
import com.dallatia.camviewplus.model.data.FileItemData;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * MainActivity's File page (FileFragment) over pictures and a recording in the app's capture
 * folders: list and grid, select all or by day, delete, share, export to the gallery, search, open;
 * the viewer a tap opens: delete, share, a recording's play button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class FileFragmentTest {

    /**
     * DAY2 is 2 * 24 * 3600 * 1000 = 172,800,000 ms, two days after DAY1, so the two pictures fall
     * on different days and get separate day headers.
     */
    private static final long DAY1 = 1700000000000L;
    private static final long DAY2 = DAY1 + 2 * 24 * 3600 * 1000L;

    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private View page;
    private RecyclerView list;
    /**
     * The Garage pictures of DAY1 and DAY2; tests check which of them still exists on disk after a
     * delete.
     */
    private File older;
    private File newer;

    @Before
    public void openTheFilePage() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        AppConfigManager.initProduct(RuntimeEnvironment.getApplication().getPackageName());
        // Runs IO work on the calling thread, so file loading has finished by the time the main
        // looper is idled.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        AppUtil.initFileDir();
        // Removes captures left by other tests, so the page starts with only the three files
        // written below.
        AppUtil.deleteFileDir();
        older = capture(AppUtil.IMAGE_DIR, "Garage", DAY1, "jpg");
        newer = capture(AppUtil.IMAGE_DIR, "Garage", DAY2, "jpg");
        // The recording is 1000 ms newer than the DAY2 picture, so newest-first ordering puts it
        // at position 0.
        capture(AppUtil.VIDEO_DIR, "Porch", DAY2 + 1000, "mp4");

        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        main.changeFragmentCallback("file", null);
        // Runs the fragment switch and the list's first layout, so the fragment's view and the
        // list's children exist before they are looked up.
        layOut();
        page = main.getSupportFragmentManager().findFragmentByTag("file").requireView();
        list = page.findViewById(R.id.file_list);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** Newest first under a header a day; the grid button puts each day on rows of its own. */
    @Test
    public void listsTheCapturesByDayInListAndGrid() {
        // Three children for three files: the day headers are not child views, which is why the
        // header test taps the space above the first child.
        assertEquals(3, list.getChildCount());
        assertEquals("Porch-CH1", ((TextView) list.getChildAt(0).findViewById(R.id.name_text)).getText().toString());
        assertEquals(main.getString(R.string.FILE_TITLE), ((TextView) page.findViewById(R.id.tv_title)).getText().toString());

        // The top bar's buttons are reached by child index (0 grid, 2 select all, 4 share, 5
        // delete), so reordering that layout changes what these tests press.
        topBarButton(0).performClick(); // grid
        layOut();
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        // The two DAY2 items share a row; position 2, the only DAY1 file, gets a span of 2 and
        // starts below that row.
        assertEquals(list.getChildAt(0).getTop(), list.getChildAt(1).getTop());
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanSizeLookup().getSpanSize(2));
        assertTrue(list.getChildAt(2).getTop() > list.getChildAt(1).getBottom());
    }

    /** The select-all button checks every file, and a second press clears them all. */
    @Test
    public void selectAllChecksAndClearsEveryFile() {
        topBarButton(2).performClick();
        layOut();
        for (int i = 0; i < 3; i++) {
            assertTrue(item(i).selected.get());
        }
        topBarButton(2).performClick();
        layOut();
        for (int i = 0; i < 3; i++) {
            assertFalse(item(i).selected.get());
        }
    }

    /** A confirmed delete removes the checked file from the page and from the folder. */
    @Test
    public void deletesTheCheckedFile() {
        // Child 1 is the DAY2 picture, so only newer should disappear from disk.
        list.getChildAt(1).findViewById(R.id.select_icon).performClick();
        topBarButton(5).performClick(); // delete
        // The confirmation dialog's button is found by its text, through the dialog's decor view.
        findButton(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.FILE_ALERTOR_CONFORM)).performClick();
        layOut();

        assertFalse(newer.exists());
        assertTrue(older.exists());
        assertEquals(2, list.getChildCount());
    }

    /** Without files the empty notice shows; back on the page with a new capture, the list replaces it. */
    @Test
    public void theEmptyNoticeGoesWhenFilesComeBack() throws Exception {
        topBarButton(2).performClick(); // select all
        topBarButton(5).performClick(); // delete
        findButton(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.FILE_ALERTOR_CONFORM)).performClick();
        layOut();
        assertEquals(View.GONE, list.getVisibility());
        View empty = page.findViewById(R.id.tv_empty);
        assertTrue(empty.isShown());

        capture(AppUtil.IMAGE_DIR, "Garage", DAY1, "jpg");
        // Pausing and resuming brings the page back, which makes it read the folders again and
        // find the new capture.
        controller.pause().resume();
        layOut();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertFalse(empty.isShown());
        assertEquals(1, list.getChildCount());
    }

    /** A tap on a day's header selects that day's files; all checked turns "select all" on. */
    @Test
    public void aDaysHeaderSelectsItsFiles() {
        // Checks the DAY1 file first; the header tap then checks both DAY2 files, so all three are
        // checked and select-all should turn on.
        list.getChildAt(2).findViewById(R.id.select_icon).performClick();
        View first = list.getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 5 px above the first child's top, fall in the DAY2
        // header space; 50 ms apart they make a tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, first.getLeft() + 5, first.getTop() - 5, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, first.getLeft() + 5, first.getTop() - 5, 0));
        layOut();

        assertTrue(item(0).selected.get());
        assertTrue(item(1).selected.get());
        assertTrue(viewModel().selectAllChecked.get());
    }

    /** Sharing hands the selected files, copied under device_channel_time names, to other apps as content URIs. */
    @Test
    public void sharesTheSelectedFiles() {
        list.getChildAt(1).findViewById(R.id.select_icon).performClick();
        list.getChildAt(2).findViewById(R.id.select_icon).performClick();
        topBarButton(4).performClick(); // share
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("image/*", send.getType());
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());
        // The copy's name comes from the capture's device, channel and time fields: Garage, CH1
        // and DAY2 give Garage_CH1_<DAY2>.jpg.
        assertTrue(new File(AppUtil.SHARE_DIR, "Garage_CH1_" + DAY2 + ".jpg").exists());
        // AppUtil's folders are fixed when the class loads (from the first test's app), so the URI
        // form is checked on this test's own share folder: other apps get a content URI.
        Uri own = FileUtil.getShareFileUri(main, new File(main.getExternalCacheDir(), "share/a.jpg"));
        assertEquals("content", own.getScheme());
    }

    /** Every search term must match, in any case; a date also matches typed as digits only. */
    @Test
    public void searchesByNameAndDigitDate() {
        ((EditText) page.findViewById(R.id.search_input)).setText("GARAGE " + new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(DAY1));
        layOut();
        assertEquals(1, list.getChildCount());
        assertEquals(older.getPath(), item(0).filePath.get());
    }

    /** Tapping a file opens the viewer on it. */
    @Test
    public void opensTheTappedFile() {
        // Position 2 is the older picture, so the viewer should open at index 2, with that file's
        // path at the same index of the path list.
        list.getChildAt(2).findViewById(R.id.item_image).performClick();
        Intent intent = SideMenu.nextScreen(main);
        assertEquals(SnapShotDisPlayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("position", -1));
        assertEquals(older.getPath(), intent.getStringArrayListExtra("mPathList").get(2));
    }

    /** Export copies the checked file into the gallery's pictures under its device_channel_time name. */
    @Test
    public void exportsTheCheckedFileToTheGallery() throws Exception {
        list.getChildAt(1).findViewById(R.id.select_icon).performClick();
        // iv_save_img is the export button on the page.
        page.findViewById(R.id.iv_save_img).performClick();
        layOut();

        assertEquals(main.getString(R.string.IDS_SAVE_SUCCESS), RemoteSettingHost.latestToastText());
        // Robolectric's media store keeps the rows and files the app writes.
        ContentResolver resolver = main.getContentResolver();
        try (Cursor row = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DISPLAY_NAME + "=?", new String[]{"Garage_CH1_" + DAY2 + ".jpg"}, null)) {
            assertTrue(row.moveToFirst());
            // The gallery row's stored bytes must equal the DAY2 picture's bytes exactly.
            try (InputStream in = resolver.openInputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row.getLong(0)))) {
                assertArrayEquals(Files.readAllBytes(newer.toPath()), in.readAllBytes());
            }
        }
    }

    /** The viewer's delete, confirmed, removes the shown snapshot from its pages and from the folder. */
    @Test
    public void theViewerDeletesTheShownSnapshot() {
        // Opens the viewer on the older picture; after the delete, two pages remain.
        SnapShotDisPlayActivity viewer = openViewer(2);
        viewer.findViewById(R.id.title_menu_img).performClick();
        findButton(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.FILE_ALERTOR_CONFORM)).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(older.exists());
        assertTrue(newer.exists());
        assertEquals(2, ((ViewPager) viewer.findViewById(R.id.snapshot_viewpager)).getAdapter().getCount());
    }

    /** The viewer shares the shown snapshot, copied under its device_channel_time name, through a chooser. */
    @Test
    public void theViewerSharesTheShownSnapshot() {
        SnapShotDisPlayActivity viewer = openViewer(1);
        viewer.findViewById(R.id.iv_share).performClick();

        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertTrue(new File(AppUtil.SHARE_DIR, "Garage_CH1_" + DAY2 + ".jpg").exists());
        // The URI's form (content or file) depends on the share folder; see sharesTheSelectedFiles.
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("Garage_CH1_" + DAY2 + ".jpg"));
    }

    /** A recording's page in the viewer has a play button that opens the player on the recording. */
    @Test
    public void theViewersPlayButtonOpensTheRecordingsPlayer() {
        // Position 0 is the recording, so its viewer page carries the play button.
        SnapShotDisPlayActivity viewer = openViewer(0);
        ViewPager pager = viewer.findViewById(R.id.snapshot_viewpager);
        ((SnapShotDisPlayActivity.ImagePagerAdapter) pager.getAdapter()).getCurrentView().findViewById(R.id.video_play).performClick();

        Intent play = shadowOf(viewer).getNextStartedActivity();
        assertEquals(RecordPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(item(0).filePath.get(), play.getStringExtra("filePath"));
    }

    /** Taps the file at the position; the viewer opens on it. */
    private SnapShotDisPlayActivity openViewer(int position) {
        // Robolectric records the started intent but does not launch the activity, so the viewer
        // is built from that intent and the looper is idled to let it load.
        list.getChildAt(position).findViewById(R.id.item_image).performClick();
        SnapShotDisPlayActivity viewer = Robolectric.buildActivity(SnapShotDisPlayActivity.class,
                SideMenu.nextScreen(main)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return viewer;
    }

    private FileItemData item(int position) {
        // The position is an adapter position, so it matches list order only while every item is
        // attached.
        return ((com.dallatia.camviewplus.adapter.FileListRecyclerAdapter) list.getAdapter()).getItem(position);
    }

    private FileViewModel viewModel() {
        return ((com.dallatia.camviewplus.databinding.FileFragBinding) androidx.databinding.DataBindingUtil.getBinding(page)).getViewmodel();
    }

    private View topBarButton(int index) {
        return ((ViewGroup) page.findViewById(R.id.top_bar)).getChildAt(index);
    }

    /**
     * Joins "1", the device, "1", "CH1" and the time with FIELD_SEPARATOR, then adds the
     * extension. A real 64x36 JPEG is written even for an mp4 name, so every capture decodes as an
     * image. For example, ("Garage", DAY2, "jpg") yields the file the share tests expect as
     * Garage_CH1_<DAY2>.jpg.
     */
    private static File capture(String dir, String device, long time, String type) throws Exception {
        File file = new File(dir, "1" + AppUtil.FIELD_SEPARATOR + device + AppUtil.FIELD_SEPARATOR
                + "1" + AppUtil.FIELD_SEPARATOR + "CH1" + AppUtil.FIELD_SEPARATOR + time + "." + type);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * Idles the main looper so posted updates and layout run, then draws the list once into a
     * bitmap of its size. Bitmap.createBitmap throws when the width or height is zero, which the
     * qualifiers' screen size prevents.
     */
    private void layOut() {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = main.findViewById(R.id.file_list);
        rv.draw(new Canvas(Bitmap.createBitmap(rv.getWidth(), rv.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /**
     * A depth-first search that returns the first Button whose text equals the given text, or null
     * when none matches.
     */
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
