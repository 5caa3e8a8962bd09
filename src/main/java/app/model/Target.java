/*
 * Defines Target as a Parcelable base with three variants, TargetPackage, TargetPhoneNumber and
 * TargetUrl, each wrapping one string. Every variant writes that single string to a Parcel, and
 * its Creator reads one string back into a new instance. Because writeToParcel writes no type
 * marker, the variant is fixed by which Creator reads it. Equality and hash codes rest on the
 * wrapped string alone. The kotlinx serializer for the base type is built on first request and
 * then cached.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public abstract class Target implements Parcelable {

    public static final Target.TargetCompanion Companion = new Target.TargetCompanion(null);
    /**
     * PUBLICATION mode lets concurrent first callers each run createSerializer, but only one
     * result is stored and returned to all of them.
     */
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    public Target() {}

    /**
     * Each variant's constructor calls this through super(null); the marker argument is not used.
     */
    public Target(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Builds a SealedClassSerializer keyed to the Target class; it is reached only through
     * lazySerializer.
     */
    public static final KSerializer createSerializer() {
        return new SealedClassSerializer("at.mobility.core.data.model.Target", Reflection.getOrCreateKotlinClass(Target.class),
                new KClass[0], new KSerializer[0], new Annotation[0]);
    }

    public static final Lazy getLazySerializer() {
        return lazySerializer;
    }

    public static final class TargetCompanion {

        public TargetCompanion() {}

        public TargetCompanion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Reads the lazy value; serializer() delegates here, so both return the same cached
         * instance.
         */
        public final KSerializer getSerializer() {
            return (KSerializer) Target.getLazySerializer().getValue();
        }

        public final KSerializer serializer() {
            return getSerializer();
        }
    }

    public static final class TargetPackage extends Target {

        /**
         * Android looks up this field to rebuild a TargetPackage from a Parcel.
         */
        public static final Parcelable.Creator<Target.TargetPackage> CREATOR = new Target.TargetPackage.TargetPackageCreator();
        public final String packageName;

        public TargetPackage(String pkg) {
            super(null);
            packageName = pkg;
        }

        public final String getPackageName() {
            return packageName;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Equal only to another TargetPackage with the same packageName; a phone number or URL
         * holding the same string is not equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Target.TargetPackage)) {
                return false;
            }
            Target.TargetPackage target = (Target.TargetPackage) other;
            if (!Intrinsics.areEqual(packageName, target.packageName)) {
                return false;
            }
            return true;
        }

        /**
         * Matches equals by hashing packageName alone.
         */
        @Override
        public int hashCode() {
            return packageName.hashCode();
        }

        @Override
        public String toString() {
            return "Package(pkg=" + packageName + ")";
        }

        /**
         * Writes only packageName; TargetPackageCreator reads it back with a single readString.
         */
        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeString(packageName);
        }

        public static final class TargetPackageCreator implements Parcelable.Creator {

            @Override
            public final Target.TargetPackage createFromParcel(Parcel parcel) {
                // Reads exactly one string, matching writeToParcel.
                return new Target.TargetPackage(parcel.readString());
            }

            @Override
            public final Target.TargetPackage[] newArray(int size) {
                return new Target.TargetPackage[size];
            }
        }
    }

    public static final class TargetPhoneNumber extends Target {

        public static final Parcelable.Creator<Target.TargetPhoneNumber> CREATOR = new Target.TargetPhoneNumber.TargetPhoneNumberCreator();
        public final String phoneNumber;

        public TargetPhoneNumber(String phoneNumber) {
            super(null);
            this.phoneNumber = phoneNumber;
        }

        public final String getPhoneNumber() {
            return phoneNumber;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Follows the same rule as TargetPackage: equal only to another TargetPhoneNumber with the
         * same number.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Target.TargetPhoneNumber)) {
                return false;
            }
            Target.TargetPhoneNumber target = (Target.TargetPhoneNumber) other;
            if (!Intrinsics.areEqual(phoneNumber, target.phoneNumber)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return phoneNumber.hashCode();
        }

        @Override
        public String toString() {
            return "PhoneNumber(phoneNumber=" + phoneNumber + ")";
        }

        /**
         * The parcel form is the number string alone, read back by TargetPhoneNumberCreator.
         */
        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeString(phoneNumber);
        }

        public static final class TargetPhoneNumberCreator implements Parcelable.Creator {

            @Override
            public final Target.TargetPhoneNumber createFromParcel(Parcel parcel) {
                return new Target.TargetPhoneNumber(parcel.readString());
            }

            @Override
            public final Target.TargetPhoneNumber[] newArray(int size) {
                return new Target.TargetPhoneNumber[size];
            }
        }
    }

    public static final class TargetUrl extends Target {

        public static final Parcelable.Creator<Target.TargetUrl> CREATOR = new Target.TargetUrl.TargetUrlCreator();
        public final String url;

        public TargetUrl(String url) {
            super(null);
            this.url = url;
        }

        public final String getUrl() {
            return url;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Compares the url string exactly, case included, unlike isAppLink, which ignores case.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Target.TargetUrl)) {
                return false;
            }
            Target.TargetUrl target = (Target.TargetUrl) other;
            if (!Intrinsics.areEqual(url, target.url)) {
                return false;
            }
            return true;
        }

        // True for the app's own link schemes and for PDF documents.
        public final boolean isAppLink() {
            return StringsKt.startsWith(url, "sampleapp://", true) || StringsKt.startsWith(url, "sampleapp-dev://", true)
                    || StringsKt.startsWith(url, "sampleapp-stg://", true) || StringsKt.endsWith(url, ".pdf", true);
        }

        @Override
        public int hashCode() {
            return url.hashCode();
        }

        @Override
        public String toString() {
            return "Url(url=" + url + ")";
        }

        /**
         * The parcel form is the url alone.
         */
        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeString(url);
        }

        public static final class TargetUrlCreator implements Parcelable.Creator {

            @Override
            public final Target.TargetUrl createFromParcel(Parcel parcel) {
                // Reads the single string written by writeToParcel.
                return new Target.TargetUrl(parcel.readString());
            }

            @Override
            public final Target.TargetUrl[] newArray(int size) {
                return new Target.TargetUrl[size];
            }
        }
    }
}
