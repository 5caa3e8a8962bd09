/*
 * Shallow-merges JSON objects: keys in other replace those in base, and a null base returns other
 * itself.
 */
package app.ticketing;

import kotlinx.serialization.json.JsonObject;

import kotlin.jvm.internal.Intrinsics;

public abstract class MergeUtilsKt {
   public static final JsonObject merge(JsonObject base, JsonObject other) {
      Intrinsics.checkNotNullParameter(other, "other");
      JsonObject merged;
      if (base == null) {
         merged = other;
      } else {
         // Example: {a:1,b:2} plus {b:3} gives {a:1,b:3}; a nested object is replaced as a whole,
         // not merged.
         merged = new JsonObject(kotlin.collections.MapsKt.plus(base, other));
      }

      return merged;
   }
}
