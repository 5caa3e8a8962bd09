/*
 * Builds the fixed list of transport teasers, each a RouteFilter with an image, a label and a
 * click action that reports a mode key to one shared callback.
 */
package app.ui.teaser;

import app.ticketing.ImageExtensionsKt;
import app.ticketing.TextViewKt;

import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

import app.routing.ui.RouteFilter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ExtensionsKt;

public final class TransportTeasers {
    /**
     * Stateless singleton; all state lives in the callback passed to createTransportTeasers.
     */
    public static final TransportTeasers INSTANCE = new TransportTeasers();

    /**
     * Returns six teasers in this order: public transport, e-scooters, bike sharing, car rental,
     * taxi and nearby. Each click lambda calls the matching static helper with the same onClick,
     * so tapping the car teaser invokes onClick with "car_rental".
     */
    public final ImmutableList createTransportTeasers(Function1 onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        return ExtensionsKt.persistentListOf(
                new RouteFilter(ImageExtensionsKt.resourceImage(DrawableIds.public_teaser_bus, 0, null, 3, null), TextViewKt.resourceText(StringResourceIds.public_teaser_title),
                        () -> onPublicClick(onClick)),
                new RouteFilter(ImageExtensionsKt.resourceImage(DrawableIds.scooter_teaser, 0, null, 3, null), TextViewKt.resourceText(StringResourceIds.filter_escooters_title),
                        () -> onEscooterClick(onClick)),
                new RouteFilter(ImageExtensionsKt.resourceImage(DrawableIds.bike_teaser, 0, null, 3, null), TextViewKt.resourceText(StringResourceIds.transportation_group_bike),
                        () -> onBikeSharingClick(onClick)),
                new RouteFilter(ImageExtensionsKt.resourceImage(DrawableIds.car_teaser, 0, null, 3, null), TextViewKt.resourceText(StringResourceIds.transportation_label_car),
                        () -> onCarRentalClick(onClick)),
                new RouteFilter(ImageExtensionsKt.resourceImage(DrawableIds.taxi_teaser, 0, null, 3, null), TextViewKt.resourceText(StringResourceIds.filter_taxi_short),
                        () -> onTaxiClick(onClick)),
                new RouteFilter(ImageExtensionsKt.resourceImage(DrawableIds.nearby_teaser, 0, null, 3, null), TextViewKt.resourceText(StringResourceIds.filter_nearby_short),
                        () -> onNearbyClick(onClick))
        );
    }

    /**
     * Each helper passes a fixed key to onClick and returns Unit, so it can serve as the teaser's
     * click action. The keys are public, escooters, bike_sharing, car_rental, taxi and nearby, and
     * a consumer must match these exact strings.
     */
    public static final Unit onPublicClick(Function1 onClick) {
        onClick.invoke("public");
        return Unit.INSTANCE;
    }

    public static final Unit onEscooterClick(Function1 onClick) {
        onClick.invoke("escooters");
        return Unit.INSTANCE;
    }

    public static final Unit onBikeSharingClick(Function1 onClick) {
        onClick.invoke("bike_sharing");
        return Unit.INSTANCE;
    }

    public static final Unit onCarRentalClick(Function1 onClick) {
        onClick.invoke("car_rental");
        return Unit.INSTANCE;
    }

    public static final Unit onTaxiClick(Function1 onClick) {
        onClick.invoke("taxi");
        return Unit.INSTANCE;
    }

    /**
     * The nearby key goes through the same callback as the transport modes, so the consumer can
     * tell them apart only by this string.
     */
    public static final Unit onNearbyClick(Function1 onClick) {
        onClick.invoke("nearby");
        return Unit.INSTANCE;
    }
}
