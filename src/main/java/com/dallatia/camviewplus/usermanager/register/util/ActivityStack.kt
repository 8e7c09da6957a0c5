/*
 * Keeps one global list of activities so they can all be finished at once. Callers register and
 * unregister activities themselves.
 */
package com.dallatia.camviewplus.usermanager.register.util

import android.app.Activity

object ActivityStack {
    var activities: MutableList<Activity> = mutableListOf()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun finishAllActivity() {
        activities.forEach {
            it.finish()
        }
        // The list is emptied after finishing so it keeps no references to finished activities.
        activities.clear()
    }
}
