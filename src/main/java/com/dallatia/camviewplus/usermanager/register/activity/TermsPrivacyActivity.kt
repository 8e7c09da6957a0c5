/*
 * Shows the terms and privacy screen by inflating a static layout and applying the status bar
 * color from the shared user-manager base activity.
 */
package com.dallatia.camviewplus.usermanager.register.activity

import android.os.Bundle
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.usermanager.base.BaseUserManagerActivity

class TermsPrivacyActivity : BaseUserManagerActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms_privacy)
        setStatusBarColor()
    }
}
