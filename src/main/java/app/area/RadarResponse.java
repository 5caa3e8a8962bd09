/*
 * Serializable response carrying blip groups, subfilters, an optional resolved filter and optional
 * partner actions. Every element is optional in serial form. Absent lists decode to empty lists
 * and an absent filter or actions decodes to null. writeSelf leaves out any value equal to its
 * default unless the encoder asks for defaults. The fieldSerializers array is indexed by element
 * and shared by writeSelf, childSerializers and deserialize, so its order must follow the
 * descriptor's addElement order. copy and copy$default build new instances from chosen fields
 * through the plain constructor.
 */
package app.area;

import action.ActionListSerializer;
import action.PartnerActions;

import app.filter2.Filter;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@kotlinx.serialization.Serializable
public final class RadarResponse {
    public static final RadarResponseCompanion Companion;
    public static final int flagCount;
    /**
     * Indexed by element: 0 serializes groups as a list of BlipGroup and 1 serializes subfilters
     * as a list of Filter. Slots 2 and 3 are null because filter and actions use FilterSerializer
     * and ActionListSerializer directly at each call site.
     */
    public static final KSerializer[] fieldSerializers;
    /**
     * Serialized through ActionListSerializer; null when absent.
     */
    public final PartnerActions actions;
    public final List groups;
    public final Filter filter;
    public final List subfilters;

    static {
        Companion = new RadarResponseCompanion(null);
        flagCount = 8;
        fieldSerializers = new KSerializer[]{new kotlinx.serialization.internal.ArrayListSerializer(BlipGroup.BlipGroupSerializer.instance), new kotlinx.serialization.internal.ArrayListSerializer(Filter.FilterSerializer.INSTANCE), null, null};
    }

    /**
     * Decoding constructor with no required fields: each unset mask bit applies a default. Mask 4
     * yields empty groups and subfilters, the decoded filter and null actions.
     */
    public RadarResponse(int i, List list, List list2, Filter filter, PartnerActions partnerActions, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            list = CollectionsKt.emptyList();
        }
        this.groups = list;
        if ((i & 2) == 0) {
            list2 = CollectionsKt.emptyList();
            this.subfilters = list2;
        } else {
            this.subfilters = list2;
        }
        // With bit 4 clear, the filter is null whatever was passed.
        if ((i & 4) == 0) {
            this.filter = null;
        } else {
            this.filter = filter;
        }
        if ((i & 8) == 0) {
            this.actions = null;
        } else {
            this.actions = partnerActions;
        }
    }

    public static final KSerializer[] getFieldSerializers() {
        return fieldSerializers;
    }

    /**
     * An element is written when the encoder wants defaults or the value differs from its default.
     * With empty lists, a filter and null actions, only element 2 is written unless defaults are
     * requested.
     */
    public static final void writeSelf(RadarResponse radarResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] kSerializerArr = fieldSerializers;
        // Compared with List.equals, so any empty list counts as the default, not only the
        // emptyList instance.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(radarResponse.groups, CollectionsKt.emptyList())) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], radarResponse.groups);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(radarResponse.subfilters, CollectionsKt.emptyList())) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], radarResponse.subfilters);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || radarResponse.filter != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, Filter.FilterSerializer.INSTANCE, radarResponse.filter);
        }
        // The last element is skipped by returning early, so control reaches the write below only
        // when defaults are wanted or actions is non-null.
        if (!compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3)) {
            if (radarResponse.actions == null) {
                return;
            }
        }
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, ActionListSerializer.INSTANCE, radarResponse.actions);
    }

    public final Filter getFilter() {
        return this.filter;
    }

    public final PartnerActions getActions() {
        return this.actions;
    }

    /**
     * A set bit keeps the receiver's field instead of the argument; mask 12 keeps filter and
     * actions and takes the passed lists.
     */
    public static RadarResponse copy$default(RadarResponse radarResponse, List list, List list2, Filter filter, PartnerActions partnerActions, int i, Object obj) {
        if ((i & 1) != 0) {
            list = radarResponse.groups;
        }
        if ((i & 2) != 0) {
            list2 = radarResponse.subfilters;
        }
        if ((i & 4) != 0) {
            filter = radarResponse.filter;
        }
        if ((i & 8) != 0) {
            partnerActions = radarResponse.actions;
        }
        return radarResponse.copy(list, list2, filter, partnerActions);
    }

    /**
     * Both lists must be non-null, while filter and actions may be null; the new instance shares
     * the passed objects.
     */
    public final RadarResponse copy(List blipGroups, List subFilters, Filter filter, PartnerActions actions) {
        Intrinsics.checkNotNullParameter(blipGroups, "blipGroups");
        Intrinsics.checkNotNullParameter(subFilters, "subFilters");
        return new RadarResponse(blipGroups, subFilters, filter, actions);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RadarResponse)) {
            return false;
        }
        RadarResponse radarResponse = (RadarResponse) other;
        return Intrinsics.areEqual(this.groups, radarResponse.groups) && Intrinsics.areEqual(this.subfilters, radarResponse.subfilters) && Intrinsics.areEqual(this.filter, radarResponse.filter) && Intrinsics.areEqual(this.actions, radarResponse.actions);
    }

    public final List getGroups() {
        return this.groups;
    }

    public final List getSubfilters() {
        return this.subfilters;
    }

    @Override
    public int hashCode() {
        // A null filter or null actions adds 0; the field order matches equals.
        int iHashCode = ((((this.groups.hashCode() * 31) + this.subfilters.hashCode()) * 31) + (this.filter == null ? 0 : this.filter.hashCode())) * 31;
        PartnerActions partnerActions = this.actions;
        return iHashCode + (partnerActions != null ? partnerActions.hashCode() : 0);
    }

    @Override
    public String toString() {
        List list = this.groups;
        List list2 = this.subfilters;
        // Labels differ from the field and serial names: groups prints as blipGroups, subfilters
        // as subFilters, and filter as resolvedFilter.
        return "RadarResponse(blipGroups=" + list + ", subFilters=" + list2 + ", resolvedFilter=" + this.filter + ", actions=" + this.actions + ")";
    }

    public static final class RadarResponseCompanion {
        public RadarResponseCompanion() {
        }

        public final KSerializer serializer() {
            return RadarResponse.RadarResponseSerializer.INSTANCE;
        }

        public RadarResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Singleton serializer for RadarResponse; the companion's serializer() returns it.
     */
    public static final class RadarResponseSerializer implements GeneratedSerializer {
        public static final int flagCount;
        private static final SerialDescriptor descriptor;
        public static final RadarResponseSerializer INSTANCE = new RadarResponseSerializer();

        static {
            // Four elements, each added with true to mark it optional, which matches the defaults
            // applied in the decoding constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.mapkit.model.RadarResponse", RadarResponseSerializer.INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("groups", true);
            pluginGeneratedSerialDescriptor.addElement("subfilters", true);
            pluginGeneratedSerialDescriptor.addElement("filter", true);
            pluginGeneratedSerialDescriptor.addElement("actions", true);
            descriptor = pluginGeneratedSerialDescriptor;
            flagCount = 8;
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = RadarResponse.fieldSerializers;
            // filter and actions get nullable wrappers because both may hold null.
            return new KSerializer[]{kSerializerArr[0], kSerializerArr[1], kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(Filter.FilterSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(ActionListSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public RadarResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderB = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = RadarResponse.fieldSerializers;
            List list = null;
            List list2 = null;
            Filter filter = null;
            PartnerActions partnerActions = null;
            int i = 0;
            // Sequential mode reads all four elements in index order and sets mask 15, so no
            // defaults apply.
            if (compositeDecoderB.decodeSequentially()) {
                list = (List) compositeDecoderB.decodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], null);
                list2 = (List) compositeDecoderB.decodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], null);
                filter = (Filter) compositeDecoderB.decodeNullableSerializableElement(serialDescriptor, 2, Filter.FilterSerializer.INSTANCE, null);
                partnerActions = (PartnerActions) compositeDecoderB.decodeNullableSerializableElement(serialDescriptor, 3, ActionListSerializer.INSTANCE, null);
                i = 15;
            } else {
                boolean z = true;
                while (z) {
                    // -1 ends the loop once no elements remain.
                    int index = compositeDecoderB.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        z = false;
                    } else if (index == 0) {
                        // The value decoded so far for this element is passed as its previous
                        // value.
                        list = (List) compositeDecoderB.decodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], list);
                        // Bits 1, 2, 4 and 8 record which of groups, subfilters, filter and
                        // actions arrived.
                        i |= 1;
                    } else if (index == 1) {
                        list2 = (List) compositeDecoderB.decodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], list2);
                        i |= 2;
                    } else if (index == 2) {
                        filter = (Filter) compositeDecoderB.decodeNullableSerializableElement(serialDescriptor, 2, Filter.FilterSerializer.INSTANCE, filter);
                        i |= 4;
                    } else {
                        if (index != 3) {
                            // An index beyond 3 aborts decoding.
                            throw new UnknownFieldException(index);
                        }
                        partnerActions = (PartnerActions) compositeDecoderB.decodeNullableSerializableElement(serialDescriptor, 3, ActionListSerializer.INSTANCE, partnerActions);
                        i |= 8;
                    }
                }
            }
            compositeDecoderB.endStructure(serialDescriptor);
            // Absent lists are still null here; the constructor swaps them for empty lists based
            // on the mask.
            return new RadarResponse(i, list, list2, filter, partnerActions, null);
        }

        public final void encodeValue(Encoder encoder, RadarResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderB = encoder.beginStructure(serialDescriptor);
            RadarResponse.writeSelf(value, compositeEncoderB, serialDescriptor);
            compositeEncoderB.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts the value, so passing anything but a RadarResponse throws ClassCastException.
            encodeValue(encoder, (RadarResponse) value);
        }
    }

    /**
     * Plain constructor used by copy; both lists are null-checked, and filter and actions are
     * stored as given.
     */
    public RadarResponse(List blipGroups, List subFilters, Filter filter, PartnerActions actions) {
        Intrinsics.checkNotNullParameter(blipGroups, "blipGroups");
        Intrinsics.checkNotNullParameter(subFilters, "subFilters");
        this.groups = blipGroups;
        this.subfilters = subFilters;
        this.filter = filter;
        this.actions = actions;
    }
}
