/*
 * Turns the strategy's group state into single-choice option sets. Each Selection carries a
 * caller-chosen type, its options and the checked index. Unknown or missing values leave nothing
 * checked.
 */
package com.dallatia.camviewplus.faceintelligence.data.datagenerator;

import com.dallatia.camviewplus.faceintelligence.manager.AbstractFaceGroupInfoStrategy;
import com.dallatia.camviewplus.functions.IntelligenceConstants;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

/**
 * The choices the face group editor offers: the group's policy and whether its matches make the
 * channels alarm.
 */
public class SeletionItemDataServer {

    /** Policy choices (allow, deny, advanced: the labels of policyArr) with the group's one checked. */
    public static Selection getPolicySelectionItem(int type, String[] policyArr, AbstractFaceGroupInfoStrategy strategy) {
        GroupBean group = strategy == null ? null : strategy.getGroupBean();
        // The value stays -1, with nothing checked, when there is no group or no policy, or when
        // the policy is not one of the three.
        int checked = -1;
        if (group != null && group.getPolicy() != null) {
            if (group.getPolicy() == IntelligenceConstants.AccessDecisionType.DLDT_Allow.getValue()) {
                checked = 0;
            } else if (group.getPolicy() == IntelligenceConstants.AccessDecisionType.DLDT_Deny.getValue()) {
                checked = 1;
            } else if (group.getPolicy() == IntelligenceConstants.AccessDecisionType.DLDP_Advance.getValue()) {
                checked = 2;
            }
        }
        return new Selection(type, policyArr, checked);
    }

    /** Off / on, with the group's current state checked. */
    public static Selection getEnableChannelAlarmItem(int type, AbstractFaceGroupInfoStrategy strategy) {
        boolean enabled = strategy != null && strategy.isChannelAlarmEnabled();
        // Option 1 means on; a null strategy counts as off, so option 0 is checked.
        return new Selection(type, new String[]{"0", "1"}, enabled ? 1 : 0);
    }

    /** A single choice: its options and the index checked (-1 for none). */
    public static class Selection {
        /**
         * The fields are public and final, but options is the array the caller passed, not a copy.
         */
        public final int type;
        public final String[] options;
        public final int checked;

        Selection(int type, String[] options, int checked) {
            this.type = type;
            this.options = options;
            this.checked = checked;
        }
    }
}
