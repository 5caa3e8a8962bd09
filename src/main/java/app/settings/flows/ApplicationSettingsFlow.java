/*
 * Plugs the settings discounts editor into the DiscountsEditingStep contract. Most members
 * delegate to DiscountsEditingStepKt with this object, so content, options, plugins, account
 * requirement, fragment, mode and tag follow that shared behaviour. Only the save interceptor and
 * the tracking data are chosen here. The object holds no state and parcels as a single marker int.
 */
package app.settings.flows;

import app.tracking.Screens;
import app.tracking.TrackingData;

import app.discounts.DiscountsEditingStep;
import app.discounts.EditingEnvironment;
import app.discounts.SaveInterceptor;

import user.AccountRequirement;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;

/**
 * Discounts editing step in the settings tree.
 */
public final class ApplicationSettingsFlow
        implements DiscountsEditingStep {

    public static final Parcelable.Creator<ApplicationSettingsFlow> CREATOR = new ApplicationSettingsFlow.ParcelCreator();

    public ApplicationSettingsFlow() {
    }

    @Override
    public void Content(final Composer composer, final int changed) {
        DiscountsEditingStep.DiscountsEditingStepKt.Content(this, composer, changed);
    }

    @Override
    public SaveInterceptor.Options rememberOptions(final Composer composer, final int changed) {
        return DiscountsEditingStep.DiscountsEditingStepKt.rememberOptions(this, composer, changed);
    }

    @Override
    public SaveInterceptor buildSaveInterceptor(final EditingEnvironment environment) {
        Intrinsics.checkNotNullParameter(environment, "environment");
        // The interceptor comes from the environment's own factory through create$default, so
        // which interceptor is used depends on the EditingEnvironment passed in; a null
        // environment fails the check before the factory is reached.
        return EditingEnvironment.InterceptorFactory.Companion.create$default(environment.getInterceptorFactory(), null, 1, null);
    }

    @Override
    public Set plugins() {
        return DiscountsEditingStep.DiscountsEditingStepKt.plugins(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public TrackingData navigator() {
        // A new TrackingData is built on each call, naming the settings discounts screen with
        // settings as its second argument.
        return new TrackingData(Screens.INSTANCE.getSettingsDiscounts(), "settings", null, 4, null);
    }

    @Override
    public AccountRequirement accountRequirement() {
        return DiscountsEditingStep.DiscountsEditingStepKt.accountRequirement(this);
    }

    @Override
    public Fragment getFragment() {
        return DiscountsEditingStep.DiscountsEditingStepKt.defaultFragment(this);
    }

    @Override
    public DiscountsEditingStep.Mode mode() {
        return DiscountsEditingStep.DiscountsEditingStepKt.mode(this);
    }

    @Override
    public String tag() {
        return DiscountsEditingStep.DiscountsEditingStepKt.defaultTag(this);
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Placeholder int only; createFromParcel reads it and ignores its value.
        dest.writeInt(1);
    }

    public static final class ParcelCreator implements Parcelable.Creator<ApplicationSettingsFlow> {
        @Override
        public final ApplicationSettingsFlow createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            // Unlike the singleton steps, each unparcel creates a new object, and with no equals
            // override two such copies compare by identity.
            return new ApplicationSettingsFlow();
        }
        @Override
        public final ApplicationSettingsFlow[] newArray(final int size) {
            return new ApplicationSettingsFlow[size];
        }
    }
}
