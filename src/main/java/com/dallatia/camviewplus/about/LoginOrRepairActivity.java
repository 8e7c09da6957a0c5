/*
 * Shows no screen of its own: it chooses between the support mail and the login screen by the
 * application's signed-in flag, then closes.
 */
package com.dallatia.camviewplus.about;

import android.content.Intent;
import android.os.Bundle;

import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.usermanager.register.activity.LoginActivity;

/**
 * Warranty (About → Warranty): a repair request needs the cloud account, so without a signed-in
 * account this opens the login; with one it opens the mail to the support address
 * ({@link AboutPresenter#sendEmail()}). It shows nothing itself.
 */
public class LoginOrRepairActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (DallaTiaApplication.getInstance().getLogined()) {
            new AboutPresenter(this).sendEmail();
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
        // finish() runs on both branches, so going back from the login or mail screen does not
        // return here.
        finish();
    }
}
