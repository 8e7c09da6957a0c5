/*
 * Supplies activity_facelist as its layout through getLayoutResId and adds no behaviour of its own
 * to BaseActivity.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;

/**
 * The faces of the face group being edited, opened from the group editor.
 */
public class FaceListActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_facelist;
    }
}
