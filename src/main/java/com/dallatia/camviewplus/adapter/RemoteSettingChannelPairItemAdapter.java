/*
 * Shows each RSChannel's channel name in tv_pair_channel, rewriting default-style names into
 * Russian when the app configuration check passes and the device language is "ru".
 */
package com.dallatia.camviewplus.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.RegexUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.dallatia.camviewplus.utils.AppUtil;

import java.util.List;

public class RemoteSettingChannelPairItemAdapter extends BaseQuickAdapter<RSChannel, BaseViewHolder> {

    public RemoteSettingChannelPairItemAdapter(int layoutResId, @Nullable List<RSChannel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RSChannel item) {
        String channelName = item.getModel().getChannelName();
        // Only a prefix followed by a number with a nonzero digit matches. For example, "Channel3"
        // becomes "Канал 3", "CH05" becomes "К05" and "IP_CH2" becomes "IP_К2", while "CH0" or a
        // custom name stays as it is.
        if (AppConfigManager.isSatvisionApp() && "ru".equals(AppUtil.getLanguage())
                && RegexUtils.isMatch("^(Channel|CH|IP_CH)(0*[1-9]\\d*)$", channelName)) {
            channelName = channelName.replace("Channel", "Канал ").replace("CH", "К");
        }

        helper.setText(R.id.tv_pair_channel, channelName);
    }
}
