/*
 * Base fragment that wraps Jetpack Navigation calls with default slide and fade animations,
 * registers back handlers tied to its lifecycle, and gives views with no background a themed one.
 * Once a view exists it observes the shared loading event and shows or dismisses one cached
 * LoadingDialog. That dialog is dismissed and dropped in onDestroyView, so each new view builds
 * its own.
 */
package com.obrora.uikit.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.state.LoadingEventsHolder
import com.module.utils.getAttrColor
import com.obrora.uikit.R
import com.obrora.uikit.dialog.loading.LoadingDialog
import com.obrora.uikit.utils.setNavBarColor
import logging.Logger

open class UIBaseFragment : Fragment() {

    companion object {
        private const val TAG = "UIBaseFragment"
    }

    fun navigate(@IdRes actionId: Int, args: Bundle? = null, navOptions: NavOptions? = null) {
        if (navOptions == null) {
            Logger.info(TAG, "navOptions is null, create it with Anim")
        }
        // Any caller-supplied NavOptions replaces all four default animations.
        val options = navOptions ?: NavOptions.Builder()
            .setEnterAnim(R.anim.slide_in)
            .setPopExitAnim(R.anim.slide_out)
            .setPopEnterAnim(R.anim.fade_in)
            .setExitAnim(R.anim.fade_out)
            .build()
        navController.navigate(actionId, args, options)
    }

    open fun navigateUp(): Boolean {
        return navController.navigateUp()
    }

    fun popBackStack(@IdRes destinationId: Int, inclusive: Boolean): Boolean {
        return navController.popBackStack(destinationId, inclusive)
    }

    fun popBackStack(): Boolean {
        return navController.popBackStack()
    }

    protected fun handleOnBackPressed(onBack: () -> Unit): OnBackPressedCallback {
        val className = javaClass.simpleName
        Logger.info(TAG, "register OnBackPressedCallback [$className]")
        // Created enabled, so it intercepts back at once; callers can disable or remove it through
        // the returned callback.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Logger.info(TAG, "Back Key is Pressed on [$className]")
                onBack()
            }
        }
        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        return callback
    }

    protected open fun setStatusBar() {
        requireActivity().setNavBarColor()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Logger.debug(TAG, "[${javaClass.simpleName}] onCreateView")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.debug(TAG, "[${javaClass.simpleName}] onViewCreated")
        // The empty let keeps an existing background; only a view without one gets the skin
        // content colour.
        view.background?.let {
        } ?: run { view.setBackgroundColor(requireContext().getAttrColor(R.attr.app_skin_content_bg_color)) }
        // Tied to viewLifecycleOwner, so observation stops with the view. Each emitted value gets
        // a callback that shows or dismisses the dialog.
        LoadingEventsHolder.loadingEvent.observe(viewLifecycleOwner) {
            it.setChangedCallback { show ->
                if (show) {
                    showLoading()
                } else {
                    dismissLoading()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger.debug(TAG, "[${javaClass.simpleName}] onDestroyView")
        dismissLoading()
        // Clearing the reference stops a later view from reusing a dialog built for an earlier
        // one.
        loadingDialog = null
    }

    protected fun keepScreenOn(keep: Boolean) {
        if (keep)
            // The flag lives on the activity window, so it stays set after this fragment leaves
            // unless cleared.
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        else
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    protected open fun showLoading(cancelable: Boolean = false) {
        // Reuses the cached dialog, so cancelable only takes effect when the dialog is first
        // created.
        loadingDialog = loadingDialog ?: LoadingDialog(requireActivity(), isCancelable = cancelable)
        loadingDialog!!.show()
    }

    protected open fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    protected var loadingDialog: LoadingDialog? = null

    protected val navController: NavController
        get() = findNavController()

    @ColorInt
    protected fun getToolbarTextColor(enable: Boolean = true): Int {
        // For example, enable = false picks the toolbar's invalid text colour attribute.
        return requireContext().getAttrColor(
            if (enable) R.attr.app_skin_toolbar_text_color else R.attr.app_skin_toolbar_text_invalid_color
        )
    }


}
