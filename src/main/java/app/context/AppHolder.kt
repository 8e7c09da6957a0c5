/*
 * Singleton holder for the Application; reading it before init throws.
 */
package app.context

import android.app.Application

object AppHolder {

    lateinit var application: Application

    fun init(application: Application) {
        this.application = application
    }

}
