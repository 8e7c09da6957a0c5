/*
 * Only inflates its layout; the navigation host and the region pages are declared in that layout.
 */
package com.dallatia.camviewplus.usermanager.register.activity

import android.os.Bundle
import com.dallatia.camviewplus.databinding.ChooseRegionActivityBinding
import com.dallatia.camviewplus.usermanager.base.BaseUserManagerActivity

/**
 * The region chooser the login, register and forgotten-password screens open for a result: a
 * navigation host whose start page is the region page (ChooseRegionFragment), which opens the
 * full region list (ShowRegionFragment) and returns the chosen region's name with result 100.
 */
class ChooseRegionActivity : BaseUserManagerActivity() {

    private lateinit var binding: ChooseRegionActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChooseRegionActivityBinding.inflate(layoutInflater)
        // The binding is kept, but no view in it is touched here.
        setContentView(binding.root)
    }
}
