/*
 * Holds a validity window (start, end and an optional subtitle) and turns it into a ValidityUI
 * with a text color, title and tint for a given moment. toUi picks one of three states: not yet
 * valid, expired, or running, and the running state switches to the error color once 15% or less
 * of the window remains. Instances travel through the kotlinx serializer, which requires the
 * elements from, to and subtitle, and through Parcel, which writes the two dates as Serializable
 * and the subtitle as a string in the order that ValidityCreator reads back.
 */
package blips;

import app.compose.bridge.DurationBridge;
import app.device.util.StringResolver;
import app.device.util.TimeFormatKt;
import app.device.util.TimeFormats;
import app.resources.ColorRes;
import app.serialization.OffsetDateTimeSerializer;
import app.resources2.StringResourceIds;
import app.ticketing.Text;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;
import java.util.concurrent.TimeUnit;

@Serializable
public final class Validity implements Parcelable {

  public static final ValidityCompanion Companion = new ValidityCompanion(null);
  public static final int FIELD_COUNT = 8;
  public static final Parcelable.Creator<Validity> CREATOR;

  public final OffsetDateTime validFrom;
  public final OffsetDateTime validTo;
  public final String subtitle;

  /**
   * Used by the generated serializer; the first three bits of seen mark the decoded fields.
   */
  public Validity(int seen, OffsetDateTime validFrom, OffsetDateTime validTo, String subtitle, SerializationConstructorMarker marker) {
    // For example, a payload without "to" gives seen 5, which fails the check. The subtitle
    // element has to be present even though its value may be null.
    if (7 != (seen & 7)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 7, ValiditySerializer.INSTANCE.getDescriptor());
    }
    this.validFrom = validFrom;
    this.validTo = validTo;
    this.subtitle = subtitle;
  }

  /**
   * The null checks label the dates with their serial names. subtitle may be null.
   */
  public Validity(OffsetDateTime validFrom, OffsetDateTime validTo, String subtitle) {
    Intrinsics.checkNotNullParameter(validFrom, "from");
    Intrinsics.checkNotNullParameter(validTo, "to");
    this.validFrom = validFrom;
    this.validTo = validTo;
    this.subtitle = subtitle;
  }

  public final String getSubtitle() {
    return subtitle;
  }

  public final OffsetDateTime getValidTo() {
    return validTo;
  }

  /**
   * Bit 2 replaces now with the current clock time, read on each call. Bit 4 drops the expired
   * label, so the plain expired text is shown.
   */
  public static ValidityUI toUi$default(Validity value, StringResolver stringResolver, OffsetDateTime offsetDateTime, Text text, int mask, Object marker) {
    if ((mask & 2) != 0) {
      offsetDateTime = OffsetDateTime.now();
    }
    if ((mask & 4) != 0) {
      text = null;
    }
    return value.toUi(stringResolver, offsetDateTime, text);
  }

  public final ValidityUI toUi(StringResolver textProvider, OffsetDateTime now, Text expiredLabel) {
    Intrinsics.checkNotNullParameter(textProvider, "textProvider");
    Intrinsics.checkNotNullParameter(now, "now");
    // ChronoUnit.SECONDS.between cuts off partial seconds. timeLeft becomes negative once now is
    // past validTo.
    long duration = DurationKt.toDuration(ChronoUnit.SECONDS.between(validFrom, validTo), DurationUnit.SECONDS);
    long timeLeft = DurationKt.toDuration(ChronoUnit.SECONDS.between(now, validTo), DurationUnit.SECONDS);
    // This check runs first, so a ticket that has not started shows "valid from" whatever timeLeft
    // is. It is the only branch whose tint differs from its text color.
    if (now.isBefore(validFrom)) {
      int textColor = ColorRes.black;
      String string = textProvider.format(
          StringResourceIds.active_booking_valid_from,
          validFrom.toLocalDateTime().format(TimeFormats.instance.getWeekdayDateTimeFormatter())
      );
      int tintColor = ColorRes.primary_ticket;
      return new ValidityUI(textColor, string, tintColor);
    } else if (DurationBridge.isNegative(timeLeft)) {
      long hours = TimeUnit.HOURS.toSeconds(1L);
      long expiredSinceSeconds = DurationBridge.getInWholeSeconds(timeLeft);
      // expired for more than an hour: show the given label instead of "expired"
      if (expiredSinceSeconds < hours * -1) {
        if (expiredLabel != null) {
          // Mask 4 makes the tint equal the text color, so the 0 passed as tint is ignored.
          return new ValidityUI(ColorRes.dusty_grey_2, textProvider.resolve(expiredLabel), 0, 4, null);
        }
      }
      return new ValidityUI(ColorRes.error, textProvider.getString(StringResourceIds.shop_products_ticket_expired), 0, 4, null);
    } else {
      // more than 15% of the whole validity left
      int remainingTimePercent = DurationBridge.compareTo(timeLeft, DurationBridge.times(duration, 0.15d));
      return new ValidityUI(
          (remainingTimePercent > 0) ? ColorRes.confirmed : ColorRes.error,
          textProvider.format(StringResourceIds.shop_products_ticket_remaining_validity, TimeFormatKt.formatRelativeTime(textProvider, timeLeft)),
          0, 4, null
      );
    }
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    Intrinsics.checkNotNullParameter(dest, "dest");
    // The write order (from, to, subtitle) must match the read order in createFromParcel.
    dest.writeSerializable(validFrom);
    dest.writeSerializable(validTo);
    dest.writeString(subtitle);
  }

  /** The name the ticket and blip serializers read ValiditySerializer under. */
  public static final class Serializer {
    public static final ValiditySerializer INSTANCE = ValiditySerializer.INSTANCE;
  }

  public static final class ValiditySerializer implements GeneratedSerializer<Validity> {

    public static final ValiditySerializer INSTANCE = new ValiditySerializer();
    private static final SerialDescriptor descriptor;
    public static final int SLOT_COUNT = 8;

    @Override
    public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public void serialize(Encoder encoder, Validity value) {
      writeValue(encoder, value);
    }

    @Override
    public final KSerializer[] childSerializers() {
      // The subtitle serializer is wrapped as nullable, so a null subtitle round-trips, while both
      // dates are required non-null.
      return new KSerializer[]{
          OffsetDateTimeSerializer.INSTANCE,
          OffsetDateTimeSerializer.INSTANCE,
          BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
      };
    }

    @Override
    public final Validity deserialize(Decoder decoder) {
      OffsetDateTime validFrom = null;
      OffsetDateTime validTo;
      String subtitle;
      int seen;
      boolean running = true;
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor desc = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(desc);
      boolean sequential = input.decodeSequentially();
      // When the decoder reports sequential decoding, it guarantees all elements in order, so seen
      // is set to 7 directly. The subtitle is read with the nullable variant, so an explicit null
      // is accepted.
      if (sequential) {
        validFrom = (OffsetDateTime) input.decodeSerializableElement(desc, 0, OffsetDateTimeSerializer.INSTANCE, null);
        validTo = (OffsetDateTime) input.decodeSerializableElement(desc, 1, OffsetDateTimeSerializer.INSTANCE, null);
        subtitle = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
        seen = 7;
      } else {
        int mask = 0;
        validTo = null;
        subtitle = null;
        // Elements may arrive in any order. Each index sets its bit, -1 ends the loop, and an
        // index other than 0, 1 or 2 throws UnknownFieldException.
        while (running) {
          int index = input.decodeElementIndex(desc);
          if (index == -1) {
            running = false;
          } else if (index == 0) {
            validFrom = (OffsetDateTime) input.decodeSerializableElement(desc, 0, OffsetDateTimeSerializer.INSTANCE, validFrom);
            mask |= 1;
          } else if (index == 1) {
            validTo = (OffsetDateTime) input.decodeSerializableElement(desc, 1, OffsetDateTimeSerializer.INSTANCE, validTo);
            mask |= 2;
          } else {
            if (index != 2) {
              throw new UnknownFieldException(index);
            }
            subtitle = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, subtitle);
            mask |= 4;
          }
        }
        seen = mask;
      }
      input.endStructure(desc);
      // Missing elements leave bits unset, and the seen constructor then throws.
      return new Validity(seen, validFrom, validTo, subtitle, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    public final void writeValue(Encoder encoder, Validity value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor pluginGeneratedSerialDescriptor = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
      Validity.write(value, output, pluginGeneratedSerialDescriptor);
      output.endStructure(pluginGeneratedSerialDescriptor);
    }

    static {
      PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
          new PluginGeneratedSerialDescriptor("at.mobility.core.data.model.blips.Validity", INSTANCE, 3);
      // These serial names are the encoded keys, so the data uses from and to rather than the
      // field names validFrom and validTo.
      pluginGeneratedSerialDescriptor.addElement("from", false);
      pluginGeneratedSerialDescriptor.addElement("to", false);
      pluginGeneratedSerialDescriptor.addElement("subtitle", false);
      descriptor = pluginGeneratedSerialDescriptor;
    }
  }

  public static final void write(Validity value, CompositeEncoder output, SerialDescriptor serialDesc) {
    output.encodeSerializableElement(serialDesc, 0, OffsetDateTimeSerializer.INSTANCE, value.validFrom);
    output.encodeSerializableElement(serialDesc, 1, OffsetDateTimeSerializer.INSTANCE, value.validTo);
    // A null subtitle goes through the nullable encoder instead of failing.
    output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.subtitle);
  }

  public static final class ValidityCompanion {

    public ValidityCompanion() {
    }

    public ValidityCompanion(DefaultConstructorMarker marker) {
      this();
    }

    public final KSerializer serializer() {
      return ValiditySerializer.INSTANCE;
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Validity)) {
      return false;
    }
    Validity that = (Validity) obj;
    if (!Intrinsics.areEqual(this.validFrom, that.validFrom)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.validTo, that.validTo)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int i = ((this.validFrom.hashCode() * 31) + this.validTo.hashCode()) * 31;
    String str = this.subtitle;
    // A null subtitle contributes 0 to the hash.
    return i + (str == null ? 0 : str.hashCode());
  }

  @Override
  public String toString() {
    return "Validity(from=" + this.validFrom + ", to=" + this.validTo + ", subtitle=" + this.subtitle + ")";
  }

  public static final class ValidityUI {

    /**
     * The two color fields are ColorRes resource ids, not color values.
     */
    public final int textColorRes;
    public final String title;
    public final int imageTintColor;

    public ValidityUI(int textColorRes, String title, int imageTintColor) {
      Intrinsics.checkNotNullParameter(title, "title");
      this.textColorRes = textColorRes;
      this.title = title;
      this.imageTintColor = imageTintColor;
    }

    public final int getTextColorRes() {
      return this.textColorRes;
    }

    public final String getTitle() {
      return this.title;
    }

    public final int getImageTintColor() {
      return this.imageTintColor;
    }

    /**
     * Bit 4 of mask makes the tint color default to the text color.
     */
    public ValidityUI(int textColorRes, String title, int imageTintColor, int mask, DefaultConstructorMarker defaultConstructorMarker) {
      // For example, ValidityUI(ColorRes.error, title, 0, 4, null) ends up with an imageTintColor
      // of ColorRes.error.
      this(textColorRes, title, (mask & 4) != 0 ? textColorRes : imageTintColor);
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof ValidityUI)) {
        return false;
      }
      ValidityUI that = (ValidityUI) obj;
      if (this.textColorRes != that.textColorRes) {
        return false;
      }
      if (!Intrinsics.areEqual(this.title, that.title)) {
        return false;
      }
      if (this.imageTintColor != that.imageTintColor) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return (((Integer.hashCode(this.textColorRes) * 31) + this.title.hashCode()) * 31) + Integer.hashCode(this.imageTintColor);
    }

    @Override
    public String toString() {
      return "ValidityUI(textColorRes=" + this.textColorRes + ", title=" + this.title + ", imageTintColor=" + this.imageTintColor + ")";
    }
  }

  public static final class ValidityCreator implements Parcelable.Creator<Validity> {
    @Override
    public final Validity createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Fields are read in the order writeToParcel writes them. The public constructor rejects
      // null dates, while readString may return null for the subtitle.
      return new Validity(
              (OffsetDateTime) parcel.readSerializable(),
              (OffsetDateTime) parcel.readSerializable(),
              parcel.readString()
      );
    }

    @Override
    public final Validity[] newArray(int size) {
      return new Validity[size];
    }
  }

  static {
    // Android finds this creator through the static CREATOR field when it recreates a Validity
    // from a Parcel.
    CREATOR = new ValidityCreator();
  }
}
