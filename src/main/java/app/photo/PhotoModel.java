/*
 * Holds one photo as an immutable value: its Uri, an optional thumbnail Bitmap, its upload state
 * and an optional coroutine Job for the upload. Equality and hashing cover all four fields. Only
 * the Uri and upload state are written to a Parcel, so a restored model always has a null
 * thumbnail and a null job. It can then differ from the original under equals. copy$default builds
 * a changed copy, taking each unset field from the source by bit mask.
 */
package app.photo;

import kotlinx.coroutines.Job;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoModel implements Parcelable {
    public static final Parcelable.Creator<PhotoModel> CREATOR;
    public static final int VERSION;

    public final Bitmap thumbnail;

    public final Job uploadJob;

    public final UploadState uploadState;

    public final Uri uri;

    public static final class Creator implements Parcelable.Creator<PhotoModel> {

        @Override
        public final PhotoModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the Uri and then the upload state, the same order writeToParcel writes them.
            // Mask 10 is bits 2 and 8, so the thumbnail and job default to null.
            return new PhotoModel((Uri) parcel.readParcelable(PhotoModel.class.getClassLoader()), null,
                    (UploadState) parcel.readParcelable(PhotoModel.class.getClassLoader()), null, 10, null);
        }

        @Override
        public final PhotoModel[] newArray(int i) {
            return new PhotoModel[i];
        }
    }

    static {
        VERSION = 8;
        CREATOR = new Creator();
    }

    public PhotoModel(Uri uri, Bitmap bitmap, UploadState uploadState, Job job) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(uploadState, "uploadState");
        this.uri = uri;
        this.thumbnail = bitmap;
        this.uploadState = uploadState;
        this.uploadJob = job;
    }

    public PhotoModel(Uri uri, Bitmap bitmap, UploadState uploadState, Job job, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 nulls the bitmap and bit 8 nulls the job. Uri and upload state have no default and
        // must not be null.
        this(uri, (i & 2) != 0 ? null : bitmap, uploadState, (i & 8) != 0 ? null : job);
    }

    /**
     * Bits 1, 2, 4 and 8 keep the source's uri, thumbnail, upload state and job. Mask 4 with a new
     * state, for example, changes only the state.
     */
    public static PhotoModel copy$default(PhotoModel photoModel, Uri uri, Bitmap bitmap, UploadState uploadState, Job job, int i, Object obj) {
        if ((i & 1) != 0) {
            uri = photoModel.uri;
        }
        if ((i & 2) != 0) {
            bitmap = photoModel.thumbnail;
        }
        if ((i & 4) != 0) {
            uploadState = photoModel.uploadState;
        }
        if ((i & 8) != 0) {
            job = photoModel.uploadJob;
        }
        return photoModel.copy(uri, bitmap, uploadState, job);
    }

    public final PhotoModel copy(Uri uri, Bitmap bitmap, UploadState uploadState, Job job) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(uploadState, "uploadState");
        return new PhotoModel(uri, bitmap, uploadState, job);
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
        if (!(obj instanceof PhotoModel)) {
            return false;
        }
        PhotoModel photoModel = (PhotoModel) obj;
        // The job takes part in equality, so two models that differ only in their upload Job are
        // not equal.
        return Intrinsics.areEqual(this.uri, photoModel.uri) && Intrinsics.areEqual(this.thumbnail, photoModel.thumbnail) && Intrinsics.areEqual(this.uploadState, photoModel.uploadState) && Intrinsics.areEqual(this.uploadJob, photoModel.uploadJob);
    }

    public final Bitmap getThumbnail() {
        return this.thumbnail;
    }

    public final UploadState getUploadState() {
        return this.uploadState;
    }

    public final Job getUploadJob() {
        return this.uploadJob;
    }

    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public int hashCode() {
        int hashCode = this.uri.hashCode() * 31;
        Bitmap bitmap = this.thumbnail;
        // Combines the field hashes with multiplier 31 in the order uri, thumbnail, state, job. A
        // null thumbnail or job adds 0, and this stays consistent with equals.
        int hashCode2 = (((hashCode + (bitmap == null ? 0 : bitmap.hashCode())) * 31) + this.uploadState.hashCode()) * 31;
        Job job = this.uploadJob;
        return hashCode2 + (job != null ? job.hashCode() : 0);
    }

    @Override
    public String toString() {
        Uri uri = this.uri;
        Bitmap bitmap = this.thumbnail;
        UploadState uploadState = this.uploadState;
        Job job = this.uploadJob;
        return "PhotoModel(uri=" + uri + ", thumbnail=" + bitmap + ", uploadState=" + uploadState + ", uploadJob=" + job + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The thumbnail and job are not written. The write order must match the read order in
        // Creator.createFromParcel.
        parcel.writeParcelable(this.uri, i);
        parcel.writeParcelable(this.uploadState, i);
    }
}
