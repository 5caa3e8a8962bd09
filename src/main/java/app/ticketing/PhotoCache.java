/*
 * File location rooted at a photos folder inside the app's cache directory, which the system may
 * clear when storage runs low.
 */
package app.ticketing;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class PhotoCache extends FileLocation {
   public PhotoCache(Context context) {
      super(new File(context.getCacheDir(), "photos"), (DefaultConstructorMarker)null);
      Intrinsics.checkNotNullParameter(context, "context");
   }
}
