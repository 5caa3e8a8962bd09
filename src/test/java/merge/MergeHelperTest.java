/*
 * Exercises MergeHelper.merge, which combines two BaseMapViewModel instances into one under a
 * MergeStrategies strategy. Tests push MapData into each child's map-state source and read the
 * merged stream. They send an action and loading changes through the merged model and check that a
 * lone or repeated model comes back unwrapped. They also drive onStart and onStop to see the
 * merged model and its children torn down together. The last test applies the reverse strategy
 * directly to two MapData values.
 */
package merge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;

import app.area.MapData;
import app.area.MapRegion;
import app.map.polyline.BaseMapViewModel;
import app.model.BoundingBox2;
import app.model.Coordinate;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MergeHelperTest {

    /**
     * Builds MapData with one tag and a single marker under key; the tests give both sides the
     * same key, so a strategy must pick one marker.
     */
    private static MapData data(String tag, String key, String marker) {
        Map<String, String> markers = new HashMap<>();
        markers.put(key, marker);
        return new MapData(Arrays.asList(tag), markers, new HashMap<>(), null);
    }

    /** The map shows both models' items at once; the right model wins where both hold the same id. */
    @Test
    public void mergedModelCombinesBothMapStates() {
        BaseMapViewModel left = new BaseMapViewModel();
        BaseMapViewModel right = new BaseMapViewModel();
        // With the override strategy, the right model wins on shared ids.
        BaseMapViewModel merged = MergeHelper.merge(left, right, MergeStrategies.INSTANCE.getOverrideStrategy());

        // Both sides emit a marker under "stop", so the merged markers can hold only one entry.
        left.getMapStateSource().onNext(data("left", "stop", "left-stop"));
        right.getMapStateSource().onNext(data("right", "stop", "right-stop"));

        // Waits for the first emission that carries both tags, since the merged stream may emit
        // before both sides have a value; the timeout turns a missing merge into a failure instead
        // of a hang.
        MapData combined = merged.getMapStateObservable()
                .filter(it -> it.getMarkers().size() == 1 && it.tags.size() == 2)
                .timeout(5, TimeUnit.SECONDS)
                .blockingFirst();
        // Under override, the right model's tag comes first and its marker replaces the left one.
        assertEquals(Arrays.asList("right", "left"), combined.tags);
        assertEquals("right-stop", combined.getMarkers().get("stop"));
    }

    @Test
    public void mergeKeepsASingleModelUnwrapped() {
        BaseMapViewModel model = new BaseMapViewModel();
        // Merging with null, or with the same instance, returns the given model itself rather than
        // a wrapper.
        assertSame(model, MergeHelper.merge(model, null, MergeStrategies.INSTANCE.getOverrideStrategy()));
        assertSame(model, MergeHelper.merge(model, model, MergeStrategies.INSTANCE.getOverrideStrategy()));
    }

    @Test
    public void mergedModelForwardsActionsAndOrsLoading() {
        BaseMapViewModel left = new BaseMapViewModel();
        BaseMapViewModel right = new BaseMapViewModel();
        BaseMapViewModel merged = MergeHelper.merge(left, right, MergeStrategies.INSTANCE.getOverrideStrategy());

        // Only the identity of this region matters: the same object must reach both children.
        MapRegion region = new MapRegion(new BoundingBox2(new Coordinate(48.3, 16.2), new Coordinate(48.1, 16.5)), null, new Coordinate(48.2, 16.37), 12, 400, 800);
        merged.getActionsSubject().onNext(region);
        assertSame(region, left.getActionsSubject().getValue());
        assertSame(region, right.getActionsSubject().getValue());

        // Loading is the OR of the children: right true makes the merged model true, and back to
        // false gives false because left is false.
        assertFalse(merged.getLoadingSubject().getValue());
        right.onLoadingChanged(true);
        assertTrue(merged.getLoadingSubject().getValue());
        right.onLoadingChanged(false);
        assertFalse(merged.getLoadingSubject().getValue());
    }

    /** Reference counted: only the last stop destroys a model, and a merged model stops its children too. */
    @Test
    public void lastStopDestroysMergedModelAndChildren() {
        BaseMapViewModel left = new BaseMapViewModel();
        BaseMapViewModel right = new BaseMapViewModel();
        BaseMapViewModel merged = MergeHelper.merge(left, right, MergeStrategies.INSTANCE.getOverrideStrategy());

        // Two starts and one stop leave one holder, so the model stays alive with its state still
        // INITIALIZED and its disposables open.
        merged.onStart();
        merged.onStart();
        merged.onStop();
        assertEquals(Lifecycle.State.INITIALIZED, merged.getState());
        assertFalse(merged.getDisposables().isDisposed());

        // The second stop drops the count to zero, so the merged model is destroyed and disposed,
        // and its children are torn down as well.
        merged.onStop();
        assertEquals(Lifecycle.State.DESTROYED, merged.getState());
        assertTrue(merged.getDisposables().isDisposed());
        assertEquals(Lifecycle.State.DESTROYED, left.getState());
        assertTrue(right.getDisposables().isDisposed());
    }

    @Test
    public void reverseStrategyLetsTheLeftModelWin() {
        // reverseStrategy is a static field; the left marker wins, and the tags keep
        // left-then-right order.
        MapData merged = MergeStrategies.reverseStrategy.merge(data("a", "stop", "left-stop"), data("b", "stop", "right-stop"));
        assertEquals("left-stop", merged.getMarkers().get("stop"));
        assertEquals(Arrays.asList("a", "b"), merged.tags);
    }
}
