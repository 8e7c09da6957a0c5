/*
 * Describes one settings row; a non-null hasSwitch makes the adapter show a toggle.
 */
package com.dallatia.camviewplus.usermanager.register.adapter

import androidx.appcompat.widget.SwitchCompat

data class AccountSettingItem(
	val startIntent: () -> Int,
	val itemName: String,
	var itemContent: String,
	val hasSwitch: SwitchCompat?
)
