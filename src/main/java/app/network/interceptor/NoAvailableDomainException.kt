package app.network.interceptor

import java.io.IOException

// 自定义异常类

class NoAvailableDomainException(message: String) : IOException(message)
