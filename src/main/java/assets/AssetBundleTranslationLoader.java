/*
 * Reads a flat JSON object of string keys and string values from the app's bundled assets and
 * returns it as the translation map for a catalog. German requests read translations/de.json, and
 * every other language reads translations/en.json. The reader is closed whether decoding succeeds
 * or fails.
 */
package assets;

import app.ticketing.JsonUtil;

import android.content.Context;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;

public final class AssetBundleTranslationLoader extends TranslationLoader {
   public final Context context;

   public AssetBundleTranslationLoader(Context context, JsonUtil jsonUtil) {
      super(jsonUtil);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(jsonUtil, "jsonUtil");
      this.context = context;
   }

   @Override
   public Map loadTranslations(String language) throws IOException {
      Intrinsics.checkNotNullParameter(language, "language");
      // Only an exact "de" selects German, so "de_AT" and "fr" both end up reading en.json.
      String fileLanguage;
      if (Intrinsics.areEqual(language, "de")) {
         fileLanguage = "de";
      } else {
         fileLanguage = "en";
      }

      // open throws IOException when the asset is missing. No reader exists yet at that point, so
      // nothing needs closing.
      InputStream stream = this.context.getAssets().open("translations/" + fileLanguage + ".json");
      Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
      InputStreamReader reader = new InputStreamReader(stream, Charsets.UTF_8);
      Object translations;

      try {
         String text = TextStreamsKt.readText(reader);
         Json format = this.getJsonUtil().getJson();
         format.getSerializersModule();
         // Decoding needs a JSON object whose values are all strings. Anything else makes
         // decodeFromString throw, which takes the catch path below.
         translations = format.decodeFromString(new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), text);
      } catch (Throwable e) {
         // closeFinally closes the reader and attaches any close error to the original exception
         // as suppressed. The original exception then propagates.
         try {
            throw e;
         } finally {
            CloseableKt.closeFinally(reader, e);
         }
      }

      CloseableKt.closeFinally(reader, null);
      return (Map)translations;
   }
}
