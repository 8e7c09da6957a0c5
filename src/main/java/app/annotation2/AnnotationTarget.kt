package app.annotation2

import kotlin.SinceKotlin

/**
 * 列出可应用注解的可能声明站点。
 */
public enum class AnnotationTarget {
    /** 类，接口或对象，注释和枚举也是 */
    CLASS,
    /** 注解类 */
    ANNOTATION_CLASS,
    /** 通用类型参数 */
    TYPE_PARAMETER,
    /** 属性 */
    PROPERTY,
    /** 字段，包括属性的支持字段 */
    FIELD,
    /** 局部变量 */
    LOCAL_VARIABLE,
    /** 值(局部变量除外)参数 */
    VALUE_PARAMETER,
    /** 构造函数(主构造函数和辅助构造函数) */
    CONSTRUCTOR,
    /** 函数(构造函数除外) */
    FUNCTION,
    /** 属性getter */
    PROPERTY_GETTER,
    /** 属性setter */
    PROPERTY_SETTER,
    /** 类型名称，例如`List<String>`中的`String` */
    TYPE,
    /** 任何表达式 */
    EXPRESSION,
    /** 文件-对容器使用注释，包含顶层类和函数的声明 */
    FILE,
    /** 类型别名 */
    @SinceKotlin("1.1")
    TYPEALIAS
}
