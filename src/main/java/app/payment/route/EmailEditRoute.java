/*
 * Describes the email-editing step of a flow tied to one payment id. It supplies the step's
 * headline, tracking data and fragment, and passes the same payment id on to the next step, a
 * PaymentIdRoute. It also passes that id to the item source it looks up through the app's
 * navigation host. The route is Parcelable, so the email and the payment id are written and read
 * back in a fixed order.
 */
package app.payment.route;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import at.mobility.ui.widget.FlowSequenceFragmentKt;

import dagger.hilt.android.EntryPointAccessors;

import app.flow7.AppComponent;
import app.flow7.ContainerScreen;
import app.flow7.EmailStepFragment;
import app.flow7.ItemSource;
import app.flow7.NavigationHost;
import app.flow7.ScreenComponent;

import kotlin.jvm.internal.Intrinsics;

import app.model.Email;

import app.resources2.StringResourceIds;

import app.ticketing.Text;

import app.tracking.Screens;
import app.tracking.TrackingData;

import app.user.model.User;

public final class EmailEditRoute implements AppComponent {

    /**
     * Both fields are null-checked in the constructor, so a route never holds null here; a parcel
     * that reads back a null value makes construction throw.
     */
    public final Email email;
    public final String paymentId;

    public static final int stable = Email.stable;

    public static final Parcelable.Creator<EmailEditRoute> CREATOR = new EmailEditRouteCreator();

    public EmailEditRoute(Email email, String paymentId) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        this.email = email;
        this.paymentId = paymentId;
    }

    @Override
    public Email getSession() {
        return this.email;
    }

    @Override
    public boolean isLocationEnabled() {
        return false;
    }

    @Override
    public Text getHeadline() {
        // getActions returns this same text, so headline and actions always match.
        return new Text.ResourceTitle(StringResourceIds.email_edit_page_headline, null, 2, null);
    }

    @Override
    public User getLocationListener() {
        return null;
    }

    @Override
    public ScreenComponent createScreenComponent(String screenName) {
        // The screen name is ignored; the next step only carries the payment id forward.
        return new PaymentIdRoute(this.paymentId);
    }

    @Override
    public ItemSource createItemSource(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        EntryPointAccessors accessors = EntryPointAccessors.INSTANCE;
        // The Hilt entry point is fetched from the application context rather than from the
        // fragment itself.
        Context applicationContext = fragment.requireContext().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        Object navigationHost = EntryPointAccessors.fromApplication(applicationContext, NavigationHost.class);
        // PaymentIdRoute builds its item source the same way, so both steps get a screen for the
        // same payment id.
        return ((NavigationHost) navigationHost).getScreenFactory().createScreen(this.paymentId);
    }

    @Override
    public TrackingData getNavigator() {
        return new TrackingData(Screens.INSTANCE.getMembershipEmailVerify(), "membership", null, 4, null);
    }

    @Override
    public Fragment createFragment() {
        // withFlowStep binds this route to the new EmailStepFragment.
        return FlowSequenceFragmentKt.withFlowStep(new EmailStepFragment(), this);
    }

    @Override
    public ContainerScreen createContainer(Email email, User user) {
        // The email is still null-checked even though no container is produced.
        Intrinsics.checkNotNullParameter(email, "email");
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Write order must match createFromParcel: the email first, then the payment id.
        dest.writeParcelable(this.email, flags);
        dest.writeString(this.paymentId);
    }

    public static final class EmailEditRouteCreator implements Parcelable.Creator<EmailEditRoute> {
        @Override
        public EmailEditRoute createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads follow the write order, and EmailEditRoute's class loader resolves the Email
            // type.
            return new EmailEditRoute(
                (Email) parcel.readParcelable(EmailEditRoute.class.getClassLoader()),
                parcel.readString()
            );
        }

        @Override
        public EmailEditRoute[] newArray(int size) {
            return new EmailEditRoute[size];
        }
    }

    @Override
    public Text getActions() {
        return getHeadline();
    }
}
