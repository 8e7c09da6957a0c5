/*
 * Opens ARouter routes from a path or a ready Postcard, with a default slide_in/fade_out
 * transition, optional intent flags and an optional finish of the calling Activity.
 * navigateWithOptions builds the Postcard, applies flags and hands it to doNavigatePostcard.
 * doNavigatePostcard completes the route through LogisticsCenter, then navigates, attaching
 * LoginCallback for routes whose extra equals RouteConstants.UNAUTHORIZED_CODE. buildPostcard runs
 * only the build and completion steps, for callers that add parameters themselves before
 * navigating.
 */
package com.module.utils.arouter

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.module.rxutils.RxTimerUtils
import com.module.utils.R
import logging.Logger

object ARouterUtils {

    private const val TAG = "ARouterUtils"

    /**
     * 使用路由路径打开页面
     *
     * @param context     当前页面
     * @param path        路由路径
     * @param flags       Activity FLAG,非-1时生效
     * @param needFinish  true，打开新页面后，自动结束当前Activity
     * @param enterAnim   进场动画
     * @param exitAnim    出场动画
     */
    @JvmOverloads
    @JvmStatic
    fun navigateWithOptions(
        context: Context,
        path: String,
        flags: Int? = -1,
        needFinish: Boolean? = false,
        enterAnim: Int = R.anim.slide_in,
        exitAnim: Int = R.anim.fade_out
    ) {
        val postcard: Postcard = ARouter.getInstance().build(path)
        // Both null and -1 mean no flags; any other value is set on the Postcard through
        // withFlags.
        if(flags != null && flags != -1) {
            // 设定跳转FLAG
            postcard.withFlags(flags)
        }
        // needFinish is not passed on, so doNavigatePostcard keeps its default of false and the
        // block below is the only place that finishes the Activity.
        doNavigatePostcard(context,postcard, enterAnim = enterAnim, exitAnim = exitAnim)
        if(needFinish == true){
            // 打开新页面后，自动结束当前页面
            if (context is Activity) {
                // finish() is deferred to a RxTimerUtils callback (500) after navigation has been
                // started, not run at once; the return skips the error log below.
                RxTimerUtils.startTimerMillisNoCancel(500) {
                    Logger.info(TAG, "call " + context.javaClass.simpleName + ".finish")
                    context.finish()
                }
                return
            }
            // Reached only when needFinish is true and context is not an Activity; navigation has
            // still been started.
            Logger.error(TAG, "context is Not Activity, can not call finish")
        }
    }

    /**
     * 使用Postcard打开页面，多用于跳转前设置参数，动画，自动结束当前Activity
     *
     * @param context     当前页面
     * @param postcard    路由货运系统
     * @param needFinish  true，打开新页面后，自动结束当前Activity
     * @param enterAnim   进场动画
     * @param exitAnim    出场动画
     */
    @JvmStatic
    @JvmOverloads
    fun doNavigatePostcard(
        context: Context,
        postcard: Postcard,
        needFinish: Boolean? = false,
        enterAnim: Int = R.anim.slide_in,
        exitAnim: Int = R.anim.fade_out
    ) {
        Logger.info(TAG, "navigation, postcard: " + postcard.path + ", extras: " + postcard.extras)
        // 转场动画(Activity)才有效果
        val isActivity = context is Activity
        // A non-Activity context still navigates; only the transition and the finish are lost.
        if(!isActivity) {
            Logger.error(TAG,"navigation: context is NOT Activity, animation not working")
        }
        // -1 is the Postcard's unset animation value, so a transition the caller already set is
        // kept only when both are set; if either is -1, both are replaced by the defaults.
        if (postcard.enterAnim == -1 || postcard.exitAnim == -1) {
            // 设置默认动画
            @Suppress("UsePropertyAccessSyntax")
            postcard.withTransition(enterAnim, exitAnim)
        }
        // 添加参数的最后一个环节，有的参数会在此处添加
        try {
            // completion fills in the route data, including the extra value read below, so it must
            // run before the UNAUTHORIZED_CODE check; a missing route is only logged and
            // navigation still runs.
            LogisticsCenter.completion(postcard)
        } catch (ex: NoRouteFoundException) {
            Logger.warn(TAG, ex.message.toString())
        }
        // 未登录需要跳转到登录页面的逻辑在此处拦截
        if (postcard.extra == RouteConstants.UNAUTHORIZED_CODE) {
            // If this navigation is interrupted, LoginCallback.onInterrupt opens the login route
            // carrying this Postcard's extras and path.
            postcard.navigation(context, LoginCallback())
        } else {
            postcard.navigation(context)
        }
        if (needFinish == true){
            // 打开新页面后，自动结束当前页面
            if (isActivity) {
                RxTimerUtils.startTimerMillisNoCancel(500) {
                    Logger.info(TAG, "call " + context.javaClass.simpleName + ".finish")
                    (context as Activity).finish()
                }
                return
            }
            Logger.error(TAG, "context is Not Activity, can not call finish")
        }
    }

    /**
     * 构建Postcard，Java使用方便
     *
     * @param path 路由路径
     * @return 路由货运系统，路由补全失败时为null
     */
    fun buildPostcard(path: String): Postcard?{
        // 构建标准的路由请求
        val postcard: Postcard = ARouter.getInstance().build(path)
        // 添加参数的最后一个环节，有的参数会在此处添加
        try {
            // Unlike doNavigatePostcard, a missing route yields null here instead of a Postcard.
            LogisticsCenter.completion(postcard)
        } catch (ex: NoRouteFoundException) {
            Logger.warn(TAG, ex.message.toString())
            return null
        }
        return postcard;
    }
}
