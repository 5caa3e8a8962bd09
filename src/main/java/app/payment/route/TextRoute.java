/*
 * Passes one string to a FlowStepFragment2 bound to this route by withFlowStep; the string is the
 * only value written to and read from the parcel.
 */
package app.payment.route;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import at.mobility.ui.widget.FlowSequenceFragmentKt;

import app.fragment.FragmentParcelable;

import kotlin.jvm.internal.Intrinsics;

import app.flow6.FlowStepFragment2;

public final class TextRoute implements FragmentParcelable {

    /**
     * Not null-checked; writeString and readString carry null, so a null text also survives a
     * parcel round trip.
     */
    public final String text;

    public static final Parcelable.Creator<TextRoute> CREATOR = new PaymentTextRouteCreator();

    public TextRoute(String text) {
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Fragment getFragment() {
        // A new fragment is created and bound on each call.
        return FlowSequenceFragmentKt.withFlowStep(new FlowStepFragment2(), this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.text);
    }

    public static final class PaymentTextRouteCreator implements Parcelable.Creator<TextRoute> {
        @Override
        public TextRoute createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new TextRoute(parcel.readString());
        }

        @Override
        public TextRoute[] newArray(int size) {
            return new TextRoute[size];
        }
    }
}
