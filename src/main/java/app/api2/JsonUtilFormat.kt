package app.api2

import app.ticketing.JsonUtil
import kotlinx.serialization.json.Json

/** The Json format that the rental loaders call `format()`. */
internal fun JsonUtil.format(): Json = json
