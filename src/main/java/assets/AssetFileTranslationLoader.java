/*
 * Loads translations from a downloaded assets directory on disk rather than the app bundle. It
 * reads <assetsPath>/translations/de.json for German and en.json for any other language, then
 * decodes the text as a flat string-to-string JSON map.
 */
package assets;

import app.ticketing.JsonUtil;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;

import java.io.File;
import java.util.Map;

public final class AssetFileTranslationLoader extends TranslationLoader {
   public final String assetsPath;

   public AssetFileTranslationLoader(String path, JsonUtil jsonUtil) {
      super(jsonUtil);
      Intrinsics.checkNotNullParameter(path, "path");
      Intrinsics.checkNotNullParameter(jsonUtil, "jsonUtil");
      this.assetsPath = path;
   }

   @Override
   public Map loadTranslations(String language) {
      Intrinsics.checkNotNullParameter(language, "language");
      String fileLanguage;
      if (Intrinsics.areEqual(language, "de")) {
         fileLanguage = "de";
      } else {
         fileLanguage = "en";
      }

      // With language "fr", this reads <assetsPath>/translations/en.json. readText throws if the
      // file is missing, and a non-string value makes decoding throw.
      File file = new File(this.assetsPath + "/translations/" + fileLanguage + ".json");
      String text = FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
      Json format = this.getJsonUtil().getJson();
      format.getSerializersModule();
      return (Map)format.decodeFromString(new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), text);
   }
}
