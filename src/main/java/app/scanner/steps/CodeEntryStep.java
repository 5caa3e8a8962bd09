/*
 * Describes a flow step that carries an optional URL and opens a ScanFragment together with this
 * step. The URL is its only state: it is written to and read from a Parcel as a single string, and
 * it alone decides equality, hashing and the text form.
 */
package app.scanner.steps;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import at.mobility.ui.widget.FlowSequenceFragmentKt;

import app.fragment.RideStepFragmentable;
import app.prerequisite.emailcode.ScanFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CodeEntryStep implements RideStepFragmentable {

    public static final Parcelable.Creator<CodeEntryStep> CREATOR = new CodeEntryStepCreator();
    public final String url;

    public static final class CodeEntryStepCreator implements Parcelable.Creator {
        @Override
        public final CodeEntryStep createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // readString returns null where writeString wrote null, so a null URL survives the
            // round trip.
            return new CodeEntryStep(parcel.readString());
        }

        @Override
        public final CodeEntryStep[] newArray(int i) {
            return new CodeEntryStep[i];
        }
    }

    public CodeEntryStep(String str) {
        // No null check here, so url may be null.
        this.url = str;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public Fragment createFragment() {
        return FlowSequenceFragmentKt.withFlowStep(new ScanFragment(), this);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.url);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CodeEntryStep)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, ((CodeEntryStep) other).url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.url;
        // A null URL hashes to 0, so two steps with null URLs are equal and share a hash.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public String toString() {
        return "CodeEntryFlowStep(url=" + this.url + ')';
    }
}
