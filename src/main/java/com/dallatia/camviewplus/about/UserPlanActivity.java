/*
 * Lets the user switch the user plan, and Bugly with it, on or off. Turning it off disables Bugly
 * at once. Turning it on enables Bugly directly when no privacy policy URL is configured.
 * Otherwise it opens PrivacyPolicyActivity for a result, and that screen's agree or disagree reply
 * reaches onActivityResult. On every onResume the switch state is loaded again from the
 * "enableBugly" preference.
 */
package com.dallatia.camviewplus.about;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.SwitchCompat;
import com.dallatia.camviewplus.utils.BuglyUtil;
import com.dallatia.camviewplus.utils.SharedPrefsUtils;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

import statusbar.StatusBarUtils;

public class UserPlanActivity extends BaseActivity {

    ImageView titleMenuImg;
    SwitchCompat userPlanSwitch;
    TextView titleBarTv;
    /**
     * Mirrors the switch. It is reloaded from "enableBugly" in onResume, and the click listener
     * flips it only on its direct on and off paths.
     */
    private boolean isAgreeUserPlan = false;
    View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.switch_user_plan:
                    if (isAgreeUserPlan) {
                        isAgreeUserPlan = false;
                        BuglyUtil.enableBugly(UserPlanActivity.this, false);
                    } else {
                        if(TextUtils.isEmpty(AppConfigManager.current.getPrivacyPolicyUrl())){
                            isAgreeUserPlan = true;
                            BuglyUtil.enableBugly(UserPlanActivity.this, true);
                        }else{
                            // These flags make the policy screen show its agree bar and return
                            // RESULT_OK or RESULT_CANCELED instead of storing "agreePrivacy".
                            Intent intent = new Intent(UserPlanActivity.this, PrivacyPolicyActivity.class);
                            intent.putExtra("isShowAgreeLayout", true);
                            intent.putExtra("isFromUserPlanActivity", true);
                            startActivityForResult(intent, 0);
                        }
                    }
                    break;
                default:
                    break;
            }

        }
    };

    private void changeToolbar(String title, @DrawableRes int menuImgId) {
        titleBarTv.setText(title);

        if (menuImgId > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuImgId, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
            titleMenuImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserPlanActivity.this.onBackPressed();
                }
            });
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_user_plan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleMenuImg = findViewById(R.id.iv_title_menu);
        titleBarTv = findViewById(R.id.tv_title);
        userPlanSwitch = findViewById(R.id.switch_user_plan);
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_toolbar_bg, getTheme()));
        changeToolbar(getString(R.string.ABOUT_USER_PLAN), R.drawable.ic_back);
        initBadge(this, titleMenuImg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initUserPlanSwitch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean isAgree;
        switch (resultCode) {
            case Activity.RESULT_CANCELED:
                isAgree = false;
                break;
            case Activity.RESULT_OK:
                isAgree = true;
                break;
            default:
                return;
        }
        BuglyUtil.enableBugly(this, isAgree);
        userPlanSwitch.setChecked(isAgree);
    }

    private void initUserPlanSwitch() {
        // Setting the listener on every resume replaces the previous one, so each click is handled
        // once.
        isAgreeUserPlan = SharedPrefsUtils.getBoolean(this, "enableBugly", false);
        userPlanSwitch.setChecked(isAgreeUserPlan);
        userPlanSwitch.setOnClickListener(onClickListener);
    }
}
