/*
 * Hosts a WebView in a fragment that loads a URL from the arguments, with a toolbar title, a
 * progress bar and a failure page that has a retry button. The WebView is created in code, added
 * to a container and given the two client classes. These clients read and write mUrl, lastUrl,
 * isLoadUrlError and pageTitle, and call back into startLoadingPage, showLoadingFailPage and
 * onPdfUrl. initView must run first, since it sets those fields, the WebView and the handler the
 * clients use. Subclasses can switch the loading dialog and the progress bar and change back
 * navigation, the failure page and PDF handling.
 */
package com.dallatia.camviewplus.usermanager.base

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature

import com.blankj.utilcode.util.NetworkUtils
import com.module.utils.ThemeAttrUtils
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.FragmentWebViewBinding
import com.dallatia.camviewplus.databinding.LayoutWebViewLoadingFailedBinding

import java.lang.ref.WeakReference

open class WebViewFragment : BaseViewBindingFragment<FragmentWebViewBinding>() {
    companion object {
        const val TAG = "WebViewFragment"

        const val KEY_LOADING_URL = "loading_url"

        const val KEY_TITLE = "page_title"

        const val KEY_USE_NAV = "use_nav_controller_for_intent"

        /**
         * Milliseconds allowed between page start and finish before the failure page appears.
         */
        const val URL_CONNECT_TIMEOUT = 20000L

        const val URL_DARK_MODEL = ".dark"

        const val URL_PDF_STYLE = ".pdf"

        /**
         * Prefix that opens a PDF inside an embedded online viewer; initView puts it in front of
         * argument URLs that end in .pdf.
         */
        const val URL_BASE_PDF = "https://drive.google.com/viewerng/viewer?embedded=true&url="

        /**
         * Intent extra key under which onPdfUrl passes the PDF URL to PDFLoaderActivity.
         */
        const val KEY_PDF_URL = "pdf_url"
    }

    /**
     * Main-looper handler that holds only a weak reference to the fragment. A message whose obj is
     * a Runnable is run only while the fragment is still reachable, and other messages are
     * ignored.
     */
    internal class WeakMainThreadHandler(webViewFragment: WebViewFragment?) : Handler(Looper.getMainLooper()) {

        var weakReference: WeakReference<WebViewFragment> = WeakReference(webViewFragment)

        override fun handleMessage(msg: Message) {
            if (null == weakReference.get()) {
                return
            }

            val obj = msg.obj
            if (obj is Runnable) {
                obj.run()
            }
        }
    }

    protected lateinit var webView: WebView

    private lateinit var layoutLoadingFailed: LayoutWebViewLoadingFailedBinding

    /**
     * Argument URL, with the PDF viewer prefix added when needed. WebViewClientImpl overwrites it
     * with a failing main-frame URL, and startLoadingPage uses it as its default.
     */
    internal lateinit var mUrl: String

    /**
     * Latest non-blank URL reported by onPageStarted, starting equal to mUrl. The retry button
     * reloads it, and onPageFinished compares the finished URL against it.
     */
    internal lateinit var lastUrl: String

    /**
     * Set by a main-frame error and cleared on each page start. While it is set, finishing does
     * not hide the failure page and received titles are ignored.
     */
    internal var isLoadUrlError = false

    /**
     * Fixed title from the arguments; when it is non-empty, page titles never overwrite the
     * toolbar.
     */
    internal var pageTitle: String = ""

    private var isUseNavControllerForIntentTo = false

    /**
     * Each client is created once per fragment on first use and holds the fragment itself.
     */
    private val mWebViewClient by lazy {
        WebViewClientImpl(this)
    }
    private val mWebChromeClient by lazy {
        WebChromeClientImpl(this)
    }

    internal lateinit var weakMainThreadHandler: WeakMainThreadHandler

    private fun addWebView() {
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // The WebView is built in code from the fragment's context and fills the container, so
        // onDestroy can detach it from its parent and destroy it.
        webView = WebView(requireContext())
        webView.layoutParams = layoutParams
        binding.webViewContainer.addView(webView)
    }

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentWebViewBinding {
        val binding = FragmentWebViewBinding.inflate(inflater)
        // The failure layout is a ViewStub, so its binding and retry listener exist only after it
        // is first made visible, which inflates it.
        binding.layoutLoadingFailed.setOnInflateListener { _: ViewStub?, inflated: View ->
            layoutLoadingFailed = LayoutWebViewLoadingFailedBinding.bind(inflated)
            layoutLoadingFailed.btnRetry.setOnClickListener {
                // Retry hides both the failure page and the WebView; onPageFinished shows the
                // container again when the new load ends.
                binding.layoutLoadingFailed.visibility = View.GONE
                binding.webViewContainer.visibility = View.GONE
                startLoadingPage(lastUrl)
            }
        }
        return binding
    }

    override fun initView() {
        pageTitle = requireArguments().getString(KEY_TITLE, "")
        isUseNavControllerForIntentTo = requireArguments().getBoolean(KEY_USE_NAV, false)
        // A blank or missing URL is skipped. For example, an argument ending in .pdf becomes the
        // viewer prefix followed by that URL, and lastUrl starts as that combined value.
        requireArguments().getString(KEY_LOADING_URL)?.takeIf { it.isNotBlank() }?.let {
            mUrl = it
            if (mUrl.endsWith(URL_PDF_STYLE)) {
                mUrl = "$URL_BASE_PDF$mUrl"
            }
            lastUrl = mUrl
        }
        // The WebView must exist before initWebView and adjustDarkMode touch its settings.
        addWebView()
        initWebView()

        adjustDarkMode(resources.configuration)
        handleOnBackPressed {
            webViewOnGoBack()
        }
        binding.appbar.ivBack.setOnClickListener {
            webViewOnGoBack()
        }
        binding.appbar.tvTitle.text = pageTitle
        // Created before startLoadingPage so that onPageStarted can post its timeout on it.
        weakMainThreadHandler = WeakMainThreadHandler(this)

        startLoadingPage()
    }

    private fun adjustDarkMode(configuration: Configuration) {
        // Both night modes use web-theme darkening only, so a page is darkened only where it
        // offers a dark theme. An undefined night mode leaves the settings unchanged, and each
        // call is skipped when the WebView lacks the feature.
        when (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> {
                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                    WebSettingsCompat.setForceDark(webView.settings, WebSettingsCompat.FORCE_DARK_ON)
                }
                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
                    WebSettingsCompat.setForceDarkStrategy(
                        webView.settings,
                        WebSettingsCompat.DARK_STRATEGY_WEB_THEME_DARKENING_ONLY
                    )
                }
            }
            Configuration.UI_MODE_NIGHT_NO -> {
                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                    WebSettingsCompat.setForceDark(webView.settings, WebSettingsCompat.FORCE_DARK_OFF)
                }
                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
                    WebSettingsCompat.setForceDarkStrategy(
                        webView.settings,
                        WebSettingsCompat.DARK_STRATEGY_WEB_THEME_DARKENING_ONLY
                    )
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected open fun initWebView() {
        webView.run {
            // Configure the client used when loading URLs.
            webViewClient = mWebViewClient
            // Set the chrome client, which handles the loading progress and the page title.
            webChromeClient = mWebChromeClient
            settings.apply {
                // Will enable java scripts in your webView, use with caution as there may
                // be security issues depending on what you load in the webView.
                javaScriptEnabled = true
                domStorageEnabled = true
                // Load all network images in the web content.
                blockNetworkImage = false
                // Let the webView support zoom.
                setSupportZoom(true)
                // Set the layout algorithm that webView will use.
                layoutAlgorithm = android.webkit.WebSettings.LayoutAlgorithm.NORMAL

                // Use the wide viewport so pages can take up their full width.
                useWideViewPort = true
                // Will enable the loadWithOverviewMode -> that sets the webView to "shrink" the web content
                // to fit its full width inside of the webView
                loadWithOverviewMode = true
                // Allow http images and media to be loaded inside https pages; http scripts stay blocked.
                mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                loadsImagesAutomatically = true
            }

            setLayerType(View.LAYER_TYPE_NONE, null)
        }
    }

    /**
     * Default is no loading dialog; subclasses override this to change how startLoadingPage and
     * both clients behave.
     */
    internal open fun isNeedLoading(): Boolean {
        return false
    }

    /**
     * Default keeps the progress bar on; returning false leaves the bar untouched by both clients.
     */
    internal open fun isNeedProgress(): Boolean {
        return true
    }

    /**
     * Reapplies the dark-mode settings on a configuration change and recolours the toolbar, title,
     * back icon and progress bar from theme attributes.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        adjustDarkMode(newConfig)
        val bgColor = ThemeAttrUtils.getAttrColor(requireContext(), R.attr.app_skin_toolbar_bg_color)
        val textColor = ThemeAttrUtils.getAttrColor(requireContext(), R.attr.app_skin_toolbar_text_color)
        val icon = context?.getDrawable(R.drawable.ic_web_view_back)
        binding.appbar.toolbar.setBackgroundColor(bgColor)
        binding.appbar.tvTitle.setTextColor(textColor)
        binding.appbar.ivBack.setImageDrawable(icon)
        binding.loadingProgress.setBackgroundColor(bgColor)
    }

    /**
     * Opens PDFLoaderActivity with the URL under KEY_PDF_URL; the client calls it for http or
     * https URLs ending in .pdf.
     */
    open fun onPdfUrl(url: String) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(Intent(activity, PDFLoaderActivity::class.java).apply {
            putExtra(KEY_PDF_URL, url)
        })
    }

    /**
     * Loads a blank page and clears history before detaching and destroying the WebView. It then
     * removes pending handler callbacks so the start timeout does not run after destruction.
     */
    override fun onDestroy() {
        webView.loadDataWithBaseURL("about:blank", "", "text/html", "utf-8", null)
        webView.clearHistory()
        val parent = webView.parent
        (parent as ViewGroup).removeView(webView)
        webView.destroy()
        weakMainThreadHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Only makes the failure stub visible, which inflates it on first use. It is called on
     * main-frame errors and when the start timeout expires.
     */
    internal open fun showLoadingFailPage() {
        binding.layoutLoadingFailed.visibility = View.VISIBLE
    }

    /**
     * The default argument is read at call time, so it reflects any URL stored by the error
     * callback. Connected devices bypass the cache, and offline ones load from the cache first.
     */
    internal open fun startLoadingPage(url: String = mUrl) {
        // Bypasses the cache when NetworkUtils.isConnected() is true; otherwise cached content is preferred
        // and the network is used only when nothing is cached.
        if (NetworkUtils.isConnected()) {
            webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        } else {
            webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }
        if (isNeedLoading()) {
            showLoading()
        }
        webView.loadUrl(url)
    }

    /**
     * Goes back through WebView history first. Then, when the nav flag is set, it calls
     * navigateUp; otherwise it pops a non-empty back stack. If neither applies or navigateUp
     * fails, the activity finishes.
     */
    protected open fun webViewOnGoBack() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            if (isUseNavControllerForIntentTo) {
                val isSuccess = navigateUp()
                if (isSuccess) {
                    return
                }
            } else if (requireActivity().supportFragmentManager.backStackEntryCount > 0) {
                requireActivity().supportFragmentManager.popBackStack()
                return
            }
            requireActivity().finish()
        }
    }
}
