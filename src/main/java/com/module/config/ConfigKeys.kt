/*
 * Groups string keys, plus one set of integer mode values, into nested objects by feature, so
 * callers write names such as ConfigKeys.UserKeys.TOKEN instead of raw literals. Every member is a
 * const val, so its value is copied into each calling class at compile time. A changed value
 * therefore takes effect only in callers that are recompiled.
 */
package com.module.config

object ConfigKeys {
    object DeviceKeys {
        /**
         * The device, playback and album grid-mode keys are three distinct strings, so each one is
         * kept apart from the others.
         */
        const val DEVICE_GRID_MODE = "device_grid_mode"
        /**
         * This value differs from BabyModeKeys.BABY_MODE_TIPS_NEVER_DISPLAY_AGAIN and from the
         * GuideKeys entries, so these flags do not share a key.
         */
        const val NEVER_DISPLAY_AGAIN = "never_display_again"
        const val DEFAULT_GROUP_ID = "default_group_id"
    }

    object PlaybackKeys {
        const val PLAYBACK_GRID_MODE = "playback_grid_mode" // 回放页面页面展示模式
    }

    object AlbumKeys {
        const val ALBUMS_GRID_MODE = "albums_grid_mode" // 相册页面展示模式
        const val ALBUMS_HAS_UPDATE_FILE = "albums_has_update_file" // 相册文件是否更新了 boolean
    }

    object PtzKeys {
        const val PTZ_CONTROL = "ptz_control"//标记是否右侧快捷遥控
    }

    object UserKeys {
        const val LAST_REGION_CODE = "last_region_code"
        /**
         * Unlike the other keys, this value is upper-case. It does not equal a lower-case
         * spelling, so code should use this constant rather than retyping the string.
         */
        const val SERVER_ADDR_SETTING = "SERVER_ADDR_SETTING"
        const val USERLIST = "userlist"
        const val LATEST_EMAIL = "latest_email"
        const val LATEST_USER_ID = "latest_user_id"
        const val USER_NAME = "user_name"
        const val PASSWORD = "password"
        /**
         * TOKEN, JWT_TOKEN and TIKEN each have their own expiry key. Every one of these six
         * constants is a separate string, so no pair overlaps another.
         */
        const val TOKEN = "token"
        const val TOKEN_TIME = "token_time"
        const val TOKEN_EXPIRE_TIME = "token_expire_time"
        const val JWT_TOKEN = "jwt_token"
        const val JWT_TOKEN_EXPIRE_TIME = "jwt_token_expire_time"
        const val USER_ROLE = "user_role"
        const val TIKEN = "tiken"
        const val TIKEN_EXPIRE_TIME = "tiken_expire_time"
        const val PUSH_URL = "push_url"
        const val REMEMBER_PASSWORD = "remember_password" // 记住密码
        const val AUTO_LOGIN = "auto_login"
        const val LOGOUT = "logout"
        const val IS_FINGER_ON = "is_finger_on"
        const val TERMINAL_UUID = "terminal_uuid"// 推送用
        const val CURRENT_TERMINAL_IP = "current_terminal_ip"
        const val ACCOUNT_LIST = "account_list" // 标记切换账号需要的list
        const val ACCOUNT_UUID = "account_uuid" // 切换账号获取token时需要
        const val LAST_REGION = "last_region" // 用户选择的区域
        const val SELECTED_REGION_CODE = "selected_region_code" // 首页区域选择的 districtId
    }

    object BatteryKeys {
        /**
         * There are three separate keys, one per level named, rather than one key holding a
         * threshold number.
         */
        const val LOW_BATTERY_5 = "low_battery_5" // 低电量5%
        const val LOW_BATTERY_10 = "low_battery_10" // 低电量10%
        const val LOW_BATTERY_20 = "low_battery_20"  //低电量20%
    }

    object WifiKeys {
        const val WIFI_SSID = "wifi_ssid"
        const val WIFI_PWD = "wifi_pwd"
    }

    object GuideKeys {
        /**
         * Each guide has its own key string, so each guide's value is read and written
         * independently of the others.
         */
        const val DETERRENCE_SCHEDULE_GUIDE_NEVER_DISPLAY = "deterrence_schedule_guide_never_display"//威慑切换定时提示
        const val NOTIFICATION_SCHEDULE_GUIDE_NEVER_DISPLAY = "notification_schedule_guide_never_display"//提示通知切换定时提示
        const val RECORDING_GUIDE_SCHEDULE_NEVER_DISPLAY = "recording_guide_schedule_never_display"//录制掉线定时提示
        const val MOTION_DETECTION_SENSITIVITY_NEVER_DISPLAY = "motion_detection_sensitivity_never_display"
    }

    object BabyModeKeys {
        const val BABY_MODE_TIPS_NEVER_DISPLAY_AGAIN = "baby_mode_tips_never_display_again"
    }

    object LiveMenuKeys {
        const val IPC_LIVE_MENU = "ipc_live_menu"
        /**
         * This is kept as a key separate from IPC_LIVE_MENU, so the two values are read and
         * written under different strings.
         */
        const val IPC_LIVE_MENU_VERSION = "ipc_live_menu_version"
        const val LIVE_USER_OPEN_SOUND = "live_user_open_sound" //用户是否开启直播播放
    }

    object DbKeys {
        const val DB_KEY = "db_key"
    }

    object InvitedUserKeys {
        const val INVITED_USERS = "invited_users"
    }

    object DarkModeKeys {
        const val CONFIG_DARK_MODE = "config_dark_mode"
    }

    /**
     * These are plain Int constants rather than an enum, so any Int can be passed where they are
     * expected; only 0, 1 and 2 are defined here.
     */
    object ModeValues {
        // 0 跟随系统 1 深色模式 2 浅色模式
        const val VALUE_ZERO = 0
        const val VALUE_ONE = 1
        const val VALUE_TWO = 2
    }

    object FcmKeys {
        const val FCM_TOKEN = "fcm_token" // FCM 推送用 token
        const val FCM_TOKEN_EXPIRED = "fcm_token_expired"
        const val FCM_TOKEN_EXPIRED_INFO = "fcm_token_expired_info" //Fcm 刷新 token 前的 备注
        const val PUSH_LANGUAGE = "push_language"
    }
}
