/*
 * Names a fixed catalogue of JSON mock files, each one an immutable path string under a "mocks/"
 * root, grouped by subfolders such as action/, flow/step/, offers/, routes/ and blip/. Each public
 * static field is one instance, built once when the class loads, and other code reads its path
 * through getPath. The Companion exposes six of the instances through getters; four of them go
 * through the static access methods below and two read their fields directly. Nothing here opens
 * or reads a file or checks that it exists, so the stored string is the only link to it.
 */
package app.resources2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MockFiles {
    /**
     * Holds the getters. It carries no state, so the single instance serves only to group them.
     */
    public static final MockFiles.Companion Companion = new MockFiles.Companion(null);
    /**
     * Every constant below is created once during class initialization and, being final, is never
     * replaced. Any read of a field returns the same instance.
     */
    public static final MockFiles mockActions = new MockFiles("mocks/actions.json");
    public static final MockFiles mockActiveRideStep = new MockFiles("mocks/flow/step/active_ride.json");
    public static final MockFiles mockConfig = new MockFiles("mocks/config.json");
    /**
     * The field name and the file name differ here, so only the path string decides which file is
     * meant.
     */
    public static final MockFiles mockGallaRexStep = new MockFiles("mocks/flow/step/verify_locked.json");
    public static final MockFiles mockActiveBooking = new MockFiles("mocks/mock_active_booking.json");
    public static final MockFiles mockActiveBookingError = new MockFiles("mocks/mock_active_booking_error.json");
    public static final MockFiles mockActiveRide = new MockFiles("mocks/mock_active_ride.json");
    public static final MockFiles mockActiveRideRad = new MockFiles("mocks/mock_active_ride_RAD.json");
    public static final MockFiles mockAlertAction = new MockFiles("mocks/action/alert.json");
    public static final MockFiles mockAllActions = new MockFiles("mocks/all_actions.json");
    public static final MockFiles mockBikePersonalRoute = new MockFiles("mocks/routes/bike/personal.json");
    /**
     * mockBlip is the top-level blip file, while mockRentalBikeBlip lives in the mocks/blip/
     * subfolder. Both a file and a folder of that name are therefore referenced.
     */
    public static final MockFiles mockBlip = new MockFiles("mocks/blip.json");
    public static final MockFiles mockBookingDetails = new MockFiles("mocks/booking_details.json");
    public static final MockFiles mockBrandingZones = new MockFiles("mocks/mock_branding_zones.json");
    public static final MockFiles mockCancellationAction = new MockFiles("mocks/action/cancellation.json");
    /**
     * mockCarList and mockCarRentalCarList are separate instances that point to separate files.
     */
    public static final MockFiles mockCarList = new MockFiles("mocks/mock_car_list.json");
    public static final MockFiles mockCarPersonalOffers = new MockFiles("mocks/offers/car_personal.json");
    public static final MockFiles mockCarPersonalRoute = new MockFiles("mocks/routes/car/personal.json");
    public static final MockFiles mockCarRailAndDriveOffers = new MockFiles("mocks/offers/car_rail_and_drive.json");
    public static final MockFiles mockCarRentalAction = new MockFiles("mocks/action/car_rental.json");
    public static final MockFiles mockCarRentalCarList = new MockFiles("mocks/mock_car_rental_car_list.json");
    public static final MockFiles mockCarusoRoute = new MockFiles("mocks/routes/car/caruso.json");
    public static final MockFiles mockConsents = new MockFiles("mocks/mock_consents.json");
    public static final MockFiles mockDamagesModel = new MockFiles("mocks/mock_damages_model.json");
    public static final MockFiles mockDamagesStep = new MockFiles("mocks/flow/step/damages.json");
    public static final MockFiles mockDiscounts = new MockFiles("mocks/discounts.json");
    public static final MockFiles mockEmailAction = new MockFiles("mocks/action/email.json");
    public static final MockFiles mockEmailAddresses = new MockFiles("mocks/email_adresses.json");
    public static final MockFiles mockErrorStep = new MockFiles("mocks/flow/step/error.json");
    public static final MockFiles mockEscooterTierOffers = new MockFiles("mocks/offers/escooter_tier.json");
    public static final MockFiles mockEscooterTierRoute = new MockFiles("mocks/routes/escooter/tier.json");
    public static final MockFiles mockExtendRentalAction = new MockFiles("mocks/action/extend_rental.json");
    public static final MockFiles mockFilters = new MockFiles("mocks/filters.json");
    public static final MockFiles mockFlowAction = new MockFiles("mocks/action/flow.json");
    public static final MockFiles mockFlowModel = new MockFiles("mocks/mock_flow_model.json");
    public static final MockFiles mockGenericUi = new MockFiles("mocks/generic_ui.json");
    public static final MockFiles mockHelp = new MockFiles("mocks/help.json");
    public static final MockFiles mockLinkAction = new MockFiles("mocks/action/link.json");
    public static final MockFiles mockLocationPickerAction = new MockFiles("mocks/action/location_picker.json");
    /**
     * Three distinct files share the markup theme: mockMarkup at mocks/markup.json,
     * mockMarkupAction under action/, and mockMarkupModel at mocks/mock_markup.json. They are
     * separate instances and cannot be swapped for one another.
     */
    public static final MockFiles mockMarkup = new MockFiles("mocks/markup.json");
    public static final MockFiles mockMarkupAction = new MockFiles("mocks/action/markup.json");
    public static final MockFiles mockMarkupModel = new MockFiles("mocks/mock_markup.json");
    public static final MockFiles mockMobilityProfile = new MockFiles("mocks/mobility_profile.json");
    public static final MockFiles mockNearby = new MockFiles("mocks/mock_nearby.json");
    public static final MockFiles mockOebbAndPostbusRoute = new MockFiles("mocks/routes/public/oebb_and_postbus.json");
    public static final MockFiles mockOebbRoute = new MockFiles("mocks/routes/public/oebb.json");
    public static final MockFiles mockOffers = new MockFiles("mocks/mock_offers.json");
    public static final MockFiles mockOrder66 = new MockFiles("mocks/mock_order_66.json");
    public static final MockFiles mockPendingStep = new MockFiles("mocks/flow/step/pending.json");
    public static final MockFiles mockPolyline = new MockFiles("mocks/mock_polyline.json");
    public static final MockFiles mockPricing = new MockFiles("mocks/mock_pricing.json");
    public static final MockFiles mockPricesAction = new MockFiles("mocks/action/prices.json");
    public static final MockFiles mockPublicOebb2Offers = new MockFiles("mocks/offers/public_oebb_2.json");
    public static final MockFiles mockPublicOebbAndPostbusOffers = new MockFiles("mocks/offers/public_oebb_and_postbus.json");
    public static final MockFiles mockPublicOebbOffers = new MockFiles("mocks/offers/public_oebb.json");
    public static final MockFiles mockPublicWestbahnOffers = new MockFiles("mocks/offers/public_westbahn.json");
    public static final MockFiles mockRailAndDriveRoute = new MockFiles("mocks/routes/car/rail_and_drive.json");
    public static final MockFiles mockRecognizeResponse = new MockFiles("mocks/recognize_response.json");
    public static final MockFiles mockRentalBikeBlip = new MockFiles("mocks/blip/rental_bike.json");
    public static final MockFiles mockReservation = new MockFiles("mocks/mock_reservation.json");
    public static final MockFiles mockReservationAction = new MockFiles("mocks/action/reservation.json");
    public static final MockFiles mockRoute = new MockFiles("mocks/mock_route.json");
    public static final MockFiles mockRouteSearch = new MockFiles("mocks/mock_route_search.json");
    public static final MockFiles mockRoutingAction = new MockFiles("mocks/action/routing.json");
    public static final MockFiles mockScanAction = new MockFiles("mocks/action/scan.json");
    public static final MockFiles mockScanner = new MockFiles("mocks/mock_scanner.json");
    public static final MockFiles mockScooterRecognized = new MockFiles("mocks/mock_scooterRecognized.json");
    public static final MockFiles mockSeparatorAction = new MockFiles("mocks/action/separator.json");
    public static final MockFiles mockShop = new MockFiles("mocks/shop/shop.json");
    public static final MockFiles mockStashedFlows = new MockFiles("mocks/mock_stashed_flows.json");
    public static final MockFiles mockSuccessScreenModel = new MockFiles("mocks/mock_success_screen_model.json");
    public static final MockFiles mockSuccessStep = new MockFiles("mocks/flow/step/success.json");
    public static final MockFiles mockSummaryDeparturesStep = new MockFiles("mocks/flow/step/summary_departures.json");
    public static final MockFiles mockSummaryRad = new MockFiles("mocks/mock_summary_RAD.json");
    public static final MockFiles mockSummaryStep = new MockFiles("mocks/flow/step/summary.json");
    public static final MockFiles mockTicketList = new MockFiles("mocks/mock_ticket_list.json");
    /**
     * As with mockGallaRexStep, the path and not the field name identifies the file.
     */
    public static final MockFiles mockZalraBex = new MockFiles("mocks/ticket_preview.json");
    public static final MockFiles mockTicketProductAction = new MockFiles("mocks/action/ticketProduct.json");
    public static final MockFiles mockTickets = new MockFiles("mocks/mock_tickets.json");
    public static final MockFiles mockTicketingFlow = new MockFiles("mocks/ticketing_flow.json");
    public static final MockFiles mockTutorialAction = new MockFiles("mocks/action/tutorial.json");
    public static final MockFiles mockUiAction = new MockFiles("mocks/action/ui.json");
    public static final MockFiles mockWalkRoute = new MockFiles("mocks/routes/walk.json");
    public static final MockFiles mockWestbahnRoute = new MockFiles("mocks/routes/public/westbahn.json");
    public static final MockFiles mockZone = new MockFiles("mocks/zone.json");
    public static final MockFiles mockZones = new MockFiles("mocks/mock_zones.json");
    /**
     * Set once in the constructor and never null. The class does not override equals, so two
     * instances with the same path are still different objects; compare their paths when equality
     * of content matters.
     */
    public final String path;

    /**
     * The constructor is public, so callers may build instances for paths outside this catalogue.
     * Its only check is that path is not null, so an empty or misspelled path is accepted as it
     * is.
     */
    public MockFiles(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
    }

    /**
     * Returns the shared static instance itself. The Companion's getMockActiveBooking calls this
     * method instead of reading the field.
     */
    public static final MockFiles access$getMockActiveBooking$cp() {
        return mockActiveBooking;
    }

    /**
     * Returns mockBrandingZones, and the Companion's getMockBrandingZones reads it through this
     * method.
     */
    public static final MockFiles access$getMockBrandingZones$cp() {
        return mockBrandingZones;
    }

    /**
     * Returns mockCarRentalCarList, the same instance on every call.
     */
    public static final MockFiles access$getMockCarRentalCarList$cp() {
        return mockCarRentalCarList;
    }

    /**
     * Returns mockMarkupModel, the instance for mocks/mock_markup.json.
     */
    public static final MockFiles access$getMockMarkupModel$cp() {
        return mockMarkupModel;
    }

    /**
     * Returns mockReservation, and the Companion's getMockReservation reads it through this
     * method.
     */
    public static final MockFiles access$getMockReservation$cp() {
        return mockReservation;
    }

    /**
     * Returns mockTicketList, and the Companion's getMockTicketList reads it through this method.
     */
    public static final MockFiles access$getMockTicketList$cp() {
        return mockTicketList;
    }

    /**
     * Returns the stored path string unchanged.
     */
    public final String getPath() {
        return path;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Ignores the marker argument and only delegates to the no-argument constructor. This is
         * the constructor that builds the Companion field.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each getter returns the shared instance, so identity comparisons against the static
         * fields hold.
         */
        public final MockFiles getMockActiveBooking() {
            return MockFiles.access$getMockActiveBooking$cp();
        }

        public final MockFiles getMockBrandingZones() {
            return MockFiles.access$getMockBrandingZones$cp();
        }

        /**
         * Returns mockCarList, not mockCarRentalCarList.
         */
        public final MockFiles getMockCarList() {
            return MockFiles.mockCarList;
        }

        /**
         * Returns mockMarkup, whose path is "mocks/markup.json", not mockMarkupModel.
         */
        public final MockFiles getMockMarkup() {
            return MockFiles.mockMarkup;
        }

        public final MockFiles getMockReservation() {
            return MockFiles.access$getMockReservation$cp();
        }

        public final MockFiles getMockTicketList() {
            return MockFiles.access$getMockTicketList$cp();
        }
    }
}
