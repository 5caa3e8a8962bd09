package app.search.listener

/** A search results screen that reports touches to one [LocationSearchListener]. */
interface LocationSearchListenerHost {
    fun setListener(listener: LocationSearchListener?)
}
