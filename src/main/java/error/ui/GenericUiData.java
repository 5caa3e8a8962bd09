/*
 * Describes one error screen: optional page title, title, message, image, inline action and list
 * of actions, all nullable and fixed after construction. It crosses three boundaries. The nested
 * serializer reads and writes it with snake_case keys, where every key is optional and null values
 * are omitted by default. Parcel writing and the Creator move it between Android components, and
 * they depend on the same field order. The Companion factories build preset nearby, no-internet
 * and not-found screens, and withAction attaches their single primary action. Equality, hashing
 * and copy follow data-class rules over all six fields.
 */
package error.ui;

import action.Action;
import action.ActionListSerializer;
import action.ActionName;
import action.ActionStyle;
import action.IntentAction;
import action.PartnerActions;

import app.model.AlertDialogContent;

import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

import app.ticketing.ImageExtensionsKt;
import app.ticketing.ImageUrlSerializer;
import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;
import app.ticketing.TextSerializer;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;

import kotlin.collections.CollectionsKt;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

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

/**
 * Generic error message model, used to display an error.
 *
 * @property pageTitle Generic title
 * @property title Error title
 * @property message Error message
 * @property image Image
 * @property actions List of actions that can be taken on error screen
 */
@Serializable(with = GenericUiData.$serializer.class)
public final class GenericUiData implements Parcelable {

    public static final Companion Companion = new Companion(null);
    public static final int STABILITY = 8;
    /**
     * Android finds a Parcelable's reader through this public static CREATOR field.
     */
    public static final Parcelable.Creator<GenericUiData> CREATOR = new Creator();

    /**
     * Both titles use PlainTextSerializer in serialized form, while message uses TextSerializer.
     */
    public final Text pageTitle;
    public final Text title;
    public final Text message;
    public final UIImage image;
    /**
     * Kept apart from actions: findActionByStyle does not search it, and withAction keeps it
     * unchanged.
     */
    public final Action inlineAction;
    /**
     * Iterated as a sequence of Action elements by findActionByStyle. Parcel writing stores it
     * after a presence flag rather than through writeParcelable.
     */
    public final PartnerActions actions;

    public GenericUiData(Text pageTitle, Text title, Text message, UIImage image, Action inlineAction, PartnerActions actions) {
        this.pageTitle = pageTitle;
        this.title = title;
        this.message = message;
        this.image = image;
        this.inlineAction = inlineAction;
        this.actions = actions;
    }

    /**
     * A set bit makes that argument null, with bits 1 to 32 following parameter order. For
     * example, 49 (1+16+32) nulls pageTitle, inlineAction and actions, keeping title, message and
     * image.
     */
    public GenericUiData(Text pageTitle, Text title, Text message, UIImage image, Action inlineAction, PartnerActions actions, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : pageTitle, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : message, (mask & 8) != 0 ? null : image, (mask & 16) != 0 ? null : inlineAction, (mask & 32) != 0 ? null : actions);
    }

    /**
     * Here a set bit keeps the source's value instead of the argument. withAction's mask 31 keeps
     * the first five fields and replaces only actions.
     */
    public static /* synthetic */ GenericUiData copy$default(GenericUiData source, Text pageTitle, Text title, Text message, UIImage image, Action inlineAction, PartnerActions actions, int mask, Object unused) {
        if ((mask & 1) != 0) {
            pageTitle = source.pageTitle;
        }
        if ((mask & 2) != 0) {
            title = source.title;
        }
        Text copiedTitle = title;
        if ((mask & 4) != 0) {
            message = source.message;
        }
        Text copiedMessage = message;
        if ((mask & 8) != 0) {
            image = source.image;
        }
        UIImage copiedImage = image;
        if ((mask & 16) != 0) {
            inlineAction = source.inlineAction;
        }
        Action copiedInlineAction = inlineAction;
        if ((mask & 32) != 0) {
            actions = source.actions;
        }
        return source.copy(pageTitle, copiedTitle, copiedMessage, copiedImage, copiedInlineAction, actions);
    }

    /**
     * Indices 0 to 5 must match the descriptor's element order. A field is written when it is
     * non-null, or when the format asks for defaults, so by default null fields are left out of
     * the output.
     */
    public static final void writeSelf$ticketing_d2kGoogleProdRelease(GenericUiData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.pageTitle != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, PlainTextSerializer.INSTANCE, self.pageTitle);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.title != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, PlainTextSerializer.INSTANCE, self.title);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.message != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, TextSerializer.INSTANCE, self.message);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.image != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, ImageUrlSerializer.INSTANCE, self.image);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.inlineAction != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, InlineActionSerializer.INSTANCE, self.inlineAction);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.actions != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, ActionListSerializer.INSTANCE, self.actions);
        }
    }

    /**
     * Builds a new instance that refers to the same field objects; it does not copy them deeply.
     */
    public final GenericUiData copy(Text pageTitle, Text title, Text message, UIImage image, Action inlineAction, PartnerActions actions) {
        return new GenericUiData(pageTitle, title, message, image, inlineAction, actions);
    }

    /**
     * Returns the first action in list order whose style matches. Returns null when actions is
     * null or nothing matches.
     */
    public final Action findActionByStyle(ActionStyle style) {
        Object found;
        Intrinsics.checkNotNullParameter(style, "style");
        Iterable iterable = this.actions;
        if (iterable == null) {
            return null;
        }
        Iterator it = iterable.iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (((Action) found).getStyle() == style) {
                break;
            }
        }
        return (Action) found;
    }

    public final PartnerActions getActions() {
        return this.actions;
    }

    public final UIImage getImage() {
        return this.image;
    }

    public final Action getInlineAction() {
        return this.inlineAction;
    }

    public final Text getMessage() {
        return this.message;
    }

    public final Text getPageTitle() {
        return this.pageTitle;
    }

    public final Text getTitle() {
        return this.title;
    }

    public AlertDialogContent toAlertDialogContent() {
        // Drops pageTitle and inlineAction, and turns a null message into empty text. Mask 8184
        // (bits 8 to 4096) gives the ten middle parameters their defaults, while image, title,
        // message and actions are passed as given.
        return new AlertDialogContent(this.image, this.title, TextViewKt.orEmpty(this.message), null, null, null, null, null, null, null, null, null, null, this.actions, 8184, null);
    }

    @Override // java.lang.Object
    public int hashCode() {
        Text pageTitle = this.pageTitle;
        // Folds the six fields with multiplier 31, counting null as 0. It uses the same fields as
        // equals, so equal objects hash alike.
        int result = (pageTitle == null ? 0 : pageTitle.hashCode()) * 31;
        Text title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        Text message = this.message;
        result = (result + (message == null ? 0 : message.hashCode())) * 31;
        UIImage image = this.image;
        result = (result + (image == null ? 0 : image.hashCode())) * 31;
        Action inlineAction = this.inlineAction;
        result = (result + (inlineAction == null ? 0 : inlineAction.hashCode())) * 31;
        PartnerActions actions = this.actions;
        return result + (actions != null ? actions.hashCode() : 0);
    }

    /**
     * A null actionTitle clears actions instead of keeping the old list. Unlike the mapper's mask
     * 504, mask 384 defaults only the last two IntentAction arguments, so the four nulls before
     * them are passed as given.
     */
    public final GenericUiData withAction(Text actionTitle, ActionName actionId) {
        Intrinsics.checkNotNullParameter(actionId, "actionId");
        return copy$default(this, null, null, null, null, null, actionTitle != null ? new PartnerActions(CollectionsKt.listOf(new IntentAction(actionId.getValue(), actionTitle, ActionStyle.PRIMARY, null, null, null, null, null, false, 384, null))) : null, 31, null);
    }

    @Override // java.lang.Object
    public String toString() {
        Text pageTitle = this.pageTitle;
        Text title = this.title;
        Text message = this.message;
        UIImage image = this.image;
        Action inlineAction = this.inlineAction;
        PartnerActions actions = this.actions;
        // Prints the values in the form "GenericUIData(pageTitle=…, title=…, message=…, image=…,
        // inlineAction=…, actions=…)".
        StringBuilder builder = new StringBuilder("GenericUIData(pageTitle=");
        builder.append(pageTitle);
        builder.append(", title=");
        builder.append(title);
        builder.append(", message=");
        builder.append(message);
        builder.append(", image=");
        builder.append(image);
        builder.append(", inlineAction=");
        builder.append(inlineAction);
        builder.append(", actions=");
        builder.append(actions);
        builder.append(")");
        return builder.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The write order here is the read order in Creator.createFromParcel; changing one without
        // the other shifts every field.
        parcel.writeParcelable(this.pageTitle, flags);
        parcel.writeParcelable(this.title, flags);
        parcel.writeParcelable(this.message, flags);
        parcel.writeParcelable(this.image, flags);
        parcel.writeParcelable(this.inlineAction, flags);
        PartnerActions actions = this.actions;
        // A 0 or 1 marker comes before actions, so the reader knows whether PartnerActions data
        // follows.
        if (actions == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            actions.writeToParcel(parcel, flags);
        }
    }

    // Each bit of presentMask marks a field that was present in the serialized input.
    public GenericUiData(int presentMask, Text pageTitle, Text title, Text message, UIImage image, Action inlineAction, PartnerActions actions, SerializationConstructorMarker marker) {
        // A field missing from the input is null even when an argument was passed for it.
        // deserialize relies on this when it passes leftover locals.
        if ((presentMask & 1) == 0) {
            this.pageTitle = null;
        } else {
            this.pageTitle = pageTitle;
        }
        if ((presentMask & 2) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((presentMask & 4) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((presentMask & 8) == 0) {
            this.image = null;
        } else {
            this.image = image;
        }
        if ((presentMask & 16) == 0) {
            this.inlineAction = null;
        } else {
            this.inlineAction = inlineAction;
        }
        if ((presentMask & 32) == 0) {
            this.actions = null;
        } else {
            this.actions = actions;
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenericUiData)) {
            return false;
        }
        GenericUiData that = (GenericUiData) other;
        // Intrinsics.areEqual treats two nulls as equal and calls equals otherwise.
        if (!Intrinsics.areEqual(this.pageTitle, that.pageTitle) || !Intrinsics.areEqual(this.title, that.title) || !Intrinsics.areEqual(this.message, that.message) || !Intrinsics.areEqual(this.image, that.image) || !Intrinsics.areEqual(this.inlineAction, that.inlineAction) || !Intrinsics.areEqual(this.actions, that.actions)) {
            return false;
        }
        return true;
    }

    /**
     * Reads and writes the six optional elements. Serial names, element indices and per-element
     * serializers must stay aligned across the descriptor, childSerializers, deserialize and
     * writeSelf.
     */
    public static final class $serializer implements GeneratedSerializer<GenericUiData> {
        public static final $serializer INSTANCE = new $serializer();
        public static final int STABILITY;
        private static final SerialDescriptor descriptor;

        static {
            STABILITY = 8;
            // The first argument is the serial name recorded in the descriptor; 6 is the element
            // count.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.network.data.GenericUIData", INSTANCE, 6);
            // Each true marks the element optional, so a missing key is accepted and the field
            // becomes null through presentMask. Keys are snake_case; for example, image is
            // image_url.
            serialDescriptor.addElement("page_title", true);
            serialDescriptor.addElement("title", true);
            serialDescriptor.addElement("message", true);
            serialDescriptor.addElement("image_url", true);
            serialDescriptor.addElement("inline_action", true);
            serialDescriptor.addElement("actions", true);
            descriptor = serialDescriptor;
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
        public final KSerializer[] childSerializers() {
            PlainTextSerializer plainTextSerializer = PlainTextSerializer.INSTANCE;
            // Each element serializer is wrapped as nullable, so an explicit null value decodes to
            // null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(plainTextSerializer), BuiltinSerializersKt.getNullable(plainTextSerializer), BuiltinSerializersKt.getNullable(TextSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ImageUrlSerializer.INSTANCE), BuiltinSerializersKt.getNullable(InlineActionSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(ActionListSerializer.INSTANCE)};
        }

        @Override
        public final GenericUiData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = GenericUiData.$serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // In sequential mode the format supplies every element in descriptor order, so each is
            // read exactly once.
            boolean sequential = input.decodeSequentially();
            Text pageTitle = null;
            Text title;
            PartnerActions actions;
            UIImage image;
            Action inlineAction;
            Text message;
            int presentMask;
            if (sequential) {
                PlainTextSerializer plainTextSerializer = PlainTextSerializer.INSTANCE;
                pageTitle = (Text) input.decodeNullableSerializableElement(descriptor, 0, plainTextSerializer, null);
                title = (Text) input.decodeNullableSerializableElement(descriptor, 1, plainTextSerializer, null);
                message = (Text) input.decodeNullableSerializableElement(descriptor, 2, TextSerializer.INSTANCE, null);
                image = (UIImage) input.decodeNullableSerializableElement(descriptor, 3, ImageUrlSerializer.INSTANCE, null);
                inlineAction = (Action) input.decodeNullableSerializableElement(descriptor, 4, InlineActionSerializer.INSTANCE, null);
                actions = (PartnerActions) input.decodeNullableSerializableElement(descriptor, 5, ActionListSerializer.INSTANCE, null);
                // 63 is 1+2+4+8+16+32: all six fields are marked present.
                presentMask = 63;
            } else {
                boolean reading = true;
                presentMask = 0;
                title = null;
                message = null;
                image = null;
                inlineAction = null;
                actions = null;
                while (reading) {
                    // Elements may arrive in any order; -1 signals that the structure has no more
                    // elements.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            // The value read so far is passed as the previous value, so a key that
                            // appears twice is decoded again with it. The matching bit records
                            // presence even when the decoded value is null.
                            pageTitle = (Text) input.decodeNullableSerializableElement(descriptor, 0, PlainTextSerializer.INSTANCE, pageTitle);
                            presentMask |= 1;
                            continue;
                        case 1:
                            title = (Text) input.decodeNullableSerializableElement(descriptor, 1, PlainTextSerializer.INSTANCE, title);
                            presentMask |= 2;
                            continue;
                        case 2:
                            message = (Text) input.decodeNullableSerializableElement(descriptor, 2, TextSerializer.INSTANCE, message);
                            presentMask |= 4;
                            continue;
                        case 3:
                            image = (UIImage) input.decodeNullableSerializableElement(descriptor, 3, ImageUrlSerializer.INSTANCE, image);
                            presentMask |= 8;
                            continue;
                        case 4:
                            inlineAction = (Action) input.decodeNullableSerializableElement(descriptor, 4, InlineActionSerializer.INSTANCE, inlineAction);
                            presentMask |= 16;
                            continue;
                        case 5:
                            actions = (PartnerActions) input.decodeNullableSerializableElement(descriptor, 5, ActionListSerializer.INSTANCE, actions);
                            presentMask |= 32;
                            continue;
                        default:
                            // An index outside the six elements stops decoding with this
                            // exception.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // Fields never seen keep their initial null locals, and presentMask makes them null in
            // the new object anyway.
            return new GenericUiData(presentMask, pageTitle, title, message, image, inlineAction, actions, null);
        }

        public final void serialize(Encoder encoder, GenericUiData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = GenericUiData.$serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Writing goes through writeSelf, so the omit-when-null rule lives in one place.
            GenericUiData.writeSelf$ticketing_d2kGoogleProdRelease(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Bits 1, 2, 4, 8 and 16 default the image, title, message, action title and action. The
         * defaults are the nearby error image and texts, the try-again label and RETRY.
         */
        public static /* synthetic */ GenericUiData createNearbyError$default(Companion companion, UIImage image, Text title, Text message, Text actionTitle, ActionName actionName, int mask, Object unused) {
            if ((mask & 1) != 0) {
                image = ImageExtensionsKt.tintedResourceImage$default(DrawableIds.nearby_connection_error, 0, null, 3, null);
            }
            if ((mask & 2) != 0) {
                title = TextViewKt.resourceText(StringResourceIds.nearby_root_error_title);
            }
            Text resolvedTitle = title;
            if ((mask & 4) != 0) {
                message = TextViewKt.resourceText(StringResourceIds.nearby_root_error_message);
            }
            Text resolvedMessage = message;
            if ((mask & 8) != 0) {
                actionTitle = TextViewKt.resourceText(StringResourceIds.action_try_again);
            }
            Text resolvedActionTitle = actionTitle;
            if ((mask & 16) != 0) {
                actionName = ActionName.RETRY;
            }
            return companion.createNearbyError(image, resolvedTitle, resolvedMessage, resolvedActionTitle, actionName);
        }

        /**
         * Unlike the other two presets, a defaulted action title (bit 8) is null, and withAction
         * turns that into no actions. The mapper's mask 7 leaves bit 8 clear, so its own action
         * title is used.
         */
        public static /* synthetic */ GenericUiData createNoInternetError$default(Companion companion, UIImage image, Text title, Text message, Text actionTitle, ActionName actionName, int mask, Object unused) {
            if ((mask & 1) != 0) {
                image = ImageExtensionsKt.tintedResourceImage$default(DrawableIds.artwork_no_internet, 0, null, 3, null);
            }
            if ((mask & 2) != 0) {
                title = TextViewKt.resourceText(StringResourceIds.error_no_internet_title);
            }
            Text resolvedTitle = title;
            Text resourceText = (mask & 4) != 0 ? TextViewKt.resourceText(StringResourceIds.error_no_internet) : message;
            if ((mask & 8) != 0) {
                actionTitle = null;
            }
            if ((mask & 16) != 0) {
                actionName = ActionName.RETRY;
            }
            return companion.createNoInternetError(image, resolvedTitle, resourceText, actionTitle, actionName);
        }

        /**
         * Defaults match the nearby preset except for the not-found image and texts and the retry
         * label instead of try-again.
         */
        public static /* synthetic */ GenericUiData createNotFoundError$default(Companion companion, UIImage image, Text title, Text message, Text actionTitle, ActionName actionName, int mask, Object unused) {
            if ((mask & 1) != 0) {
                image = ImageExtensionsKt.tintedResourceImage$default(DrawableIds.artwork_something_wrong, 0, null, 3, null);
            }
            if ((mask & 2) != 0) {
                title = TextViewKt.resourceText(StringResourceIds.error_object_not_found_headline);
            }
            Text resolvedTitle = title;
            if ((mask & 4) != 0) {
                message = TextViewKt.resourceText(StringResourceIds.error_object_not_found_description);
            }
            Text resolvedMessage = message;
            if ((mask & 8) != 0) {
                actionTitle = TextViewKt.resourceText(StringResourceIds.action_retry);
            }
            Text resolvedActionTitle = actionTitle;
            if ((mask & 16) != 0) {
                actionName = ActionName.RETRY;
            }
            return companion.createNotFoundError(image, resolvedTitle, resolvedMessage, resolvedActionTitle, actionName);
        }

        public final KSerializer<GenericUiData> serializer() {
            return GenericUiData.$serializer.INSTANCE;
        }

        public final GenericUiData createNearbyError(UIImage image, Text title, Text message, Text actionTitle, ActionName actionId) {
            Intrinsics.checkNotNullParameter(actionId, "actionId");
            // Mask 49 keeps only title, message and image. withAction then adds the single primary
            // action, or leaves actions null when actionTitle is null. The other two factories
            // share this body.
            return new GenericUiData(null, title, message, image, null, null, 49, null).withAction(actionTitle, actionId);
        }

        public final GenericUiData createNoInternetError(UIImage image, Text title, Text message, Text actionTitle, ActionName actionId) {
            Intrinsics.checkNotNullParameter(actionId, "actionId");
            return new GenericUiData(null, title, message, image, null, null, 49, null).withAction(actionTitle, actionId);
        }

        public final GenericUiData createNotFoundError(UIImage image, Text title, Text message, Text actionTitle, ActionName actionId) {
            Intrinsics.checkNotNullParameter(actionId, "actionId");
            return new GenericUiData(null, title, message, image, null, null, 49, null).withAction(actionTitle, actionId);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final GenericUiData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            GenericUiData result;
            // Reads follow writeToParcel's order. GenericUiData's class loader is used to resolve
            // the nested Parcelable types.
            result = new GenericUiData((Text) parcel.readParcelable(GenericUiData.class.getClassLoader()),
                    (Text) parcel.readParcelable(GenericUiData.class.getClassLoader()),
                    (Text) parcel.readParcelable(GenericUiData.class.getClassLoader()),
                    (UIImage) parcel.readParcelable(GenericUiData.class.getClassLoader()),
                    (Action) parcel.readParcelable(GenericUiData.class.getClassLoader()),
                    (PartnerActions) (parcel.readInt() == 0 ? null : PartnerActions.CREATOR.createFromParcel(parcel)));
            return result;
        }

        @Override
        public final GenericUiData[] newArray(int size) {
            // Android calls this to allocate arrays when unparceling lists of this type.
            return new GenericUiData[size];
        }
    }

    // The Compose stability the compiler records for this class (0: stable); decompiled callers pass it in their changed masks.
    public static final int $stable = 0;

    /** The generic error screen (something went wrong, with a retry action), as the mapper makes it for an unknown error. */
    public static GenericUiData createGenericError() {
        // Passes no throwable, no existing data and no action title, so the action is labelled
        // with the retry text. If the mapper reaches its built screen, debug mode shows an empty
        // message because there is no stack trace.
        return ErrorMapper.toGenericUiDataWithRetry(null, null, null, null, ActionName.RETRY);
    }

    /** The error's message, the text a screen shows for it in a banner. */
    public final Text toText() {
        // This may be null when the screen has no message.
        return getMessage();
    }
}
