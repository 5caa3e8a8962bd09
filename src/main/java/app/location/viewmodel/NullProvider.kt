package app.location.viewmodel

/** The initial camera of a map that opens where the map already is. */
object NullProvider : ResultMapper {
    override suspend fun resolve() = null
}
