/*
 * Models two kinds of navigation destination, a partner blip or a URL, as Parcelable subclasses of
 * one abstract base. Each subclass writes only its own payload and has its own CREATOR. Restoring
 * the right kind therefore depends on the outer writer recording the concrete class, as
 * writeParcelable does. Both payloads may be null.
 */
package app.nav.args;

import blips.PartnerBlip;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class NavTarget implements Parcelable {

    public NavTarget() {}

    /**
     * This overload only forwards to the no-argument constructor; both subclasses call it with
     * null.
     */
    public NavTarget(DefaultConstructorMarker marker) {
        this();
    }

    public static final class BlipTarget extends NavTarget {

        public static final int stable = 8;
        public final PartnerBlip blip;

        public static final Parcelable.Creator<NavTarget.BlipTarget> CREATOR = new BlipTargetCreator();

        public static final class BlipTargetCreator implements Parcelable.Creator {
            public final NavTarget.BlipTarget createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The blip is read with this class's loader, so that its concrete Parcelable type
                // can be resolved.
                return new NavTarget.BlipTarget((PartnerBlip) parcel.readParcelable(NavTarget.BlipTarget.class.getClassLoader()));
            }

            public final NavTarget.BlipTarget[] newArray(int size) {
                return new NavTarget.BlipTarget[size];
            }
        }

        public BlipTarget(PartnerBlip blip) {
            super(null);
            this.blip = blip;
        }

        public final PartnerBlip getBlip() {
            return blip;
        }

        public final int describeContents() {
            return 0;
        }

        /**
         * The blip goes through writeParcelable, so its class travels with it and a null blip is
         * recorded as null.
         */
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeParcelable(blip, i);
        }
    }

    public static final class UrlTarget extends NavTarget {
        public final String url;

        public static final Parcelable.Creator<UrlTarget> CREATOR = new UrlTargetCreator();

        public static final class UrlTargetCreator implements Parcelable.Creator {
            public final UrlTarget createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A null URL written by writeString reads back as null.
                return new UrlTarget(parcel.readString());
            }

            public final UrlTarget[] newArray(int size) {
                return new UrlTarget[size];
            }
        }

        public UrlTarget(String url) {
            super(null);
            this.url = url;
        }

        public final String getUrl() {
            return url;
        }

        public final int describeContents() {
            return 0;
        }

        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeString(url);
        }
    }
}
