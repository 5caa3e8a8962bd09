package app.ticketing;

import Mh.KSerializer;
import Oh.SerialDescriptor;
import Ph.Decoder;
import Ph.Encoder;

import gh.Intrinsics;

public final class StringSerializer implements KSerializer {
   public static final StringSerializer INSTANCE = new StringSerializer();

   /**
    * The decoder must be an Rh.j_2, or the cast throws ClassCastException. A null result throws
    * IllegalArgumentException instead of being returned.
    */
   @Override
   public String c(Decoder decoder) {
      Intrinsics.f(decoder, "decoder");
      String value = Rh.m_2.f(Rh.m_2.l(((Rh.j_2) decoder).l()));
      if (value == null) {
         String message = "Required value was null.";
         throw new IllegalArgumentException(message.toString());
      } else {
         return value;
      }
   }

   @Override
   public void d(Encoder encoder, Object value) {
      serialize(encoder, (String) value);
   }

   /**
    * value must be non-null.
    */
   public void serialize(Encoder encoder, String value) {
      Intrinsics.f(encoder, "encoder");
      Intrinsics.f(value, "value");
      encoder.F(value);
   }

   @Override
   public SerialDescriptor a() {
      return Nh.a_2.I(gh.P_2.a).a();
   }
}
