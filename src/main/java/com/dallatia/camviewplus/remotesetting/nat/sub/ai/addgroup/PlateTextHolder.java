/*
 * Holds a group label both as given and in a display form. In the Avycon build, the display form
 * is translated through the AI resources; otherwise it equals the label.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.addgroup;

import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelResources;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

public class PlateTextHolder {
    private ObservableField<String> text = new ObservableField<>();

    private ObservableField<String> showText = new ObservableField<>();

    public PlateTextHolder(String text) {
        this.text.set(text);

        String showText = text;
        if (AppConfigManager.isAvyconApp()) {
            // For example, Group26 splits into an empty string and 26, so the display becomes the
            // translated word for Group, a space, then 26.
            if (text.contains("Group")) {
                // "Group26" group数量的国际化处理
                String[] tempShowText = text.split("Group");
                showText = ChannelResources.getAiResource("Group") + " " + tempShowText[1];
            } else {
                showText = ChannelResources.getAiResource(text);
            }
        }
        this.showText.set(showText);
    }

    public ObservableField<String> getShowText() {
        return showText;
    }

    public ObservableField<String> getText() {
        return text;
    }

    /**
     * Swaps in a new field object instead of setting its value; showText is not recomputed.
     */
    public void ssetText(ObservableField<String> text) {
        this.text = text;
    }
}
