/*
 * Fragment base that keeps a nullable ViewBinding tied to the view lifecycle and wraps
 * NavController navigation. Results pass between fragments through SavedStateHandle LiveData:
 * startFragmentForResult puts NavResultArgs into the destination's arguments and returns a
 * LiveData keyed by the code. The destination rebuilds NavResultArgs in onViewCreated, and
 * setResult posts a (code, result) pair into the named back stack entry. It also shows an
 * unread-alarm badge fed by a repository LiveData, and a loading dialog created on first use.
 */
package com.dallatia.camviewplus.usermanager.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.dallatia.camviewplus.base.BaseFragment
import com.dallatia.camviewplus.customwidget.badgeview.Badge
import com.dallatia.camviewplus.customwidget.badgeview.QBadgeView
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory
import com.dallatia.camviewplus.utils.configapp.AppConfigManager
import com.obrora.uikit.dialog.loading.LoadingDialog
import logging.Logger

abstract class BaseViewBindingFragment<T : ViewBinding> : BaseFragment() {

    private var _binding: T? = null
    private var badge: Badge? = null
    private var mUnreadCount = 0
    /**
     * Stays null until onViewCreated, so setResult does nothing before then.
     */
    private var mArgs: NavResultArgs? = null
    protected var loadingDialog: LoadingDialog? = null

    /**
     * Throws NullPointerException before onCreateView or after onDestroyView.
     */
    val binding: T get() = _binding!!
    protected val navController: NavController get() = findNavController()

    abstract fun inflateViewBinding(inflater: LayoutInflater): T

    abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = inflateViewBinding(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views while the fragment may stay alive on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mArgs = NavResultArgs(arguments)
        initView()
    }

    private fun observeUnreadCount() {
        // The observer is bound to the fragment's own lifecycle. It stores each count so that a
        // later badge can start from it.
        AlarmInfoRepostiory.unreadCount.observe(this) { number ->
            mUnreadCount = number
            badge?.let { it.setBadgeNumber(mUnreadCount) }
        }
    }

    override fun initBadge(context: Context?, target: View?) {
		// When the app config turns notifications off, no badge is built and no observer is added.
		if (!AppConfigManager.showNotification()) {
			return
		}
        // Because the old reference is cleared first, every call with a non-null context and
        // target builds a new QBadgeView; a second call with another target binds to that target.
        resetBadge()
        if (badge == null && context != null && target != null) {
            badge = QBadgeView(context).bindTarget(target)
                .setBadgeTextColor(Color.WHITE)
                .setBadgeGravity(Gravity.END or Gravity.TOP)
                .setBadgeBackgroundColor(Color.RED)
                .setExactMode(true)
        }
        // Shows the cached count at once, before the LiveData next delivers.
        badge?.let { it.setBadgeNumber(mUnreadCount) }
        observeUnreadCount()
    }

    private fun resetBadge() {
        badge?.let {
            badge = null
        }
    }

    fun popBackStack() = navController.popBackStack()

    fun popBackStack(destinationId: Int, inclusive: Boolean) = navController.popBackStack(destinationId, inclusive)

    open fun navigateUp() = navController.navigateUp()

    /**
     * A null navOptions is replaced by an empty NavOptions, and an error is logged.
     */
    fun navigate(destinationId: Int, args: Bundle? = null, navOptions: NavOptions? = null) {
        val options = if (navOptions != null) {
            navOptions
        } else {
            Logger.e("TAG", "navOptions is null, create it with Anim")
            NavOptions.Builder().build()
        }
        navController.navigate(destinationId, args, options)
    }

    /**
     * The key is the request code as decimal text, so the caller's LiveData receives this only
     * when its key matches that code. postValue delivers later on the main thread.
     */
    fun <T> setResult(result: T) {
        mArgs?.let { args ->
            navController
                .getBackStackEntry(args.recipientId)
                .savedStateHandle.getLiveData<Pair<Int, Any?>>(args.requestCode.toString())
                .postValue(args.requestCode to result)
        }
    }

    /**
     * Passes the action id of navDirections as the id, which NavController.navigate accepts.
     */
    protected fun startFragmentForResult(resultCode: Int, navDirections: NavDirections): LiveData<Pair<Int, Any?>> =
        startFragmentForResult(navDirections.actionId, resultCode, navDirections.arguments)

    protected fun startFragmentForResult(destinationId: Int, resultCode: Int): LiveData<Pair<Int, Any?>> =
        startFragmentForResult(destinationId, resultCode, null)

    /**
     * The LiveData is taken from the current entry before navigating, because afterwards the
     * current entry is the destination. With resultCode 7, the key is "7". Either !! throws if
     * nothing is on the back stack.
     */
    private fun startFragmentForResult(destinationId: Int, resultCode: Int, args: Bundle?): LiveData<Pair<Int, Any?>> {
        val start = navController.currentDestination!!.id
        val resultArgs = NavResultArgs(start, resultCode).setBusinessArgs(args)
        val liveData = navController.currentBackStackEntry!!.savedStateHandle.getLiveData<Pair<Int, Any?>>(resultCode.toString())
        navController.navigate(destinationId, resultArgs.toBundle())
        return liveData
    }

    protected fun handleOnBackPressed(onBack: () -> Unit): OnBackPressedCallback {
        val tag = javaClass.simpleName
        Logger.info("TAG", "register OnBackPressedCallback [$tag]")
        // Enabled from the start. Registering it with this fragment as owner removes it when the
        // fragment is destroyed, and the returned callback lets the caller disable it.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Logger.info("TAG", "Back Key is Pressed on [$tag]")
                onBack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        return callback
    }

    protected open fun showLoading(canClose: Boolean = false) {
        // The dialog is built only once, so canClose affects only the first call;
        // showLoading(true) after showLoading() still gives a dialog that can't be cancelled.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireActivity(), isCancelable = canClose)
        }
        loadingDialog?.show()
    }

    open fun dismissLoading() {
        loadingDialog?.dismiss()
    }
}
