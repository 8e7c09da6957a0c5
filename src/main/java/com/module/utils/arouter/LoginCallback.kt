/*
 * Navigation callback that ARouterUtils attaches to routes marked unauthorized: an interrupted
 * navigation is redirected to the login route, while its other callbacks only log.
 */
package com.module.utils.arouter

import android.os.Bundle
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import logging.Logger

class LoginCallback : NavigationCallback {
    private val tag = "LoginNavigationCallbackImpl"
    /**
     * 被拦截的时候,跳转到登录页并带上原路径
     */
    override fun onInterrupt(postcard: Postcard?) {
        //打印进入日志
        val path = postcard?.path
        Logger.debug(tag, "---被拦截了")
        Logger.debug(tag, path)
        val bundle: Bundle? = postcard?.extras
        // The interrupted route's extras Bundle is copied onto the login request and its path is
        // added under "path", so the login screen receives the original destination; both are null
        // when postcard is null.
        ARouter.getInstance()
            .build(RouteConstants.LoginRoutes.LOGIN_PATH)
            .with(bundle)
            .withString("path", path)
            .navigation()
    }

    /**
     * 跳转完了
     * @param postcard
     */
    override fun onArrival(postcard: Postcard?) {
        //打印进入日志
        Logger.debug(tag, "---跳转完了")
    }

    /**
     * 路由找不到,的时候,
     */
    override fun onLost(postcard: Postcard?) {
        //打印进入日志
        Logger.error(tag, "---找不到")
    }

    /**
     * 路由找到的时候
     *@param postcard
     */
    override fun onFound(postcard: Postcard?) {
        Logger.debug(tag, "---找到了")
    }
}
