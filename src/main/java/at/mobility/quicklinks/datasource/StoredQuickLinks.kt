/*
 * Holds the persisted quick links as an immutable value where each change returns a new copy. The
 * nested serializer maps the value to JSON and falls back to an instance with no list when nothing
 * is stored.
 */
package at.mobility.quicklinks.datasource

import app.quicklinks.model.QuickLink
import storage.AbstractJsonSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class StoredQuickLinks(
    private val data: List<QuickLink>?
) {
    fun addQuickLink(quickLink: QuickLink): StoredQuickLinks {
        // A null list counts as empty, so the first add gives a one-element list.
        val updatedQuickLinks = data.orEmpty() + quickLink
        return copy(updatedQuickLinks)
    }

    fun replaceQuickLink(quickLink: QuickLink): StoredQuickLinks =
        data?.let { existingQuickLinks ->
            val mutable = existingQuickLinks.toMutableList()
            val index = mutable.indexOfFirst { it.externalId == quickLink.externalId }
            // The same instance is returned when no link shares the new link's externalId or when
            // there is no list at all, and only the first match is replaced.
            if (index == -1) return@let this
            mutable[index] = quickLink
            copy(mutable)
        } ?: this

    fun getQuickLinks(): List<QuickLink>? = data

    /**
     * A null list stays null here rather than becoming empty.
     */
    fun removeQuickLinkById(id: String): StoredQuickLinks =
        copy(data = data?.filter { it.externalId != id })


    class StoredQuickLinksJsonSerializer(json: Json) : AbstractJsonSerializer<StoredQuickLinks>(json) {

        private val quickLinksSerializer = StoredQuickLinks.serializer()

        override val serializer: KSerializer<StoredQuickLinks> get() = quickLinksSerializer

        override val defaultValue: StoredQuickLinks get() =
            StoredQuickLinks(
                data = null
            )
    }
}
