package app.cache

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow

/**
 * The stored value as a flow, under the name the repositories read it by.
 */
fun <T> DataStore<T>.observe(): Flow<T> = data
