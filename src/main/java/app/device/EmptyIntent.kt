package app.device

/**
 * Stateless marker; use INSTANCE rather than creating new objects.
 */
object EmptyIntent : EventFlowSource {

    /** The same marker under the name some callers read it by. */
    @JvmField
    val instance: EmptyIntent = this
}
