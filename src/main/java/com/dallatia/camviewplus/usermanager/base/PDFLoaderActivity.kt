/*
 * Hosts a PdfLoaderFragment and passes it the "pdf_url" intent extra as its "loading_url"
 * argument. Orientation and the loading dialog come from BaseUserManagerActivity.
 */
package com.dallatia.camviewplus.usermanager.base

import android.content.res.Configuration
import android.os.Bundle
import android.view.Window
import androidx.fragment.app.Fragment
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.ActivityPdfloaderBinding

class PDFLoaderActivity : BaseUserManagerActivity() {
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = ActivityPdfloaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarColor()
        //添加fragment
        var url = intent.getStringExtra("pdf_url")
        var arguments = Bundle()
        arguments.putString("loading_url", url)
        var pdfFragment = PdfLoaderFragment()
        pdfFragment.arguments = arguments
        // fragment_container comes from the layout set above, so this must follow setContentView.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, pdfFragment)
            .commit()
        setStatusBarColor()
    }
}
