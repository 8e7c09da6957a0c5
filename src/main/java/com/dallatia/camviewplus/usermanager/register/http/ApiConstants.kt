/*
 * Collects the string constants for a user-account HTTP service: two families of request paths,
 * one under "/usr" and one under "/API", plus the status code strings that responses carry.
 * Nothing here sends requests. The set of "/API" paths built from the path constants lets a caller
 * decide, by exact string lookup, whether a request belongs to the session-bound group.
 */
package com.dallatia.camviewplus.usermanager.register.http

object ApiConstants {
    /**
     * The same names appear in both path groups with different values (for example regPath is
     * "/usr/reg" here but "/API/reg" in ApiPaths), so references must be qualified by the nested
     * object.
     */
    object UserPaths {
        const val regPath = "/usr/reg"
        const val forgotPwdPath = "/usr/forgot_pwd"
        const val authPath = "/usr/auth"
        const val unsubscribePath = "/usr/unsubscribe"
        const val twoFactorPath = "/usr/two-factor"
    }

    object ApiPaths {
        const val logoutPath = "/API/logout"
        const val sendEmailPath = "/API/send_email"
        const val regPath = "/API/reg"
        const val forgetPwdPath = "/API/forget_pwd"
        const val authPwdPath = "/API/auth_pwd"
        const val authCodePath = "/API/auth_code"
        const val authTokenPath = "/API/auth_token"
        const val getUsrInfoPath = "/API/get_usr_info"
        const val pwdUnlockPath = "/API/pwd_unlock"
        const val setNamePath = "/API/set_name"
        const val setMfaPath = "/API/set_mfa"
        const val changePwdPath = "/API/change_pwd"
        const val getTerminalsPath = "/API/get_terminals"
        const val setTerminalNamePath = "/API/set_terminal_name"
        const val delTerminalPath = "/API/del_terminal"
        const val setTerminalTrustPath = "/API/set_terminal_trust"
        const val addP2pDevPath = "/API/add_p2p_dev"
        const val delP2pDevPath = "/API/del_p2p_dev"
        const val setP2pDevInfoPath = "/API/set_p2p_dev_info"
        const val getP2pDevPath = "/API/get_p2p_dev"

        // Paths that require an authenticated session
        val AUTH_API_SET: Set<String> = linkedSetOf<String>().apply {

            add(addP2pDevPath)
            add(delP2pDevPath)
            add(setP2pDevInfoPath)
            add(getP2pDevPath)

            add(logoutPath)
            add(getUsrInfoPath)
            add(setNamePath)
            add(pwdUnlockPath)
            add(setMfaPath)
            add(changePwdPath)
            add(getTerminalsPath)
            add(setTerminalNamePath)
            add(delTerminalPath)
            add(setTerminalTrustPath)
        }
    }

    /**
     * Codes are compared as exact strings. Most carry the "e_" prefix; "ok", "cloud_timeout" and
     * "unreachable" do not.
     */
    object ErrorCodes {
        const val okCode = "ok"
        const val cloudTimeoutCode = "cloud_timeout"
        const val serviceUnreachableCode = "e_service_unreachable"
        const val parmEmailCode = "e_parm_email"
        const val parmUsageCode = "e_parm_usage"
        const val parmPwdCode = "e_parm_pwd"
        const val parmCodeCode = "e_parm_code"
        const val code = "e_code"
        const val codeExpired = "e_code_expired"
        const val usrExisted = "e_usr_existed"
        const val usrNotExist = "e_usr_not_exist"
        const val authToken = "e_auth_token"
        const val authTokenExpired = "e_auth_token_expired"
        const val mfa = "e_mfa"
        const val pwd = "e_pwd"
        const val pwdLocked = "e_pwd_locked"
        const val unauth = "e_unauth"
        const val parmDid = "e_parm_did"
        const val devNotBelongToYou = "e_dev_not_belong_to_you"
        const val didNoExist = "e_did_no_exist"

        const val emailNoExist = "e_email_no_exist"
        const val unableShare = "e_unable_share"
        const val parmFriendUid = "e_parm_friend_uid"
        const val friendUidNoExist = "e_friend_uid_no_exist"
        const val limitFrequency = "e_limit_frequency"



        const val usrCanceledError = "e_usr_canceled"
        const val alreadyAcceptedError = "e_alread_accepted"
        const val accountExistedDevError = "e_account_existed_dev"
        const val cloudIdExistedError = "e_cloud_id_existed"
        const val parmNameError = "e_parm_name"
        const val groupNotExistError = "e_group_not_exist"
        const val cloudIdNotExistError = "e_cloud_id_not_exist"
        const val groupIsShareError = "e_group_is_share"
        const val addByOthersError = "e_add_by_others"
        const val p2pIdNotExistError = "e_p2p_id_not_exist"

        /**
         * This is a separate value from serviceUnreachableCode ("e_service_unreachable"), so a
         * check against one will not match the other.
         */
        const val unreachable = "unreachable"
    }
}
