/*
 * Top-level helpers that post, count and clear named events on an EvraNixCore ViewModel. Each
 * helper uses either the app-wide instance from AppScopeViewModelProvider or one held in a given
 * owner's store. Building a new ViewModelProvider on every call still reaches the same EvraNixCore
 * for the same owner, because the instance lives in that owner's ViewModelStore.
 */
package com.evranix.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import com.evranix.core.EvraNixCore
import com.evranix.provider.AppScopeViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun <T> post(eventName: String) {
    AppScopeViewModelProvider[EvraNixCore::class.java].post(eventName)
}

/**
 * A provider over this scope gives a EvraNixCore separate from the app-wide one, so events posted
 * here are not seen by post, getEventCount or clear.
 */
fun <T> postInScope(eventName: String, scope: ViewModelStoreOwner) {
    ViewModelProvider(scope)[EvraNixCore::class.java].post(eventName)
}

fun <T> getEventCount(eventName: String): Int {
    return AppScopeViewModelProvider[EvraNixCore::class.java].getEventCount(eventName)
}

fun <T> getEventCountInScope(eventName: String, scope: ViewModelStoreOwner): Int {
    return ViewModelProvider(scope)[EvraNixCore::class.java].getEventCount(eventName)
}

/**
 * The block starts only once the lifecycle reaches minState and is paused while the lifecycle
 * drops below it. The returned Job lets callers cancel it, and lifecycleScope cancels it when the
 * owner is destroyed.
 */
fun <T> LifecycleOwner.launchWhenStateAtLeast(minState: Lifecycle.State, block: suspend CoroutineScope.() -> T): Job {
    return lifecycleScope.launch {
        this@launchWhenStateAtLeast.lifecycle.whenStateAtLeast(minState, block)
    }
}

fun <T> clear(eventName: String) {
    AppScopeViewModelProvider[EvraNixCore::class.java].clear(eventName)
}

fun <T> clearInScope(eventName: String, scope: ViewModelStoreOwner) {
    ViewModelProvider(scope)[EvraNixCore::class.java].clear(eventName)
}
