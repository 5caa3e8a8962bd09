/*
 * Checks the JSON-backed trips store on the Robolectric application context. One test writes an
 * empty trip list through awaitAndMap, then reads it back from getData and as the raw file under
 * the files directory. The other seeds the store's file with text that is not JSON and expects
 * getData to yield an empty list rather than an error.
 */
package app.trips.model;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.cache.DataStoreCache;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoredTripsStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void storedTripsAreWrittenAsJsonAndReadBack() {
        // The store name also names its file: the last assertion reads datastore/trips under the
        // files directory.
        DataStoreCache store = new StoredTrips.JsonStoredTrips(Json.Default).createDataStore(context, "trips");
        assertEquals(Collections.emptyList(), ((StoredTrips) store.getData().blockingFirst()).getTrips());
        // blockingGet waits for the write to finish, so the raw file read below already holds the
        // serialized value.
        store.awaitAndMap(old -> new StoredTrips(Collections.emptyList())).blockingGet();
        assertEquals(Collections.emptyList(), ((StoredTrips) store.getData().blockingFirst()).getTrips());
        assertEquals("{\"data\":[]}", read(new File(context.getFilesDir(), "datastore/trips")));
    }

    @Test
    public void unreadableFileFallsBackToTheEmptyValue() throws Exception {
        // The file must exist before the store is created so that the store's first read meets the
        // broken content.
        File file = new File(context.getFilesDir(), "datastore/broken_trips");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "not json".getBytes(StandardCharsets.UTF_8));
        DataStoreCache store = new StoredTrips.JsonStoredTrips(Json.Default).createDataStore(context, "broken_trips");
        assertEquals(Collections.emptyList(), ((StoredTrips) store.getData().blockingFirst()).getTrips());
    }

    /**
     * Turns any I/O failure into an AssertionError, so the calling test needs no throws clause.
     */
    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
