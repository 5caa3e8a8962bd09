/*
 * Settings step that asks the user to confirm an email address. It carries the email, an optional
 * user and a requestEmailCode flag; equals, hashCode, toString and parceling use all three, and
 * several AppComponent getters hand back these fields directly. Other members build new objects:
 * an EmailStepFragment, a SettingsLinkRoute, a title resource, tracking data, an ItemSource from
 * the application's NavigationHost entry point, and an EditEmailFlowStep container.
 */
package app.settings.flows;

import app.ticketing.Text;

import app.resources2.StringResourceIds;

import app.tracking.Screens;
import app.tracking.TrackingData;

import app.model.Email;

import app.user.model.User;

import app.flow7.AppComponent;
import app.flow7.ContainerScreen;
import app.flow7.EmailStepFragment;
import app.flow7.ItemSource;
import app.flow7.NavigationHost;
import app.flow7.ScreenFactory;

import dagger.hilt.android.EntryPointAccessors;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Email verification step for settings.
 */
public final class VerifyEmailFlow implements AppComponent {

    /**
     * Combines the $stable values of User and Email with bitwise OR, so this constant depends on
     * both.
     */
    public static final int $stable = User.$stable | Email.$stable;
    public static final Parcelable.Creator<VerifyEmailFlow> CREATOR = new VerifyEmailFlow.ParcelCreator();

    public final Email userEmail;
    public final User user;
    public final boolean requestEmailCode;

    public VerifyEmailFlow(final Email userEmail, final User user, final boolean requestEmailCode) {
        // The email must be non-null; user may be null, which hashCode and parceling both handle.
        Intrinsics.checkNotNullParameter(userEmail, "userEmail");
        this.userEmail = userEmail;
        this.user = user;
        this.requestEmailCode = requestEmailCode;
    }

    @Override
    public Email getSession() {
        return userEmail;
    }

    @Override
    public boolean isLocationEnabled() {
        return requestEmailCode;
    }

    @Override
    public User getLocationListener() {
        return user;
    }

    @Override
    public SettingsLinkRoute createScreenComponent(final String origin) {
        return new SettingsLinkRoute();
    }

    @Override
    public Text.ResourceTitle getActions() {
        return new Text.ResourceTitle(StringResourceIds.prerequisite_validate_email_page_title, null, 2, null);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public ItemSource createItemSource(final Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        EntryPointAccessors accessors = EntryPointAccessors.INSTANCE;
        Context applicationContext = fragment.requireContext().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // requireContext throws if the fragment is not attached; the NavigationHost entry point is
        // looked up on the application context and its navigation is passed to ScreenFactory.
        return ScreenFactory.Companion.create$default(((NavigationHost) EntryPointAccessors.fromApplication(applicationContext, NavigationHost.class)).getNavigation(), null, 1, null);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerifyEmailFlow)) {
            return false;
        }
        VerifyEmailFlow flow = (VerifyEmailFlow) other;
        if (!Intrinsics.areEqual(userEmail, flow.userEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(user, flow.user)) {
            return false;
        }
        return requestEmailCode == flow.requestEmailCode;
    }

    @Override
    public TrackingData getNavigator() {
        return new TrackingData(Screens.INSTANCE.getSettingsEmailConfirmationRequired(), "settings", null, 4, null);
    }

    @Override
    public int hashCode() {
        // Follows equals field by field; a null user adds 0, so two flows with the same email and
        // flag and no user hash alike.
        int result = userEmail.hashCode() * 31;
        User user = this.user;
        return (result + (user == null ? 0 : user.hashCode())) * 31 + Boolean.hashCode(requestEmailCode);
    }

    @Override
    public Fragment getFragment() {
        return new EmailStepFragment();
    }

    @Override
    public ContainerScreen createContainer(final Email email, final User user) {
        Intrinsics.checkNotNullParameter(email, "email");
        // Unlike the stored user, the container needs one: a null user throws
        // IllegalArgumentException before the email value is read.
        if (user == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return new EditEmailFlowStep(email.getValue(), user, false, null, 12, null);
    }

    @Override
    public String toString() {
        Email userEmail = this.userEmail;
        User user = this.user;
        boolean requestEmailCode = this.requestEmailCode;
        return "VerifyEmail(userEmail=" + userEmail + ", user=" + user + ", requestEmailCode=" + requestEmailCode + ")";
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The write order is email, user, flag, matching the read order in createFromParcel; a
        // null user is written as null and reads back as null.
        dest.writeParcelable(userEmail, flags);
        dest.writeParcelable(user, flags);
        dest.writeInt(requestEmailCode ? 1 : 0);
    }

    public static final class ParcelCreator implements Parcelable.Creator<VerifyEmailFlow> {
        @Override
        public final VerifyEmailFlow createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Both objects are read with this class's class loader; a null email from the parcel
            // makes the constructor's check throw.
            return new VerifyEmailFlow((Email) parcel.readParcelable(VerifyEmailFlow.class.getClassLoader()),
                    (User) parcel.readParcelable(VerifyEmailFlow.class.getClassLoader()),
                    parcel.readInt() != 0);
        }

        @Override
        public final VerifyEmailFlow[] newArray(final int size) {
            return new VerifyEmailFlow[size];
        }
    }
}
