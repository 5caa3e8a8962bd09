/*
 * Holds one tracking event: a category, an optional numeric value, a label, an action and a map of
 * keyed string properties. Keyed properties such as the screen name and transport provider are not
 * fields. Their getters and setters go through the TrackingKey.MapProperty singletons, which read
 * and write this object's trackingProperties map using the key object itself. The static
 * properties array supplies the KProperty handles those calls require, indexed in declaration
 * order. Equality, hashing and toString cover only the category, the map and the value.
 */
package app.tracking;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EventInfo {
    public String category;
    /**
     * Stored as passed, not copied, so the caller and this object share it; it must accept put for
     * the keyed setters to work.
     */
    public final Map<TrackingKey, String> trackingProperties;
    public Float matomoValue;
    public String label;
    public String action;
    /**
     * Index order matters: getScreenName and setScreenName use index 7, and setTransportProvider
     * uses index 2. Adding or reordering entries shifts these indexes.
     */
    public static final KProperty[] properties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(EventInfo.class, "platform", "getPlatform()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(EventInfo.class, "environment", "getEnvironment()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(EventInfo.class, "transportProvider", "getTransportProvider()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(EventInfo.class, "flavor", "getFlavor()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(EventInfo.class, "transportGroup", "getTransportGroup()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(EventInfo.class, "testGroup", "getTestGroup()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(EventInfo.class, "clientVersion", "getClientVersion()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(EventInfo.class, "screenName", "getScreenName()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(EventInfo.class, "region", "getRegion()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(EventInfo.class, "branding", "getBranding()Ljava/lang/String;", 0))};
    public static final int $stable = 8;

    public EventInfo(String str, Map<TrackingKey, String> map, Float f) {
        Intrinsics.checkNotNullParameter(str, "category");
        Intrinsics.checkNotNullParameter(map, "trackingProperties");
        this.category = str;
        this.trackingProperties = map;
        this.matomoValue = f;
        // Touches every delegated key so its singleton is initialized.
        TrackingKey.MapProperty.PlatformKey platformKey = TrackingKey.MapProperty.PlatformKey.INSTANCE;
        TrackingKey.MapProperty.EnvironmentKey environmentKey = TrackingKey.MapProperty.EnvironmentKey.INSTANCE;
        TrackingKey.MapProperty.TransportProviderKey transportProviderKey = TrackingKey.MapProperty.TransportProviderKey.INSTANCE;
        TrackingKey.MapProperty.FlavorKey flavorKey = TrackingKey.MapProperty.FlavorKey.INSTANCE;
        TrackingKey.MapProperty.TransportGroupKey transportGroupKey = TrackingKey.MapProperty.TransportGroupKey.INSTANCE;
        TrackingKey.MapProperty.TestGroupKey testGroupKey = TrackingKey.MapProperty.TestGroupKey.INSTANCE;
        TrackingKey.MapProperty.ClientVersionKey clientVersionKey = TrackingKey.MapProperty.ClientVersionKey.INSTANCE;
        TrackingKey.MapProperty.ScreenNameKey screenNameKey = TrackingKey.MapProperty.ScreenNameKey.INSTANCE;
        TrackingKey.MapProperty.RegionKey regionKey = TrackingKey.MapProperty.RegionKey.INSTANCE;
        TrackingKey.MapProperty.BrandingKey brandingKey = TrackingKey.MapProperty.BrandingKey.INSTANCE;
    }

    // Bits of i select defaults: 1 category, 2 tracking properties, 4 matomo value.
    public EventInfo(String str, Map map, Float f, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: i = 7, as Screen passes, gives category "-", a fresh empty LinkedHashMap and a
        // null value, ignoring the other arguments.
        this((i & 1) != 0 ? "-" : str, (i & 2) != 0 ? new LinkedHashMap() : map, (i & 4) != 0 ? null : f);
    }

    public final String getCategory() {
        return this.category;
    }

    public final Float getMatomoValue() {
        return this.matomoValue;
    }

    public final String getScreenName() {
        // Returns null when no screen name has been written, since the map lookup misses.
        return TrackingKey.MapProperty.ScreenNameKey.INSTANCE.readProperty(this, properties[7]);
    }

    public final Map<TrackingKey, String> getTrackingProperties() {
        return this.trackingProperties;
    }

    public final void setCategory(String str) {
        // Unlike label and action, category rejects null.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.category = str;
    }

    public final void setLabel(String str) {
        // Label and action have no getters here and are stored outside the map.
        this.label = str;
    }

    public final void setAction(String str) {
        this.action = str;
    }

    public final void setMatomoValue(Float f) {
        this.matomoValue = f;
    }

    public final void setScreenName(String str) {
        // Writing null stores the key with a null value in a LinkedHashMap, which then differs
        // under equals from a map that lacks the key.
        TrackingKey.MapProperty.ScreenNameKey.INSTANCE.writeProperty(this, properties[7], str);
    }

    public final void setTransportProvider(String str) {
        TrackingKey.MapProperty.TransportProviderKey.INSTANCE.writeProperty(this, properties[2], str);
    }

    public String toString() {
        String str = this.category;
        Map<TrackingKey, String> map = this.trackingProperties;
        Float f = this.matomoValue;
        return "TrackingInfo(category=" + str + ", trackingProperties=" + map + ", matomoValue=" + f + ")";
    }

    public int hashCode() {
        int hashCode = this.category.hashCode();
        int hashCode2 = this.trackingProperties.hashCode();
        Float f = this.matomoValue;
        // Combines the hashes with multiplier 31: (31 * category + map) * 31 + value, with 0 used
        // for a null value.
        return ((hashCode2 + (hashCode * 31)) * 31) + (f == null ? 0 : f.hashCode());
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventInfo)) {
            return false;
        }
        EventInfo eventInfo = (EventInfo) obj;
        // Map equality compares entries, so two events with equal contents in different map
        // instances are equal.
        return Intrinsics.areEqual(this.category, eventInfo.category) && Intrinsics.areEqual(this.trackingProperties, eventInfo.trackingProperties) && Intrinsics.areEqual(this.matomoValue, eventInfo.matomoValue);
    }
}
