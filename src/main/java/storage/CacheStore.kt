package storage

import androidx.datastore.core.DataStore
import at.mobility.tickets.model.Tickets

/**
 * The store that TicketsRepository hands to CachedRepository: the cached ticket list, null while
 * nothing is cached.
 */
typealias CacheStore = DataStore<Tickets?>
