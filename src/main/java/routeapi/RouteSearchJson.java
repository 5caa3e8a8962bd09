/*
 * Maps a route search JSON object to and from its JSON form with kotlinx.serialization, and turns
 * it into a RouteSearch domain model. Two serializers, one for the outer object and one for the
 * nested Pages, read the elements in any order and set one bit in a seen mask per element found.
 * The seen-mask constructors then reject a missing required element or fill in a default for a
 * missing optional one. Going the other way, each writeSelf skips optional elements that still
 * hold their default. The static childSerializers arrays are indexed by element position and
 * shared by decoding and encoding, so element indices, mask bits and array slots must stay
 * aligned. toRouteModel sorts the mapped groups and the page strings into typed result batches.
 */
package routeapi;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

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

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.collections.CollectionsKt;

import app.model.Connection;
import app.model.Location2;
import app.model.Messages;

import app.routing.batch.ResolvedBatchesContainer;
import app.routing.batch.RouteResultBatch;

import at.mobility.routing.data.model.RouteGroup;
import at.mobility.routing.data.model.RouteSearch;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import kotlinx.serialization.UnknownFieldException;

import routing.mapping.RouteGroupMapper;

@Serializable
public final class RouteSearchJson {
    /**
     * Holds the entry point that returns RouteSearchJsonSerializer.INSTANCE, set once in the
     * static block below.
     */
    public static final RouteSearchJsonCompanion Companion;
    /**
     * Required element 0, mask bit 1; it is never defaulted, and toRouteModel maps each entry into
     * the public batch.
     */
    public final List<RouteGroup2> transportationGroups;
    public final Location2 startLocation;
    public final Location2 destinationLocation;
    /**
     * Required element 3, mask bit 8; a missing value fails decoding instead of falling back to
     * false.
     */
    public final boolean customMobilityProfile;
    public final Messages messages;
    /**
     * Never null after construction: when absent from the input it becomes a Pages with two empty
     * lists and null alternatives.
     */
    public final Pages pages;
    /**
     * Slot i belongs to descriptor element i; the null slots are elements whose serializers are
     * named directly in childSerializers() and deserialize.
     */
    public static final KSerializer[] childSerializers;
    public static final int stableSize;

    static {
        Companion = new RouteSearchJsonCompanion(null);
        stableSize = 8;
        // Only element 0 needs a shared instance: a list serializer wrapping
        // RouteGroup2.RouteGroupSerializer.
        childSerializers = new KSerializer[]{new ArrayListSerializer(RouteGroup2.RouteGroupSerializer.instance), null, null, null, null, null};
    }

    // seen holds one bit per field that was present in the input
    public RouteSearchJson(int seen, List transportationGroups, Location2 startLocation, Location2 destinationLocation, boolean customMobilityProfile, Messages messages, Pages pages, SerializationConstructorMarker marker) {
        super();
        // 9 is bit 1 (transportation_groups) plus bit 8 (custom_mobility_profile), the two
        // required elements. For example, seen = 55 lacks bit 8, so 55 & 9 = 1, and the
        // missing-field exception is thrown with the descriptor naming the gap.
        if((seen & 9) != 9) {
            PluginExceptionsKt.throwMissingFieldException(seen, 9, RouteSearchJson.RouteSearchJsonSerializer.INSTANCE.getDescriptor());
        }
        // Assigned without a bit test because the check above already proved the element was
        // present; the same holds for customMobilityProfile.
        this.transportationGroups = transportationGroups;
        if((seen & 2) == 0) {
            this.startLocation = null;
        }
        else {
            this.startLocation = startLocation;
        }
        if((seen & 4) == 0) {
            this.destinationLocation = null;
        }
        else {
            this.destinationLocation = destinationLocation;
        }
        this.customMobilityProfile = customMobilityProfile;
        if((seen & 16) == 0) {
            this.messages = null;
        }
        else {
            this.messages = messages;
        }
        if((seen & 0x20) == 0) {
            // Mask 7 sets all three default bits: bookable and nonBookable become empty lists and
            // alternatives becomes null. This is the same value writeSelf compares against.
            this.pages = new Pages(null, null, null, 7, null);
        }
        else {
            this.pages = pages;
        }
    }

    /**
     * Read by both the serializer's childSerializers() and writeSelf, so the same element-0 list
     * serializer is used to read and to write.
     */
    public static final KSerializer[] getChildSerializers() {
        return RouteSearchJson.childSerializers;
    }

    public final List getTransportationGroups() {
        return this.transportationGroups;
    }

    @Serializable
    public static final class Pages {
        /**
         * Reads and writes the three page elements under the JSON names bookable, alternatives and
         * non_bookable, with mask bits 1, 2 and 4.
         */
        public static final class PagesSerializer implements GeneratedSerializer {
            public static final PagesSerializer INSTANCE = new PagesSerializer();
            private static final SerialDescriptor descriptor;
            public static final int stableSize;

            static {
                stableSize = 8;
                // Each element is added with true, meaning optional, so any of them may be missing
                // without an error.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.routing.data.api.route.RouteSearchJson.Pages", PagesSerializer.INSTANCE, 3);
                pluginDescriptor.addElement("bookable", true);
                pluginDescriptor.addElement("alternatives", true);
                pluginDescriptor.addElement("non_bookable", true);
                descriptor = pluginDescriptor;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return PagesSerializer.descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public final KSerializer[] childSerializers() {
                KSerializer[] serializers = Pages.getChildSerializers();
                // Slot 1 of the shared array is null, so the nullable String serializer for
                // alternatives is built here between the two shared list serializers.
                return new KSerializer[]{serializers[0], BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), serializers[2]};
            }

            @Override
            public final Pages deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = PagesSerializer.descriptor;
                CompositeDecoder composite = decoder.beginStructure(descriptor);
                KSerializer[] serializers = Pages.getChildSerializers();
                List bookable = null;
                String alternatives;
                List nonBookable;
                int seen;
                // When the format promises every element in declaration order, each is read once
                // and seen is set to 7 so that no default is applied.
                if(composite.decodeSequentially()) {
                    bookable = (List)composite.decodeSerializableElement(descriptor, 0, serializers[0], null);
                    alternatives = (String)composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                    nonBookable = (List)composite.decodeSerializableElement(descriptor, 2, serializers[2], null);
                    seen = 7;
                }
                else {
                    // Otherwise the decoder reports element indices until -1 marks the end; each
                    // read is given the value decoded so far for that element.
                    boolean reading = true;
                    seen = 0;
                    alternatives = null;
                    nonBookable = null;
                    while(reading) {
                        int index = composite.decodeElementIndex(descriptor);
                        if(index == -1) {
                            reading = false;
                        }
                        else if(index == 0) {
                            bookable = (List)composite.decodeSerializableElement(descriptor, 0, serializers[0], bookable);
                            seen |= 1;
                        }
                        else if(index == 1) {
                            alternatives = (String)composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, alternatives);
                            seen |= 2;
                        }
                        else {
                            // Any index other than 0, 1 or 2 is not part of this descriptor and
                            // stops decoding with UnknownFieldException.
                            if(index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            nonBookable = (List)composite.decodeSerializableElement(descriptor, 2, serializers[2], nonBookable);
                            seen |= 4;
                        }
                    }
                }
                composite.endStructure(descriptor);
                // The seen-mask constructor substitutes defaults for any element whose bit stayed
                // clear.
                return new Pages(seen, bookable, alternatives, nonBookable, null);
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                this.serialize(encoder, ((Pages)value));
            }

            public final void serialize(Encoder encoder, Pages value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = PagesSerializer.descriptor;
                CompositeEncoder composite = encoder.beginStructure(descriptor);
                // writeSelf decides which elements reach the output; beginStructure and
                // endStructure must bracket it.
                Pages.writeSelf(value, composite, descriptor);
                composite.endStructure(descriptor);
            }
        }

        public static final class PagesCompanion {
            public PagesCompanion() {
            }

            public PagesCompanion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer serializer() {
                return PagesSerializer.INSTANCE;
            }
        }

        public static final PagesCompanion Companion;
        /**
         * Strings; toRouteModel turns each one into a DIRECTLY_BOOKABLE batch.
         */
        public final List bookable;
        /**
         * Nullable; when non-null it becomes the single INDIVIDUAL batch in toRouteModel.
         */
        public final String alternatives;
        public final List nonBookable;
        public static final KSerializer[] childSerializers;
        public static final int stableSize;

        static {
            Companion = new PagesCompanion(null);
            stableSize = 8;
            // Slot 1 stays null because alternatives is a nullable String whose serializer is
            // built in childSerializers() and deserialize.
            childSerializers = new KSerializer[]{new ArrayListSerializer(StringSerializer.INSTANCE), null, new ArrayListSerializer(StringSerializer.INSTANCE)};
        }

        public Pages(List bookable, String alternatives, List nonBookable) {
            // Both lists must be non-null and a null list fails here; alternatives may be null.
            Intrinsics.checkNotNullParameter(bookable, "bookable");
            Intrinsics.checkNotNullParameter(nonBookable, "nonBookable");
            this.bookable = bookable;
            this.alternatives = alternatives;
            this.nonBookable = nonBookable;
        }

        // mask marks the arguments that take their default value
        public Pages(List bookable, String alternatives, List nonBookable, int mask, DefaultConstructorMarker marker) {
            // Example: mask 5 (bits 1 and 4) replaces both lists with empty lists and keeps the
            // given alternatives. RouteSearchJson passes mask 7 to get a fully default Pages.
            this((mask & 1) != 0 ? CollectionsKt.emptyList() : bookable, (mask & 2) != 0 ? null : alternatives, (mask & 4) != 0 ? CollectionsKt.emptyList() : nonBookable);
        }

        /**
         * No element is required here, so every seen value is accepted. For example, seen = 2
         * gives two empty lists and the decoded alternatives.
         */
        public Pages(int seen, List bookable, String alternatives, List nonBookable, SerializationConstructorMarker marker) {
            super();
            if((seen & 1) == 0) {
                this.bookable = CollectionsKt.emptyList();
            }
            else {
                this.bookable = bookable;
            }
            if((seen & 2) == 0) {
                this.alternatives = null;
            }
            else {
                this.alternatives = alternatives;
            }
            if((seen & 4) == 0) {
                this.nonBookable = CollectionsKt.emptyList();
            }
            else {
                this.nonBookable = nonBookable;
            }
        }

        public static final KSerializer[] getChildSerializers() {
            return Pages.childSerializers;
        }

        // Fields equal to their defaults are written only when the format asks for defaults
        public static final void writeSelf(Pages self, CompositeEncoder output, SerialDescriptor serialDesc) {
            KSerializer[] serializers = Pages.childSerializers;
            // The check uses list equality, so any empty bookable list counts as the default and
            // is left out unless the format asks for defaults.
            if(output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.bookable, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(serialDesc, 0, serializers[0], self.bookable);
            }
            // A null alternatives is the default and is skipped in the same way; a non-null one is
            // always written.
            if(output.shouldEncodeElementDefault(serialDesc, 1) || self.alternatives != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.alternatives);
            }
            if(output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.nonBookable, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(serialDesc, 2, serializers[2], self.nonBookable);
            }
        }

        public final String getAlternatives() {
            return this.alternatives;
        }

        public final List getBookable() {
            return this.bookable;
        }

        public final List getNonBookable() {
            return this.nonBookable;
        }

        @Override
        public boolean equals(Object other) {
            // Equality compares the three fields by value, with null-aware comparison for
            // alternatives.
            if(this == other) {
                return true;
            }
            if(!(other instanceof Pages)) {
                return false;
            }
            Pages pages = (Pages)other;
            if(!Intrinsics.areEqual(this.bookable, pages.bookable)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.alternatives, pages.alternatives)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.nonBookable, pages.nonBookable)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the fields with multiplier 31 in declaration order; a null alternatives
            // adds 0. This matches equals, so equal pages hash alike.
            int result = this.bookable.hashCode() * 0x1F;
            String alternatives = this.alternatives;
            return (result + (alternatives == null ? 0 : alternatives.hashCode())) * 0x1F + this.nonBookable.hashCode();
        }

        @Override
        public String toString() {
            List bookable = this.bookable;
            String alternatives = this.alternatives;
            List nonBookable = this.nonBookable;
            // Lists are printed through their own toString, and a null alternatives prints as
            // null.
            return "Pages(bookable=" + bookable + ", alternatives=" + alternatives + ", nonBookable=" + nonBookable + ")";
        }
    }

    public static final class RouteSearchJsonCompanion {
        public RouteSearchJsonCompanion() {
        }

        public RouteSearchJsonCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return RouteSearchJsonSerializer.INSTANCE;
        }
    }

    /**
     * Reads and writes the outer object with six elements; the mask bit for element i is 1 << i.
     */
    public static final class RouteSearchJsonSerializer implements GeneratedSerializer {
        public static final RouteSearchJsonSerializer INSTANCE = new RouteSearchJsonSerializer();
        private static final SerialDescriptor descriptor;
        public static final int stableSize;

        static {
            stableSize = 8;
            // The false flags mark transportation_groups and custom_mobility_profile as required,
            // matching the 9 checked in the seen-mask constructor.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.routing.data.api.route.RouteSearchJson", RouteSearchJsonSerializer.INSTANCE, 6);
            pluginDescriptor.addElement("transportation_groups", false);
            pluginDescriptor.addElement("start_location", true);
            pluginDescriptor.addElement("destination_location", true);
            pluginDescriptor.addElement("custom_mobility_profile", false);
            pluginDescriptor.addElement("messages", true);
            pluginDescriptor.addElement("pages", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return RouteSearchJsonSerializer.descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = RouteSearchJson.getChildSerializers();
            // The locations and messages are wrapped as nullable because they may be null; pages
            // uses the plain serializer because it is never null.
            return new KSerializer[]{serializers[0], BuiltinSerializersKt.getNullable(Location2.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(Location2.Serializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(Messages.MessagesSerializer.INSTANCE), Pages.PagesSerializer.INSTANCE};
        }

        @Override
        public final RouteSearchJson deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = RouteSearchJsonSerializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] serializers = RouteSearchJson.getChildSerializers();
            List groups;
            Location2 destination;
            Pages pages;
            boolean customProfile;
            Messages messages;
            int seen;
            Location2 start;
            // In sequential mode all six elements are read in order and seen becomes 63 (bits 1 to
            // 32), so the required-field check always passes.
            if(composite.decodeSequentially()) {
                groups = (List)composite.decodeSerializableElement(descriptor, 0, serializers[0], null);
                start = (Location2)composite.decodeNullableSerializableElement(descriptor, 1, Location2.Serializer.INSTANCE, null);
                destination = (Location2)composite.decodeNullableSerializableElement(descriptor, 2, Location2.Serializer.INSTANCE, null);
                customProfile = composite.decodeBooleanElement(descriptor, 3);
                messages = (Messages)composite.decodeNullableSerializableElement(descriptor, 4, Messages.MessagesSerializer.INSTANCE, null);
                pages = (Pages)composite.decodeSerializableElement(descriptor, 5, Pages.PagesSerializer.INSTANCE, null);
                seen = 63;
            }
            else {
                boolean reading = true;
                // These starting values are placeholders; a missing required element is caught by
                // the constructor, so the false here never reaches a built object.
                customProfile = false;
                groups = null;
                start = null;
                destination = null;
                messages = null;
                pages = null;
                seen = 0;
                while(reading) {
                    int index = composite.decodeElementIndex(descriptor);
                    // Each case sets its own bit, for example index 5 sets 0x20. If an element
                    // repeats, the bit stays set and the later read replaces the earlier value.
                    switch(index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            groups = (List)composite.decodeSerializableElement(descriptor, 0, serializers[0], groups);
                            seen |= 1;
                            break;
                        }
                        case 1: {
                            start = (Location2)composite.decodeNullableSerializableElement(descriptor, 1, Location2.Serializer.INSTANCE, start);
                            seen |= 2;
                            break;
                        }
                        case 2: {
                            destination = (Location2)composite.decodeNullableSerializableElement(descriptor, 2, Location2.Serializer.INSTANCE, destination);
                            seen |= 4;
                            break;
                        }
                        case 3: {
                            customProfile = composite.decodeBooleanElement(descriptor, 3);
                            seen |= 8;
                            break;
                        }
                        case 4: {
                            messages = (Messages)composite.decodeNullableSerializableElement(descriptor, 4, Messages.MessagesSerializer.INSTANCE, messages);
                            seen |= 16;
                            break;
                        }
                        case 5: {
                            pages = (Pages)composite.decodeSerializableElement(descriptor, 5, Pages.PagesSerializer.INSTANCE, pages);
                            seen |= 0x20;
                            break;
                        }
                        default: {
                            // An index outside 0 to 5 is not in the descriptor and aborts
                            // decoding.
                            throw new UnknownFieldException(index);
                        }
                    }
                }
            }
            composite.endStructure(descriptor);
            // Validation and defaults happen in this constructor, not in the loop above.
            return new RouteSearchJson(seen, groups, start, destination, customProfile, messages, pages, null);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, ((RouteSearchJson)value));
        }

        public final void serialize(Encoder encoder, RouteSearchJson value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = RouteSearchJsonSerializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            RouteSearchJson.writeSelf(value, composite, descriptor);
            composite.endStructure(descriptor);
        }
    }

    /**
     * Both the search id and the public batch id are fresh random UUIDs, so two calls on the same
     * object give models with different ids. Example: bookable ["a","b"], null alternatives and
     * empty nonBookable give one public batch, two DIRECTLY_BOOKABLE batches, a null alternatives
     * batch and an empty non-bookable list.
     */
    public final RouteSearch toRouteModel() {
        String id = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(id, "toString(...)");
        // Either location may be null here, since both are optional in the input.
        Connection connection = new Connection(this.startLocation, this.destinationLocation);
        boolean customProfile = this.customMobilityProfile;
        Messages currentMessages = this.messages;
        String batchId = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(batchId, "toString(...)");
        Iterable groups = this.transportationGroups;
        // Presized to the source size, or 10 when the iterable has no known size.
        Collection routeGroups = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
        for(Object group: groups) {
            ((ArrayList)routeGroups).add(RouteGroupMapper.toRouteGroup(((RouteGroup2)group)));
        }
        // Only this batch gets its route groups directly; the other batches are made by the
        // factory from a single string and a group kind.
        RouteResultBatch publicBatch = new RouteResultBatch(batchId, null, false, ((List)routeGroups), RouteGroup.Group.PUBLIC);
        List bookable = this.pages.getBookable();
        Collection bookableBatches = new ArrayList(CollectionsKt.collectionSizeOrDefault(bookable, 10));
        for(Object page: bookable) {
            ((ArrayList)bookableBatches).add(RouteResultBatch.FACTORY.create(((String)page), RouteGroup.Group.DIRECTLY_BOOKABLE));
        }
        // A null alternatives yields no batch, and the container then receives null in that slot.
        RouteResultBatch alternativesBatch = this.pages.getAlternatives() == null ? null : RouteResultBatch.FACTORY.create(this.pages.getAlternatives(), RouteGroup.Group.INDIVIDUAL);
        List nonBookable = this.pages.getNonBookable();
        // Mapping keeps the input order, and an empty list yields an empty batch list, not null.
        Collection nonBookableBatches = new ArrayList(CollectionsKt.collectionSizeOrDefault(nonBookable, 10));
        for(Object page: nonBookable) {
            ((ArrayList)nonBookableBatches).add(RouteResultBatch.FACTORY.create(((String)page), RouteGroup.Group.NOT_BOOKABLE));
        }
        // The container takes the batches in a fixed order: public, bookable list, alternatives,
        // non-bookable list.
        return new RouteSearch(id, connection, customProfile, currentMessages, new ResolvedBatchesContainer(publicBatch, ((List)bookableBatches), alternativesBatch, ((List)nonBookableBatches)));
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof RouteSearchJson)) {
            return false;
        }
        // Compares all six fields by value; the nullable fields use null-aware equality.
        if(!Intrinsics.areEqual(this.transportationGroups, ((RouteSearchJson)other).transportationGroups)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.startLocation, ((RouteSearchJson)other).startLocation)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.destinationLocation, ((RouteSearchJson)other).destinationLocation)) {
            return false;
        }
        if(this.customMobilityProfile != ((RouteSearchJson)other).customMobilityProfile) {
            return false;
        }
        // Messages are compared first and pages only if messages match.
        return Intrinsics.areEqual(this.messages, ((RouteSearchJson)other).messages) ? Intrinsics.areEqual(this.pages, ((RouteSearchJson)other).pages) : false;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier chain over the six fields as equals checks them; a null
        // location or null messages adds 0.
        int result = this.transportationGroups.hashCode() * 0x1F;
        Location2 start = this.startLocation;
        result = (result + (start == null ? 0 : start.hashCode())) * 0x1F;
        Location2 destination = this.destinationLocation;
        // Boolean.hashCode gives 1231 for true and 1237 for false, folded in after both locations.
        result = ((result + (destination == null ? 0 : destination.hashCode())) * 0x1F + Boolean.hashCode(this.customMobilityProfile)) * 0x1F;
        Messages currentMessages = this.messages;
        return (result + (currentMessages != null ? currentMessages.hashCode() : 0)) * 0x1F + this.pages.hashCode();
    }

    @Override
    public String toString() {
        List groups = this.transportationGroups;
        Location2 start = this.startLocation;
        Location2 destination = this.destinationLocation;
        boolean customProfile = this.customMobilityProfile;
        Messages currentMessages = this.messages;
        Pages currentPages = this.pages;
        // Prints every field in declaration order, with null fields shown as null.
        StringBuilder builder = new StringBuilder();
        builder.append("RouteSearchJson(transportationGroups=");
        builder.append(groups);
        builder.append(", startLocation=");
        builder.append(start);
        builder.append(", destinationLocation=");
        builder.append(destination);
        builder.append(", customMobilityProfile=");
        builder.append(customProfile);
        builder.append(", messages=");
        builder.append(currentMessages);
        builder.append(", pages=");
        builder.append(currentPages);
        builder.append(")");
        return builder.toString();
    }

    // Optional fields equal to their defaults are written only when the format asks for defaults
    public static final void writeSelf(RouteSearchJson self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] serializers = RouteSearchJson.getChildSerializers();
        // Element 0 is written every time because it is required and has no default to skip.
        output.encodeSerializableElement(serialDesc, 0, serializers[0], self.transportationGroups);
        if(output.shouldEncodeElementDefault(serialDesc, 1) || self.startLocation != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, Location2.Serializer.INSTANCE, self.startLocation);
        }
        if(output.shouldEncodeElementDefault(serialDesc, 2) || self.destinationLocation != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, Location2.Serializer.INSTANCE, self.destinationLocation);
        }
        // The required boolean is likewise always written, even when false.
        output.encodeBooleanElement(serialDesc, 3, self.customMobilityProfile);
        if(output.shouldEncodeElementDefault(serialDesc, 4) || self.messages != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, Messages.MessagesSerializer.INSTANCE, self.messages);
        }
        // The comparison uses Pages.equals against a fresh default, so a Pages holding two empty
        // lists and null alternatives is omitted unless the format asks for defaults.
        if(output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(self.pages, new Pages(null, null, null, 7, null))) {
            output.encodeSerializableElement(serialDesc, 5, Pages.PagesSerializer.INSTANCE, self.pages);
        }
    }
}
