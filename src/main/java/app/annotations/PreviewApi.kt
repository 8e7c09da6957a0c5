package app.annotations

/** 需要选择加入(opt-in)的API标记,未选择加入时编译器给出警告 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@SinceKotlin("1.4")
internal annotation class PreviewApi
