/*
 * File location rooted at a pdf_files folder inside the app's cache directory, which the system
 * may clear when storage runs low.
 */
package app.ticketing;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class PdfCache extends FileLocation {
   public PdfCache(Context context) {
      super(new File(context.getCacheDir(), "pdf_files"), (DefaultConstructorMarker)null);
      Intrinsics.checkNotNullParameter(context, "context");
   }
}
