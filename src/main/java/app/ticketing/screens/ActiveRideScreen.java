/*
 * Holds the data for the screen shown while a ride is in progress, and converts it between three
 * forms: kotlinx.serialization through the nested Serializer, Android Parcels through
 * writeToParcel and Creator, and modified copies through copy, copy$default and withQrData. When
 * decoding, the code records which of the 26 descriptor elements were read in a bit mask. It
 * passes that mask to the serialization constructor, which rejects input missing a required
 * element and fills defaults for the rest. writeSelf does the reverse and leaves out elements that
 * still hold their defaults. The Parcel writer and reader depend on the same field order and the
 * same presence flags, so they must always change together.
 */
package app.ticketing.screens;

import action.ActionListSerializer;
import action.PartnerActions;

import app.model.Alert;
import app.model2.Feature;
import app.model2.Scanner;
import app.model2.Stashed;
import app.product.LocationRequirements;
import app.product.Timer;
import app.pushnotifications.ActiveRideState;

import content.blocks.Markup;

import error.ui.GenericUiData;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

@Serializable
public final class ActiveRideScreen extends BaseScreen implements ScanScreenModel {
    /**
     * Single instance whose serializer() method returns the generated Serializer;
     * kotlinx.serialization looks it up through this static field.
     */
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY = 8;
    /**
     * Android looks for this static CREATOR field by name to rebuild instances written by
     * writeToParcel.
     */
    public static final Parcelable.Creator<ActiveRideScreen> CREATOR = new Creator();

    // Element serializers for the list and enum properties, indexed like the descriptor elements
    public static final KSerializer[] CHILD_SERIALIZERS = {null, null, null, null, null, null, null, null, null, null, null,
            new ArrayListSerializer(Feature.FeatureSerializer.INSTANCE), null,
            new ArrayListSerializer(Banner.BannerSerializer.INSTANCE), null,
            new ArrayListSerializer(Alert.AlertSerializer.INSTANCE), null, ActiveRideState.Companion.serializer(),
            new ArrayListSerializer(GenericUiData.$serializer.INSTANCE), null, null, null, null, null, null, null};

    /**
     * Descriptor element 0, "title", is required. Neither constructor lets it be null: the
     * serialization path throws when its bit is missing, and the public constructor checks it for
     * null.
     */
    public final String title;

    /**
     * Element 1, "qr_data", is optional and is null when absent. withQrData replaces only this
     * field and keeps every other field of the screen.
     */
    public final String qrData;

    /**
     * Element 2, "provider", is required like title. The public constructor names its parameter
     * rideProvider, toString prints it under that label, and getVehicleProvider exposes it.
     */
    public final String provider;

    /**
     * Element 3, "subtitle", is optional and null when absent.
     */
    public final String subtitle;

    /**
     * Element 4, "timer", is optional. In a Parcel it is preceded by a 0/1 presence int.
     */
    public final Timer timer;

    /**
     * Serialized under the element name "image", not under the field's own name.
     */
    public final String headerImageUrl;

    /**
     * Serialized under the element name "zones".
     */
    public final String zonesUrl;

    /**
     * Element 7, "nearby_url", is optional and null when absent.
     */
    public final String nearbyUrl;

    /**
     * Serialized under the element name "polyline".
     */
    public final String polylineUrl;

    /**
     * Element 9, "help", is optional. It is read through the getHelp override, which both
     * writeSelf and the ScanScreenModel interface use.
     */
    public final Markup help;

    /**
     * Element 10, "locations", is optional. In a Parcel it is preceded by a 0/1 presence int.
     */
    public final Locations locations;

    /**
     * Element 11, "features", defaults to an empty list rather than null, so code reading it can
     * iterate without a null check. Its element serializer is CHILD_SERIALIZERS[11].
     */
    public final List features;

    /**
     * Serialized under the element name "terminated" and null when absent.
     */
    public final TerminatedRide terminatedRide;

    /**
     * Element 13, "banners", defaults to an empty list like features. It is parcelled as a bare
     * count followed by its items, with no presence flag.
     */
    public final List banners;

    /**
     * Element 14, "lock". getLockType decides the lock kind from which of this object's sub-values
     * are set.
     */
    public final LockInformation lock;

    /**
     * Element 15, "alerts". Unlike features and banners it stays null when absent, so readers must
     * handle null.
     */
    public final List alerts;

    /**
     * Element 16, "end_ride", is optional and null when absent.
     */
    public final EndRide endRide;

    /**
     * Element 17, "state", is an enum value decoded through CHILD_SERIALIZERS[17]. It is parcelled
     * by constant name and compared by identity in equals.
     */
    public final ActiveRideState state;

    /**
     * Element 18, "end_ride_tutorial", is a nullable list that uses the GenericUiData list
     * serializer at CHILD_SERIALIZERS[18].
     */
    public final List endRideTutorial;

    /**
     * Serialized under the element name "stash". getHasStashInfo reports whether it is set.
     */
    public final Stashed stashInfo;

    /**
     * Element 20, "end_ride_location", is optional. In a Parcel it is preceded by a 0/1 presence
     * int.
     */
    public final LocationRequirements endRideLocation;

    /**
     * Serialized under the element name "end_check_url" and null when absent.
     */
    public final String endRideLocationCheckUrl;

    /**
     * Element 22, "end_ride_requires_location", defaults to true when the input omits it. It is
     * the only non-null primitive among the properties.
     */
    public final boolean endRideLocationRequired;

    /**
     * Element 23, "scanner", is returned through the ScanScreenModel getScanner override.
     */
    public final Scanner scanner;

    /**
     * Element 24, "actions", is the third required element. It is written and read with
     * ActionListSerializer instead of the type's own serializer.
     */
    public final PartnerActions actions;

    /**
     * Serialized under the element name "emergency_phone". getEmergencyPhoneNumber and
     * getEmergencyContact both return it.
     */
    public final String emergencyPhoneNumber;

    public final String getSubtitle() {
        return this.subtitle;
    }

    /**
     * Serialization constructor. It is called only by Serializer.deserialize, with seen holding
     * one bit per descriptor element that was actually read (bit n for element n). Any element
     * whose bit is clear gets its declared default instead of the passed argument, because the
     * decoder leaves unread locals at null or false.
     */
    public ActiveRideScreen(int seen, String title, String qrData, String provider, String subtitle, Timer timer,
            String headerImageUrl, String zonesUrl, String nearbyUrl, String polylineUrl, Markup help,
            Locations locations, List features, TerminatedRide terminatedRide, List banners, LockInformation lock,
            List alerts, EndRide endRide, ActiveRideState state, List endRideTutorial, Stashed stashInfo,
            LocationRequirements endRideLocation, String endRideLocationCheckUrl, boolean endRideLocationRequired,
            Scanner scanner, PartnerActions actions, String emergencyPhoneNumber,
            SerializationConstructorMarker serializationConstructorMarker) {
        super(null);
        // title, provider and actions are required elements
        if (16777221 != (seen & 0x1000005)) {
            // 16777221 is 0x1000005, the bits for element 0 (title), element 2 (provider) and
            // element 24 (actions). For example, seen = 0x1000001 has no provider bit, so the
            // masked value differs and a missing-field exception is thrown that names the absent
            // element from the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 16777221, Serializer.INSTANCE.getDescriptor());
        }
        // Assigned without a fallback because the mask check above has already confirmed the
        // element was present.
        this.title = title;
        // Bit 2 (1 << 1) belongs to element 1. Every optional element below follows the same rule:
        // bit 1 << index selects the decoded value, otherwise the default applies.
        this.qrData = (seen & 2) == 0 ? null : qrData;
        this.provider = provider;
        if ((seen & 8) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((seen & 16) == 0) {
            this.timer = null;
        } else {
            this.timer = timer;
        }
        if ((seen & 32) == 0) {
            this.headerImageUrl = null;
        } else {
            this.headerImageUrl = headerImageUrl;
        }
        if ((seen & 64) == 0) {
            this.zonesUrl = null;
        } else {
            this.zonesUrl = zonesUrl;
        }
        if ((seen & 128) == 0) {
            this.nearbyUrl = null;
        } else {
            this.nearbyUrl = nearbyUrl;
        }
        if ((seen & 256) == 0) {
            this.polylineUrl = null;
        } else {
            this.polylineUrl = polylineUrl;
        }
        if ((seen & 512) == 0) {
            this.help = null;
        } else {
            this.help = help;
        }
        if ((seen & 1024) == 0) {
            this.locations = null;
        } else {
            this.locations = locations;
        }
        // Bit 2048 is element 11. When it is absent the field becomes an empty list, not null,
        // which matches the default that writeSelf compares against.
        this.features = (seen & 2048) == 0 ? CollectionsKt.emptyList() : features;
        if ((seen & 4096) == 0) {
            this.terminatedRide = null;
        } else {
            this.terminatedRide = terminatedRide;
        }
        // Bit 8192 is element 13, and banners also defaults to an empty list.
        this.banners = (seen & 8192) == 0 ? CollectionsKt.emptyList() : banners;
        if ((seen & 16384) == 0) {
            this.lock = null;
        } else {
            this.lock = lock;
        }
        // Bit 32768 is element 15, and alerts falls back to null, unlike the two lists above.
        if ((32768 & seen) == 0) {
            this.alerts = null;
        } else {
            this.alerts = alerts;
        }
        if ((65536 & seen) == 0) {
            this.endRide = null;
        } else {
            this.endRide = endRide;
        }
        if ((131072 & seen) == 0) {
            this.state = null;
        } else {
            this.state = state;
        }
        if ((262144 & seen) == 0) {
            this.endRideTutorial = null;
        } else {
            this.endRideTutorial = endRideTutorial;
        }
        if ((524288 & seen) == 0) {
            this.stashInfo = null;
        } else {
            this.stashInfo = stashInfo;
        }
        if ((1048576 & seen) == 0) {
            this.endRideLocation = null;
        } else {
            this.endRideLocation = endRideLocation;
        }
        if ((2097152 & seen) == 0) {
            this.endRideLocationCheckUrl = null;
        } else {
            this.endRideLocationCheckUrl = endRideLocationCheckUrl;
        }
        // Bit 4194304 is element 22. The decoder's local starts as false, so without this check a
        // missing element would silently become false instead of the declared default of true.
        this.endRideLocationRequired = (4194304 & seen) != 0 ? endRideLocationRequired : true;
        if ((seen & 8388608) == 0) {
            this.scanner = null;
        } else {
            this.scanner = scanner;
        }
        // Element 24 is guaranteed present by the required-bits check, so the decoded value is
        // used directly.
        this.actions = actions;
        if ((seen & 33554432) == 0) {
            this.emergencyPhoneNumber = null;
        } else {
            this.emergencyPhoneNumber = emergencyPhoneNumber;
        }
    }

    public final String getEndRideLocationCheckUrlValue() {
        return this.endRideLocationCheckUrl;
    }

    /**
     * Primary constructor used by copy, the Parcel Creator and other callers. It applies no
     * defaults: every value, including empty lists and the boolean, is taken as given. Only title,
     * rideProvider, features, banners and actions are rejected when null.
     */
    public ActiveRideScreen(String title, String qrData, String rideProvider, String subtitle, Timer timer,
            String headerImageUrl, String zonesUrl, String nearbyUrl, String polylineUrl, Markup help,
            Locations locations, List features, TerminatedRide terminatedRide, List banners, LockInformation lock,
            List alerts, EndRide endRide, ActiveRideState state, List endRideTutorial, Stashed stashInfo,
            LocationRequirements endRideLocation, String endRideLocationCheckUrl, boolean endRideLocationRequired,
            Scanner scanner, PartnerActions actions, String emergencyPhoneNumber) {
        super(null);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(rideProvider, "rideProvider");
        Intrinsics.checkNotNullParameter(features, "features");
        Intrinsics.checkNotNullParameter(banners, "banners");
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.title = title;
        this.qrData = qrData;
        this.provider = rideProvider;
        this.subtitle = subtitle;
        this.timer = timer;
        this.headerImageUrl = headerImageUrl;
        this.zonesUrl = zonesUrl;
        this.nearbyUrl = nearbyUrl;
        this.polylineUrl = polylineUrl;
        this.help = help;
        this.locations = locations;
        this.features = features;
        this.terminatedRide = terminatedRide;
        this.banners = banners;
        this.lock = lock;
        this.alerts = alerts;
        this.endRide = endRide;
        this.state = state;
        this.endRideTutorial = endRideTutorial;
        this.stashInfo = stashInfo;
        this.endRideLocation = endRideLocation;
        this.endRideLocationCheckUrl = endRideLocationCheckUrl;
        this.endRideLocationRequired = endRideLocationRequired;
        this.scanner = scanner;
        this.actions = actions;
        this.emergencyPhoneNumber = emergencyPhoneNumber;
    }

    /**
     * Writes every element in descriptor order into an encoder that has already begun the
     * structure. Required elements are always written. Optional ones are written only when they
     * differ from their defaults, or when the format asks for defaults through
     * shouldEncodeElementDefault. Round-tripping the output through deserialize restores the same
     * values, because the constructor fills the skipped defaults back in.
     */
    public static final void writeSelf(ActiveRideScreen self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] serializers = CHILD_SERIALIZERS;
        // Title, provider (element 2) and actions (element 24) are written unconditionally, since
        // decoding throws if any of them is missing.
        output.encodeStringElement(serialDesc, 0, self.title);
        // A null qrData is skipped unless the format wants defaults, because null is what decoding
        // produces when the element is absent.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.qrData != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.qrData);
        }
        output.encodeStringElement(serialDesc, 2, self.provider);
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.subtitle != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.subtitle);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.timer != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, Timer.Serializer.INSTANCE, self.timer);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.headerImageUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.headerImageUrl);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.zonesUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.zonesUrl);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.nearbyUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.nearbyUrl);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.polylineUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, self.polylineUrl);
        }
        // Reads help through getHelp rather than the field. Both return the same field in this
        // class.
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.getHelp() != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, Markup.MarkupSerializer.INSTANCE, self.getHelp());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || self.locations != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, Locations.LocationsSerializer.INSTANCE, self.locations);
        }
        // The comparison uses list equality, so any empty list counts as the default and is
        // omitted, while a list with items is always written.
        if (output.shouldEncodeElementDefault(serialDesc, 11) || !Intrinsics.areEqual(self.features, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 11, serializers[11], self.features);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 12) || self.terminatedRide != null) {
            output.encodeNullableSerializableElement(serialDesc, 12, TerminatedRide.TerminatedRideSerializer.INSTANCE, self.terminatedRide);
        }
        // Uses the same empty-list rule as features. A non-empty banners list is encoded with the
        // list serializer at index 13.
        if (output.shouldEncodeElementDefault(serialDesc, 13) || !Intrinsics.areEqual(self.banners, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 13, serializers[13], self.banners);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 14) || self.lock != null) {
            output.encodeNullableSerializableElement(serialDesc, 14, LockInformation.LockInformationSerializer.INSTANCE, self.lock);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 15) || self.alerts != null) {
            // A null alerts list is omitted; an empty but non-null list is written, because the
            // default here is null and not empty.
            output.encodeNullableSerializableElement(serialDesc, 15, serializers[15], self.alerts);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 16) || self.endRide != null) {
            output.encodeNullableSerializableElement(serialDesc, 16, EndRide.Serializer.INSTANCE, self.endRide);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 17) || self.state != null) {
            // The enum is encoded through CHILD_SERIALIZERS[17], the serializer that
            // ActiveRideState's companion provides.
            output.encodeNullableSerializableElement(serialDesc, 17, serializers[17], self.state);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 18) || self.endRideTutorial != null) {
            output.encodeNullableSerializableElement(serialDesc, 18, serializers[18], self.endRideTutorial);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 19) || self.stashInfo != null) {
            output.encodeNullableSerializableElement(serialDesc, 19, Stashed.StashedSerializer.INSTANCE, self.stashInfo);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 20) || self.endRideLocation != null) {
            output.encodeNullableSerializableElement(serialDesc, 20, LocationRequirements.LocationRequirementsSerializer.INSTANCE, self.endRideLocation);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 21) || self.endRideLocationCheckUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 21, StringSerializer.INSTANCE, self.endRideLocationCheckUrl);
        }
        // Written only when false, because true is the default that the serialization constructor
        // restores on absence.
        if (output.shouldEncodeElementDefault(serialDesc, 22) || !self.endRideLocationRequired) {
            output.encodeBooleanElement(serialDesc, 22, self.endRideLocationRequired);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 23) || self.getScanner() != null) {
            output.encodeNullableSerializableElement(serialDesc, 23, Scanner.Serializer.INSTANCE, self.getScanner());
        }
        // Encoded with ActionListSerializer. Decoding must use the same serializer for element 24,
        // as deserialize does.
        output.encodeSerializableElement(serialDesc, 24, ActionListSerializer.INSTANCE, self.actions);
        if (output.shouldEncodeElementDefault(serialDesc, 25) || self.emergencyPhoneNumber != null) {
            output.encodeNullableSerializableElement(serialDesc, 25, StringSerializer.INSTANCE, self.emergencyPhoneNumber);
        }
    }

    /**
     * Exposes the shared array so the serializer can pick the list and enum serializers by element
     * index. The array itself is returned, not a copy.
     */
    public static final KSerializer[] getChildSerializers() {
        return CHILD_SERIALIZERS;
    }

    // Each set bit in mask takes the current value of the matching property instead of the argument
    public static ActiveRideScreen copy$default(ActiveRideScreen screen, String title, String qrData,
            String rideProvider, String subtitle, Timer timer, String headerImageUrl, String zonesUrl,
            String nearbyUrl, String polylineUrl, Markup help, Locations locations, List features,
            TerminatedRide terminatedRide, List banners, LockInformation lock, List alerts, EndRide endRide,
            ActiveRideState state, List endRideTutorial, Stashed stashInfo, LocationRequirements endRideLocation,
            String endRideLocationCheckUrl, boolean endRideLocationRequired, Scanner scanner, PartnerActions actions,
            String emergencyPhoneNumber, int mask, Object marker) {
        // Bit n of mask corresponds to the (n+1)-th parameter. For example, mask 67108861 sets all
        // 26 bits except bit 1, so only qrData comes from the argument and every other value, the
        // boolean included, is taken from screen. The result goes through copy, so the five
        // non-null checks still apply.
        return screen.copy((mask & 1) != 0 ? screen.title : title, (mask & 2) != 0 ? screen.qrData : qrData,
                (mask & 4) != 0 ? screen.provider : rideProvider, (mask & 8) != 0 ? screen.subtitle : subtitle,
                (mask & 16) != 0 ? screen.timer : timer, (mask & 32) != 0 ? screen.headerImageUrl : headerImageUrl,
                (mask & 64) != 0 ? screen.zonesUrl : zonesUrl, (mask & 128) != 0 ? screen.nearbyUrl : nearbyUrl,
                (mask & 256) != 0 ? screen.polylineUrl : polylineUrl, (mask & 512) != 0 ? screen.help : help,
                (mask & 1024) != 0 ? screen.locations : locations, (mask & 2048) != 0 ? screen.features : features,
                (mask & 4096) != 0 ? screen.terminatedRide : terminatedRide,
                (mask & 8192) != 0 ? screen.banners : banners, (mask & 16384) != 0 ? screen.lock : lock,
                (mask & 32768) != 0 ? screen.alerts : alerts, (mask & 65536) != 0 ? screen.endRide : endRide,
                (mask & 131072) != 0 ? screen.state : state,
                (mask & 262144) != 0 ? screen.endRideTutorial : endRideTutorial,
                (mask & 524288) != 0 ? screen.stashInfo : stashInfo,
                (mask & 1048576) != 0 ? screen.endRideLocation : endRideLocation,
                (mask & 2097152) != 0 ? screen.endRideLocationCheckUrl : endRideLocationCheckUrl,
                (mask & 4194304) != 0 ? screen.endRideLocationRequired : endRideLocationRequired,
                (mask & 8388608) != 0 ? screen.scanner : scanner, (mask & 16777216) != 0 ? screen.actions : actions,
                (mask & 33554432) != 0 ? screen.emergencyPhoneNumber : emergencyPhoneNumber);
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getHeaderImageUrl() {
        return this.headerImageUrl;
    }

    public final Locations getLocations() {
        return this.locations;
    }

    public final String getZonesUrl() {
        return this.zonesUrl;
    }

    public final LockInformation getLock() {
        return this.lock;
    }

    /**
     * Checks the lock's sub-values in a fixed priority: automatic first, then unlockCodes, then
     * getMoqo. It returns the kind for the first one that is non-null. A lock with both automatic
     * and unlockCodes set therefore reports AUTOMATIC, and a null lock or one with none of the
     * three set reports NONE.
     */
    public final LockType getLockType() {
        LockInformation lock = this.lock;
        LockType lockType;
        if ((lock != null ? lock.getAutomatic() : null) != null) {
            lockType = LockType.AUTOMATIC;
        } else {
            LockInformation combinationLock = this.lock;
            if ((combinationLock != null ? combinationLock.getUnlockCodes() : null) != null) {
                lockType = LockType.COMBINATION;
            } else {
                LockInformation bluetoothLock = this.lock;
                lockType = (bluetoothLock != null ? bluetoothLock.getMoqo() : null) != null
                        ? LockType.BLUETOOTH : LockType.NONE;
            }
        }
        return lockType;
    }

    public final String getNearbyUrl() {
        return this.nearbyUrl;
    }

    /**
     * True only when getLockType picks COMBINATION, which also requires that automatic is null.
     */
    public final boolean getIsCombinationLock() {
        return getLockType() == LockType.COMBINATION;
    }

    /**
     * Looks only at whether stashInfo is set, not at its contents.
     */
    public final boolean getHasStashInfo() {
        return this.stashInfo != null;
    }

    /**
     * Returns a new screen with qrData replaced, leaving this instance unchanged.
     */
    @Override
    public ActiveRideScreen withQrData(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The null and false placeholders are ignored, because mask 67108861 tells copy$default to
        // take every field except qrData from this screen.
        return copy$default(this, null, data, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, false, null, null, null, 67108861, null);
    }

    public final String getPolylineUrl() {
        return this.polylineUrl;
    }

    /**
     * Overrides the interface accessor; writeSelf reads help through this method.
     */
    @Override
    public Markup getHelp() {
        return this.help;
    }

    public final String getVehicleProvider() {
        return this.provider;
    }

    /**
     * Overrides the interface accessor; writeSelf reads scanner through this method.
     */
    @Override
    public Scanner getScanner() {
        return this.scanner;
    }

    public final Stashed getStashInfo() {
        return this.stashInfo;
    }

    /**
     * Returns 0 because no field is written as a file descriptor.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares all 26 properties in declaration order and returns false at the first mismatch. It
     * uses the same fields as hashCode, so equal screens always have equal hashes.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActiveRideScreen)) {
            return false;
        }
        ActiveRideScreen activeRideScreen = (ActiveRideScreen) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals on the
        // first value.
        if (!Intrinsics.areEqual(this.title, activeRideScreen.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qrData, activeRideScreen.qrData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.provider, activeRideScreen.provider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, activeRideScreen.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timer, activeRideScreen.timer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headerImageUrl, activeRideScreen.headerImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zonesUrl, activeRideScreen.zonesUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nearbyUrl, activeRideScreen.nearbyUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.polylineUrl, activeRideScreen.polylineUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.help, activeRideScreen.help)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locations, activeRideScreen.locations)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.features, activeRideScreen.features)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.terminatedRide, activeRideScreen.terminatedRide)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.banners, activeRideScreen.banners)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lock, activeRideScreen.lock)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alerts, activeRideScreen.alerts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endRide, activeRideScreen.endRide)) {
            return false;
        }
        // Enum constants are singletons, so identity comparison is sufficient and also handles two
        // nulls.
        if (this.state != activeRideScreen.state) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endRideTutorial, activeRideScreen.endRideTutorial)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stashInfo, activeRideScreen.stashInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endRideLocation, activeRideScreen.endRideLocation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endRideLocationCheckUrl, activeRideScreen.endRideLocationCheckUrl)) {
            return false;
        }
        if (this.endRideLocationRequired != activeRideScreen.endRideLocationRequired) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scanner, activeRideScreen.scanner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actions, activeRideScreen.actions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emergencyPhoneNumber, activeRideScreen.emergencyPhoneNumber)) {
            return false;
        }
        return true;
    }

    /**
     * Builds a new screen through the primary constructor. The same five null checks run here as
     * well, so a caller learns of a null required value before construction.
     */
    public final ActiveRideScreen copy(String title, String qrData, String rideProvider, String subtitle, Timer timer,
            String headerImageUrl, String zonesUrl, String nearbyUrl, String polylineUrl, Markup help,
            Locations locations, List features, TerminatedRide terminatedRide, List banners, LockInformation lock,
            List alerts, EndRide endRide, ActiveRideState state, List endRideTutorial, Stashed stashInfo,
            LocationRequirements endRideLocation, String endRideLocationCheckUrl, boolean endRideLocationRequired,
            Scanner scanner, PartnerActions actions, String emergencyPhoneNumber) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(rideProvider, "rideProvider");
        Intrinsics.checkNotNullParameter(features, "features");
        Intrinsics.checkNotNullParameter(banners, "banners");
        Intrinsics.checkNotNullParameter(actions, "actions");
        return new ActiveRideScreen(title, qrData, rideProvider, subtitle, timer, headerImageUrl, zonesUrl, nearbyUrl,
                polylineUrl, help, locations, features, terminatedRide, banners, lock, alerts, endRide, state,
                endRideTutorial, stashInfo, endRideLocation, endRideLocationCheckUrl, endRideLocationRequired, scanner,
                actions, emergencyPhoneNumber);
    }

    /**
     * Folds each property into a running value by multiplying by 31 and adding the property's
     * hash, in the same order as equals. Null properties add 0, and the boolean adds
     * Boolean.hashCode: 1231 for true and 1237 for false. title, provider, features, banners and
     * actions are hashed directly, since the constructors do not allow them to be null.
     */
    @Override
    public int hashCode() {
        int result = this.title.hashCode() * 31;
        String qrData = this.qrData;
        // Combines three steps in one expression: adds the qrData hash, multiplies by 31, adds the
        // provider hash, then multiplies by 31 again ready for subtitle.
        result = ((result + (qrData == null ? 0 : qrData.hashCode())) * 31 + this.provider.hashCode()) * 31;
        String subtitle = this.subtitle;
        result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        Timer timer = this.timer;
        result = (result + (timer == null ? 0 : timer.hashCode())) * 31;
        String headerImageUrl = this.headerImageUrl;
        result = (result + (headerImageUrl == null ? 0 : headerImageUrl.hashCode())) * 31;
        String zonesUrl = this.zonesUrl;
        result = (result + (zonesUrl == null ? 0 : zonesUrl.hashCode())) * 31;
        String nearbyUrl = this.nearbyUrl;
        result = (result + (nearbyUrl == null ? 0 : nearbyUrl.hashCode())) * 31;
        String polylineUrl = this.polylineUrl;
        result = (result + (polylineUrl == null ? 0 : polylineUrl.hashCode())) * 31;
        Markup markup = this.help;
        result = (result + (markup == null ? 0 : markup.hashCode())) * 31;
        Locations locations = this.locations;
        result = ((result + (locations == null ? 0 : locations.hashCode())) * 31 + this.features.hashCode()) * 31;
        TerminatedRide terminatedRide = this.terminatedRide;
        result = ((result + (terminatedRide == null ? 0 : terminatedRide.hashCode())) * 31 + this.banners.hashCode()) * 31;
        LockInformation lockInformation = this.lock;
        result = (result + (lockInformation == null ? 0 : lockInformation.hashCode())) * 31;
        List alerts = this.alerts;
        result = (result + (alerts == null ? 0 : alerts.hashCode())) * 31;
        EndRide endRide = this.endRide;
        result = (result + (endRide == null ? 0 : endRide.hashCode())) * 31;
        ActiveRideState activeRideState = this.state;
        result = (result + (activeRideState == null ? 0 : activeRideState.hashCode())) * 31;
        List endRideTutorial = this.endRideTutorial;
        result = (result + (endRideTutorial == null ? 0 : endRideTutorial.hashCode())) * 31;
        Stashed stashed = this.stashInfo;
        result = (result + (stashed == null ? 0 : stashed.hashCode())) * 31;
        LocationRequirements locationRequirements = this.endRideLocation;
        result = (result + (locationRequirements == null ? 0 : locationRequirements.hashCode())) * 31;
        String checkUrl = this.endRideLocationCheckUrl;
        // The boolean is folded in just after endRideLocationCheckUrl, which matches its position
        // in the field order.
        result = ((result + (checkUrl == null ? 0 : checkUrl.hashCode())) * 31
                + Boolean.hashCode(this.endRideLocationRequired)) * 31;
        Scanner scanner = this.scanner;
        result = ((result + (scanner == null ? 0 : scanner.hashCode())) * 31 + this.actions.hashCode()) * 31;
        String emergencyPhoneNumber = this.emergencyPhoneNumber;
        // The last property is added without a final multiplication, which ends the chain.
        return result + (emergencyPhoneNumber != null ? emergencyPhoneNumber.hashCode() : 0);
    }

    public final PartnerActions getActions() {
        return this.actions;
    }

    public final List getAlerts() {
        return this.alerts;
    }

    public final ActiveRideState getState() {
        return this.state;
    }

    public final List getBanners() {
        return this.banners;
    }

    public final String getEmergencyPhoneNumber() {
        return this.emergencyPhoneNumber;
    }

    public final EndRide getEndRide() {
        return this.endRide;
    }

    public final LocationRequirements getEndRideLocation() {
        return this.endRideLocation;
    }

    /**
     * Builds a data-class-style description with every property. Note that provider is printed
     * under the label rideProvider.
     */
    @Override
    public String toString() {
        String title = this.title;
        String qrData = this.qrData;
        String provider = this.provider;
        String subtitle = this.subtitle;
        Timer timer = this.timer;
        String headerImageUrl = this.headerImageUrl;
        String zonesUrl = this.zonesUrl;
        String nearbyUrl = this.nearbyUrl;
        String polylineUrl = this.polylineUrl;
        Markup markup = this.help;
        Locations locations = this.locations;
        List features = this.features;
        TerminatedRide terminatedRide = this.terminatedRide;
        List banners = this.banners;
        LockInformation lockInformation = this.lock;
        List alerts = this.alerts;
        EndRide endRide = this.endRide;
        ActiveRideState activeRideState = this.state;
        List endRideTutorial = this.endRideTutorial;
        Stashed stashed = this.stashInfo;
        LocationRequirements locationRequirements = this.endRideLocation;
        String checkUrl = this.endRideLocationCheckUrl;
        boolean locationRequired = this.endRideLocationRequired;
        Scanner scanner = this.scanner;
        PartnerActions partnerActions = this.actions;
        String emergencyPhoneNumber = this.emergencyPhoneNumber;
        return "ActiveRideScreen(title=" + title + ", qrData=" + qrData + ", rideProvider=" + provider + ", subtitle=" + subtitle + ", timer=" + timer + ", headerImageUrl=" + headerImageUrl + ", zonesUrl=" + zonesUrl + ", nearbyUrl=" + nearbyUrl + ", polylineUrl=" + polylineUrl + ", help=" + markup + ", locations=" + locations + ", features=" + features + ", terminatedRide=" + terminatedRide + ", banners=" + banners + ", lock=" + lockInformation + ", alerts=" + alerts + ", endRide=" + endRide + ", state=" + activeRideState + ", endRideTutorial=" + endRideTutorial + ", stashInfo=" + stashed + ", endRideLocation=" + locationRequirements + ", endRideLocationCheckUrl=" + checkUrl + ", endRideLocationRequired=" + locationRequired + ", scanner=" + scanner + ", actions=" + partnerActions + ", emergencyPhoneNumber=" + emergencyPhoneNumber + ")";
    }

    /**
     * Writes the fields in a fixed order that Creator.createFromParcel reads back step by step;
     * adding, removing or reordering a write without the matching read corrupts every field after
     * it. Nullable custom objects and lists are preceded by a 0/1 presence int, while
     * writeParcelable fields rely on Parcel's own null handling.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Parcel string writes accept null directly, so no presence flag is needed for the string
        // fields.
        dest.writeString(this.title);
        dest.writeString(this.qrData);
        dest.writeString(this.provider);
        dest.writeString(this.subtitle);
        Timer timer = this.timer;
        // Writes a presence int of 0 for null and 1 for a value; the value's own writeToParcel
        // output follows only on 1.
        if (timer == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            timer.writeToParcel(dest, flags);
        }
        dest.writeString(this.headerImageUrl);
        dest.writeString(this.zonesUrl);
        dest.writeString(this.nearbyUrl);
        dest.writeString(this.polylineUrl);
        // writeParcelable records the object's class so it can be rebuilt later with a class
        // loader, as the Creator does for help.
        dest.writeParcelable(this.help, flags);
        Locations locations = this.locations;
        if (locations == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            locations.writeToParcel(dest, flags);
        }
        List features = this.features;
        // features is never null, so only its size is written, followed by each item through
        // writeParcelable.
        dest.writeInt(features.size());
        for (Parcelable feature : (List<Parcelable>) features) {
            dest.writeParcelable(feature, flags);
        }
        TerminatedRide terminatedRide = this.terminatedRide;
        if (terminatedRide == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            terminatedRide.writeToParcel(dest, flags);
        }
        List banners = this.banners;
        // banners is written as its size followed by each Banner's own writeToParcel output with
        // no class name. The reader must therefore use Banner.CREATOR directly.
        dest.writeInt(banners.size());
        for (Banner banner : (List<Banner>) banners) {
            banner.writeToParcel(dest, flags);
        }
        LockInformation lockInformation = this.lock;
        if (lockInformation == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            lockInformation.writeToParcel(dest, flags);
        }
        List alerts = this.alerts;
        // alerts can be null, so a presence int comes before the size; an empty list writes 1
        // followed by 0.
        if (alerts == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(alerts.size());
            for (Parcelable alert : (List<Parcelable>) alerts) {
                dest.writeParcelable(alert, flags);
            }
        }
        EndRide endRide = this.endRide;
        if (endRide == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            endRide.writeToParcel(dest, flags);
        }
        ActiveRideState activeRideState = this.state;
        if (activeRideState == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // Stored as the constant's name and read back with valueOf. Renaming a constant breaks
            // parcels that were written earlier.
            dest.writeString(activeRideState.name());
        }
        List endRideTutorial = this.endRideTutorial;
        if (endRideTutorial == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(endRideTutorial.size());
            for (Parcelable tutorial : (List<Parcelable>) endRideTutorial) {
                dest.writeParcelable(tutorial, flags);
            }
        }
        // stashInfo, scanner and actions are written with writeParcelable, so they need no
        // separate presence int.
        dest.writeParcelable(this.stashInfo, flags);
        LocationRequirements locationRequirements = this.endRideLocation;
        if (locationRequirements == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            locationRequirements.writeToParcel(dest, flags);
        }
        dest.writeString(this.endRideLocationCheckUrl);
        // Stored as 1 or 0; the reader treats any non-zero value as true.
        dest.writeInt(this.endRideLocationRequired ? 1 : 0);
        dest.writeParcelable(this.scanner, flags);
        dest.writeParcelable(this.actions, flags);
        dest.writeString(this.emergencyPhoneNumber);
    }

    public final boolean isEndRideLocationRequired() {
        return this.endRideLocationRequired;
    }

    public final List getEndRideTutorial() {
        return this.endRideTutorial;
    }

    public final List getFeatures() {
        return this.features;
    }

    public final Timer getTimer() {
        return this.timer;
    }

    /**
     * Generated serializer singleton. It describes the 26 elements, reads them in sequential or
     * indexed mode, and writes through ActiveRideScreen.writeSelf.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final int STABILITY;
        private static final SerialDescriptor descriptor;

        static {
            STABILITY = 8;
            // The descriptor has 26 elements; the order of the addElement calls below fixes each
            // element's index, and that index drives the seen bits, the copy$default mask and
            // CHILD_SERIALIZERS.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.screens.ActiveRideScreen", INSTANCE, 26);
            // The second argument marks an element as optional. Only title, provider and actions
            // are added with false, and these match the three bits of the required mask.
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("qr_data", true);
            pluginGeneratedSerialDescriptor.addElement("provider", false);
            pluginGeneratedSerialDescriptor.addElement("subtitle", true);
            pluginGeneratedSerialDescriptor.addElement("timer", true);
            pluginGeneratedSerialDescriptor.addElement("image", true);
            pluginGeneratedSerialDescriptor.addElement("zones", true);
            pluginGeneratedSerialDescriptor.addElement("nearby_url", true);
            pluginGeneratedSerialDescriptor.addElement("polyline", true);
            pluginGeneratedSerialDescriptor.addElement("help", true);
            pluginGeneratedSerialDescriptor.addElement("locations", true);
            pluginGeneratedSerialDescriptor.addElement("features", true);
            pluginGeneratedSerialDescriptor.addElement("terminated", true);
            pluginGeneratedSerialDescriptor.addElement("banners", true);
            pluginGeneratedSerialDescriptor.addElement("lock", true);
            pluginGeneratedSerialDescriptor.addElement("alerts", true);
            pluginGeneratedSerialDescriptor.addElement("end_ride", true);
            pluginGeneratedSerialDescriptor.addElement("state", true);
            pluginGeneratedSerialDescriptor.addElement("end_ride_tutorial", true);
            pluginGeneratedSerialDescriptor.addElement("stash", true);
            pluginGeneratedSerialDescriptor.addElement("end_ride_location", true);
            pluginGeneratedSerialDescriptor.addElement("end_check_url", true);
            pluginGeneratedSerialDescriptor.addElement("end_ride_requires_location", true);
            pluginGeneratedSerialDescriptor.addElement("scanner", true);
            // Element 24 is required, so the constructor's mask includes bit 16777216.
            pluginGeneratedSerialDescriptor.addElement("actions", false);
            pluginGeneratedSerialDescriptor.addElement("emergency_phone", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * ActiveRideScreen has no type parameters, so the default implementation is used.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Bridge method that casts and forwards to the typed serialize below.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ActiveRideScreen) obj);
        }

        /**
         * Returns one serializer per element in descriptor order. Elements that default to null
         * are wrapped with getNullable; features, banners, the boolean and actions are not,
         * because they can never be null.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = ActiveRideScreen.getChildSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(Timer.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(Markup.MarkupSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Locations.LocationsSerializer.INSTANCE), serializers[11], BuiltinSerializersKt.getNullable(TerminatedRide.TerminatedRideSerializer.INSTANCE), serializers[13], BuiltinSerializersKt.getNullable(LockInformation.LockInformationSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[15]), BuiltinSerializersKt.getNullable(EndRide.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[17]), BuiltinSerializersKt.getNullable(serializers[18]), BuiltinSerializersKt.getNullable(Stashed.StashedSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LocationRequirements.LocationRequirementsSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(Scanner.Serializer.INSTANCE), ActionListSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        /**
         * Reads the structure and returns a screen built from the decoded values and a mask of the
         * elements that were seen. Missing required elements make the serialization constructor
         * throw. Elements not in the descriptor make the indexed loop throw UnknownFieldException.
         */
        @Override
        public final ActiveRideScreen deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = ActiveRideScreen.getChildSerializers();
            String title;
            String qrData;
            String provider;
            String subtitle;
            Timer timer;
            String headerImageUrl;
            String zonesUrl;
            String nearbyUrl;
            String polylineUrl;
            Markup help;
            Locations locations;
            List features;
            TerminatedRide terminatedRide;
            List banners;
            LockInformation lock;
            List alerts;
            EndRide endRide;
            ActiveRideState state;
            List endRideTutorial;
            Stashed stashInfo;
            LocationRequirements endRideLocation;
            String endRideLocationCheckUrl;
            boolean endRideLocationRequired;
            Scanner scanner;
            PartnerActions actions;
            String emergencyPhoneNumber;
            int seen;
            // In sequential mode the decoder provides every element in index order, so all 26 are
            // read exactly once without index lookups.
            if (input.decodeSequentially()) {
                title = input.decodeStringElement(descriptor, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // The null passed as the previous value means nothing is merged; each element is
                // decoded from scratch.
                qrData = (String) input.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                provider = input.decodeStringElement(descriptor, 2);
                subtitle = (String) input.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                timer = (Timer) input.decodeNullableSerializableElement(descriptor, 4, Timer.Serializer.INSTANCE, null);
                headerImageUrl = (String) input.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null);
                zonesUrl = (String) input.decodeNullableSerializableElement(descriptor, 6, stringSerializer, null);
                nearbyUrl = (String) input.decodeNullableSerializableElement(descriptor, 7, stringSerializer, null);
                polylineUrl = (String) input.decodeNullableSerializableElement(descriptor, 8, stringSerializer, null);
                help = (Markup) input.decodeNullableSerializableElement(descriptor, 9, Markup.MarkupSerializer.INSTANCE, null);
                locations = (Locations) input.decodeNullableSerializableElement(descriptor, 10, Locations.LocationsSerializer.INSTANCE, null);
                features = (List) input.decodeSerializableElement(descriptor, 11, serializers[11], null);
                terminatedRide = (TerminatedRide) input.decodeNullableSerializableElement(descriptor, 12, TerminatedRide.TerminatedRideSerializer.INSTANCE, null);
                banners = (List) input.decodeSerializableElement(descriptor, 13, serializers[13], null);
                lock = (LockInformation) input.decodeNullableSerializableElement(descriptor, 14, LockInformation.LockInformationSerializer.INSTANCE, null);
                alerts = (List) input.decodeNullableSerializableElement(descriptor, 15, serializers[15], null);
                endRide = (EndRide) input.decodeNullableSerializableElement(descriptor, 16, EndRide.Serializer.INSTANCE, null);
                state = (ActiveRideState) input.decodeNullableSerializableElement(descriptor, 17, serializers[17], null);
                endRideTutorial = (List) input.decodeNullableSerializableElement(descriptor, 18, serializers[18], null);
                stashInfo = (Stashed) input.decodeNullableSerializableElement(descriptor, 19, Stashed.StashedSerializer.INSTANCE, null);
                endRideLocation = (LocationRequirements) input.decodeNullableSerializableElement(descriptor, 20, LocationRequirements.LocationRequirementsSerializer.INSTANCE, null);
                endRideLocationCheckUrl = (String) input.decodeNullableSerializableElement(descriptor, 21, stringSerializer, null);
                endRideLocationRequired = input.decodeBooleanElement(descriptor, 22);
                scanner = (Scanner) input.decodeNullableSerializableElement(descriptor, 23, Scanner.Serializer.INSTANCE, null);
                actions = (PartnerActions) input.decodeSerializableElement(descriptor, 24, ActionListSerializer.INSTANCE, null);
                emergencyPhoneNumber = (String) input.decodeNullableSerializableElement(descriptor, 25, stringSerializer, null);
                // 67108863 is 2^26 - 1, with all 26 element bits set, because sequential mode
                // reads every element.
                seen = 67108863;
            } else {
                title = null;
                qrData = null;
                provider = null;
                subtitle = null;
                timer = null;
                headerImageUrl = null;
                zonesUrl = null;
                nearbyUrl = null;
                polylineUrl = null;
                help = null;
                locations = null;
                features = null;
                terminatedRide = null;
                banners = null;
                lock = null;
                alerts = null;
                endRide = null;
                state = null;
                endRideTutorial = null;
                stashInfo = null;
                endRideLocation = null;
                endRideLocationCheckUrl = null;
                endRideLocationRequired = false;
                scanner = null;
                actions = null;
                emergencyPhoneNumber = null;
                // In indexed mode each local starts at null, or false for the boolean, and seen
                // starts at 0. Elements may then arrive in any order or be skipped.
                seen = 0;
                boolean readMore = true;
                while (readMore) {
                    // Returns the next element's descriptor index, or -1 once the structure has no
                    // more elements.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        // -1 ends the loop; the mask built so far decides the defaults.
                        case -1:
                            readMore = false;
                            break;
                        case 0:
                            title = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            // The earlier value is passed as the previous value, so a repeated
                            // element is decoded with that value as its starting point.
                            qrData = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, qrData);
                            seen |= 2;
                            break;
                        case 2:
                            provider = input.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            subtitle = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, subtitle);
                            seen |= 8;
                            break;
                        case 4:
                            timer = (Timer) input.decodeNullableSerializableElement(descriptor, 4, Timer.Serializer.INSTANCE, timer);
                            seen |= 16;
                            break;
                        case 5:
                            headerImageUrl = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, headerImageUrl);
                            seen |= 32;
                            break;
                        case 6:
                            zonesUrl = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, zonesUrl);
                            seen |= 64;
                            break;
                        case 7:
                            nearbyUrl = (String) input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, nearbyUrl);
                            seen |= 128;
                            break;
                        case 8:
                            polylineUrl = (String) input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, polylineUrl);
                            seen |= 256;
                            break;
                        case 9:
                            help = (Markup) input.decodeNullableSerializableElement(descriptor, 9, Markup.MarkupSerializer.INSTANCE, help);
                            seen |= 512;
                            break;
                        case 10:
                            locations = (Locations) input.decodeNullableSerializableElement(descriptor, 10, Locations.LocationsSerializer.INSTANCE, locations);
                            seen |= 1024;
                            break;
                        case 11:
                            features = (List) input.decodeSerializableElement(descriptor, 11, serializers[11], features);
                            seen |= 2048;
                            break;
                        case 12:
                            terminatedRide = (TerminatedRide) input.decodeNullableSerializableElement(descriptor, 12, TerminatedRide.TerminatedRideSerializer.INSTANCE, terminatedRide);
                            seen |= 4096;
                            break;
                        case 13:
                            banners = (List) input.decodeSerializableElement(descriptor, 13, serializers[13], banners);
                            seen |= 8192;
                            break;
                        case 14:
                            lock = (LockInformation) input.decodeNullableSerializableElement(descriptor, 14, LockInformation.LockInformationSerializer.INSTANCE, lock);
                            seen |= 16384;
                            break;
                        case 15:
                            alerts = (List) input.decodeNullableSerializableElement(descriptor, 15, serializers[15], alerts);
                            seen |= 32768;
                            break;
                        case 16:
                            endRide = (EndRide) input.decodeNullableSerializableElement(descriptor, 16, EndRide.Serializer.INSTANCE, endRide);
                            seen |= 65536;
                            break;
                        case 17:
                            state = (ActiveRideState) input.decodeNullableSerializableElement(descriptor, 17, serializers[17], state);
                            seen |= 131072;
                            break;
                        case 18:
                            endRideTutorial = (List) input.decodeNullableSerializableElement(descriptor, 18, serializers[18], endRideTutorial);
                            seen |= 262144;
                            break;
                        case 19:
                            stashInfo = (Stashed) input.decodeNullableSerializableElement(descriptor, 19, Stashed.StashedSerializer.INSTANCE, stashInfo);
                            seen |= 524288;
                            break;
                        case 20:
                            endRideLocation = (LocationRequirements) input.decodeNullableSerializableElement(descriptor, 20, LocationRequirements.LocationRequirementsSerializer.INSTANCE, endRideLocation);
                            seen |= 1048576;
                            break;
                        case 21:
                            endRideLocationCheckUrl = (String) input.decodeNullableSerializableElement(descriptor, 21, StringSerializer.INSTANCE, endRideLocationCheckUrl);
                            seen |= 2097152;
                            break;
                        case 22:
                            // Sets bit 4194304 only when the element is actually present;
                            // otherwise the constructor replaces the false default with true.
                            endRideLocationRequired = input.decodeBooleanElement(descriptor, 22);
                            seen |= 4194304;
                            break;
                        case 23:
                            scanner = (Scanner) input.decodeNullableSerializableElement(descriptor, 23, Scanner.Serializer.INSTANCE, scanner);
                            seen |= 8388608;
                            break;
                        case 24:
                            actions = (PartnerActions) input.decodeSerializableElement(descriptor, 24, ActionListSerializer.INSTANCE, actions);
                            seen |= 16777216;
                            break;
                        case 25:
                            emergencyPhoneNumber = (String) input.decodeNullableSerializableElement(descriptor, 25, StringSerializer.INSTANCE, emergencyPhoneNumber);
                            seen |= 33554432;
                            break;
                        // Any index outside 0 to 25 is rejected instead of ignored.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure must run after the last element is read and before the object is built.
            input.endStructure(descriptor);
            // The trailing null is the constructor's marker argument; the seen mask passed first
            // is what the constructor uses to validate and apply defaults.
            return new ActiveRideScreen(seen, title, qrData, provider, subtitle, timer, headerImageUrl, zonesUrl,
                    nearbyUrl, polylineUrl, help, locations, features, terminatedRide, banners, lock, alerts, endRide,
                    state, endRideTutorial, stashInfo, endRideLocation, endRideLocationCheckUrl,
                    endRideLocationRequired, scanner, actions, emergencyPhoneNumber, null);
        }

        /**
         * Opens the structure, lets writeSelf emit the elements and then closes it, so writeSelf
         * must not begin or end the structure itself.
         */
        public final void serialize(Encoder encoder, ActiveRideScreen value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            ActiveRideScreen.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }

    /**
     * Companion that exposes the generated serializer for this class.
     */
    public static final class Companion {

        public Companion() {
        }

        /**
         * Delegates to the no-argument constructor; it is used only when the static Companion
         * field is created.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Always returns the same Serializer singleton.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Lock kinds that getLockType can report. NONE covers both a missing lock and a lock with none
     * of the three checked sub-values set.
     */
    public enum LockType {
        BLUETOOTH,
        COMBINATION,
        AUTOMATIC,
        NONE;

        /**
         * Caches the constants once so getEntries does not build a new array on each call.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }

    /**
     * Rebuilds screens from Parcels written by writeToParcel, reading in exactly the same order
     * and with the same presence flags.
     */
    public static final class Creator implements Parcelable.Creator {
        @Override
        public final ActiveRideScreen createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String title = parcel.readString();
            String qrData = parcel.readString();
            String provider = parcel.readString();
            String subtitle = parcel.readString();
            // Reads the 0/1 presence int first; only on 1 does the nested object follow.
            Timer timer = (Timer) (parcel.readInt() == 0 ? null : Timer.CREATOR.createFromParcel(parcel));
            String headerImageUrl = parcel.readString();
            String zonesUrl = parcel.readString();
            String nearbyUrl = parcel.readString();
            String polylineUrl = parcel.readString();
            // help was written with writeParcelable, so it is read back with a class loader able
            // to resolve its recorded class.
            Markup help = (Markup) parcel.readParcelable(ActiveRideScreen.class.getClassLoader());
            Locations locations = (Locations) (parcel.readInt() == 0 ? null : Locations.CREATOR.createFromParcel(parcel));
            // The count comes first and sizes the list; features was written without a presence
            // flag, so it is never null here.
            int featureCount = parcel.readInt();
            ArrayList features = new ArrayList<>(featureCount);
            // The loop stops when i equals the count, so a count of 0 produces an empty list.
            for (int i = 0; i != featureCount; i++) {
                features.add(parcel.readParcelable(ActiveRideScreen.class.getClassLoader()));
            }
            TerminatedRide terminatedRide = (TerminatedRide) (parcel.readInt() == 0 ? null : TerminatedRide.CREATOR.createFromParcel(parcel));
            int bannerCount = parcel.readInt();
            ArrayList banners = new ArrayList<>(bannerCount);
            for (int i = 0; i != bannerCount; i++) {
                // Banners were written without class names, so they are rebuilt with
                // Banner.CREATOR rather than readParcelable.
                banners.add(Banner.CREATOR.createFromParcel(parcel));
            }
            LockInformation lock = (LockInformation) (parcel.readInt() == 0 ? null : LockInformation.CREATOR.createFromParcel(parcel));
            ArrayList alerts;
            // A 0 here means alerts was null; otherwise a count and that many items follow.
            if (parcel.readInt() == 0) {
                alerts = null;
            } else {
                int alertCount = parcel.readInt();
                alerts = new ArrayList<>(alertCount);
                for (int i = 0; i != alertCount; i++) {
                    alerts.add(parcel.readParcelable(ActiveRideScreen.class.getClassLoader()));
                }
            }
            EndRide endRide = (EndRide) (parcel.readInt() == 0 ? null : EndRide.CREATOR.createFromParcel(parcel));
            // Turns the stored constant name back into the enum. A name unknown to the current
            // enum makes valueOf throw.
            ActiveRideState state = parcel.readInt() == 0 ? null : ActiveRideState.valueOf(parcel.readString());
            ArrayList endRideTutorial;
            if (parcel.readInt() == 0) {
                endRideTutorial = null;
            } else {
                int tutorialCount = parcel.readInt();
                endRideTutorial = new ArrayList<>(tutorialCount);
                for (int i = 0; i != tutorialCount; i++) {
                    endRideTutorial.add(parcel.readParcelable(ActiveRideScreen.class.getClassLoader()));
                }
            }
            Stashed stashInfo = (Stashed) parcel.readParcelable(ActiveRideScreen.class.getClassLoader());
            LocationRequirements endRideLocation = (LocationRequirements) (parcel.readInt() == 0 ? null : LocationRequirements.CREATOR.createFromParcel(parcel));
            String endRideLocationCheckUrl = parcel.readString();
            // Reverses the 1/0 encoding from writeToParcel.
            boolean endRideLocationRequired = parcel.readInt() != 0;
            Scanner scanner = (Scanner) parcel.readParcelable(ActiveRideScreen.class.getClassLoader());
            PartnerActions actions = (PartnerActions) parcel.readParcelable(ActiveRideScreen.class.getClassLoader());
            String emergencyPhoneNumber = parcel.readString();
            // Goes through the primary constructor, so a null title, provider or actions read from
            // the parcel fails its null checks.
            return new ActiveRideScreen(title, qrData, provider, subtitle, timer, headerImageUrl, zonesUrl, nearbyUrl,
                    polylineUrl, help, locations, features, terminatedRide, banners, lock, alerts, endRide, state,
                    endRideTutorial, stashInfo, endRideLocation, endRideLocationCheckUrl, endRideLocationRequired,
                    scanner, actions, emergencyPhoneNumber);
        }

        @Override
        public final ActiveRideScreen[] newArray(int size) {
            return new ActiveRideScreen[size];
        }
    }

    /** The number the ride's lock error step offers to call for help (emergencyPhoneNumber). */
    public final String getEmergencyContact() {
        // Returns the same field as getEmergencyPhoneNumber.
        return this.emergencyPhoneNumber;
    }
}
