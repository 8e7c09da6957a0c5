package com.module.config

/**
 * 维护用户信息相关的临时标志
 * 一个时间段内都会有效
 * APP退出，则重置为默认值
 */
object SessionState {

    // 用户ID
    lateinit var userId: String

    // 免密登录标志
    var isVerified: Boolean = false

    // 游客登录
    var isGuest: Boolean = false

    // 是否拥有黄金会员
    var isPremium: Boolean = false

    // 用户是否登录
    var isLoggedIn: Boolean = false

    // 需要阻塞操作的标志
    var isReady: Boolean =  true
}
