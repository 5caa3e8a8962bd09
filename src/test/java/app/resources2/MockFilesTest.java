/*
 * Opens mock JSON assets through the application's AssetManager by the path each MockFiles value
 * holds, and decodes them with the app's shared Json instance from JsonUtil. One test checks two
 * decoded models field by field. Another checks the asset paths two companion getters return. The
 * third decodes a table that pairs each mock with the serializer of the model that reads it, and
 * collects every failure instead of stopping at the first. All decoding goes through decode, which
 * throws when an asset cannot be opened or when its JSON does not fit the serializer.
 */
package app.resources2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import action.ActionKeySerializer;
import action.ActionListSerializer;
import app.area.Polyline;
import app.consent.remote.Consent;
import app.model.Email;
import app.model.ZalraBex;
import app.model2.Reservation;
import app.ticketing.screens.ActiveRideScreen;
import app.ticketing.screens.DamagesScreen;
import app.ticketing.screens.ScannerScreen;
import app.ticketing.screens.SuccessScreen;
import app.ticketing.screens.SummaryScreen;
import at.mobility.tickets.model.Tickets;
import error.ui.BookingErrorBody;
import error.ui.GenericUiData;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JsonObject;
import mobility.profile.MobilityProfileGroup;
import recognize.RecognizeResponse;
import ticketing.flow.ui.FlowModelSerializer;
import app.ticketing.JsonUtil;
import app.route.Offer;
import blips.AnyBlip;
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
    /**
     * Reads the whole asset as UTF-8 and decodes it with the same Json instance the app uses, so
     * the mocks are held to the app's own decoding settings. The result is untyped, and callers
     * cast it to the model they expect.
     */
    private static Object decode(MockFiles file, KSerializer<?> serializer) throws Exception {
        // The try-with-resources closes the asset stream whether reading and decoding succeed or
        // throw.
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(file.getPath())) {
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // A decoding error propagates out of decode; the table test below turns it into a
            // reported row.
            return JsonUtil.Companion.getInstance().getJson().decodeFromString(serializer, json);
        }
    }

    @Test
    public void mockAssetsDecodeIntoTheirModels() throws Exception {
        // Decoded through the Reservation serializer object; the location field must read "Main
        // station".
        Reservation reservation = (Reservation) decode(MockFiles.Companion.getMockReservation(), Reservation.Serializer.INSTANCE);
        assertEquals("Main station", reservation.getLocation());
        Markup markup = (Markup) decode(MockFiles.Companion.getMockMarkup(), Markup.Companion.serializer());
        // toPlainString is given the application as its Context before the title is compared with
        // the expected text.
        assertEquals("Markup preview", markup.getTitle().toPlainString(RuntimeEnvironment.getApplication()));
        // The markup mock must decode to a title with an empty section list.
        assertTrue(markup.getSections().isEmpty());
    }

    @Test
    public void companionGettersGiveTheMockTheyName() {
        // Paths are relative to the assets root, because decode passes them straight to
        // AssetManager.open.
        assertEquals("mocks/markup.json", MockFiles.Companion.getMockMarkup().getPath());
        assertEquals("mocks/mock_car_list.json", MockFiles.Companion.getMockCarList().getPath());
    }

    // each mock whose model is in the build (the rental offers, routes, nearby, shop and zones wait on theirs)
    @Test
    public void everyMockDecodesIntoTheModelThatReadsIt() throws Exception {
        // Three serializers shared by many rows: one for flow steps, one for single actions, and a
        // plain JsonObject for mocks checked only as well-formed JSON objects.
        KSerializer<?> flow = FlowModelSerializer.INSTANCE, action = ActionKeySerializer.INSTANCE, json = JsonObject.Companion.serializer();
        // The offer mocks are read as JSON arrays, so the offer serializer is wrapped in a list
        // serializer.
        KSerializer<?> offers = BuiltinSerializersKt.ListSerializer(Offer.OfferSerializer.INSTANCE);
        // Each row pairs a MockFiles value with the serializer of its model. The last row builds a
        // MockFiles from a literal path, so an asset can be checked by path alone.
        Object[][] mocks = {
            {MockFiles.mockTicketingFlow, flow}, {MockFiles.mockFlowModel, flow}, {MockFiles.mockActiveRideStep, flow},
            {MockFiles.mockGallaRexStep, flow}, {MockFiles.mockDamagesStep, flow}, {MockFiles.mockErrorStep, flow},
            {MockFiles.mockPendingStep, flow}, {MockFiles.mockSuccessStep, flow}, {MockFiles.mockSummaryStep, flow},
            {MockFiles.mockSummaryDeparturesStep, flow}, {MockFiles.mockSummaryRad, SummaryScreen.Serializer.INSTANCE},
            {MockFiles.mockSuccessScreenModel, SuccessScreen.SuccessScreenSerializer.INSTANCE},
            {MockFiles.mockDamagesModel, DamagesScreen.Serializer.INSTANCE}, {MockFiles.mockScanner, ScannerScreen.Serializer.INSTANCE},
            {MockFiles.mockActiveRide, ActiveRideScreen.Serializer.INSTANCE}, {MockFiles.mockActiveRideRad, ActiveRideScreen.Serializer.INSTANCE},
            {MockFiles.mockAlertAction, action}, {MockFiles.mockCancellationAction, action}, {MockFiles.mockCarRentalAction, action},
            {MockFiles.mockEmailAction, action}, {MockFiles.mockExtendRentalAction, action}, {MockFiles.mockFlowAction, action},
            {MockFiles.mockLinkAction, action}, {MockFiles.mockLocationPickerAction, action}, {MockFiles.mockMarkupAction, action},
            {MockFiles.mockPricesAction, action}, {MockFiles.mockReservationAction, action}, {MockFiles.mockRoutingAction, action},
            {MockFiles.mockScanAction, action}, {MockFiles.mockSeparatorAction, action}, {MockFiles.mockTicketProductAction, action},
            {MockFiles.mockTutorialAction, action}, {MockFiles.mockUiAction, action},
            {MockFiles.mockActions, ActionListSerializer.INSTANCE}, {MockFiles.mockAllActions, ActionListSerializer.INSTANCE},
            {MockFiles.mockOffers, offers}, {MockFiles.mockCarPersonalOffers, offers}, {MockFiles.mockCarRailAndDriveOffers, offers},
            {MockFiles.mockEscooterTierOffers, offers}, {MockFiles.mockPublicOebbOffers, offers}, {MockFiles.mockPublicOebb2Offers, offers},
            {MockFiles.mockPublicOebbAndPostbusOffers, offers}, {MockFiles.mockPublicWestbahnOffers, offers},
            {MockFiles.mockPolyline, Polyline.PolylineSerializer.INSTANCE}, {MockFiles.mockZalraBex, ZalraBex.ZalraBexSerializer.INSTANCE},
            {MockFiles.mockRecognizeResponse, RecognizeResponse.Serializer.INSTANCE}, {MockFiles.mockScooterRecognized, RecognizeResponse.Serializer.INSTANCE},
            {MockFiles.mockGenericUi, GenericUiData.Companion.serializer()}, {MockFiles.mockHelp, Markup.Companion.serializer()},
            {MockFiles.mockEmailAddresses, BuiltinSerializersKt.ListSerializer(Email.EmailSerializer.INSTANCE)},
            {MockFiles.mockConsents, BuiltinSerializersKt.ListSerializer(Consent.Serializer.INSTANCE)},
            {MockFiles.mockMobilityProfile, BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), MobilityProfileGroup.Companion.serializer())},
            {MockFiles.mockTickets, Tickets.Companion.serializer()}, {MockFiles.mockTicketList, Tickets.Companion.serializer()},
            {MockFiles.mockPricing, json}, {MockFiles.mockOrder66, json},
            {MockFiles.mockBlip, AnyBlip.AnyBlipSerializer.INSTANCE}, {MockFiles.mockRentalBikeBlip, AnyBlip.AnyBlipSerializer.INSTANCE},
            {MockFiles.mockBookingDetails, AnyBlip.AnyBlipSerializer.INSTANCE}, {MockFiles.mockActiveBooking, AnyBlip.AnyBlipSerializer.INSTANCE},
            {new MockFiles("mocks/mock_active_booking_error.json"), BookingErrorBody.Companion.serializer()}
        };
        // Each failing row adds "path: exception", so one run reports every asset that does not
        // decode.
        List<String> wrong = new ArrayList<>();
        for (Object[] mock : mocks) {
            try {
                // The decoded value is discarded; a row passes as long as decode does not throw.
                decode((MockFiles) mock[0], (KSerializer<?>) mock[1]);
            } catch (Exception e) {
                wrong.add(((MockFiles) mock[0]).getPath() + ": " + e);
            }
        }
        // Comparing with an empty list puts every collected failure into the assertion message.
        assertEquals(new ArrayList<String>(), wrong);
    }
}
