/*
 * Tests under Robolectric how a bundle's products become ticket detail rows.
 * TicketingDetailsFragment is built from a BundleDetails step and adds one BundleDetailModel per
 * product to an EpoxyController. The first test reads the adapter's models and binds the first one
 * to an inflated row, then checks the texts and hidden views of its FeaturesBinding. The second
 * test binds one model and holder twice to the same row, first with a product whose provider image
 * loads slowly and then with one without an image. It checks that the late image leaves the
 * provider view hidden.
 */
package app.tickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import app.product.Product;
import app.pushnotifications.BundleDetails;
import app.resources2.StringResourceIds;
import app.tracking.Analytics;
import app.tracking.Screen;
import app.tracking.TrackingEvent;
import app.ui.binding.FeaturesBinding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ticketing.flow.ui.BundleDetailModel;
import ticketing.flow.ui.BundleDetailModelBase;
import ticketing.flow.ui.LayoutIds;

/** The bundle details step of the ticketing flow: one detail row per product of the bundle. */
@RunWith(RobolectricTestRunner.class)
public class BundleDetailsStepTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Analytics that drops every screen and event, so the fragment can be built without any
     * tracking.
     */
    private final Analytics analytics = new Analytics() {
        @Override
        public void trackScreen(Screen screen) {
        }

        @Override
        public void trackEvent(TrackingEvent event) {
        }
    };

    @Test
    public void eachProductOfTheBundleIsARowShowingItsNamePriceAndRoute() {
        // The fifth argument is the provider image URL: null for day, an empty string for bike.
        Product day = new Product("Day ticket", "EUR 5.00", null, new Product.Route("Vienna", "Graz"), null);
        Product bike = new Product("Bike", "EUR 2.00", null, new Product.Route("Vienna", "Graz"), "");
        BundleDetails step = new BundleDetails(Arrays.asList(day, bike));
        assertTrue(step.getFragment() instanceof FragmentFactoryTarget);

        TicketingDetailsFragment viewModel = new TicketingDetailsFragment(step, analytics);
        // Its buildModels delegates to the fragment, so the adapter ends up with exactly the
        // models the fragment adds.
        EpoxyController controller = new EpoxyController() {
            @Override
            protected void buildModels() {
                viewModel.buildModels(this);
            }
        };
        controller.requestModelBuild();
        // Robolectric's paused main looper holds the requested build until idle() runs the queued
        // tasks.
        shadowOf(Looper.getMainLooper()).idle();
        List<EpoxyModel<?>> models = controller.getAdapter().getCopyOfModels();
        // Two products give two models, in the order of the bundle's list.
        assertEquals(2, models.size());
        BundleDetailModel first = (BundleDetailModel) models.get(0);
        assertSame(day, first.getProduct());
        assertSame(bike, ((BundleDetailModel) models.get(1)).getProduct());

        // The holder is made without a parent and given the inflated row layout before the model
        // binds to it.
        BundleDetailModelBase.BundleDetailHolder holder = first.createNewHolder(null);
        holder.bindView(LayoutInflater.from(context).inflate(LayoutIds.view_bundle_detail, null));
        first.bind(holder);
        FeaturesBinding binding = (FeaturesBinding) holder.getBinding();
        assertEquals("Day ticket", binding.tvTitle.getText().toString());
        assertEquals("EUR 5.00", binding.tvPrice.getText().toString());
        // Each stop label is a string resource followed by two spaces and the stop name, for
        // example "<from label>  Vienna".
        assertEquals(context.getString(StringResourceIds.my_trips_key_from) + "  Vienna", binding.tvFrom.getText().toString());
        assertEquals(context.getString(StringResourceIds.my_trips_key_to) + "  Graz", binding.tvTo.getText().toString());
        // No features and no provider image: both stay hidden.
        assertEquals(View.GONE, binding.featuresContainer.getVisibility());
        // The null image URL of day leaves the provider image view GONE.
        assertEquals(View.GONE, binding.ivProvider.getVisibility());
    }

    @Test
    public void aRowReboundWithoutAProviderImageStaysWithoutItWhenTheEarlierImageArrives() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4×4 ARGB image encoded as PNG in memory, served as the provider image.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_ARGB), "png", png);
        // try-with-resources shuts the server down when the test ends.
        try (MockWebServer server = new MockWebServer()) {
            // The 300 ms body delay makes the first image arrive after the row has been rebound.
            server.enqueue(new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray()))
                    .setBodyDelay(300, TimeUnit.MILLISECONDS));
            // A set-up activity hosts the row, so the row is attached to a live window, as a shown
            // row is.
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            View row = LayoutInflater.from(activity).inflate(LayoutIds.view_bundle_detail, null);
            activity.setContentView(row);
            shadowOf(Looper.getMainLooper()).idle();
            // One model and one holder for both products stand for a recycled row.
            BundleDetailModel model = new BundleDetailModel();
            BundleDetailModelBase.BundleDetailHolder holder = model.createNewHolder(null);
            holder.bindView(row);

            // The row shows a product with a provider image, then (reused) one without, while the first image still loads
            model.setProduct(new Product("Day ticket", "EUR 5.00", null, new Product.Route("Vienna", "Graz"), server.url("/provider.png").toString()));
            model.bind(holder);
            model.setProduct(new Product("Bike", "EUR 2.00", null, new Product.Route("Vienna", "Graz"), ""));
            model.bind(holder);
            // Waits up to five seconds until the image request is made, so the first load is under
            // way before the loop runs.
            server.takeRequest(5, TimeUnit.SECONDS);
            // Fifty rounds of 20 ms looper time plus 20 ms real sleep give about a second, well
            // past the 300 ms delay, for the image to arrive and post its result.
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(20);
            }
            // The second bind's empty URL must win over the image the first bind started loading.
            assertEquals(View.GONE, ((FeaturesBinding) holder.getBinding()).ivProvider.getVisibility());
        }
    }
}
