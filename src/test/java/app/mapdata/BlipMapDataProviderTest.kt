/*
 * Tests the blip map data provider against a stub group service built from a lambda, so each test
 * decides what the backend returns for each group id. The first test records which ids were asked
 * for. It checks that the group items stream starts with an empty list before the top story's
 * blips arrive. The second test pushes one map state into the provider's mapState subject and
 * reads the marker stream.
 */
package app.mapdata

import app.area.BlipGroup
import app.groups.GetGroupBlipItems
import app.groups.GroupBlipService
import app.map.marker.MapItemId
import app.map.state.AlvaToState
import app.mapitems.MapItem
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The blip map's data: the top story's blips come from the backend's groups once attached (none when the load
 * fails), and each map state the presenter hands in gives the map its markers, the selected one last.
 */
class BlipMapDataProviderTest {
    /**
     * Minimal MapItem: the only thing it provides is its id, typed "blip".
     */
    private class Item(id: String) : MapItem {
        private val itemId = MapItemId(id, "blip")

        override fun getId() = itemId
    }

    /**
     * Wraps the lambda as the GroupBlipService behind GetGroupBlipItems, so the test answers every
     * getGroup call.
     */
    private fun provider(groups: (String) -> Observable<BlipGroup>) = BlipMapDataProvider(GetGroupBlipItems(object : GroupBlipService {
        override fun getGroup(groupId: String) = groups(groupId)
    }))

    @Test
    fun theTopStorysBlipsAreLoadedOnceAttached() {
        val asked = mutableListOf<String>()
        val data = provider { asked += it; Observable.just(BlipGroup("Story", null, 0, listOf("b1", "b2"))) }
        val items = data.observeGroupItems().test()

        data.setTopStoryId("story1")
        data.attach(CompositeDisposable())

        assertEquals(listOf("story1"), asked)
        items.assertValues(emptyList(), listOf("b1", "b2"))

        // A failing load must not surface as an error. Subscribed after attach, the stream still
        // holds only its initial empty list.
        val failing = provider { Observable.error(RuntimeException("offline")) }
        failing.setTopStoryId("story2")
        failing.attach(CompositeDisposable())
        failing.observeGroupItems().test().assertValues(emptyList())
    }

    @Test
    fun eachMapStateGivesItsMarkersWithTheSelectedOneInPlaceOfItsTwin() {
        val data = provider { Observable.never() }
        val markers = data.observeMarkers().test()
        val a = Item("a")
        val b = Item("b")
        val selectedB = Item("b")

        // b and selectedB share the id "b". The expected marker list has selectedB where b would
        // be, after a.
        data.mapState.onNext(AlvaToState(emptyList<Any>(), mapOf(a.id to a, b.id to b), emptyMap<Any, Any>(), selectedB))

        markers.assertValues(listOf(a, selectedB))
    }
}
