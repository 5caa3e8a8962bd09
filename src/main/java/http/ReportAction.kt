package http

/**
 * A response whose body is read as text, such as the GeoJSON of the zones call.
 */
class ReportAction(val body: String)
