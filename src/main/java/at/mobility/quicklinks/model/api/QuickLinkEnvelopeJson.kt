/*
 * Wraps a single QuickLink under a "data" key so kotlinx serialization can decode it from JSON.
 */
package at.mobility.quicklinks.model.api

import at.mobility.quicklinks.model.QuickLink
import kotlinx.serialization.Serializable

@Serializable
internal class QuickLinkEnvelopeJson(
    val data: QuickLink,
)
