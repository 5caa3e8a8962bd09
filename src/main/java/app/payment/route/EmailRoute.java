/*
 * Describes the step where a company email is entered, backed by a FormFragment. It builds the
 * Email model shown in the form from the stored string and two resource texts, and supplies
 * tracking data. Its item source comes from the navigation host's navigation with default
 * settings. createItemSource, createDelegate and getDelegate each build a new item source on every
 * call. The stored email and the User config are the Parcelable state, written and read back in
 * that order.
 */
package app.payment.route;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import at.mobility.ui.widget.FlowSequenceFragmentKt;

import dagger.hilt.android.EntryPointAccessors;

import app.flow7.ContainerScreen;
import app.flow7.ItemSource;
import app.flow7.NavigationHost;
import app.flow7.ScreenFactory;

import app.fragment.FragmentParcelable;

import kotlin.jvm.internal.Intrinsics;

import app.model.Email;

import app.resources2.StringResourceIds;

import app.ticketing.Text;
import app.ticketing.TextViewKt;

import app.flow6.FormFragment;

import app.tracking.Screens;
import app.tracking.TrackingData;

import app.user.model.User;

public final class EmailRoute implements ContainerScreen {

    /**
     * Neither field is null-checked, so both may be null, including after a parcel round trip.
     */
    public final String email;
    public final User config;

    public static final int stable = User.stable;

    public static final Parcelable.Creator<EmailRoute> CREATOR = new EmailRouteCreator();

    public EmailRoute(String email, User config) {
        this.email = email;
        this.config = config;
    }

    @Override
    public Email getLocationState() {
        String email = this.email;
        // The Email is built from the stored string, a fixed false flag, the header as title and
        // the subline as description; the constructor takes the title before the description.
        Text description = TextViewKt.resourceText(StringResourceIds.prerequisite_b2b_email_enter_subline);
        Text title = TextViewKt.resourceText(StringResourceIds.ticketing_flow_edit_b2b_email_email_header);
        return new Email(email, false, title, description);
    }

    @Override
    public boolean isTicketingEnabled() {
        return true;
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public FragmentParcelable createProvider(Email email) {
        Intrinsics.checkNotNullParameter(email, "email");
        // Returns null after the parameter check, so this step makes no provider.
        return null;
    }

    public final User getConfig() {
        return this.config;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ItemSource createItemSource(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        EntryPointAccessors accessors = EntryPointAccessors.INSTANCE;
        Context applicationContext = fragment.requireContext().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // The Hilt entry point is looked up through the application context.
        Object navigationHost = EntryPointAccessors.fromApplication(applicationContext, NavigationHost.class);
        // Unlike the payment id routes, this asks the host's navigation object rather than its
        // screen factory, and relies on createScreenWithDefaults for the remaining arguments.
        return ScreenFactory.ScreenFactoryDefaults.createScreenWithDefaults(((NavigationHost) navigationHost).getNavigation(), null, 1, null);
    }

    @Override
    public TrackingData getNavigator() {
        return new TrackingData(Screens.INSTANCE.getMembershipEmail(), "membership", null, 4, null);
    }

    @Override
    public Fragment createFragment() {
        // withFlowStep binds this route to the FormFragment.
        return FlowSequenceFragmentKt.withFlowStep(new FormFragment(), this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Order must match createFromParcel: the email string, then the config.
        dest.writeString(this.email);
        dest.writeParcelable(this.config, flags);
    }

    public static final class EmailRouteCreator implements Parcelable.Creator<EmailRoute> {
        @Override
        public EmailRoute createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new EmailRoute(
                parcel.readString(),
                (User) parcel.readParcelable(EmailRoute.class.getClassLoader())
            );
        }

        @Override
        public EmailRoute[] newArray(int size) {
            return new EmailRoute[size];
        }
    }

    @Override
    public ItemSource createDelegate(Fragment fragment) {
        // Delegates to createItemSource, so this and getDelegate return equal but separate objects
        // on each call.
        return createItemSource(fragment);
    }

    /** The item source under the name the company link form (FormFragment) reads it by. */
    public ItemSource getDelegate(Fragment fragment) {
        return createItemSource(fragment);
    }
}
