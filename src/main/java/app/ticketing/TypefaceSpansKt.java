/*
 * Builds a TypefaceSpan from a Typeface, a constructor that needs API 28.
 */
package app.ticketing;

import android.graphics.Typeface;
import android.text.style.TypefaceSpan;

public abstract class TypefaceSpansKt {
   public static TypefaceSpan createTypefaceSpan(Typeface typeface) {
      return new TypefaceSpan(typeface);
   }
}
