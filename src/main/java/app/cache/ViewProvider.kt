/*
 * Contract for anything that can hand out a View, or null.
 */
package app.cache

import android.view.View

interface ViewProvider {
    fun getView(): View?
}
