/*
 * Checks toggle on a FavoriteStationService, RequestGate, and the line helpers withLineFavorites
 * and saveFavorite, using in-memory fakes rather than a server. toggle chooses favourite or
 * unfavourite by whether the favourite already has a server id, and reports the change: applied
 * false on failure, no change at all on cancellation. RequestGate admits one request per favourite
 * at a time and marks that favourite in progress in the stream it decorates. The line helpers pair
 * each line with its synced favourite or a fresh one, and save by syncing or reverting.
 */
package favorites

import app.coroutine.Action
import app.favorites.toggle
import app.model.Favorite
import app.model.FavoriteInfo
import app.model.Line
import favorites.data.api.LineID
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Semaphore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Favourite toggling (station star) and the request gate that the favourite repositories run through. */
class FavoriteSyncRulesTest {
    /**
     * A null favoriteId stands for a favourite that is not yet on the server, which decides the
     * direction of toggle and saveFavorite.
     */
    private fun favorite(id: String, favoriteId: String? = null) =
        Favorite(LineID(id), FavoriteInfo(favoriteId, false, null, null))

    /** A station service that records which call it got, and fails with [error] when set. */
    private class Service(val error: Throwable? = null) : FavoriteStationService {
        val calls = mutableListOf<String>()
        // The fake's change stream is a fixed empty map; none of these tests read it.
        override fun observeChanges(): StateFlow<*> = MutableStateFlow(emptyMap<String, Any>())
        override suspend fun favoriteStation(favorite: Favorite<*>?): Any? = record("favorite")
        override suspend fun unfavoriteStation(favorite: Favorite<*>?): Any? = record("unfavorite")
        // The call is recorded before the error is thrown, so a failed call still appears in
        // calls.
        private fun record(call: String): Any? {
            calls += call
            error?.let { throw it }
            return Unit
        }
    }

    private suspend fun setStationFavorite(service: FavoriteStationService, favorite: Favorite<*>) = service.toggle(favorite)

    @Test
    fun starTogglesBetweenFavoriteAndUnfavoriteByTheServerId() = runBlocking {
        val service = Service()
        // With no server id the star adds; the same station with fav-1 removes it.
        val added = setStationFavorite(service, favorite("S1"))!!
        val removed = setStationFavorite(service, favorite("S1", favoriteId = "fav-1"))!!
        assertEquals(listOf("favorite", "unfavorite"), service.calls)
        assertEquals(FavoriteChange.FavoriteAction.FAVORITE, added.type)
        assertEquals(FavoriteChange.FavoriteAction.UNFAVORITE, removed.type)
        assertTrue(added.applied && removed.applied)
    }

    @Test
    fun failedToggleReportsTheAttemptedChangeAndCancellationReportsNone() = runBlocking {
        val failed = setStationFavorite(Service(IOException("offline")), favorite("S1", favoriteId = "fav-1"))!!
        assertEquals(FavoriteChange.FavoriteAction.UNFAVORITE, failed.type)
        assertFalse(failed.applied)
        // A CancellationException yields null instead of a change with applied false.
        assertNull(setStationFavorite(Service(CancellationException()), favorite("S1")))
    }

    @Test
    fun gateRejectsASecondRequestForTheSameFavoriteAndMarksItInProgress() = runBlocking {
        val scope = object : Action {
            override val coroutineContext = SupervisorJob() + Dispatchers.Default
        }
        // The semaphore has two permits, so one is still free when the second request for L1
        // arrives; its rejection therefore comes from L1 already being inside the gate.
        val gate = RequestGate(Semaphore(2), scope)
        val stored = mapOf("L1" to favorite("L1", favoriteId = "fav-1"))
        val inside = CompletableDeferred<Unit>()
        val release = CompletableDeferred<Unit>()
        // inside signals that the first request has entered the gate, and release holds it there
        // until the checks below are done.
        val first = launch { gate.withSync(favorite("L1")) { inside.complete(Unit); release.await() } }
        inside.await()

        // The duplicate does not wait: it fails at once with CancellationException, and its block
        // never runs.
        val second = runCatching { gate.withSync(favorite("L1")) { error("must not run") } }
        assertTrue(second.exceptionOrNull() is CancellationException)
        // syncStream marks the in-flight key as in progress on the stored entry while keeping that
        // entry's server id.
        val during = gate.syncStream(flowOf(stored)).first()
        assertTrue((during["L1"] as Favorite<*>).info.inProgress)
        assertEquals("fav-1", (during["L1"] as Favorite<*>).info.favoriteId)

        release.complete(Unit)
        first.join()
        // Once the first request has finished, the in-progress mark is gone.
        assertFalse((gate.syncStream(flowOf(stored)).first()["L1"] as Favorite<*>).info.inProgress)
        // A failing request still leaves the gate, so the same favourite can be sent again.
        assertTrue(runCatching { gate.withSync(favorite("L1")) { throw IOException("offline") } }.exceptionOrNull() is IOException)
        // After the failed attempt, a new request for the same favourite gets in and runs its
        // block.
        var ran = false
        gate.withSync(favorite("L1")) { ran = true }
        assertTrue(ran)
    }

    @Test
    fun linesTakeTheirSyncedFavoriteOrAFreshOneAndSaveThroughTheSync() = runBlocking {
        val synced = Favorite(line("U1"), FavoriteInfo("fav-u1", false, null, null))
        val calls = mutableListOf<String>()
        val sync = object : FavoriteSync {
            // The sync state knows only U1, so U1 gets fav-u1 and U2 gets a fresh favourite with
            // no id.
            override fun observeSyncState(): StateFlow<*> = MutableStateFlow(mapOf("U1" to synced))
            override suspend fun syncFavorite(favorite: Favorite<*>?): Any? = calls.add("sync")
            override suspend fun revertFavorite(favorite: Favorite<*>?): Any? = calls.add("revert")
        }
        val known = flowOf(line("U1")).withLineFavorites(sync).first()
        val fresh = flowOf(line("U2")).withLineFavorites(sync).first()
        assertEquals("fav-u1", known.info.favoriteId)
        assertNull(fresh.info.favoriteId)
        assertEquals("U2", fresh.value.id)
        assertEquals(FavoriteChange.FavoriteAction.UNFAVORITE, sync.saveFavorite(known)!!.type)
        assertEquals(FavoriteChange.FavoriteAction.FAVORITE, sync.saveFavorite(fresh)!!.type)
        // A favourite with an id was reverted and one without was synced, in the order the saves
        // were made.
        assertEquals(listOf("revert", "sync"), calls)
    }

    /**
     * The first transportation mode serves only to fill the constructor.
     */
    private fun line(id: String) = Line(id, id, id, emptyList(), Line.TransportationMode.values().first())
}
