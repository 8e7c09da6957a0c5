/*
 * Activity base that inflates a typed ViewBinding and supplies its root as the content view, then
 * runs initView and initData, in that order, after super.onCreate.
 */
package com.obrora.uikit.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding

abstract class UIBaseViewBindingActivity<T : ViewBinding> : UIBaseActivity() {

    /**
     * Assigned only in getContentView; reading it before that call throws.
     */
    protected lateinit var binding: T

    override fun getContentView(): View? {
        binding = inflateViewBinding(layoutInflater)
        return binding.root
    }

    abstract fun initView()

    abstract fun initData()

    abstract fun inflateViewBinding(inflater: LayoutInflater): T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
    }

}
