/*
 * Describes a canned HTTP reply read from snake_case JSON: status code, an untyped JSON body, and
 * a header map.
 */
package at.mobility.core.network.interceptor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
class MockResponse(
    @SerialName("http_status")
    val httpStatus: Int,
    @SerialName("json_response")
    val jsonResponse: JsonElement,
    @SerialName("headers")
    val headers: Map<String, String>
)
