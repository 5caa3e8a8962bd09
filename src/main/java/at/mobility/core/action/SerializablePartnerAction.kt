/*
 * Carries one partner action of any of several action types through kotlinx serialization as an
 * object with one optional key per type, where the key names the type. fromPartnerAction wraps a
 * PartnerAction by putting it into the single slot that matches its runtime type, and
 * toPartnerAction unwraps the one non-null slot again. PartnerActionSerializer writes and reads
 * that object using a descriptor whose element indexes 0 to 19 follow constructor order. The
 * descriptor, the index cases in deserialize and the index checks in serialize must keep the same
 * order. The wrapper itself accepts any mix of set slots, and the one-value rule is only enforced
 * when toPartnerAction runs.
 */
package at.mobility.core.action

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Holds twenty nullable slots, one per SerialName key, and every slot defaults to null so a caller
 * or the serializer can set just one by name. The slots are private, so within this file the only
 * way to get the content back out is toPartnerAction, apart from the nested serializer. rental and
 * carRental share the RentalAction type and differ only in the key they are read from or written
 * to.
 */
@Serializable(with = SerializablePartnerAction.PartnerActionSerializer::class)
class SerializablePartnerAction(
    @SerialName("link") private val link: LinkAction? = null,
    @SerialName("intent") private val intent: IntentAction? = null,
    @SerialName("scan") private val scan: ScanAction? = null,
    @SerialName("reservation") private val reservation: ReservationAction? = null,
    @SerialName("request") private val request: RequestAction? = null,
    @SerialName("email") private val email: EmailAction? = null,
    @SerialName("flow") private val flow: FlowAction? = null,
    @SerialName("tutorial") private val tutorial: TutorialAction? = null,
    @SerialName("rental") private val rental: RentalAction? = null,
    @SerialName("car_rental") private val carRental: RentalAction? = null,
    @SerialName("markup") private val markup: MarkupAction? = null,
    @SerialName("routing") private val routing: RoutingAction? = null,
    @SerialName("alert") private val alert: AlertAction? = null,
    @SerialName("extend_rental") private val extendRental: ExtendRentalAction? = null,
    @SerialName("separator") private val separator: SeparatorAction? = null,
    @SerialName("ui") private val ui: GenericUIAction? = null,
    @SerialName("cancellation") private val cancellation: CancellationAction? = null,
    @SerialName("location_picker") private val locationPicker: LocationPicker? = null,
    @SerialName("feedback") private val feedback: Feedback? = null,
    @SerialName("noop") private val noop: NoopAction? = null
) {

    // Exactly one of the fields is expected to be set.
    fun toPartnerAction(): PartnerAction {
        // listOfNotNull drops the empty slots, and single then returns the one that is left. With
        // no slot set it throws NoSuchElementException. With two or more set, for example when
        // both rental and car_rental were present in the input, it throws
        // IllegalArgumentException. deserialize builds the wrapper without checking this, so
        // malformed input surfaces here rather than while decoding. Example: input {"alert":
        // {...}} leaves only alert non-null, so the list has one entry and that AlertAction is
        // returned.
        return listOfNotNull(
            link,
            intent,
            scan,
            reservation,
            request,
            email,
            flow,
            tutorial,
            rental,
            carRental,
            markup,
            routing,
            alert,
            extendRental,
            separator,
            ui,
            cancellation,
            locationPicker,
            feedback,
            noop
        ).single()
    }

    // Holds the factory and the serializer lookup so callers can reach both through the class name
    // without an instance.
    companion object {
        /**
         * Reverse of toPartnerAction: the result always has exactly one non-null slot, so
         * unwrapping it later succeeds. The mapping is not symmetric for rentals. A RentalAction
         * always goes into rental, so an action that was read from the car_rental key is written
         * back out under the rental key.
         */
        fun fromPartnerAction(action: PartnerAction): SerializablePartnerAction {
            // The when is used as a value and has no else branch, so the compiler only accepts it
            // if these branches cover every possible PartnerAction. A new action type therefore
            // stops the build here until a branch is added. Branches are tested top to bottom and
            // the first matching type wins.
            return when (action) {
                is AlertAction -> SerializablePartnerAction(alert = action)
                is CancellationAction -> SerializablePartnerAction(cancellation = action)
                is RentalAction -> SerializablePartnerAction(rental = action)
                is EmailAction -> SerializablePartnerAction(email = action)
                is ExtendRentalAction -> SerializablePartnerAction(extendRental = action)
                is FlowAction -> SerializablePartnerAction(flow = action)
                is GenericUIAction -> SerializablePartnerAction(ui = action)
                is IntentAction -> SerializablePartnerAction(intent = action)
                is LinkAction -> SerializablePartnerAction(link = action)
                is MarkupAction -> SerializablePartnerAction(markup = action)
                is ReservationAction -> SerializablePartnerAction(reservation = action)
                is RoutingAction -> SerializablePartnerAction(routing = action)
                is ScanAction -> SerializablePartnerAction(scan = action)
                is SeparatorAction -> SerializablePartnerAction(separator = action)
                is RequestAction -> SerializablePartnerAction(request = action)
                is TutorialAction -> SerializablePartnerAction(tutorial = action)
                is LocationPicker -> SerializablePartnerAction(locationPicker = action)
                is Feedback -> SerializablePartnerAction(feedback = action)
                is NoopAction -> SerializablePartnerAction(noop = action)
            }
        }

        fun serializer(): KSerializer<SerializablePartnerAction> {
            return PartnerActionSerializer
        }
    }

    // Encodes the wrapper as a class-shaped structure whose elements are the twenty optional keys.
    // Both directions address elements by integer index into descriptor rather than by name. Each
    // index used in serialize and deserialize therefore has to equal the position of the element
    // with the same key here.
    object PartnerActionSerializer : KSerializer<SerializablePartnerAction> {
        /**
         * Opts into the experimental serialization API used while building the descriptor below.
         */
        @OptIn(ExperimentalSerializationApi::class)
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("at.mobility.core.action.SerializablePartnerAction") {
                // Elements are registered in constructor order, which fixes their indexes: link is
                // 0, intent is 1, and so on up to noop at 19. isOptional = true marks each key as
                // one that may be absent, which matches deserialize starting every slot at null.
                // The nullable type parameter makes an explicit null value valid as well.
                element<LinkAction?>(
                    elementName = "link",
                    isOptional = true,
                    annotations = emptyList()
                )
                element<IntentAction?>(
                    elementName = "intent",
                    isOptional = true,
                    annotations = emptyList()
                )
                element<ScanAction?>(
                    elementName = "scan",
                    isOptional = true,
                    annotations = emptyList()
                )
                element<ReservationAction?>(
                    elementName = "reservation",
                    isOptional = true,
                    annotations = emptyList()
                )
                element<RequestAction?>(
                    elementName = "request",
                    isOptional = true,
                    annotations = emptyList()
                )
                element<EmailAction?>(
                    elementName = "email",
                    isOptional = true,
                    annotations = emptyList()
                )
                element<FlowAction?>(
                    elementName = "flow",
                    isOptional = true,
                    annotations = emptyList()
                )
                element<TutorialAction?>(
                    elementName = "tutorial",
                    isOptional = true,
                    annotations = emptyList()
                )
                // rental at index 8 and car_rental at index 9 both use the RentalAction
                // descriptor, so only the element name and index tell them apart.
                element<RentalAction?>(
                    elementName = "rental",
                    isOptional = true,
                    annotations = emptyList()
                )
                element<RentalAction?>(
                    elementName = "car_rental",
                    isOptional = true,
                    annotations = emptyList()
                )
                element<MarkupAction?>(
                    elementName = "markup",
                    isOptional = true,
                    annotations = emptyList()
                )
                element<RoutingAction?>(
                    elementName = "routing",
                    isOptional = true,
                    annotations = emptyList()
                )
                element<AlertAction?>(
                    elementName = "alert",
                    isOptional = true,
                    annotations = emptyList()
                )
                element<ExtendRentalAction?>(
                    elementName = "extend_rental",
                    isOptional = true,
                    annotations = emptyList()
                )
                element<SeparatorAction?>(
                    elementName = "separator",
                    isOptional = true,
                    annotations = emptyList()
                )
                element<GenericUIAction?>(
                    elementName = "ui",
                    isOptional = true,
                    annotations = emptyList()
                )
                element<CancellationAction?>(
                    elementName = "cancellation",
                    isOptional = true,
                    annotations = emptyList()
                )
                element<LocationPicker?>(
                    elementName = "location_picker",
                    isOptional = true,
                    annotations = emptyList()
                )
                element<Feedback?>(
                    elementName = "feedback",
                    isOptional = true,
                    annotations = emptyList()
                )
                // noop closes the list at index 19, and deserialize treats any higher index as
                // unknown. Any element added here needs a matching index case in deserialize and a
                // matching index check in serialize.
                element<NoopAction?>(
                    elementName = "noop",
                    isOptional = true,
                    annotations = emptyList()
                )
            }

        /**
         * Reads the structure into twenty local slots, then builds the wrapper from all of them at
         * once, since the constructor only takes its values at creation. It does not count how
         * many slots ended up set. Input with no known key, or with several, still decodes, and
         * only a later toPartnerAction call rejects it.
         */
        override fun deserialize(decoder: Decoder): SerializablePartnerAction {
            // decodeStructure opens the structure for this descriptor and runs the block as the
            // CompositeDecoder. It ends the structure after the block returns. The block's last
            // expression, the new wrapper, becomes the result.
            return decoder.decodeStructure(descriptor) {
                // Every slot starts as null, so a key the input never mentions stays null, the
                // same as the constructor default.
                var link: LinkAction? = null
                var intent: IntentAction? = null
                var scan: ScanAction? = null
                var reservation: ReservationAction? = null
                var request: RequestAction? = null
                var email: EmailAction? = null
                var flow: FlowAction? = null
                var tutorial: TutorialAction? = null
                var rental: RentalAction? = null
                var carRental: RentalAction? = null
                var markup: MarkupAction? = null
                var routing: RoutingAction? = null
                var alert: AlertAction? = null
                var extendRental: ExtendRentalAction? = null
                var separator: SeparatorAction? = null
                var ui: GenericUIAction? = null
                var cancellation: CancellationAction? = null
                var locationPicker: LocationPicker? = null
                var feedback: Feedback? = null
                var noop: NoopAction? = null

                // decodeSequentially lets the format announce that it will deliver every element
                // in index order without index lookups. Otherwise the loop below asks the format
                // for each next index.
                if (decodeSequentially()) {
                    // Formats that decode sequentially read every element in declaration order.
                    link = decodeNullableSerializableElement(descriptor, 0, LinkAction.serializer(), null)
                    // On this path each index is read exactly once, which is why previousValue is
                    // null on every call. The indexes 0 to 19 must follow the descriptor order, or
                    // values land in the wrong slot or fail to decode with the wrong deserializer.
                    intent = decodeNullableSerializableElement(descriptor, 1, IntentAction.serializer(), null)
                    scan = decodeNullableSerializableElement(descriptor, 2, ScanAction.serializer(), null)
                    reservation = decodeNullableSerializableElement(descriptor, 3, ReservationAction.serializer(), null)
                    request = decodeNullableSerializableElement(descriptor, 4, RequestAction.serializer(), null)
                    email = decodeNullableSerializableElement(descriptor, 5, EmailAction.serializer(), null)
                    flow = decodeNullableSerializableElement(descriptor, 6, FlowAction.serializer(), null)
                    tutorial = decodeNullableSerializableElement(descriptor, 7, TutorialAction.serializer(), null)
                    rental = decodeNullableSerializableElement(descriptor, 8, RentalAction.serializer(), null)
                    carRental = decodeNullableSerializableElement(descriptor, 9, RentalAction.serializer(), null)
                    markup = decodeNullableSerializableElement(descriptor, 10, MarkupAction.serializer(), null)
                    routing = decodeNullableSerializableElement(descriptor, 11, RoutingAction.serializer(), null)
                    alert = decodeNullableSerializableElement(descriptor, 12, AlertAction.serializer(), null)
                    extendRental = decodeNullableSerializableElement(descriptor, 13, ExtendRentalAction.serializer(), null)
                    separator = decodeNullableSerializableElement(descriptor, 14, SeparatorAction.serializer(), null)
                    ui = decodeNullableSerializableElement(descriptor, 15, GenericUIAction.serializer(), null)
                    cancellation = decodeNullableSerializableElement(descriptor, 16, CancellationAction.serializer(), null)
                    locationPicker = decodeNullableSerializableElement(descriptor, 17, LocationPicker.serializer(), null)
                    feedback = decodeNullableSerializableElement(descriptor, 18, Feedback.serializer(), null)
                    noop = decodeNullableSerializableElement(descriptor, 19, NoopAction.serializer(), null)
                } else {
                    // Loops until the format reports the end of the structure, because keys can
                    // arrive in any order and any of them may be missing.
                    while (true) {
                        // decodeElementIndex maps the next key in the input to its position in
                        // descriptor. For example, a JSON key "scan" yields 2 and routes to the
                        // scan slot.
                        when (val index = decodeElementIndex(descriptor)) {
                            // DECODE_DONE is the only way out of the loop, and every other value
                            // either fills a slot or throws.
                            CompositeDecoder.DECODE_DONE -> break
                            // Passing the slot's current value as previousValue hands the
                            // deserializer the earlier result when the same key occurs twice in
                            // one object. The assignment then keeps whatever the second read
                            // returns.
                            0 -> link = decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = index,
                                deserializer = LinkAction.serializer(),
                                previousValue = link
                            )
                            1 -> intent = decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = index,
                                deserializer = IntentAction.serializer(),
                                previousValue = intent
                            )
                            2 -> scan = decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = index,
                                deserializer = ScanAction.serializer(),
                                previousValue = scan
                            )
                            3 -> reservation = decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = index,
                                deserializer = ReservationAction.serializer(),
                                previousValue = reservation
                            )
                            4 -> request = decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = index,
                                deserializer = RequestAction.serializer(),
                                previousValue = request
                            )
                            5 -> email = decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = index,
                                deserializer = EmailAction.serializer(),
                                previousValue = email
                            )
                            6 -> flow = decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = index,
                                deserializer = FlowAction.serializer(),
                                previousValue = flow
                            )
                            7 -> tutorial = decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = index,
                                deserializer = TutorialAction.serializer(),
                                previousValue = tutorial
                            )
                            8 -> rental = decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = index,
                                deserializer = RentalAction.serializer(),
                                previousValue = rental
                            )
                            // car_rental fills carRental, not rental. Input that carries both keys
                            // therefore yields two set slots, and toPartnerAction later fails in
                            // single().
                            9 -> carRental = decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = index,
                                deserializer = RentalAction.serializer(),
                                previousValue = carRental
                            )
                            10 -> markup = decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = index,
                                deserializer = MarkupAction.serializer(),
                                previousValue = markup
                            )
                            11 -> routing = decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = index,
                                deserializer = RoutingAction.serializer(),
                                previousValue = routing
                            )
                            12 -> alert = decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = index,
                                deserializer = AlertAction.serializer(),
                                previousValue = alert
                            )
                            13 -> extendRental = decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = index,
                                deserializer = ExtendRentalAction.serializer(),
                                previousValue = extendRental
                            )
                            14 -> separator = decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = index,
                                deserializer = SeparatorAction.serializer(),
                                previousValue = separator
                            )
                            15 -> ui = decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = index,
                                deserializer = GenericUIAction.serializer(),
                                previousValue = ui
                            )
                            16 -> cancellation = decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = index,
                                deserializer = CancellationAction.serializer(),
                                previousValue = cancellation
                            )
                            17 -> locationPicker = decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = index,
                                deserializer = LocationPicker.serializer(),
                                previousValue = locationPicker
                            )
                            18 -> feedback = decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = index,
                                deserializer = Feedback.serializer(),
                                previousValue = feedback
                            )
                            // Index 19 is the last valid element. The else branch below catches
                            // every other index the format can return and stops decoding with
                            // UnknownFieldException carrying that index.
                            19 -> noop = decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = index,
                                deserializer = NoopAction.serializer(),
                                previousValue = noop
                            )
                            else -> throw UnknownFieldException(index)
                        }
                    }
                }

                // Named arguments route each local into the same-named slot, so the argument order
                // here does not need to follow the descriptor. No count check happens before
                // construction, so zero or several set slots pass through unchanged.
                SerializablePartnerAction(
                    link = link,
                    intent = intent,
                    scan = scan,
                    reservation = reservation,
                    request = request,
                    email = email,
                    flow = flow,
                    tutorial = tutorial,
                    rental = rental,
                    carRental = carRental,
                    markup = markup,
                    routing = routing,
                    alert = alert,
                    extendRental = extendRental,
                    separator = separator,
                    ui = ui,
                    cancellation = cancellation,
                    locationPicker = locationPicker,
                    feedback = feedback,
                    noop = noop
                )
            }
        }

        /**
         * Writes the slots in index order 0 to 19, each under its own key. A slot is written when
         * it is non-null, or when the format asks for default values through
         * shouldEncodeElementDefault. Since every default is null, that second case writes an
         * explicit null. Example: a wrapper made by fromPartnerAction(alert), under a format that
         * skips defaults, produces an object with the single key alert at index 12. Under a format
         * that encodes defaults, all twenty keys appear and nineteen of them hold null.
         */
        override fun serialize(encoder: Encoder, value: SerializablePartnerAction) {
            // encodeStructure begins the structure for descriptor, runs the block as the
            // CompositeEncoder and ends the structure afterwards, so every element write must
            // happen inside this block.
            encoder.encodeStructure(descriptor) {
                // with(value) puts the wrapper's private slots in scope. This nested object may
                // read them because it is declared inside the class.
                with(value) {
                    // The condition is checked separately for each element. A null slot is skipped
                    // unless the format wants defaults written, so in the common case the output
                    // carries only the one set key.
                    if (shouldEncodeElementDefault(
                            descriptor = descriptor,
                            index = 0
                        ) || link != null
                    ) {
                        // encodeNullableSerializableElement writes a null itself when the slot is
                        // null. That only happens here when the defaults branch of the condition
                        // was taken.
                        encodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            serializer = LinkAction.serializer(),
                            value = link
                        )
                    }
                    if (shouldEncodeElementDefault(
                            descriptor = descriptor,
                            index = 1
                        ) || intent != null
                    ) {
                        encodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            serializer = IntentAction.serializer(),
                            value = intent
                        )
                    }
                    if (shouldEncodeElementDefault(
                            descriptor = descriptor,
                            index = 2
                        ) || scan != null
                    ) {
                        encodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 2,
                            serializer = ScanAction.serializer(),
                            value = scan
                        )
                    }
                    if (shouldEncodeElementDefault(
                            descriptor = descriptor,
                            index = 3
                        ) || reservation != null
                    ) {
                        encodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 3,
                            serializer = ReservationAction.serializer(),
                            value = reservation
                        )
                    }
                    if (shouldEncodeElementDefault(
                            descriptor = descriptor,
                            index = 4
                        ) || request != null
                    ) {
                        encodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 4,
                            serializer = RequestAction.serializer(),
                            value = request
                        )
                    }
                    if (shouldEncodeElementDefault(
                            descriptor = descriptor,
                            index = 5
                        ) || email != null
                    ) {
                        encodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 5,
                            serializer = EmailAction.serializer(),
                            value = email
                        )
                    }
                    if (shouldEncodeElementDefault(
                            descriptor = descriptor,
                            index = 6
                        ) || flow != null
                    ) {
                        encodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 6,
                            serializer = FlowAction.serializer(),
                            value = flow
                        )
                    }
                    if (shouldEncodeElementDefault(
                            descriptor = descriptor,
                            index = 7
                        ) || tutorial != null
                    ) {
                        encodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 7,
                            serializer = TutorialAction.serializer(),
                            value = tutorial
                        )
                    }
                    if (shouldEncodeElementDefault(
                            descriptor = descriptor,
                            index = 8
                        ) || rental != null
                    ) {
                        encodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 8,
                            serializer = RentalAction.serializer(),
                            value = rental
                        )
                    }
                    // carRental is written under car_rental at index 9. fromPartnerAction never
                    // fills this slot, so the key appears only for wrappers built with a carRental
                    // argument, as deserialize does for car_rental input.
                    if (shouldEncodeElementDefault(
                            descriptor = descriptor,
                            index = 9
                        ) || carRental != null
                    ) {
                        encodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 9,
                            serializer = RentalAction.serializer(),
                            value = carRental
                        )
                    }
                    if (shouldEncodeElementDefault(
                            descriptor = descriptor,
                            index = 10
                        ) || markup != null
                    ) {
                        encodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 10,
                            serializer = MarkupAction.serializer(),
                            value = markup
                        )
                    }
                    if (shouldEncodeElementDefault(
                            descriptor = descriptor,
                            index = 11
                        ) || routing != null
                    ) {
                        encodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 11,
                            serializer = RoutingAction.serializer(),
                            value = routing
                        )
                    }
                    if (shouldEncodeElementDefault(
                            descriptor = descriptor,
                            index = 12
                        ) || alert != null
                    ) {
                        encodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 12,
                            serializer = AlertAction.serializer(),
                            value = alert
                        )
                    }
                    if (shouldEncodeElementDefault(
                            descriptor = descriptor,
                            index = 13
                        ) || extendRental != null
                    ) {
                        encodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 13,
                            serializer = ExtendRentalAction.serializer(),
                            value = extendRental
                        )
                    }
                    if (shouldEncodeElementDefault(
                            descriptor = descriptor,
                            index = 14
                        ) || separator != null
                    ) {
                        encodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 14,
                            serializer = SeparatorAction.serializer(),
                            value = separator
                        )
                    }
                    if (shouldEncodeElementDefault(
                            descriptor = descriptor,
                            index = 15
                        ) || ui != null
                    ) {
                        encodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 15,
                            serializer = GenericUIAction.serializer(),
                            value = ui
                        )
                    }
                    if (shouldEncodeElementDefault(
                            descriptor = descriptor,
                            index = 16
                        ) || cancellation != null
                    ) {
                        encodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 16,
                            serializer = CancellationAction.serializer(),
                            value = cancellation
                        )
                    }
                    if (shouldEncodeElementDefault(
                            descriptor = descriptor,
                            index = 17
                        ) || locationPicker != null
                    ) {
                        encodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 17,
                            serializer = LocationPicker.serializer(),
                            value = locationPicker
                        )
                    }
                    if (shouldEncodeElementDefault(
                            descriptor = descriptor,
                            index = 18
                        ) || feedback != null
                    ) {
                        encodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 18,
                            serializer = Feedback.serializer(),
                            value = feedback
                        )
                    }
                    // noop at index 19 is the last element. Its index and key must match the final
                    // descriptor entry so that deserialize reads it back into the noop slot.
                    if (shouldEncodeElementDefault(
                            descriptor = descriptor,
                            index = 19
                        ) || noop != null
                    ) {
                        // As with every element, the index passed here must equal the one checked
                        // just above, or the format could decide by one element's default setting
                        // and write another.
                        encodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 19,
                            serializer = NoopAction.serializer(),
                            value = noop
                        )
                    }
                }
            }
        }

    }
}
