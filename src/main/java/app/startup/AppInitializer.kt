/*
 * Contract for startup components: a priority plus hooks that mirror Application creation, memory,
 * termination and configuration callbacks.
 */
package app.startup

import android.app.Application
import android.content.res.Configuration

interface AppInitializer {
    fun getPriority(): Int

    fun onCreate(app: Application)

    fun onTrimMemory(level: Int)

    fun onLowMemory()

    fun onTerminate()

    fun onConfigurationChanged(config: Configuration)

}
