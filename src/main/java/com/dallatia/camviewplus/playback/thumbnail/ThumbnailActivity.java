/*
 * Lists the thumbnails of the recordings from the playing window's day and returns the time of the
 * one tapped. onCreate reads the time bar's time, builds a scrolling list in code, consumes the
 * sticky playback event and starts the thumbnailer with this page as its callback. Each callback
 * carries JSON with a time and a picture path. The callback parses it and hands it to addRow on
 * the main thread, which appends a row and moves the mark. onDestroy stops the thumbnailer.
 */
package com.dallatia.camviewplus.playback.thumbnail;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.functions.PlaybackThumbnailer;
import com.dallatia.camviewplus.playback.BasePlaybackInfo;
import com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModelEvent;
import com.dallatia.camviewplus.utils.DateUtils;
import com.ralletix.sdkwrapper.callback.ThumbnailsCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Thumbnails of the recordings of the playing window's day. The playback screen posts the window's
 * BasePlaybackInfo (sticky event type 7) and the time bar's time ("currentTime", ms) before it
 * opens this page. The recorder writes one picture a recording; each arrives as a row (picture and
 * start time), the row at or before the current time is marked. Tapping a row returns its time
 * ("time", ms) to the playback screen, which plays from there.
 */
public class ThumbnailActivity extends BaseActivity implements ThumbnailsCallback {

    /**
     * One thumbnailer serves the page for its whole life: onCreate starts it and onDestroy stops
     * it.
     */
    private final PlaybackThumbnailer mThumbnailer = new PlaybackThumbnailer();
    private LinearLayout mList;
    private long mCurrentTime;
    /**
     * These hold the label that is marked now and its time. Starting the time at Long.MIN_VALUE
     * lets the first row at or before the current time win.
     */
    private TextView mMarkedRow;
    private long mMarkedTime = Long.MIN_VALUE;

    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra the time is 0, so no row with a later time gets marked.
        mCurrentTime = getIntent().getLongExtra("currentTime", 0L);
        ScrollView scrollView = new ScrollView(this);
        mList = new LinearLayout(this);
        mList.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(mList);
        setContentView(scrollView);

        // Removing the sticky event consumes it, so a later opening of the page cannot pick up a
        // stale window. Anything other than a type-7 event carrying BasePlaybackInfo closes the
        // page.
        RemotePlaybackVideoViewViewModelEvent event = EventBus.getDefault().removeStickyEvent(RemotePlaybackVideoViewViewModelEvent.class);
        if (event == null || event.getEventType() != 7 || !(event.getData() instanceof BasePlaybackInfo)) {
            finish();
            return;
        }
        mThumbnailer.startPlayBackThumbnails((BasePlaybackInfo) event.getData(), this, false);
    }

    @Override
    public void thumbnailsCallback(String param) {
        // A reply that is not JSON, or that lacks "time" or "file name", is dropped and adds no
        // row.
        final String time;
        final String fileName;
        try {
            JSONObject json = new JSONObject(param);
            time = json.getString("time");
            fileName = json.getString("file name");
        } catch (JSONException e) {
            return;
        }
        // Rows are built on the main thread, whatever thread the callback comes on.
        runOnUiThread(() -> addRow(time, fileName));
    }

    private void addRow(String time, String fileName) {
        // Replies that arrive after the page has begun closing add nothing.
        if (isFinishing()) {
            return;
        }
        // The row's time is parsed to ms once, and that value is what a tap returns.
        final long millis = DateUtils.string2Millis(time);
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.HORIZONTAL);
        ImageView picture = new ImageView(this);
        // If the picture cannot be opened, the row has no image but keeps its time and its tap.
        try (FileInputStream in = new FileInputStream(fileName)) {
            picture.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            picture.setImageBitmap(null);
        }
        picture.setAdjustViewBounds(true);
        // The picture takes a third of the screen width, e.g. 360 px on a 1080 px screen, and the
        // label's weight of 1 fills the rest.
        int width = getResources().getDisplayMetrics().widthPixels / 3;
        row.addView(picture, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView label = new TextView(this);
        label.setText(time);
        // Each row is at least 48 dp tall, e.g. 96 px at density 2.0.
        label.setMinHeight((int) (48 * getResources().getDisplayMetrics().density));
        row.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.setOnClickListener(v -> {
            // The time goes back under "time" with RESULT_OK, and then the page closes.
            setResult(RESULT_OK, new Intent().putExtra("time", millis));
            finish();
        });
        mList.addView(row);
        // Rows may arrive in any order, so the mark goes to the latest time not after
        // mCurrentTime. With current 10:05 and rows arriving as 10:00, 09:50, 10:10, the 10:00 row
        // is marked: 09:50 is not later than it, and 10:10 is past the current time.
        if (millis <= mCurrentTime && millis > mMarkedTime) {
            if (mMarkedRow != null) {
                mMarkedRow.setSelected(false);
            }
            mMarkedRow = label;
            mMarkedTime = millis;
            label.setSelected(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Ends the thumbnail run that onCreate started, before the base teardown.
        mThumbnailer.stopPlayBackThumbnails();
        super.onDestroy();
    }
}
