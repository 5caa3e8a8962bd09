/*
 * Wraps a SupportData value so that it can be stored in a Parcel and turned into a Fragment on
 * request. getFragment creates a new FlowStepFragment and returns what withFlowStep makes of it
 * together with this holder.
 */
package support.ui;

import model.support.SupportData;

import app.fragment.FragmentParcelable;

import app.support2.FlowStepFragment;

import at.mobility.ui.widget.FlowSequenceFragmentKt;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class SupportDataFragmentHolder implements FragmentParcelable {
    public final SupportData supportData;

    public final SupportData getSupportData() {
        return this.supportData;
    }

    public SupportDataFragmentHolder(SupportData supportData) {
        Intrinsics.checkNotNullParameter(supportData, "supportData");
        this.supportData = supportData;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // writeParcelable records the value's class along with its content, which is why
        // createFromParcel must supply a class loader to rebuild it.
        dest.writeParcelable(supportData, flags);
    }

    public static final Parcelable.Creator<SupportDataFragmentHolder> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<SupportDataFragmentHolder> {
        @Override
        public final SupportDataFragmentHolder createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // This class's loader resolves the SupportData class, and a null read fails the
            // constructor's null check.
            return new SupportDataFragmentHolder((SupportData) parcel.readParcelable(SupportDataFragmentHolder.class.getClassLoader()));
        }

        @Override
        public final SupportDataFragmentHolder[] newArray(int size) {
            return new SupportDataFragmentHolder[size];
        }
    }

    @Override
    public Fragment getFragment() {
        // A new fragment is created on every call, so each caller gets a distinct instance.
        return FlowSequenceFragmentKt.withFlowStep(new FlowStepFragment(), this);
    }

    public static final int layoutId = SupportData.SERIAL_FLAGS;
}
