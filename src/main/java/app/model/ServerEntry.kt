/*
 * Holds one server's address parts, enabled flag and its accounts; fullDomain joins subdomain and
 * domain.
 */
package app.model

class ServerEntry {
    var subdomain: String? = null
    var ip: String? = null
    var domain: String? = null
    var port: String? = null
    var isEnabled = true
    var sessions: MutableList<LoginAccount> = ArrayList()
    val fullDomain: String
        get() = "$subdomain.$domain"
}
