package event

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.SOURCE)
annotation class Event(
    /**
     * name of the event
     * 事件名称
     */
    val name: String = "",

    /**
     * description of this event
     */
    val description: String = "",

    /**
     * whether to be active
     */
    val active: Boolean = true,

    /**
     * whether to advertise this to be active in the process-scale
     */
    val multiProcess: Boolean = false,
)
