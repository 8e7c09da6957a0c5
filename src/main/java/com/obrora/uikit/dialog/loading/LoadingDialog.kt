/*
 * Shows a loading dialog with an optional text label, sized as a square that is 30% of the shorter
 * screen side. The binding is created in onCreate, which the dialog runs on its first show. show()
 * therefore calls super.show() before touching the label. Dismissal tells the optional listener
 * only when the dialog was actually showing.
 */
package com.obrora.uikit.dialog.loading

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.blankj.utilcode.util.BarUtils
import com.obrora.uikit.R
import com.obrora.uikit.databinding.LoadingDialogBinding

class LoadingDialog(
    context: Context,
    private val loadingDefaultText: String = "",
    private val isCancelable: Boolean = true, // 设置点击返回键是否取消loading
    private val isCanceledOnTouchOutside: Boolean = false,
    private val dismissListener: DismissListener? = null,
    private val hideNavBarVisibility: Boolean = false
) :
    AppCompatDialog(context, R.style.dialog) {
    private var _binding: LoadingDialogBinding? = null
    /**
     * Throws if read before onCreate has inflated the binding.
     */
    private val binding get() = _binding!!

    override fun dismiss() {
        // Because of this check, a repeated dismiss call does nothing and the listener fires once.
        if (this.isShowing) {
            super.dismiss()
            dismissListener?.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = LoadingDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(isCancelable)
        setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            if (hideNavBarVisibility) BarUtils.setNavBarVisibility(it, false) // 隐藏导航栏
            val width = it.context.resources.displayMetrics.widthPixels
            val height = it.context.resources.displayMetrics.heightPixels
            // 是竖屏, 宽小于高
            if (width < height) {
                it.attributes?.width = (width * 0.3).toInt()
                it.attributes?.height = (width * 0.3).toInt()
            } else { // 是横屏, 宽大于高
                it.attributes?.width = (height * 0.3).toInt()
                it.attributes?.height = (height * 0.3).toInt()
            }
        }
    }

    override fun show() {
        super.show()
        binding.apply {
            // An empty default text hides the label entirely instead of showing blank space.
            if (!TextUtils.isEmpty(loadingDefaultText)) {
                loadingTv.text = loadingDefaultText
                loadingTv.visibility = View.VISIBLE
            } else {
                loadingTv.visibility = View.GONE
            }
        }
    }

    interface DismissListener {
        fun dismiss()
    }
}
