package app.navigation

import app.model.Location2

/** Where a rental search over dates starts: at a place, at a place's id, or on the partner's web page. */
sealed class SearchTarget {
    /** The search at [location]. */
    class Location(val location: Location2) : SearchTarget()

    /** The search at the place with the id [id]. */
    class Id(val id: String) : SearchTarget()

    /** The partner's search page at [url]. */
    class Url(val url: String) : SearchTarget()
}
