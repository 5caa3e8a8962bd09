/*
 * Turns a summary screen's requirement ids into the fragment steps shown on it, in two passes that
 * keep the same order. First each requirement is passed to the sub-flow factory together with the
 * view model's booking, and ids that yield no step are dropped. Then any step that is a hideable
 * summary item and asks to be hidden for the current view model is filtered out.
 */
package ticketing.flow.ui;

import app.fragment.FragmentParcelable;
import app.pushnotifications.SummarySubFlowId;
import app.ticketing.screens.SummaryScreen;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ticketing.summary.HideableSummaryItem;
import ticketing.summary.SummarySubFlowFactory;
import ticketing.summary.SummaryScreenViewModel;

public abstract class PassengerSummaryItemsKt {
    public static final List<FragmentParcelable> buildSummaryItems(SummaryScreen summaryScreen, SummaryScreenViewModel summaryViewModel) {
        Intrinsics.checkNotNullParameter(summaryScreen, "<this>");
        Intrinsics.checkNotNullParameter(summaryViewModel, "summaryViewModel");
        Iterable requirements = (Iterable) summaryScreen.getRequirements();
        ArrayList<FragmentParcelable> steps = new ArrayList<>();

        // Requirement order is kept in the result. An empty requirement list gives an empty list,
        // not null.
        for (SummarySubFlowId subFlowId : (Iterable<SummarySubFlowId>) requirements) {
            FragmentParcelable step = SummarySubFlowFactory.INSTANCE.createStep(summaryScreen, summaryViewModel.getBooking(), subFlowId);
            if (step != null) {
                steps.add(step);
            }
        }

        ArrayList<FragmentParcelable> visibleSteps = new ArrayList<>();
        Iterator<FragmentParcelable> iterator = steps.iterator();

        while (iterator.hasNext()) {
            FragmentParcelable item = iterator.next();
            // Steps that are not hideable are always kept. shouldHide is evaluated against the
            // view model at call time, so calling again later may give a different list.
            if (item instanceof HideableSummaryItem && ((HideableSummaryItem) item).shouldHide(summaryViewModel)) {
                continue;
            }
            visibleSteps.add(item);
        }

        return visibleSteps;
    }
}
