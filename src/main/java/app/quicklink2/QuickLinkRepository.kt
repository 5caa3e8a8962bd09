/*
 * Keeps the user's quick links on the server and mirrors them in a DataStore cache that the base
 * class treats as stale after ten minutes. The base class refills the cache through fetchValue.
 * Each write calls the API first, then patches the cached envelope with the server's result, all
 * inside mutex.withPermit. Each new active session forces a refresh.
 */
package app.quicklink2

import androidx.datastore.core.DataStore
import app.cache.CachedRepository
import app.coroutine.Action
import app.device.util.applyToList
import app.quicklinks.model.QuickLink
import app.quicklinks.model.QuickLinkValues
import app.quicklinks.model.QuickLinkMapperKt.toCreateRequest
import app.quicklinks.model2.QuickLinksEnvelopeJson
import app.session.SessionRepository
import app.quicklinks4.QuickLinkApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withPermit
import java.time.Duration

class QuickLinkRepository(
    private val service: QuickLinkApi,
    dataStore: DataStore<QuickLinksEnvelopeJson?>,
    applicationScope: Action,
    userSessionManager: SessionRepository
) : RouteStorage,
    CachedRepository<QuickLinksEnvelopeJson>(
        externalScope = applicationScope,
        store = dataStore,
        expiry = Duration.ofMinutes(10)
    ) {

    init {
        externalScope.launch(Dispatchers.IO) {
            launch {
                // Every emission of the active session forces a refresh, so the cache follows the
                // signed-in user.
                userSessionManager.getActiveSessionFlow()
                    .collect { forceRefresh(true) }
            }
        }
    }

    override val tag = "QuickLinkRepository"

    override suspend fun fetchValue() = service.getQuickLinks()

    override suspend fun saveSearchRoute(
        name: String,
        values: QuickLinkValues
    ): QuickLink = mutex.withPermit {
        val route = service.updateQuickLink(name, toCreateRequest(values)).data

        // A null cache stays null. Otherwise the entry whose externalId equals name is swapped for
        // the server's version, so [a,b,c] with name b gives [a,b',c].
        store.updateData { current ->
            current?.copy(
                current.data
                    .map { l -> if (l.externalId == name) route else l }
            )
        }

        route
    }

    override suspend fun saveRoute(values: QuickLinkValues): QuickLink {
        val r = mutex.withPermit {
            val route = service.addQuickLink(toCreateRequest(values)).data
            // Appends the server's new link at the end of the cached list.
            store.updateData { current ->
                current?.copy(
                    current.data.applyToList { add(route) }
                )
            }
            route
        }
        return r
    }

    override suspend fun deleteRoute(name: String) {
        mutex.withPermit {
            service.deleteQuickLink(name)
            store.updateData { current ->
                current?.copy(
                    current.data.applyToList {
                        removeIf { l -> l.externalId == name }
                    }
                )
            }
        }
    }

    override suspend fun setNotificationsEnabled(enabled: Boolean) =
        forceRefresh(!enabled)

    override suspend fun deleteRoutes(routes: List<QuickLink>) {
        mutex.withPermit {
            // The server receives only the ids, in the given order, while the cache stores the
            // full objects exactly as passed in.
            service.reorderQuickLinks(routes.map(QuickLink::externalId))
            // The cached list is replaced by the given routes.
            store.updateData {
                QuickLinksEnvelopeJson(
                    routes
                )
            }
        }
    }

}
