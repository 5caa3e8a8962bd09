/*
 * Opens AppPreferences more than once over Robolectric's shared preferences. Each test writes
 * through one instance and reads through a new one, showing that values live in storage rather
 * than in the object.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.loading.Optional;
import app.model.Coordinate;
import app.ticketing.JsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private AppPreferences open() {
        // Each preference file maps to the SharedPreferences of the same name, so every instance
        // opened this way within one test sees the same stored data.
        return new AppPreferences(file -> context.getSharedPreferences(file.getFileName(), Context.MODE_PRIVATE), JsonUtil.instance, () -> null);
    }

    @Test
    public void scannedStationIdStaysFreshAcrossInstances() {
        open().addStationTimestamp("station-1");
        AppPreferences reopened = open();
        assertTrue(reopened.isStationTimestampFresh("station-1"));
        assertFalse(reopened.isStationTimestampFresh("station-2"));
    }

    @Test
    public void lastKnownLocationIsStoredAsJsonAndUnreadableValuesReadAsEmpty() {
        Coordinate vienna = new Coordinate(48.2, 16.37);
        open().lastKnownLocation.set(Optional.Companion.of(vienna));
        assertEquals(new Optional.Present<>(vienna), open().lastKnownLocation.get());
        // Corrupting the stored value directly, under the file and key the location is kept in,
        // makes the next read fail to parse.
        context.getSharedPreferences("key_value", Context.MODE_PRIVATE).edit().putString("last_known_location", "{broken").commit();
        // assertSame: the unparseable value reads as the Empty singleton, not as an error.
        assertSame(Optional.Empty.INSTANCE, open().lastKnownLocation.get());
    }

    @Test
    public void locationSearchModeIsKeptByOrdinalWithNoneAsDefault() {
        // Nothing has been stored yet, so the default is read.
        assertSame(LocationSearchMode.NONE, open().getLocationSearchGpsDefault());
        open().setLocationSearchGpsDefault(LocationSearchMode.OFF);
        assertSame(LocationSearchMode.OFF, open().getLocationSearchGpsDefault());
    }
}
