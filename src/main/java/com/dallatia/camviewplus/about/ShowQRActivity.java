/*
 * Shows the share-app screen. onCreate binds the layout through data binding and sets the title
 * and a back icon. It then attaches a ShareAppViewModel built with this activity to the binding.
 */
package com.dallatia.camviewplus.about;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityShowQrBinding;

import statusbar.StatusBarUtils;

public class ShowQRActivity extends BaseActivity {

    ImageView titleMenuImg;
    TextView titleBarTv;

    private ShareAppViewModel mViewModel;
    private ActivityShowQrBinding mBinding;

    /**
     * A positive drawable id shows the icon, whose clicks call onBackPressed; 0 or less hides it.
     */
    private void changeToolbar(String title, @DrawableRes int menuImgId) {
        titleBarTv.setText(title);

        if (menuImgId > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuImgId, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
            titleMenuImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShowQRActivity.this.onBackPressed();
                }
            });
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_show_qr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding sets the content view from getLayoutResId, so the toolbar views can only be
        // looked up after this line.
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        titleMenuImg = findViewById(R.id.iv_title_menu);
        titleBarTv = findViewById(R.id.tv_title);
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        changeToolbar(getString(R.string.ABOUT_SHARP_APP), R.drawable.ic_back);

        mViewModel = new ShareAppViewModel(this);
        mBinding.setViewModel(mViewModel);

        initBadge(this, titleMenuImg);
    }
}
