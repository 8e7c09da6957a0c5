/*
 * Shows the channel's motion block grid in landscape and returns the edited rows. The int array
 * from the intent is copied into a list for the grid view, and leaving the page copies the grid's
 * list back into an int array.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.regionsetting.RegionGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * The motion area editor of the legacy (web page) remote settings: the channel's block grid
 * ("data": "BlockRegion" rows as column bit masks, "MbCol" x "MbRow" blocks). Leaving the page
 * hands the edited rows back under "BlockRegion", which the settings page sends to its web page.
 */
public class RemoteSettingAreaSetActivity extends BaseActivity {

    private RegionGridView gridView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting_area_set;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        gridView = findViewById(R.id.region_grid);
        Bundle data = getIntent().getBundleExtra("data");
        // Without the bundle or its rows the page closes with no result set, so the caller gets
        // RESULT_CANCELED.
        if (data == null || data.getIntArray("BlockRegion") == null) {
            finish();
            return;
        }
        List<Integer> region = new ArrayList<>();
        for (int row : data.getIntArray("BlockRegion")) {
            region.add(row);
        }
        // MbCol and MbRow default to 0 when they are missing from the bundle.
        gridView.setRegion(data.getInt("MbCol"), data.getInt("MbRow"), region);
        findViewById(R.id.back_button).setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // Back always returns RESULT_OK with the grid's current rows, changed or not. setResult
        // comes before finish so that the result reaches the caller.
        List<Integer> region = gridView.getRegion();
        int[] rows = new int[region.size()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = region.get(i);
        }
        setResult(RESULT_OK, new Intent().putExtra("BlockRegion", rows));
        finish();
    }
}
