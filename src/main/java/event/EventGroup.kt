package event

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class EventGroup(
    /**
     * default bus master name
     */
    val name: String = "",

    /**
     * description added to the generated bus class documentation
     */
    val description: String = "",

    /**
     * whether to be active
     */
    val active: Boolean = true
)
