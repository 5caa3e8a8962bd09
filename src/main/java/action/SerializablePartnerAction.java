/*
 * Wraps one partner action in an object with 21 nullable slots, one per action type, so
 * kotlinx.serialization can write and read it as a structure whose present key names the kind of
 * action. Companion.fromAction picks the slot from the runtime type of an Action and leaves the
 * other slots null. getAction goes the other way and returns the first non-null slot in its own
 * fixed order. The nested Serializer describes the 21 optional elements and encodes through
 * writeSelf. It decodes either sequentially or key by key, recording the elements it saw in a bit
 * mask that the seen0 constructor reads. Element indices 0 to 20, the bit positions in every mask,
 * the descriptor order and the constructor argument order must all agree.
 */
package action;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

/**
 * Instances are immutable because every field is final. One of the three constructors sets each
 * field once, and nothing changes it afterwards.
 */
@Serializable
public final class SerializablePartnerAction {
    /**
     * Static holder for fromAction and serializer(). It is created with the marker constructor,
     * which delegates to the no-argument one.
     */
    public static final Companion Companion = new Companion(null);
    public static final int bitmaskSize = 8;
    /**
     * Each action field is nullable and may be absent. fromAction fills exactly one field. The
     * public and seen0 constructors accept any mix, so when several are set, getAction's order
     * decides which one counts.
     */
    public final AlertAction alert;
    public final CancellationAction cancellation;
    public final EmailAction email;
    public final ExtendRentalAction extendRental;
    public final FlowAction flow;
    public final GenericUIAction ui;
    public final IntentAction intent;
    public final LinkAction link;
    public final LocationPickerAction locationPicker;
    public final Feedback feedback;
    public final Report report;
    public final MarkupAction markup;
    /**
     * The noop slot holds a FavoriteInfo. It is element 20, written under the key "noop" with
     * FavoriteInfo's serializer, and fromAction puts every FavoriteInfo here.
     */
    public final FavoriteInfo noop;
    public final ReservationAction reservation;
    /**
     * carRental and rental share the RentalAction type. fromAction only ever fills rental (index
     * 8), so carRental (index 9, key "car_rental") gets a value only through decoding or a direct
     * constructor call. getAction checks rental first.
     */
    public final RentalAction carRental;
    public final RentalAction rental;
    public final RequestAction request;
    public final RoutingAction routing;
    public final ScanAction scan;
    public final SeparatorAction separator;
    public final TutorialAction tutorial;

    // Bit n of seen0 tells whether the element at index n was present in the input.
    public SerializablePartnerAction(int seen0, LinkAction link, IntentAction intent, ScanAction scan, ReservationAction reservation, RequestAction request, EmailAction email, FlowAction flow, TutorialAction tutorial, RentalAction rental, RentalAction carRental, MarkupAction markup, RoutingAction routing, AlertAction alert, ExtendRentalAction extendRental, SeparatorAction separator, GenericUIAction ui, CancellationAction cancellation, LocationPickerAction locationPicker, Feedback feedback, Report report, FavoriteInfo noop, SerializationConstructorMarker serializationConstructorMarker) {
        // Each slot keeps its argument only when its bit is set; otherwise it becomes null even if
        // the argument is not. Example: seen0 = 5 (binary 101) keeps link (bit 0) and scan (bit 2)
        // and nulls intent (bit 1), because 5 & 2 is 0.
        if ((seen0 & 1) == 0) {
            this.link = null;
        } else {
            this.link = link;
        }
        if ((seen0 & 2) == 0) {
            this.intent = null;
        } else {
            this.intent = intent;
        }
        if ((seen0 & 4) == 0) {
            this.scan = null;
        } else {
            this.scan = scan;
        }
        if ((seen0 & 8) == 0) {
            this.reservation = null;
        } else {
            this.reservation = reservation;
        }
        if ((seen0 & 16) == 0) {
            this.request = null;
        } else {
            this.request = request;
        }
        if ((seen0 & 32) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        if ((seen0 & 64) == 0) {
            this.flow = null;
        } else {
            this.flow = flow;
        }
        if ((seen0 & 128) == 0) {
            this.tutorial = null;
        } else {
            this.tutorial = tutorial;
        }
        // Bit 8 (256) governs rental and bit 9 (512) governs carRental. These are the same two
        // bits that deserialize sets for the keys "rental" and "car_rental".
        if ((seen0 & 256) == 0) {
            this.rental = null;
        } else {
            this.rental = rental;
        }
        if ((seen0 & 512) == 0) {
            this.carRental = null;
        } else {
            this.carRental = carRental;
        }
        if ((seen0 & 1024) == 0) {
            this.markup = null;
        } else {
            this.markup = markup;
        }
        if ((seen0 & 2048) == 0) {
            this.routing = null;
        } else {
            this.routing = routing;
        }
        if ((seen0 & 4096) == 0) {
            this.alert = null;
        } else {
            this.alert = alert;
        }
        if ((seen0 & 8192) == 0) {
            this.extendRental = null;
        } else {
            this.extendRental = extendRental;
        }
        if ((seen0 & 16384) == 0) {
            this.separator = null;
        } else {
            this.separator = separator;
        }
        // The operands are swapped here but the test is the same. Bit 15 (32768) governs ui.
        if ((32768 & seen0) == 0) {
            this.ui = null;
        } else {
            this.ui = ui;
        }
        if ((65536 & seen0) == 0) {
            this.cancellation = null;
        } else {
            this.cancellation = cancellation;
        }
        if ((131072 & seen0) == 0) {
            this.locationPicker = null;
        } else {
            this.locationPicker = locationPicker;
        }
        if ((262144 & seen0) == 0) {
            this.feedback = null;
        } else {
            this.feedback = feedback;
        }
        if ((524288 & seen0) == 0) {
            this.report = null;
        } else {
            this.report = report;
        }
        // The highest bit used is 20 (1048576), so seen0 = 2097151 (2^21 − 1) keeps every
        // argument. Bits above 20 are never read.
        if ((1048576 & seen0) == 0) {
            this.noop = null;
        } else {
            this.noop = noop;
        }
    }

    /**
     * Stores all 21 arguments exactly as given, with no checks. A null argument simply means that
     * slot is absent, and any number of slots may be non-null.
     */
    public SerializablePartnerAction(LinkAction link, IntentAction intent, ScanAction scan, ReservationAction reservation, RequestAction request, EmailAction email, FlowAction flow, TutorialAction tutorial, RentalAction rental, RentalAction carRental, MarkupAction markup, RoutingAction routing, AlertAction alert, ExtendRentalAction extendRental, SeparatorAction separator, GenericUIAction ui, CancellationAction cancellation, LocationPickerAction locationPicker, Feedback feedback, Report report, FavoriteInfo noop) {
        this.link = link;
        this.intent = intent;
        this.scan = scan;
        this.reservation = reservation;
        this.request = request;
        this.email = email;
        this.flow = flow;
        this.tutorial = tutorial;
        this.rental = rental;
        this.carRental = carRental;
        this.markup = markup;
        this.routing = routing;
        this.alert = alert;
        this.extendRental = extendRental;
        this.separator = separator;
        this.ui = ui;
        this.cancellation = cancellation;
        this.locationPicker = locationPicker;
        this.feedback = feedback;
        this.report = report;
        this.noop = noop;
    }

    // Bit n of mask replaces the argument at index n with null.
    public SerializablePartnerAction(LinkAction linkAction, IntentAction intentAction, ScanAction scanAction, ReservationAction reservationAction, RequestAction requestAction, EmailAction emailAction, FlowAction flowAction, TutorialAction tutorialAction, RentalAction rentalAction, RentalAction carRentalAction, MarkupAction markupAction, RoutingAction routingAction, AlertAction alertAction, ExtendRentalAction extendRentalAction, SeparatorAction separatorAction, GenericUIAction genericUIAction, CancellationAction cancellationAction, LocationPickerAction locationPicker, Feedback feedback, Report report, FavoriteInfo noopAction, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each argument is nulled if its bit is set, and the rest go unchanged to the public
        // constructor. Example: fromAction passes mask 2097150, which has every bit from 0 to 20
        // set except bit 0. Only linkAction survives, and all other arguments become null whatever
        // they hold.
        this((mask & 1) != 0 ? null : linkAction, (mask & 2) != 0 ? null : intentAction, (mask & 4) != 0 ? null : scanAction, (mask & 8) != 0 ? null : reservationAction, (mask & 16) != 0 ? null : requestAction, (mask & 32) != 0 ? null : emailAction, (mask & 64) != 0 ? null : flowAction, (mask & 128) != 0 ? null : tutorialAction, (mask & 256) != 0 ? null : rentalAction, (mask & 512) != 0 ? null : carRentalAction, (mask & 1024) != 0 ? null : markupAction, (mask & 2048) != 0 ? null : routingAction, (mask & 4096) != 0 ? null : alertAction, (mask & 8192) != 0 ? null : extendRentalAction, (mask & 16384) != 0 ? null : separatorAction, (mask & 32768) != 0 ? null : genericUIAction, (mask & 65536) != 0 ? null : cancellationAction, (mask & 131072) != 0 ? null : locationPicker, (mask & 262144) != 0 ? null : feedback, (mask & 524288) != 0 ? null : report, (mask & 1048576) != 0 ? null : noopAction);
    }

    /**
     * Writes the 21 elements in index order into an encoder that the caller has already opened
     * with beginStructure, as serialize does. The index passed with each element must match its
     * position in the descriptor.
     */
    public static final void writeSelf(SerializablePartnerAction self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // An element is written when its field is non-null. It is also written when the format
        // asks to encode default values, in which case an explicit null is written. Otherwise the
        // key is omitted, and because every element is optional, decoding then restores null.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.link != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, LinkAction.Serializer.INSTANCE, self.link);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.intent != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, IntentAction.IntentActionSerializer.INSTANCE, self.intent);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.scan != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, ScanAction.Serializer.INSTANCE, self.scan);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.reservation != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, ReservationAction.Serializer.INSTANCE, self.reservation);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.request != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, RequestAction.RequestActionSerializer.INSTANCE, self.request);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.email != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, EmailAction.Serializer.INSTANCE, self.email);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.flow != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, FlowAction.Serializer.INSTANCE, self.flow);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.tutorial != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, TutorialAction.TutorialActionSerializer.INSTANCE, self.tutorial);
        }
        // rental and carRental are written with the same RentalAction serializer. Only the element
        // index (8 or 9) and thus the key tell them apart in the output.
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.rental != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, RentalAction.Serializer.INSTANCE, self.rental);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.carRental != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, RentalAction.Serializer.INSTANCE, self.carRental);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || self.markup != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, MarkupAction.Serializer.INSTANCE, self.markup);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || self.routing != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, RoutingAction.RoutingActionSerializer.INSTANCE, self.routing);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 12) || self.alert != null) {
            output.encodeNullableSerializableElement(serialDesc, 12, AlertAction.AlertActionSerializer.INSTANCE, self.alert);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 13) || self.extendRental != null) {
            output.encodeNullableSerializableElement(serialDesc, 13, ExtendRentalAction.Serializer.INSTANCE, self.extendRental);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 14) || self.separator != null) {
            output.encodeNullableSerializableElement(serialDesc, 14, SeparatorAction.SeparatorActionSerializer.INSTANCE, self.separator);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 15) || self.ui != null) {
            output.encodeNullableSerializableElement(serialDesc, 15, GenericUIAction.GenericUIActionSerializer.INSTANCE, self.ui);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 16) || self.cancellation != null) {
            output.encodeNullableSerializableElement(serialDesc, 16, CancellationAction.Serializer.INSTANCE, self.cancellation);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 17) || self.locationPicker != null) {
            output.encodeNullableSerializableElement(serialDesc, 17, LocationPickerAction.LocationPickerSerializer.INSTANCE, self.locationPicker);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 18) || self.feedback != null) {
            output.encodeNullableSerializableElement(serialDesc, 18, Feedback.FeedbackSerializer.INSTANCE, self.feedback);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 19) || self.report != null) {
            output.encodeNullableSerializableElement(serialDesc, 19, Report.ReportSerializer.INSTANCE, self.report);
        }
        // Index 20 is the last element. Adding a slot needs index 21 here and the same index in
        // the descriptor, childSerializers, both decode paths and every bit mask. An int mask has
        // room up to bit 31.
        if (output.shouldEncodeElementDefault(serialDesc, 20) || self.noop != null) {
            output.encodeNullableSerializableElement(serialDesc, 20, FavoriteInfo.FavoriteInfoSerializer.INSTANCE, self.noop);
        }
    }

    /**
     * Returns the first non-null slot, or null when every slot is null. The order follows the
     * element indices except at the end: noop is checked before report, so noop wins when both are
     * set. Every field type must be an Action for the array to hold it.
     */
    public final Action getAction() {
        // listOfNotNull drops the null entries while keeping the array order. firstOrNull then
        // returns the head of that list, or null when it is empty.
        return (Action) CollectionsKt.firstOrNull(CollectionsKt.listOfNotNull(new Action[]{this.link, this.intent, this.scan, this.reservation, this.request, this.email, this.flow, this.tutorial, this.rental, this.carRental, this.markup, this.routing, this.alert, this.extendRental, this.separator, this.ui, this.cancellation, this.locationPicker, this.feedback, this.noop, this.report}));
    }

    /**
     * Stateless serializer used as the singleton INSTANCE. Its descriptor is built once in the
     * static initializer and shared by every encode and decode.
     */
    public static final class Serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        /**
         * INSTANCE is declared before the static block, so it is already set when the block passes
         * it to the descriptor. Moving this line below the block would hand the descriptor a null
         * serializer.
         */
        public static final Serializer INSTANCE = new Serializer();
        public static final int bitmaskSize = 8;

        static {
            // The descriptor is created with room for 21 elements. It also receives this
            // serializer, through which it can obtain the element serializers listed in
            // childSerializers.
            PluginGeneratedSerialDescriptor serialDesc$iv = new PluginGeneratedSerialDescriptor("at.mobility.core.action.SerializablePartnerAction", INSTANCE, 21);
            // The true flag marks each element as optional, so input may leave out any key and
            // that slot decodes to null. The order of these calls fixes the indices: link is 0 and
            // noop is 20.
            serialDesc$iv.addElement("link", true);
            serialDesc$iv.addElement("intent", true);
            serialDesc$iv.addElement("scan", true);
            serialDesc$iv.addElement("reservation", true);
            serialDesc$iv.addElement("request", true);
            serialDesc$iv.addElement("email", true);
            serialDesc$iv.addElement("flow", true);
            serialDesc$iv.addElement("tutorial", true);
            serialDesc$iv.addElement("rental", true);
            // Multi-word slots use snake_case keys: carRental is "car_rental", extendRental is
            // "extend_rental" and locationPicker is "location_picker". Input must use these keys,
            // not the field names.
            serialDesc$iv.addElement("car_rental", true);
            serialDesc$iv.addElement("markup", true);
            serialDesc$iv.addElement("routing", true);
            serialDesc$iv.addElement("alert", true);
            serialDesc$iv.addElement("extend_rental", true);
            serialDesc$iv.addElement("separator", true);
            serialDesc$iv.addElement("ui", true);
            serialDesc$iv.addElement("cancellation", true);
            serialDesc$iv.addElement("location_picker", true);
            serialDesc$iv.addElement("feedback", true);
            serialDesc$iv.addElement("report", true);
            serialDesc$iv.addElement("noop", true);
            // The shared field is assigned only after all 21 elements are added, so getDescriptor
            // never sees a partly built descriptor.
            descriptor = serialDesc$iv;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns one serializer per element in index order, each wrapped by getNullable so a
            // null value is accepted. The serializers must match those used in writeSelf and
            // deserialize for the same index. Index 8 and index 9 both use RentalAction's
            // serializer.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(LinkAction.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(IntentAction.IntentActionSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ScanAction.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(ReservationAction.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(RequestAction.RequestActionSerializer.INSTANCE), BuiltinSerializersKt.getNullable(EmailAction.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(FlowAction.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(TutorialAction.TutorialActionSerializer.INSTANCE), BuiltinSerializersKt.getNullable(RentalAction.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(RentalAction.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(MarkupAction.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(RoutingAction.RoutingActionSerializer.INSTANCE), BuiltinSerializersKt.getNullable(AlertAction.AlertActionSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ExtendRentalAction.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(SeparatorAction.SeparatorActionSerializer.INSTANCE), BuiltinSerializersKt.getNullable(GenericUIAction.GenericUIActionSerializer.INSTANCE), BuiltinSerializersKt.getNullable(CancellationAction.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(LocationPickerAction.LocationPickerSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Feedback.FeedbackSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Report.ReportSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FavoriteInfo.FavoriteInfoSerializer.INSTANCE)};
        }

        @Override
        public final SerializablePartnerAction deserialize(Decoder decoder) {
            SerialDescriptor serialDesc$iv = descriptor;
            // Opens the structure for this descriptor. The matching endStructure call after
            // decoding must use the same descriptor.
            CompositeDecoder input$iv = decoder.beginStructure(serialDesc$iv);
            int localBitMask;
            LinkAction linkAction;
            IntentAction intentAction;
            ScanAction scanAction;
            ReservationAction reservationAction;
            RequestAction requestAction;
            EmailAction emailAction;
            FlowAction flowAction;
            TutorialAction tutorialAction;
            RentalAction rentalAction;
            RentalAction carRentalAction;
            MarkupAction markupAction;
            RoutingAction routingAction;
            AlertAction alertAction;
            ExtendRentalAction extendRentalAction;
            SeparatorAction separatorAction;
            GenericUIAction genericUIAction;
            CancellationAction cancellationAction;
            LocationPickerAction locationPicker;
            Feedback feedback;
            Report report;
            FavoriteInfo noopAction;
            // When the decoder promises all elements in index order, each one is read once without
            // asking for indices. The previous value passed is null because nothing has been read
            // yet.
            if (input$iv.decodeSequentially()) {
                linkAction = (LinkAction) input$iv.decodeNullableSerializableElement(serialDesc$iv, 0, LinkAction.Serializer.INSTANCE, null);
                intentAction = (IntentAction) input$iv.decodeNullableSerializableElement(serialDesc$iv, 1, IntentAction.IntentActionSerializer.INSTANCE, null);
                scanAction = (ScanAction) input$iv.decodeNullableSerializableElement(serialDesc$iv, 2, ScanAction.Serializer.INSTANCE, null);
                reservationAction = (ReservationAction) input$iv.decodeNullableSerializableElement(serialDesc$iv, 3, ReservationAction.Serializer.INSTANCE, null);
                requestAction = (RequestAction) input$iv.decodeNullableSerializableElement(serialDesc$iv, 4, RequestAction.RequestActionSerializer.INSTANCE, null);
                emailAction = (EmailAction) input$iv.decodeNullableSerializableElement(serialDesc$iv, 5, EmailAction.Serializer.INSTANCE, null);
                flowAction = (FlowAction) input$iv.decodeNullableSerializableElement(serialDesc$iv, 6, FlowAction.Serializer.INSTANCE, null);
                tutorialAction = (TutorialAction) input$iv.decodeNullableSerializableElement(serialDesc$iv, 7, TutorialAction.TutorialActionSerializer.INSTANCE, null);
                rentalAction = (RentalAction) input$iv.decodeNullableSerializableElement(serialDesc$iv, 8, RentalAction.Serializer.INSTANCE, null);
                carRentalAction = (RentalAction) input$iv.decodeNullableSerializableElement(serialDesc$iv, 9, RentalAction.Serializer.INSTANCE, null);
                markupAction = (MarkupAction) input$iv.decodeNullableSerializableElement(serialDesc$iv, 10, MarkupAction.Serializer.INSTANCE, null);
                routingAction = (RoutingAction) input$iv.decodeNullableSerializableElement(serialDesc$iv, 11, RoutingAction.RoutingActionSerializer.INSTANCE, null);
                alertAction = (AlertAction) input$iv.decodeNullableSerializableElement(serialDesc$iv, 12, AlertAction.AlertActionSerializer.INSTANCE, null);
                extendRentalAction = (ExtendRentalAction) input$iv.decodeNullableSerializableElement(serialDesc$iv, 13, ExtendRentalAction.Serializer.INSTANCE, null);
                separatorAction = (SeparatorAction) input$iv.decodeNullableSerializableElement(serialDesc$iv, 14, SeparatorAction.SeparatorActionSerializer.INSTANCE, null);
                genericUIAction = (GenericUIAction) input$iv.decodeNullableSerializableElement(serialDesc$iv, 15, GenericUIAction.GenericUIActionSerializer.INSTANCE, null);
                cancellationAction = (CancellationAction) input$iv.decodeNullableSerializableElement(serialDesc$iv, 16, CancellationAction.Serializer.INSTANCE, null);
                locationPicker = (LocationPickerAction) input$iv.decodeNullableSerializableElement(serialDesc$iv, 17, LocationPickerAction.LocationPickerSerializer.INSTANCE, null);
                feedback = (Feedback) input$iv.decodeNullableSerializableElement(serialDesc$iv, 18, Feedback.FeedbackSerializer.INSTANCE, null);
                report = (Report) input$iv.decodeNullableSerializableElement(serialDesc$iv, 19, Report.ReportSerializer.INSTANCE, null);
                noopAction = (FavoriteInfo) input$iv.decodeNullableSerializableElement(serialDesc$iv, 20, FavoriteInfo.FavoriteInfoSerializer.INSTANCE, null);
                // 2097151 is 2^21 − 1, with bits 0 to 20 all set. Every element counts as present,
                // so the constructor keeps all decoded values, including any that decoded to null.
                localBitMask = 2097151;
            } else {
                // The loop runs while done is true. Reading index −1 sets it to false and ends
                // decoding.
                boolean done = true;
                // The mask starts empty, and each element read ORs in its bit. A key missing from
                // the input leaves its bit clear and its local value null.
                localBitMask = 0;
                linkAction = null;
                intentAction = null;
                scanAction = null;
                reservationAction = null;
                requestAction = null;
                emailAction = null;
                flowAction = null;
                tutorialAction = null;
                rentalAction = null;
                carRentalAction = null;
                markupAction = null;
                routingAction = null;
                alertAction = null;
                extendRentalAction = null;
                separatorAction = null;
                genericUIAction = null;
                cancellationAction = null;
                locationPicker = null;
                feedback = null;
                report = null;
                noopAction = null;
                while (done) {
                    // Returns the index of the next element found in the input, in input order
                    // rather than declaration order. It returns −1 once the structure has no more
                    // elements.
                    int index$iv = input$iv.decodeElementIndex(serialDesc$iv);
                    switch (index$iv) {
                        // −1 is the decoder's end-of-structure signal. It is the only negative
                        // value this switch accepts.
                        case -1:
                            done = false;
                            break;
                        case 0:
                            // The current local value is passed as the previous value, so a key
                            // that appears twice is decoded again with the first result available.
                            // The slot keeps whatever the later read returns.
                            linkAction = (LinkAction) input$iv.decodeNullableSerializableElement(serialDesc$iv, 0, LinkAction.Serializer.INSTANCE, linkAction);
                            // Example: input holding only the keys "scan" and "link", in that
                            // order, yields localBitMask = 4 | 1 = 5. Only those two slots survive
                            // construction.
                            localBitMask |= 1;
                            break;
                        case 1:
                            intentAction = (IntentAction) input$iv.decodeNullableSerializableElement(serialDesc$iv, 1, IntentAction.IntentActionSerializer.INSTANCE, intentAction);
                            localBitMask |= 2;
                            break;
                        case 2:
                            scanAction = (ScanAction) input$iv.decodeNullableSerializableElement(serialDesc$iv, 2, ScanAction.Serializer.INSTANCE, scanAction);
                            localBitMask |= 4;
                            break;
                        case 3:
                            reservationAction = (ReservationAction) input$iv.decodeNullableSerializableElement(serialDesc$iv, 3, ReservationAction.Serializer.INSTANCE, reservationAction);
                            localBitMask |= 8;
                            break;
                        case 4:
                            requestAction = (RequestAction) input$iv.decodeNullableSerializableElement(serialDesc$iv, 4, RequestAction.RequestActionSerializer.INSTANCE, requestAction);
                            localBitMask |= 16;
                            break;
                        case 5:
                            emailAction = (EmailAction) input$iv.decodeNullableSerializableElement(serialDesc$iv, 5, EmailAction.Serializer.INSTANCE, emailAction);
                            localBitMask |= 32;
                            break;
                        case 6:
                            flowAction = (FlowAction) input$iv.decodeNullableSerializableElement(serialDesc$iv, 6, FlowAction.Serializer.INSTANCE, flowAction);
                            localBitMask |= 64;
                            break;
                        case 7:
                            tutorialAction = (TutorialAction) input$iv.decodeNullableSerializableElement(serialDesc$iv, 7, TutorialAction.TutorialActionSerializer.INSTANCE, tutorialAction);
                            localBitMask |= 128;
                            break;
                        case 8:
                            rentalAction = (RentalAction) input$iv.decodeNullableSerializableElement(serialDesc$iv, 8, RentalAction.Serializer.INSTANCE, rentalAction);
                            localBitMask |= 256;
                            break;
                        case 9:
                            // The key "car_rental" fills carRental using the same serializer as
                            // "rental", but it sets bit 9 (512) instead of bit 8.
                            carRentalAction = (RentalAction) input$iv.decodeNullableSerializableElement(serialDesc$iv, 9, RentalAction.Serializer.INSTANCE, carRentalAction);
                            localBitMask |= 512;
                            break;
                        case 10:
                            markupAction = (MarkupAction) input$iv.decodeNullableSerializableElement(serialDesc$iv, 10, MarkupAction.Serializer.INSTANCE, markupAction);
                            localBitMask |= 1024;
                            break;
                        case 11:
                            routingAction = (RoutingAction) input$iv.decodeNullableSerializableElement(serialDesc$iv, 11, RoutingAction.RoutingActionSerializer.INSTANCE, routingAction);
                            localBitMask |= 2048;
                            break;
                        case 12:
                            alertAction = (AlertAction) input$iv.decodeNullableSerializableElement(serialDesc$iv, 12, AlertAction.AlertActionSerializer.INSTANCE, alertAction);
                            localBitMask |= 4096;
                            break;
                        case 13:
                            extendRentalAction = (ExtendRentalAction) input$iv.decodeNullableSerializableElement(serialDesc$iv, 13, ExtendRentalAction.Serializer.INSTANCE, extendRentalAction);
                            localBitMask |= 8192;
                            break;
                        case 14:
                            separatorAction = (SeparatorAction) input$iv.decodeNullableSerializableElement(serialDesc$iv, 14, SeparatorAction.SeparatorActionSerializer.INSTANCE, separatorAction);
                            localBitMask |= 16384;
                            break;
                        case 15:
                            genericUIAction = (GenericUIAction) input$iv.decodeNullableSerializableElement(serialDesc$iv, 15, GenericUIAction.GenericUIActionSerializer.INSTANCE, genericUIAction);
                            localBitMask |= 32768;
                            break;
                        case 16:
                            cancellationAction = (CancellationAction) input$iv.decodeNullableSerializableElement(serialDesc$iv, 16, CancellationAction.Serializer.INSTANCE, cancellationAction);
                            localBitMask |= 65536;
                            break;
                        case 17:
                            locationPicker = (LocationPickerAction) input$iv.decodeNullableSerializableElement(serialDesc$iv, 17, LocationPickerAction.LocationPickerSerializer.INSTANCE, locationPicker);
                            localBitMask |= 131072;
                            break;
                        case 18:
                            feedback = (Feedback) input$iv.decodeNullableSerializableElement(serialDesc$iv, 18, Feedback.FeedbackSerializer.INSTANCE, feedback);
                            localBitMask |= 262144;
                            break;
                        case 19:
                            report = (Report) input$iv.decodeNullableSerializableElement(serialDesc$iv, 19, Report.ReportSerializer.INSTANCE, report);
                            localBitMask |= 524288;
                            break;
                        case 20:
                            // Element 20, key "noop", is read with FavoriteInfo's serializer and
                            // sets bit 20 (1048576), the highest bit the constructor reads.
                            noopAction = (FavoriteInfo) input$iv.decodeNullableSerializableElement(serialDesc$iv, 20, FavoriteInfo.FavoriteInfoSerializer.INSTANCE, noopAction);
                            localBitMask |= 1048576;
                            break;
                        // Any index other than −1 and 0 to 20 aborts decoding with
                        // UnknownFieldException. In that case endStructure is not reached.
                        default:
                            throw new UnknownFieldException(index$iv);
                    }
                }
            }
            // Closes the structure after the last element, so the decoder can finish reading the
            // enclosing input.
            input$iv.endStructure(serialDesc$iv);
            // The collected mask is passed as seen0, so slots whose keys were absent become null.
            // The marker argument is null and unused; it only gives this constructor a distinct
            // signature.
            return new SerializablePartnerAction(localBitMask, linkAction, intentAction, scanAction, reservationAction, requestAction, emailAction, flowAction, tutorialAction, rentalAction, carRentalAction, markupAction, routingAction, alertAction, extendRentalAction, separatorAction, genericUIAction, cancellationAction, locationPicker, feedback, report, noopAction, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for callers holding an untyped value. It casts and forwards, so a value that
            // is not a SerializablePartnerAction raises ClassCastException.
            serialize(encoder, (SerializablePartnerAction) value);
        }

        /**
         * Encodes one instance as a structure. beginStructure and endStructure bracket writeSelf,
         * which writes the non-null slots.
         */
        public final void serialize(Encoder encoder, SerializablePartnerAction value) {
            SerialDescriptor serialDesc$iv = descriptor;
            CompositeEncoder output$iv = encoder.beginStructure(serialDesc$iv);
            // writeSelf decides per slot whether to write it, so a null slot is omitted unless the
            // format encodes default values.
            SerializablePartnerAction.writeSelf(value, output$iv, serialDesc$iv);
            output$iv.endStructure(serialDesc$iv);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so this delegates to the interface's default
            // implementation.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    /**
     * Companion holding the entry points for building an instance from an Action and for obtaining
     * the serializer.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the no-argument one.
         * The static Companion field uses it with null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Puts the action into the field that matches its type and leaves the others null.
        public final SerializablePartnerAction fromAction(Action action) {
            // The checks run in this order, and the first matching instanceof wins. Each branch
            // uses the mask constructor with all 21 bits set except the chosen slot's bit. Example
            // for AlertAction: 2097151 − 4096 (bit 12) = 2093055, so only alert survives.
            if (action instanceof AlertAction) {
                return new SerializablePartnerAction(null, null, null, null, null, null, null, null, null, null, null, null, (AlertAction) action, null, null, null, null, null, null, null, null, 2093055, null);
            }
            if (action instanceof CancellationAction) {
                return new SerializablePartnerAction(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, (CancellationAction) action, null, null, null, null, 2031615, null);
            }
            // Every RentalAction lands in rental (index 8, mask 2097151 − 256 = 2096895), never in
            // carRental. A round trip through fromAction and getAction therefore returns it from
            // rental.
            if (action instanceof RentalAction) {
                return new SerializablePartnerAction(null, null, null, null, null, null, null, null, (RentalAction) action, null, null, null, null, null, null, null, null, null, null, null, null, 2096895, null);
            }
            if (action instanceof EmailAction) {
                return new SerializablePartnerAction(null, null, null, null, null, (EmailAction) action, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 2097119, null);
            }
            if (action instanceof ExtendRentalAction) {
                return new SerializablePartnerAction(null, null, null, null, null, null, null, null, null, null, null, null, null, (ExtendRentalAction) action, null, null, null, null, null, null, null, 2088959, null);
            }
            if (action instanceof FlowAction) {
                return new SerializablePartnerAction(null, null, null, null, null, null, (FlowAction) action, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 2097087, null);
            }
            if (action instanceof GenericUIAction) {
                return new SerializablePartnerAction(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, (GenericUIAction) action, null, null, null, null, null, 2064383, null);
            }
            if (action instanceof IntentAction) {
                return new SerializablePartnerAction(null, (IntentAction) action, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 2097149, null);
            }
            if (action instanceof LinkAction) {
                // LinkAction uses slot 0. Its mask is 2097151 − 1 = 2097150, so only bit 0 is
                // clear.
                return new SerializablePartnerAction((LinkAction) action, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 2097150, null);
            }
            if (action instanceof MarkupAction) {
                return new SerializablePartnerAction(null, null, null, null, null, null, null, null, null, null, (MarkupAction) action, null, null, null, null, null, null, null, null, null, null, 2096127, null);
            }
            if (action instanceof ReservationAction) {
                return new SerializablePartnerAction(null, null, null, (ReservationAction) action, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 2097143, null);
            }
            if (action instanceof RoutingAction) {
                return new SerializablePartnerAction(null, null, null, null, null, null, null, null, null, null, null, (RoutingAction) action, null, null, null, null, null, null, null, null, null, 2095103, null);
            }
            if (action instanceof ScanAction) {
                return new SerializablePartnerAction(null, null, (ScanAction) action, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 2097147, null);
            }
            if (action instanceof SeparatorAction) {
                return new SerializablePartnerAction(null, null, null, null, null, null, null, null, null, null, null, null, null, null, (SeparatorAction) action, null, null, null, null, null, null, 2080767, null);
            }
            if (action instanceof RequestAction) {
                return new SerializablePartnerAction(null, null, null, null, (RequestAction) action, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 2097135, null);
            }
            if (action instanceof TutorialAction) {
                return new SerializablePartnerAction(null, null, null, null, null, null, null, (TutorialAction) action, null, null, null, null, null, null, null, null, null, null, null, null, null, 2097023, null);
            }
            if (action instanceof LocationPickerAction) {
                // LocationPickerAction uses slot 17. Its mask is 2097151 − 131072 = 1966079, so
                // only bit 17 is clear.
                return new SerializablePartnerAction(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, (LocationPickerAction) action, null, null, null, 1966079, null);
            }
            if (action instanceof Feedback) {
                return new SerializablePartnerAction(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, (Feedback) action, null, null, 1835007, null);
            }
            if (action instanceof Report) {
                return new SerializablePartnerAction(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, (Report) action, null, 1572863, null);
            }
            if (action instanceof FavoriteInfo) {
                // FavoriteInfo goes into noop, slot 20. Its mask is 2097151 − 1048576 = 1048575,
                // so only bit 20 is clear.
                return new SerializablePartnerAction(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, (FavoriteInfo) action, 1048575, null);
            }
            // Any Action of a type not checked above ends here. So does a null argument, because
            // instanceof is false for null.
            throw new NoWhenBranchMatchedException();
        }

        public final KSerializer serializer() {
            // Returns the shared Serializer singleton, which encode and decode calls take to
            // handle this class.
            return Serializer.INSTANCE;
        }
    }
}
