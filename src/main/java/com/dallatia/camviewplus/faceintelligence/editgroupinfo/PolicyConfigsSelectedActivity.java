package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;

/**
 * The advanced policy's settings of the face group being edited, opened from the group editor.
 */
public class PolicyConfigsSelectedActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_policyconfigsselected;
    }
}
