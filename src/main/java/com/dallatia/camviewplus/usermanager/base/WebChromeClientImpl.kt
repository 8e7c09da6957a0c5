/*
 * Shows WebView loading progress and page titles in the owning WebViewFragment by writing straight
 * into its view binding. Progress moves the loading bar only when the fragment asks for it. A
 * received title fills the toolbar only when no fixed title was given and no error is flagged.
 */
package com.dallatia.camviewplus.usermanager.base

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

internal class WebChromeClientImpl(
    private val fragment: WebViewFragment
) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        if (fragment.isNeedProgress()) {
            fragment.binding.loadingProgress.progress = newProgress
            // At 100 the bar is hidden, and any lower value shows it again, so a later navigation
            // brings the bar back.
            if (newProgress == 100) {
                fragment.binding.loadingProgress.visibility = View.GONE
            } else {
                fragment.binding.loadingProgress.visibility = View.VISIBLE
                fragment.binding.loadingProgress.progress = newProgress
            }
        }
    }

    /**
     * 外层Title可见的情况下同步webViewTitle并更新UI
     */
    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        if (fragment.binding.appbar.root.visibility == View.VISIBLE && !title.isNullOrEmpty() && !fragment.isLoadUrlError && fragment.pageTitle.isEmpty()) {
            // A title that starts with http or is about:blank leaves the toolbar text empty, so a
            // bare address is never shown as a title.
            fragment.binding.appbar.tvTitle.text = if (title.startsWith("http") || title == "about:blank") "" else title
        }
    }

}
