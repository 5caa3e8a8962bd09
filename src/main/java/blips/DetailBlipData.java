/*
 * Holds the full display data of one blip in a final class with public final fields and plain
 * getters. The primary constructor rejects a null id, provider, type, additionalInfo or content
 * and stores every other argument as given, nulls included. A second constructor takes a bit mask,
 * swaps in defaults for two list parameters, and then delegates to the primary one. hasItems reads
 * content and itemGroups to decide whether there is anything to list. The nested Content class
 * groups a title, text lines, an image and buttons.
 */
package blips;

import action.PartnerActions;

import app.ticketing.UIImage;

import app.model.BoundingBox2;
import app.model.Coordinate;
import app.model.Messages;
import app.model.ZalraBex;

import app.model2.RouteInfo;

import app.route.RouteJson;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Immutable detail record for a blip; equality covers all twenty-three fields, so two instances
 * that differ only in route or zalraBex are not equal.
 */
public final class DetailBlipData {
    /**
     * Always non-null; both the constructor check and toString use the name id for it.
     */
    public final String blipId;
    public final String provider;
    public final Coordinate coordinate;
    public final Destination type;
    public final String title;
    public final String heading;
    public final String address;
    public final List subtitleFields;
    public final String subtitle;
    public final UIImage.BlipImageInfo image;
    public final String actionsHeadline;
    public final PartnerActions actions;
    /**
     * Never null: the primary constructor checks it, and the mask constructor substitutes an empty
     * list when defaulted.
     */
    public final List additionalInfo;
    /**
     * May be null; hasItems treats a null list the same as an empty one.
     */
    public final List itemGroups;
    public final String zonesUrl;
    public final String nearbyUrl;
    public final Content content;
    public final List details;
    public final Validity validity;
    public final BoundingBox2 boundingBox;
    public final ZalraBex zalraBex;
    public final RouteInfo routeInfo;
    public final RouteJson route;

    /**
     * Stores each argument unchanged; Intrinsics.checkNotNullParameter throws for a null id,
     * provider, type, additionalInfo or content, so only the other eighteen parameters may be
     * null.
     */
    public DetailBlipData(String id, String provider, Coordinate coordinate, Destination type,
        String title, String heading, String address, List subtitleFields, String subtitle,
        UIImage.BlipImageInfo image, String actionsHeadline, PartnerActions actions,
        List additionalInfo, List itemGroups, String zonesUrl, String nearbyUrl, Content content,
        List details, Validity validity, BoundingBox2 boundingBox, ZalraBex zalraBex,
        RouteInfo routeInfo, RouteJson route) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(additionalInfo, "additionalInfo");
        Intrinsics.checkNotNullParameter(content, "content");
        this.blipId = id;
        this.provider = provider;
        this.coordinate = coordinate;
        this.type = type;
        this.title = title;
        this.heading = heading;
        this.address = address;
        this.subtitleFields = subtitleFields;
        this.subtitle = subtitle;
        this.image = image;
        this.actionsHeadline = actionsHeadline;
        this.actions = actions;
        this.additionalInfo = additionalInfo;
        this.itemGroups = itemGroups;
        this.zonesUrl = zonesUrl;
        this.nearbyUrl = nearbyUrl;
        this.content = content;
        this.details = details;
        this.validity = validity;
        this.boundingBox = boundingBox;
        this.zalraBex = zalraBex;
        this.routeInfo = routeInfo;
        this.route = route;
    }

    // Bit 0x1000 of the mask defaults additionalInfo to an empty list, bit 0x2000 defaults itemGroups to null
    public DetailBlipData(String id, String provider, Coordinate coordinate, Destination type, String title, String heading, String address, List subtitleFields, String subtitle,
        UIImage.BlipImageInfo image, String actionsHeadline, PartnerActions actions, List additionalInfo, List itemGroups, String zonesUrl, String nearbyUrl, Content content, List details, Validity validity,
        BoundingBox2 boundingBox, ZalraBex zalraBex, RouteInfo routeInfo, RouteJson route, int mask, DefaultConstructorMarker marker) {
        // Each default bit is 1 shifted by the parameter's zero-based position: additionalInfo is
        // position 12 (4096) and itemGroups is position 13 (8192). For example, mask 12288 applies
        // both defaults. Every other argument passes through whatever the mask says.
        this(id, provider, coordinate, type, title, heading, address, subtitleFields, subtitle, image, actionsHeadline, actions, (mask & 4096) != 0 ? CollectionsKt.emptyList() : additionalInfo, (mask & 8192) != 0 ? null : itemGroups,
            zonesUrl, nearbyUrl, content, details, validity, boundingBox, zalraBex, routeInfo, route);
    }

    public final PartnerActions getActions() {
        return this.actions;
    }

    public final String getActionsHeadline() {
        return this.actionsHeadline;
    }

    public final List getAdditionalInfo() {
        return this.additionalInfo;
    }

    public final String getAddress() {
        return this.address;
    }

    public final BoundingBox2 getBoundingBox() {
        return this.boundingBox;
    }

    public final Content getContent() {
        return this.content;
    }

    public final Coordinate getCoordinate() {
        return this.coordinate;
    }

    public final List getDetails() {
        return this.details;
    }

    public final String getHeading() {
        return this.heading;
    }

    public final UIImage.BlipImageInfo getImage() {
        return this.image;
    }

    public final List getItemGroups() {
        return this.itemGroups;
    }

    public final String getNearbyUrl() {
        return this.nearbyUrl;
    }

    public final String getProvider() {
        return this.provider;
    }

    public final RouteJson getRoute() {
        return this.route;
    }

    public final RouteInfo getRouteInfo() {
        return this.routeInfo;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final List getSubtitleFields() {
        return this.subtitleFields;
    }

    public final ZalraBex getZalraBex() {
        return this.zalraBex;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Destination getType() {
        return this.type;
    }

    public final Validity getValidity() {
        return this.validity;
    }

    public final String getZonesUrl() {
        return this.zonesUrl;
    }

    // True when the content has a title or there is at least one item group
    public final boolean hasItems() {
        boolean z = true;
        // Only a null title falls through to the list check; an empty-string title still counts as
        // present. content itself cannot be null because the constructor checks it.
        if (this.content.getTitle() == null) {
            List list = this.itemGroups;
            // Both a null list and an empty list end up as false here, so an absent group list and
            // an empty one look the same to callers.
            if (list == null || list.isEmpty()) {
                z = false;
            }
        }
        return z;
    }

    @Override
    public boolean equals(Object other) {
        // Intrinsics.areEqual is null-safe, so two null fields compare equal and a null never
        // compares equal to a non-null value.
        if (this == other) {
            return true;
        }
        if (!(other instanceof DetailBlipData)) {
            return false;
        }
        DetailBlipData other2 = (DetailBlipData) other;
        if (!Intrinsics.areEqual(this.blipId, other2.blipId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.provider, other2.provider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coordinate, other2.coordinate)) {
            return false;
        }
        // type is compared by reference with != rather than through equals.
        if (this.type != other2.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other2.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.heading, other2.heading)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, other2.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitleFields, other2.subtitleFields)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, other2.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, other2.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionsHeadline, other2.actionsHeadline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actions, other2.actions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalInfo, other2.additionalInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemGroups, other2.itemGroups)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zonesUrl, other2.zonesUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nearbyUrl, other2.nearbyUrl)) {
            return false;
        }
        // Content keeps Object's equals, so this comparison passes only when both records share
        // the same Content instance, even if the titles and lines match.
        if (!Intrinsics.areEqual(this.content, other2.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.details, other2.details)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.validity, other2.validity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.boundingBox, other2.boundingBox)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zalraBex, other2.zalraBex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routeInfo, other2.routeInfo)) {
            return false;
        }
        // The last field decides the result directly once all twenty-two earlier fields have
        // matched.
        return Intrinsics.areEqual(this.route, other2.route);
    }

    @Override
    public int hashCode() {
        // Follows the usual 31-multiplier chain in field order. Fields the constructor guarantees
        // non-null (blipId, provider, type, additionalInfo, content) are hashed directly, and each
        // nullable field adds 0 when null, so the hash stays consistent with equals.
        int hash1 = ((this.blipId.hashCode() * 31) + this.provider.hashCode()) * 31;
        Coordinate coordinate = this.coordinate;
        int hash2 = (((hash1 + (coordinate == null ? 0 : coordinate.hashCode())) * 31) + this.type.hashCode()) * 31;
        String title = this.title;
        int hash3 = (hash2 + (title == null ? 0 : title.hashCode())) * 31;
        String heading = this.heading;
        int hash4 = (hash3 + (heading == null ? 0 : heading.hashCode())) * 31;
        String address = this.address;
        int hash5 = (hash4 + (address == null ? 0 : address.hashCode())) * 31;
        List subtitleFields = this.subtitleFields;
        int hash6 = (hash5 + (subtitleFields == null ? 0 : subtitleFields.hashCode())) * 31;
        String subtitle = this.subtitle;
        int hash7 = (hash6 + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        UIImage.BlipImageInfo blipImageInfo = this.image;
        int hash8 = (hash7 + (blipImageInfo == null ? 0 : blipImageInfo.hashCode())) * 31;
        String actionsHeadline = this.actionsHeadline;
        int hash9 = (hash8 + (actionsHeadline == null ? 0 : actionsHeadline.hashCode())) * 31;
        PartnerActions partnerActions = this.actions;
        int hash10 = (((hash9 + (partnerActions == null ? 0 : partnerActions.hashCode())) * 31) + this.additionalInfo.hashCode()) * 31;
        List itemGroups = this.itemGroups;
        int hash11 = (hash10 + (itemGroups == null ? 0 : itemGroups.hashCode())) * 31;
        String zonesUrl = this.zonesUrl;
        int hash12 = (hash11 + (zonesUrl == null ? 0 : zonesUrl.hashCode())) * 31;
        String nearbyUrl = this.nearbyUrl;
        // content uses Object's identity hash, which matches the reference equality applied to it
        // in equals.
        int hash13 = (((hash12 + (nearbyUrl == null ? 0 : nearbyUrl.hashCode())) * 31) + this.content.hashCode()) * 31;
        List details = this.details;
        int hash14 = (hash13 + (details == null ? 0 : details.hashCode())) * 31;
        Validity validity = this.validity;
        int hash15 = (hash14 + (validity == null ? 0 : validity.hashCode())) * 31;
        BoundingBox2 boundingBox2 = this.boundingBox;
        int hash16 = (hash15 + (boundingBox2 == null ? 0 : boundingBox2.hashCode())) * 31;
        ZalraBex zalraBex = this.zalraBex;
        int hash17 = (hash16 + (zalraBex == null ? 0 : zalraBex.hashCode())) * 31;
        RouteInfo routeInfo = this.routeInfo;
        int hash18 = (hash17 + (routeInfo == null ? 0 : routeInfo.hashCode())) * 31;
        RouteJson routeJson = this.route;
        return hash18 + (routeJson != null ? routeJson.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists all twenty-three fields in declaration order; the blipId field is printed under
        // the label id.
        return "DetailBlipData(id=" + this.blipId + ", provider=" + this.provider + ", coordinate=" + this.coordinate + ", type=" + this.type + ", title=" + this.title + ", heading=" + this.heading + ", address=" + this.address + ", subtitleFields=" + this.subtitleFields + ", subtitle=" + this.subtitle + ", image=" + this.image + ", actionsHeadline=" + this.actionsHeadline + ", actions=" + this.actions + ", additionalInfo=" + this.additionalInfo + ", itemGroups=" + this.itemGroups + ", zonesUrl=" + this.zonesUrl + ", nearbyUrl=" + this.nearbyUrl + ", content=" + this.content + ", details=" + this.details + ", validity=" + this.validity + ", boundingBox=" + this.boundingBox + ", zalraBex=" + this.zalraBex + ", routeInfo=" + this.routeInfo + ", route=" + this.route + ")";
    }

    /**
     * Has no null checks and keeps Object's equals and hashCode, so two instances are equal only
     * when they are the same object.
     */
    public static final class Content {
        public final List buttons;
        public final Messages image;
        public final List lines;
        public final String title;

        public Content(String title, List lines, Messages image, List buttons) {
            this.title = title;
            this.lines = lines;
            this.image = image;
            this.buttons = buttons;
        }

        // Bit 4 of the mask defaults image to null, bit 8 defaults buttons to null
        public Content(String title, List lines, Messages image, List buttons, int mask, DefaultConstructorMarker marker) {
            // The title and lines bits (1 and 2) are ignored. For example, mask 8 nulls only
            // buttons, and mask 12 nulls both image and buttons.
            this(title, lines, (mask & 4) != 0 ? null : image, (mask & 8) != 0 ? null : buttons);
        }

        public final List getButtons() {
            return this.buttons;
        }

        public final Messages getImage() {
            return this.image;
        }

        public final List getLines() {
            return this.lines;
        }

        public final String getTitle() {
            return this.title;
        }
    }
}
