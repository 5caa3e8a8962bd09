package app.ticketing;

import Rh.JsonObject;

import gh.Intrinsics;

public abstract class MergeUtilsKt {
   /**
    * A null base returns other itself, not a new object. Otherwise both are combined into a new
    * JsonObject.
    */
   public static final JsonObject merge(JsonObject base, JsonObject other) {
      Intrinsics.f(other, "other");
      JsonObject merged;
      if (base == null) {
         merged = other;
      } else {
         merged = new JsonObject(Sg.N_2.r(base, other));
      }

      return merged;
   }
}
