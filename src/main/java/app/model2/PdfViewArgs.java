/*
 * Carries a URL that may be null and a required display name as a value object that can cross
 * Android component boundaries as a Parcelable. Equality, hashing and toString cover both fields,
 * and the parcel holds the two strings in one order that the Creator reads back.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PdfViewArgs implements Parcelable {
   public final String url;
   public final String displayName;
   public static final Parcelable.Creator<PdfViewArgs> CREATOR = new Creator();

   public final String getUrl() {
      return this.url;
   }

   public final String getDisplayName() {
      return this.displayName;
   }

   public PdfViewArgs(String url, String displayName) {
      super();
      // Only displayName is checked here; url may be null.
      Intrinsics.checkNotNullParameter(displayName, "displayName");
      this.url = url;
      this.displayName = displayName;
   }

   @Override
   public String toString() {
      return "PdfViewArgs(url=" + this.url + ", displayName=" + this.displayName + ")";
   }

   @Override
   public int hashCode() {
      // Example: a null url and displayName "a" give 0*31 + 97 = 97.
      int result = (this.url == null ? 0 : this.url.hashCode()) * 31 + this.displayName.hashCode();
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PdfViewArgs)) {
         return false;
      } else {
         PdfViewArgs args = (PdfViewArgs)other;
         if (!Intrinsics.areEqual(this.url, args.url)) {
            return false;
         } else {
            // Uses Kotlin's null-aware equality, so two instances with null URLs can still be
            // equal.
            return Intrinsics.areEqual(this.displayName, args.displayName);
         }
      }
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeString(this.url);
      dest.writeString(this.displayName);
   }

   public static final class Creator implements android.os.Parcelable.Creator<PdfViewArgs> {
      @Override
      public final PdfViewArgs createFromParcel(Parcel in) {
         Intrinsics.checkNotNullParameter(in, "parcel");
         // The first readString is the URL and the second is the display name, matching the order
         // in writeToParcel.
         return new PdfViewArgs(in.readString(), in.readString());
      }

      @Override
      public final PdfViewArgs[] newArray(int size) {
         return new PdfViewArgs[size];
      }
   }
}
