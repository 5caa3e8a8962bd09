/*
 * Wraps a kotlinx.serialization Json whose settings come from configureJson$lambda$0, and exposes
 * one shared wrapper built when the class loads.
 */
package app.ticketing;

import kotlin.Unit;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one configured Json instance. Companion.create builds a new one on each call.
 */
public final class JsonUtil {
   public static final Companion Companion = new Companion(null);
   public static final int MAX_SIZE = 8;
   /**
    * Companion is declared and assigned just above, so it is already set when this initializer
    * calls create; swapping the two lines would make class loading throw.
    */
   public static final JsonUtil instance = Companion.create();
   public final Json json;

   public JsonUtil(Json json) {
      Intrinsics.checkNotNullParameter(json, "json");
      this.json = json;
   }

   public final Json getJson() {
      return this.json;
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public static Unit configureJson(JsonBuilder builder) {
         return configureJson$lambda$0(builder);
      }

      /**
       * Turns on isLenient and ignoreUnknownKeys. Changing them alters every instance that create returns.
       */
      public static final Unit configureJson$lambda$0(JsonBuilder $this$Json) {
         Intrinsics.checkNotNullParameter($this$Json, "$this$Json");
         $this$Json.setLenient(true);
         $this$Json.setIgnoreUnknownKeys(true);
         return Unit.INSTANCE;
      }

      public final JsonUtil getInstance() {
         return instance;
      }

      public final JsonUtil create() {
         // Starts from Json.Default, so any setting the configure lambda does not touch keeps its
         // default value.
         return new JsonUtil(JsonKt.Json(Json.Default, (builder) -> {
            return configureJson((JsonBuilder) builder);
         }));
      }
   }
}
