/*
 * Holds a nullable list of trips as an immutable value that kotlinx.serialization stores under the
 * single key "data". addTrip and removeTrip never change the list in place; each builds a new list
 * and returns a new StoredTrips. addTrip re-sorts the list with TripComparator, and both methods
 * keep a null list null. StoredTripsSerializer encodes the list through StoredTrips.self and
 * checks on decode that the key was present. JsonStoredTrips passes that serializer and an
 * empty-list default to DataStoreFactory.
 */
package app.trips.model;

import kotlin.collections.CollectionsKt;

import app.cache.DataStoreFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.json.Json;

@Serializable
public final class StoredTrips {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   /**
    * Slot 0 serializes the list as an ArrayList of Trip using Trip.TripSerializer. self,
    * deserialize and the serializer's childSerializers all read this slot.
    */
   public static final KSerializer[] childSerializers;
   /**
    * A null value here means "no list", and both addTrip and removeTrip carry that null over into
    * the new instance.
    */
   public final List trips;

   static {
      childSerializers = new KSerializer[]{new ArrayListSerializer(Trip.TripSerializer.INSTANCE)};
   }

   /**
    * Bit 0 of seen records whether the "data" element was decoded. An explicit null still sets the
    * bit, so only a missing key throws.
    */
   public StoredTrips(int seen, List trips, SerializationConstructorMarker marker) {
      if (1 != (seen & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, StoredTrips.StoredTripsSerializer.INSTANCE.getDescriptor());
      }

      this.trips = trips;
   }

   public StoredTrips(List trips) {
      this.trips = trips;
   }

   public static final void self(StoredTrips value, CompositeEncoder output, SerialDescriptor descriptor) {
      // The element is written as nullable, so a null list is encoded as null rather than left
      // out.
      output.encodeNullableSerializableElement(descriptor, 0, childSerializers[0], value.trips);
   }

   /**
    * Returns a new instance and leaves this one unchanged. For example, trips starting at 9:00 and
    * 11:00 plus a new trip at 10:00 give the order 11:00, 10:00, 9:00.
    */
   public final StoredTrips addTrip(Trip trip) {
      List currentTrips = this.trips;
      List sortedTrips;
      if (currentTrips != null) {
         List withTrip = CollectionsKt.plus(currentTrips, trip);
         if (withTrip != null) {
            // Newest start time first.
            sortedTrips = CollectionsKt.sortedWith(withTrip, new TripComparator());
            return new StoredTrips(sortedTrips);
         }
      }

      // When the list is null, the trip is not added and the result still holds a null list.
      sortedTrips = null;
      return new StoredTrips(sortedTrips);
   }

   /**
    * Drops every trip whose id equals the given id, including duplicates, and keeps the order of
    * the rest. If nothing matches, the new instance holds an equal copy of the list.
    */
   public final StoredTrips removeTrip(String id) {
      List currentTrips = this.trips;
      List remainingTrips;
      if (currentTrips != null) {
         Collection destination = new ArrayList();
         Iterator iterator = currentTrips.iterator();

         while(iterator.hasNext()) {
            Object element = iterator.next();
            Trip trip = (Trip)element;
            // areEqual also matches when both ids are null.
            if (!Intrinsics.areEqual(trip.getId(), id)) {
               destination.add(element);
            }
         }

         remainingTrips = (List)destination;
      } else {
         remainingTrips = null;
      }

      return new StoredTrips(remainingTrips);
   }

   public final List getTrips() {
      return this.trips;
   }

   public static final class StoredTripsSerializer implements GeneratedSerializer {
      public static final StoredTripsSerializer INSTANCE;
      private static final SerialDescriptor descriptor;

      @Override
      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (StoredTrips)value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] childSerializers() {
         // Wraps slot 0 as nullable so the declared element type accepts a null list.
         KSerializer[] serializers = new KSerializer[]{BuiltinSerializersKt.getNullable(StoredTrips.childSerializers[0])};
         return serializers;
      }

      @Override
      public StoredTrips deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         KSerializer[] serializers = StoredTrips.childSerializers;
         // In sequential mode the format guarantees element 0 comes first, so it is read directly
         // and counted as present.
         boolean reading = composite.decodeSequentially();
         byte bitMask0;
         List trips;
         if (reading) {
            trips = (List)composite.decodeNullableSerializableElement(descriptor, 0, serializers[0], null);
            bitMask0 = 1;
         } else {
            bitMask0 = 0;
            reading = true;
            trips = null;

            while(reading) {
               // The index -1 signals the end of the structure, and any index other than 0 is
               // rejected as an unknown field.
               int index = composite.decodeElementIndex(descriptor);
               switch (index) {
                  case -1:
                     reading = false;
                     break;
                  case 0:
                     // The value decoded so far is passed back in, so a repeated key is handed its
                     // earlier value.
                     trips = (List)composite.decodeNullableSerializableElement(descriptor, 0, serializers[0], trips);
                     bitMask0 |= 1;
                     break;
                  default:
                     throw new UnknownFieldException(index);
               }
            }
         }

         composite.endStructure(descriptor);
         // If bitMask0 is still 0, the constructor throws a missing-field exception.
         return new StoredTrips(bitMask0, trips, (SerializationConstructorMarker)null);
      }

      public void serialize(Encoder encoder, StoredTrips value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder composite = encoder.beginStructure(descriptor);
         StoredTrips.self(value, composite, descriptor);
         composite.endStructure(descriptor);
      }

      static {
         INSTANCE = new StoredTripsSerializer();
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.routing.trips.model.StoredTrips", INSTANCE, 1);
         // The element is declared as required (false means not optional), which is why decoding
         // demands the key "data" even though its value may be null.
         generatedDescriptor.addElement("data", false);
         descriptor = generatedDescriptor;
      }
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final KSerializer serializer() {
         return StoredTrips.StoredTripsSerializer.INSTANCE;
      }
   }

   /**
    * Adapts StoredTrips to DataStoreFactory by supplying its serializer and default value.
    */
   public static final class JsonStoredTrips extends DataStoreFactory {
      public final Json json;
      public final KSerializer serializer;
      public final StoredTrips empty;

      public JsonStoredTrips(Json json) {
         super(json);
         this.json = json;
         this.serializer = StoredTrips.Companion.serializer();
         // A new or unreadable store starts with an empty trip list, not a null one.
         this.empty = new StoredTrips((List)new ArrayList());
      }

      @Override
      public KSerializer getSerializer() {
         return this.serializer;
      }

      @Override
      public StoredTrips getDefaultValue() {
         // The same instance is returned on every call; sharing it is possible because addTrip and
         // removeTrip build new lists instead of changing this one.
         return this.empty;
      }
   }
}
