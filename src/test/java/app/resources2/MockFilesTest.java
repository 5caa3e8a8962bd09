package app.resources2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.model2.Reservation;
import app.ticketing.JsonUtil;
import content.blocks.Markup;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import kotlinx.serialization.KSerializer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The developer settings' mock mode reads these assets by MockFiles' paths and decodes them into their models. */
@RunWith(RobolectricTestRunner.class)
public class MockFilesTest {
    private static Object decode(MockFiles file, KSerializer<?> serializer) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(file.getPath())) {
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return JsonUtil.Companion.getInstance().getGson().decodeFromString(serializer, json);
        }
    }

    @Test
    public void mockAssetsDecodeIntoTheirModels() throws Exception {
        Reservation reservation = (Reservation) decode(MockFiles.Companion.getMockReservation(), Reservation.Serializer.INSTANCE);
        assertEquals("Main station", reservation.getLocation());
        Markup markup = (Markup) decode(MockFiles.Companion.getMockMarkup(), Markup.Companion.serializer());
        assertEquals("Markup preview", markup.getTitle().toPlainString(RuntimeEnvironment.getApplication()));
        assertTrue(markup.getSections().isEmpty());
    }
}
