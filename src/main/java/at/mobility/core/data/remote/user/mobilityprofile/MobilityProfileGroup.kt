package at.mobility.core.data.remote.user.mobilityprofile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import lookup.findByKey
import registry.KeyRegistry

/**
 * A group within a mobility profile, containing an enabled state and an optional map of
 * individual types.
 *
 * @param state  Whether this group is activated – `true`, `false`, or `null`.
 * @param types  Individual key-to-type map associated with this group.
 */
@Parcelize
@Serializable
data class MobilityProfileGroup(
    val state: Boolean? = null,
    val types: Map<String, MobilityProfileType>? = null
) : Parcelable {

    /**
     * Returns the effective enabled state of this group: [state] when there are no types,
     * otherwise whether at least one type is enabled.
     */
    fun allTypesEnabled(): Boolean {
        // The null state of an empty group reads as disabled.
        return if (types.isNullOrEmpty()) state == true else types.values.any { type -> type.state }
    }

    /**
     * Whether this group has at least one type.
     */
    fun hasTypes(): Boolean = !types.isNullOrEmpty()

    /**
     * Returns a copy with the group-level state inverted. When [types] is non-empty the toggle
     * cascades to every type. When [types] is null or empty only [state] is flipped.
     */
    fun toggled(): MobilityProfileGroup {
        // Derived from the effective state, so a group with types {a=true, b=false} counts as
        // enabled and every type turns false.
        val nextState = !allTypesEnabled()
        return if (types.isNullOrEmpty()) {
            copy(state = nextState)
        } else {
            // Only the types change here: the group-level state is left as it was, because
            // allTypesEnabled ignores it once any type exists.
            copy(
                types = types.mapValues { (_, type) ->
                        type.copy(state = nextState)
                    }
            )
        }
    }

    /**
     * Returns a copy with the type referenced by [key] toggled.
     * No effect when [types] is null or does not contain [key].
     */
    fun toggleType(key: String): MobilityProfileGroup {
        val existingTypes = types ?: return this
        val existingType = existingTypes[key] ?: return this
        // Map plus replaces the entry for key, keeps the other entries and leaves the original map
        // untouched.
        return copy(types = existingTypes + (key to existingType.toggled()))
    }

    /**
     * Returns a copy keeping only the types whose key resolves in the registry,
     * with the types map sorted by key.
     */
    fun filterKnownTypes(): MobilityProfileGroup {
        // A null types map stays null, while a map where no key resolves becomes an empty sorted
        // map.
        val knownTypes = types?.filterKeys { key ->
            findByKey(KeyRegistry.entries(), key) != null
        }?.toSortedMap()
        return copy(types = knownTypes)
    }
}
