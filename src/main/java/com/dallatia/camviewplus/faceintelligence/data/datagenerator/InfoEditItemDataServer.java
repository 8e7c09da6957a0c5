/*
 * Builds the editor's rows in a fixed order from the strategy's GroupBean, turning null fields
 * into empty or off values. Policy ints are mapped to labels by their position in policyArr.
 * getItemModelByKey lets callers find a row again by its data type.
 */
package com.dallatia.camviewplus.faceintelligence.data.datagenerator;

import android.content.Context;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.MultiAdapterItem;
import com.dallatia.camviewplus.faceintelligence.manager.AbstractFaceGroupInfoStrategy;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel;
import com.dallatia.camviewplus.functions.IntelligenceConstants;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the face group editor, filled from the group the strategy holds.
 */
public class InfoEditItemDataServer {

    /**
     * Name, enabled, similarity, policy, channel policy (shown for the advanced policy only),
     * alarm settings and the group's face list. policyArr holds the labels of allow, deny and
     * advanced.
     */
    public static List<MultiAdapterItem> getGroupModifyInfoEditItemData(Context context, AbstractFaceGroupInfoStrategy strategy, String[] policyArr) {
        List<MultiAdapterItem> list = new ArrayList<>();
        // A null strategy or a null group gives an empty list rather than an error.
        GroupBean group = strategy == null ? null : strategy.getGroupBean();
        if (group == null) {
            return list;
        }
        list.add(new EditTextType1ItemViewModel(R.string.FACE_GROUP_EDIT_NAME, group.getName()));

        SwitchType1ItemViewModel enabled = new SwitchType1ItemViewModel(context);
        enabled.setLeftTextView(R.string.FACE_GROUP_EDIT_ENABLED, View.VISIBLE);
        // Only an enabled value of exactly 1 turns the switch on; null or any other value leaves
        // it off.
        enabled.setRightSwitch(group.getEnabled() != null && group.getEnabled() == 1, View.VISIBLE);
        list.add(enabled);

        list.add(new EditTextType1ItemViewModel(R.string.FACE_GROUP_EDIT_SIMILARITY,
                group.getSimilarity() == null ? "" : String.valueOf(group.getSimilarity())));

        // The null check comes first because comparing the Integer with an int unboxes it.
        boolean advance = group.getPolicy() != null && group.getPolicy() == IntelligenceConstants.AccessDecisionType.DLDP_Advance.getValue();
        list.add(new TextViewType1ItemViewModel(R.string.FACE_GROUP_EDIT_POLICY, getPolicyLabel(group.getPolicy(), policyArr)));
        TextViewType1ItemViewModel channelPolicy = new TextViewType1ItemViewModel(R.string.FACE_GROUP_EDIT_CHN_POLICY, "");
        // The row is always added and only hidden, so the row positions never change. For example,
        // with an allow policy, index 4 is still the channel-policy row, just not shown.
        channelPolicy.setItemVisibility(advance ? View.VISIBLE : View.GONE);
        list.add(channelPolicy);
        list.add(new TextViewType1ItemViewModel(R.string.FACE_GROUP_EDIT_ALARM, ""));
        list.add(new TextViewType1ItemViewModel(R.string.FACE_GROUP_EDIT_FACELIST, ""));
        return list;
    }

    /**
     * This returns an empty string for a null policy, a null array, an unknown value or a
     * too-short array. For example, a deny policy with a policyArr of length 1 gives "".
     */
    private static String getPolicyLabel(Integer policy, String[] policyArr) {
        if (policy == null || policyArr == null) {
            return "";
        }
        if (policy == IntelligenceConstants.AccessDecisionType.DLDT_Allow.getValue() && policyArr.length > 0) {
            return policyArr[0];
        } else if (policy == IntelligenceConstants.AccessDecisionType.DLDT_Deny.getValue() && policyArr.length > 1) {
            return policyArr[1];
        } else if (policy == IntelligenceConstants.AccessDecisionType.DLDP_Advance.getValue() && policyArr.length > 2) {
            return policyArr[2];
        }
        return "";
    }

    /** The first row whose data type is key, or null. */
    public static MultiAdapterItem getItemModelByKey(List<MultiAdapterItem> list, int key) {
        if (list == null) {
            return null;
        }
        for (MultiAdapterItem item : list) {
            // Rows with a null data type are skipped, so they can never match.
            if (item != null && item.getDataType() != null && item.getDataType() == key) {
                return item;
            }
        }
        return null;
    }
}
