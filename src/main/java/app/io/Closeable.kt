/*
 * Runs a block on a resource and then closes it, keeping the block's exception primary and
 * attaching any failure from closing to it as suppressed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.io

import kotlin.internal.InlineOnly

/**
 * 关闭资源;若已有异常 [cause],关闭时抛出的异常作为被抑制异常附加到它上面
 */
@PublishedApi
@SinceKotlin("1.2")
internal fun AutoCloseable?.closeFinally(cause: Throwable?) {
    if (this == null) return
    if (cause == null) {
        close()
    } else {
        try {
            close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
    }
}

/**
 * 执行 [block] 后关闭资源,无论 [block] 是否抛出异常
 */
@SinceKotlin("1.2")
@InlineOnly
inline fun <T : AutoCloseable?, R> T.use(block: (T) -> R): R {
    var exception: Throwable? = null
    try {
        return block(this)
    } catch (e: Throwable) {
        // Recording the exception before rethrowing lets the finally step know a failure is
        // already in flight.
        exception = e
        throw e
    } finally {
        closeFinally(exception)
    }
}
