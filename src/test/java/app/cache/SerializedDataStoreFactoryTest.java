/*
 * Subclasses SerializedDataStoreFactory for a list of strings, using the app's JSON instance and a
 * one-element default, and creates DataStores under the application's files directory. The test
 * writes through one store, then checks both the value read back and the raw file text. It then
 * points a second store at a file holding malformed JSON and expects the default on read.
 */
package app.cache;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.datastore.core.DataStore;

import app.ticketing.JsonUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SerializedDataStoreFactoryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static final class Names extends SerializedDataStoreFactory<List<String>> {
        Names() {
            super(JsonUtil.instance, false);
        }

        @Override
        public KSerializer<List<String>> getSerializer() {
            return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
        }

        @Override
        public List<String> defaultValue() {
            // Returned when the stored file cannot be parsed.
            return List.of("default");
        }
    }

    /**
     * Bridges the suspending Flow.first call from Java by blocking on the IO dispatcher until the
     * store's first value arrives.
     */
    private static Object first(DataStore store) throws InterruptedException {
        return BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> FlowKt.first(store.getData(), cont));
    }

    @Test
    public void valueIsKeptAsJsonAndAnUnreadableFileGivesTheDefault() throws Exception {
        DataStore store = new Names().createDataStore(context, "names");
        // The transform ignores the old value and stores ["a","b"].
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> store.updateData((old, c) -> List.of("a", "b"), cont));
        assertEquals(List.of("a", "b"), first(store));
        // The file lives at datastore/<name> under the files directory and holds compact JSON with
        // no spaces.
        assertEquals("[\"a\",\"b\"]", new String(Files.readAllBytes(new File(context.getFilesDir(), "datastore/names").toPath()), StandardCharsets.UTF_8));

        File broken = new File(context.getFilesDir(), "datastore/broken_names");
        // Creates the datastore directory in case no store has written there yet.
        broken.getParentFile().mkdirs();
        Files.write(broken.toPath(), "{".getBytes(StandardCharsets.UTF_8));
        // A lone "{" cannot be parsed, so reading gives the default instead of failing.
        assertEquals(List.of("default"), first(new Names().createDataStore(context, "broken_names")));
    }
}
