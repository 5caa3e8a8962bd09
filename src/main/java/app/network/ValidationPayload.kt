package app.network

import kotlinx.serialization.json.JsonObject

/** The values a discount validation sends (field id to value), as the JSON body the discount API posts. */
typealias ValidationPayload = JsonObject
