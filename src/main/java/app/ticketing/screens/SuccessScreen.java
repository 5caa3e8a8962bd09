/*
 * Holds a screen model (an optional warning, scanner, help markup, QR payload and ticket id, plus
 * a required UI block and an alert list) and carries it over two channels. kotlinx.serialization
 * goes through SuccessScreenSerializer: deserialize collects fields and a bitmask of the elements
 * it saw, then the bitmask constructor fills defaults, while serializeValue delegates to
 * writeSelf. Android Parcel goes through writeToParcel and SuccessScreenCreator, which must read
 * fields in exactly the order they are written. The nested SuccessWarning follows the same
 * two-channel pattern with four required fields. Element indices 0 to 6 must match the addElement
 * order in the descriptor.
 */
package app.ticketing.screens;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.model2.Scanner;
import content.blocks.Markup;
import error.ui.GenericUiData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Immutable value: copy and withQrData return new instances instead of changing fields, and equals
 * and hashCode cover all seven fields.
 */
@Serializable
public final class SuccessScreen extends BaseScreen implements ScanScreenModel {
  public static final Companion Companion = new Companion(null);
  public static final int $stable;
  public static final Parcelable.Creator<SuccessScreen> CREATOR;
  /**
   * Indexed by descriptor element position; every slot except 6 is null, so writeSelf,
   * childSerializers and deserialize read only serializers[6] from it.
   */
  public static final KSerializer[] $childSerializers;
  /**
   * Null when the warning is absent from the serialized form or the parcel; in the parcel,
   * presence is marked by a leading 0 or 1.
   */
  public final SuccessWarning successWarning;
  public final Scanner scanner;
  public final Markup help;
  public final String qrData;
  public final String ticketId;
  public final GenericUiData genericUi;
  /**
   * The public constructor and copy reject null here; an absent serialized value becomes an empty
   * list.
   */
  public final List<GenericUiData> alerts;

  static {
    $stable = 8;
    CREATOR = new SuccessScreenCreator();
    // Only the alerts list needs a shared serializer instance
    $childSerializers = new KSerializer[]{null, null, null, null, null, null, new ArrayListSerializer(GenericUiData.$serializer.INSTANCE)};
  }

  /**
   * Called by SuccessScreenSerializer.deserialize. Each bit of seen1 marks one element index as
   * present in the input: bit 1 is index 0 and bit 64 is index 6. For seen1 = 40 (8 + 32), qrData
   * and genericUi keep the decoded values, the other nullable fields become null and alerts
   * becomes an empty list.
   */
  public SuccessScreen(int seen1, SuccessWarning successWarning, Scanner scanner, Markup help, String qrData, String ticketId, GenericUiData genericUi, List alerts, SerializationConstructorMarker $constructor_marker) {
    super((DefaultConstructorMarker) null);
    // "ui" (bit 5) is the only required field
    if (32 != (seen1 & 32)) {
      PluginExceptionsKt.throwMissingFieldException(seen1, 32, SuccessScreenSerializer.INSTANCE.getDescriptor());
    }
    // An unseen element gets its default instead of the argument, because the decoder never read a
    // value for it, so the argument carries nothing from the input.
    if ((seen1 & 1) == 0) {
      this.successWarning = null;
    } else {
      this.successWarning = successWarning;
    }

    if ((seen1 & 2) == 0) {
      this.scanner = null;
    } else {
      this.scanner = scanner;
    }

    if ((seen1 & 4) == 0) {
      this.help = null;
    } else {
      this.help = help;
    }

    if ((seen1 & 8) == 0) {
      this.qrData = null;
    } else {
      this.qrData = qrData;
    }

    if ((seen1 & 16) == 0) {
      this.ticketId = null;
    } else {
      this.ticketId = ticketId;
    }

    // No bit test is needed here, because the check above has already ensured bit 32 is set.
    this.genericUi = genericUi;
    // The default for alerts is an empty list, not null, so a decoded screen without alerts still
    // has a usable list.
    if ((seen1 & 64) == 0) {
      this.alerts = CollectionsKt.emptyList();
    } else {
      this.alerts = alerts;
    }

  }

  /**
   * Throws if genericUi or alerts is null; the other five fields may be null.
   */
  public SuccessScreen(SuccessWarning successWarning, Scanner scanner, Markup help, String qrData, String ticketId, GenericUiData genericUi, List alerts) {
    super((DefaultConstructorMarker) null);
    Intrinsics.checkNotNullParameter(genericUi, "genericUi");
    Intrinsics.checkNotNullParameter(alerts, "alerts");
    this.successWarning = successWarning;
    this.scanner = scanner;
    this.help = help;
    this.qrData = qrData;
    this.ticketId = ticketId;
    this.genericUi = genericUi;
    this.alerts = alerts;
  }

  /**
   * Static accessor through which the serializer reaches the shared alerts serializer at index 6.
   */
  public static final KSerializer[] getChildSerializers() {
    return $childSerializers;
  }

  /**
   * Each set bit in mask replaces the matching argument with the current value from screen, from
   * bit 1 for successWarning through bit 64 for alerts. The result then goes through copy and its
   * null checks.
   */
  public static SuccessScreen copy$default(SuccessScreen screen, SuccessWarning successWarning, Scanner scanner, Markup help, String qrData, String ticketId, GenericUiData genericUi, List alerts, int mask, Object marker) {
    if ((mask & 1) != 0) {
      successWarning = screen.successWarning;
    }

    if ((mask & 2) != 0) {
      scanner = screen.getScanner();
    }

    if ((mask & 4) != 0) {
      help = screen.getHelp();
    }

    if ((mask & 8) != 0) {
      qrData = screen.qrData;
    }

    if ((mask & 16) != 0) {
      ticketId = screen.ticketId;
    }

    if ((mask & 32) != 0) {
      genericUi = screen.genericUi;
    }

    if ((mask & 64) != 0) {
      alerts = screen.alerts;
    }

    return screen.copy(successWarning, scanner, help, qrData, ticketId, genericUi, alerts);
  }

  /**
   * An optional element is written only when it differs from its default (null, or an empty list
   * for alerts) or when the encoder asks for defaults. Decoding fills the same defaults for absent
   * elements, so skipping them loses nothing on a round trip.
   */
  public static final void writeSelf(SuccessScreen self, CompositeEncoder output, SerialDescriptor serialDesc) {
    KSerializer[] serializers = $childSerializers;
    if (output.shouldEncodeElementDefault(serialDesc, 0) || self.successWarning != null) {
      output.encodeNullableSerializableElement(serialDesc, 0, SuccessWarning.SuccessWarningSerializer.INSTANCE, self.successWarning);
    }

    if (output.shouldEncodeElementDefault(serialDesc, 1) || self.getScanner() != null) {
      output.encodeNullableSerializableElement(serialDesc, 1, Scanner.Serializer.INSTANCE, self.getScanner());
    }

    if (output.shouldEncodeElementDefault(serialDesc, 2) || self.getHelp() != null) {
      output.encodeNullableSerializableElement(serialDesc, 2, Markup.MarkupSerializer.INSTANCE, self.getHelp());
    }

    if (output.shouldEncodeElementDefault(serialDesc, 3) || self.qrData != null) {
      output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.qrData);
    }

    if (output.shouldEncodeElementDefault(serialDesc, 4) || self.ticketId != null) {
      output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.ticketId);
    }

    // genericUi is required by the descriptor, so it is written unconditionally.
    output.encodeSerializableElement(serialDesc, 5, GenericUiData.$serializer.INSTANCE, self.genericUi);
    // Comparison is by content, so an empty alerts list that is a different instance is still
    // treated as the default and skipped.
    if (output.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(self.alerts, CollectionsKt.emptyList())) {
      output.encodeSerializableElement(serialDesc, 6, serializers[6], self.alerts);
    }

  }

  @Override
  public Markup getHelp() {
    return this.help;
  }

  @Override
  public Scanner getScanner() {
    return this.scanner;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * Compares fields in declaration order and stops at the first mismatch; areEqual treats two
   * nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof SuccessScreen)) {
      return false;
    } else {
      SuccessScreen screen = (SuccessScreen) other;
      if (!Intrinsics.areEqual(this.successWarning, screen.successWarning)) {
        return false;
      } else if (!Intrinsics.areEqual(this.scanner, screen.scanner)) {
        return false;
      } else if (!Intrinsics.areEqual(this.help, screen.help)) {
        return false;
      } else if (!Intrinsics.areEqual(this.qrData, screen.qrData)) {
        return false;
      } else if (!Intrinsics.areEqual(this.ticketId, screen.ticketId)) {
        return false;
      } else if (!Intrinsics.areEqual(this.genericUi, screen.genericUi)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.alerts, screen.alerts);
      }
    }
  }

  public final SuccessScreen copy(SuccessWarning successWarning, Scanner scanner, Markup help, String qrData, String ticketId, GenericUiData genericUi, List alerts) {
    Intrinsics.checkNotNullParameter(genericUi, "genericUi");
    Intrinsics.checkNotNullParameter(alerts, "alerts");
    return new SuccessScreen(successWarning, scanner, help, qrData, ticketId, genericUi, alerts);
  }

  /**
   * Folds the fields in the same order as equals with multiplier 31, counting a null field as 0;
   * genericUi and alerts are non-null and hashed directly.
   */
  @Override
  public int hashCode() {
    SuccessWarning successWarning = this.successWarning;
    int result = (successWarning == null ? 0 : successWarning.hashCode()) * 31;
    Scanner scanner = this.scanner;
    result = (result + (scanner == null ? 0 : scanner.hashCode())) * 31;
    Markup help = this.help;
    result = (result + (help == null ? 0 : help.hashCode())) * 31;
    String qrData = this.qrData;
    result = (result + (qrData == null ? 0 : qrData.hashCode())) * 31;
    String ticketId = this.ticketId;
    return ((result + (ticketId != null ? ticketId.hashCode() : 0)) * 31 + this.genericUi.hashCode()) * 31 + this.alerts.hashCode();
  }

  public final List getAlerts() {
    return this.alerts;
  }

  public final GenericUiData getGenericUi() {
    return this.genericUi;
  }

  public final String getTicketId() {
    return this.ticketId;
  }

  /**
   * Mask 119 is 127 minus 8, so copy$default takes every field from this except qrData (bit 8),
   * which gets data. Throws if data is null.
   */
  @Override
  public SuccessScreen withQrData(String data) {
    Intrinsics.checkNotNullParameter(data, "data");
    return copy$default(this, (SuccessWarning) null, (Scanner) null, (Markup) null, data, (String) null, (GenericUiData) null, (List) null, 119, (Object) null);
  }

  @Override
  public String toString() {
    SuccessWarning successWarning = this.successWarning;
    Scanner scanner = this.scanner;
    Markup help = this.help;
    String qrData = this.qrData;
    String ticketId = this.ticketId;
    GenericUiData genericUi = this.genericUi;
    List alerts = this.alerts;
    return "SuccessScreen(successWarning=" + successWarning + ", scanner=" + scanner + ", help=" + help + ", qrData=" + qrData + ", ticketId=" + ticketId + ", genericUi=" + genericUi + ", alerts=" + alerts + ")";
  }

  /**
   * The write order here is the read order in SuccessScreenCreator.createFromParcel, so changing
   * one requires changing the other.
   */
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    Intrinsics.checkNotNullParameter(dest, "dest");
    SuccessWarning successWarning = this.successWarning;
    // A 0 or 1 int marks whether a warning follows; the warning then writes its own fields inline
    // rather than as a Parcelable.
    if (successWarning == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      successWarning.writeToParcel(dest, flags);
    }

    // scanner, help and genericUi are written as Parcelables with their class information, so the
    // reader needs a class loader; a null scanner or help is written as null.
    dest.writeParcelable(this.scanner, flags);
    dest.writeParcelable(this.help, flags);
    dest.writeString(this.qrData);
    dest.writeString(this.ticketId);
    dest.writeParcelable(this.genericUi, flags);
    List alerts = this.alerts;
    // The size goes first so the reader knows how many parcelables to read back.
    dest.writeInt(alerts.size());
    for (Parcelable alert : (List<Parcelable>) alerts) {
      dest.writeParcelable(alert, flags);
    }

  }

  /**
   * Serializer returned by Companion.serializer; it reads either sequentially or by element index
   * and hands a seen bitmask to the bitmask constructor of SuccessScreen.
   */
  public static final class SuccessScreenSerializer implements GeneratedSerializer {
    /**
     * Single shared instance; its descriptor is built once in the static block below.
     */
    public static final SuccessScreenSerializer INSTANCE = new SuccessScreenSerializer();
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    static {
      $stable = 8;
      // The position of each addElement call defines the element index that writeSelf,
      // childSerializers and deserialize use; the boolean marks the element optional.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.screens.SuccessScreen", INSTANCE, 7);
      serialDescriptor.addElement("warning", true);
      serialDescriptor.addElement("scanner", true);
      serialDescriptor.addElement("help", true);
      serialDescriptor.addElement("qr_data", true);
      serialDescriptor.addElement("ticket_id", true);
      serialDescriptor.addElement("ui", false);
      serialDescriptor.addElement("alerts", true);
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
    public void serialize(Encoder encoder, Object value) {
      serializeValue(encoder, (SuccessScreen) value);
    }

    /**
     * Returns one serializer per element index. Optional nullable fields are wrapped with
     * getNullable so null is a legal value, while ui and alerts use their non-null serializers.
     */
    @Override
    public final KSerializer[] childSerializers() {
      KSerializer[] serializers = SuccessScreen.getChildSerializers();
      KSerializer warningSerializer = BuiltinSerializersKt.getNullable(SuccessWarning.SuccessWarningSerializer.INSTANCE);
      KSerializer scannerSerializer = BuiltinSerializersKt.getNullable(Scanner.Serializer.INSTANCE);
      KSerializer helpSerializer = BuiltinSerializersKt.getNullable(Markup.MarkupSerializer.INSTANCE);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer qrDataSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer ticketIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer alertsSerializer = serializers[6];
      return new KSerializer[]{warningSerializer, scannerSerializer, helpSerializer, qrDataSerializer, ticketIdSerializer, GenericUiData.$serializer.INSTANCE, alertsSerializer};
    }

    @Override
    public final SuccessScreen deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor = SuccessScreenSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      KSerializer[] serializers = SuccessScreen.getChildSerializers();
      SuccessWarning successWarning = null;
      List alerts;
      GenericUiData genericUi;
      String qrData;
      String ticketId;
      Markup help;
      int seen;
      Scanner scanner;
      // In sequential mode the decoder supplies every element in index order, so all seven are
      // read and seen is set to 127, with every bit set.
      if (input.decodeSequentially()) {
        successWarning = (SuccessWarning) input.decodeNullableSerializableElement(descriptor, 0, SuccessWarning.SuccessWarningSerializer.INSTANCE, null);
        scanner = (Scanner) input.decodeNullableSerializableElement(descriptor, 1, Scanner.Serializer.INSTANCE, null);
        help = (Markup) input.decodeNullableSerializableElement(descriptor, 2, Markup.MarkupSerializer.INSTANCE, null);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        qrData = (String) input.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
        ticketId = (String) input.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
        // genericUi and alerts use the non-nullable decode call, matching their non-nullable
        // serializers.
        genericUi = (GenericUiData) input.decodeSerializableElement(descriptor, 5, GenericUiData.$serializer.INSTANCE, null);
        alerts = (List) input.decodeSerializableElement(descriptor, 6, serializers[6], null);
        seen = 127;
      } else {
        boolean reading = true;
        // Every element starts unseen; an element the input omits keeps bit 0 and its initial
        // local value, and the constructor then substitutes the default.
        seen = 0;
        alerts = null;
        genericUi = null;
        scanner = null;
        help = null;
        qrData = null;
        ticketId = null;
        while (reading) {
          // The decoder reports the next present element. Elements can arrive in any order, and -1
          // ends the structure.
          int index = input.decodeElementIndex(descriptor);
          switch (index) {
            case -1:
              reading = false;
              break;
            case 0:
              // The current value is passed as the previous value, so if an element repeats, the
              // serializer can merge with or replace the earlier result.
              successWarning = (SuccessWarning) input.decodeNullableSerializableElement(descriptor, 0, SuccessWarning.SuccessWarningSerializer.INSTANCE, successWarning);
              seen |= 1;
              break;
            case 1:
              scanner = (Scanner) input.decodeNullableSerializableElement(descriptor, 1, Scanner.Serializer.INSTANCE, scanner);
              seen |= 2;
              break;
            case 2:
              help = (Markup) input.decodeNullableSerializableElement(descriptor, 2, Markup.MarkupSerializer.INSTANCE, help);
              seen |= 4;
              break;
            case 3:
              qrData = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, qrData);
              seen |= 8;
              break;
            case 4:
              ticketId = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, ticketId);
              seen |= 16;
              break;
            case 5:
              genericUi = (GenericUiData) input.decodeSerializableElement(descriptor, 5, GenericUiData.$serializer.INSTANCE, genericUi);
              seen |= 32;
              break;
            case 6:
              alerts = (List) input.decodeSerializableElement(descriptor, 6, serializers[6], alerts);
              seen |= 64;
              break;
            default:
              // Indices come from the descriptor, so an index outside 0 to 6 cannot be matched to
              // a field and stops decoding.
              throw new UnknownFieldException(index);
          }
        }
      }

      // The structure is closed before construction; the missing-field check for ui happens
      // afterwards, in the bitmask constructor.
      input.endStructure(descriptor);
      return new SuccessScreen(seen, successWarning, scanner, help, qrData, ticketId, genericUi, alerts, (SerializationConstructorMarker) null);
    }

    /**
     * Opens the structure, lets writeSelf emit the elements and closes it; writeSelf relies on the
     * descriptor passed here for its element indices.
     */
    public final void serializeValue(Encoder encoder, SuccessScreen value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor descriptor = SuccessScreenSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      SuccessScreen.writeSelf(value, output, descriptor);
      output.endStructure(descriptor);
    }
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }

    /**
     * Returns the shared serializer singleton for SuccessScreen.
     */
    public final KSerializer serializer() {
      return SuccessScreenSerializer.INSTANCE;
    }
  }

  /**
   * Warning block nested in SuccessScreen. All four fields are non-null and, unlike the outer
   * screen, every element is always encoded, so there are no defaults to restore.
   */
  @Serializable
  public static final class SuccessWarning implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<SuccessWarning> CREATOR = new SuccessWarningCreator();
    public final String text;
    public final String label;
    public final boolean show;
    public final String title;

    /**
     * Called by SuccessWarningSerializer.deserialize with one bit per element: 1 for text, 2 for
     * label, 4 for show and 8 for title. For example, seen1 = 7 lacks title and fails the check
     * below.
     */
    public SuccessWarning(int seen1, String text, String label, boolean show, String title, SerializationConstructorMarker $constructor_marker) {
      // All four fields are required
      if (15 != (seen1 & 15)) {
        PluginExceptionsKt.throwMissingFieldException(seen1, 15, SuccessWarningSerializer.INSTANCE.getDescriptor());
      }

      this.text = text;
      this.label = label;
      this.show = show;
      this.title = title;
    }

    public SuccessWarning(String text, String label, boolean show, String title) {
      super();
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(label, "label");
      Intrinsics.checkNotNullParameter(title, "title");
      this.text = text;
      this.label = label;
      this.show = show;
      this.title = title;
    }

    /**
     * Writes all four elements in index order with no default checks, since the descriptor marks
     * none of them optional.
     */
    public static final void writeSelf(SuccessWarning self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeStringElement(serialDesc, 0, self.text);
      output.encodeStringElement(serialDesc, 1, self.label);
      output.encodeBooleanElement(serialDesc, 2, self.show);
      output.encodeStringElement(serialDesc, 3, self.title);
    }

    @Override
    public final int describeContents() {
      return 0;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof SuccessWarning)) {
        return false;
      } else {
        SuccessWarning warning = (SuccessWarning) other;
        if (!Intrinsics.areEqual(this.text, warning.text)) {
          return false;
        } else if (!Intrinsics.areEqual(this.label, warning.label)) {
          return false;
        } else if (this.show != warning.show) {
          return false;
        } else {
          return Intrinsics.areEqual(this.title, warning.title);
        }
      }
    }

    @Override
    public int hashCode() {
      // Uses the same 31-multiplier fold as SuccessScreen.hashCode over text, label, show and
      // title; none of them can be null here.
      return ((this.text.hashCode() * 31 + this.label.hashCode()) * 31 + Boolean.hashCode(this.show)) * 31 + this.title.hashCode();
    }

    @Override
    public String toString() {
      return "SuccessWarning(text=" + this.text + ", label=" + this.label + ", show=" + this.show + ", title=" + this.title + ")";
    }

    /**
     * show is written as int 1 or 0, and SuccessWarningCreator reads any nonzero value back as
     * true.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeString(this.text);
      dest.writeString(this.label);
      dest.writeInt(this.show ? 1 : 0);
      dest.writeString(this.title);
    }

    public static final class SuccessWarningSerializer implements GeneratedSerializer {
      public static final SuccessWarningSerializer INSTANCE = new SuccessWarningSerializer();
      public static final int $stable;
      private static final SerialDescriptor descriptor;

      static {
        $stable = 8;
        // Four required elements; their order defines indices 0 to 3, which writeSelf and
        // deserialize use.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.screens.SuccessScreen.SuccessWarning", INSTANCE, 4);
        serialDescriptor.addElement("text", false);
        serialDescriptor.addElement("label", false);
        serialDescriptor.addElement("show", false);
        serialDescriptor.addElement("title", false);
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
      public void serialize(Encoder encoder, Object value) {
        serializeValue(encoder, (SuccessWarning) value);
      }

      @Override
      public final KSerializer[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, stringSerializer};
      }

      @Override
      public final SuccessWarning deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = SuccessWarningSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String text;
        String title;
        boolean show;
        String label;
        int seen;
        // Sequential mode reads all four elements in order, so seen is 15.
        if (input.decodeSequentially()) {
          text = input.decodeStringElement(descriptor, 0);
          label = input.decodeStringElement(descriptor, 1);
          show = input.decodeBooleanElement(descriptor, 2);
          title = input.decodeStringElement(descriptor, 3);
          seen = 15;
        } else {
          // An omitted element leaves its local at null or false. The constructor then throws a
          // missing-field exception, so these initial values never reach a finished object.
          text = null;
          title = null;
          label = null;
          boolean reading = true;
          show = false;
          seen = 0;
          while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
              case -1:
                reading = false;
                break;
              case 0:
                text = input.decodeStringElement(descriptor, 0);
                seen |= 1;
                break;
              case 1:
                label = input.decodeStringElement(descriptor, 1);
                seen |= 2;
                break;
              case 2:
                show = input.decodeBooleanElement(descriptor, 2);
                seen |= 4;
                break;
              case 3:
                title = input.decodeStringElement(descriptor, 3);
                seen |= 8;
                break;
              default:
                throw new UnknownFieldException(index);
            }
          }
        }

        input.endStructure(descriptor);
        // The bitmask constructor checks seen against 15 before assigning any field.
        return new SuccessWarning(seen, text, label, show, title, (SerializationConstructorMarker) null);
      }

      public final void serializeValue(Encoder encoder, SuccessWarning value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = SuccessWarningSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        SuccessWarning.writeSelf(value, output, descriptor);
        output.endStructure(descriptor);
      }
    }

    public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
        this();
      }

      public final KSerializer serializer() {
        return SuccessWarningSerializer.INSTANCE;
      }
    }

    public static final class SuccessWarningCreator implements Parcelable.Creator<SuccessWarning> {
      @Override
      public final SuccessWarning createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Java evaluates arguments left to right, so the reads happen in the order writeToParcel
        // wrote text, label, show and title.
        return new SuccessWarning(parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString());
      }

      @Override
      public final SuccessWarning[] newArray(int size) {
        return new SuccessWarning[size];
      }
    }
  }

  /**
   * Rebuilds a SuccessScreen by reading the parcel in the same order that
   * SuccessScreen.writeToParcel wrote it.
   */
  public static final class SuccessScreenCreator implements Parcelable.Creator<SuccessScreen> {
    @Override
    public final SuccessScreen createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // A 0 flag means no warning was written; otherwise the warning's fields follow inline and
      // are read with its own creator.
      SuccessWarning successWarning = parcel.readInt() == 0 ? null : SuccessWarning.CREATOR.createFromParcel(parcel);
      // The class loader of SuccessScreen resolves the concrete Parcelable classes that
      // writeParcelable recorded.
      Scanner scanner = (Scanner) parcel.readParcelable(SuccessScreen.class.getClassLoader());
      Markup help = (Markup) parcel.readParcelable(SuccessScreen.class.getClassLoader());
      String qrData = parcel.readString();
      String ticketId = parcel.readString();
      GenericUiData genericUi = (GenericUiData) parcel.readParcelable(SuccessScreen.class.getClassLoader());
      int count = parcel.readInt();
      ArrayList alerts = new ArrayList(count);
      // Reads exactly count elements, matching the size written by writeToParcel; the ArrayList is
      // presized to that count.
      for (int i = 0; i != count; i++) {
        alerts.add(parcel.readParcelable(SuccessScreen.class.getClassLoader()));
      }

      // Goes through the public constructor, which throws if genericUi was read back as null.
      return new SuccessScreen(successWarning, scanner, help, qrData, ticketId, genericUi, alerts);
    }

    @Override
    public final SuccessScreen[] newArray(int size) {
      return new SuccessScreen[size];
    }
  }

  /** The screen's content and its buttons (the success screen's action bar): {@link #genericUi}. */
  public final GenericUiData getActionBarModel() {
    return this.genericUi;
  }
}
