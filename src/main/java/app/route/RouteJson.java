/*
 * Holds one route as a model that can travel two ways: as structured data through
 * kotlinx.serialization, and between Android components as a Parcel. On the serialization side,
 * Serializer keeps a fixed descriptor of 20 indexed elements. It decodes them into a bit mask plus
 * values and hands both to the mask-taking constructor, which applies defaults for absent fields
 * and rejects input lacking id, duration or sections. Encoding goes through write$Self, which may
 * skip fields that still hold their defaults. On the Parcel side, writeToParcel and
 * Creator.createFromParcel must read and write the same sequence of values, with a presence int
 * ahead of each nullable object or list.
 */
package app.route;

import action.ActionListSerializer;
import action.PartnerActions;

import app.filter2.Intro;
import app.model.Location2;
import app.model.Messages;
import app.model2.MapMarker;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;

/**
 * Immutable value type: every field is final and set once by one of the two constructors. equals,
 * hashCode and toString cover all 20 fields, so two routes compare equal only when every field
 * matches.
 */
@Serializable
public final class RouteJson implements Parcelable {
    /**
     * Single companion instance that gives callers the serializer through serializer().
     */
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    /**
     * Parcelable factory that rebuilds a route from a Parcel; it must stay in step with
     * writeToParcel.
     */
    public static final Parcelable.Creator<RouteJson> CREATOR;
    /**
     * Indexed by descriptor element index. It holds list serializers only for the list-typed
     * elements (4, 5, 8, 9, 10 and 11); other slots are null because their serializers are built
     * directly where needed.
     */
    public static final KSerializer[] $childSerializers;
    /**
     * Required in decoded input and checked non-null by the public constructor.
     */
    public final String id;
    /**
     * Defaults to 0 when absent from decoded input, and is then omitted again on encode unless the
     * encoder asks for defaults.
     */
    public final int distance;
    public final int duration;
    /**
     * Same default handling as distance: 0 when absent.
     */
    public final int transfers;
    /**
     * Never null after construction: absent input becomes an empty list, and the public
     * constructor rejects null.
     */
    public final List<String> type;
    /**
     * Each inner list is written to a Parcel as its own string list, behind an outer count.
     */
    public final List<List<String>> indicators;
    public final String label;
    public final String offerRef;
    /**
     * Required in decoded input; it is also the list that getFirstSectionTitle walks.
     */
    public final List<SectionJson> sections;
    /**
     * The Parcel distinguishes null from empty through a presence flag, so a null list survives a
     * Parcel round trip as null rather than as empty.
     */
    public final List<MapMarker> mapMarkers;
    public final List<Information> information;
    public final List<Offer> offers;
    public final Messages messages;
    public final PartnerActions actions;
    public final String zonesUrl;
    public final String nearbyUrl;
    public final Intro intro;
    public final String title;
    public final String subtitle;
    public final String graphic;

    static {
        $stable = 8;
        CREATOR = new Creator();
        StringSerializer stringSerializer;
        // stringSerializer is assigned inside the first array entry so the same instance can be
        // nested at index 5, giving a list-of-list-of-strings serializer.
        $childSerializers = new KSerializer[]{null, null, null, null,
                new ArrayListSerializer(stringSerializer = StringSerializer.INSTANCE),
                new ArrayListSerializer(new ArrayListSerializer(stringSerializer)), null, null,
                new ArrayListSerializer(SectionJson.SectionJsonSerializer.INSTANCE),
                new ArrayListSerializer(MapMarker.Serializer.INSTANCE),
                new ArrayListSerializer(Information.InformationSerializer.INSTANCE),
                new ArrayListSerializer(Offer.OfferSerializer.INSTANCE), null,
                null, null, null, null, null, null, null};
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Takes a marker argument only to give a distinct constructor signature, and otherwise
         * behaves like the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared Serializer singleton, which is the entry point callers pass to a
         * format to encode or decode a route.
         */
        public final KSerializer<RouteJson> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton that maps between RouteJson and the 20 descriptor elements by index; the
     * index order here must match the constructor's bit order and the order in write$Self.
     */
    public static final class Serializer implements GeneratedSerializer<RouteJson> {
        public static final Serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        /**
         * Private so that INSTANCE, created in the static block, stays the only instance.
         */
        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            $stable = 8;
            // The descriptor is given 20 element slots, and exactly 20 addElement calls follow;
            // their order fixes each element's index and its bit in the decode mask.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.model.route.RouteJson", serializer, 20);
            // The boolean marks whether the element may be absent. Only id, duration and sections
            // pass false, which is where the required mask 261 (bits 1 + 4 + 256) in the
            // constructor comes from.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("distance", true);
            pluginGeneratedSerialDescriptor.addElement("duration", false);
            pluginGeneratedSerialDescriptor.addElement("transfers", true);
            pluginGeneratedSerialDescriptor.addElement("type", true);
            pluginGeneratedSerialDescriptor.addElement("indicators", true);
            pluginGeneratedSerialDescriptor.addElement("label", true);
            // The serial key here is offers_ref while the field is offerRef, so input must use the
            // key names from this list, not the Java field names.
            pluginGeneratedSerialDescriptor.addElement("offers_ref", true);
            pluginGeneratedSerialDescriptor.addElement("sections", false);
            pluginGeneratedSerialDescriptor.addElement("map_markers", true);
            pluginGeneratedSerialDescriptor.addElement("information", true);
            pluginGeneratedSerialDescriptor.addElement("offers", true);
            pluginGeneratedSerialDescriptor.addElement("messages", true);
            pluginGeneratedSerialDescriptor.addElement("actions", true);
            pluginGeneratedSerialDescriptor.addElement("zones_url", true);
            pluginGeneratedSerialDescriptor.addElement("nearby_url", true);
            pluginGeneratedSerialDescriptor.addElement("intro", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("subtitle", true);
            pluginGeneratedSerialDescriptor.addElement("graphic", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // No type parameters, so this delegates to the interface's default handling.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Reads the shared list serializers through the static accessor rather than building
            // new ones.
            KSerializer[] kSerializerArr = RouteJson.access$get$childSerializers$cp();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per element index 0 to 19. Elements that may be null in the model (6,
            // 7 and 9 to 19) are wrapped with getNullable, so an explicit null in input is
            // accepted for them but not for id, the int fields, type, indicators or sections.
            return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, kSerializerArr[4], kSerializerArr[5], BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), kSerializerArr[8], BuiltinSerializersKt.getNullable(kSerializerArr[9]), BuiltinSerializersKt.getNullable(kSerializerArr[10]), BuiltinSerializersKt.getNullable(kSerializerArr[11]), BuiltinSerializersKt.getNullable(Messages.MessagesSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ActionListSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(Intro.IntroSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public RouteJson deserialize(Decoder decoder) {
            // Fails fast on a null decoder before any structure is opened.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            // Opens the object; every path below must reach endStructure on the same descriptor.
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Same serializer array that childSerializers and write$Self use, so decoding and
            // encoding see identical list handling.
            KSerializer[] kSerializerArr = RouteJson.access$get$childSerializers$cp();
            String graphic;
            String title;
            int mask;
            List sections;
            List mapMarkers;
            String zonesUrl;
            List type;
            int distance;
            int duration;
            String offerRef;
            String label;
            int transfers;
            List indicators;
            String subtitle;
            Intro intro;
            String nearbyUrl;
            PartnerActions partnerActions;
            List information;
            Messages messages;
            List offers;
            String id;
            // When the decoder says elements arrive in index order with none missing, each of the
            // 20 elements is read once in sequence, with no index lookups.
            if (beginStructure.decodeSequentially()) {
                id = beginStructure.decodeStringElement(serialDescriptor, 0);
                distance = beginStructure.decodeIntElement(serialDescriptor, 1);
                duration = beginStructure.decodeIntElement(serialDescriptor, 2);
                transfers = beginStructure.decodeIntElement(serialDescriptor, 3);
                type = (List) beginStructure.decodeSerializableElement(serialDescriptor, 4, kSerializerArr[4], null);
                indicators = (List) beginStructure.decodeSerializableElement(serialDescriptor, 5, kSerializerArr[5], null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                label = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
                offerRef = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
                sections = (List) beginStructure.decodeSerializableElement(serialDescriptor, 8, kSerializerArr[8], null);
                mapMarkers = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, kSerializerArr[9], null);
                information = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, kSerializerArr[10], null);
                offers = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, kSerializerArr[11], null);
                messages = (Messages) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, Messages.MessagesSerializer.INSTANCE, null);
                partnerActions = (PartnerActions) beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, ActionListSerializer.INSTANCE, null);
                zonesUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, stringSerializer, null);
                nearbyUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 15, stringSerializer, null);
                intro = (Intro) beginStructure.decodeNullableSerializableElement(serialDescriptor, 16, Intro.IntroSerializer.INSTANCE, null);
                title = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 17, stringSerializer, null);
                subtitle = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 18, stringSerializer, null);
                graphic = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 19, stringSerializer, null);
                // 1048575 is 2^20 − 1, setting all 20 bits so the constructor treats every element
                // as present and applies no defaults.
                mask = 1048575;
            } else {
                // Starting values for the indexed path. Any element that never appears keeps this
                // null or 0, and its mask bit stays clear, so the constructor replaces it with the
                // field's default.
                nearbyUrl = null;
                intro = null;
                zonesUrl = null;
                partnerActions = null;
                mapMarkers = null;
                messages = null;
                offers = null;
                sections = null;
                information = null;
                graphic = null;
                id = null;
                type = null;
                indicators = null;
                label = null;
                offerRef = null;
                boolean decoding = true;
                distance = 0;
                duration = 0;
                transfers = 0;
                subtitle = null;
                mask = 0;
                title = null;
                // Reads elements in whatever order the input supplies them, until the decoder
                // signals the end.
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    int bit;
                    switch (decodeElementIndex) {
                        // -1 is the decoder's end-of-object signal; continue re-tests decoding and
                        // leaves the loop.
                        case -1:
                            decoding = false;
                            continue;
                        case 0:
                            id = beginStructure.decodeStringElement(serialDescriptor, 0);
                            // Bit i of the mask records element i. For example, id, duration and
                            // sections alone give 1 | 4 | 256 = 261.
                            mask |= 1;
                            continue;
                        case 1:
                            distance = beginStructure.decodeIntElement(serialDescriptor, 1);
                            mask |= 2;
                            continue;
                        case 2:
                            duration = beginStructure.decodeIntElement(serialDescriptor, 2);
                            mask |= 4;
                            continue;
                        case 3:
                            transfers = beginStructure.decodeIntElement(serialDescriptor, 3);
                            mask |= 8;
                            continue;
                        case 4:
                            // The value already read is passed as the previous value, so a
                            // repeated key is handed to the element serializer together with the
                            // earlier result instead of being read from scratch.
                            type = (List) beginStructure.decodeSerializableElement(serialDescriptor, 4, kSerializerArr[4], type);
                            mask |= 16;
                            continue;
                        case 5:
                            indicators = (List) beginStructure.decodeSerializableElement(serialDescriptor, 5, kSerializerArr[5], indicators);
                            mask |= 32;
                            continue;
                        case 6:
                            label = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, label);
                            mask |= 64;
                            continue;
                        case 7:
                            offerRef = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, offerRef);
                            mask |= 128;
                            continue;
                        case 8:
                            sections = (List) beginStructure.decodeSerializableElement(serialDescriptor, 8, kSerializerArr[8], sections);
                            mask |= 256;
                            continue;
                        case 9:
                            mapMarkers = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, kSerializerArr[9], mapMarkers);
                            mask |= 512;
                            continue;
                        case 10:
                            information = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, kSerializerArr[10], information);
                            mask |= 1024;
                            continue;
                        case 11:
                            offers = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, kSerializerArr[11], offers);
                            mask |= 2048;
                            continue;
                        case 12:
                            messages = (Messages) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, Messages.MessagesSerializer.INSTANCE, messages);
                            mask |= 4096;
                            continue;
                        case 13:
                            partnerActions = (PartnerActions) beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, ActionListSerializer.INSTANCE, partnerActions);
                            mask |= 8192;
                            continue;
                        case 14:
                            zonesUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, zonesUrl);
                            mask |= 16384;
                            continue;
                        case 15:
                            nearbyUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, nearbyUrl);
                            // Elements 15 to 19 leave their bit in bit and break out of the
                            // switch, so the shared mask |= bit after it records them. Cases 0 to
                            // 14 set their bit inline and continue, skipping that line.
                            bit = 32768;
                            break;
                        case 16:
                            intro = (Intro) beginStructure.decodeNullableSerializableElement(serialDescriptor, 16, Intro.IntroSerializer.INSTANCE, intro);
                            bit = 65536;
                            break;
                        case 17:
                            title = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, title);
                            bit = 131072;
                            break;
                        case 18:
                            subtitle = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, subtitle);
                            bit = 262144;
                            break;
                        case 19:
                            graphic = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, graphic);
                            bit = 524288;
                            break;
                        // Any index outside 0 to 19 aborts decoding with the offending index.
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                    mask |= bit;
                }
            }
            // Closes the structure before the object is built, so the decoder finishes consuming
            // the input even if construction then fails on a missing field.
            beginStructure.endStructure(serialDescriptor);
            // The mask carries which elements were actually seen, so the constructor can tell a
            // real 0 or null from an absent one.
            return new RouteJson(mask, id, distance, duration, transfers, type, indicators, label, offerRef, sections, mapMarkers, information, offers, messages, partnerActions, zonesUrl, nearbyUrl, intro, title, subtitle, graphic, (SerializationConstructorMarker) null);
        }

        /**
         * Opens a structure, lets write$Self emit the elements, then closes it; the order of the
         * three calls matters to the encoder.
         */
        public final void serialize(Encoder encoder, RouteJson value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            RouteJson.write$Self(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    // Each set bit in seen marks a field that was present in the decoded input.
    public RouteJson(int seen, String id, int distance, int duration, int transfers, List type, List indicators, String label, String offerRef, List sections, List mapMarkers, List information, List offers, Messages messages, PartnerActions partnerActions, String zonesUrl, String nearbyUrl, Intro intro, String title, String subtitle, String graphic, SerializationConstructorMarker serializationConstructorMarker) {
        // Checks that bits 1, 4 and 256 (id, duration, sections) are all set. For example, seen =
        // 5 gives 5 & 261 = 5, which is not 261, so a missing-field exception is raised for
        // sections before any field is assigned.
        if (261 != (seen & 261)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 261, RouteJson.Serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        // An absent distance becomes 0, matching the value write$Self leaves out, so encoding then
        // decoding keeps it at 0.
        if ((seen & 2) == 0) {
            this.distance = 0;
        } else {
            this.distance = distance;
        }
        this.duration = duration;
        if ((seen & 8) == 0) {
            this.transfers = 0;
        } else {
            this.transfers = transfers;
        }
        // An absent type becomes an empty list rather than null, keeping the field non-null like
        // the public constructor requires.
        if ((seen & 16) == 0) {
            this.type = CollectionsKt.emptyList();
        } else {
            this.type = type;
        }
        if ((seen & 32) == 0) {
            this.indicators = CollectionsKt.emptyList();
        } else {
            this.indicators = indicators;
        }
        // Each remaining optional field becomes null when its bit is clear, whatever value was
        // passed in for it.
        if ((seen & 64) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        if ((seen & 128) == 0) {
            this.offerRef = null;
        } else {
            this.offerRef = offerRef;
        }
        // Taken without a bit test, because the required check above already ensured sections was
        // seen.
        this.sections = sections;
        if ((seen & 512) == 0) {
            this.mapMarkers = null;
        } else {
            this.mapMarkers = mapMarkers;
        }
        if ((seen & 1024) == 0) {
            this.information = null;
        } else {
            this.information = information;
        }
        if ((seen & 2048) == 0) {
            this.offers = null;
        } else {
            this.offers = offers;
        }
        if ((seen & 4096) == 0) {
            this.messages = null;
        } else {
            this.messages = messages;
        }
        if ((seen & 8192) == 0) {
            this.actions = null;
        } else {
            this.actions = partnerActions;
        }
        if ((seen & 16384) == 0) {
            this.zonesUrl = null;
        } else {
            this.zonesUrl = zonesUrl;
        }
        if ((seen & 32768) == 0) {
            this.nearbyUrl = null;
        } else {
            this.nearbyUrl = nearbyUrl;
        }
        if ((seen & 65536) == 0) {
            this.intro = null;
        } else {
            this.intro = intro;
        }
        if ((seen & 131072) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 262144) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((seen & 524288) == 0) {
            this.graphic = null;
        } else {
            this.graphic = graphic;
        }
    }

    /**
     * Used by Creator and direct callers. Only id, type, indicators and sections are checked for
     * null, so the other reference fields may be null and are stored as given.
     */
    public RouteJson(String id, int distance, int duration, int transfers, List<String> type, List<List<String>> indicators, String label, String offerRef, List<SectionJson> sections, List<MapMarker> mapMarkers, List<Information> information, List<Offer> offers, Messages messages, PartnerActions partnerActions, String zonesUrl, String nearbyUrl, Intro intro, String title, String subtitle, String graphic) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(indicators, "indicators");
        Intrinsics.checkNotNullParameter(sections, "sections");
        this.id = id;
        this.distance = distance;
        this.duration = duration;
        this.transfers = transfers;
        this.type = type;
        this.indicators = indicators;
        this.label = label;
        this.offerRef = offerRef;
        this.sections = sections;
        this.mapMarkers = mapMarkers;
        this.information = information;
        this.offers = offers;
        this.messages = messages;
        this.actions = partnerActions;
        this.zonesUrl = zonesUrl;
        this.nearbyUrl = nearbyUrl;
        this.intro = intro;
        this.title = title;
        this.subtitle = subtitle;
        this.graphic = graphic;
    }

    /**
     * Static accessor that lets Serializer read the shared serializer array.
     */
    public static final KSerializer[] access$get$childSerializers$cp() {
        return $childSerializers;
    }

    public final String getId() {
        return this.id;
    }

    public final int getDistance() {
        return this.distance;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final int getTransfers() {
        return this.transfers;
    }

    public final List<String> getType() {
        return this.type;
    }

    public final List<List<String>> getIndicators() {
        return this.indicators;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getOfferRef() {
        return this.offerRef;
    }

    public final List<SectionJson> getSections() {
        return this.sections;
    }

    public final List<MapMarker> getMapMarkers() {
        return this.mapMarkers;
    }

    public final List<Information> getInformation() {
        return this.information;
    }

    public final List<Offer> getOffers() {
        return this.offers;
    }

    public final Messages getMessages() {
        return this.messages;
    }

    public final PartnerActions getActions() {
        return this.actions;
    }

    public final String getZonesUrl() {
        return this.zonesUrl;
    }

    public final String getNearbyUrl() {
        return this.nearbyUrl;
    }

    public final Intro getIntro() {
        return this.intro;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getGraphic() {
        return this.graphic;
    }

    // Name of the first-stop location of the first section that has a non-empty one.
    public final String getFirstSectionTitle() {
        Object obj;
        SectionEndpoint firstStop;
        Location2 location;
        // Walks sections in list order and stops at the first match, so later sections are never
        // inspected.
        Iterator it = ((Iterable) this.sections).iterator();
        while (true) {
            obj = null;
            if (!it.hasNext()) {
                break;
            }
            SectionJson sectionJson = (SectionJson) it.next();
            // A null first stop or location yields a null name, which the test below treats like
            // an empty one.
            String name = ((firstStop = sectionJson.getFirstStop()) == null || (location = firstStop.getLocation()) == null) ? null : location.getName();
            // Sections whose first-stop name is null or has zero length are skipped; if none
            // qualifies, obj stays null and the method returns null.
            if (name != null && name.length() > 0) {
                obj = sectionJson;
                break;
            }
        }
        SectionJson sectionJson2 = (SectionJson) obj;
        if (sectionJson2 == null) {
            return null;
        }
        // Looks up the matching section's first-stop location again to return its name. It is
        // non-null here because the loop only picked a section with a non-empty name.
        SectionEndpoint firstStop2 = sectionJson2.getFirstStop();
        Location2 location2 = firstStop2 == null ? null : firstStop2.getLocation();
        if (location2 == null) {
            return null;
        }
        return location2.getName();
    }

    @Override
    public final int describeContents() {
        // Reports no special contents, meaning the Parcel carries no file descriptors for this
        // object.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Same reference short-circuits to true; any other class, or null, gives false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteJson)) {
            return false;
        }
        RouteJson routeJson = (RouteJson) other;
        // Fields are compared in declaration order, and the first difference returns false.
        // Intrinsics.areEqual treats two nulls as equal, so two routes both lacking, say, offers
        // can still be equal.
        if (!Intrinsics.areEqual(this.id, routeJson.id)) {
            return false;
        }
        if (this.distance != routeJson.distance) {
            return false;
        }
        if (this.duration != routeJson.duration) {
            return false;
        }
        if (this.transfers != routeJson.transfers) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, routeJson.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.indicators, routeJson.indicators)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, routeJson.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offerRef, routeJson.offerRef)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sections, routeJson.sections)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mapMarkers, routeJson.mapMarkers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.information, routeJson.information)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offers, routeJson.offers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messages, routeJson.messages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actions, routeJson.actions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zonesUrl, routeJson.zonesUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nearbyUrl, routeJson.nearbyUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.intro, routeJson.intro)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, routeJson.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, routeJson.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.graphic, routeJson.graphic)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds fields in declaration order as result * 31 + fieldHash. For id, type, indicators
        // and sections, hashCode is called directly because they are non-null. Integer.hashCode(x)
        // is x itself, so with an id hash of 1 and a distance of 2 the first step gives 1 * 31 + 2
        // = 33.
        int result = (((((this.id.hashCode() * 31 + Integer.hashCode(this.distance)) * 31 + Integer.hashCode(this.duration)) * 31
                + Integer.hashCode(this.transfers)) * 31 + this.type.hashCode()) * 31 + this.indicators.hashCode()) * 31;
        // Nullable fields add 0 when null, so a route with a null label hashes as if the label
        // hash were 0.
        result = (result + (this.label == null ? 0 : this.label.hashCode())) * 31;
        result = ((result + (this.offerRef == null ? 0 : this.offerRef.hashCode())) * 31 + this.sections.hashCode()) * 31;
        result = (result + (this.mapMarkers == null ? 0 : this.mapMarkers.hashCode())) * 31;
        result = (result + (this.information == null ? 0 : this.information.hashCode())) * 31;
        result = (result + (this.offers == null ? 0 : this.offers.hashCode())) * 31;
        result = (result + (this.messages == null ? 0 : this.messages.hashCode())) * 31;
        result = (result + (this.actions == null ? 0 : this.actions.hashCode())) * 31;
        result = (result + (this.zonesUrl == null ? 0 : this.zonesUrl.hashCode())) * 31;
        result = (result + (this.nearbyUrl == null ? 0 : this.nearbyUrl.hashCode())) * 31;
        result = (result + (this.intro == null ? 0 : this.intro.hashCode())) * 31;
        result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
        result = (result + (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 31;
        // The last field is added without the trailing multiply by 31, ending the chain.
        return result + (this.graphic == null ? 0 : this.graphic.hashCode());
    }

    @Override
    public String toString() {
        // Lists every field by name in declaration order; null fields print as null.
        return "RouteJson(id=" + this.id + ", distance=" + this.distance + ", duration=" + this.duration + ", transfers=" + this.transfers + ", type=" + this.type
                + ", indicators=" + this.indicators + ", label=" + this.label + ", offerRef=" + this.offerRef + ", sections=" + this.sections + ", mapMarkers="
                + this.mapMarkers + ", information=" + this.information + ", offers=" + this.offers + ", messages=" + this.messages + ", actions=" + this.actions
                + ", zonesUrl=" + this.zonesUrl + ", nearbyUrl=" + this.nearbyUrl + ", intro=" + this.intro + ", title=" + this.title + ", subtitle=" + this.subtitle
                + ", graphic=" + this.graphic + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Write order here is the read order in Creator.createFromParcel. Adding, removing or
        // reordering a write without the matching read shifts every later value.
        dest.writeString(this.id);
        dest.writeInt(this.distance);
        dest.writeInt(this.duration);
        dest.writeInt(this.transfers);
        // writeStringList carries its own length, so no separate count is written for type.
        dest.writeStringList(this.type);
        List<List<String>> indicators = this.indicators;
        // Outer count first, then one string list per inner list, which lets the reader size its
        // loop.
        dest.writeInt(indicators.size());
        for (List<String> indicator : indicators) {
            dest.writeStringList(indicator);
        }
        dest.writeString(this.label);
        dest.writeString(this.offerRef);
        List<SectionJson> sections = this.sections;
        // Each section writes itself right after the count; the reader relies on SectionJson's own
        // read consuming exactly what it wrote.
        dest.writeInt(sections.size());
        for (SectionJson section : sections) {
            section.writeToParcel(dest, flags);
        }
        List<MapMarker> mapMarkers = this.mapMarkers;
        // Nullable lists get a flag int first: 0 for null with nothing following, 1 followed by
        // the size and the elements. For example, two markers write 1, 2, then both markers.
        if (mapMarkers == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(mapMarkers.size());
            for (MapMarker mapMarker : mapMarkers) {
                mapMarker.writeToParcel(dest, flags);
            }
        }
        List<Information> information = this.information;
        if (information == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(information.size());
            for (Information item : information) {
                item.writeToParcel(dest, flags);
            }
        }
        List<Offer> offers = this.offers;
        if (offers == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(offers.size());
            for (Offer offer : offers) {
                offer.writeToParcel(dest, flags);
            }
        }
        // Nullable single objects use the same 0/1 flag, with the object's own data only after a
        // 1.
        Messages messages = this.messages;
        if (messages == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            messages.writeToParcel(dest, flags);
        }
        PartnerActions partnerActions = this.actions;
        if (partnerActions == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            partnerActions.writeToParcel(dest, flags);
        }
        // Nullable strings go straight through writeString, which carries null itself, so no flag
        // int is written for them.
        dest.writeString(this.zonesUrl);
        dest.writeString(this.nearbyUrl);
        Intro intro = this.intro;
        if (intro == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            intro.writeToParcel(dest, flags);
        }
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.graphic);
    }

    /**
     * Emits elements by index in descriptor order. id (0), duration (2) and sections (8) are
     * written every time; each other element is written only when the encoder asks for defaults or
     * the value differs from its default.
     */
    public static final void write$Self(RouteJson routeJson, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] kSerializerArr = $childSerializers;
        // id is required, so it is written unconditionally; the constructor guarantees it is
        // non-null.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, routeJson.id);
        // A distance of 0 is skipped unless defaults are requested. Decoding its absence then
        // yields 0 again through the constructor's bit test.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || routeJson.distance != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 1, routeJson.distance);
        }
        compositeEncoder.encodeIntElement(serialDescriptor, 2, routeJson.duration);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || routeJson.transfers != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 3, routeJson.transfers);
        }
        // type and indicators count as default when equal to an empty list, the same value the
        // constructor fills in when they are absent.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(routeJson.type, CollectionsKt.emptyList())) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 4, kSerializerArr[4], routeJson.type);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(routeJson.indicators, CollectionsKt.emptyList())) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 5, kSerializerArr[5], routeJson.indicators);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || routeJson.label != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, routeJson.label);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || routeJson.offerRef != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, routeJson.offerRef);
        }
        // sections is required and written even when empty, because decoding without it fails the
        // 261 check.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 8, kSerializerArr[8], routeJson.sections);
        // From here on, a null value counts as the default, so null fields are left out unless the
        // encoder asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || routeJson.mapMarkers != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, kSerializerArr[9], routeJson.mapMarkers);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || routeJson.information != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, kSerializerArr[10], routeJson.information);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || routeJson.offers != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, kSerializerArr[11], routeJson.offers);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || routeJson.messages != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, Messages.MessagesSerializer.INSTANCE, routeJson.messages);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || routeJson.actions != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, ActionListSerializer.INSTANCE, routeJson.actions);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || routeJson.zonesUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, routeJson.zonesUrl);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 15) || routeJson.nearbyUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, routeJson.nearbyUrl);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 16) || routeJson.intro != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, Intro.IntroSerializer.INSTANCE, routeJson.intro);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 17) || routeJson.title != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, routeJson.title);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 18) || routeJson.subtitle != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, routeJson.subtitle);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 19) || routeJson.graphic != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, routeJson.graphic);
        }
    }

    /**
     * Rebuilds a route by reading values in exactly the order writeToParcel wrote them, then
     * passes them to the public constructor.
     */
    public static final class Creator implements Parcelable.Creator {
        @Override
        public final RouteJson createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null id here would be rejected by the public constructor's non-null check.
            String id = parcel.readString();
            int distance = parcel.readInt();
            int duration = parcel.readInt();
            int transfers = parcel.readInt();
            // Reads the length-prefixed string list that writeStringList produced.
            ArrayList<String> type = parcel.createStringArrayList();
            // Outer count written by writeToParcel; the loop reads that many string lists.
            int indicatorCount = parcel.readInt();
            ArrayList indicators = new ArrayList<>(indicatorCount);
            // Each pass reads one complete inner list before the next, preserving outer and inner
            // order.
            for (int i = 0; i != indicatorCount; i++) {
                indicators.add(parcel.createStringArrayList());
            }
            String label = parcel.readString();
            String offerRef = parcel.readString();
            int sectionCount = parcel.readInt();
            ArrayList sections = new ArrayList<>(sectionCount);
            for (int i = 0; i != sectionCount; i++) {
                sections.add(SectionJson.CREATOR.createFromParcel(parcel));
            }
            ArrayList mapMarkers;
            // Reads the presence flag: 0 means null and nothing else follows for this field; any
            // other value means a size and that many elements follow.
            if (parcel.readInt() == 0) {
                mapMarkers = null;
            } else {
                int count = parcel.readInt();
                mapMarkers = new ArrayList<>(count);
                for (int i = 0; i != count; i++) {
                    mapMarkers.add(MapMarker.CREATOR.createFromParcel(parcel));
                }
            }
            ArrayList information;
            if (parcel.readInt() == 0) {
                information = null;
            } else {
                int count = parcel.readInt();
                information = new ArrayList<>(count);
                for (int i = 0; i != count; i++) {
                    information.add(Information.CREATOR.createFromParcel(parcel));
                }
            }
            ArrayList offers;
            if (parcel.readInt() == 0) {
                offers = null;
            } else {
                int count = parcel.readInt();
                offers = new ArrayList<>(count);
                for (int i = 0; i != count; i++) {
                    offers.add(Offer.CREATOR.createFromParcel(parcel));
                }
            }
            // Single nullable objects read the same flag, delegating to the type's own CREATOR
            // only when the flag is non-zero.
            Messages messages = (Messages) (parcel.readInt() == 0 ? null : Messages.CREATOR.createFromParcel(parcel));
            PartnerActions partnerActions = (PartnerActions) (parcel.readInt() == 0 ? null : PartnerActions.CREATOR.createFromParcel(parcel));
            String zonesUrl = parcel.readString();
            String nearbyUrl = parcel.readString();
            Intro intro = (Intro) (parcel.readInt() == 0 ? null : Intro.CREATOR.createFromParcel(parcel));
            String title = parcel.readString();
            String subtitle = parcel.readString();
            String graphic = parcel.readString();
            // Goes through the public constructor, so the non-null checks on id, type, indicators
            // and sections also apply to Parcel input.
            return new RouteJson(id, distance, duration, transfers, type, indicators, label, offerRef, sections, mapMarkers, information, offers, messages, partnerActions, zonesUrl,
                    nearbyUrl, intro, title, subtitle, graphic);
        }

        @Override
        public final RouteJson[] newArray(int size) {
            // Creates an array of nulls of the requested size for the Parcelable machinery to
            // fill.
            return new RouteJson[size];
        }
    }
}
