/*
 * Hosts nav_account_setting in a container built in code, with no layout file.
 */
package com.dallatia.camviewplus.usermanager.register.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.navigation.fragment.NavHostFragment
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.usermanager.base.BaseUserManagerActivity

/**
 * The signed-in account's settings (from Live's toolbar): a navigation host whose start page is
 * the settings list, which opens the nickname and delete-account pages.
 */
class AccountSettingsActivity : BaseUserManagerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A generated id gives the fragment transaction a container to target.
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        // On recreation the fragment manager restores the host on its own; adding it again would
        // stack a second one.
        if (savedInstanceState == null) {
            // Made the primary navigation fragment so the back press pops its back stack before
            // leaving the activity.
            val host = NavHostFragment.create(R.navigation.nav_account_setting)
            supportFragmentManager.beginTransaction()
                .replace(container.id, host)
                .setPrimaryNavigationFragment(host)
                .commit()
        }
    }
}
