/*
 * Drives the fragment's page state from WebView navigation callbacks. onPageStarted arms a timeout
 * that shows the failure page, records the URL and clears the error flag. onPageFinished cancels
 * that timeout, reveals the page and, unless an error was flagged, hides the failure page. A
 * main-frame error sets the flag and shows the failure page at once. Every http or https
 * navigation is sent back through the fragment instead of being loaded by the WebView itself.
 */
package com.dallatia.camviewplus.usermanager.base

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import logging.Logger

internal class WebViewClientImpl(
    private val fragment: WebViewFragment
) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        Logger.info(WebViewFragment.TAG, "onPageFinished, url: $url")
        if (fragment.isNeedProgress()) {
            fragment.binding.loadingProgress.visibility = View.GONE
        }
        fragment.binding.webViewContainer.visibility = View.VISIBLE
        // The failure page is hidden only when the finished URL is the one last started and no
        // main-frame error was seen; a redirect to another URL leaves it as it was.
        if (!fragment.isLoadUrlError && fragment.lastUrl == url) {
            fragment.binding.layoutLoadingFailed.visibility = View.GONE
        }
        // Drops all pending callbacks on the fragment's handler, including the failure-page
        // timeout armed in onPageStarted.
        fragment.weakMainThreadHandler.removeCallbacksAndMessages(null)
        if (fragment.isNeedLoading()) {
            fragment.dismissLoading()
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        Logger.info(WebViewFragment.TAG, "onPageStarted, url: $url")
        // If no finish arrives within URL_CONNECT_TIMEOUT (20000 ms), the failure page is shown.
        // Each start posts its own timeout, and any finish removes all of them.
        fragment.weakMainThreadHandler.postDelayed({
            fragment.showLoadingFailPage()
        }, WebViewFragment.URL_CONNECT_TIMEOUT)
        // A null or blank URL leaves lastUrl, the retry target, unchanged.
        if (!url.isNullOrBlank()) {
            fragment.lastUrl = url
        }
        // Reset on every start so that an earlier failure does not keep the failure page up for
        // the new load.
        fragment.isLoadUrlError = false
        if (fragment.isNeedProgress()) {
            fragment.binding.loadingProgress.visibility = View.VISIBLE
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        Logger.e(
            WebViewFragment.TAG,
            "onReceivedError, ${request?.isForMainFrame}, url: ${fragment.mUrl}, error: $error"
        )
        // Only main-frame failures flag the page; errors for subresources such as images reach
        // only the loading dismissal below.
        if (request != null && request.isForMainFrame) {
            // Records the URL that failed; the error flag keeps onPageFinished from hiding the
            // failure page for it.
            fragment.mUrl = request.url.toString()
            fragment.isLoadUrlError = true
            view?.removeAllViews()
            fragment.showLoadingFailPage()
        }
        if (fragment.isNeedLoading()) {
            fragment.dismissLoading()
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        Logger.e(
            WebViewFragment.TAG,
            "onReceivedHttpError, ${request?.isForMainFrame}, url: ${fragment.mUrl}, statusCode: ${errorResponse?.statusCode}"
        )
        // HTTP error statuses are only logged; they neither set the error flag nor show the
        // failure page.
        super.onReceivedHttpError(view, request, errorResponse)
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        // The request-based overload forwards to the string overload, so both paths share one
        // routing rule.
        return shouldOverrideUrlLoading(view, request.url.toString())
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // A URL with no scheme is swallowed, because returning true stops the WebView from loading
        // it.
        val scheme = Uri.parse(url).scheme ?: return true
        // Every URL returns true, so non-http schemes are blocked by the empty branch. For
        // example, a link ending in .pdf goes to onPdfUrl, and any other https link is reloaded
        // through startLoadingPage, which also resets the cache mode.
        when (scheme) {
            "http", "https" -> if (url.endsWith(WebViewFragment.URL_PDF_STYLE)) {
                fragment.onPdfUrl(url)
            } else {
                fragment.startLoadingPage(url)
            }
            else -> {}
        }
        return true
    }
}
