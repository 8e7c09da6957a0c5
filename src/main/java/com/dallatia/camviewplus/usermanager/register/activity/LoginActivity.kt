/*
 * Builds a bare container in code and, on first creation, places a navigation host for nav_login
 * in it.
 */
package com.dallatia.camviewplus.usermanager.register.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.navigation.fragment.NavHostFragment
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.usermanager.base.BaseUserManagerActivity

/**
 * The login screen: a navigation host whose start page is the password login, which opens the
 * region, register, forgotten-password and verification-code screens from there.
 */
class LoginActivity : BaseUserManagerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        // Skipped when state is restored, since the fragment manager brings the host back itself.
        if (savedInstanceState == null) {
            // Made primary so back presses walk the login graph before leaving the activity.
            val host = NavHostFragment.create(R.navigation.nav_login)
            supportFragmentManager.beginTransaction()
                .replace(container.id, host)
                .setPrimaryNavigationFragment(host)
                .commit()
        }
    }
}
