/*
 * Maps the device's default locale onto the two supported asset languages: "de" when the locale
 * string starts with "de", otherwise "en". localizedName prefixes a base name with that code,
 * giving for example "de-logo" or "en-logo".
 */
package assets;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public abstract class LocaleAssetsKt {
   public static final String currentLanguage() {
      String locale = Locale.getDefault().toString();
      Intrinsics.checkNotNullExpressionValue(locale, "toString(...)");
      String language = locale.substring(0, 2);
      Intrinsics.checkNotNullExpressionValue(language, "substring(...)");
      if (Intrinsics.areEqual(language, "de")) {
         return language;
      } else {
         return "en";
      }
   }

   public static final String localizedName(String baseName) {
      Intrinsics.checkNotNullParameter(baseName, "baseName");
      return currentLanguage() + "-" + baseName;
   }
}
