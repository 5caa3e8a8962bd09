/*
 * Tests that IntroGate calls its first callback (the intro) at most once per calendar day until
 * the stored show count reaches the intro's limit, and otherwise calls the second callback (the
 * flow). The gate keeps its state in the AppPreferences filterIntrosMap, keyed here by "bikes" and
 * holding the last shown time and the count. The test writes that map directly to stand for
 * earlier shows. A null intro or an UNKNOWN id goes straight to the flow. The clock alignment in
 * the setup must run before any show call.
 */
package app.filter2;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.prefs.AppPreferences;
import app.ticketing.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class IntroGateTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Preferences are backed by Robolectric's real SharedPreferences, so what the gate writes in
     * one call is read back by the next call within the same test.
     */
    private final AppPreferences prefs = new AppPreferences(file -> context.getSharedPreferences(file.getFileName(), Context.MODE_PRIVATE), JsonUtil.instance, () -> null);
    private final IntroGate gate = new IntroGate(prefs);
    private final List<String> seen = new ArrayList<>();

    @Before
    public void frameworkClockReadsTheRealTime() {
        // IntroGate stamps with the JVM clock and DateUtils reads Robolectric's clock; in the app both are one clock.
        ShadowSystemClock.advanceBy(Duration.ofMillis(System.currentTimeMillis() - ShadowSystem.currentTimeMillis()));
    }

    /**
     * Each decision appends "intro" or "flow" to seen, so the list records the gate's choices in
     * call order.
     */
    private void show(Intro intro) {
        gate.showIntroIfDue(intro, "filter", v -> { seen.add("intro"); return Unit.INSTANCE; }, v -> { seen.add("flow"); return Unit.INSTANCE; });
    }

    @Test
    public void introShowsOncePerDayUntilItsCountIsReached() {
        Intro intro = new Intro(Intro.IntroId.BIKES, 2);
        show(intro);
        // The second call on the same day finds the stamp the first call just wrote, so it skips
        // to the flow.
        show(intro);
        assertEquals(List.of("intro", "flow"), seen);

        // The stamp is set two days back (2 × 86,400,000 = 172,800,000 ms), so it lies clearly on
        // an earlier day whatever the current time of day.
        long yesterday = System.currentTimeMillis() - 2L * 24 * 60 * 60 * 1000;
        Map<String, Pair<Long, Integer>> shownOnce = new HashMap<>();
        shownOnce.put("bikes", new Pair<>(yesterday, 1));
        prefs.getFilterIntrosMap().set(shownOnce);
        show(intro);
        // After one earlier show, showing again raises the stored count from 1 to 2, and seen
        // gains a third entry, "intro".
        assertEquals(Integer.valueOf(2), ((Map<String, Pair<Long, Integer>>) prefs.getFilterIntrosMap().get()).get("bikes").getSecond());

        Map<String, Pair<Long, Integer>> shownTwice = new HashMap<>();
        shownTwice.put("bikes", new Pair<>(yesterday, 2));
        prefs.getFilterIntrosMap().set(shownTwice);
        // Now the count (2) equals the intro's limit (2), so the gate continues the flow even
        // though the last show was days ago, and the fourth entry is "flow".
        show(intro);
        assertEquals(List.of("intro", "flow", "intro", "flow"), seen);
    }

    @Test
    public void unknownOrMissingIntroContinuesTheFlow() {
        show(null);
        show(new Intro(Intro.IntroId.UNKNOWN, 3));
        assertEquals(List.of("flow", "flow"), seen);
    }
}
