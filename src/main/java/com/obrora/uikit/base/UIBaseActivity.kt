/*
 * Gives every screen one hook for its layout. onCreate runs the framework's onCreate first, then
 * sets whatever view getContentView returns, and skips null so a subclass can set its content
 * itself.
 */
package com.obrora.uikit.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * Base activity of the kit: the view that getContentView() gives becomes the content during
 * onCreate, so subclasses have their views once super.onCreate returns.
 */
abstract class UIBaseActivity : AppCompatActivity() {

    /** The content of this screen; null leaves the content unset. */
    open fun getContentView(): View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getContentView()?.let { setContentView(it) }
    }
}
