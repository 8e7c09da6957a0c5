/*
 * Supplies activity_channelpolicy as its layout through getLayoutResId and adds no behaviour of
 * its own to BaseActivity.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;

/**
 * The per-channel policy of the face group being edited (advanced policy), opened from the group editor.
 */
public class ChannelPolicyActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_channelpolicy;
    }
}
