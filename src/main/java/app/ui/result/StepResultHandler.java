/*
 * Result handler for one flow step that picks how to show it: a step that is a FragmentHost is
 * shown as a dialog from its own host manager, and any other step goes into the list bottom sheet.
 * Its result is read from KEY_FLOW_STEP_RESULT.
 */
package app.ui.result;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.fragment.FragmentHost;
import app.fragment.FragmentParcelable;

import at.mobility.ui.widget.FlowSequenceFragmentKt;
import at.mobility.ui.widget.FlowStepProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class StepResultHandler extends ResultHandler {
    @Override // app.ui.result.ResultHandler
    public void handleResult(FragmentManager fragmentManager, FlowStepProvider.FlowStepCreator callback, Object input, String requestKey) {
        // The input must be a FragmentParcelable; other types fail the cast.
        showResult(fragmentManager, callback, (FragmentParcelable) input, requestKey);
    }

    @Override // app.ui.result.ResultHandler
    public Object readResult(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // A missing or null value throws IllegalArgumentException instead of returning null.
        Object result = bundle.get("KEY_FLOW_STEP_RESULT");
        if (result != null) {
            return result;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    public void showResult(FragmentManager fragmentManager, FlowStepProvider.FlowStepCreator callback, FragmentParcelable input, String requestKey) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        // A step that is not a FragmentHost (a full-fragment step) is shown in a flow sheet with the
        // request key, as ListResultHandler.showResults does.
        if (!(input instanceof FragmentHost)) {
            new ListResultHandler().showResults(fragmentManager, callback, java.util.Collections.singletonList(input), requestKey);
            return;
        }
        ((DialogFragment) FlowSequenceFragmentKt.withRequestKey(FlowSequenceFragmentKt.withFlowStep(((FragmentHost) input).getHostManager(), input), requestKey)).show(fragmentManager, requestKey);
    }
}
