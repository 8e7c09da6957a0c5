/*
 * Shows a PDF from a URL passed in the fragment arguments, with a progress bar, a titled app bar
 * and a failure layout that can retry. initView reads the arguments, arms a 20-second timeout on
 * the weak handler, starts loading in pdfView and registers the callback. The callback drives the
 * progress bar, and on success or failure it clears the weak handler's pending timeout. The
 * failure layout is a view stub made visible through timeRunnable on the main-thread handler, and
 * its retry button is wired when the stub inflates. onDestroy removes pending posts from both
 * handlers and releases pdfView.
 */
package com.dallatia.camviewplus.usermanager.base

import pdf.PdfOpenCallback
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import com.module.utils.ThemeAttrUtils
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.FragmentPdfLoaderBinding
import com.dallatia.camviewplus.databinding.LayoutWebViewLoadingFailedBinding
import java.lang.ref.WeakReference

class PdfLoaderFragment : BaseViewBindingFragment<FragmentPdfLoaderBinding>() {
    private var url: String? = null
    private var pageTitle = ""


    /**
     * Assigned in inflateViewBinding, and every other method reads it, so they must run after
     * inflation.
     */
    private lateinit var fragmentPdfLoaderBinding :FragmentPdfLoaderBinding

    private var webView: WebView? = null

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Making the stub visible inflates it the first time, which fires the inflate listener that
     * wires the retry button.
     */
    private val timeRunnable = Runnable {
        fragmentPdfLoaderBinding.failedLayoutStub.visibility = View.VISIBLE
    }

    private lateinit var weakMainThreadHandler: WeakMainThreadHandler

    private lateinit var layoutLoadingFailed:LayoutWebViewLoadingFailedBinding

    /**
     * Download, write and open progress all feed the same progress bar. Either outcome hides the
     * bar and cancels the weak handler's pending timeout.
     */
    private val iOpenPdfCallBack = object :PdfOpenCallback{
        override fun downloadPdfFileProgress(progress: Int) {
            changeProgress(true,progress)
        }

        override fun openPdfFailed() {
            changeProgress(false)
            showLoadingFailPage()
            weakMainThreadHandler.removeCallbacksAndMessages(null)
        }

        override fun openPdfProgress(progress: Int) {
            changeProgress(true,progress)
        }

        override fun openPdfSuccess() {
            changeProgress(false)
            weakMainThreadHandler.removeCallbacksAndMessages(null)
        }

        override fun writePdfFileProgress(progress: Int) {
            changeProgress(true,progress)
        }
    }

    companion object {
        private const val TAG = "PdfLoaderFragment"
        /**
         * 20 * 1000 gives 20000 milliseconds.
         */
        private const val URL_CONNECT_TIMEOUT = (20 * 1000).toLong()
    }

    /**
     * Posts to the progress bar so callback updates are applied through the view's queue. Hiding
     * uses the default progress of 0, which also resets the bar.
     */
    private fun changeProgress(isShowProgress:Boolean,progress:Int = 0){
        fragmentPdfLoaderBinding.loadingProgress.post {
            fragmentPdfLoaderBinding.loadingProgress.visibility = if(isShowProgress) View.VISIBLE else View.GONE
            fragmentPdfLoaderBinding.loadingProgress.progress = progress
        }
    }

    /**
     * Goes through the main-thread handler so the callback and the timeout can both use it, and so
     * onDestroy can remove it with removeCallbacks.
     */
    private fun showLoadingFailPage() {
        handler.post(timeRunnable)
    }

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentPdfLoaderBinding {
        fragmentPdfLoaderBinding = FragmentPdfLoaderBinding.inflate(inflater)
        // context is nullable here, so the PDF background is themed only when the fragment is
        // attached.
        context?.let { fragmentPdfLoaderBinding.pdfView.changeBackgroundColor(ThemeAttrUtils.getAttrColor(it, R.attr.app_skin_content_bg_color)) }
        fragmentPdfLoaderBinding.failedLayoutStub.setOnInflateListener { stub, inflated ->
            layoutLoadingFailed = LayoutWebViewLoadingFailedBinding.bind(inflated)
            // Retry hides the failure layout, shows progress and reloads the url read in initView.
            layoutLoadingFailed.btnRetry.setOnClickListener {
                binding.failedLayoutStub.visibility = View.GONE
                fragmentPdfLoaderBinding.loadingProgress.visibility = View.VISIBLE
                fragmentPdfLoaderBinding.pdfView.loadPdf(url)
            }
        }
        return fragmentPdfLoaderBinding
    }

    override fun initView() {
        // A missing "loading_url" leaves url null, and that value is passed to loadPdf as it is.
        url = requireArguments().getString("loading_url")
        pageTitle = requireArguments().getString("page_title", "")
        weakMainThreadHandler = WeakMainThreadHandler(this)
        // 20秒超时，跳转到加载失败页面
        weakMainThreadHandler.postDelayed({ showLoadingFailPage() }, URL_CONNECT_TIMEOUT)
        binding.appbar.apply {
            ivBack.setOnClickListener {
                requireActivity().finish()
            }
            tvTitle.text = pageTitle
        }
        fragmentPdfLoaderBinding.pdfView.loadPdf(url)
        fragmentPdfLoaderBinding.pdfView.setIOpenPdfCallback(iOpenPdfCallBack)
    }

    /**
     * Re-applies themed colours to the back icon, container, toolbar, title and PDF background
     * from the current context's attributes.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val toolbar_bg_color = ThemeAttrUtils.getAttrColor(requireContext(), R.attr.app_skin_toolbar_bg_color)
        val toolbar_text_color = ThemeAttrUtils.getAttrColor(requireContext(), R.attr.app_skin_toolbar_text_color)

        val goBackImage = context?.getDrawable(R.drawable.ic_web_view_back)

        fragmentPdfLoaderBinding.appbar.ivBack.setImageDrawable(goBackImage)
        fragmentPdfLoaderBinding.container.setBackgroundColor(toolbar_bg_color)

        fragmentPdfLoaderBinding.appbar.toolbar.setBackgroundColor(toolbar_bg_color)

        fragmentPdfLoaderBinding.appbar.tvTitle.setTextColor(toolbar_text_color)

        context?.let { fragmentPdfLoaderBinding.pdfView.changeBackgroundColor(ThemeAttrUtils.getAttrColor(it, R.attr.app_skin_content_bg_color)) }
    }

    /**
     * Clears both handlers so that neither the failure page nor the timeout is posted after
     * destruction, then releases pdfView.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(timeRunnable)
        fragmentPdfLoaderBinding.pdfView.release()
        weakMainThreadHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 内部静态类WeakMainThreadHandler，持有弱引用WeakReference
     */
    private class WeakMainThreadHandler(fragment: PdfLoaderFragment?) : Handler(Looper.getMainLooper()) {
        /**
         * Holds the fragment weakly so that a queued message does not keep it reachable.
         */
        var fragment: WeakReference<PdfLoaderFragment?>

        init {
            this.fragment = WeakReference(fragment)
        }

        /**
         * Runs a Runnable carried in msg.obj only while the fragment is still referenced. Messages
         * without one are ignored.
         */
        override fun handleMessage(msg: Message) {
            if (fragment.get() == null) return
            if (msg.obj is Runnable) {
                (msg.obj as Runnable).run()
            }
        }
    }
}
