/*
 * Plain holder for one account's login name, password, uuid and online/enabled flags.
 */
package app.model

class LoginAccount {
    var account: String? = null
    var password: String? = null
    var uuid: String? = null
    var isOnline = false
    var isEnabled = true
}
