package com.module.utils.net

class NetworkState {
    // 具体的网络类型，不要用boolean
    var networkType: String = "unknown" // "wifi", "cellular"
    var isFiveG = false
    // true 为不计量（流量不计费）的网络
    var isNotMetered = false
}
