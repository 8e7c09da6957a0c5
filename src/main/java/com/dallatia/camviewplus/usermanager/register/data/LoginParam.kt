/*
 * Groups login state: a list of accounts, each with region, user ID and region code, plus the last
 * email, region, user ID and region code, a token, and a terminal UUID that defaults to empty.
 */
package com.dallatia.camviewplus.usermanager.register.data

import java.util.ArrayList

data class LoginParam (
    var accounts: ArrayList<Account>,
    var lastUserEmail: String?,
    var lastRegion: String?,
    var lastUserId: String?,
    var lastRegionCode: String?,
    var loginToken: String?,
    var terminalUuid: String = ""
){
    data class Account (
        var account: String,
        var region: String?,
        var userId: String?,
        var regionCode: String?
    )
}
