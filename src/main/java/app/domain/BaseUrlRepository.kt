/*
 * Hands out base URLs, preferring any restored URL and otherwise consuming the initial list one
 * URL per call until it is empty and null is returned. Restoring adds a URL to both lists;
 * removing drops it only from the restored list.
 */
package app.domain

import logging.Logger

class BaseUrlRepository(initialUrls: List<String>) {

    private val urls = mutableListOf<String>()

    private val availableUrls = mutableListOf<String>()

    init {
        urls.addAll(initialUrls)
    }

    fun getNextBaseUrl(): String? {
        Logger.error(TAG, "getNextBaseUrl availableUrls: $availableUrls" + "  urls: $urls")
        return when {
            // Read without removing, so the same restored URL keeps coming back until
            // removeBaseUrl drops it.
            availableUrls.isNotEmpty() -> availableUrls[0]
            urls.isNotEmpty() -> urls.removeAt(0)
            else -> null
        }
    }

    fun removeBaseUrl(domain: String) {
        availableUrls.remove(domain)
    }

    fun restoreBaseUrl(domain: String) {
        if (!availableUrls.contains(domain)) {
            availableUrls.add(domain)
        }
        if (!urls.contains(domain)) {
            urls.add(domain)
        }
    }

    companion object {
        private const val TAG = "BaseUrlRepository"
    }
}
