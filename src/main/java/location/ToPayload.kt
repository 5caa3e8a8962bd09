@file:JvmName("ToPayloadKt")

package location

import app.device.util.JsonPayload
import app.device.util.SerializationExtensionsKt
import kotlinx.serialization.json.JsonElement

/** This element as the JsonPayload the flows carry. */
fun JsonElement.toPayload(): JsonPayload = SerializationExtensionsKt.toPayload(this)
