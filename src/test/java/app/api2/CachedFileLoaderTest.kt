/*
 * Builds a CachedFileLoader whose rating listener throws a chosen exception from handleResult, so
 * fetchLocation never gets a network result and has to decide from the kind of failure. Before
 * fetching, a JSON blip is written at the path that a JSON cache location resolves for the fetched
 * URL. Each test writes that file first, so in the rethrow case the cached copy exists and is
 * still not used.
 */
package app.api2

import app.photo.CacheLocation
import app.rating.RatingEventListener
import app.ticketing.JsonUtil
import blips.AnyBlip
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.UnknownHostException

/** A blip fetched by URL: a network failure falls back to the cached copy, any other failure is rethrown. */
@RunWith(RobolectricTestRunner::class)
class CachedFileLoaderTest {
    private val context = RuntimeEnvironment.getApplication()
    private val url = "https://example.org/blips/near"

    /**
     * Each request ends in the given throwable, and the other callbacks do nothing, so the outcome
     * depends only on how the loader treats that failure.
     */
    private fun loaderFailingWith(failure: Throwable) = CachedFileLoader(context, object : RatingEventListener {
        override fun onRequest(cacheLocation: CacheLocation) {}
        override suspend fun handleResult(cacheLocation: CacheLocation): Any = throw failure
        override fun onDismissed() {}
        override fun onCompleted() {}
    }, JsonUtil.instance)

    private fun cacheBlip() {
        // The path comes from a JSON cache location built from the same url that the tests fetch.
        // mkdirs creates the missing directory, which writeText needs.
        val file = File(CacheLocation.JsonCacheLocation(url, null).resolvePath(context))
        file.parentFile!!.mkdirs()
        file.writeText("""{"partner":{"id":"p1","provider":"citybike","title":"Bike","coordinate":{"latitude":48.1,"longitude":16.3}}}""")
    }

    @Test
    fun networkFailureReturnsTheCachedBlipWithTheError() = runBlocking {
        cacheBlip()
        val failure = UnknownHostException("offline")

        val result = loaderFailingWith(failure).fetchLocation(url)

        assertEquals("p1", (result.value as AnyBlip).partner!!.id)
        // assertSame requires the result to carry the very exception that was thrown, not a
        // wrapped copy, next to the cached value.
        assertSame(failure, result.error)
    }

    @Test(expected = IllegalStateException::class)
    fun otherFailureIsRethrownDespiteTheCache() = runBlocking<Unit> {
        cacheBlip()
        loaderFailingWith(IllegalStateException("bad")).fetchLocation(url)
    }
}
