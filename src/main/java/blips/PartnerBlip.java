/*
 * Models a provider's map item as 35 final values, of which only id and provider are required, and
 * turns it into a map marker, a list-row payload and a detail-screen payload. A non-blank listUrl
 * makes the item a group, and that one test picks the marker type string, the icon factory call
 * and the detail destination. The values travel two ways: a kotlinx.serialization serializer with
 * a 35-element descriptor, whose decoder records the elements it saw in two bit masks and hands
 * them to a constructor that fills in defaults, and an Android Parcel creator that reads values
 * back in exactly the order writeToParcel writes them. withStyle and copyWithDefaults build
 * changed copies by bit mask and keep every other value.
 */
package blips;

import action.ActionListSerializer;
import action.PartnerActions;
import action.ReservationAction;

import assets.RouteInformation;
import app.map.marker.Marker;
import app.map.marker.MarkerFactory;
import app.model.BoundingBox2;
import app.model.BoundingBoxSerializer;
import app.model.Coordinate;
import app.model.Label;
import app.model.Messages;
import app.model.ZalraBex;
import app.model.ZoomLevelMapping;
import app.model.ZoomLevelMappingSerializer;
import app.model2.MapMarker;
import app.model2.RouteInfo;
import app.promotion.CoordinateSerializer;
import app.resources.BadgeType;
import app.resources.ColorRes;
import app.resources.Field;
import app.route.RouteJson;
import app.serialization.OffsetDateTimeSerializer;
import remotemodel.TransportAssets;
import app.ticketing.Availability;
import app.ticketing.BitmapIcon;
import app.ticketing.UIImage;
import app.ticketing.MarkerFactoryKt;
import app.ticketing.TravelModeKt;
import app.transit.TransportLabels;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

@Serializable
public final class PartnerBlip implements BlipItem, BlipModel, Parcelable {

    /**
     * Element 0 of the serial form and one of the two required elements; hashCode calls
     * id.hashCode() with no null check, and the same value becomes the marker id in toMarker and
     * the first argument of both payloads.
     */
    public final String id;

    /**
     * Optional location; when it is null toMarker returns null, so the blip yields no marker,
     * while getPayload and getStyle still pass the null on.
     */
    public final Coordinate coordinate;

    /**
     * Required element 2; toMarker uses it to look up a travel mode for the color and to resolve
     * the label text, createMapBlip passes it to the icon factory, and hashCode dereferences it
     * with no null check.
     */
    public final String provider;

    /**
     * Detail heading, and also the list heading whenever listHeading is null.
     */
    public final String heading;

    public final String title;

    /**
     * Detail subtitle, and also the list subtitle whenever listSubtitle is null.
     */
    public final String subtitle;

    /**
     * Shown in the detail payload, and used as the list fields whenever listFields is null.
     */
    public final List<Field> subtitleFields;

    /**
     * Reaches only the detail payload, inside DetailBlipData.Content together with listUrl,
     * messages and labels.
     */
    public final List<Field> fields;

    /**
     * Image for the detail payload only; the list row uses listImageURL, and neither URL stands in
     * for the other when it is null.
     */
    public final String imageURL;

    public final String listImageURL;

    /**
     * Shape applied to whichever image URL is present, through a ShapeTransformation built fresh
     * in getPayload and getStyle; in a parcel it is stored as the enum constant's name.
     */
    public final ImageStyle imageStyle;

    public final String actionsHeadline;

    /**
     * Action list for both payloads; withStyle is the one path here that swaps it, replacing the
     * reservation part while every other element is kept.
     */
    public final PartnerActions actions;

    /**
     * Becomes an empty list when the serial input lacks it, and writeToParcel writes its size with
     * no presence flag, so it has to be non-null when a blip is parcelled.
     */
    public final List<Field> additionalInfo;

    public final String address;

    /**
     * List-row override for heading; getPayload falls back to heading when this is null.
     */
    public final String listHeading;

    public final String listSubtitle;

    /**
     * List-row override for subtitleFields; null means the subtitle fields are shown in the list
     * row.
     */
    public final List<Field> listFields;

    /**
     * Decides isGroup: a non-null, non-blank value makes this blip a group, which changes the
     * marker type, the icon and the detail destination.
     */
    public final String listUrl;

    /**
     * Sections for the detail payload, parcelled through GroupItemSection's own writeToParcel and
     * CREATOR.
     */
    public final List<GroupItemSection> itemGroups;

    /**
     * Passed unchanged to the marker bubble in toMarker and nowhere else in this class.
     */
    public final ZoomLevelMapping zoom;

    /**
     * Goes into DetailBlipData.Content together with listUrl, fields and labels.
     */
    public final Messages messages;

    /**
     * Like nearbyUrl, this reaches only the detail payload.
     */
    public final String zonesUrl;

    public final String nearbyUrl;

    /**
     * Shown in both payloads; in the detail payload it sits inside DetailBlipData.Content.
     */
    public final List<Label> labels;

    /**
     * Read only through getRefreshAfter in this class; it is parcelled as a Serializable and
     * encoded with OffsetDateTimeSerializer.
     */
    public final OffsetDateTime refreshAfter;

    /**
     * Becomes AVAILABLE when the serial input lacks it and is encoded under the name status;
     * NOT_BOOKABLE and UNAVAILABLE switch the marker to the unavailable color, and the value is
     * also handed to the icon factory.
     */
    public final Availability availability;

    /**
     * Detail sections, parcelled through BlipDetails' own writeToParcel and CREATOR.
     */
    public final List<BlipDetails> details;

    /**
     * Becomes an empty list when the serial input lacks it, and like additionalInfo is parcelled
     * with no presence flag, so it has to be non-null when writeToParcel runs.
     */
    public final List<MapMarker> mapMarkers;

    public final Validity validity;

    /**
     * Encoded under the name bbox and passed on to the detail payload.
     */
    public final BoundingBox2 boundingBox;

    /**
     * Encoded under the name ticket_preview and passed on to the detail payload.
     */
    public final ZalraBex zalraBex;

    public final RouteInfo routeInfo;

    public final RouteJson route;

    /**
     * Badge for the icon; createMapBlip uses it only for a non-group blip, since the group icon
     * call takes no badge.
     */
    public final BadgeType badge;

    /**
     * Primary constructor: stores every argument as given with no checks and no defaults, so a
     * null list or a null availability stays null here; copy and the parcel creator build
     * instances through it, and copyWithDefaults does so by way of copy.
     */
    public PartnerBlip(final String id, final Coordinate coordinate, final String provider, final String heading,
                       final String title, final String subtitle, final List<Field> subtitleFields, final List<Field> fields,
                       final String imageURL, final String listImageURL, final ImageStyle imageStyle, final String actionsHeadline,
                       final PartnerActions actions, final List<Field> additionalInfo, final String address, final String listHeading,
                       final String listSubtitle, final List<Field> listFields, final String listUrl, final List<GroupItemSection> itemGroups,
                       final ZoomLevelMapping zoom, final Messages messages, final String zonesUrl, final String nearbyUrl,
                       final List<Label> labels, final OffsetDateTime refreshAfter, final Availability availability, final List<BlipDetails> details,
                       final List<MapMarker> mapMarkers, final Validity validity, final BoundingBox2 boundingBox, final ZalraBex zalraBex,
                       final RouteInfo routeInfo, final RouteJson route, final BadgeType badge) {
        this.id = id;
        this.coordinate = coordinate;
        this.provider = provider;
        this.heading = heading;
        this.title = title;
        this.subtitle = subtitle;
        this.subtitleFields = subtitleFields;
        this.fields = fields;
        this.imageURL = imageURL;
        this.listImageURL = listImageURL;
        this.imageStyle = imageStyle;
        this.actionsHeadline = actionsHeadline;
        this.actions = actions;
        this.additionalInfo = additionalInfo;
        this.address = address;
        this.listHeading = listHeading;
        this.listSubtitle = listSubtitle;
        this.listFields = listFields;
        this.listUrl = listUrl;
        this.itemGroups = itemGroups;
        this.zoom = zoom;
        this.messages = messages;
        this.zonesUrl = zonesUrl;
        this.nearbyUrl = nearbyUrl;
        this.labels = labels;
        this.refreshAfter = refreshAfter;
        this.availability = availability;
        this.details = details;
        this.mapMarkers = mapMarkers;
        this.validity = validity;
        this.boundingBox = boundingBox;
        this.zalraBex = zalraBex;
        this.routeInfo = routeInfo;
        this.route = route;
        this.badge = badge;
    }

    // Used by the generated serializer; the bits of seen0 and seen1 mark which elements were decoded.
    public PartnerBlip(final int seen0, final int seen1, final String id, final Coordinate coordinate, final String provider, final String heading,
                       final String title, final String subtitle, final List<Field> subtitleFields, final List<Field> fields,
                       final String imageURL, final String listImageURL, final ImageStyle imageStyle, final String actionsHeadline,
                       final PartnerActions actions, final List<Field> additionalInfo, final String address, final String listHeading,
                       final String listSubtitle, final List<Field> listFields, final String listUrl, final List<GroupItemSection> itemGroups,
                       final ZoomLevelMapping zoom, final Messages messages, final String zonesUrl, final String nearbyUrl,
                       final List<Label> labels, final OffsetDateTime refreshAfter, final Availability availability, final List<BlipDetails> details,
                       final List<MapMarker> mapMarkers, final Validity validity, final BoundingBox2 boundingBox, final ZalraBex zalraBex,
                       final RouteInfo routeInfo, final RouteJson route, final BadgeType badge,
                       final SerializationConstructorMarker serializationConstructorMarker) {
        // id and provider are required
        if (5 != (seen0 & 5)) {
            // Reached when either required bit is missing; for example seen0 = 0x1 (id only) gives
            // 0x1 & 5 = 1, not 5. The library then builds its missing-field error from both seen
            // masks, the required masks {5, 0} and the descriptor's element names.
            PluginExceptionsKt.throwArrayMissingFieldException(new int[]{seen0, seen1}, new int[]{5, 0}, PartnerBlipSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        // Each optional element takes its argument only when its seen bit is set and otherwise
        // falls back to its default, which is null for most elements. Bit values follow the
        // descriptor index, so index 1 is 0x2 and index 3 is 0x8.
        this.coordinate = (seen0 & 2) == 0 ? null : coordinate;
        this.provider = provider;
        this.heading = (seen0 & 0x8) == 0 ? null : heading;
        this.title = (seen0 & 0x10) == 0 ? null : title;
        this.subtitle = (seen0 & 0x20) == 0 ? null : subtitle;
        this.subtitleFields = (seen0 & 0x40) == 0 ? null : subtitleFields;
        this.fields = (seen0 & 0x80) == 0 ? null : fields;
        this.imageURL = (seen0 & 0x100) == 0 ? null : imageURL;
        this.listImageURL = (seen0 & 0x200) == 0 ? null : listImageURL;
        this.imageStyle = (seen0 & 0x400) == 0 ? null : imageStyle;
        this.actionsHeadline = (seen0 & 0x800) == 0 ? null : actionsHeadline;
        this.actions = (seen0 & 0x1000) == 0 ? null : actions;
        // An absent additional_info becomes an empty list, not null, which is the same value
        // writeSelf leaves out when encoding.
        this.additionalInfo = (seen0 & 0x2000) == 0 ? CollectionsKt.emptyList() : additionalInfo;
        this.address = (seen0 & 0x4000) == 0 ? null : address;
        this.listHeading = (seen0 & 0x8000) == 0 ? null : listHeading;
        this.listSubtitle = (seen0 & 0x10000) == 0 ? null : listSubtitle;
        this.listFields = (seen0 & 0x20000) == 0 ? null : listFields;
        this.listUrl = (seen0 & 0x40000) == 0 ? null : listUrl;
        this.itemGroups = (seen0 & 0x80000) == 0 ? null : itemGroups;
        this.zoom = (seen0 & 0x100000) == 0 ? null : zoom;
        this.messages = (seen0 & 0x200000) == 0 ? null : messages;
        this.zonesUrl = (seen0 & 0x400000) == 0 ? null : zonesUrl;
        this.nearbyUrl = (seen0 & 0x800000) == 0 ? null : nearbyUrl;
        this.labels = (seen0 & 0x1000000) == 0 ? null : labels;
        this.refreshAfter = (seen0 & 0x2000000) == 0 ? null : refreshAfter;
        // An absent status element becomes AVAILABLE, matching the value writeSelf skips, so an
        // encode and decode round trip keeps the same availability.
        this.availability = (seen0 & 0x4000000) == 0 ? Availability.AVAILABLE : availability;
        this.details = (seen0 & 0x8000000) == 0 ? null : details;
        // An absent map_markers element becomes an empty list, as with additionalInfo.
        this.mapMarkers = (seen0 & 0x10000000) == 0 ? CollectionsKt.emptyList() : mapMarkers;
        this.validity = (seen0 & 0x20000000) == 0 ? null : validity;
        this.boundingBox = (seen0 & 0x40000000) == 0 ? null : boundingBox;
        // 0x80000000 is bit 31, the sign bit of seen0, for descriptor index 31; an int has no room
        // for more, so indices 32 to 34 move to seen1.
        this.zalraBex = (seen0 & 0x80000000) == 0 ? null : zalraBex;
        // In seen1, bit 0 stands for index 32, bit 1 for index 33 and bit 2 for index 34.
        this.routeInfo = (seen1 & 1) == 0 ? null : routeInfo;
        this.route = (seen1 & 2) == 0 ? null : route;
        this.badge = (seen1 & 4) == 0 ? null : badge;
    }

    /**
     * toMarker and both payloads read the location through this getter, and so does writeSelf,
     * rather than through the field.
     */
    @Override
    public Coordinate getCoordinate() {
        return coordinate;
    }

    public final String getProvider() {
        return provider;
    }

    public final String getHeading() {
        return heading;
    }

    public final String getTitle() {
        return title;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getAddress() {
        return address;
    }

    public final PartnerActions getActions() {
        return actions;
    }

    public final OffsetDateTime getRefreshAfter() {
        return refreshAfter;
    }

    /**
     * Builds the list-row payload: each list-specific value (listHeading, listFields,
     * listSubtitle) wins when non-null, and the matching detail value fills in otherwise. For
     * example, with listHeading null and heading "X", the row heading is "X".
     */
    @Override
    public ListBlipData getPayload() {
        // The list image is built only when listImageURL is non-null; imageStyle goes into a fresh
        // ShapeTransformation even when it is null.
        return new ListBlipData(
                id,
                getCoordinate(),
                title,
                listHeading == null ? heading : listHeading,
                listFields == null ? subtitleFields : listFields,
                listSubtitle == null ? subtitle : listSubtitle,
                listImageURL != null ? new UIImage.BlipImageInfo(listImageURL, new ShapeTransformation(imageStyle)) : null,
                labels,
                actions);
    }

    /**
     * Returns null when there is no coordinate; otherwise it picks a color from availability and
     * provider, builds the icon through createMapBlip and hands everything, including this blip
     * and both flags, to the bubble factory.
     */
    @Override
    public Marker toMarker(final Context context, final boolean sharedTaxi, final boolean angleRelativeScreen) {
        // Returning early here keeps getCoordinate() non-null for the rest of the method, which
        // calls it twice more to build the marker position.
        if (getCoordinate() == null) {
            return null;
        }
        int color;
        // Any availability other than NOT_BOOKABLE and UNAVAILABLE, AVAILABLE included, takes the
        // provider's mode color; those two get the unavailable color instead.
        if (availability != Availability.NOT_BOOKABLE && availability != Availability.UNAVAILABLE) {
            // The provider is wrapped in a one-element list for the mode lookup, and the mode's
            // color is resolved for RouteInformation.NEARBY; when no mode matches, the public
            // transport color resource is used.
            TransportAssets style = TravelModeKt.findFirstMode(CollectionsKt.listOf(provider));
            color = style != null ? style.resolveColor(RouteInformation.NEARBY) : ContextCompat.getColor(context, ColorRes.public_transport);
        } else {
            // The theme argument is null, so the color resource is resolved without a theme.
            color = context.getResources().getColor(ColorRes.unavailable_blip, null);
        }
        // 64 leaves the one omitted optional parameter at its default
        return MarkerFactory.createBubble$default(
                id,
                getBlipType(),
                new Coordinate(getCoordinate().getLatitude(), getCoordinate().getLongitude()),
                color,
                createMapBlip(context, sharedTaxi, availability, badge),
                zoom,
                0f,
                this,
                TransportLabels.resolveLabel(provider, context) + ", " + title,
                TransportLabels.resolveLabel(provider, context),
                angleRelativeScreen,
                64,
                null
        );
    }

    /**
     * 0 declares no special objects, such as file descriptors, in the parcelled form.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Type string passed to the marker factory; it follows isGroup, so a blip with listUrl "x"
     * reports "GroupBlip" and one with a null or blank listUrl reports "PartnerBlip".
     */
    public final String getBlipType() {
        return isGroup() ? "GroupBlip" : "PartnerBlip";
    }

    public final String getId() {
        return id;
    }

    public final RouteJson getRoute() {
        return route;
    }

    public final List<MapMarker> getMapMarkers() {
        return mapMarkers;
    }

    /**
     * True only for a non-null listUrl that holds some non-whitespace character: null, "" and "  "
     * all give false, while " a " gives true.
     */
    public final boolean isGroup() {
        return !((listUrl == null) || StringsKt.isBlank(listUrl));
    }

    /**
     * Group blips get a station icon built from provider, sharedTaxi and availability; other blips
     * get a favorites icon built from a one-element provider set, a fixed false flag, availability
     * and badge. The availability used is the argument, and toMarker passes this blip's own value.
     */
    public final BitmapIcon createMapBlip(final Context context, final boolean sharedTaxi, final Availability availability, BadgeType badge) {
        if (isGroup()) {
            return TicketItemFactory.createStationItem(MarkerFactoryKt.factoryFor(context), provider, sharedTaxi, availability);
        } else {
            return TicketItemFactory.createFavoritesItem(MarkerFactoryKt.factoryFor(context), SetsKt.setOf(provider), sharedTaxi, false, availability, badge);
        }
    }

    /**
     * Builds a new instance from the 35 given values through the primary constructor and takes
     * nothing from this instance; copyWithDefaults is the path that mixes in existing values.
     */
    public final PartnerBlip copy(final String id, final Coordinate coordinate, final String provider, final String heading,
                            final String title, final String subtitle, final List<Field> subtitleFields, final List<Field> fields,
                            final String imageURL, final String listImageURL, final ImageStyle imageStyle, final String actionsHeadline,
                            final PartnerActions actions, final List<Field> additionalInfo, final String address, final String listHeading,
                            final String listSubtitle, final List<Field> listFields, final String listUrl, final List<GroupItemSection> itemGroups,
                            final ZoomLevelMapping zoom, final Messages messages, final String zonesUrl, final String nearbyUrl,
                            final List<Label> labels, final OffsetDateTime refreshAfter, final Availability availability, final List<BlipDetails> details,
                            final List<MapMarker> mapMarkers, final Validity validity, final BoundingBox2 boundingBox, final ZalraBex zalraBex,
                            final RouteInfo routeInfo, final RouteJson route, final  BadgeType badge) {
        return new PartnerBlip(id, coordinate, provider, heading, title, subtitle, subtitleFields, fields, imageURL, listImageURL, imageStyle,
                actionsHeadline, actions, additionalInfo, address, listHeading, listSubtitle, listFields, listUrl, itemGroups,
                zoom, messages, zonesUrl, nearbyUrl, labels, refreshAfter, availability, details, mapMarkers, validity, boundingBox, zalraBex,
                routeInfo, route, badge);
    }

    /**
     * Builds the detail payload from the full-size values: imageURL rather than listImageURL,
     * heading and subtitle without list overrides, and GROUP_BLIP_DETAILS for a group or
     * BLIP_DETAILS otherwise. zoom, refreshAfter, availability, mapMarkers, badge and the
     * list-only values do not reach it.
     */
    @Override
    public DetailBlipData getStyle() {
        return new DetailBlipData(
                id,
                provider,
                getCoordinate(),
                isGroup() ? Destination.GROUP_BLIP_DETAILS : Destination.BLIP_DETAILS,
                title,
                heading,
                address,
                subtitleFields,
                subtitle,
                imageURL != null ? new UIImage.BlipImageInfo(imageURL, new ShapeTransformation(imageStyle)) : null,
                actionsHeadline,
                actions,
                additionalInfo,
                itemGroups,
                zonesUrl,
                nearbyUrl,
                new DetailBlipData.Content(listUrl, fields, messages, labels),
                details,
                validity,
                boundingBox,
                zalraBex,
                routeInfo,
                route);
    }

    // Copies this blip with only the actions replaced (mask -4097 clears the actions bit).
    @Override
    public BlipModel withStyle(final ReservationAction action) {
        // When actions is null the copy keeps null; otherwise the replacement comes from
        // actions.replaceReservation. The nulls in every other slot are never read, because their
        // mask bits are set.
        return copyWithDefaults(this, null, null, null, null, null,
                null, null, null, null, null,
                null, null, actions == null ? null : actions.replaceReservation(action), null, null, null,
                null, null, null, null, null, null,
                null, null, null, null, null, null,
                null, null, null, null, null, null,
                null, -4097, 7, null);
    }

    /**
     * Prints all 35 fields in declaration order as name=value pairs, with nested values shown by
     * their own toString.
     */
    @Override
    public String toString() {
        return "PartnerBlip(" +
                "id=" + id +
                ", coordinate=" + coordinate +
                ", provider=" + provider +
                ", heading=" + heading +
                ", title=" + title +
                ", subtitle=" + subtitle +
                ", subtitleFields=" + subtitleFields +
                ", fields=" + fields +
                ", imageURL=" + imageURL +
                ", listImageURL=" + listImageURL +
                ", imageStyle=" + imageStyle +
                ", actionsHeadline=" + actionsHeadline +
                ", actions=" + actions +
                ", additionalInfo=" + additionalInfo +
                ", address=" + address +
                ", listHeading=" + listHeading +
                ", listSubtitle=" + listSubtitle +
                ", listFields=" + listFields +
                ", listUrl=" + listUrl +
                ", itemGroups=" + itemGroups +
                ", zoom=" + zoom +
                ", messages=" + messages +
                ", zonesUrl=" + zonesUrl +
                ", nearbyUrl=" + nearbyUrl +
                ", labels=" + labels +
                ", refreshAfter=" + refreshAfter +
                ", availability=" + availability +
                ", details=" + details +
                ", mapMarkers=" + mapMarkers +
                ", validity=" + validity +
                ", boundingBox=" + boundingBox +
                ", zalraBex=" + zalraBex +
                ", routeInfo=" + routeInfo +
                ", route=" + route +
                ", badge=" + badge +
                ")";
    }

    /**
     * Writes fields in declaration order; the creator reads them back in the same order with no
     * names or tags, so adding, removing or reordering a write needs the same change in
     * createFromParcel. Most nullable objects and lists are preceded by an int flag, 0 for null
     * and 1 for present, and lists then add their size: a two-item subtitleFields writes 1, 2 and
     * then two parcelables.
     */
    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // Strings go straight through writeString, which carries null itself, so they need no
        // presence flag.
        dest.writeString(id);
        if (coordinate == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            coordinate.writeToParcel(dest, flags);
        }
        dest.writeString(provider);
        dest.writeString(heading);
        dest.writeString(title);
        dest.writeString(subtitle);
        if (subtitleFields == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(subtitleFields.size());
            for (Field field : subtitleFields) {
                dest.writeParcelable(field, flags);
            }
        }
        if (fields == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(fields.size());
            for (Field field : fields) {
                dest.writeParcelable(field, flags);
            }
        }
        dest.writeString(imageURL);
        dest.writeString(listImageURL);
        if (imageStyle == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // The enum is stored by constant name and the creator maps it back with
            // ImageStyle.valueOf, so the names must match on both sides.
            dest.writeString(imageStyle.name());
        }
        dest.writeString(actionsHeadline);
        if (actions == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            actions.writeToParcel(dest, flags);
        }
        // No presence flag here: the size is written directly, so additionalInfo must be non-null.
        dest.writeInt(additionalInfo.size());
        for (Field field : additionalInfo) {
            dest.writeParcelable(field, flags);
        }
        dest.writeString(address);
        dest.writeString(listHeading);
        dest.writeString(listSubtitle);
        if (listFields == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(listFields.size());
            for (Field field : listFields) {
                dest.writeParcelable(field, flags);
            }
        }
        dest.writeString(listUrl);
        if (itemGroups == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(itemGroups.size());
            for (GroupItemSection section : itemGroups) {
                section.writeToParcel(dest, flags);
            }
        }
        if (zoom == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            zoom.writeToParcel(dest, flags);
        }
        if (messages == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            messages.writeToParcel(dest, flags);
        }
        dest.writeString(zonesUrl);
        dest.writeString(nearbyUrl);
        if (labels == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(labels.size());
            for (Label label : labels) {
                label.writeToParcel(dest, flags);
            }
        }
        // Unlike the other object fields this one has no flag; readSerializable in the creator
        // returns the same value, null included.
        dest.writeSerializable(refreshAfter);
        // Written by name with no flag, so availability must be non-null; the creator reads it
        // back with Availability.valueOf.
        dest.writeString(availability.name());
        if (details == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(details.size());
            for (BlipDetails detail : details) {
                detail.writeToParcel(dest, flags);
            }
        }
        // Like additionalInfo, mapMarkers is written as a bare size followed by its items.
        dest.writeInt(mapMarkers.size());
        for (MapMarker mapMarker : mapMarkers) {
            mapMarker.writeToParcel(dest, flags);
        }
        if (validity == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            validity.writeToParcel(dest, flags);
        }
        if (boundingBox == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            boundingBox.writeToParcel(dest, flags);
        }
        if (zalraBex == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            zalraBex.writeToParcel(dest, flags);
        }
        if (routeInfo == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            routeInfo.writeToParcel(dest, flags);
        }
        if (route == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            route.writeToParcel(dest, flags);
        }
        if (badge == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // badge is the last value written; its flag-then-name form mirrors imageStyle.
            dest.writeString(badge.name());
        }
    }

    /**
     * Compares all 35 fields in declaration order and stops at the first difference;
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, while the three
     * enum fields are compared by reference, which is exact for enum constants.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof PartnerBlip) == false) {
            return false;
        }
        if (Intrinsics.areEqual(id, ((PartnerBlip) obj).id) == false) {
            return false;
        }
        if (Intrinsics.areEqual(coordinate, ((PartnerBlip) obj).coordinate) == false) {
            return false;
        }
        if (Intrinsics.areEqual(provider, ((PartnerBlip) obj).provider) == false) {
            return false;
        }
        if (Intrinsics.areEqual(heading, ((PartnerBlip) obj).heading) == false) {
            return false;
        }
        if (Intrinsics.areEqual(title, ((PartnerBlip) obj).title) == false) {
            return false;
        }
        if (Intrinsics.areEqual(subtitle, ((PartnerBlip) obj).subtitle) == false) {
            return false;
        }
        if (Intrinsics.areEqual(subtitleFields, ((PartnerBlip) obj).subtitleFields) == false) {
            return false;
        }
        if (Intrinsics.areEqual(fields, ((PartnerBlip) obj).fields) == false) {
            return false;
        }
        if (Intrinsics.areEqual(imageURL, ((PartnerBlip) obj).imageURL) == false) {
            return false;
        }
        if (Intrinsics.areEqual(listImageURL, ((PartnerBlip) obj).listImageURL) == false) {
            return false;
        }
        if (imageStyle != ((PartnerBlip) obj).imageStyle) {
            return false;
        }
        if (Intrinsics.areEqual(actionsHeadline, ((PartnerBlip) obj).actionsHeadline) == false) {
            return false;
        }
        if (Intrinsics.areEqual(actions, ((PartnerBlip) obj).actions) == false) {
            return false;
        }
        if (Intrinsics.areEqual(additionalInfo, ((PartnerBlip) obj).additionalInfo) == false) {
            return false;
        }
        if (Intrinsics.areEqual(address, ((PartnerBlip) obj).address) == false) {
            return false;
        }
        if (Intrinsics.areEqual(listHeading, ((PartnerBlip) obj).listHeading) == false) {
            return false;
        }
        if (Intrinsics.areEqual(listSubtitle, ((PartnerBlip) obj).listSubtitle) == false) {
            return false;
        }
        if (Intrinsics.areEqual(listFields, ((PartnerBlip) obj).listFields) == false) {
            return false;
        }
        if (Intrinsics.areEqual(listUrl, ((PartnerBlip) obj).listUrl) == false) {
            return false;
        }
        if (Intrinsics.areEqual(itemGroups, ((PartnerBlip) obj).itemGroups) == false) {
            return false;
        }
        if (Intrinsics.areEqual(zoom, ((PartnerBlip) obj).zoom) == false) {
            return false;
        }
        if (Intrinsics.areEqual(messages, ((PartnerBlip) obj).messages) == false) {
            return false;
        }
        if (Intrinsics.areEqual(zonesUrl, ((PartnerBlip) obj).zonesUrl) == false) {
            return false;
        }
        if (Intrinsics.areEqual(nearbyUrl, ((PartnerBlip) obj).nearbyUrl) == false) {
            return false;
        }
        if (Intrinsics.areEqual(labels, ((PartnerBlip) obj).labels) == false) {
            return false;
        }
        if (Intrinsics.areEqual(refreshAfter, ((PartnerBlip) obj).refreshAfter) == false) {
            return false;
        }
        if (availability != ((PartnerBlip) obj).availability) {
            return false;
        }
        if (Intrinsics.areEqual(details, ((PartnerBlip) obj).details) == false) {
            return false;
        }
        if (Intrinsics.areEqual(mapMarkers, ((PartnerBlip) obj).mapMarkers) == false) {
            return false;
        }
        if (Intrinsics.areEqual(validity, ((PartnerBlip) obj).validity) == false) {
            return false;
        }
        if (Intrinsics.areEqual(boundingBox, ((PartnerBlip) obj).boundingBox) == false) {
            return false;
        }
        if (Intrinsics.areEqual(zalraBex, ((PartnerBlip) obj).zalraBex) == false) {
            return false;
        }
        if (Intrinsics.areEqual(routeInfo, ((PartnerBlip) obj).routeInfo) == false) {
            return false;
        }
        if (Intrinsics.areEqual(route, ((PartnerBlip) obj).route) == false) {
            return false;
        }
        return badge == ((PartnerBlip) obj).badge;
    }

    /**
     * Folds each field in the order equals checks them, as result * 31 + hash with 0 for null, and
     * int overflow simply wraps. For example, an id hash of 7 and a null coordinate give 7 * 31 +
     * 0 = 217 after the first step. id, provider, additionalInfo, availability and mapMarkers are
     * hashed with no null check, so they must be non-null.
     */
    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = result * 31 + (coordinate == null ? 0 : coordinate.hashCode());
        result = result * 31 + provider.hashCode();
        result = result * 31 + (heading == null ? 0 : heading.hashCode());
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (subtitle == null ? 0 : subtitle.hashCode());
        result = result * 31 + (subtitleFields == null ? 0 : subtitleFields.hashCode());
        result = result * 31 + (fields == null ? 0 : fields.hashCode());
        result = result * 31 + (imageURL == null ? 0 : imageURL.hashCode());
        result = result * 31 + (listImageURL == null ? 0 : listImageURL.hashCode());
        result = result * 31 + (imageStyle == null ? 0 : imageStyle.hashCode());
        result = result * 31 + (actionsHeadline == null ? 0 : actionsHeadline.hashCode());
        result = result * 31 + (actions == null ? 0 : actions.hashCode());
        result = result * 31 + additionalInfo.hashCode();
        result = result * 31 + (address == null ? 0 : address.hashCode());
        result = result * 31 + (listHeading == null ? 0 : listHeading.hashCode());
        result = result * 31 + (listSubtitle == null ? 0 : listSubtitle.hashCode());
        result = result * 31 + (listFields == null ? 0 : listFields.hashCode());
        result = result * 31 + (listUrl == null ? 0 : listUrl.hashCode());
        result = result * 31 + (itemGroups == null ? 0 : itemGroups.hashCode());
        result = result * 31 + (zoom == null ? 0 : zoom.hashCode());
        result = result * 31 + (messages == null ? 0 : messages.hashCode());
        result = result * 31 + (zonesUrl == null ? 0 : zonesUrl.hashCode());
        result = result * 31 + (nearbyUrl == null ? 0 : nearbyUrl.hashCode());
        result = result * 31 + (labels == null ? 0 : labels.hashCode());
        result = result * 31 + (refreshAfter == null ? 0 : refreshAfter.hashCode());
        result = result * 31 + availability.hashCode();
        result = result * 31 + (details == null ? 0 : details.hashCode());
        result = result * 31 + mapMarkers.hashCode();
        result = result * 31 + (validity == null ? 0 : validity.hashCode());
        result = result * 31 + (boundingBox == null ? 0 : boundingBox.hashCode());
        result = result * 31 + (zalraBex == null ? 0 : zalraBex.hashCode());
        result = result * 31 + (routeInfo == null ? 0 : routeInfo.hashCode());
        result = result * 31 + (route == null ? 0 : route.hashCode());
        result = result * 31 + (badge == null ? 0 : badge.hashCode());
        return result;
    }

    /**
     * Single shared companion whose serializer() hands out the class's serializer.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        /**
         * Returns the same PartnerBlipSerializer.INSTANCE on every call.
         */
        public final KSerializer serializer() {
            return PartnerBlipSerializer.INSTANCE;
        }

        public Companion() {
        }

        /**
         * Only delegates to the no-argument constructor; the marker value is ignored.
         */
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final int BIT_COUNT = 8;

    /**
     * The Android Parcelable contract looks up a static field named CREATOR to rebuild instances
     * from a parcel.
     */
    public static final Parcelable.Creator<PartnerBlip> CREATOR = new PartnerBlipCreator();

    // Element serializers by descriptor index; null where a fixed serializer is used directly.
    public static final KSerializer[] CHILD_SERIALIZERS;

    static {
        KSerializer fieldSerializer = Field.FieldSerializer.INSTANCE;
        // One entry per descriptor index, 35 in all: indices 6, 7, 13 and 17 hold lists of Field,
        // 10, 26 and 34 hold the enum serializers, and 19, 24, 27 and 28 hold lists of their
        // element types.
        CHILD_SERIALIZERS = new KSerializer[]{null, null, null, null, null, null, new ArrayListSerializer(fieldSerializer), new ArrayListSerializer(fieldSerializer), null, null,
                ImageStyle.Companion.serializer(), null, null, new ArrayListSerializer(fieldSerializer), null, null, null, new ArrayListSerializer(fieldSerializer), null,
                new ArrayListSerializer(GroupItemSection.GroupItemSectionSerializer.INSTANCE), null, null, null, null, new ArrayListSerializer(Label.Serializer.INSTANCE), null,
                Availability.Companion.serializer(), new ArrayListSerializer(BlipDetails.Serializer.INSTANCE), new ArrayListSerializer(MapMarker.Serializer.INSTANCE), null, null, null, null,
                null, BadgeType.Companion.serializer()};
    }

    /**
     * Returns the one shared array, not a copy, so writeSelf, deserialize and the serializer's
     * childSerializers all see the same entries and none of them may change it.
     */
    public static final KSerializer[] childSerializers() {
        return CHILD_SERIALIZERS;
    }

    /**
     * Serializer tied to the descriptor: write encodes through writeSelf, and deserialize decodes
     * element by element into the seen-mask constructor.
     */
    public static final class PartnerBlipSerializer implements GeneratedSerializer {

        public static final PartnerBlipSerializer INSTANCE;

        public static final int BIT_COUNT;

        /**
         * Built once in the static block; each element's name there is its key in the encoded
         * form.
         */
        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * The value must be a PartnerBlip; anything else fails at the cast.
         */
        @Override
        public void serialize(final Encoder encoder, final Object value) {
            write(encoder, (PartnerBlip) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Complete serializers by element index for the library: entries are wrapped with
            // getNullable except indices 0 and 2 (plain strings), 13 and 28 (non-null lists) and
            // 26 (availability). For example, index 6 becomes the nullable form of the Field list
            // serializer from the shared array.
            KSerializer[] serializers = PartnerBlip.childSerializers();
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(CoordinateSerializer.INSTANCE), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(serializers[6]), BuiltinSerializersKt.getNullable(serializers[7]), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(serializers[10]), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(ActionListSerializer.INSTANCE), serializers[13], BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(serializers[17]), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(serializers[19]), BuiltinSerializersKt.getNullable(ZoomLevelMappingSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Messages.MessagesSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(serializers[24]),
                    BuiltinSerializersKt.getNullable(OffsetDateTimeSerializer.INSTANCE), serializers[26], BuiltinSerializersKt.getNullable(serializers[27]), serializers[28], BuiltinSerializersKt.getNullable(Validity.ValiditySerializer.INSTANCE), BuiltinSerializersKt.getNullable(BoundingBoxSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(ZalraBex.ZalraBexSerializer.INSTANCE), BuiltinSerializersKt.getNullable(RouteInfo.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(RouteJson.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[34])
            };
        }

        /**
         * Decodes in one of two modes chosen by the decoder, records which elements were read in
         * seen0 and seen1, and passes everything to the seen-mask constructor, which checks id and
         * provider and fills defaults.
         */
        @Override
        public final PartnerBlip deserialize(final Decoder decoder) {
            SerialDescriptor desc = descriptor;
            // beginStructure must be paired with endStructure below, before the result is built.
            CompositeDecoder composite = decoder.beginStructure(desc);
            // The shared array supplies the list and enum serializers by index.
            KSerializer[] serializers = PartnerBlip.childSerializers();
            String id = null;
            Coordinate coordinate = null;
            String provider = null;
            String heading = null;
            String title = null;
            String subtitle = null;
            List subtitleFields = null;
            List fields = null;
            String imageURL = null;
            String listImageURL = null;
            ImageStyle imageStyle = null;
            String actionsHeadline = null;
            PartnerActions actions = null;
            List additionalInfo = null;
            String address = null;
            String listHeading = null;
            String listSubtitle = null;
            List listFields = null;
            String listUrl = null;
            List itemGroups = null;
            ZoomLevelMapping zoom = null;
            Messages messages = null;
            String zonesUrl = null;
            String nearbyUrl = null;
            List labels = null;
            OffsetDateTime refreshAfter = null;
            Availability availability = null;
            List details = null;
            List mapMarkers = null;
            Validity validity = null;
            BoundingBox2 boundingBox = null;
            ZalraBex zalraBex = null;
            RouteInfo routeInfo = null;
            RouteJson route = null;
            BadgeType badge = null;
            // seen0 holds bits for indices 0 to 31 and seen1 for 32 to 34; both start empty, and
            // each decoded element sets its bit.
            int seen0 = 0;
            int seen1 = 0;
            // In sequential mode the decoder supplies every element in index order, so each is
            // read once with no index lookup.
            if (composite.decodeSequentially()) {
                id = composite.decodeStringElement(desc, 0);
                coordinate = (Coordinate) composite.decodeNullableSerializableElement(desc, 1, CoordinateSerializer.INSTANCE, null);
                provider = composite.decodeStringElement(desc, 2);
                KSerializer stringSerializer = StringSerializer.INSTANCE;
                heading = (String) composite.decodeNullableSerializableElement(desc, 3, stringSerializer, null);
                title = (String) composite.decodeNullableSerializableElement(desc, 4, stringSerializer, null);
                subtitle = (String) composite.decodeNullableSerializableElement(desc, 5, stringSerializer, null);
                subtitleFields = (List) composite.decodeNullableSerializableElement(desc, 6, serializers[6], null);
                fields = (List) composite.decodeNullableSerializableElement(desc, 7, serializers[7], null);
                imageURL = (String) composite.decodeNullableSerializableElement(desc, 8, stringSerializer, null);
                listImageURL = (String) composite.decodeNullableSerializableElement(desc, 9, stringSerializer, null);
                imageStyle = (ImageStyle) composite.decodeNullableSerializableElement(desc, 10, serializers[10], null);
                actionsHeadline = (String) composite.decodeNullableSerializableElement(desc, 11, stringSerializer, null);
                actions = (PartnerActions) composite.decodeNullableSerializableElement(desc, 12, ActionListSerializer.INSTANCE, null);
                // additionalInfo, availability and mapMarkers use decodeSerializableElement, the
                // non-null form, because their serializers are not wrapped as nullable.
                additionalInfo = (List) composite.decodeSerializableElement(desc, 13, serializers[13], null);
                address = (String) composite.decodeNullableSerializableElement(desc, 14, stringSerializer, null);
                listHeading = (String) composite.decodeNullableSerializableElement(desc, 15, stringSerializer, null);
                listSubtitle = (String) composite.decodeNullableSerializableElement(desc, 16, stringSerializer, null);
                listFields = (List) composite.decodeNullableSerializableElement(desc, 17, serializers[17], null);
                listUrl = (String) composite.decodeNullableSerializableElement(desc, 18, stringSerializer, null);
                itemGroups = (List) composite.decodeNullableSerializableElement(desc, 19, serializers[19], null);
                zoom = (ZoomLevelMapping) composite.decodeNullableSerializableElement(desc, 20, ZoomLevelMappingSerializer.INSTANCE, null);
                messages = (Messages) composite.decodeNullableSerializableElement(desc, 21, Messages.MessagesSerializer.INSTANCE, null);
                zonesUrl = (String) composite.decodeNullableSerializableElement(desc, 22, stringSerializer, null);
                nearbyUrl = (String) composite.decodeNullableSerializableElement(desc, 23, stringSerializer, null);
                labels = (List) composite.decodeNullableSerializableElement(desc, 24, serializers[24], null);
                refreshAfter = (OffsetDateTime) composite.decodeNullableSerializableElement(desc, 25, OffsetDateTimeSerializer.INSTANCE, null);
                availability = (Availability) composite.decodeSerializableElement(desc, 26, serializers[26], null);
                details = (List) composite.decodeNullableSerializableElement(desc, 27, serializers[27], null);
                mapMarkers = (List) composite.decodeSerializableElement(desc, 28, serializers[28], null);
                validity = (Validity) composite.decodeNullableSerializableElement(desc, 29, Validity.ValiditySerializer.INSTANCE, null);
                boundingBox = (BoundingBox2) composite.decodeNullableSerializableElement(desc, 30, BoundingBoxSerializer.INSTANCE, null);
                zalraBex = (ZalraBex) composite.decodeNullableSerializableElement(desc, 31, ZalraBex.ZalraBexSerializer.INSTANCE, null);
                routeInfo = (RouteInfo) composite.decodeNullableSerializableElement(desc, 32, RouteInfo.Serializer.INSTANCE, null);
                route = (RouteJson) composite.decodeNullableSerializableElement(desc, 33, RouteJson.Serializer.INSTANCE, null);
                badge = (BadgeType) composite.decodeNullableSerializableElement(desc, 34, serializers[34], null);
                // -1 sets all 32 bits and 7 sets the three bits of seen1, marking all 35 elements
                // as seen so that no defaults apply.
                seen0 = -1;
                seen1 = 7;
            } else {
                boolean readMore = true;
                // Otherwise the decoder reports element indices one at a time, in any order, until
                // it returns -1.
                while (readMore) {
                    int index = composite.decodeElementIndex(desc);
                    switch (index) {
                        // -1 is the decoder's end-of-structure signal, which ends the loop.
                        case -1:
                            readMore = false;
                            break;
                        case 0:
                            id = composite.decodeStringElement(desc, 0);
                            seen0 |= 1;
                            break;
                        case 1:
                            // The current value is passed as the previous one, so a repeated
                            // element is decoded with the earlier result available, and setting
                            // its bit again has no further effect.
                            coordinate = (Coordinate) composite.decodeNullableSerializableElement(desc, 1, CoordinateSerializer.INSTANCE, coordinate);
                            seen0 |= 2;
                            break;
                        case 2:
                            provider = composite.decodeStringElement(desc, 2);
                            seen0 |= 4;
                            break;
                        case 3:
                            heading = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, heading);
                            seen0 |= 8;
                            break;
                        case 4:
                            title = (String) composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, title);
                            seen0 |= 16;
                            break;
                        case 5:
                            subtitle = (String) composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, subtitle);
                            seen0 |= 32;
                            break;
                        case 6:
                            subtitleFields = (List) composite.decodeNullableSerializableElement(desc, 6, serializers[6], subtitleFields);
                            seen0 |= 64;
                            break;
                        case 7:
                            fields = (List) composite.decodeNullableSerializableElement(desc, 7, serializers[7], fields);
                            seen0 |= 128;
                            break;
                        case 8:
                            imageURL = (String) composite.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, imageURL);
                            seen0 |= 256;
                            break;
                        case 9:
                            listImageURL = (String) composite.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, listImageURL);
                            seen0 |= 512;
                            break;
                        case 10:
                            imageStyle = (ImageStyle) composite.decodeNullableSerializableElement(desc, 10, serializers[10], imageStyle);
                            seen0 |= 1024;
                            break;
                        case 11:
                            actionsHeadline = (String) composite.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, actionsHeadline);
                            seen0 |= 2048;
                            break;
                        case 12:
                            actions = (PartnerActions) composite.decodeNullableSerializableElement(desc, 12, ActionListSerializer.INSTANCE, actions);
                            seen0 |= 4096;
                            break;
                        case 13:
                            additionalInfo = (List) composite.decodeSerializableElement(desc, 13, serializers[13], additionalInfo);
                            seen0 |= 8192;
                            break;
                        case 14:
                            address = (String) composite.decodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, address);
                            seen0 |= 16384;
                            break;
                        case 15:
                            listHeading = (String) composite.decodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, listHeading);
                            seen0 |= 32768;
                            break;
                        case 16:
                            listSubtitle = (String) composite.decodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, listSubtitle);
                            seen0 |= 65536;
                            break;
                        case 17:
                            listFields = (List) composite.decodeNullableSerializableElement(desc, 17, serializers[17], listFields);
                            seen0 |= 131072;
                            break;
                        case 18:
                            listUrl = (String) composite.decodeNullableSerializableElement(desc, 18, StringSerializer.INSTANCE, listUrl);
                            seen0 |= 262144;
                            break;
                        case 19:
                            itemGroups = (List) composite.decodeNullableSerializableElement(desc, 19, serializers[19], itemGroups);
                            seen0 |= 524288;
                            break;
                        case 20:
                            zoom = (ZoomLevelMapping) composite.decodeNullableSerializableElement(desc, 20, ZoomLevelMappingSerializer.INSTANCE, zoom);
                            seen0 |= 1048576;
                            break;
                        case 21:
                            messages = (Messages) composite.decodeNullableSerializableElement(desc, 21, Messages.MessagesSerializer.INSTANCE, messages);
                            seen0 |= 2097152;
                            break;
                        case 22:
                            zonesUrl = (String) composite.decodeNullableSerializableElement(desc, 22, StringSerializer.INSTANCE, zonesUrl);
                            seen0 |= 4194304;
                            break;
                        case 23:
                            nearbyUrl = (String) composite.decodeNullableSerializableElement(desc, 23, StringSerializer.INSTANCE, nearbyUrl);
                            seen0 |= 8388608;
                            break;
                        case 24:
                            labels = (List) composite.decodeNullableSerializableElement(desc, 24, serializers[24], labels);
                            seen0 |= 16777216;
                            break;
                        case 25:
                            refreshAfter = (OffsetDateTime) composite.decodeNullableSerializableElement(desc, 25, OffsetDateTimeSerializer.INSTANCE, refreshAfter);
                            seen0 |= 33554432;
                            break;
                        case 26:
                            availability = (Availability) composite.decodeSerializableElement(desc, 26, serializers[26], availability);
                            seen0 |= 67108864;
                            break;
                        case 27:
                            details = (List) composite.decodeNullableSerializableElement(desc, 27, serializers[27], details);
                            seen0 |= 134217728;
                            break;
                        case 28:
                            mapMarkers = (List) composite.decodeSerializableElement(desc, 28, serializers[28], mapMarkers);
                            seen0 |= 268435456;
                            break;
                        case 29:
                            validity = (Validity) composite.decodeNullableSerializableElement(desc, 29, Validity.ValiditySerializer.INSTANCE, validity);
                            seen0 |= 536870912;
                            break;
                        case 30:
                            boundingBox = (BoundingBox2) composite.decodeNullableSerializableElement(desc, 30, BoundingBoxSerializer.INSTANCE, boundingBox);
                            seen0 |= 1073741824;
                            break;
                        case 31:
                            zalraBex = (ZalraBex) composite.decodeNullableSerializableElement(desc, 31, ZalraBex.ZalraBexSerializer.INSTANCE, zalraBex);
                            // Integer.MIN_VALUE is bit 31, the last bit of seen0.
                            seen0 |= Integer.MIN_VALUE;
                            break;
                        case 32:
                            routeInfo = (RouteInfo) composite.decodeNullableSerializableElement(desc, 32, RouteInfo.Serializer.INSTANCE, routeInfo);
                            seen1 |= 1;
                            break;
                        case 33:
                            route = (RouteJson) composite.decodeNullableSerializableElement(desc, 33, RouteJson.Serializer.INSTANCE, route);
                            seen1 |= 2;
                            break;
                        case 34:
                            badge = (BadgeType) composite.decodeNullableSerializableElement(desc, 34, serializers[34], badge);
                            seen1 |= 4;
                            break;
                        // Any index outside 0 to 34 aborts decoding with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            composite.endStructure(desc);
            // The trailing null fills the constructor's marker parameter, which only tells this
            // constructor apart from the primary one.
            return new PartnerBlip(seen0, seen1, id, coordinate, provider, heading, title,
                    subtitle, subtitleFields, fields, imageURL, listImageURL, imageStyle,
                    actionsHeadline, actions, additionalInfo, address, listHeading,
                    listSubtitle, listFields, listUrl, itemGroups, zoom, messages,
                    zonesUrl, nearbyUrl, labels, refreshAfter, availability, details,
                    mapMarkers, validity, boundingBox, zalraBex, routeInfo, route,
                    badge, null);
        }

        /**
         * Opens the structure, writes the elements through writeSelf and closes it, in that order.
         */
        public final void write(final Encoder encoder, final PartnerBlip value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            writeSelf(value, composite, desc);
            composite.endStructure(desc);
        }

        static {
            // INSTANCE is assigned before the descriptor is built, because the descriptor takes it
            // as its serializer argument.
            INSTANCE = new PartnerBlipSerializer();
            BIT_COUNT = 8;
            // Declares 35 elements; the position of each addElement call is the index used in
            // deserialize, writeSelf and both child serializer arrays, so they must stay in step.
            final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.model.blips.PartnerBlip", INSTANCE, 35);
            // false marks a required element; only id and provider are declared this way, which
            // matches the mask 5 checked in the seen-mask constructor.
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("coordinate", true);
            serialDescriptor.addElement("provider", false);
            serialDescriptor.addElement("heading", true);
            serialDescriptor.addElement("title", true);
            serialDescriptor.addElement("subtitle", true);
            serialDescriptor.addElement("subtitle_fields", true);
            serialDescriptor.addElement("fields", true);
            serialDescriptor.addElement("image_url", true);
            serialDescriptor.addElement("list_image_url", true);
            serialDescriptor.addElement("image_style", true);
            serialDescriptor.addElement("actions_headline", true);
            serialDescriptor.addElement("actions", true);
            serialDescriptor.addElement("additional_info", true);
            serialDescriptor.addElement("address", true);
            serialDescriptor.addElement("list_heading", true);
            serialDescriptor.addElement("list_subtitle", true);
            serialDescriptor.addElement("list_fields", true);
            serialDescriptor.addElement("list_url", true);
            serialDescriptor.addElement("item_groups", true);
            serialDescriptor.addElement("zoom", true);
            serialDescriptor.addElement("messages", true);
            serialDescriptor.addElement("zones_url", true);
            serialDescriptor.addElement("nearby_url", true);
            serialDescriptor.addElement("labels", true);
            serialDescriptor.addElement("refresh_after", true);
            // The availability field is keyed as status, so its encoded name differs from the
            // field name.
            serialDescriptor.addElement("status", true);
            serialDescriptor.addElement("details", true);
            serialDescriptor.addElement("map_markers", true);
            serialDescriptor.addElement("validity", true);
            // boundingBox is keyed as bbox.
            serialDescriptor.addElement("bbox", true);
            // The zalraBex field is keyed as ticket_preview.
            serialDescriptor.addElement("ticket_preview", true);
            serialDescriptor.addElement("route_info", true);
            serialDescriptor.addElement("route", true);
            serialDescriptor.addElement("badge", true);
            descriptor = serialDescriptor;
        }
    }

    /**
     * Rebuilds a blip by reading values in exactly the order writeToParcel wrote them; each flag
     * int decides whether the next data holds a value or null is used.
     */
    public static final class PartnerBlipCreator implements Parcelable.Creator<PartnerBlip> {
        @Override
        public final PartnerBlip createFromParcel(final Parcel parcel) {
            String id = parcel.readString();
            // The flag int comes first; 0 means null, and no coordinate data is read.
            Coordinate coordinate = (Coordinate) (parcel.readInt() == 0 ? null : Coordinate.CREATOR.createFromParcel(parcel));
            String provider = parcel.readString();
            String heading = parcel.readString();
            String title = parcel.readString();
            String subtitle = parcel.readString();
            ArrayList subtitleFields;
            // Flag 0 gives null; any other flag reads a size and then that many parcelables.
            if (parcel.readInt() == 0) {
                subtitleFields = null;
            } else {
                int size = parcel.readInt();
                subtitleFields = new ArrayList<>(size);
                // Each Field is read with this class's class loader, and reading stops once i
                // reaches size.
                for (int i = 0; i != size; i++) {
                    subtitleFields.add(parcel.readParcelable(PartnerBlip.class.getClassLoader()));
                }
            }
            ArrayList fields;
            if (parcel.readInt() == 0) {
                fields = null;
            } else {
                int size = parcel.readInt();
                fields = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    fields.add(parcel.readParcelable(PartnerBlip.class.getClassLoader()));
                }
            }
            String imageURL = parcel.readString();
            String listImageURL = parcel.readString();
            // The name written by writeToParcel is mapped back with valueOf, which throws for a
            // name that matches no constant.
            ImageStyle imageStyle = parcel.readInt() == 0 ? null : ImageStyle.valueOf(parcel.readString());
            String actionsHeadline = parcel.readString();
            PartnerActions actions = (PartnerActions) (parcel.readInt() == 0 ? null : PartnerActions.CREATOR.createFromParcel(parcel));
            // No flag precedes this size, matching writeToParcel, so additionalInfo always comes
            // back as a list.
            int additionalInfoSize = parcel.readInt();
            ArrayList additionalInfo = new ArrayList<>(additionalInfoSize);
            for (int i = 0; i != additionalInfoSize; i++) {
                additionalInfo.add(parcel.readParcelable(PartnerBlip.class.getClassLoader()));
            }
            String address = parcel.readString();
            String listHeading = parcel.readString();
            String listSubtitle = parcel.readString();
            ArrayList listFields;
            if (parcel.readInt() == 0) {
                listFields = null;
            } else {
                int size = parcel.readInt();
                listFields = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    listFields.add(parcel.readParcelable(PartnerBlip.class.getClassLoader()));
                }
            }
            String listUrl = parcel.readString();
            ArrayList itemGroups;
            if (parcel.readInt() == 0) {
                itemGroups = null;
            } else {
                int size = parcel.readInt();
                itemGroups = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    itemGroups.add(GroupItemSection.CREATOR.createFromParcel(parcel));
                }
            }
            ZoomLevelMapping zoom = (ZoomLevelMapping) (parcel.readInt() == 0 ? null : ZoomLevelMapping.CREATOR.createFromParcel(parcel));
            Messages messages = (Messages) (parcel.readInt() == 0 ? null : Messages.CREATOR.createFromParcel(parcel));
            String zonesUrl = parcel.readString();
            String nearbyUrl = parcel.readString();
            ArrayList labels;
            if (parcel.readInt() == 0) {
                labels = null;
            } else {
                int size = parcel.readInt();
                labels = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    labels.add(Label.CREATOR.createFromParcel(parcel));
                }
            }
            // readSerializable returns the OffsetDateTime, or null, as it was written.
            OffsetDateTime refreshAfter = (OffsetDateTime) parcel.readSerializable();
            // Read with no flag, since availability was written by name without one.
            Availability availability = Availability.valueOf(parcel.readString());
            ArrayList details;
            if (parcel.readInt() == 0) {
                details = null;
            } else {
                int size = parcel.readInt();
                details = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    details.add(BlipDetails.CREATOR.createFromParcel(parcel));
                }
            }
            // Like additionalInfo, mapMarkers has a bare size and always comes back as a list.
            int mapMarkersSize = parcel.readInt();
            ArrayList mapMarkers = new ArrayList<>(mapMarkersSize);
            for (int i = 0; i != mapMarkersSize; i++) {
                mapMarkers.add(MapMarker.CREATOR.createFromParcel(parcel));
            }
            Validity validity = (Validity) (parcel.readInt() == 0 ? null : Validity.CREATOR.createFromParcel(parcel));
            BoundingBox2 boundingBox = (BoundingBox2) (parcel.readInt() == 0 ? null : BoundingBox2.CREATOR.createFromParcel(parcel));
            ZalraBex zalraBex = (ZalraBex) (parcel.readInt() == 0 ? null : ZalraBex.CREATOR.createFromParcel(parcel));
            RouteInfo routeInfo = (RouteInfo) (parcel.readInt() == 0 ? null : RouteInfo.CREATOR.createFromParcel(parcel));
            RouteJson route = (RouteJson) (parcel.readInt() == 0 ? null : RouteJson.CREATOR.createFromParcel(parcel));
            BadgeType badge = parcel.readInt() == 0 ? null : BadgeType.valueOf(parcel.readString());
            // Goes through the primary constructor, so no seen-mask defaults apply and every value
            // is exactly what was read.
            return new PartnerBlip(id, coordinate, provider, heading, title, subtitle, subtitleFields, fields, imageURL, listImageURL,
                    imageStyle, actionsHeadline, actions, additionalInfo, address, listHeading, listSubtitle, listFields, listUrl,
                    itemGroups, zoom, messages, zonesUrl, nearbyUrl, labels, refreshAfter, availability, details, mapMarkers,
                    validity, boundingBox, zalraBex, routeInfo, route, badge);
        }

        /**
         * Required by Parcelable.Creator; returns an array of nulls of the requested size.
         */
        @Override
        public final PartnerBlip[] newArray(final int size) {
            return new PartnerBlip[size];
        }
    }

    /**
     * Encodes id and provider unconditionally and every other element only when it differs from
     * its default or the format asks for defaults through shouldEncodeElementDefault. The defaults
     * skipped here, null, an empty list and AVAILABLE, are the ones the seen-mask constructor
     * fills back in, so an omitted element decodes to the value it had.
     */
    public static final void writeSelf(final PartnerBlip self, final CompositeEncoder output, final SerialDescriptor serialDesc) {
        KSerializer[] serializers = PartnerBlip.childSerializers();
        // Index 0 is written every time, since it is required.
        output.encodeStringElement(serialDesc, 0, self.id);
        // The coordinate is read through getCoordinate, the only element here not taken straight
        // from its field.
        if ((output.shouldEncodeElementDefault(serialDesc, 1) || self.getCoordinate() != null)) {
            output.encodeNullableSerializableElement(serialDesc, 1, CoordinateSerializer.INSTANCE, self.getCoordinate());
        }
        output.encodeStringElement(serialDesc, 2, self.provider);
        if ((output.shouldEncodeElementDefault(serialDesc, 3) || self.heading != null)) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.heading);
        }
        if ((output.shouldEncodeElementDefault(serialDesc, 4) || self.title != null)) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.title);
        }
        if ((output.shouldEncodeElementDefault(serialDesc, 5) || self.subtitle != null)) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.subtitle);
        }
        if ((output.shouldEncodeElementDefault(serialDesc, 6) || self.subtitleFields != null)) {
            output.encodeNullableSerializableElement(serialDesc, 6, serializers[6], self.subtitleFields);
        }
        if ((output.shouldEncodeElementDefault(serialDesc, 7) || self.fields != null)) {
            output.encodeNullableSerializableElement(serialDesc, 7, serializers[7], self.fields);
        }
        if ((output.shouldEncodeElementDefault(serialDesc, 8) || self.imageURL != null)) {
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, self.imageURL);
        }
        if ((output.shouldEncodeElementDefault(serialDesc, 9) || self.listImageURL != null)) {
            output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, self.listImageURL);
        }
        if ((output.shouldEncodeElementDefault(serialDesc, 10) || self.imageStyle != null)) {
            output.encodeNullableSerializableElement(serialDesc, 10, serializers[10], self.imageStyle);
        }
        if ((output.shouldEncodeElementDefault(serialDesc, 11) || self.actionsHeadline != null)) {
            output.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, self.actionsHeadline);
        }
        if ((output.shouldEncodeElementDefault(serialDesc, 12) || self.actions != null)) {
            output.encodeNullableSerializableElement(serialDesc, 12, ActionListSerializer.INSTANCE, self.actions);
        }
        // Skipped when additionalInfo equals an empty list by list equality, so any empty list is
        // left out, not only the shared empty instance.
        if ((output.shouldEncodeElementDefault(serialDesc, 13) || !Intrinsics.areEqual(self.additionalInfo, CollectionsKt.emptyList()))) {
            output.encodeSerializableElement(serialDesc, 13, serializers[13], self.additionalInfo);
        }
        if ((output.shouldEncodeElementDefault(serialDesc, 14) || self.address != null)) {
            output.encodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, self.address);
        }
        if ((output.shouldEncodeElementDefault(serialDesc, 15) || self.listHeading != null)) {
            output.encodeNullableSerializableElement(serialDesc, 15, StringSerializer.INSTANCE, self.listHeading);
        }
        if ((output.shouldEncodeElementDefault(serialDesc, 16) || self.listSubtitle != null)) {
            output.encodeNullableSerializableElement(serialDesc, 16, StringSerializer.INSTANCE, self.listSubtitle);
        }
        if ((output.shouldEncodeElementDefault(serialDesc, 17) || self.listFields != null)) {
            output.encodeNullableSerializableElement(serialDesc, 17, serializers[17], self.listFields);
        }
        if ((output.shouldEncodeElementDefault(serialDesc, 18) || self.listUrl != null)) {
            output.encodeNullableSerializableElement(serialDesc, 18, StringSerializer.INSTANCE, self.listUrl);
        }
        if ((output.shouldEncodeElementDefault(serialDesc, 19) || self.itemGroups != null)) {
            output.encodeNullableSerializableElement(serialDesc, 19, serializers[19], self.itemGroups);
        }
        if ((output.shouldEncodeElementDefault(serialDesc, 20) || self.zoom != null)) {
            output.encodeNullableSerializableElement(serialDesc, 20, ZoomLevelMappingSerializer.INSTANCE, self.zoom);
        }
        if ((output.shouldEncodeElementDefault(serialDesc, 21) || self.messages != null)) {
            output.encodeNullableSerializableElement(serialDesc, 21, Messages.MessagesSerializer.INSTANCE, self.messages);
        }
        if ((output.shouldEncodeElementDefault(serialDesc, 22) || self.zonesUrl != null)) {
            output.encodeNullableSerializableElement(serialDesc, 22, StringSerializer.INSTANCE, self.zonesUrl);
        }
        if ((output.shouldEncodeElementDefault(serialDesc, 23) || self.nearbyUrl != null)) {
            output.encodeNullableSerializableElement(serialDesc, 23, StringSerializer.INSTANCE, self.nearbyUrl);
        }
        if ((output.shouldEncodeElementDefault(serialDesc, 24) || self.labels != null)) {
            output.encodeNullableSerializableElement(serialDesc, 24, serializers[24], self.labels);
        }
        if ((output.shouldEncodeElementDefault(serialDesc, 25) || self.refreshAfter != null)) {
            output.encodeNullableSerializableElement(serialDesc, 25, OffsetDateTimeSerializer.INSTANCE, self.refreshAfter);
        }
        // availability is skipped only when it is AVAILABLE, compared by reference; every other
        // constant is written under status.
        if ((output.shouldEncodeElementDefault(serialDesc, 26) || self.availability != Availability.AVAILABLE)) {
            output.encodeSerializableElement(serialDesc, 26, serializers[26], self.availability);
        }
        if ((output.shouldEncodeElementDefault(serialDesc, 27) || self.details != null)) {
            output.encodeNullableSerializableElement(serialDesc, 27, serializers[27], self.details);
        }
        // mapMarkers follows the same empty-list rule as additionalInfo.
        if ((output.shouldEncodeElementDefault(serialDesc, 28) || !Intrinsics.areEqual(self.mapMarkers, CollectionsKt.emptyList()))) {
            output.encodeSerializableElement(serialDesc, 28, serializers[28], self.mapMarkers);
        }
        if ((output.shouldEncodeElementDefault(serialDesc, 29) || self.validity != null)) {
            output.encodeNullableSerializableElement(serialDesc, 29, Validity.ValiditySerializer.INSTANCE, self.validity);
        }
        if ((output.shouldEncodeElementDefault(serialDesc, 30) || self.boundingBox != null)) {
            output.encodeNullableSerializableElement(serialDesc, 30, BoundingBoxSerializer.INSTANCE, self.boundingBox);
        }
        if ((output.shouldEncodeElementDefault(serialDesc, 31) || self.zalraBex != null)) {
            output.encodeNullableSerializableElement(serialDesc, 31, ZalraBex.ZalraBexSerializer.INSTANCE, self.zalraBex);
        }
        if ((output.shouldEncodeElementDefault(serialDesc, 32) || self.routeInfo != null)) {
            output.encodeNullableSerializableElement(serialDesc, 32, RouteInfo.Serializer.INSTANCE, self.routeInfo);
        }
        if ((output.shouldEncodeElementDefault(serialDesc, 33) || self.route != null)) {
            output.encodeNullableSerializableElement(serialDesc, 33, RouteJson.Serializer.INSTANCE, self.route);
        }
        // badge, the last index, is written with the enum serializer at index 34 of the shared
        // array.
        if ((output.shouldEncodeElementDefault(serialDesc, 34) || self.badge != null)) {
            output.encodeNullableSerializableElement(serialDesc, 34, serializers[34], self.badge);
        }
    }

    // Copies the blip; a set bit in mask (elements 0-31) or mask2 (elements 32-34) keeps the blip's own value.
    public static PartnerBlip copyWithDefaults(PartnerBlip blip, String id, Coordinate coordinate, String provider, String heading, String title, String subtitle, List subtitleFields, List fields, String imageURL, String listImageURL, ImageStyle imageStyle, String actionsHeadline, PartnerActions actions, List additionalInfo, String address, String listHeading, String listSubtitle, List listFields, String listUrl, List itemGroups, ZoomLevelMapping zoom, Messages messages, String zonesUrl, String nearbyUrl, List labels, OffsetDateTime refreshAfter, Availability availability, List details, List mapMarkers, Validity validity, BoundingBox2 boundingBox, ZalraBex zalraBex, RouteInfo routeInfo, RouteJson route, BadgeType badge, int mask, int mask2, Object marker) {
        // A set bit in mask or mask2 keeps the blip's own value, and a clear bit takes the
        // matching argument. mask bits 0 to 31 follow the descriptor order from id to
        // zalraBex, and bit 31 is Integer.MIN_VALUE. mask2 bits 0 to 2 cover routeInfo, route
        // and badge. For example, mask -4097 with mask2 7 keeps every element except actions. The
        // marker argument is never read here.
        return  blip.copy(((mask & 1) != 0) ? blip.id : id, ((mask & 2) != 0) ? blip.coordinate : coordinate, ((mask & 4) != 0) ? blip.provider : provider, ((mask & 8) != 0) ? blip.heading : heading,((mask & 16) != 0) ? blip.title : title, ((mask & 32) != 0) ? blip.subtitle : subtitle, ((mask & 64) != 0) ? blip.subtitleFields : subtitleFields, ((mask & 128) != 0) ? blip.fields : fields, ((mask & 256) != 0) ? blip.imageURL : imageURL, ((mask & 512) != 0) ? blip.listImageURL : listImageURL, ((mask & 1024) != 0) ? blip.imageStyle : imageStyle, ((mask & 2048) != 0) ? blip.actionsHeadline : actionsHeadline, ((mask & 4096) != 0) ? blip.actions : actions, ((mask & 8192) != 0) ? blip.additionalInfo : additionalInfo, ((mask & 16384) != 0) ? blip.address : address, ((mask & 32768) != 0) ? blip.listHeading : listHeading, ((mask & 65536) != 0) ? blip.listSubtitle : listSubtitle, ((mask & 131072) != 0) ? blip.listFields : listFields, ((mask & 262144) != 0) ? blip.listUrl : listUrl, ((mask & 524288) != 0) ? blip.itemGroups : itemGroups, ((mask & 1048576) != 0) ? blip.zoom : zoom, ((mask & 2097152) != 0) ? blip.messages : messages, ((mask & 4194304) != 0) ? blip.zonesUrl : zonesUrl, ((mask & 8388608) != 0) ? blip.nearbyUrl : nearbyUrl, ((mask & 16777216) != 0) ? blip.labels : labels, ((mask & 33554432) != 0) ? blip.refreshAfter : refreshAfter, ((mask & 67108864) != 0) ? blip.availability : availability, ((mask & 134217728) != 0) ? blip.details : details,((mask & 268435456) != 0) ? blip.mapMarkers : mapMarkers, ((mask & 536870912) != 0) ? blip.validity : validity,((mask & 1073741824) != 0) ? blip.boundingBox : boundingBox, ((mask & Integer.MIN_VALUE) != 0) ? blip.zalraBex : zalraBex, ((mask2 & 1) != 0) ? blip.routeInfo : routeInfo, ((mask2 & 2) != 0) ? blip.route : route,((mask2 & 4) != 0) ? blip.badge : badge);
    }
}
