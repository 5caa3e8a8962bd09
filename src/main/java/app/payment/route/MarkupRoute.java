/*
 * Carries a title and a block of markup to a FlowStepFragment bound to this route by withFlowStep.
 * It survives parceling by writing both values in order and reading them back with its own class
 * loader. Both values are required, so construction fails on null.
 */
package app.payment.route;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import at.mobility.ui.widget.FlowSequenceFragmentKt;

import content.blocks.Markup;

import app.fragment.FragmentParcelable;

import kotlin.jvm.internal.Intrinsics;

import app.ticketing.Text;

import app.flow6.FlowStepFragment;

public final class MarkupRoute implements FragmentParcelable {

    public final Text title;
    public final Markup markupData;

    public static final int stable = Markup.stability;

    public static final Parcelable.Creator<MarkupRoute> CREATOR = new PaymentMarkupRouteCreator();

    public MarkupRoute(Text title, Markup markupData) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(markupData, "markupData");
        this.title = title;
        this.markupData = markupData;
    }

    public final Markup getMarkupData() {
        return this.markupData;
    }

    public final Text getTitle() {
        return this.title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Fragment getFragment() {
        // A new fragment is created and bound on each call.
        return FlowSequenceFragmentKt.withFlowStep(new FlowStepFragment(), this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Title first, then markup; createFromParcel reads them in the same order, and the
        // constructor rejects either one if it comes back null.
        dest.writeParcelable(this.title, flags);
        dest.writeParcelable(this.markupData, flags);
    }

    public static final class PaymentMarkupRouteCreator implements Parcelable.Creator<MarkupRoute> {
        @Override
        public MarkupRoute createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new MarkupRoute(
                (Text) parcel.readParcelable(MarkupRoute.class.getClassLoader()),
                (Markup) parcel.readParcelable(MarkupRoute.class.getClassLoader())
            );
        }

        @Override
        public MarkupRoute[] newArray(int size) {
            return new MarkupRoute[size];
        }
    }
}
