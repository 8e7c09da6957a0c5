/*
 * A request's status is one of four: show loading, dismiss loading, success or error.
 */
package com.dallatia.camviewplus.usermanager.register.data

import androidx.annotation.StringRes

sealed class RequestStatus {
    object ShowLoading: RequestStatus()
    object  DismissLoading: RequestStatus()
    /**
     * Success and Error carry a string resource ID and an optional request type.
     */
    data class Success(@StringRes val message: Int, val type: RequestType? = null): RequestStatus()
    data class Error(@StringRes val message: Int, val type: RequestType? = null): RequestStatus()
}
