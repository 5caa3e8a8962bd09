package app.search.listener

/** Told when the user touches the location search results, e.g. to collapse the keyboard. */
fun interface LocationSearchListener {
    fun onTouched()
}
