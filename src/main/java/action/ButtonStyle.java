/*
 * Five button styles (Plain, Primary, Secondary, Tertiary and Destructive), each parcelable and
 * each with a shared INSTANCE. Every style writes one int to a Parcel, and its Creator reads and
 * discards that int and returns the style's INSTANCE. Parcelling therefore hands back the shared
 * object, which keeps identity comparisons such as ActionButtonConfiguration.isTextOnly working.
 * PRIMARY and SECONDARY expose two of these objects on the base class. Their initializers are
 * arranged so that each name and its INSTANCE end up as the same object, whichever class loads
 * first.
 */
package action;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ButtonStyle implements Parcelable {
   public ButtonStyle() {
   }

   public ButtonStyle(DefaultConstructorMarker marker) {
      this();
   }

   public static final class Plain extends ButtonStyle {
      public static final ButtonStyle.Plain INSTANCE = new ButtonStyle.Plain();
      /**
       * Android looks this field up by name to rebuild the object from a Parcel.
       */
      public static final Parcelable.Creator<ButtonStyle.Plain> CREATOR = new Creator();

      public Plain() {
         super((DefaultConstructorMarker)null);
      }

      /**
       * 0: the parcel content holds no file descriptors.
       */
      public int describeContents() {
         return 0;
      }

      public void writeToParcel(Parcel dest, int flags) {
         Intrinsics.checkNotNullParameter(dest, "dest");
         // The value carries no information. It gives the Creator something to read back, keeping
         // writes and reads in step.
         dest.writeInt(1);
      }

      public static final class Creator implements android.os.Parcelable.Creator {
         public final ButtonStyle.Plain createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The int is consumed so the parcel position stays in step, then ignored. The shared
            // INSTANCE is returned rather than a new object.
            parcel.readInt();
            return ButtonStyle.Plain.INSTANCE;
         }

         public final ButtonStyle.Plain[] newArray(int size) {
            // Returns an array of the given size filled with nulls, as Parcelable.Creator expects.
            return new ButtonStyle.Plain[size];
         }
      }
   }

   public static final class Primary extends ButtonStyle {
      /**
       * If ButtonStyle loads first, its PRIMARY initializer starts loading Primary, which sees
       * PRIMARY still null and creates the object; PRIMARY then takes that INSTANCE. If Primary
       * loads first, its superclass ButtonStyle initializes before INSTANCE is set, so PRIMARY
       * creates the object and INSTANCE adopts it. Either way, one object serves both names.
       */
      public static final ButtonStyle.Primary INSTANCE = ButtonStyle.PRIMARY != null ? (ButtonStyle.Primary)ButtonStyle.PRIMARY : new ButtonStyle.Primary();
      public static final Parcelable.Creator<ButtonStyle.Primary> CREATOR = new Creator();

      public Primary() {
         super((DefaultConstructorMarker)null);
      }

      public int describeContents() {
         return 0;
      }

      public void writeToParcel(Parcel dest, int flags) {
         Intrinsics.checkNotNullParameter(dest, "dest");
         dest.writeInt(1);
      }

      public static final class Creator implements android.os.Parcelable.Creator {
         public final ButtonStyle.Primary createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return ButtonStyle.Primary.INSTANCE;
         }

         public final ButtonStyle.Primary[] newArray(int size) {
            return new ButtonStyle.Primary[size];
         }
      }
   }

   public static final class Secondary extends ButtonStyle {
      /**
       * Uses the same load-order arrangement as Primary, so SECONDARY and this INSTANCE are one
       * object.
       */
      public static final ButtonStyle.Secondary INSTANCE = ButtonStyle.SECONDARY != null ? (ButtonStyle.Secondary)ButtonStyle.SECONDARY : new ButtonStyle.Secondary();
      public static final Parcelable.Creator<ButtonStyle.Secondary> CREATOR = new Creator();

      public Secondary() {
         super((DefaultConstructorMarker)null);
      }

      public int describeContents() {
         return 0;
      }

      public void writeToParcel(Parcel dest, int flags) {
         Intrinsics.checkNotNullParameter(dest, "dest");
         dest.writeInt(1);
      }

      public static final class Creator implements android.os.Parcelable.Creator {
         public final ButtonStyle.Secondary createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return ButtonStyle.Secondary.INSTANCE;
         }

         public final ButtonStyle.Secondary[] newArray(int size) {
            return new ButtonStyle.Secondary[size];
         }
      }
   }

   public static final class Tertiary extends ButtonStyle {
      /**
       * Plain, Tertiary and Destructive have no base-class constant, so their INSTANCE is created
       * directly.
       */
      public static final ButtonStyle.Tertiary INSTANCE = new ButtonStyle.Tertiary();
      public static final Parcelable.Creator<ButtonStyle.Tertiary> CREATOR = new Creator();

      public Tertiary() {
         super((DefaultConstructorMarker)null);
      }

      public int describeContents() {
         return 0;
      }

      public void writeToParcel(Parcel dest, int flags) {
         Intrinsics.checkNotNullParameter(dest, "dest");
         dest.writeInt(1);
      }

      public static final class Creator implements android.os.Parcelable.Creator {
         public final ButtonStyle.Tertiary createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return ButtonStyle.Tertiary.INSTANCE;
         }

         public final ButtonStyle.Tertiary[] newArray(int size) {
            return new ButtonStyle.Tertiary[size];
         }
      }
   }

   public static final class Destructive extends ButtonStyle {
      public static final ButtonStyle.Destructive INSTANCE = new ButtonStyle.Destructive();
      public static final Parcelable.Creator<ButtonStyle.Destructive> CREATOR = new Creator();

      public Destructive() {
         super((DefaultConstructorMarker)null);
      }

      public int describeContents() {
         return 0;
      }

      public void writeToParcel(Parcel dest, int flags) {
         Intrinsics.checkNotNullParameter(dest, "dest");
         dest.writeInt(1);
      }

      public static final class Creator implements android.os.Parcelable.Creator {
         public final ButtonStyle.Destructive createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return ButtonStyle.Destructive.INSTANCE;
         }

         public final ButtonStyle.Destructive[] newArray(int size) {
            return new ButtonStyle.Destructive[size];
         }
      }
   }

   /** The primary style under the constant name Kotlin callers use. */
   public static final ButtonStyle PRIMARY = Primary.INSTANCE != null ? Primary.INSTANCE : new Primary();

   /** The secondary style under the constant name Kotlin callers use. */
   public static final ButtonStyle SECONDARY = Secondary.INSTANCE != null ? Secondary.INSTANCE : new Secondary();
}
