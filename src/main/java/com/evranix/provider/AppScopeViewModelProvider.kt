/*
 * Hands out ViewModels from one process-wide ViewModelStore. Asking again for the same class
 * returns the same instance for as long as that store is not cleared.
 */
package com.evranix.provider

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.Utils

object AppScopeViewModelProvider : ViewModelStoreOwner {
    private val store: ViewModelStore = ViewModelStore()

    override fun getViewModelStore(): ViewModelStore = store
    /**
     * This is lazy, so Utils.getApp() is first called on the first get rather than when the object
     * is loaded.
     */
    private val viewModelProvider: ViewModelProvider by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
        )
    }

    operator fun <T : ViewModel> get(modelClass: Class<T>): T {
        return viewModelProvider.get(modelClass)
    }
}
