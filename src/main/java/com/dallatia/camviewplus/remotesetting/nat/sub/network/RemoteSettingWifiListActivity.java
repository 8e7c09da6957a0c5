/*
 * Lets the user pick a wifi network from a list and returns its SSID to the caller. onCreate first
 * reads a serializable WirelessInfo from the "wireless_info" extra, then builds the list from its
 * wifi entries, then wires the back button. A tap on a row puts that entry's SSID in the "ssid"
 * result extra with RESULT_OK and finishes. The back button finishes without setting a result.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingWifiListBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.adapter.WifiListAdapter;
import com.dallatia.camviewplus.utils.FitsKeyboardUtils;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.WirelessInfo;

import statusbar.StatusBarUtils;

public class RemoteSettingWifiListActivity extends BaseActivity {

    private ActivityRemoteSettingWifiListBinding mBindingView;

    private WirelessInfo wirelessInfo;

    private WifiListAdapter mWifiListAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting_wifi_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBindingView = DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        // This must run before initView, which reads wirelessInfo; in the other order the list
        // would never be built.
        getIntentData();
        initView();
        setUpToolBarListener();

        FitsKeyboardUtils.assistActivity(this);
    }

    private void goBack() {
        finish();
    }

    private void initView() {
        // With no WirelessInfo in the Intent, the adapter is never created, so the list shows
        // nothing and only the back button works.
        if (wirelessInfo != null) {
            DividerItemDecoration itemDecoration = new DividerItemDecoration(this, RecyclerView.VERTICAL);
            mWifiListAdapter = new WifiListAdapter(wirelessInfo.getWifiInfos());

            mBindingView.recyclerView.addItemDecoration(itemDecoration);
            mBindingView.recyclerView.setAdapter(mWifiListAdapter);

            mWifiListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent();
                    // This indexes getWifiInfos() with the adapter position, so the list must not
                    // change between building the adapter and the tap. For example, tapping the
                    // third row returns getWifiInfos().get(2).getSsid().
                    intent.putExtra("ssid", wirelessInfo.getWifiInfos().get(position).getSsid());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            });
        }
    }

    private void setUpToolBarListener() {
        mBindingView.backButton.setOnClickListener(v -> goBack());
    }

    protected void getIntentData() {
        if (getIntent() != null) {
            wirelessInfo = (WirelessInfo) getIntent().getSerializableExtra("wireless_info");
        }
    }
}
