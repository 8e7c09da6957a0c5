/*
 * Exception carrying a string error code and an optional error body. Constructors without a code
 * set it to "error", and the cause-taking ones attach the cause through initCause.
 */
package app.error3

class ApiException : Exception {
    companion object {
        private const val serialVersionUID = 1L
    }

    val errcode: String
    var errBody: String? = null

    constructor() : super() {
        errcode = "error"
    }

    constructor(detailMessage: String?) : super(detailMessage) {
        errcode = "error"
    }

    constructor(errcode: String, detailMessage: String?, errBody: String? = null) : super(
        detailMessage
    ) {
        this.errcode = errcode
        this.errBody = errBody
    }

    constructor(errcode: String, detailMessage: String?, throwable: Throwable?) : super(
        detailMessage
    ) {
        this.errcode = errcode
        initCause(throwable)
    }

    /**
     * The message is taken from the cause and may be null.
     */
    constructor(errcode: String, throwable: Throwable) : super(throwable.message) {
        this.errcode = errcode
        initCause(throwable)
    }
}
