/*
 * Checks that loadableContentOrEmpty on a model collector adds only a loading animation model
 * while the bound loader has no result yet. Once a result arrives, it calls the empty callback for
 * an empty result and the content callback, with the loaded value, for a non-empty one. Each
 * loader comes from bindLoader on a bare ActionViewModel. The main looper is idled after binding
 * and after each emission, so the loader's state is updated before the collector is asked again.
 */
package app.ui.models

import android.os.Looper
import app.chips.bindLoader
import app.loading.ActionViewModel
import app.loading.Emptyable
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoadableContentOrEmptyTest {

    /**
     * Stops counts as empty exactly when its name list is empty, and that is what the two
     * callbacks are told apart by in this test.
     */
    private class Stops(val names: List<String>) : Emptyable {
        override fun isEmpty() = names.isEmpty()
    }

    /**
     * Records every added model, so the test can inspect what loadableContentOrEmpty added without
     * an EpoxyController.
     */
    private class Collected : ModelCollector {
        val models = mutableListOf<EpoxyModel<*>>()
        override fun add(model: EpoxyModel<*>) {
            models += model
        }
    }

    @Test
    fun showsTheLoadingAnimationThenTheEmptyStateOrTheContent() {
        val results = PublishSubject.create<Stops>()
        // take(1) ends the stream after its first value, so this loader sees one result and then
        // completion.
        val loader = object : ActionViewModel() {}.bindLoader { results.take(1) }
        shadowOf(Looper.getMainLooper()).idle()

        val shown = mutableListOf<String>()
        val loading = Collected()
        loading.loadableContentOrEmpty(loader, { shown += "content" }, { shown += "empty" })
        assertTrue(loading.models.single() is LoadingAnimationModel_)
        assertEquals(emptyList<String>(), shown)

        // An empty Stops should move the loader from loading to the empty branch.
        results.onNext(Stops(emptyList()))
        shadowOf(Looper.getMainLooper()).idle()
        Collected().loadableContentOrEmpty(loader, { shown += "content" }, { shown += "empty" })
        assertEquals(listOf("empty"), shown)

        shown.clear()
        val full = object : ActionViewModel() {}.bindLoader { Observable.just(Stops(listOf("Karlsplatz"))) }
        shadowOf(Looper.getMainLooper()).idle()
        Collected().loadableContentOrEmpty(full, { shown += "content " + it.names.single() }, { shown += "empty" })
        assertEquals(listOf("content Karlsplatz"), shown)
    }
}
