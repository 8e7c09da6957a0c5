/*
 * Route paths grouped by feature, plus the route extra value that marks a route as needing login.
 */
package com.module.utils.arouter

/**
 * 路由常量
 */
object RouteConstants {

    /**
     * 登录相关路由
     */
    object LoginRoutes {
        const val LOGIN_PATH: String = "/login/Login"
    }

    object UserRoutes {
        const val REGISTER_PATH: String = "/user/register"
        const val CHANGE_PASSWORD_PATH: String = "/user/change_password"
        const val TERMS_CONDITION_PATH: String = "/user/terms_condition"
        const val ACCOUNT_SETTINGS_PATH = "/user/account_settings"
    }

    /**
     * 主程序相关路由
     */
    object AppRoutes {
        //主页面路由
        const val MAIN_PATH: String = "/app/Main"
        //开屏页路由
        const val LAUNCHER_PATH: String = "/app/Launcher"
    }

    /**
     * ARouterUtils.doNavigatePostcard compares Postcard.extra with this value to decide whether to
     * navigate with LoginCallback.
     */
    const val UNAUTHORIZED_CODE: Int = 401
}
