/*
 * Shows a permission rationale dialog for PermissionX with a message and confirm and cancel
 * buttons, all built from a view binding. The base RationaleDialog gets the two buttons and the
 * permission list through the overridden getters. Because the binding is only created in onCreate,
 * the button getters work only after the dialog has been created.
 */
package com.dallatia.camviewplus.customwidget.dialog

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.annotation.StringRes
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.permissionx.guolindev.dialog.RationaleDialog
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.LayoutPermissionDialogBinding

@TargetApi(Build.VERSION_CODES.Q)
class PermissionDialog(
    context: Context,
    val message: String,
    val permissions: List<String>,
    @StringRes private val positiveText: Int = R.string.dialog_confirm_text,
    @StringRes private val negativeText: Int = R.string.dialog_cancel_text
) : RationaleDialog(context, R.style.PermissionDialog) {

    /**
     * Assigned only in onCreate, so reading either button before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: LayoutPermissionDialogBinding
    override fun getNegativeButton(): View = binding.btnCancel

    /**
     * Hands back the constructor's list unchanged, so the dialog requests exactly the permissions
     * it was given.
     */
    override fun getPermissionsToRequest(): List<String> = permissions

    override fun getPositiveButton(): View  = binding.btnConfirm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutPermissionDialogBinding.inflate(layoutInflater).apply {
            setContentView(root)
            // Uses a qualified this because inside apply the receiver is the binding, not the
            // dialog.
            val window = this@PermissionDialog.window
            // If there is no window, centring and the animation are skipped but the content is
            // still set.
            if (window != null) {
                window.setGravity(Gravity.CENTER)
                window.setWindowAnimations(R.style.CustomDialogAnimStyle)
            }
            // Width is half the screen when DeviceUtils.isTablet() is true or ScreenUtils.isPortrait() is false; otherwise the
            // screen width minus ConvertUtils.dp2px(32f), e.g. 1080 - 96 = 984 if that call returns 96.
            root.layoutParams.width = if (DeviceUtils.isTablet() || !ScreenUtils.isPortrait()) {
                ScreenUtils.getScreenWidth() / 2
            } else {
                ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32f)
            }
            tvMessage.text = message
            // Both texts are string resource ids, so callers pass R.string values; the defaults
            // are the confirm and cancel strings.
            btnConfirm.setText(positiveText)
            btnCancel.setText(negativeText)
        }
    }


}
