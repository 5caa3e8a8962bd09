/*
 * Loads the transport asset folder from test resources into the shared AssetRepository singleton.
 * It checks that Text.TransportLabel and TransportLabels turn mode names into translated labels,
 * with group and unknown fallbacks. It also checks that a zip without folder entries extracts
 * under an assets folder, and that TransportIcons sizes and caches routing icons. The repository
 * is shared, so each test that reads labels or icons loads the folder first.
 */
package app.transit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import app.resources.DimenRes;
import app.ticketing.JsonUtil;
import app.ticketing.RentalAction;
import app.ticketing.Text;
import assets.AssetRepository;
import assets.RouteInformation;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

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
        // Locates definitions.json and takes its parent folder. new File(URI) needs a file: URI,
        // so the resources must be on disk.
        File dir = new File(getClass().getResource("/transport-assets/definitions.json").toURI()).getParentFile();
        // Loads the definitions with the en translations.
        AssetRepository.instance.loadFromDirectory(JsonUtil.Companion.getInstance(), dir.getPath(), "en");
    }

    @Test
    public void assetsTranslateTransportLabels() throws Exception {
        loadAssets();
        assertEquals("Bike", new Text.TransportLabel("bike").toPlainString(context));
        // firstLabel skips modes it cannot resolve: ["no_such_mode", "bike"] gives Bike.
        assertEquals("Bike", TransportLabels.firstLabel(Arrays.asList("no_such_mode", "bike"), context));
        // A mode missing from the definitions resolves to the shared unknown label.
        assertEquals(TransportLabels.unknownLabel(context), TransportLabels.resolveLabel("no_such_mode", context));
    }

    @Test
    public void aTypeWithoutATransportLabelTakesItsGroupLabel() throws Exception {
        loadAssets();
        // "sharing" is a group, not a transport: its group's translation is shown
        assertEquals("Sharing", TransportLabels.resolveLabel("sharing", context));
    }

    // A downloaded archive may list files in subfolders without entries for the folders themselves.
    @Test
    public void anArchiveWithoutFolderEntriesExtractsAndLoads() throws Exception {
        File source = new File(getClass().getResource("/transport-assets/definitions.json").toURI()).getParentFile();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Only file entries are written. translations/en.json implies a folder that has no entry
        // of its own.
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (String name : new String[]{"definitions.json", "translations/en.json"}) {
                zip.putNextEntry(new ZipEntry(name));
                zip.write(Files.readAllBytes(new File(source, name).toPath()));
            }
        }
        File destination = Files.createTempDirectory("download").toFile();
        AssetRepository.instance.extractZip(new ByteArrayInputStream(bytes.toByteArray()), destination.getPath());
        assertEquals("Bike", new Text.TransportLabel("bike").toPlainString(context));
        // Extraction places the files under an assets subfolder: translations/en.json ends up at
        // assets/translations/en.json.
        assertTrue(new File(destination, "assets/translations/en.json").isFile());
    }

    @Test
    public void routingIconHasTheRoutingSizeAndIsCachedPerDestination() throws Exception {
        loadAssets();
        // findTransport can return null, so the check comes before the icon is built.
        TransportAssets bike = AssetRepository.instance.findTransport(context, "bike");
        assertNotNull(bike);
        RentalAction resources = new RentalAction(context);
        Bitmap icon = TransportIcons.routingIcon(resources, bike);
        // Integer division rounds the dimension down to an even number: 49 px gives 48.
        int size = context.getResources().getDimensionPixelSize(DimenRes.routing_icon_size) / 2 * 2;
        assertEquals(size, icon.getWidth());
        // A second call for the same destination returns the cached bitmap itself.
        assertSame(icon, TransportIcons.routingIcon(resources, bike));
        // createTransportIcon builds a new bitmap even at the same size, bypassing the routing
        // cache.
        assertNotSame(icon, TransportIcons.createTransportIcon(resources, bike, RouteInformation.NEARBY, DimenRes.routing_icon_size));
    }
}
