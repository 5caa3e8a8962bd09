/*
 * Describes an action with a title, a style, an optional tracking name, icons, subtitle and
 * condition, and a required list of targets. It converts in three ways: to and from
 * kotlinx.serialization elements, to and from an Android Parcel, and by value equality. The nested
 * Serializer reads elements either in one pass or by index, recording which ones arrived in a bit
 * mask. It then passes that mask to a constructor that fills absent optional fields with defaults
 * and rejects a missing title or targets. Writing goes through write$Self, and enabled travels
 * only through the Parcel and the plain constructors, so every deserialized instance starts
 * enabled.
 */
package action;

import app.device.util.JsonPayload;
import app.model.TargetList;
import app.model.FeatureListSerializer;
import app.ticketing.ImageByNameSerializer;
import app.ticketing.ImageUrlSerializer;
import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;
import app.ticketing.UIImage;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class LinkAction extends Action {
  /**
   * Holds serializer(), which returns the nested Serializer singleton.
   */
  public static final Companion Companion = new Companion(null);

  public static final int $stable = 8;

  /**
   * Parcelable lookup point; reads fields back in exactly the order writeToParcel writes them.
   */
  public static final Parcelable.Creator<LinkAction> CREATOR = new Creator();
  /**
   * Optional; element 7 of the serial form, and null whenever the input lacks it.
   */
  public final String condition;

  /**
   * Not final and has no serial element; only the constructors and the Parcel set it, and decoding
   * always sets it to true.
   */
  public boolean enabled;

  @Override
  public Text getDisplayTitle() {
    return this.title;
  }

  /**
   * Required; element 0, written with PlainTextSerializer and null-checked in the main
   * constructor.
   */
  public final Text title;

  @Override
  public ActionStyle getStyle() {
    return this.style;
  }

  /**
   * Falls back to TERTIARY when it is absent from input or masked out, and is left out of output
   * while it still equals TERTIARY.
   */
  public final ActionStyle style;

  @Override
  public String getTrackingName() {
    return this.trackingName;
  }

  public final String trackingName;

  @Override
  public UIImage getIcon() {
    return this.iconAsset;
  }

  /**
   * Serialized by name under the key asset_id, while iconUrl uses a URL serializer; both are
   * UIImage, so the serializer chosen at each call site decides the wire form, not the type.
   */
  public final UIImage iconAsset;

  @Override
  public Text getLeftSubtitle() {
    return this.subtitle;
  }

  public final Text subtitle;

  @Override
  public UIImage getIconUrl() {
    return this.iconUrl;
  }

  public final UIImage iconUrl;

  @Override
  public String getCondition() {
    return this.condition;
  }

  @Override
  public boolean isEnabled() {
    return this.enabled;
  }

  public final TargetList getTargets() {
    return this.targets;
  }

  /**
   * Required; element 4, written through FeatureListSerializer and parceled through TargetList's
   * own writeToParcel and CREATOR rather than writeParcelable.
   */
  public final TargetList targets;

  /**
   * Indexed by element position. Only slot 1 (style) holds a serializer, taken from ActionStyle;
   * the other slots are null because their serializers are named directly where each element is
   * read or written.
   */
  public static final KSerializer[] $childSerializers = new KSerializer[] {
    null,
    ActionStyle.Companion.serializer(),
    null,
    null,
    null,
    null,
    null,
    null
  };

  // Gives the generated serializer access to the child serializer table.
  public static final KSerializer[] getChildSerializers() {
    return $childSerializers;
  }

  @Override
  public Action withData(JsonPayload data) {
    // After the null check the same instance is returned unchanged; the payload has no effect on a
    // link action.
    Intrinsics.checkNotNullParameter(data, "data");
    return this;
  }

  public LinkAction(Text title, ActionStyle style, String trackingName, UIImage iconAsset, TargetList targets, Text subtitle, UIImage iconUrl, String condition, boolean enabled) {
    // Title, style and targets must be non-null; every other argument may be null.
    super(null);
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(style, "style");
    Intrinsics.checkNotNullParameter(targets, "targets");
    this.title = title;
    this.style = style;
    this.trackingName = trackingName;
    this.iconAsset = iconAsset;
    this.targets = targets;
    this.subtitle = subtitle;
    this.iconUrl = iconUrl;
    this.condition = condition;
    this.enabled = enabled;
  }

  // Each set bit in defaultMask replaces the matching argument with its default value.
  public LinkAction(Text title, ActionStyle style, String trackingName, UIImage iconAsset, TargetList targets, Text subtitle, UIImage iconUrl, String condition, boolean enabled, int defaultMask, DefaultConstructorMarker marker) {
    // For defaultMask 2 | 256 = 258, style becomes TERTIARY and enabled true while the other
    // arguments pass through. Bits 1 and 16 are never tested, so title and targets always come
    // from the caller.
    this(
      title,
      (defaultMask & 2) != 0 ? ActionStyle.TERTIARY : style,
      (defaultMask & 4) != 0 ? null : trackingName,
      (defaultMask & 8) != 0 ? null : iconAsset,
      targets,
      (defaultMask & 32) != 0 ? null : subtitle,
      (defaultMask & 64) != 0 ? null : iconUrl,
      (defaultMask & 128) != 0 ? null : condition,
      (defaultMask & 256) != 0 ? true : enabled
    );
  }

  /**
   * Compares all nine fields, enabled included, and stops at the first difference; style uses !=
   * because it is an enum.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof LinkAction)) {
      return false;
    } else {
      LinkAction otherAction = (LinkAction)other;
      if (!Intrinsics.areEqual(this.title, otherAction.title)) {
        return false;
      } else if (this.style != otherAction.style) {
        return false;
      } else if (!Intrinsics.areEqual(this.trackingName, otherAction.trackingName)) {
        return false;
      } else if (!Intrinsics.areEqual(this.iconAsset, otherAction.iconAsset)) {
        return false;
      } else if (!Intrinsics.areEqual(this.targets, otherAction.targets)) {
        return false;
      } else if (!Intrinsics.areEqual(this.subtitle, otherAction.subtitle)) {
        return false;
      } else if (!Intrinsics.areEqual(this.iconUrl, otherAction.iconUrl)) {
        return false;
      } else if (!Intrinsics.areEqual(this.condition, otherAction.condition)) {
        return false;
      } else {
        return this.enabled == otherAction.enabled;
      }
    }
  }

  @Override
  public int hashCode() {
    // Folds the same nine fields as equals with the multiply-by-31 pattern, counting a null
    // optional as 0, so equal actions hash alike; title, style and targets are hashed without a
    // null check.
    int result = (this.title.hashCode() * 31 + this.style.hashCode()) * 31;
    String trackingName = this.trackingName;
    result = (result + (trackingName == null ? 0 : trackingName.hashCode())) * 31;
    UIImage iconAsset = this.iconAsset;
    result = ((result + (iconAsset == null ? 0 : iconAsset.hashCode())) * 31 + this.targets.hashCode()) * 31;
    Text subtitle = this.subtitle;
    result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
    UIImage iconUrl = this.iconUrl;
    result = (result + (iconUrl == null ? 0 : iconUrl.hashCode())) * 31;
    String condition = this.condition;
    return (result + (condition != null ? condition.hashCode() : 0)) * 31 + Boolean.hashCode(this.enabled);
  }

  @Override
  public String toString() {
    // Prints enabled under the label isEnabled.
    return "LinkAction(title=" + this.title + ", style=" + this.style + ", trackingName=" + this.trackingName + ", iconAsset=" + this.iconAsset + ", targets=" + this.targets + ", subtitle=" + this.subtitle + ", iconUrl=" + this.iconUrl + ", condition=" + this.condition + ", isEnabled=" + this.enabled + ")";
  }

  /**
   * Writes elements in index order 0 to 7. Title and targets are always written. Each optional
   * element is written when shouldEncodeElementDefault asks for it or when it differs from its
   * default (TERTIARY for style, null for the rest). With defaults declined, an action holding
   * only title and targets yields just elements 0 and 4, and enabled is never written.
   */
  public static final void write$Self$core_productionRelease(LinkAction self, CompositeEncoder output, SerialDescriptor serialDesc) {
    KSerializer[] childSerializers = $childSerializers;
    PlainTextSerializer textSerializer = PlainTextSerializer.INSTANCE;
    output.encodeSerializableElement(serialDesc, 0, textSerializer, self.getDisplayTitle());
    if (output.shouldEncodeElementDefault(serialDesc, 1) || self.getStyle() != ActionStyle.TERTIARY) {
      output.encodeSerializableElement(serialDesc, 1, childSerializers[1], self.getStyle());
    }

    if (output.shouldEncodeElementDefault(serialDesc, 2) || self.getTrackingName() != null) {
      output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.getTrackingName());
    }

    if (output.shouldEncodeElementDefault(serialDesc, 3) || self.getIcon() != null) {
      output.encodeNullableSerializableElement(serialDesc, 3, ImageByNameSerializer.INSTANCE, self.getIcon());
    }

    // Reads the field directly because no overridden getter exists for targets.
    output.encodeSerializableElement(serialDesc, 4, FeatureListSerializer.INSTANCE, self.targets);
    if (output.shouldEncodeElementDefault(serialDesc, 5) || self.getLeftSubtitle() != null) {
      output.encodeNullableSerializableElement(serialDesc, 5, textSerializer, self.getLeftSubtitle());
    }

    if (output.shouldEncodeElementDefault(serialDesc, 6) || self.getIconUrl() != null) {
      output.encodeNullableSerializableElement(serialDesc, 6, ImageUrlSerializer.INSTANCE, self.getIconUrl());
    }

    if (output.shouldEncodeElementDefault(serialDesc, 7) || self.getCondition() != null) {
      output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.getCondition());
    }
  }

  // Bit i of seen marks element i as present; title (bit 0) and targets (bit 4) are required.
  public LinkAction(
    int seen,
    Text title,
    ActionStyle style,
    String trackingName,
    UIImage iconAsset,
    TargetList targets,
    Text subtitle,
    UIImage iconUrl,
    String condition,
    SerializationConstructorMarker serializationConstructorMarker
  ) {
    super(null);
    // With only title and targets present, seen is 17 and passes. If seen is 1 (title alone), then
    // 1 & 17 = 1, and the exception reports the fields whose bits are missing.
    if ((seen & 17) != 17) {
      PluginExceptionsKt.throwMissingFieldException(seen, 17, LinkAction.Serializer.INSTANCE.getDescriptor());
    }

    this.title = title;
    // Uses the same defaults as the masked constructor (TERTIARY, then null), so both construction
    // paths agree on what an absent field means.
    if ((seen & 2) == 0) {
      this.style = ActionStyle.TERTIARY;
    } else {
      this.style = style;
    }

    if ((seen & 4) == 0) {
      this.trackingName = null;
    } else {
      this.trackingName = trackingName;
    }

    if ((seen & 8) == 0) {
      this.iconAsset = null;
    } else {
      this.iconAsset = iconAsset;
    }

    this.targets = targets;
    if ((seen & 32) == 0) {
      this.subtitle = null;
    } else {
      this.subtitle = subtitle;
    }

    if ((seen & 64) == 0) {
      this.iconUrl = null;
    } else {
      this.iconUrl = iconUrl;
    }

    if ((seen & 128) == 0) {
      this.condition = null;
    } else {
      this.condition = condition;
    }

    // No serial element carries enabled, so every decoded action starts enabled.
    this.enabled = true;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The order here must match createFromParcel, because a Parcel is read positionally. Style
    // goes as its enum name, enabled as 1 or 0, and targets through TargetList's own writer with
    // no type header.
    Intrinsics.checkNotNullParameter(dest, "dest");
    dest.writeParcelable(this.title, flags);
    dest.writeString(this.style.name());
    dest.writeString(this.trackingName);
    dest.writeParcelable(this.iconAsset, flags);
    this.targets.writeToParcel(dest, flags);
    dest.writeParcelable(this.subtitle, flags);
    dest.writeParcelable(this.iconUrl, flags);
    dest.writeString(this.condition);
    dest.writeInt(this.enabled ? 1 : 0);
  }

  public static final class Creator implements android.os.Parcelable.Creator<LinkAction> {
    @Override
    public final LinkAction createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Reads in writeToParcel's order, loading nested parcelables with this class's loader;
      // ActionStyle.valueOf throws if the string is not a constant name.
      return new LinkAction(
        (Text) parcel.readParcelable(LinkAction.class.getClassLoader()),
        ActionStyle.valueOf(parcel.readString()),
        parcel.readString(),
        (UIImage) parcel.readParcelable(LinkAction.class.getClassLoader()),
        TargetList.CREATOR.createFromParcel(parcel),
        (Text) parcel.readParcelable(LinkAction.class.getClassLoader()),
        (UIImage) parcel.readParcelable(LinkAction.class.getClassLoader()),
        parcel.readString(),
        parcel.readInt() != 0
      );
    }

    @Override
    public final LinkAction[] newArray(int size) {
      return new LinkAction[size];
    }
  }

  /**
   * Singleton reached through Companion.serializer(). INSTANCE is declared before the static
   * block, so it already exists when the descriptor is built around it.
   */
  public static final class Serializer implements GeneratedSerializer {
    public static final Serializer INSTANCE = new Serializer();

    public static final int FIELD_COUNT = 8;
    private static final SerialDescriptor descriptor;

    private Serializer() {
      }

    static {
      // Element names are the wire keys, and their order fixes indices 0 to 7 used by every read,
      // write and bit mask here. The flag marks optional elements and is false only for title and
      // target, so renaming or reordering breaks existing data and the masks.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.action.LinkAction", INSTANCE, 8);
      generatedDescriptor.addElement("title", false);
      generatedDescriptor.addElement("style", true);
      generatedDescriptor.addElement("tracking_name", true);
      generatedDescriptor.addElement("asset_id", true);
      generatedDescriptor.addElement("target", false);
      generatedDescriptor.addElement("subtitle", true);
      generatedDescriptor.addElement("icon_url", true);
      generatedDescriptor.addElement("condition", true);
      descriptor = generatedDescriptor;
    }

    @Override
    public final LinkAction deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor = LinkAction.Serializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      KSerializer[] childSerializers = LinkAction.getChildSerializers();
      // In sequential mode the decoder supplies every element in order, so all eight are read once
      // and seen is set to 255, bits 0 to 7.
      boolean sequential = input.decodeSequentially();
      Text title = null;
      ActionStyle style;
      Text subtitle;
      String condition;
      UIImage iconUrl;
      int seen;
      TargetList targets;
      String trackingName;
      UIImage iconAsset;
      if (sequential) {
        PlainTextSerializer textSerializer = PlainTextSerializer.INSTANCE;
        title = (Text) input.decodeSerializableElement(descriptor, 0, textSerializer, null);
        style = (ActionStyle) input.decodeSerializableElement(descriptor, 1, childSerializers[1], null);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        trackingName = (String) input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
        iconAsset = (UIImage) input.decodeNullableSerializableElement(descriptor, 3, ImageByNameSerializer.INSTANCE, null);
        targets = (TargetList) input.decodeSerializableElement(descriptor, 4, FeatureListSerializer.INSTANCE, null);
        subtitle = (Text) input.decodeNullableSerializableElement(descriptor, 5, textSerializer, null);
        iconUrl = (UIImage) input.decodeNullableSerializableElement(descriptor, 6, ImageUrlSerializer.INSTANCE, null);
        condition = (String) input.decodeNullableSerializableElement(descriptor, 7, stringSerializer, null);
        seen = 255;
      } else {
        boolean reading = true;
        seen = 0;
        condition = null;
        iconUrl = null;
        subtitle = null;
        targets = null;
        style = null;
        trackingName = null;
        iconAsset = null;

        while (reading) {
          // An index of -1 ends the loop, and any index above 7 raises UnknownFieldException. Each
          // case passes the value read so far, so a repeated element reaches its serializer with
          // the earlier value, and the bit is set either way.
          int elementIndex = input.decodeElementIndex(descriptor);
          switch(elementIndex) {
            case -1:
              reading = false;
              break;
            case 0:
              title = (Text) input.decodeSerializableElement(descriptor, 0, PlainTextSerializer.INSTANCE, title);
              seen |= 1;
              break;
            case 1:
              style = (ActionStyle) input.decodeSerializableElement(descriptor, 1, childSerializers[1], style);
              seen |= 2;
              break;
            case 2:
              trackingName = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, trackingName);
              seen |= 4;
              break;
            case 3:
              iconAsset = (UIImage) input.decodeNullableSerializableElement(descriptor, 3, ImageByNameSerializer.INSTANCE, iconAsset);
              seen |= 8;
              break;
            case 4:
              targets = (TargetList) input.decodeSerializableElement(descriptor, 4, FeatureListSerializer.INSTANCE, targets);
              seen |= 16;
              break;
            case 5:
              subtitle = (Text) input.decodeNullableSerializableElement(descriptor, 5, PlainTextSerializer.INSTANCE, subtitle);
              seen |= 32;
              break;
            case 6:
              iconUrl = (UIImage) input.decodeNullableSerializableElement(descriptor, 6, ImageUrlSerializer.INSTANCE, iconUrl);
              seen |= 64;
              break;
            case 7:
              condition = (String) input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, condition);
              seen |= 128;
              break;
            default:
              throw new UnknownFieldException(elementIndex);
          }
        }
      }

      // Closes the structure before construction; the seen mask then decides which fields take
      // defaults and whether a required one is missing.
      input.endStructure(descriptor);
      return new LinkAction(seen, title, style, trackingName, iconAsset, targets, subtitle, iconUrl, condition, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      this.writeValue(encoder, (LinkAction) value);
    }

    /**
     * Opens the structure, delegates every element to write$Self and closes it; serialize only
     * casts and forwards here.
     */
    public final void writeValue(Encoder encoder, LinkAction value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor descriptor = LinkAction.Serializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      LinkAction.write$Self$core_productionRelease(value, output, descriptor);
      output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
      // Gives one serializer per element in index order, wrapping the optional ones as nullable.
      // Style stays non-nullable even though it is optional, because its default is TERTIARY
      // rather than null.
      KSerializer[] childSerializers = LinkAction.getChildSerializers();
      PlainTextSerializer textSerializer = PlainTextSerializer.INSTANCE;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{
        textSerializer,
        childSerializers[1],
        BuiltinSerializersKt.getNullable(stringSerializer),
        BuiltinSerializersKt.getNullable(ImageByNameSerializer.INSTANCE),
        FeatureListSerializer.INSTANCE,
        BuiltinSerializersKt.getNullable(textSerializer),
        BuiltinSerializersKt.getNullable(ImageUrlSerializer.INSTANCE),
        BuiltinSerializersKt.getNullable(stringSerializer)
      };
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      // Returns the library's default for a serializer without type parameters.
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
  }

  public static final class Companion {
    public Companion() {
      }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Entry point for callers that need this type's serializer; it always hands back the single
     * Serializer INSTANCE.
     */
    public final KSerializer<LinkAction> serializer() {
      return (KSerializer)LinkAction.Serializer.INSTANCE;
    }
  }
}
