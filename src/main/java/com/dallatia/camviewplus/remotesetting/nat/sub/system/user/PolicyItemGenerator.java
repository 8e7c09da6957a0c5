/*
 * Builds the rows of the user permission screen from two inputs: the user's current values
 * (UserPermissionInfo) and the range that says which permissions the device offers
 * (PermissionItems). generatePolicyItems yields on/off CheckItems, and generatePolicyChannelItems
 * yields PolicyChannelItems that carry a channel range and the user's selection. A permission
 * whose range has a channel list goes only to the second list. Every item id is a PermissionType
 * ordinal, which the sort in generatePolicyItems maps back through fromInt, so the enum and both
 * methods must stay in step. Both methods are static and keep no state between calls.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.PolicyChannelItem;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserPermissionInfo;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Turns a user's permission data into the check items and per-channel items shown on the user
 * policy settings screen.
 */
public class PolicyItemGenerator {

    /**
     * Item ids are the ordinals of these constants, and fromInt maps an id back by position, so
     * reordering or inserting constants changes the id of every later entry.
     */
    public enum PermissionType {
        /**
         * Ordinals run from CHECK_LIST = 0 to CHANGE_PASSWORD = 21, so LOG_SEARCH is 1, RTSP is 14
         * and BACK_UP is 15. The *_CHANNEL constants (10 to 13) are ids for per-channel items, and
         * BACK_UP, LIVE, PLAY_BACK and PTZ (15 to 18) are ids for the single on/off form of the
         * same permissions. No item built in this class uses CHECK_LIST as its id.
         */
        CHECK_LIST, LOG_SEARCH, PARAMETER, AUTO_REBOOT, MANUAL_RECORD, DISK_MANAGEMENT, REMOTE_LOGIN, SEQ_CONTROL, MANUAL_CAPTURE, AUDIO, BACK_UP_CHANNEL, LIVE_CHANNEL, PLAY_BACK_CHANNEL, PTZ_CONTROL_CHANNEL,  RTSP,
        BACK_UP, LIVE, PLAY_BACK, PTZ, FACE_SEARCH, LICENSE_PLATE, CHANGE_PASSWORD;

        /**
         * Accepts only 0 to values().length - 1. Any other value throws IllegalArgumentException
         * rather than returning null.
         */
        public static PermissionType fromInt(int value) {
            // With 22 constants the valid values are 0 to 21. For example, 14 gives RTSP and 22
            // throws.
            if (value < 0 || value >= values().length) {
                throw new IllegalArgumentException("No enum constant with value " + value);
            }
            // values() builds a new array on each call, but after the check above this index
            // cannot go out of bounds.
            return values()[value];
        }
    }

    /**
     * Every caller in this class passes a PermissionType ordinal as the id and a localized string
     * as the name.
     */
    public static CheckItem createCheckItem(int id, String name) {
        return new CheckItem(id, name);
    }

    /**
     * Returns null, not an empty list, when userPermissionInfo is null. Otherwise it returns one
     * item per permission the user record carries, sorted by constant name.
     */
    public static List<CheckItem> generatePolicyItems(UserPermissionInfo userPermissionInfo,
                                                      UserInfoRangeBean.UserInfo.UserDetailItem.Items.Permission.PermissionItems permissionItems) {
        List<CheckItem> checkItems = new ArrayList<>();
        if (userPermissionInfo == null)
            return null;

        // Most plain flags need a value in both the user record and the range description. Manual
        // record, RTSP, face search, license plate and password change are listed whenever the
        // user record alone has a value.
        if (userPermissionInfo.getLogSearch() != null && permissionItems.getLogSearch() != null) {
            // The label is resolved from string resources in the current UI language when the item
            // is built, and the item's value is copied from the user record so the row starts in
            // the user's current state.
            CheckItem item = createCheckItem(PermissionType.LOG_SEARCH.ordinal(), StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_LOG_SEARCH));
            item.getLabelValue().setValue(userPermissionInfo.getLogSearch());
            checkItems.add(item);
        }

        if (userPermissionInfo.getParameter() != null && permissionItems.getParameter() != null) {
            CheckItem item = createCheckItem(PermissionType.PARAMETER.ordinal(), StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_PARAMETER));
            item.getLabelValue().setValue(userPermissionInfo.getParameter());
            checkItems.add(item);
        }

        if (userPermissionInfo.getAutoReboot() != null && permissionItems.getAutoReboot() != null) {
            CheckItem item = createCheckItem(PermissionType.AUTO_REBOOT.ordinal(), StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_AUTO_REBOOT));
            item.getLabelValue().setValue(userPermissionInfo.getAutoReboot());
            checkItems.add(item);
        }

        if (userPermissionInfo.getManualRecord() != null) {
            CheckItem item = createCheckItem(PermissionType.MANUAL_RECORD.ordinal(), StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_MANUAL_RECORD));
            item.getLabelValue().setValue(userPermissionInfo.getManualRecord());
            checkItems.add(item);
        }

        if (userPermissionInfo.getDisk() != null && permissionItems.getDisk() != null) {
            CheckItem item = createCheckItem(PermissionType.DISK_MANAGEMENT.ordinal(), StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_DISK_MANAGEMENT));
            item.getLabelValue().setValue(userPermissionInfo.getDisk());
            checkItems.add(item);
        }

        if (userPermissionInfo.getRemoteLogin() != null && permissionItems.getRemoteLogin() != null) {
            CheckItem item = createCheckItem(PermissionType.REMOTE_LOGIN.ordinal(), StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_REMOTE_LOGIN));
            item.getLabelValue().setValue(userPermissionInfo.getRemoteLogin());
            checkItems.add(item);
        }

        if (userPermissionInfo.getSeqControl() != null && permissionItems.getSeqControl() != null) {
            CheckItem item = createCheckItem(PermissionType.SEQ_CONTROL.ordinal(), StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_SEQ_CONTROL));
            item.getLabelValue().setValue(userPermissionInfo.getSeqControl());
            checkItems.add(item);
        }

        if (userPermissionInfo.getManualCapture() != null && permissionItems.getAnualCapture() != null) {
            CheckItem item = createCheckItem(PermissionType.MANUAL_CAPTURE.ordinal(), StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_MANUAL_CAPTURE));
            item.getLabelValue().setValue(userPermissionInfo.getManualCapture());
            checkItems.add(item);
        }

        if (userPermissionInfo.getAudio() != null && permissionItems.getAudio() != null) {
            CheckItem item = createCheckItem(PermissionType.AUDIO.ordinal(), StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_AUDIO));
            item.getLabelValue().setValue(userPermissionInfo.getAudio());
            checkItems.add(item);
        }

        if (userPermissionInfo.getRtspRight() != null ) {
            CheckItem item = createCheckItem(PermissionType.RTSP.ordinal(), StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_RTSP));
            item.getLabelValue().setValue(userPermissionInfo.getRtspRight());
            checkItems.add(item);
        }

        if (userPermissionInfo.getFaceSearch() != null ) {
            // The face search and license plate rows take their labels from the management
            // strings, not from the IDS_SETTINGS_SYS_USER_ group used by the other rows.
            CheckItem item = createCheckItem(PermissionType.FACE_SEARCH.ordinal(), StringUtils.getString(R.string.IDS_FACE_DATABASE_MANAGEMENT));
            item.getLabelValue().setValue(userPermissionInfo.getFaceSearch());
            checkItems.add(item);
        }

        if (userPermissionInfo.getLicensePlate() != null ) {
            CheckItem item = createCheckItem(PermissionType.LICENSE_PLATE.ordinal(), StringUtils.getString(R.string.IDS_LICENSE_PLATE_MANAGEMENT));
            item.getLabelValue().setValue(userPermissionInfo.getLicensePlate());
            checkItems.add(item);
        }

        if (userPermissionInfo.getChangePassword() != null ) {
            CheckItem item = createCheckItem(PermissionType.CHANGE_PASSWORD.ordinal(), StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_PASSWORD_CHANGE));
            item.getLabelValue().setValue(userPermissionInfo.getChangePassword());
            checkItems.add(item);
        }

        // A single on/off item for backup, live, playback or PTZ is built only when the range has
        // no channel list for it. When a channel list exists, generatePolicyChannelItems shows
        // that permission per channel instead, so it never appears in both lists.
        if (permissionItems != null) {
            // Three conditions must all hold. For example, a range with backupEnable set and
            // backupChannel present yields no BACK_UP (15) item here, but one BACK_UP_CHANNEL (10)
            // item from generatePolicyChannelItems.
            if (userPermissionInfo.getBackupEnable() != null && permissionItems.getBackupEnable() != null && permissionItems.getBackupChannel() == null) {
                CheckItem item = createCheckItem(PermissionType.BACK_UP.ordinal(), StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_BACKUP));
                if (userPermissionInfo.getBackupEnable() != null) {
                    item.getLabelValue().setValue(userPermissionInfo.getBackupEnable());
                    checkItems.add(item);
                }
            }

            // Same three-way test for live view. The item gets id LIVE (16), not LIVE_CHANNEL
            // (11).
            if (userPermissionInfo.getLiveEnable() != null && permissionItems.getLiveEnable() != null && permissionItems.getLiveChannel() == null) {
                CheckItem item = createCheckItem(PermissionType.LIVE.ordinal(), StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_LIVE));
                if (userPermissionInfo.getLiveEnable() != null) {
                    item.getLabelValue().setValue(userPermissionInfo.getLiveEnable());
                    checkItems.add(item);
                }
            }

            // Playback follows the same test, with id PLAY_BACK (17).
            if (userPermissionInfo.getPlaybackEnable() != null && permissionItems.getPlaybackEnable() != null && permissionItems.getPlaybackChannel() == null) {
                CheckItem item = createCheckItem(PermissionType.PLAY_BACK.ordinal(), StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_PLAYBACK));
                if (userPermissionInfo.getPlaybackEnable() != null) {
                    item.getLabelValue().setValue(userPermissionInfo.getPlaybackEnable());
                    checkItems.add(item);
                }
            }

            // PTZ follows the same test, with id PTZ (18).
            if (userPermissionInfo.getPtzEnable() != null && permissionItems.getPtzEnable() != null && permissionItems.getPtzChannel() == null) {
                CheckItem item = createCheckItem(PermissionType.PTZ.ordinal(), StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_PTZ_CONTROL));
                if (userPermissionInfo.getPtzEnable() != null) {
                    item.getLabelValue().setValue(userPermissionInfo.getPtzEnable());
                    checkItems.add(item);
                }
            }
        }

        // Sorting compares constant names, not display strings, so the order stays the same in
        // every UI language. For example, AUDIO sorts before AUTO_REBOOT, and CHANGE_PASSWORD
        // before CHECK_LIST.
        Collator collator = Collator.getInstance(Locale.ENGLISH);
        // fromInt throws if an item id is not a PermissionType ordinal, so every item added above
        // must use an ordinal as its id.
        Collections.sort(checkItems, (o1, o2) -> collator.compare(PermissionType.fromInt(o1.getId()).name(),PermissionType.fromInt(o2.getId()).name()));
        return checkItems;
    }

    /**
     * Builds one channel-selection item for each of backup, live, playback and PTZ whose range
     * supplies a channel list. Returns an empty list when none apply.
     */
    public static List<PolicyChannelItem> generatePolicyChannelItems(UserPermissionInfo userPermissionInfo, UserInfoRangeBean.UserInfo.UserDetailItem.Items.Permission.PermissionItems permissionItems) {
        // Both arguments must be non-null, because every check below reads them directly.
        List<PolicyChannelItem> policyItems = new ArrayList<>();

        // Requires both the channel container and its item list. The enable flag becomes the
        // item's selected state, and the user's channel list becomes its current selection.
        if (userPermissionInfo.getBackupEnable() != null && permissionItems.getBackupChannel() != null && permissionItems.getBackupChannel().getItems() != null) {
            // The range's channel list sits two levels down, in
            // getBackupChannel().getItems().getItems(). Only the middle level is checked above,
            // and the inner list goes to setChannelsRange as it is. The id BACK_UP_CHANNEL (10)
            // keeps this item apart from the BACK_UP (15) check item.
            PolicyChannelItem policyChannelItem = getPolicyChannelItem(permissionItems.getBackupChannel().getItems().getItems(), PermissionType.BACK_UP_CHANNEL.ordinal(), userPermissionInfo.getBackupChannel(), StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_BACKUP));

            // The enable flag is applied after the channel lists are set, so one item carries both
            // the user's on/off state and their channel selection.
            policyChannelItem.getSelected().setValue(userPermissionInfo.getBackupEnable());
            policyItems.add(policyChannelItem);
        }
        // Live view: id LIVE_CHANNEL (11), with channels taken from the range's live list and the
        // user's live list.
        if (userPermissionInfo.getLiveEnable() != null && permissionItems.getLiveChannel() != null && permissionItems.getLiveChannel().getItems() != null) {
            PolicyChannelItem policyChannelItem = getPolicyChannelItem(permissionItems.getLiveChannel().getItems().getItems(), PermissionType.LIVE_CHANNEL.ordinal(), userPermissionInfo.getLiveChannel(), StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_LIVE));

            policyChannelItem.getSelected().setValue(userPermissionInfo.getLiveEnable());
            policyItems.add(policyChannelItem);
        }
        // Playback: id PLAY_BACK_CHANNEL (12).
        if (userPermissionInfo.getPlaybackEnable() != null && permissionItems.getPlaybackChannel() != null && permissionItems.getPlaybackChannel().getItems() != null) {
            PolicyChannelItem policyChannelItem = getPolicyChannelItem(permissionItems.getPlaybackChannel().getItems().getItems(), PermissionType.PLAY_BACK_CHANNEL.ordinal(), userPermissionInfo.getPlaybackChannel(), StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_PLAYBACK));

            policyChannelItem.getSelected().setValue(userPermissionInfo.getPlaybackEnable());
            policyItems.add(policyChannelItem);
        }
        // PTZ control: id PTZ_CONTROL_CHANNEL (13).
        if (userPermissionInfo.getPtzEnable() != null && permissionItems.getPtzChannel() != null && permissionItems.getPtzChannel().getItems() != null) {
            PolicyChannelItem policyChannelItem = getPolicyChannelItem(permissionItems.getPtzChannel().getItems().getItems(), PermissionType.PTZ_CONTROL_CHANNEL.ordinal(), userPermissionInfo.getPtzChannel(), StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_PTZ_CONTROL));

            policyChannelItem.getSelected().setValue(userPermissionInfo.getPtzEnable());
            policyItems.add(policyChannelItem);
        }
        // Items keep the fixed order backup, live, playback, PTZ. This list is not sorted the way
        // the check items are.
        return policyItems;
    }

    /**
     * The list parameter is the full set of selectable channels. The userPermissionInfo parameter
     * holds the channels the user currently has and is passed as given.
     */
    private static PolicyChannelItem getPolicyChannelItem(List<String> list, int id, List<String> userPermissionInfo, String name) {
        PolicyChannelItem policyChannelItem = new PolicyChannelItem(id, name);
        policyChannelItem.setChannelsRange(list);
        policyChannelItem.setSelectedChannel(userPermissionInfo);
        return policyChannelItem;
    }
}
