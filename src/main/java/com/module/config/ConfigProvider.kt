/*
 * Acts as a start-up hook: when Android creates this provider, onCreate runs before
 * Application.onCreate. That gives it the chance to seed the global configuration table and build
 * the shared store. It exposes no data of its own.
 */
package com.module.config

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import logging.Logger

class ConfigProvider : ContentProvider() {

    companion object {
        const val TAG = "ConfigProvider"
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun getType(uri: Uri): String? {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun onCreate(): Boolean {
        Logger.info(TAG, "onCreate, to init Configuration")
        Logger.info(TAG, "Compose version: 1.4.0, BuildTime: 2024-11-22")
        // Order matters here. Install time and app UUID are written into the "global_config" table
        // first, and then initStore creates the shared AppConfig. With a null context nothing is
        // set up, yet true is still returned, so ConfigStore.requireGlobalConfig would then throw.
        context?.let { ConfigStore.ConfigStoreBuilder(it, ConfigStore.DEFAULT_TABLE).noOp().ensureInstallTime().ensureAppUuid().initStore() }
        return true
    }
}
