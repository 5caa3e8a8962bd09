/*
 * Holds one trip record (three string ids, a route of a start and a destination stop, an optional
 * duration, a travel type and an optional status) and reads and writes it through
 * kotlinx.serialization. Trip, Route and Stop each pair a mask-checking constructor, a writeSelf
 * method that emits elements by index, a companion that returns a singleton serializer, and that
 * serializer, whose descriptor fixes element names and order. Decoding flows from Trip to Route to
 * Stop through nested decodeSerializableElement calls, and encoding mirrors it through the
 * writeSelf methods. Descriptor order, the seen bits and the writeSelf indices must stay aligned,
 * because changing one alone mismatches fields.
 */
package app.trips.model;

import app.promotion.Status2;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import app.serialization.OffsetDateTimeSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.time.OffsetDateTime;

@Serializable
public final class Trip {
   /**
    * Singleton companion; its serializer() returns TripSerializer.INSTANCE, the entry point
    * callers use to encode or decode a Trip.
    */
   public static final Trip.TripCompanion Companion = new Trip.TripCompanion((DefaultConstructorMarker)null);
   public final String id;
   public final String journeyId;
   public final String ownerId;
   public final Trip.Route route;
   /**
    * Nullable. It is left null when the input has no duration element, and on output it is dropped
    * when null unless the format encodes defaults.
    */
   public final Integer duration;
   public final String travelType;
   /**
    * Nullable like duration; its serializer is Status2's, taken from childSerializers slot 6.
    */
   public final Status2 status;
   /**
    * Per-element serializers indexed like the descriptor. Only slot 6 is filled, and every other
    * element uses a fixed serializer named where it is used.
    */
   public static final KSerializer[] childSerializers;
   public static final int stable;

   /**
    * Builds a Trip from decoded values. seen is the bit mask of the elements present in the input,
    * and the trailing marker parameter only sets this signature apart.
    */
   public Trip(int seen, String id, String journeyId, String ownerId, Trip.Route route, Integer duration, String travelType, Status2 status, SerializationConstructorMarker serializationConstructorMarker) {
      // seen holds one bit per decoded element; all but duration and status are required
      if ((47 & seen) != 47) {
         // 47 covers bits 0, 1, 2, 3 and 5 (1+2+4+8+32). For example, input lacking route gives
         // seen = 1+2+4+32 = 39, and 39 & 47 = 39, which is not 47, so this throws and passes the
         // descriptor to name the missing field; the duration and status bits don't affect the
         // check.
         PluginExceptionsKt.throwMissingFieldException(seen, 47, Trip.TripSerializer.INSTANCE.getDescriptor());
      }

      this.id = id;
      this.journeyId = journeyId;
      this.ownerId = ownerId;
      this.route = route;
      // Bit 16 marks element 4. Without it the argument is ignored, so an absent key and an
      // explicit null both end as a null duration.
      if ((seen & 16) == 0) {
         this.duration = null;
      } else {
         this.duration = duration;
      }

      this.travelType = travelType;
      // Bit 64 marks element 6 (status), which follows the same absent-means-null rule as
      // duration.
      if ((seen & 64) == 0) {
         this.status = null;
      } else {
         this.status = status;
      }
   }

   /**
    * Writes the elements in descriptor order into an encoder that the caller has already opened
    * with beginStructure and will close afterwards; each index passed here must match the
    * descriptor entry.
    */
   public static final void writeSelf(Trip self, CompositeEncoder output, SerialDescriptor serialDesc) {
      KSerializer[] serializers = Trip.childSerializers;
      output.encodeStringElement(serialDesc, 0, self.id);
      output.encodeStringElement(serialDesc, 1, self.journeyId);
      output.encodeStringElement(serialDesc, 2, self.ownerId);
      // Route is written as a nested structure by RouteSerializer, which in turn writes two Stop
      // structures.
      output.encodeSerializableElement(serialDesc, 3, (SerializationStrategy)Trip.Route.RouteSerializer.INSTANCE, self.route);
      // Duration is written when it is non-null, or when the format asks for default-valued
      // elements; otherwise a null duration is left out of the output.
      if (output.shouldEncodeElementDefault(serialDesc, 4) || self.duration != null) {
         output.encodeNullableSerializableElement(serialDesc, 4, (SerializationStrategy)IntSerializer.INSTANCE, self.duration);
      }

      output.encodeStringElement(serialDesc, 5, self.travelType);
      if (output.shouldEncodeElementDefault(serialDesc, 6) || self.status != null) {
         // serializers[6] is Status2's serializer from the static table, so both directions use
         // the same instance.
         output.encodeNullableSerializableElement(serialDesc, 6, serializers[6], self.status);
      }
   }

   public final Integer getDuration() {
      return this.duration;
   }

   public final String getId() {
      return this.id;
   }

   public final Trip.Route getRoute() {
      return this.route;
   }

   public final String getJourneyId() {
      return this.journeyId;
   }

   /**
    * Departure time is the start stop's datetime, read two levels down through the route.
    */
   public final OffsetDateTime getDepartureTime() {
      return this.route.getStart().getDatetime();
   }

   // a trip counts as expired 30 minutes after its arrival at the destination
   public final boolean isExpired() {
      // Compares against the system clock at call time, so the same Trip can flip from false to
      // true. isAfter compares instants, so offsets don't matter: with arrival at 10:00+01:00 the
      // trip is expired only after 10:30+01:00 (09:30Z), and at exactly that instant it is not.
      return OffsetDateTime.now().isAfter(this.route.getDestination().getDatetime().plusMinutes((long)30));
   }

   static {
      stable = 8;
      // Status2's serializer is fetched once at class initialisation. The other six elements have
      // fixed serializers named inline, so their slots stay null.
      childSerializers = new KSerializer[]{null, null, null, null, null, null, Status2.Companion.serializer()};
   }

   /**
    * Returns the shared array itself, not a copy; TripSerializer reads slot 6 from it in
    * childSerializers and in deserialize.
    */
   public static final KSerializer[] getChildSerializers() {
      return childSerializers;
   }

   /**
    * Start and destination Stops plus a label, all three required.
    */
   @Serializable
   public static final class Route {
      public static final Trip.Route.RouteCompanion Companion = new Trip.Route.RouteCompanion((DefaultConstructorMarker)null);
      public final Trip.Route.Stop start;
      public final Trip.Route.Stop destination;
      public final String label;
      public static final int stable;

      /**
       * 7 covers bits 0, 1 and 2. For example, input with only start and label gives seen = 5, and
       * 5 & 7 = 5, which is not 7, so this throws.
       */
      public Route(int seen, Trip.Route.Stop start, Trip.Route.Stop destination, String label, SerializationConstructorMarker serializationConstructorMarker) {
         if ((7 & seen) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, Trip.Route.RouteSerializer.INSTANCE.getDescriptor());
         }

         this.start = start;
         this.destination = destination;
         this.label = label;
      }

      public static final void writeSelf(Trip.Route self, CompositeEncoder output, SerialDescriptor serialDesc) {
         // One StopSerializer instance serves both stops, since both elements have the Stop type.
         Trip.Route.Stop.StopSerializer stopSerializer = Trip.Route.Stop.StopSerializer.INSTANCE;
         output.encodeSerializableElement(serialDesc, 0, (SerializationStrategy)stopSerializer, self.start);
         output.encodeSerializableElement(serialDesc, 1, (SerializationStrategy)stopSerializer, self.destination);
         output.encodeStringElement(serialDesc, 2, self.label);
      }

      public final Trip.Route.Stop getDestination() {
         return this.destination;
      }

      public final Trip.Route.Stop getStart() {
         return this.start;
      }

      static {
         stable = 8;
      }

      /**
       * A point in time and a place name, both required; datetime is converted by the project's
       * OffsetDateTimeSerializer.
       */
      @Serializable
      public static final class Stop {
         public static final Trip.Route.Stop.StopCompanion Companion = new Trip.Route.Stop.StopCompanion((DefaultConstructorMarker)null);
         public final OffsetDateTime datetime;
         public final String name;
         public static final int stable;

         public Stop(int seen, OffsetDateTime datetime, String name, SerializationConstructorMarker serializationConstructorMarker) {
            // 3 covers bits 0 and 1, so datetime and name must both be present.
            if ((3 & seen) != 3) {
               PluginExceptionsKt.throwMissingFieldException(seen, 3, Trip.Route.Stop.StopSerializer.INSTANCE.getDescriptor());
            }

            this.datetime = datetime;
            this.name = name;
         }

         public static final void writeSelf(Trip.Route.Stop self, CompositeEncoder output, SerialDescriptor serialDesc) {
            // The datetime's encoded form is whatever OffsetDateTimeSerializer produces; Stop only
            // delegates to it.
            output.encodeSerializableElement(serialDesc, 0, (SerializationStrategy)OffsetDateTimeSerializer.INSTANCE, self.datetime);
            output.encodeStringElement(serialDesc, 1, self.name);
         }

         public final OffsetDateTime getDatetime() {
            return this.datetime;
         }

         public final String getName() {
            return this.name;
         }

         static {
            stable = 8;
         }

         /**
          * Gives access to Stop's singleton serializer; the constructor that takes a marker just
          * delegates to the no-argument one.
          */
         public static final class StopCompanion {
            public StopCompanion() {
            }

            public final KSerializer serializer() {
               return (KSerializer)Trip.Route.Stop.StopSerializer.INSTANCE;
            }

            public StopCompanion(DefaultConstructorMarker $constructor_marker) {
               this();
            }
         }

         public static final class StopSerializer implements GeneratedSerializer<Trip.Route.Stop> {
            public static final Trip.Route.Stop.StopSerializer INSTANCE;
            private static final SerialDescriptor descriptor;
            public static final int stable;

            static {
               stable = 8;
               Trip.Route.Stop.StopSerializer it = new Trip.Route.Stop.StopSerializer();
               INSTANCE = it;
               // The descriptor is built around this serializer instance; 2 is the element count,
               // which the addElement calls below must match.
               PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("at.mobility.routing.trips.model.Trip.Route.Stop", (GeneratedSerializer)it, 2);
               // false marks each element as required; the order of these calls sets indices 0 and
               // 1, which writeSelf and deserialize use.
               serialDesc.addElement("datetime", false);
               serialDesc.addElement("name", false);
               descriptor = (SerialDescriptor)serialDesc;
            }

            @Override
            public SerialDescriptor getDescriptor() {
               return descriptor;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
               return (KSerializer[])(new KSerializer[]{(KSerializer)OffsetDateTimeSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE});
            }

            @Override
            public Trip.Route.Stop deserialize(Decoder decoder) {
               SerialDescriptor descriptor = this.getDescriptor();
               // Each beginStructure is paired with the endStructure before each return; skipping
               // it would leave the decoder mid-object.
               CompositeDecoder input = decoder.beginStructure(descriptor);
               int seen = 0;
               OffsetDateTime datetime = null;
               String name = null;
               boolean reading;
               // When the format can't promise in-order input, elements are pulled by index until
               // the decoder returns -1, which means done.
               if (!input.decodeSequentially()) {
                  reading = true;

                  while(true) {
                     while(reading) {
                        // Keys may arrive in any order, and each case sets its own bit so the
                        // constructor can tell which were present.
                        int index = input.decodeElementIndex(descriptor);
                        switch(index) {
                        case -1:
                           reading = false;
                           break;
                        case 0:
                           // The earlier value is passed as the old value, so a duplicate key is
                           // decoded again with that value handed to the serializer.
                           datetime = (OffsetDateTime)input.decodeSerializableElement(this.getDescriptor(), 0, (DeserializationStrategy)OffsetDateTimeSerializer.INSTANCE, datetime);
                           seen |= 1;
                           break;
                        case 1:
                           name = input.decodeStringElement(this.getDescriptor(), 1);
                           seen |= 2;
                           break;
                        default:
                           // An index outside the descriptor's elements is rejected, not skipped.
                           throw new UnknownFieldException(index);
                        }
                     }

                     input.endStructure(descriptor);
                     // The constructor then checks that both bits were set.
                     return new Trip.Route.Stop(seen, datetime, name, (SerializationConstructorMarker)null);
                  }
               } else {
                  // In sequential mode the format supplies every element in descriptor order, so
                  // each is read once with no old value and the mask becomes 3 (all bits).
                  datetime = (OffsetDateTime)input.decodeSerializableElement(this.getDescriptor(), 0, (DeserializationStrategy)OffsetDateTimeSerializer.INSTANCE, (Object)null);
                  name = input.decodeStringElement(this.getDescriptor(), 1);
                  seen = 3;
                  reading = false;
                  input.endStructure(descriptor);
                  return new Trip.Route.Stop(seen, datetime, name, (SerializationConstructorMarker)null);
               }
            }

            @Override
            public void serialize(Encoder encoder, Trip.Route.Stop value) {
               SerialDescriptor descriptor = this.getDescriptor();
               CompositeEncoder output = encoder.beginStructure(descriptor);
               // Field output is delegated to Stop.writeSelf, between the begin and end of the
               // structure.
               Trip.Route.Stop.writeSelf(value, output, descriptor);
               output.endStructure(descriptor);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
               // Stop has no type parameters, so the library default is used.
               return (KSerializer[])GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }
         }
      }

      public static final class RouteCompanion {
         public RouteCompanion() {
         }

         /**
          * Returns RouteSerializer's singleton, which Trip also uses for its route element.
          */
         public final KSerializer<Trip.Route> serializer() {
            return (KSerializer)Trip.Route.RouteSerializer.INSTANCE;
         }

         public RouteCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
         }
      }

      public static final class RouteSerializer implements GeneratedSerializer<Trip.Route> {
         public static final Trip.Route.RouteSerializer INSTANCE;
         private static final SerialDescriptor descriptor;
         public static final int stable;

         static {
            stable = 8;
            Trip.Route.RouteSerializer it = new Trip.Route.RouteSerializer();
            INSTANCE = it;
            // Three required elements. Their order sets indices 0 to 2 and the seen bits 1, 2 and
            // 4.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("at.mobility.routing.trips.model.Trip.Route", (GeneratedSerializer)it, 3);
            serialDesc.addElement("start", false);
            serialDesc.addElement("destination", false);
            serialDesc.addElement("label", false);
            descriptor = (SerialDescriptor)serialDesc;
         }

         @Override
         public SerialDescriptor getDescriptor() {
            return descriptor;
         }

         @Override
         public KSerializer<?>[] childSerializers() {
            // Both stop elements share StopSerializer, listed in descriptor order before the
            // label's string serializer.
            return (KSerializer[])(new KSerializer[]{(KSerializer)Trip.Route.Stop.StopSerializer.INSTANCE, (KSerializer)Trip.Route.Stop.StopSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE});
         }

         @Override
         public Trip.Route deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            Trip.Route.Stop start = null;
            Trip.Route.Stop destination = null;
            String label = null;
            boolean reading;
            if (!input.decodeSequentially()) {
               reading = true;

               while(true) {
                  while(reading) {
                     // Route decoding works like Stop's: unordered keys set bits 1, 2 and 4, and a
                     // missing key leaves its bit clear so the Route constructor throws.
                     int index = input.decodeElementIndex(descriptor);
                     switch(index) {
                     case -1:
                        reading = false;
                        break;
                     case 0:
                        // A nested decode: StopSerializer reads the whole start object here,
                        // including its own required-field check.
                        start = (Trip.Route.Stop)input.decodeSerializableElement(this.getDescriptor(), 0, (DeserializationStrategy)Trip.Route.Stop.StopSerializer.INSTANCE, start);
                        seen |= 1;
                        break;
                     case 1:
                        destination = (Trip.Route.Stop)input.decodeSerializableElement(this.getDescriptor(), 1, (DeserializationStrategy)Trip.Route.Stop.StopSerializer.INSTANCE, destination);
                        seen |= 2;
                        break;
                     case 2:
                        label = input.decodeStringElement(this.getDescriptor(), 2);
                        seen |= 4;
                        break;
                     default:
                        throw new UnknownFieldException(index);
                     }
                  }

                  input.endStructure(descriptor);
                  return new Trip.Route(seen, start, destination, label, (SerializationConstructorMarker)null);
               }
            } else {
               start = (Trip.Route.Stop)input.decodeSerializableElement(this.getDescriptor(), 0, (DeserializationStrategy)Trip.Route.Stop.StopSerializer.INSTANCE, (Object)null);
               destination = (Trip.Route.Stop)input.decodeSerializableElement(this.getDescriptor(), 1, (DeserializationStrategy)Trip.Route.Stop.StopSerializer.INSTANCE, (Object)null);
               label = input.decodeStringElement(this.getDescriptor(), 2);
               // 7 means all three bits, because sequential mode reads every element.
               seen = 7;
               reading = false;
               input.endStructure(descriptor);
               return new Trip.Route(seen, start, destination, label, (SerializationConstructorMarker)null);
            }
         }

         @Override
         public void serialize(Encoder encoder, Trip.Route value) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Trip.Route.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
         }

         @Override
         public KSerializer<?>[] typeParametersSerializers() {
            return (KSerializer[])GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
         }
      }
   }

   public static final class TripSerializer implements GeneratedSerializer<Trip> {
      public static final Trip.TripSerializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int stable;

      static {
         stable = 8;
         Trip.TripSerializer it = new Trip.TripSerializer();
         INSTANCE = it;
         // Seven elements. This order fixes indices 0 to 6, and the bit for index i is 1 shifted
         // left i places; for example, travel_type at index 5 uses 32.
         PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("at.mobility.routing.trips.model.Trip", (GeneratedSerializer)it, 7);
         serialDesc.addElement("id", false);
         // Input keys are snake_case (journey_id, owner_id, travel_type) while the Java fields are
         // camelCase, so renaming a key here changes which input is accepted.
         serialDesc.addElement("journey_id", false);
         serialDesc.addElement("owner_id", false);
         serialDesc.addElement("route", false);
         // true makes duration optional, which is why its bit is not in the required mask 47;
         // status is flagged the same way below.
         serialDesc.addElement("duration", true);
         serialDesc.addElement("travel_type", false);
         serialDesc.addElement("status", true);
         descriptor = (SerialDescriptor)serialDesc;
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         KSerializer[] serializers = Trip.getChildSerializers();
         IntSerializer intSerializer = IntSerializer.INSTANCE;
         // Nullable wrappers cover exactly the fields that may be null, duration and status; every
         // other element uses its plain serializer.
         return (KSerializer[])(new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)Trip.Route.RouteSerializer.INSTANCE, (KSerializer)BuiltinSerializersKt.getNullable(intSerializer), (KSerializer)StringSerializer.INSTANCE, (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)serializers[6])});
      }

      @Override
      public Trip deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         // Status2's serializer comes from the static table at index 6.
         KSerializer[] serializers = Trip.getChildSerializers();
         int seen = 0;
         String id = null;
         String journeyId = null;
         String ownerId = null;
         Trip.Route route = null;
         Integer duration = null;
         String travelType = null;
         Status2 status = null;
         boolean reading;
         if (!input.decodeSequentially()) {
            reading = true;

            while(true) {
               while(reading) {
                  int index = input.decodeElementIndex(descriptor);
                  switch(index) {
                  case -1:
                     reading = false;
                     break;
                  case 0:
                     id = input.decodeStringElement(this.getDescriptor(), 0);
                     seen |= 1;
                     break;
                  case 1:
                     journeyId = input.decodeStringElement(this.getDescriptor(), 1);
                     seen |= 2;
                     break;
                  case 2:
                     ownerId = input.decodeStringElement(this.getDescriptor(), 2);
                     seen |= 4;
                     break;
                  case 3:
                     route = (Trip.Route)input.decodeSerializableElement(this.getDescriptor(), 3, (DeserializationStrategy)Trip.Route.RouteSerializer.INSTANCE, route);
                     seen |= 8;
                     break;
                  case 4:
                     // Nullable decode: an explicit null still sets bit 16, so duration ends null
                     // either way.
                     duration = (Integer)input.decodeNullableSerializableElement(this.getDescriptor(), 4, (DeserializationStrategy)IntSerializer.INSTANCE, duration);
                     seen |= 16;
                     break;
                  case 5:
                     travelType = input.decodeStringElement(this.getDescriptor(), 5);
                     seen |= 32;
                     break;
                  case 6:
                     // Bit 64 is set even when the decoded status is null.
                     status = (Status2)input.decodeNullableSerializableElement(this.getDescriptor(), 6, (DeserializationStrategy)serializers[6], status);
                     seen |= 64;
                     break;
                  default:
                     throw new UnknownFieldException(index);
                  }
               }

               input.endStructure(descriptor);
               return new Trip(seen, id, journeyId, ownerId, route, duration, travelType, status, (SerializationConstructorMarker)null);
            }
         } else {
            id = input.decodeStringElement(this.getDescriptor(), 0);
            journeyId = input.decodeStringElement(this.getDescriptor(), 1);
            ownerId = input.decodeStringElement(this.getDescriptor(), 2);
            route = (Trip.Route)input.decodeSerializableElement(this.getDescriptor(), 3, (DeserializationStrategy)Trip.Route.RouteSerializer.INSTANCE, (Object)null);
            duration = (Integer)input.decodeNullableSerializableElement(this.getDescriptor(), 4, (DeserializationStrategy)IntSerializer.INSTANCE, (Object)null);
            travelType = input.decodeStringElement(this.getDescriptor(), 5);
            status = (Status2)input.decodeNullableSerializableElement(this.getDescriptor(), 6, (DeserializationStrategy)serializers[6], (Object)null);
            // 127 covers bits 0 to 6, every element, so the constructor keeps duration and status
            // exactly as read.
            seen = 127;
            reading = false;
            input.endStructure(descriptor);
            return new Trip(seen, id, journeyId, ownerId, route, duration, travelType, status, (SerializationConstructorMarker)null);
         }
      }

      @Override
      public void serialize(Encoder encoder, Trip value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // Output goes through writeSelf, which may leave out a null duration and a null status.
         Trip.writeSelf(value, output, descriptor);
         output.endStructure(descriptor);
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return (KSerializer[])GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }
   }

   public static final class TripCompanion {
      public TripCompanion() {
      }

      public final KSerializer<Trip> serializer() {
         // Returned as the serializer that Trip.Companion.serializer() hands to callers.
         return (KSerializer)Trip.TripSerializer.INSTANCE;
      }

      public TripCompanion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
