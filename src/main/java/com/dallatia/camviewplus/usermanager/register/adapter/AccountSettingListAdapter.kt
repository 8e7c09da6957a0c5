/*
 * Binds AccountSettingItem rows into a list, giving rows with a non-null hasSwitch a visible
 * toggle. The toggle's state comes from the global config rather than the item. Tapping it runs
 * the item's startIntent and acts on the returned code. For code 0 a confirmation dialog appears,
 * and confirming passes the requested state plus a switch setter to biometricPromptCallback. If
 * that callback is not assigned, the positive button leaves the switch as tapped.
 */
package com.dallatia.camviewplus.usermanager.register.adapter

import android.view.View
import androidx.annotation.LayoutRes
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.module.config.ConfigStore
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.AccountSettingListBinding
import app.dialog3.MessageDialog

class AccountSettingListAdapter(
    @LayoutRes layoutResId: Int,
    data: List<AccountSettingItem>? = null
) : BaseQuickAdapter<AccountSettingItem, BaseViewHolder>(layoutResId, data) {

    /**
     * Gets the requested state and a setter for the switch; the callback fixes the final switch
     * state by calling that setter.
     */
    var biometricPromptCallback: ((Boolean, (Boolean) -> Unit) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: AccountSettingItem) {
        val binding = AccountSettingListBinding.bind(holder.itemView)
        holder.setText(R.id.item_tv, item.itemName)
        holder.setText(R.id.item_content_tv, item.itemContent)
        if (item.hasSwitch != null) {
            // Read on every bind, so a recycled row shows the stored setting, not what was last
            // tapped.
            val isChecked: Boolean = ConfigStore.getGlobalConfig().isSupportDefaultLoginAccount()
            binding.itemSwitch.visibility = View.VISIBLE
            binding.itemSwitch.isChecked = isChecked
            binding.itemSwitch.setOnClickListener { view ->
                // -1: biometrics unavailable, 0: confirm the change in a dialog, otherwise revert the toggle
                when (item.startIntent()) {
                    -1 -> ToastUtils.showShort(R.string.LOCALSETTING_FINGERPRINT_FACEID_UNAVAILABLE)
                    0 -> {
                        // SwitchCompat flips its state before the click listener runs, so this is
                        // the state the user asked for, e.g. true after turning it on.
                        val enable = binding.itemSwitch.isChecked
                        MessageDialog(holder.itemView.context, 17).create()
                            .setTitle(R.string.remote_setting_warning)
                            .setMessage(if (enable) R.string.account_setting_biometric_msg else R.string.person_account_biometrics_disenable_msg)
                            .setNegativeButton(R.string.IDS_CANCEL) {
                                // Cancel undoes the flip the click already made, so the switch
                                // matches the stored setting again.
                                binding.itemSwitch.isChecked = !binding.itemSwitch.isChecked
                            }
                            .setPositiveButton(if (enable) R.string.IDS_ENABLE else R.string.IDS_DISABLE) {
                                biometricPromptCallback?.let {
                                    it.invoke(enable) { aBoolean -> binding.itemSwitch.setChecked(aBoolean) }
                                }
                            }
                            .setCancelable(false)
                            .show()
                    }
                    else -> binding.itemSwitch.isChecked = !binding.itemSwitch.isChecked
                }
            }
            // Switch rows swap the indicator for the switch container.
            binding.itemIndicator.visibility = View.GONE
            binding.switchContainer.visibility = View.VISIBLE
        }

    }
}
