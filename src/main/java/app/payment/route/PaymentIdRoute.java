/*
 * Describes the step that follows email editing, holding only a payment id. It uses the id to get
 * an item source from the navigation host's screen factory and tracks the code-entry screen under
 * the "membership" category. It shows an EmailCodeFragment bound to this route. The payment id is
 * the sole Parcelable state.
 */
package app.payment.route;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import at.mobility.ui.widget.FlowSequenceFragmentKt;

import dagger.hilt.android.EntryPointAccessors;

import app.flow7.EmailCodeFragment;
import app.flow7.ItemSource;
import app.flow7.NavigationHost;
import app.flow7.ScreenComponent;

import kotlin.jvm.internal.Intrinsics;

import app.tracking.Screens;
import app.tracking.TrackingData;

public final class PaymentIdRoute implements ScreenComponent {

    /**
     * Must be non-null; the constructor checks it, so a parcel whose string reads back as null
     * makes createFromParcel throw.
     */
    public final String paymentId;

    public static final Parcelable.Creator<PaymentIdRoute> CREATOR = new PaymentIdRouteCreator();

    public PaymentIdRoute(String paymentId) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        this.paymentId = paymentId;
    }

    public String getPaymentId() {
        return this.paymentId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ItemSource createItemSource(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        EntryPointAccessors accessors = EntryPointAccessors.INSTANCE;
        // The application context is used for the Hilt entry point lookup, not the fragment's own
        // context.
        Context applicationContext = fragment.requireContext().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        Object navigationHost = EntryPointAccessors.fromApplication(applicationContext, NavigationHost.class);
        // EmailEditRoute passes the same id to the same factory, so both steps get a screen for
        // the same payment.
        return ((NavigationHost) navigationHost).getScreenFactory().createScreen(getPaymentId());
    }

    @Override
    public TrackingData getNavigator() {
        return new TrackingData(Screens.INSTANCE.getMembershipCodeEntry(), "membership", null, 4, null);
    }

    @Override
    public Fragment createFragment() {
        return FlowSequenceFragmentKt.withFlowStep(new EmailCodeFragment(), this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The only value written; createFromParcel reads exactly one string back.
        dest.writeString(this.paymentId);
    }

    public static final class PaymentIdRouteCreator implements Parcelable.Creator<PaymentIdRoute> {
        @Override
        public PaymentIdRoute createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new PaymentIdRoute(parcel.readString());
        }

        @Override
        public PaymentIdRoute[] newArray(int size) {
            return new PaymentIdRoute[size];
        }
    }
}
