/*
 * Holds a support screen's content (title, dismiss flag, tracking name, required id, backoff
 * interval, messages, top and bottom text blocks, image and buttons) and moves it through two
 * channels: kotlinx.serialization and Android Parcel. For serialization, Serializer.serialize
 * delegates to write$Self, and Serializer.deserialize collects elements into a bitmask that the
 * seen0 constructor turns into field values or defaults. For parceling, writeToParcel and
 * Creator.createFromParcel must use the same field order and the same 0/1 presence markers. The
 * static childSerializers array is shared by write$Self, deserialize and
 * Serializer.childSerializers, which look up the two list serializers by element index.
 */
package model.support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import app.model.Message;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Immutable value type: every field is final and public, equality and hashing cover all ten
 * fields, and id is the only element that may not be null or left out.
 */
@Serializable
public final class SupportData implements Parcelable {
   /**
    * Entry point for callers that need the KSerializer; Companion.serializer returns the shared
    * Serializer.INSTANCE.
    */
   public static final SupportData.Companion Companion = new SupportData.Companion((DefaultConstructorMarker)null);
   public static final int SERIAL_FLAGS = 8;
   public final String title;
   /**
    * Defaults to true when absent from input or masked out; its serial element name is
    * "cancellable", spelled differently from the field.
    */
   public final boolean cancelable;
   public final String trackingName;
   /**
    * The only required element: the descriptor marks it non-optional, the seen0 constructor throws
    * if its bit is missing, and the primary constructor rejects null.
    */
   public final String id;
   /**
    * Defaults to 0 when absent, and is only encoded when non-zero unless the format asks for
    * defaults.
    */
   public final int backoffInterval;
   public final List<Message> messages;
   public final TextBlock top;
   public final TextBlock bottom;
   public final SupportImage image;
   public final List<SupportAction> buttons;
   public static final Parcelable.Creator<SupportData> CREATOR;
   /**
    * Indexed by element position; only slots 5 (messages) and 9 (buttons) hold list serializers,
    * the other slots are null because callers use the fixed serializers for those elements
    * directly.
    */
   public static final KSerializer[] childSerializers;

   public static final KSerializer[] get_childSerializers() {
      return childSerializers;
   }

   // Elements still at their default value are only written when the format asks for defaults.
   public static final void write$Self(SupportData self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // Only slots 5 and 9 are read below; the other elements pass their serializer directly.
      KSerializer[] serializers = get_childSerializers();
      if (output.shouldEncodeElementDefault(serialDesc, 0) || self.title != null) {
         output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.title);
      }

      // The default is true, so unlike the other elements this one is written only when it is
      // false.
      if (output.shouldEncodeElementDefault(serialDesc, 1) || !self.cancelable) {
         output.encodeBooleanElement(serialDesc, 1, self.cancelable);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 2) || self.trackingName != null) {
         output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.trackingName);
      }

      // Written unconditionally because id is required and has no default to skip.
      output.encodeStringElement(serialDesc, 3, self.id);
      if (output.shouldEncodeElementDefault(serialDesc, 4) || self.backoffInterval != 0) {
         output.encodeIntElement(serialDesc, 4, self.backoffInterval);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 5) || self.messages != null) {
         output.encodeNullableSerializableElement(serialDesc, 5, serializers[5], self.messages);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 6) || self.top != null) {
         output.encodeNullableSerializableElement(serialDesc, 6, TextBlock.Serializer.INSTANCE, self.top);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 7) || self.bottom != null) {
         output.encodeNullableSerializableElement(serialDesc, 7, TextBlock.Serializer.INSTANCE, self.bottom);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 8) || self.image != null) {
         output.encodeNullableSerializableElement(serialDesc, 8, SupportImage.Serializer.INSTANCE, self.image);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 9) || self.buttons != null) {
         output.encodeNullableSerializableElement(serialDesc, 9, serializers[9], self.buttons);
      }

   }

   public final String getTitle() {
      return this.title;
   }

   public final boolean getCancelable() {
      return this.cancelable;
   }

   public final String getTrackingName() {
      return this.trackingName;
   }

   public final String getId() {
      return this.id;
   }

   public final int getBackoffInterval() {
      return this.backoffInterval;
   }

   public final List<Message> getMessages() {
      return this.messages;
   }

   public final TextBlock getTop() {
      return this.top;
   }

   public final TextBlock getBottom() {
      return this.bottom;
   }

   public final SupportImage getImage() {
      return this.image;
   }

   public final List<SupportAction> getButtons() {
      return this.buttons;
   }

   public SupportData(String title, boolean cancelable, String trackingName, String id, int backoffInterval, List<Message> messages, TextBlock top, TextBlock bottom, SupportImage image, List<SupportAction> buttons) {
      super();
      // A null id is rejected here with an exception before any field is set, which also applies
      // to objects rebuilt from a Parcel.
      Intrinsics.checkNotNullParameter(id, "id");
      this.title = title;
      this.cancelable = cancelable;
      this.trackingName = trackingName;
      this.id = id;
      this.backoffInterval = backoffInterval;
      this.messages = messages;
      this.top = top;
      this.bottom = bottom;
      this.image = image;
      this.buttons = buttons;
   }

   // Each bit set in defaultsMask replaces the matching argument with its default value.
   public SupportData(String title, boolean cancelable, String trackingName, String id, int backoffInterval, List messages, TextBlock top, TextBlock bottom, SupportImage image, List buttons, int defaultsMask, DefaultConstructorMarker marker) {
      // Bit n of defaultsMask stands for the n-th parameter; for example mask 6 (bits 1 and 2)
      // forces cancelable to true and trackingName to null while keeping the given title. Bit 8 is
      // never tested because id has no default.
      this((defaultsMask & 1) != 0 ? null : title, (defaultsMask & 2) != 0 ? true : cancelable, (defaultsMask & 4) != 0 ? null : trackingName, id, (defaultsMask & 16) != 0 ? 0 : backoffInterval, (defaultsMask & 32) != 0 ? null : messages, (defaultsMask & 64) != 0 ? null : top, (defaultsMask & 128) != 0 ? null : bottom, (defaultsMask & 256) != 0 ? null : image, (defaultsMask & 512) != 0 ? null : buttons);
   }

   // Used by the serializer; bits in seen0 mark the elements that were present in the input.
   public SupportData(int seen0, String title, boolean cancelable, String trackingName, String id, int backoffInterval, List messages, TextBlock top, TextBlock bottom, SupportImage image, List buttons, SerializationConstructorMarker serializationConstructorMarker) {
      // Bit 8 is the id element; for example seen0 = 7 (title, cancelable and trackingName
      // present) gives 7 & 8 = 0, so a missing-field exception naming the absent element is
      // thrown.
      if (8 != (seen0 & 8)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 8, SupportData.Serializer.INSTANCE.getDescriptor());
      }

      if ((seen0 & 1) == 0) {
         this.title = null;
      } else {
         this.title = title;
      }

      if ((seen0 & 2) == 0) {
         // An absent cancelable becomes true, the same default the mask constructor applies, so
         // both paths agree.
         this.cancelable = true;
      } else {
         this.cancelable = cancelable;
      }

      if ((seen0 & 4) == 0) {
         this.trackingName = null;
      } else {
         this.trackingName = trackingName;
      }

      // No presence check here because the id bit was enforced at the start of this constructor.
      this.id = id;
      if ((seen0 & 16) == 0) {
         this.backoffInterval = 0;
      } else {
         this.backoffInterval = backoffInterval;
      }

      if ((seen0 & 32) == 0) {
         this.messages = null;
      } else {
         this.messages = messages;
      }

      if ((seen0 & 64) == 0) {
         this.top = null;
      } else {
         this.top = top;
      }

      if ((seen0 & 128) == 0) {
         this.bottom = null;
      } else {
         this.bottom = bottom;
      }

      if ((seen0 & 256) == 0) {
         this.image = null;
      } else {
         this.image = image;
      }

      if ((seen0 & 512) == 0) {
         this.buttons = null;
      } else {
         this.buttons = buttons;
      }

   }

   @Override
   public String toString() {
      return "SupportData(title=" + this.title + ", cancelable=" + this.cancelable + ", trackingName=" + this.trackingName + ", id=" + this.id + ", backoffInterval=" + this.backoffInterval + ", messages=" + this.messages + ", top=" + this.top + ", bottom=" + this.bottom + ", image=" + this.image + ", buttons=" + this.buttons + ")";
   }

   @Override
   public int hashCode() {
      // Folds each field into a running total multiplied by 31, counting null fields as 0, in
      // declaration order; it must stay consistent with equals, which compares the same ten
      // fields.
      int titleHash = this.title == null ? 0 : this.title.hashCode();
      int result = titleHash * 31 + Boolean.hashCode(this.cancelable);
      result = result * 31 + (this.trackingName == null ? 0 : this.trackingName.hashCode());
      result = result * 31 + this.id.hashCode();
      result = result * 31 + Integer.hashCode(this.backoffInterval);
      result = result * 31 + (this.messages == null ? 0 : this.messages.hashCode());
      result = result * 31 + (this.top == null ? 0 : this.top.hashCode());
      result = result * 31 + (this.bottom == null ? 0 : this.bottom.hashCode());
      result = result * 31 + (this.image == null ? 0 : this.image.hashCode());
      result = result * 31 + (this.buttons == null ? 0 : this.buttons.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SupportData)) {
         return false;
      } else {
         SupportData that = (SupportData)other;
         // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so nullable
         // fields compare without null checks; the first differing field ends the comparison.
         if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (this.cancelable != that.cancelable) {
            return false;
         } else if (!Intrinsics.areEqual(this.trackingName, that.trackingName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (this.backoffInterval != that.backoffInterval) {
            return false;
         } else if (!Intrinsics.areEqual(this.messages, that.messages)) {
            return false;
         } else if (!Intrinsics.areEqual(this.top, that.top)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bottom, that.bottom)) {
            return false;
         } else if (!Intrinsics.areEqual(this.image, that.image)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.buttons, that.buttons);
         }
      }
   }

   @Override
   public final int describeContents() {
      // Returns 0 because no file descriptors are written into the parcel.
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // The write order here is the read order in Creator.createFromParcel; reordering either side
      // without the other misaligns every later field.
      dest.writeString(this.title);
      // Parcel has no boolean write here, so the flag travels as 1 or 0 and is read back as
      // "non-zero means true".
      dest.writeInt(this.cancelable ? 1 : 0);
      dest.writeString(this.trackingName);
      dest.writeString(this.id);
      dest.writeInt(this.backoffInterval);
      List messageList = this.messages;
      Iterator iterator;
      Object item;
      // Nullable values are prefixed with a marker: 0 means null and nothing follows, 1 means the
      // value follows; for lists the size comes next, then each element in order.
      if (messageList == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         dest.writeInt(messageList.size());
         iterator = messageList.iterator();

         while(iterator.hasNext()) {
            item = iterator.next();
            Message message = (Message)item;
            message.writeToParcel(dest, flags);
         }
      }

      // The same local is reused for top and bottom, each written with its own presence marker.
      TextBlock textBlock = this.top;
      if (textBlock == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         textBlock.writeToParcel(dest, flags);
      }

      textBlock = this.bottom;
      if (textBlock == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         textBlock.writeToParcel(dest, flags);
      }

      SupportImage supportImage = this.image;
      if (supportImage == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         supportImage.writeToParcel(dest, flags);
      }

      // Buttons use the same marker, size, then elements layout as messages.
      List buttonList = this.buttons;
      if (buttonList == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         dest.writeInt(buttonList.size());
         iterator = buttonList.iterator();

         while(iterator.hasNext()) {
            item = iterator.next();
            SupportAction button = (SupportAction)item;
            button.writeToParcel(dest, flags);
         }
      }

   }

   static {
      // Created in this static block together with childSerializers, so both exist before any
      // instance is parceled or serialized.
      CREATOR = new SupportData.Creator();
      // Only indices 5 and 9 need a list serializer built from the element type's own serializer;
      // the rest stay null.
      KSerializer[] serializers = new KSerializer[]{null, null, null, null, null, new ArrayListSerializer(Message.MessageSerializer.INSTANCE), null, null, null, new ArrayListSerializer(SupportAction.Serializer.INSTANCE)};
      childSerializers = serializers;
   }

   public static final class Serializer implements GeneratedSerializer<SupportData> {
      public static final SupportData.Serializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int SERIAL_FLAGS = 8;

      @Override
      public KSerializer[] childSerializers() {
         KSerializer[] serializers = SupportData.get_childSerializers();
         // Returns one serializer per element in index order, wrapping each nullable element so
         // null is accepted; cancelable, id and backoffInterval stay non-nullable.
         return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(serializers[5]), BuiltinSerializersKt.getNullable(TextBlock.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(TextBlock.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(SupportImage.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[9])};
      }

      @Override
      public SupportData deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         // Every element read below goes through this composite decoder, which is closed with
         // endStructure before the object is built.
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         KSerializer[] serializers = SupportData.get_childSerializers();
         String title = null;
         boolean cancelable = false;
         String trackingName = null;
         String id = null;
         int backoffInterval = 0;
         List messages = null;
         TextBlock top = null;
         TextBlock bottom = null;
         SupportImage image = null;
         List buttons = null;
         int seen = 0;
         boolean reading;
         // In sequential mode every element arrives once in index order, so all ten are read
         // directly and seen is set to 1023, bits 0 through 9.
         if (composite.decodeSequentially()) {
            title = (String)composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
            cancelable = composite.decodeBooleanElement(descriptor, 1);
            trackingName = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
            id = composite.decodeStringElement(descriptor, 3);
            backoffInterval = composite.decodeIntElement(descriptor, 4);
            messages = (List)composite.decodeNullableSerializableElement(descriptor, 5, serializers[5], null);
            top = (TextBlock)composite.decodeNullableSerializableElement(descriptor, 6, TextBlock.Serializer.INSTANCE, null);
            bottom = (TextBlock)composite.decodeNullableSerializableElement(descriptor, 7, TextBlock.Serializer.INSTANCE, null);
            image = (SupportImage)composite.decodeNullableSerializableElement(descriptor, 8, SupportImage.Serializer.INSTANCE, null);
            buttons = (List)composite.decodeNullableSerializableElement(descriptor, 9, serializers[9], null);
            seen = 1023;
         } else {
            reading = true;

            while(reading) {
               // The decoder reports the next element index present in the input, or -1 when the
               // structure ends; elements can come in any order and some may be missing.
               int index = composite.decodeElementIndex(descriptor);
               switch(index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  // The value decoded so far is passed as the previous value, so a repeated
                  // element replaces or merges with the earlier one as the format decides.
                  title = (String)composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, title);
                  seen |= 1;
                  break;
               case 1:
                  cancelable = composite.decodeBooleanElement(descriptor, 1);
                  seen |= 2;
                  break;
               case 2:
                  trackingName = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, trackingName);
                  seen |= 4;
                  break;
               case 3:
                  id = composite.decodeStringElement(descriptor, 3);
                  // Sets bit 8, which the seen0 constructor requires; without it decoding fails
                  // with a missing-field exception.
                  seen |= 8;
                  break;
               case 4:
                  backoffInterval = composite.decodeIntElement(descriptor, 4);
                  seen |= 16;
                  break;
               case 5:
                  messages = (List)composite.decodeNullableSerializableElement(descriptor, 5, serializers[5], messages);
                  seen |= 32;
                  break;
               case 6:
                  top = (TextBlock)composite.decodeNullableSerializableElement(descriptor, 6, TextBlock.Serializer.INSTANCE, top);
                  seen |= 64;
                  break;
               case 7:
                  bottom = (TextBlock)composite.decodeNullableSerializableElement(descriptor, 7, TextBlock.Serializer.INSTANCE, bottom);
                  seen |= 128;
                  break;
               case 8:
                  image = (SupportImage)composite.decodeNullableSerializableElement(descriptor, 8, SupportImage.Serializer.INSTANCE, image);
                  seen |= 256;
                  break;
               case 9:
                  buttons = (List)composite.decodeNullableSerializableElement(descriptor, 9, serializers[9], buttons);
                  seen |= 512;
                  break;
               default:
                  // Any index outside 0 to 9 aborts decoding with an UnknownFieldException.
                  throw new UnknownFieldException(index);
               }
            }
         }

         composite.endStructure(descriptor);
         // The seen mask lets the constructor tell an element that was absent from one that was
         // present with a default-looking value.
         return new SupportData(seen, title, cancelable, trackingName, id, backoffInterval, messages, top, bottom, image, buttons, (SerializationConstructorMarker)null);
      }

      @Override
      public void serialize(Encoder encoder, SupportData value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // Field encoding lives in write$Self so the rules for skipping defaults sit in one place.
         SupportData.write$Self(value, output, descriptor);
         output.endStructure(descriptor);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      static {
         final SupportData.Serializer serializer = new SupportData.Serializer();
         INSTANCE = serializer;
         // Descriptor with ten elements; the boolean passed to addElement marks each element
         // optional, and its order must match the indices used in write$Self and deserialize.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.support.SupportData", serializer, 10);
         serialDescriptor.addElement("title", true);
         // The serial name differs from the field name, so input must use "cancellable" for this
         // element.
         serialDescriptor.addElement("cancellable", true);
         serialDescriptor.addElement("tracking_name", true);
         // The only element added as non-optional.
         serialDescriptor.addElement("id", false);
         serialDescriptor.addElement("backoff_interval", true);
         serialDescriptor.addElement("messages", true);
         serialDescriptor.addElement("top", true);
         serialDescriptor.addElement("bottom", true);
         serialDescriptor.addElement("image", true);
         serialDescriptor.addElement("buttons", true);
         descriptor = serialDescriptor;
      }
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final KSerializer serializer() {
         return SupportData.Serializer.INSTANCE;
      }
   }

   public static final class Creator implements android.os.Parcelable.Creator<SupportData> {
      @Override
      public final SupportData createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Reads fields in exactly the order writeToParcel wrote them.
         String title = parcel.readString();
         // Any non-zero int is taken as true, matching the 1 or 0 written for the flag.
         boolean cancelable = parcel.readInt() != 0;
         String trackingName = parcel.readString();
         String id = parcel.readString();
         int backoffInterval = parcel.readInt();
         ArrayList messages;
         // A 0 marker means the list was null; otherwise the size follows, then that many parceled
         // messages.
         if (parcel.readInt() == 0) {
            messages = null;
         } else {
            int messageCount = parcel.readInt();
            ArrayList messageList = new ArrayList(messageCount);

            // The condition is tested before each add, so count items are added; for a count of 2,
            // i goes 0 to 1 with an add, then 1 to 2 with an add, then stops.
            for(int i = 0; i != messageCount; messageList.add(Message.CREATOR.createFromParcel(parcel))) {
               ++i;
            }

            messages = messageList;
         }

         // Each optional object is read only when its marker is non-zero, mirroring the write
         // side.
         TextBlock top = parcel.readInt() == 0 ? null : (TextBlock)TextBlock.CREATOR.createFromParcel(parcel);
         TextBlock bottom = parcel.readInt() == 0 ? null : (TextBlock)TextBlock.CREATOR.createFromParcel(parcel);
         SupportImage image = parcel.readInt() == 0 ? null : (SupportImage)SupportImage.CREATOR.createFromParcel(parcel);
         List buttons;
         if (parcel.readInt() == 0) {
            buttons = null;
         } else {
            int buttonCount = parcel.readInt();
            ArrayList buttonList = new ArrayList(buttonCount);

            for(int i = 0; i != buttonCount; buttonList.add(SupportAction.CREATOR.createFromParcel(parcel))) {
               ++i;
            }

            buttons = (List)buttonList;
         }

         // Goes through the primary constructor, so a null id read from the parcel is rejected by
         // its null check.
         return new SupportData(title, cancelable, trackingName, id, backoffInterval, (List)messages, top, bottom, image, buttons);
      }

      @Override
      public final SupportData[] newArray(int size) {
         return new SupportData[size];
      }
   }
}
