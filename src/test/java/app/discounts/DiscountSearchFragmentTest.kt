/*
 * Builds a discount selection step with two groups, hosts its search fragment in an activity
 * backed by the app's Hilt activity component, types a query, and waits until the list shows the
 * matching discount names. The fragment's action view model is placed in its store from lifecycle
 * callbacks before the fragment is created. It is assembled from graph-provided objects and
 * dynamic proxies, which answer identity calls and hand back empty event streams or the graph's
 * location repository. The key store is installed at the start of the test and removed after it.
 */
package app.discounts

import android.os.Bundle
import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import action.EventHandler
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.chips.ActionViewModel
import app.chips.ViewIds
import app.device.util.EventBus
import app.device.util.LocationRepository
import app.di2.DaggerAppComponent
import app.filter2.IntroGate
import app.store.StoreMiddleware
import handlers.RequestHandler
import app.flow.FlowProvider
import app.session.FakeAndroidKeyStore
import app.ui.models.DiscountItemModel
import at.mobility.ui.widget.DefaultFooterView
import com.airbnb.epoxy.EpoxyControllerAdapter
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import discounts.model.DiscountGroup
import discounts.model.DiscountOption
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The discounts step's picker (DiscountSelector's DiscountSearchFragment, injected by the app's fragment component):
 * what is typed into its search field narrows the list to the discounts whose names match, across the groups.
 */
@RunWith(RobolectricTestRunner::class)
class DiscountSearchFragmentTest {
    /**
     * Gives the fragment a Hilt activity component to build its own component from; it offers no
     * view-model factory of its own.
     */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        private val components = ActivityComponentManager(this)

        override fun generatedComponent(): Any = components.generatedComponent()
    }

    @After
    fun tearDown() = FakeAndroidKeyStore.uninstall()

    /** A handler that offers nothing: its event streams stay empty; its location is the app's. */
    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { self, m, args ->
            when {
                // Proxies send hashCode and equals to the handler too. Answering with identity
                // keeps each proxy usable in sets, maps and equality checks.
                m.name == "hashCode" -> System.identityHashCode(self)
                m.name == "equals" -> self === args?.get(0)
                // A new bus or flow is made on each call, so nothing is ever emitted on them and
                // two calls share nothing.
                m.returnType == EventBus::class.java -> EventBus.create()
                m.returnType == MutableSharedFlow::class.java -> MutableSharedFlow<Unit>()
                // Any method returning a location repository gets the app graph's instance instead
                // of null.
                m.returnType == LocationRepository::class.java -> graph().locationRepositoryProvider.get()
                else -> null
            }
        } as T

    private fun graph() = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as DaggerAppComponent.AppComponentImpl

    private fun actions(): ActionViewModel {
        val graph = graph()
        val prefs = graph.appPreferencesProvider.get()
        // Builds the view model by hand from its constructor. Handlers, middleware and the flow
        // provider are proxies, while the intro gate, resolver, preferences, flow settings and
        // analytics come from the app graph. The SavedStateHandle is new and empty.
        return ActionViewModel(proxy<EventHandler>(), proxy<RequestHandler>(), proxy<StoreMiddleware>(), IntroGate(prefs), proxy<FlowProvider>(),
            graph.resolverProvider.get(), prefs, SavedStateHandle(), graph.flowSettingsProvider.get(), graph.analyticsProvider.get())
    }

    @Test
    fun typingNarrowsTheListToTheMatchingDiscounts() {
        FakeAndroidKeyStore.install()
        val step = DiscountSelector(
            listOf(
                DiscountGroup("card", "Rail cards", listOf(DiscountOption("student", "Student card"), DiscountOption("senior", "Senior card"))),
                DiscountGroup("pass", "Passes", listOf(DiscountOption("climate", "Climate ticket"))),
            ),
            emptyMap<String, Any>(), emptySet<String>()
        )
        // The cast fails if the step creates a different fragment type.
        val fragment = step.createFragment() as DiscountSearchFragment
        // The fragment reads its step from "KEY_FLOW_STEP", so the arguments must be set before it
        // is added.
        fragment.arguments = Bundle().apply { putParcelable("KEY_FLOW_STEP", step) }
        fragment.flowProvider = proxy<FlowProvider>()
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // The sheet's action view model is not in the app's graph yet: the screen gets one made here.
        host.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // Pre-creation runs before the fragment's own onCreate. Putting an ActionViewModel in
            // the fragment's store first means later lookups of that class in the store return
            // this instance rather than asking a factory. The false flag limits this to fragments
            // added directly to this manager.
            override fun onFragmentPreCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                ViewModelProvider(f.viewModelStore, viewModelFactory { initializer { actions() } })[ActionViewModel::class.java]
            }
        }, false)
        // commitNow adds the fragment at once, so its view exists on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val view = fragment.requireView()
        val list = view.requireViewById<RecyclerView>(ViewIds.flow_content_container)
        // the search field sits in the footer's sticky container
        val search = view.requireViewById<DefaultFooterView>(ViewIds.footer).stickyContentContainer.requireViewById<EditText>(ViewIds.tv_text)
        // An upper-case query: the expected result keeps both card names and drops "Climate
        // ticket", so matching ignores case, runs on item names and reaches across groups.
        search.setText("CARD")
        fun shown() = (list.adapter as EpoxyControllerAdapter).copyOfModels.filterIsInstance<DiscountItemModel>()
            .map { it.title.toPlainString(host) }
        // the query is debounced and the list built off the main thread
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds. Each round idles the main looper, then sleeps 20 ms so that
        // debounced and background work can post its results.
        while (shown().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // The names appear in the order they are offered within the group.
        assertEquals(listOf("Student card", "Senior card"), shown())
    }
}
