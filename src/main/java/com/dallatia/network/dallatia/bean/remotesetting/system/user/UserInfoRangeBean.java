/*
 * Gson target for the user settings range reply, shaped as a tree in which almost every level
 * pairs a "type" string with an "items" value that holds the next level down. Parsing runs from
 * user_info to a map of UserDetailItem entries, then to Items. Items splits into the login count
 * list, the password sync value and the permission tree. The permission tree's leaves are TypeOnly
 * nodes, or ChannelRange nodes that end in a list of channel strings. A key the reply omits leaves
 * its field null, so every step down needs a null check. The classes hold no logic and share no
 * state; callers walk the tree through the getters.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.user;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Map;

/**
 * The users range (/API/SystemConfig/User/Range): per user, the login counts that may be allowed,
 * whether the camera password sync can be set, and the permissions that may be given.
 */
public class UserInfoRangeBean {
    /**
     * Root of the tree; it stays null when the reply has no user_info key, so check getUserInfo()
     * before walking further.
     */
    @SerializedName("user_info")
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * The users' ranges, keyed by user.
     */
    public static class UserInfo {
        /**
         * The "type" strings at every level are kept as plain text and are never checked by these
         * classes, so any value the device sends is accepted as is.
         */
        @SerializedName("type")
        private String type;
        /**
         * One entry per user, keyed by the property names of the reply's items object; an empty
         * object gives an empty map and a missing one leaves null. The values are UserDetailItem,
         * which is declared inside UserInfo, so outside code names it
         * UserInfoRangeBean.UserInfo.UserDetailItem, and the same prefix applies to Items and
         * everything below it.
         */
        @SerializedName("items")
        private Map<String, UserDetailItem> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Map<String, UserDetailItem> getItems() {
            return items;
        }

        public void setItems(Map<String, UserDetailItem> items) {
            this.items = items;
        }

    /**
     * One user's range.
     */
    public static class UserDetailItem {
        @SerializedName("type")
        private String type;
        /**
         * The per-user settings ranges; null when this user's entry has no items key.
         */
        @SerializedName("items")
        private Items items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Items getItems() {
            return items;
        }

        public void setItems(Items items) {
            this.items = items;
        }

        /**
         * What a user's settings may be set to; a setting the device lacks is null.
         */
        public static class Items {
            @SerializedName("max_login_num")
            private MaxLoginNum maxLoginNum;
            /**
             * Typed as Object, so Gson picks the runtime class from the JSON: a nested object
             * becomes a Map, an array a List, a number a Double, a string a String and true or
             * false a Boolean. Callers have to test the class before casting, and null means the
             * key was absent or JSON null.
             */
            @SerializedName("ipc_dev_password_sync")
            private Object ipcDev_password_sync;
            @SerializedName("permission")
            private Permission permission;

            /**
             * Null when the device reports no login count range for this user, so callers must
             * check it before reading the list.
             */
            public MaxLoginNum getMaxLoginNum() {
                return maxLoginNum;
            }

            public void setMaxLoginNum(MaxLoginNum maxLoginNum) {
                this.maxLoginNum = maxLoginNum;
            }

            public Object getIpcDev_password_sync() {
                return ipcDev_password_sync;
            }

            /**
             * Any object can be stored here; when the bean is written back with Gson, the held
             * value is serialized according to its runtime class.
             */
            public void setIpcDev_password_sync(Object ipcDev_password_sync) {
                this.ipcDev_password_sync = ipcDev_password_sync;
            }

            /**
             * Null when the user's items carry no permission key; otherwise it leads to the
             * PermissionItems.
             */
            public Permission getPermission() {
                return permission;
            }

            public void setPermission(Permission permission) {
                this.permission = permission;
            }

            /**
             * The numbers of simultaneous logins a user may be allowed.
             */
            public static class MaxLoginNum {
                @SerializedName("type")
                private String type;
                /**
                 * The JSON key is "items" but the field is loginNumItems. Renaming the field is
                 * harmless while the annotation stays; dropping the annotation would make Gson
                 * derive the key from the field name and leave the list null.
                 */
                @SerializedName("items")
                private List<Integer> loginNumItems;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                /**
                 * Each element is one allowed login count: items [1, 2, 5] gives a list of three
                 * Integers that can be offered as is. A JSON number with a fractional part, such
                 * as 1.5, cannot be read into Integer and fails the parse.
                 */
                public List<Integer> getLoginNumItems() {
                    return loginNumItems;
                }

                public void setLoginNumItems(List<Integer> loginNumItems) {
                    this.loginNumItems = loginNumItems;
                }
            }

            /**
             * The permissions.
             */
            public static class Permission {
                @SerializedName("type")
                private String type;
                /**
                 * This is the range of permissions that may be given, not a user's actual values;
                 * those are the Boolean flags and channel lists of UserPermissionInfo.
                 */
                @SerializedName("items")
                private PermissionItems items;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public PermissionItems getItems() {
                    return items;
                }

                public void setItems(PermissionItems items) {
                    this.items = items;
                }

                /**
                 * The permissions a user level may be given; one the device lacks is null.
                 */
                public static class PermissionItems {
                    /**
                     * Every key here maps to either a TypeOnly or a ChannelRange. Keys that have
                     * no field, such as manual_record, rtsp_right, face_search, license_plate or
                     * change_password from UserPermissionInfo, are skipped during parsing, so no
                     * range is kept for them.
                     */
                    @SerializedName("log_search")
                    private TypeOnly logSearch;
                    @SerializedName("parameter")
                    private TypeOnly parameter;
                    @SerializedName("auto_reboot")
                    private TypeOnly autoReboot;
                    @SerializedName("disk")
                    private TypeOnly disk;
                    @SerializedName("remote_login")
                    private TypeOnly remoteLogin;
                    @SerializedName("seq_control")
                    private TypeOnly seqControl;
                    /**
                     * Bound to manual_capture; its accessors are getAnualCapture and
                     * setAnualCapture, which are the names to search for.
                     */
                    @SerializedName("manual_capture")
                    private TypeOnly anualCapture;
                    @SerializedName("audio")
                    private TypeOnly audio;
                    @SerializedName("backup_enable")
                    private TypeOnly backupEnable;
                    /**
                     * The enable and channel keys come in pairs for backup, live, playback and
                     * ptz: the *_enable entry is a TypeOnly, while the *_channel entry is a
                     * ChannelRange holding the channels that may be chosen.
                     */
                    @SerializedName("backup_channel")
                    private ChannelRange backupChannel;
                    @SerializedName("live_enable")
                    private TypeOnly liveEnable;
                    @SerializedName("live_channel")
                    private ChannelRange liveChannel;
                    @SerializedName("playback_enable")
                    private TypeOnly playbackEnable;
                    @SerializedName("playback_channel")
                    private ChannelRange playbackChannel;
                    @SerializedName("ptz_enable")
                    private TypeOnly ptzEnable;
                    @SerializedName("ptz_channel")
                    private ChannelRange ptzChannel;

                    public TypeOnly getLogSearch() {
                        return logSearch;
                    }

                    public void setLogSearch(TypeOnly logSearch) {
                        this.logSearch = logSearch;
                    }

                    public TypeOnly getParameter() {
                        return parameter;
                    }

                    public void setParameter(TypeOnly parameter) {
                        this.parameter = parameter;
                    }

                    public TypeOnly getAutoReboot() {
                        return autoReboot;
                    }

                    public void setAutoReboot(TypeOnly autoReboot) {
                        this.autoReboot = autoReboot;
                    }

                    public TypeOnly getDisk() {
                        return disk;
                    }

                    public void setDisk(TypeOnly disk) {
                        this.disk = disk;
                    }

                    public TypeOnly getRemoteLogin() {
                        return remoteLogin;
                    }

                    public void setRemoteLogin(TypeOnly remoteLogin) {
                        this.remoteLogin = remoteLogin;
                    }

                    public TypeOnly getSeqControl() {
                        return seqControl;
                    }

                    public void setSeqControl(TypeOnly seqControl) {
                        this.seqControl = seqControl;
                    }

                    public TypeOnly getAnualCapture() {
                        return anualCapture;
                    }

                    public void setAnualCapture(TypeOnly anualCapture) {
                        this.anualCapture = anualCapture;
                    }

                    public TypeOnly getAudio() {
                        return audio;
                    }

                    public void setAudio(TypeOnly audio) {
                        this.audio = audio;
                    }

                    public TypeOnly getBackupEnable() {
                        return backupEnable;
                    }

                    public void setBackupEnable(TypeOnly backupEnable) {
                        this.backupEnable = backupEnable;
                    }

                    public ChannelRange getBackupChannel() {
                        return backupChannel;
                    }

                    public void setBackupChannel(ChannelRange backupChannel) {
                        this.backupChannel = backupChannel;
                    }

                    public TypeOnly getLiveEnable() {
                        return liveEnable;
                    }

                    public void setLiveEnable(TypeOnly liveEnable) {
                        this.liveEnable = liveEnable;
                    }

                    /**
                     * Null when the device gives no live channel range; a non-null value still
                     * needs its two nested items levels checked.
                     */
                    public ChannelRange getLiveChannel() {
                        return liveChannel;
                    }

                    public void setLiveChannel(ChannelRange liveChannel) {
                        this.liveChannel = liveChannel;
                    }

                    public TypeOnly getPlaybackEnable() {
                        return playbackEnable;
                    }

                    public void setPlaybackEnable(TypeOnly playbackEnable) {
                        this.playbackEnable = playbackEnable;
                    }

                    public ChannelRange getPlaybackChannel() {
                        return playbackChannel;
                    }

                    public void setPlaybackChannel(ChannelRange playbackChannel) {
                        this.playbackChannel = playbackChannel;
                    }

                    public TypeOnly getPtzEnable() {
                        return ptzEnable;
                    }

                    public void setPtzEnable(TypeOnly ptzEnable) {
                        this.ptzEnable = ptzEnable;
                    }

                    public ChannelRange getPtzChannel() {
                        return ptzChannel;
                    }

                    public void setPtzChannel(ChannelRange ptzChannel) {
                        this.ptzChannel = ptzChannel;
                    }

                    /**
                     * The channels a permission may be given for.
                     */
                    public static class ChannelRange {
                        @SerializedName("type")
                        private String type;
                        /**
                         * Two levels of type and items sit above the channel list, so reaching the
                         * strings takes getItems().getItems(), and each step can return null.
                         */
                        @SerializedName("items")
                        private ChannelItems items;

                        public String getType() {
                            return type;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }

                        public ChannelItems getItems() {
                            return items;
                        }

                        public void setItems(ChannelItems items) {
                            this.items = items;
                        }

                        /**
                         * The channels.
                         */
                        public static class ChannelItems {
                            @SerializedName("type")
                            private String type;
                            /**
                             * Channel values are kept as strings, the same element type as the
                             * live_channel, playback_channel, backup_channel and ptz_channel lists
                             * in UserPermissionInfo, so a value chosen here can be stored there
                             * without conversion.
                             */
                            @SerializedName("items")
                            private List<String> items;

                            public String getType() {
                                return type;
                            }

                            public void setType(String type) {
                                this.type = type;
                            }

                            public List<String> getItems() {
                                return items;
                            }

                            public void setItems(List<String> items) {
                                this.items = items;
                            }
                        }
                    }

                    /**
                     * A permission the device has, given by its value type only.
                     */
                    public static class TypeOnly {
                        /**
                         * Only type is read; Gson drops any other keys in the same JSON object, so
                         * a field has to be added here before such a key can be used.
                         */
                        @SerializedName("type")
                        private String type;

                        public String getType() {
                            return type;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }
                    }
                }
            }
        }
    }
    }
}
