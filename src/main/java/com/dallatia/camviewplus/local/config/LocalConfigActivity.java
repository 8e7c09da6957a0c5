/*
 * Shows one of three local setting screens, chosen by the "localConfigType" intent extra: 0 live
 * video quality, 1 video aspect ratio, 2 launch behaviour. onCreate reads the type, sets the
 * title, builds option items from stored preferences and repositories, and adds a
 * LocalConfigFragment showing them. When that fragment asks for a child list through
 * changeFragment, a new fragment replaces it on the back stack, and the back icon or back key
 * returns to the previous list. The type must be read before the toolbar and data are built, since
 * both switch on it.
 */
package com.dallatia.camviewplus.local.config;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.model.LocalConfigItemModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.GroupRepository;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.dallatia.camviewplus.utils.SharedPrefsUtils;

import java.util.ArrayList;
import java.util.List;

import statusbar.StatusBarUtils;

public class LocalConfigActivity extends BaseActivity implements View.OnClickListener, ChangeFragmentListener {

    private ImageView mTitleMenuImg;
    private TextView mTitleBarTv;
    /**
     * Screen type from the intent, defaulting to 0; any value other than 0, 1 or 2 gives an empty
     * option list and an empty title.
     */
    private int mViewType;

    /**
     * Each item's checked flag is true only for the option whose value matches the stored
     * preference, so at most one row per level appears selected when stored values are distinct.
     */
    private List<LocalConfigItemModel> getData() {
        List<LocalConfigItemModel> dataList = new ArrayList<>();
        switch (mViewType) {
            case 0: // LIVE_VIDEO_QUALITY
                int streamType = SharedPrefsUtils.getInt(this, "configMaxSizeStreamType", AppConfigManager.current.getDefaultStreamTypeInFullWindow());
                String[] regularArray = getResources().getStringArray(R.array.live_video_quality_values);
                String[] childArray = getResources().getStringArray(R.array.live_video_quality_default_values);

                // The first row is a parent grouping stream types 0 and 1, plus 4 in the AiColor
                // app. Example: non-AiColor app with stored type 4 gives parentChecked false, the
                // type-4 child is never added, and rows 2 and 3 are unchecked, so nothing is
                // selected.
                boolean parentChecked = false;
                if (AppConfigManager.isAiColorApp()) {
                    parentChecked = streamType == 0 || streamType == 1 || streamType == 4;
                } else {
                    parentChecked = streamType == 0 || streamType == 1;
                }

                LocalConfigItemModel itemModel00 = new LocalConfigItemModel(-1, 0, regularArray[0], parentChecked);
                LocalConfigItemModel itemModel000 = new LocalConfigItemModel(0, 0, childArray[0], streamType == 0, true, 0);
                LocalConfigItemModel itemModel001 = new LocalConfigItemModel(1, 1, childArray[1], streamType == 1, true, 0);
                // Built in every app, so childArray must hold at least three entries even when
                // only two children are added.
                LocalConfigItemModel itemModel002 = new LocalConfigItemModel(4, 4, childArray[2], streamType == 4, true, 0);
                itemModel00.addChildItemModel(itemModel000);
                itemModel00.addChildItemModel(itemModel001);
                if (AppConfigManager.isAiColorApp()) {
                    itemModel00.addChildItemModel(itemModel002);
                }

                String title = "";
                if(parentChecked){
                    // Shows the selected child's label on the parent row: AiColor with type 4
                    // gives childArray[2], non-AiColor with type 1 gives childArray[1]; unchecked
                    // parents keep an empty title.
                    title = AppConfigManager.isAiColorApp() ? (streamType == 0 ? childArray[0] : (streamType == 1 ? childArray[1] : childArray[2]))
                            : (streamType == 0 ? childArray[0] : childArray[1]);
                }
                itemModel00.setTitleValue(title);
                itemModel00.setIsParent(true);

                LocalConfigItemModel itemModel01 = new LocalConfigItemModel(2, 2, regularArray[1], streamType == 2);

                LocalConfigItemModel itemModel02 = new LocalConfigItemModel(3, 3, regularArray[2], streamType == 3);

                dataList.add(itemModel00);
                dataList.add(itemModel01);
                dataList.add(itemModel02);

                break;
            case 1: // VIDEO_ASPECT_RATIO
                // Defaults to 1; a stored value outside 0..2 leaves all three rows unchecked.
                int ratio = SharedPrefsUtils.getInt(this, "configVideoAspectRatio", 1);
                String[] array = getResources().getStringArray(R.array.live_video_size_values);
                LocalConfigItemModel ratioModel0 = new LocalConfigItemModel(0, 0, array[0], ratio == 0);
                LocalConfigItemModel ratioModel1 = new LocalConfigItemModel(1, 1, array[1], ratio == 1);
                LocalConfigItemModel ratioModel2 = new LocalConfigItemModel(2, 2, array[2], ratio == 2);

                dataList.add(ratioModel0);
                dataList.add(ratioModel1);
                dataList.add(ratioModel2);
                break;
            case 2: // LAUNCH_SETTING
                // Options 1 and 2 are parent rows whose children are the saved groups and devices,
                // so a specific group or device can be chosen.
                int launch = SharedPrefsUtils.getInt(this, "configLaunch", AppConfigManager.current.getDefaultLaunchType());
                String[] launchArray = getResources().getStringArray(R.array.launch_setting);
                LocalConfigItemModel LOCAL_DISPLAY = new LocalConfigItemModel(0, 0, launchArray[0], launch == 0);

                LocalConfigItemModel itemModel20 = new LocalConfigItemModel(1, 1, launchArray[1], launch == 1);
                long groupId = SharedPrefsUtils.getLong(this, "configLaunchGroupId", -1L);
                int groupPosition = -1;
                List<RSGroup> groupList = GroupRepository.INSTANCE.getList();
                // The loop does not break, so with duplicate keys the last matching index wins;
                // children are added in list order, so the index also addresses the child list.
                for (int i = 0; i < groupList.size(); i++) {
                    long dataKey = groupList.get(i).getModel().getPrimaryKey();
                    if (groupId == dataKey) {
                        groupPosition = i;
                    }
                    LocalConfigItemModel itemModel2 = new LocalConfigItemModel(i, dataKey, groupList.get(i).getModel().getGroupName(), groupId == dataKey, true, 1);
                    itemModel20.addChildItemModel(itemModel2);
                }
                itemModel20.setIsParent(true);
                // The title is set only when launch type 1 is stored and the saved group id still
                // matches an existing group; if that group no longer exists, the row shows no
                // title.
                if (launch == 1 && groupPosition != -1) {
                    itemModel20.setTitleValue(itemModel20.getmChildItemModel().get(groupPosition).getTitle().get());
                }

                LocalConfigItemModel itemModel30 = new LocalConfigItemModel(2, 2, launchArray[2], launch == 2);
                long deviceId = SharedPrefsUtils.getLong(this, "configLaunchDeviceId", -1L);
                int devicePosition = -1;
                List<RSDevice> deviceList = DeviceRepostiory.INSTANCE.getList();
                for (int i = 0; i < deviceList.size(); i++) {
                    long dataKey = deviceList.get(i).getModel().getPrimaryKey();
                    // Same search as the group loop: the last matching index is kept, and -1 stays
                    // when no device key matches.
                    devicePosition = deviceId == dataKey ? i : devicePosition;

                    LocalConfigItemModel itemModel3 = new LocalConfigItemModel(i, dataKey, deviceList.get(i).getModel().getDevName(), deviceId == dataKey, true, 2);
                    itemModel30.addChildItemModel(itemModel3);
                }
                itemModel30.setIsParent(true);
                if (launch == 2 && devicePosition != -1) {
                    itemModel30.setTitleValue(itemModel30.getmChildItemModel().get(devicePosition).getTitle().get());
                }

                LocalConfigItemModel itemModel40 = new LocalConfigItemModel(3, 3, launchArray[3], launch == 3);
                // Insertion order sets the display order, matching launch values 0 to 3.
                dataList.add(LOCAL_DISPLAY);
                dataList.add(itemModel20);
                dataList.add(itemModel30);
                dataList.add(itemModel40);
                break;
        }
        return dataList;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_local_config;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_config);
        mTitleMenuImg = findViewById(R.id.iv_title_menu);
        initBadge(this, mTitleMenuImg);
        mTitleBarTv = findViewById(R.id.tv_title);

        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        // Read before setUpToolbar and getData, which both switch on it.
        mViewType = getIntent().getIntExtra("localConfigType", 0);
        setUpToolbar(R.drawable.ic_back);

        // The false flag marks the top-level list; child lists come through changeFragment with
        // the caller's flag.
        LocalConfigFragment fragment = LocalConfigFragment.newInstance(mViewType, false);
        fragment.setChangeFragInterface(this);
        fragment.initData(getData());
        // Added without a back-stack entry, so it stays as the base that child fragments are
        // stacked on.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
    }

    private void setUpToolbar(int menu) {
        String title = "";
        switch (mViewType) {
            case 0:
                title = getString(R.string.LOCALSETTING_LIVE_VIDEO_QUALITY_TITLE);
                break;
            case 1:
                title = getString(R.string.LOCALSETTING_VIDEO_ASPECT_RATIO);
                break;
            case 2:
                title = getString(R.string.LOCALSETTING_LAUNCH_SETTING);
                break;
        }
        mTitleBarTv.setText(title);

        // setUpToolbar is called only with the back drawable, so this branch always shows the
        // icon; passing 0 would hide it.
        if (menu > 0) {
            mTitleMenuImg.setImageDrawable(getResources().getDrawable(menu, getTheme()));
            mTitleMenuImg.setVisibility(View.VISIBLE);
        } else {
            mTitleMenuImg.setVisibility(View.GONE);
        }
        mTitleMenuImg.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The title icon acts as back, popping a pushed child list first.
        if (v.getId() == R.id.iv_title_menu) {
            onBackPressed();
        }
    }

    /**
     * Called by the fragment through ChangeFragmentListener; replace plus addToBackStack lets back
     * restore the previous list instead of leaving the screen.
     */
    @Override
    public void changeFragment(List<LocalConfigItemModel> data, boolean isChild) {
        LocalConfigFragment fragment = LocalConfigFragment.newInstance(mViewType, isChild);
        fragment.setChangeFragInterface(this);
        fragment.initData(data);
        getSupportFragmentManager().
                beginTransaction().replace(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commit();
    }
}
