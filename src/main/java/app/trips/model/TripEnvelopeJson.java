/*
 * Wraps a single Trip under a required "data" element, so an outer object of the form {"data":
 * {...}} can be read and written, with the trip body handed to Trip.TripSerializer.
 * TripEnvelopeJsonSerializer reads or writes that one element, the constructor uses the seen mask
 * to check it was present, and the companion exposes the serializer singleton.
 */
package app.trips.model;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Serializable
public final class TripEnvelopeJson {
   public static final TripEnvelopeJson.TripEnvelopeJsonCompanion Companion = new TripEnvelopeJson.TripEnvelopeJsonCompanion((DefaultConstructorMarker)null);
   /**
    * Required; the constructor throws if the input had no data element.
    */
   public final Trip data;
   public static final int stable;

   public TripEnvelopeJson(int seen, Trip data, SerializationConstructorMarker serializationConstructorMarker) {
      // Mask 1 is bit 0, the only element; seen of 0, as from an object without a data key, throws
      // with this descriptor.
      if ((seen & 1) != 1) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, TripEnvelopeJson.TripEnvelopeJsonSerializer.INSTANCE.getDescriptor());
      }

      this.data = data;
   }

   public static final void writeSelf(TripEnvelopeJson self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // The whole Trip is written as a nested structure at index 0, using Trip's own field rules.
      output.encodeSerializableElement(serialDesc, 0, (SerializationStrategy)Trip.TripSerializer.INSTANCE, self.data);
   }

   public final Trip getData() {
      return this.data;
   }

   static {
      stable = 8;
   }

   public static final class TripEnvelopeJsonSerializer implements GeneratedSerializer<TripEnvelopeJson> {
      public static final TripEnvelopeJson.TripEnvelopeJsonSerializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int stable;

      static {
         stable = 8;
         TripEnvelopeJson.TripEnvelopeJsonSerializer it = new TripEnvelopeJson.TripEnvelopeJsonSerializer();
         INSTANCE = it;
         // One element, so "data" is index 0 and bit 1.
         PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("at.mobility.routing.trips.model.TripEnvelopeJson", (GeneratedSerializer)it, 1);
         serialDesc.addElement("data", false);
         descriptor = (SerialDescriptor)serialDesc;
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         return (KSerializer[])(new KSerializer[]{(KSerializer)Trip.TripSerializer.INSTANCE});
      }

      @Override
      public TripEnvelopeJson deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         Trip data = null;
         boolean reading;
         if (!input.decodeSequentially()) {
            reading = true;
            // seen exists only in this branch; the sequential branch passes 1 directly.
            int seen = 0;

            while(true) {
               while(reading) {
                  int index = input.decodeElementIndex(descriptor);
                  switch(index) {
                  case -1:
                     reading = false;
                     break;
                  case 0:
                     // The trip body is decoded by TripSerializer, so Trip's required-field check
                     // runs inside this call and any failure there propagates out.
                     data = (Trip)input.decodeSerializableElement(this.getDescriptor(), 0, (DeserializationStrategy)Trip.TripSerializer.INSTANCE, data);
                     seen |= 1;
                     break;
                  default:
                     // Any other key index throws UnknownFieldException.
                     throw new UnknownFieldException(index);
                  }
               }

               input.endStructure(descriptor);
               return new TripEnvelopeJson(seen, data, (SerializationConstructorMarker)null);
            }
         } else {
            data = (Trip)input.decodeSerializableElement(this.getDescriptor(), 0, (DeserializationStrategy)Trip.TripSerializer.INSTANCE, (Object)null);
            reading = false;
            input.endStructure(descriptor);
            // Sequential mode always reads the element, so the mask is 1.
            return new TripEnvelopeJson(1, data, (SerializationConstructorMarker)null);
         }
      }

      @Override
      public void serialize(Encoder encoder, TripEnvelopeJson value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         TripEnvelopeJson.writeSelf(value, output, descriptor);
         output.endStructure(descriptor);
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return (KSerializer[])GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }
   }

   public static final class TripEnvelopeJsonCompanion {
      public TripEnvelopeJsonCompanion() {
      }

      /**
       * Entry point callers use to decode the envelope and then read the trip through getData().
       */
      public final KSerializer<TripEnvelopeJson> serializer() {
         return (KSerializer)TripEnvelopeJson.TripEnvelopeJsonSerializer.INSTANCE;
      }

      public TripEnvelopeJsonCompanion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
