package app.ticketing;

import Rg.Unit;

import gh.DefaultConstructorMarker;
import gh.Intrinsics;

/**
 * Holds one configured Rh.b_2 instance. Companion.create builds a new one on each call.
 */
public final class JsonUtil {
   public static final Companion Companion = new Companion(null);
   public static final int MAX_SIZE = 8;
   public final Rh.b_2 gson;

   public JsonUtil(Rh.b_2 gson) {
      Intrinsics.f(gson, "gson");
      this.gson = gson;
   }

   public final Rh.b_2 getGson() {
      return this.gson;
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public static Unit configureJson(Rh.f_2 builder) {
         return configureJson$lambda$0(builder);
      }

      /**
       * Turns on builder options d and c. Changing them alters every instance that create returns.
       */
      public static final Unit configureJson$lambda$0(Rh.f_2 $this$Json) {
         Intrinsics.f($this$Json, "$this$Json");
         $this$Json.d(true);
         $this$Json.c(true);
         return Unit.a;
      }

      public final JsonUtil create() {
         return new JsonUtil(Rh.x_2.b(null, (builder) -> {
            return configureJson((Rh.f_2) builder);
         }, 1, null));
      }
   }
}
