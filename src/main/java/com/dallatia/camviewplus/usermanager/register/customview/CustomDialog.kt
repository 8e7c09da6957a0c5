/*
 * Shows a dialog built from the custom_dialog layout, with a transparent window background and a
 * width of 80% of the display. Callers set the title and attach listeners to the two buttons. Each
 * button runs the caller's listener and then dismisses the dialog, so callers never dismiss it
 * themselves. setTitle returns the dialog so calls can be chained. The nested builder creates one
 * dialog when it is constructed, and build hands back that same instance every time.
 */
package com.dallatia.camviewplus.usermanager.register.customview

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.CustomDialogBinding

class CustomDialog(context: Context) : Dialog(context) {

    private var binding: CustomDialogBinding

    init {
        // The view is inflated without a parent; the binding wraps it, and its root becomes the
        // content view.
        val view = LayoutInflater.from(context).inflate(R.layout.custom_dialog, null)
        binding = CustomDialogBinding.bind(view)
        setContentView(binding.root)
        val decorView = window!!.decorView
        val m = window!!.windowManager
        val attributes = window!!.attributes
        // dm.width is in pixels, so a 1080-pixel-wide display gives a dialog 864 pixels wide.
        val dm = m.defaultDisplay
        // Dialog takes 80% of the screen width
        attributes.width = (dm.width * 0.8).toInt()
        // The edited window attributes, carrying the new width, are set as the decor view's layout
        // params.
        decorView.layoutParams = attributes
        // A transparent window background lets the layout's own background show.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setConfirmBtnListener(listener: View.OnClickListener) {
        // The caller's listener runs before dismiss.
        binding.posButton.setOnClickListener {
            listener.onClick(it)
            dismiss()
        }
    }

    fun setReChooseBtnListener(listener: View.OnClickListener) {
        binding.nagButton.setOnClickListener {
            listener.onClick(it)
            dismiss()
        }
    }

    fun setTitle(title: String): CustomDialog {
        // This writes to the layout's title view, not the window title.
        binding.titleText.text = title
        return this
    }

    class CustomDialogBuilder(context: Context) {
        private var dialog: CustomDialog? = CustomDialog(context)

        fun build(): CustomDialog? {
            return dialog
        }
    }
}
