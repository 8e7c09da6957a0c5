package app.maps

// 定义仅在当前文件可见的内联扩展函数

// 扩展函数（仅文件内可见），适配 JVM 平台
@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private inline fun <K, V> Map<K, V>.getOrDefaultValue(key: K, defaultValue: V): V {
    // Delegates to the JVM Map.getOrDefault, so a key mapped to null returns null rather than the
    // default.
    return getOrDefault(key, defaultValue) // 调用 Java 原生 getOrDefault
}

// 扩展函数（仅文件内可见），适配 JVM 平台
@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "UNCHECKED_CAST")
private inline fun <K, V> Map<K, V>.removeEntry(key: K, value: V): Boolean {
    // 利用 Java 原生 remove 方法：需先将 Kotlin Map 转为 MutableMap（显式类型转换）
    return ((this as MutableMap<K, V>).remove(key, value))
}
