/*
 * Looks up implementations of a type through java.util.ServiceLoader and returns either the first
 * one found or all of them.
 */
package app.startup

import java.util.ServiceLoader

object ServiceLocator {

    /**
     * 获取第一个实现，如果没有找到则返回 null
     */
    @JvmStatic
    fun <T> loadFirst(clazz: Class<T>?): T? {
        // Providers are created lazily as the iterator advances, so only the first is
        // instantiated. If none is registered, this returns null.
        val loader = ServiceLoader.load(clazz)
        val iterator = loader.iterator()
        return if (iterator.hasNext()) iterator.next() else null
    }

    /**
     * 获取所有实现
     */
    @JvmStatic
    inline fun <reified T> loadAll(clazz: Class<T>): List<T> {
        val loader = ServiceLoader.load(clazz)
        return loader.iterator().asSequence().filterNotNull().toList()
    }
}
