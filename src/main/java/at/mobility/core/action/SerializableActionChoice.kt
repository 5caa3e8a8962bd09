package at.mobility.core.action

import kotlinx.serialization.Serializable

/// A serializable wrapper around an ActionChoice
/// Only DefaultChoice can be wrapped
@Serializable
internal class SerializableActionChoice(private val default: DefaultChoice) {
    val choice: ActionChoice get() = default

    companion object {
        fun from(choice: ActionChoice): SerializableActionChoice {
            // Throws ClassCastException for any ActionChoice other than DefaultChoice.
            return SerializableActionChoice(choice as DefaultChoice)
        }
    }
}
