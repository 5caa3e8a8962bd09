/*
 * Renders the accounts list screen through Compose as one settings flow step, and can be passed
 * between components as a Parcelable. Content opens a restart group and skips its body when the
 * changed flags and the composer allow it. Otherwise it calls AccountsListScreen. On the way out
 * it registers recompose with the runtime so that Content can run again later. The step carries no
 * data, so the parcel holds only an int marker, and Creator reads that marker and builds a fresh
 * instance.
 */
package app.settings.flows;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.steps.ComposeStepHost;

import kotlin.Unit;

import settings.profile.AccountsListScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

public final class AccountsListFlowStep implements ComposeStepHost {
    public static final Parcelable.Creator<AccountsListFlowStep> CREATOR = new Creator();

    // Re-invokes the screen when the recompose scope is updated.
    public static final Unit recompose(AccountsListFlowStep step, int changed, Composer composer, int force) {
        // OR-ing 1 into changed sets bit 0. The check in Content then reads (flags & 1) != 0, so
        // the body is re-run instead of being skipped. For example, an original changed of 0
        // becomes 1 before updateChangedFlags is applied.
        step.Content(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    @Override
    public void Content(Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(1862727400);
        if (($changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(1862727400, $changed, -1, "at.mobility.settings.flows.SettingsFlows.AccountsListFlowStep.Screen (SettingsFlows.kt:413)");
            AccountsListScreenKt.AccountsListScreen(null, null, composer, 0, 3);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
        // endRestartGroup can return null when no restart scope is needed, so the lambda is only
        // registered when a scope exists. The lambda keeps the $changed value of this call.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((nextComposer, force) -> recompose(this, $changed, nextComposer, force));
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public Fragment getFragment() {
        return ComposeStepHost.DefaultImpls.getFragment(this);
    }

    @Override
    public String tag() {
        return ComposeStepHost.DefaultImpls.tag(this);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final AccountsListFlowStep createFromParcel(Parcel parcel) {
            // The marker's value is ignored. It is read only so that reads balance the single
            // writeInt.
            parcel.readInt();
            return new AccountsListFlowStep();
        }

        @Override
        public final AccountsListFlowStep[] newArray(int size) {
            return new AccountsListFlowStep[size];
        }
    }
}
