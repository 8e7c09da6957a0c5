/*
 * Shows two buttons: agree stores the flag and forwards the user, while disagree finishes without
 * storing anything, so this screen appears again the next time.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import android.content.Intent;
import android.os.Bundle;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.PreferenceKeys;
import com.dallatia.camviewplus.utils.SharedPrefsUtils;

/**
 * Asked before the face database is first opened: face photos and the details kept with them are
 * personal data. Agreeing is remembered ("agreePersonal", which the AI menu reads) and goes on to
 * the face database (FaceCameraActivity) with this screen's extras; declining just closes.
 */
public class PersonalPolicyActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_personal_policy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.personal_policy_agree).setOnClickListener(v -> {
            SharedPrefsUtils.setBoolean(this, PreferenceKeys.agreePersonal, true);
            // Copying the incoming intent carries over all of its extras, such as
            // DevicePrimaryKey, and setClass points the copy at the face database.
            Intent intent = new Intent(getIntent());
            intent.setClass(this, FaceCameraActivity.class);
            startActivity(intent);
            // Finishing here means back from the face database does not return to this screen.
            finish();
        });
        findViewById(R.id.personal_policy_disagree).setOnClickListener(v -> finish());
    }
}
