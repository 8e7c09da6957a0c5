/*
 * Supplies activity_facealarmsetting as its layout through getLayoutResId, the same layout
 * FacealarmsettingBinding inflates, and adds nothing else to BaseActivity.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;

/**
 * The alarm settings of the face group being edited (FaceIntelligenceUtil's group strategy), opened from the group editor for the allow and deny policies.
 */
public class FaceAlarmSettingActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_facealarmsetting;
    }
}
