package app.transit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Bitmap;

import app.resources.DimenRes;
import app.ticketing.JsonUtil;
import app.ticketing.RentalAction;
import app.ticketing.Text;
import assets.AssetRepository;
import assets.RouteInformation;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import remotemodel.TransportAssets;

/** Transport definitions and translations give the labels and icons that texts and lists show. */
@RunWith(RobolectricTestRunner.class)
public class TransportAssetsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    // The definitions and translations of a downloaded asset folder (test data under transport-assets).
    private void loadAssets() throws Exception {
        File dir = new File(getClass().getResource("/transport-assets/definitions.json").toURI()).getParentFile();
        AssetRepository.instance.loadFromDirectory(JsonUtil.Companion.getInstance(), dir.getPath(), "en");
    }

    @Test
    public void assetsTranslateTransportLabels() throws Exception {
        loadAssets();
        assertEquals("Bike", new Text.TransportLabel("bike").toPlainString(context));
        assertEquals("Bike", TransportLabels.firstLabel(Arrays.asList("no_such_mode", "bike"), context));
        assertEquals(TransportLabels.unknownLabel(context), TransportLabels.resolveLabel("no_such_mode", context));
    }

    @Test
    public void aTypeWithoutATransportLabelTakesItsGroupLabel() throws Exception {
        loadAssets();
        // "sharing" is a group, not a transport: its group's translation is shown
        assertEquals("Sharing", TransportLabels.resolveLabel("sharing", context));
    }

    @Test
    public void routingIconHasTheRoutingSizeAndIsCachedPerDestination() throws Exception {
        loadAssets();
        TransportAssets bike = AssetRepository.instance.findTransport(context, "bike");
        assertNotNull(bike);
        RentalAction resources = new RentalAction(context);
        Bitmap icon = TransportIcons.routingIcon(resources, bike);
        int size = context.getResources().getDimensionPixelSize(DimenRes.routing_icon_size) / 2 * 2;
        assertEquals(size, icon.getWidth());
        assertSame(icon, TransportIcons.routingIcon(resources, bike));
        assertNotSame(icon, TransportIcons.createTransportIcon(resources, bike, RouteInformation.NEARBY, DimenRes.routing_icon_size));
    }
}
