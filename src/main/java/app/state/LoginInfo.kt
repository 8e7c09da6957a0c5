/*
 * Mutable login record that starts logged out with empty strings.
 */
package app.state

class LoginInfo {
    var isLoggedIn:Boolean = false
    var name:String = ""
    var token:String = ""
    var account:String = ""
}
