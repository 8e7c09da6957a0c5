/*
 * Sets up the image control page. The toolbar is built here, and the activity-scoped
 * ImageControlViewModel is given its repository before the ImageControlFragment is added. Refresh
 * and save go straight to the view model.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.imagecontrol;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * A device's image control page: the toolbar (back, refresh, save) over an ImageControlFragment
 * with the rows of the current channel. Both share the activity's ImageControlViewModel, whose
 * repository is set here before the fragment loads.
 */
public class ImageControlSetActivity extends BaseActivity {

    private ImageControlViewModel viewModel;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_image_control_set;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title_text)).setText(R.string.IDS_CHANNNEL_IMAGE_CONTROL);
        // Back closes the page at once; no unsaved-change check is made here.
        findViewById(R.id.back_button).setOnClickListener(v -> finish());
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getIntent().getLongExtra("DevicePrimaryKey", -1L));
        // Closes before the view model exists when the device or its login is missing.
        if (device == null || device.getApiLoginInfo() == null) {
            finish();
            return;
        }
        // Scoped to the activity, so it survives configuration changes and is the instance the
        // fragment shares.
        viewModel = new ViewModelProvider(this).get(ImageControlViewModel.class);
        // A view model kept across recreation already has its repository, which is then reused
        // rather than replaced.
        if (viewModel.getRepository() == null) {
            viewModel.setRepository(new ImageControlRepository(this, device));
        }
        // Passes true as the repository's reload flag.
        findViewById(R.id.refresh_button).setOnClickListener(v -> viewModel.loadData(true));
        findViewById(R.id.save_button).setOnClickListener(v -> viewModel.saveData());
        // On recreation the fragment manager restores the fragment, so it is added only once.
        if (savedInstanceState == null) {
            FragmentUtils.add(getSupportFragmentManager(), new ImageControlFragment(), R.id.frame_layout);
        }
    }
}
