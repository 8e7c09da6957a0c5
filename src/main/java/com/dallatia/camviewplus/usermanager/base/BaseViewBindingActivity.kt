/*
 * Activity base that gets a ViewBinding from the subclass and, after super.onCreate, calls
 * initView and then initData.
 */
package com.dallatia.camviewplus.usermanager.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.dallatia.camviewplus.base.BaseActivity

abstract class BaseViewBindingActivity<T : ViewBinding> : BaseActivity() {

    protected lateinit var binding: T

    abstract fun inflateViewBinding(inflater: LayoutInflater): T

    abstract fun initView()

    abstract fun initData()

    /**
     * This is the only place binding is assigned, so it must run before any use of binding,
     * including in initView.
     */
    fun getContentView(): View {
        val inflater = layoutInflater
        binding = inflateViewBinding(inflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
    }


}
