package app.annotation2

/**
 * 注解的保留策略
 */
public enum class AnnotationRetention { SOURCE, BINARY, RUNTIME }
