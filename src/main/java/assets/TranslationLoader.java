/*
 * Base for translation sources. Subclasses read one language's string map from their own source
 * and decode it with the JsonUtil passed in here.
 */
package assets;

import app.ticketing.JsonUtil;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Map;

public abstract class TranslationLoader {
   public final JsonUtil jsonUtil;

   public TranslationLoader(JsonUtil jsonUtil) {
      Intrinsics.checkNotNullParameter(jsonUtil, "jsonUtil");
      this.jsonUtil = jsonUtil;
   }

   public final JsonUtil getJsonUtil() {
      return this.jsonUtil;
   }

   public abstract Map loadTranslations(String language) throws IOException;
}
