package app.model

/**
 * The transport types a location search asks the routing API for (RoutingApi.getLocations);
 * Retrofit sends it as the `types` query value, the types joined by commas.
 */
class TransportType(private val types: Collection<String>) {
    override fun toString(): String = types.joinToString(",")
}
