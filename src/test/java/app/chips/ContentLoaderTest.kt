/*
 * Checks the loader that ActionViewModel.bindLoader returns. The load lambda reads a captured
 * flag, so the same loader can fail on one run and succeed on the next. The main looper is run
 * after binding and after each retry(), and only then are state, errorContent and getValue() read.
 */
package app.chips

import android.os.Looper
import app.loading.ActionViewModel
import app.loading.LoadState
import io.reactivex.Observable
import java.net.UnknownHostException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContentLoaderTest {

    /**
     * Runs every task queued on the main looper. The loader is read only after this, so any result
     * delivered there is in place.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun failedLoadOffersItsActionsAndRetryLoadsAgain() {
        // The lambda reads this on every load, so changing it before retry() changes the next
        // result without binding again.
        var offline = true
        val model = object : ActionViewModel() {}
        val loader = model.bindLoader {
            if (offline) Observable.error(UnknownHostException("no network")) else Observable.just("stations")
        }
        idle()
        assertEquals(LoadState.ERROR, loader.state)
        assertNotNull(loader.errorContent)
        assertNull(loader.getValue())

        offline = false
        loader.retry()
        idle()
        assertEquals(LoadState.LOADED, loader.state)
        assertEquals("stations", loader.getValue())
        assertNull(loader.errorContent)
    }

    @Test
    fun aFailedReloadKeepsTheValueItHad() {
        // A successful load of 3 comes first, then a failing retry. The value from the good load
        // must survive the error state.
        var fail = false
        val model = object : ActionViewModel() {}
        val loader = model.bindLoader {
            if (fail) Observable.error<Int>(IllegalStateException("server")) else Observable.just(3)
        }
        idle()
        fail = true
        loader.retry()
        idle()
        assertEquals(LoadState.ERROR, loader.state)
        assertEquals(3, loader.getValue())
    }
}
