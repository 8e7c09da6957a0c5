/*
 * Every action here goes to AuthenticationViewModel, and every result comes back through its
 * status LiveData into onStatus, which toasts, updates the switch or edits the terminal list. The
 * fragment owns titles, the title nodes whose subItems hold the terminals; trust and delete
 * results change those lists in place, and showTerminals flattens them into the adapter. The
 * switch is never flipped by a click alone: the click records requestedMfa and calls twoFactor,
 * the reply opens the code dialog, and only a successful setMfa sets the switch.
 */
package com.dallatia.camviewplus.usermanager.register.ui

import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog3.MessageDialog
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.FragmentAuthenticationAcct4Binding
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import com.dallatia.camviewplus.usermanager.register.adapter.AuthenticationAdapter
import com.dallatia.camviewplus.usermanager.register.data.RequestStatus
import com.dallatia.camviewplus.usermanager.register.data.RequestType
import com.dallatia.camviewplus.usermanager.register.entity.ChildNode
import com.dallatia.camviewplus.usermanager.register.entity.TitleNode
import com.dallatia.camviewplus.usermanager.register.model.AuthenticationViewModel
import com.obrora.uikit.dialog.edit.EditDialog
import com.obrora.uikit.dialog.edit.OnEditTextDialogListener
import com.obrora.uikit.dialog.edit.ProgressEditDialog
import statusbar.StatusBarUtils

/**
 * Login authentication (account settings): the two-step verification switch, and the terminals
 * that logged in to the account, trusted and untrusted. A trusted terminal's icon stops trusting
 * it, an untrusted one's removes it; a long press on a name renames the terminal. Changing the
 * switch needs the code mailed for "/usr/two-factor".
 */
class AuthenticationFragment : BaseViewBindingFragment<FragmentAuthenticationAcct4Binding>() {
    /**
     * Scoped to this fragment, so its state lives as long as the fragment and not only its view.
     */
    private val viewModel by viewModels<AuthenticationViewModel>()
    private val adapter = AuthenticationAdapter()
    /**
     * Empty until the first GetTerminals result, so trust and delete results before that change
     * nothing.
     */
    private var titles: List<TitleNode> = emptyList()

    /** The switch state asked for while its code is awaited; the switch shows the server's state. */
    private var requestedMfa = false

    override fun inflateViewBinding(inflater: LayoutInflater) = FragmentAuthenticationAcct4Binding.inflate(inflater)

    override fun initView() {
        StatusBarUtils.setTranslucentForActivity(
            requireActivity(),
            ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg),
            binding.appBar.statusBar, true
        )
        binding.appBar.apply {
            titleText.setText(R.string.authentication_title)
            backIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_back, requireContext().theme))
            backButton.setOnClickListener { navigateUp() }
        }
        binding.terminalList.layoutManager = LinearLayoutManager(requireContext())
        binding.terminalList.adapter = adapter
        // Only ChildNode rows react; a title row ends the listener through the safe cast.
        adapter.setOnItemChildClickListener { _, _, position ->
            val node = adapter.getItem(position) as? ChildNode ?: return@setOnItemChildClickListener
            MessageDialog(requireContext(), Gravity.CENTER)
                .create()
                .setMessage(if (node.trusted) R.string.authentication_untrust_msg_acct4 else R.string.authentication_delete_msg_acct4)
                .setNegativeButton(R.string.IDS_CANCEL) { }
                .setPositiveButton(R.string.IDS_CONFIRM) {
                    // The list is not changed here; onStatus moves or removes the node when the
                    // matching result arrives.
                    if (node.trusted) viewModel.setTerminalTrust(node) else viewModel.deleteTerminal(node)
                }
                .show()
        }
        // Returns false for title rows, so the long press is not consumed there.
        adapter.setOnItemChildLongClickListener { _, _, position ->
            val node = adapter.getItem(position) as? ChildNode ?: return@setOnItemChildLongClickListener false
            // Blank names are dropped without a request.
            EditDialog(requireContext())
                .build()
                .setTitleRes(R.string.authentication_rename_acct4)
                .setContent(node.title)
                .setConfirmButton(R.string.IDS_CONFIRM, listener = { name ->
                    if (name.isNotBlank()) viewModel.setTerminalName(node, name)
                })
                .show()
            // Consumes the long press so it is not also handled as a click.
            true
        }
        binding.mfaSwitch.setOnClickListener {
            // The click has flipped the switch: keep the asked state and show the current one
            // until the code confirms the change.
            requestedMfa = binding.mfaSwitch.isChecked
            // Example: the user taps an off switch; isChecked is now true, requestedMfa becomes
            // true and the switch is put back to off.
            binding.mfaSwitch.isChecked = !requestedMfa
            viewModel.twoFactor()
        }
        // Observed with viewLifecycleOwner, so results stop reaching onStatus once the view is
        // destroyed.
        viewModel.status.observe(viewLifecycleOwner) { onStatus(it) }
        // Both loads answer through the observer above, which is attached first.
        viewModel.getUserInfo()
        viewModel.getTerminals()
        initBadge(requireActivity(), binding.appBar.backIcon)
    }

    private fun onStatus(status: RequestStatus) {
        when (status) {
            RequestStatus.ShowLoading -> showLoading()
            RequestStatus.DismissLoading -> dismissLoading()
            is RequestStatus.Success -> {
                when (val type = status.type) {
                    is RequestType.GetMfa -> binding.mfaSwitch.isChecked = type.mfa
                    is RequestType.GetTerminals -> {
                        // The view model sends this load's pair of titles.
                        titles = type.list.filterIsInstance<TitleNode>().takeLast(2)
                        showTerminals()
                    }
                    is RequestType.SetTerminalTrust -> {
                        // The node becomes untrusted and moves to the end of the last title: with
                        // titles [a, b] and [c], a result for a gives [b] and [c, a]. remove finds
                        // the node in whichever title holds it.
                        type.childNode.trusted = false
                        titles.forEach { it.subItems?.remove(type.childNode) }
                        titles.lastOrNull()?.addSubItem(type.childNode)
                        showTerminals()
                    }
                    is RequestType.DeleteTerminal -> {
                        // Removed from whichever title held it, then the list is redrawn.
                        titles.forEach { it.subItems?.remove(type.childNode) }
                        showTerminals()
                    }
                    is RequestType.TowFactor -> showCodeDialog(type.countDown)
                    else -> {}
                }
                // -1 means no message. Only here is the adapter refreshed for result types the
                // when above does not redraw.
                if (status.message != -1) {
                    ToastUtils.showShort(status.message)
                    adapter.notifyDataSetChanged()
                }
            }
            is RequestStatus.Error -> {
                val type = status.type
                if (type is RequestType.TowFactor) {
                    // A code was sent a moment ago: it can still be entered.
                    showCodeDialog(type.countDown)
                } else if (status.message != -1) {
                    // Other errors toast their own message, or the generic failure when it is -1.
                    ToastUtils.showShort(status.message)
                } else {
                    ToastUtils.showShort(R.string.toast_request_failed)
                }
            }
        }
    }

    /**
     * Flattens titles into rows: T1 holding a and b, and T2 holding c, give T1, a, b, T2, c. A
     * title whose subItems is null appears alone, and setNewData replaces the whole list.
     */
    private fun showTerminals() {
        val rows = mutableListOf<MultiItemEntity>()
        for (title in titles) {
            rows.add(title)
            title.subItems?.let { rows.addAll(it) }
        }
        adapter.setNewData(rows)
    }

    /**
     * Each call opens a new dialog. Back and an outside tap do not close it; the cancel slot
     * resends the code through twoFactor, whose reply opens the dialog again.
     */
    private fun showCodeDialog(countdown: Float) {
        ProgressEditDialog(requireContext(), Gravity.CENTER)
            .create()
            .setMessage(R.string.authentication_two_factor_msg_acct4)
            .setCountdown(countdown)
            .setConfirmButton(R.string.IDS_CONFIRM, object : OnEditTextDialogListener {
                override fun getEditTextContent(dialog: DialogInterface, content: String) {
                    // requestedMfa is read when the code is confirmed, so it is the state asked
                    // for by the last switch click.
                    viewModel.setMfa(content, requestedMfa) { ok ->
                        if (ok) {
                            // Only now does the switch show the new state; a failed code leaves
                            // the dialog open for another try.
                            binding.mfaSwitch.isChecked = requestedMfa
                            ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS)
                            dialog.dismiss()
                        } else {
                            ToastUtils.showShort(R.string.toast_request_failed)
                        }
                    }
                }
            })
            .setCancelButton(R.string.uikit_get_verification_code_resend) { viewModel.twoFactor() }
            .setCancelable(false)
            .show()
    }
}
