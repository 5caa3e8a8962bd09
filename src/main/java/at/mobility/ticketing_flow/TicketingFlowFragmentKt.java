/*
 * Helpers that reach the ticketing-flow presenter held by the hosting
 * TicketingFlowContainerActivity. The Fragment helper resolves the activity from the fragment. The
 * Compose helper reads the host fragment from a composition local, delegates to the Fragment
 * helper, and wraps the lookup in a replaceable group with optional tracing.
 */
package at.mobility.ticketing_flow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import app.steps.StepCompositionLocals;

public abstract class TicketingFlowFragmentKt {
    public static final TicketingFlowPresenter getTicketingFlowViewModel(Fragment fragment) {
        TicketingFlowContainerActivity ticketingFlowContainerActivity;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // requireActivity throws IllegalStateException for a detached fragment, before the type
        // check runs.
        FragmentActivity activity = fragment.requireActivity();
        if (activity instanceof TicketingFlowContainerActivity) {
            ticketingFlowContainerActivity = (TicketingFlowContainerActivity) activity;
        } else {
            ticketingFlowContainerActivity = null;
        }
        if (ticketingFlowContainerActivity != null) {
            return ticketingFlowContainerActivity.getViewModel();
        }
        // Any other host activity type is a programming error, reported as
        // IllegalArgumentException.
        throw new IllegalArgumentException("Fragment must be contained in TicketingFlowContainerActivity".toString());
    }

    public static final TicketingFlowPresenter requireTicketingFlowViewModel(Composer composer, int changed) {
        composer.startReplaceableGroup(-440441870);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-440441870, changed, -1, "at.mobility.ticketing_flow.requireTicketingFlowViewModel (TicketingFlowContainerActivity.kt:72)");
        }
        Object hostFragment = composer.consume(StepCompositionLocals.getLocalHostFragment());
        // A composable calling this must sit under a provider of the local host fragment;
        // otherwise the null value fails here.
        if (hostFragment == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        TicketingFlowPresenter ticketingFlowViewModel = getTicketingFlowViewModel((Fragment) hostFragment);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the group opened at the start, since the composer needs start and end calls to
        // pair.
        composer.endReplaceableGroup();
        return ticketingFlowViewModel;
    }
}
