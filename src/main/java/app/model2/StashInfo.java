/*
 * Holds a list of stashed flows, the id of the active one and a hasChanges flag, and turns them
 * into a banner model and its text. toBanner builds a StashedFlowModel whose subtitle is computed
 * later through subtitle, which calls summarize. summarize groups the flows by provider in
 * first-seen order and gets each group's label from summarizeEntry. The object moves through
 * Parcel (writeToParcel and Creator, in matching order) and through kotlinx.serialization via
 * Serializer, writeSelf and the masked constructor. In the serialized form activeFlowId and
 * stashedFlows are required, while hasChanges is optional and defaults to false.
 */
package app.model2;

import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.UIImage;

import app.resources.ColorRes;
import app.resources2.DrawableIds;
import app.resources2.ResourceIds;
import app.resources2.StringResourceIds;

import app.transit.TransportLabels;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;

@Serializable(with = StashInfo.Serializer.class)
public final class StashInfo implements Parcelable {
    public static final Companion Companion;
    public static final int stableBits;
    public static final Parcelable.Creator<StashInfo> CREATOR;
    public static final KSerializer[] childSerializers;
    public final String activeFlowId;
    public final boolean hasChanges;
    public final List<Stashed> stashedFlows;

    static {
        stableBits = 8;
        Companion = new Companion(null);
        // Slot 1 holds the list serializer for Stashed. Slots 0 and 2 are null because writeSelf
        // and deserialize handle those elements with StringSerializer and the boolean element
        // methods directly.
        childSerializers = new KSerializer[]{null, new ArrayListSerializer(Stashed.StashedSerializer.INSTANCE), null};
        CREATOR = new Creator();
    }

    // Used by the serializer; the first two fields are required, a missing one fails the decode.
    public StashInfo(int seen1, String activeFlowId, List stashedFlows, boolean hasChanges, SerializationConstructorMarker marker) {
        // Bits 1 and 2 (activeFlowId and stashedFlows) must both be present. Without them, PluginExceptionsKt.throwMissingFieldException
        // is called with the seen mask, the required mask 3 and the descriptor.
        if (3 != (seen1 & 3)) {
            // For example seen1 = 5 (activeFlowId and hasChanges only) gives 5 & 3 = 1, so the
            // check fails and the decode throws.
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, StashInfo.Serializer.INSTANCE.getDescriptor());
        }
        this.activeFlowId = activeFlowId;
        this.stashedFlows = stashedFlows;
        // Without bit 4, hasChanges is false, the same value writeSelf leaves out.
        if ((seen1 & 4) == 0) {
            this.hasChanges = false;
        } else {
            this.hasChanges = hasChanges;
        }
    }

    public StashInfo(String activeFlowId, List stashedFlows, boolean hasChanges) {
        super();
        // Only stashedFlows is checked. activeFlowId may be null, and findActiveFlow then matches
        // it against a flow whose id is null.
        Intrinsics.checkNotNullParameter(stashedFlows, "stashedFlows");
        this.activeFlowId = activeFlowId;
        this.stashedFlows = stashedFlows;
        this.hasChanges = hasChanges;
    }

    /**
     * Static bridge for the lambda in summarize; it forwards to summarizeEntry unchanged.
     */
    public static CharSequence entryLabel(StashInfo stashInfo, Context context, Map.Entry entry) {
        return StashInfo.summarizeEntry(stashInfo, context, entry);
    }

    /**
     * Static bridge for the deferred subtitle lambda built in toBanner.
     */
    public static CharSequence subtitle(StashInfo stashInfo, Context context) {
        return StashInfo.summarize(stashInfo, context);
    }

    /**
     * Gives Serializer access to the shared childSerializers array.
     */
    public static final KSerializer[] _get_childSerializers_$cp() {
        return StashInfo.childSerializers;
    }

    public static StashInfo copy$default(StashInfo $this, String activeFlowId, List stashedFlows, boolean hasChanges, int mask, Object object) {
        // Each set mask bit keeps the current value: 1 keeps activeFlowId, 2 keeps stashedFlows, 4
        // keeps hasChanges. For example, mask 6 takes activeFlowId from the argument and keeps the
        // other two from $this. The trailing Object is not read.
        if ((mask & 1) != 0) {
            activeFlowId = $this.activeFlowId;
        }
        if ((mask & 2) != 0) {
            stashedFlows = $this.stashedFlows;
        }
        if ((mask & 4) != 0) {
            hasChanges = $this.hasChanges;
        }
        return $this.copy(activeFlowId, stashedFlows, hasChanges);
    }

    // Groups the stashed flows by type and joins one label per group into the banner subtitle.
    public static final CharSequence summarize(StashInfo stashInfo, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Iterable iterable = (Iterable) stashInfo.stashedFlows;
        // LinkedHashMap keeps providers in the order they first appear, so the summary lists
        // groups in list order. For providers A, B, A the map becomes {A: [first, third], B:
        // [second]}.
        Map linkedHashMap = new LinkedHashMap<>();
        for (Object next : iterable) {
            String key = ((Stashed) next).getProvider();
            Object group = linkedHashMap.get(key);
            if (group == null) {
                group = new ArrayList<>();
                linkedHashMap.put(key, group);
            }
            ((List) group).add(next);
        }
        // The entries are joined by CollectionsKt.joinToString with each entry's label. The joined text is the single
        // format argument of stash_banner_subtitle.
        Object[] arr = {CollectionsKt.joinToString((Iterable) linkedHashMap.entrySet(), ", ", "", "", -1, "...",
                entry -> entryLabel(stashInfo, context, (Map.Entry) entry))};
        // joinToString gets the separator ", ", an empty prefix and postfix, and limit -1, which
        // means no limit, so the "..." truncation text is never added. With providers A, B, A this
        // produces "labelA (2), labelB (1)". An empty list produces an empty joined string.
        Text.Formatted formatted = new Text.Formatted(StringResourceIds.stash_banner_subtitle, arr);
        return formatted.toCharSequence(context);
    }

    // With more than one stashed flow, the label carries the size of its group.
    public static final CharSequence summarizeEntry(StashInfo stashInfo, Context context, Map.Entry entry) {
        CharSequence label;
        Intrinsics.checkNotNullParameter(entry, "it");
        // The test counts the whole list, not the group. With one flow in total the label is the
        // bare provider label. Two flows from one provider give one group reading "label (2)", and
        // flows from A and B each show "(1)".
        if (stashInfo.stashedFlows.size() == 1) {
            label = TransportLabels.resolveLabel((String) entry.getKey(), context);
        } else {
            label = TransportLabels.resolveLabel((String) entry.getKey(), context) + " (" + ((List) entry.getValue()).size() + ")";
        }
        return label;
    }

    public static final void writeSelf(StashInfo self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] serializers = StashInfo.childSerializers;
        // activeFlowId and stashedFlows are always written, a null activeFlowId included, because
        // the decoding constructor requires both. hasChanges is written only when it is true or
        // the encoder asks for defaults, since a missing value decodes as false.
        output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.activeFlowId);
        output.encodeSerializableElement(serialDesc, 1, serializers[1], self.stashedFlows);
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.hasChanges) {
            output.encodeBooleanElement(serialDesc, 2, self.hasChanges);
        }
    }

    public final StashInfo copy(String activeFlowId, List stashedFlows, boolean hasChanges) {
        // Builds a new instance through the checked constructor; the list is passed on as given.
        Intrinsics.checkNotNullParameter(stashedFlows, "stashedFlows");
        StashInfo copied = new StashInfo(activeFlowId, stashedFlows, hasChanges);
        return copied;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = true;
        if (this == other) {
            // After the identity check, the method returns false at the first mismatch. The lists
            // are compared through their own equals, so both the order and the elements of
            // stashedFlows count.
            return equal;
        }
        if (!(other instanceof StashInfo)) {
            return false;
        }
        StashInfo that = (StashInfo) other;
        if (!Intrinsics.areEqual(this.activeFlowId, that.activeFlowId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stashedFlows, that.stashedFlows)) {
            return false;
        }
        if (this.hasChanges != that.hasChanges) {
            equal = false;
        }
        return equal;
    }

    public final String getActiveFlowId() {
        return this.activeFlowId;
    }

    @Override
    public int hashCode() {
        int activeFlowIdHash;
        if (this.activeFlowId == null) {
            activeFlowIdHash = 0;
        } else {
            activeFlowIdHash = this.activeFlowId.hashCode();
        }
        // Uses the same 31-based scheme over the three fields that equals compares: activeFlowId
        // (0 when null), then the list hash, then Boolean.hashCode, which gives 1231 for true and
        // 1237 for false.
        int i = activeFlowIdHash * 31;
        int i4 = (i + this.stashedFlows.hashCode()) * 31;
        return i4 + Boolean.hashCode(this.hasChanges);
    }

    // Returns the stashed flow whose id matches the active flow id, or null.
    public final Stashed findActiveFlow() {
        // The first match wins. A null activeFlowId matches a flow whose getFlowId() is null,
        // because the comparison goes through Intrinsics.areEqual.
        Iterator it = ((Iterable) this.stashedFlows).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (Intrinsics.areEqual(((Stashed) next).getFlowId(), this.activeFlowId)) {
                return (Stashed) next;
            }
        }
        // Also the result when the list is empty.
        return null;
    }

    public final boolean getHasChanges() {
        return this.hasChanges;
    }

    public final StashedFlowModel toBanner(boolean unstashing) {
        // An empty list yields no banner. Every later step reads the first flow, which needs at
        // least one flow in the list.
        if (this.stashedFlows.isEmpty()) {
            return null;
        }
        // Passed to withFallback as the fallback image, tinted with the medium colour.
        UIImage.Resource fallbackIcon = new UIImage.Resource(DrawableIds.tertiary_attention, ColorRes.medium, UIImage.TintMode.TINT);
        Stashed stashed = (Stashed) this.stashedFlows.get(0);
        int i = this.stashedFlows.size();
        // The title is a plural resource chosen by the flow count, for example 3 for three stashed
        // flows.
        Text.Plural quantity = new Text.Plural(ResourceIds.stash_banner_title, i);
        UIImage image;
        if (this.stashedFlows.size() == 1) {
            // One flow uses its own image. Otherwise the image comes from CollectionsKt.first of the list. Both
            // fall back to the tinted attention icon.
            image = ImageExtensionsKt.withFallback(stashed.getImage(), fallbackIcon);
        } else {
            image = ImageExtensionsKt.withFallback(((Stashed) CollectionsKt.first(this.stashedFlows)).getImage(), fallbackIcon);
        }
        // The subtitle lambda calls subtitle(this, context) only when the text is given a context,
        // so the grouping in summarize runs at that later time. The unstashing flag and
        // stashedFlows are passed straight through.
        StashedFlowModel model = new StashedFlowModel(quantity, new Text.Dynamic(0, context -> subtitle(this, (Context) context), 1, null), image, unstashing, this.stashedFlows);
        return model;
    }

    public final List<Stashed> getStashedFlows() {
        return this.stashedFlows;
    }

    @Override
    public String toString() {
        return "StashInfo(activeFlowId=" + this.activeFlowId + ", stashedFlows=" + this.stashedFlows + ", hasChanges=" + this.hasChanges + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The layout is activeFlowId, then the flow count, then each flow as Stashed.writeToParcel
        // writes it, then hasChanges as 1 or 0. Creator.createFromParcel reads the same sequence;
        // for two flows it is string, 2, flow, flow, flag.
        dest.writeString(this.activeFlowId);
        List flows = this.stashedFlows;
        dest.writeInt(flows.size());
        Iterator next = flows.iterator();
        while (next.hasNext()) {
            ((Stashed) next.next()).writeToParcel(dest, flags);
        }
        dest.writeInt(this.hasChanges ? 1 : 0);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return StashInfo.Serializer.INSTANCE;
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final StashInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String string = parcel.readString();
            // This must be the count that writeToParcel wrote before the flows. A negative count
            // makes the ArrayList constructor throw IllegalArgumentException.
            int size = parcel.readInt();
            ArrayList arrayList = new ArrayList(size);
            int index = 0;
            while (index != size) {
                arrayList.add(Stashed.CREATOR.createFromParcel(parcel));
                index++;
            }
            // Any non-zero int reads as true, which covers the 1 written for true.
            boolean hasChanges = parcel.readInt() != 0;
            return new StashInfo(string, (List) arrayList, hasChanges);
        }

        @Override
        public final StashInfo[] newArray(int size) {
            return new StashInfo[size];
        }
    }

    public static final class Serializer implements GeneratedSerializer<StashInfo> {
        private static final SerialDescriptor descriptor;
        public static final StashInfo.Serializer INSTANCE;
        public static final int stableBits;

        static {
            StashInfo.Serializer instance = new StashInfo.Serializer();
            INSTANCE = instance;
            stableBits = 8;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.model.StashInfo", instance, 3);
            // Elements 0 and 1 are added with optional set to false, so the input must contain
            // "active" and "stashed". Element 2, "deviceLocal_hasChanges", may be absent. The
            // serial names differ from the Java field names.
            serialDescriptor.addElement("active", false);
            serialDescriptor.addElement("stashed", false);
            serialDescriptor.addElement("deviceLocal_hasChanges", true);
            descriptor = serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, StashInfo value) {
            this.write(encoder, (StashInfo) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Element 0 is a nullable string, element 1 reuses the shared list serializer and
            // element 2 is a plain boolean.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StashInfo._get_childSerializers_$cp()[1], BooleanSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return StashInfo.Serializer.descriptor;
        }

        @Override
        public final StashInfo deserialize(Decoder decoder) {
            String activeFlowId;
            List stashedFlows;
            boolean hasChanges;
            int seen;
            int index;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            int reading = 1;
            SerialDescriptor serialDescriptor = StashInfo.Serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            KSerializer[] arr = StashInfo._get_childSerializers_$cp();
            activeFlowId = null;
            if (!input.decodeSequentially()) {
                // hasChanges starts false and the mask at 0. An element the input never names
                // leaves its bit clear, and the constructor then throws if "active" or "stashed"
                // is the missing one.
                hasChanges = false;
                seen = 0;
                stashedFlows = null;
                while (reading != 0) {
                    index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = 0;
                    } else {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    // Any index outside 0..2 stops the decode with
                                    // UnknownFieldException.
                                    throw new UnknownFieldException(index);
                                }
                                hasChanges = input.decodeBooleanElement(serialDescriptor, 2);
                                seen |= 4;
                            } else {
                                // The list decoded so far is passed as the previous value for
                                // element 1.
                                stashedFlows = (List) input.decodeSerializableElement(serialDescriptor, 1, arr[1], stashedFlows);
                                seen |= 2;
                            }
                        } else {
                            activeFlowId = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, activeFlowId);
                            seen |= 1;
                        }
                    }
                }
            } else {
                activeFlowId = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                stashedFlows = (List) input.decodeSerializableElement(serialDescriptor, 1, arr[1], null);
                hasChanges = input.decodeBooleanElement(serialDescriptor, 2);
                // 7 is 1 + 2 + 4, so all three elements count as present and the required check
                // passes.
                seen = 7;
            }
            input.endStructure(serialDescriptor);
            // The constructor applies the required-field check and the false default from the
            // mask; the null marker only selects that overload.
            return new StashInfo(seen, activeFlowId, stashedFlows, hasChanges, null);
        }

        public final void write(Encoder encoder, StashInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Both arguments were checked for null first. writeSelf must run between
            // beginStructure and endStructure on the same descriptor.
            SerialDescriptor serialDescriptor = StashInfo.Serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            StashInfo.writeSelf(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }
}
