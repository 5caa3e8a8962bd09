/*
 * Represents the state of a photo upload. Each concrete state fixes a display message in its
 * constructor: Failed picks between a no-internet text and a general failure text, Finished keeps
 * the uploaded url, and Uploading is a stateless shared instance. Each subclass is Parcelable with
 * its own Creator, which reads back exactly what its writeToParcel wrote. Equality follows each
 * state's data: Failed compares its flag, Finished its url, and any Uploading equals any other.
 */
package app.photo;

import app.resources2.StringResourceIds;

import app.ticketing.Text;
import app.ticketing.TextViewKt;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class UploadState implements Parcelable {
    /**
     * The message is derived from the state and is not written to a Parcel. Restoring a state
     * rebuilds it through the constructor.
     */
    public final Text message;

    public static final class Failed extends UploadState {
        public static final Parcelable.Creator<Failed> CREATOR = new Creator();
        public final boolean isInternetError;

        public static final class Creator implements Parcelable.Creator<Failed> {
            @Override
            public final Failed createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Any nonzero int reads as true, which matches the 1 or 0 written by
                // writeToParcel.
                return new Failed(parcel.readInt() != 0);
            }

            @Override
            public final Failed[] newArray(int i) {
                return new Failed[i];
            }
        }

        public Failed(boolean z) {
            // The flag chooses the message: true gives the no-internet failure text, false the
            // general failure text.
            super(z ? TextViewKt.resourceText(StringResourceIds.damage_report_image_uploading_failed_no_internet) : TextViewKt.resourceText(StringResourceIds.damage_report_image_uploading_failed), null);
            this.isInternetError = z;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Failed) && this.isInternetError == ((Failed) obj).isInternetError;
        }

        @Override
        public int hashCode() {
            // Hashes only the flag, so all Failed states with the same flag share one hash, as
            // equals requires.
            return Boolean.hashCode(this.isInternetError);
        }

        @Override
        public String toString() {
            return "Failed(isInternetError=" + this.isInternetError + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeInt(this.isInternetError ? 1 : 0);
        }
    }

    public static final class Finished extends UploadState {
        public static final Parcelable.Creator<Finished> CREATOR = new Creator();
        public final String url;

        public static final class Creator implements Parcelable.Creator<Finished> {
            @Override
            public final Finished createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads back the single string written by writeToParcel. A null read fails the
                // constructor's non-null check on url.
                return new Finished(parcel.readString());
            }

            @Override
            public final Finished[] newArray(int i) {
                return new Finished[i];
            }
        }

        public Finished(String str) {
            super(TextViewKt.resourceText(StringResourceIds.damage_report_image_uploaded), null);
            Intrinsics.checkNotNullParameter(str, "url");
            this.url = str;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Finished)) {
                return false;
            }
            Finished finished = (Finished) obj;
            // Two Finished states are equal exactly when their urls are equal, and the message is
            // ignored.
            return Intrinsics.areEqual(this.url, finished.url);
        }

        public final String getUrl() {
            return this.url;
        }

        @Override
        public int hashCode() {
            return this.url.hashCode();
        }

        @Override
        public String toString() {
            return "Finished(url=" + this.url + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeString(this.url);
        }
    }

    public static final class Uploading extends UploadState {
        public static final Parcelable.Creator<Uploading> CREATOR = new Creator();
        /**
         * Shared instance that the Creator returns, so unparcelling yields this object and not a
         * new one.
         */
        public static final Uploading INSTANCE = new Uploading();

        public static final class Creator implements Parcelable.Creator<Uploading> {
            @Override
            public final Uploading createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the placeholder int written by writeToParcel, keeping the parcel
                // position aligned, and discards it.
                parcel.readInt();
                return Uploading.INSTANCE;
            }

            @Override
            public final Uploading[] newArray(int i) {
                return new Uploading[i];
            }
        }

        public Uploading() {
            super(TextViewKt.resourceText(StringResourceIds.damage_report_image_uploading), null);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            // Any Uploading equals any other, since the class has no fields to compare.
            return this == obj || (obj instanceof Uploading);
        }

        @Override
        public int hashCode() {
            // A fixed hash agrees with equals, because all Uploading instances are equal.
            return -1676365939;
        }

        @Override
        public String toString() {
            return "Uploading";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // Writes one placeholder int, so that the Creator has exactly one value to read back.
            parcel.writeInt(1);
        }
    }

    public UploadState(Text text) {
        this.message = text;
    }

    /**
     * The marker argument is ignored, and this only delegates to the single-argument constructor.
     */
    public UploadState(Text text, DefaultConstructorMarker defaultConstructorMarker) {
        this(text);
    }

    public final Text getMessage() {
        return this.message;
    }
}
