/*
 * Result handler for a list of flow steps: it shows them in a FlowSequenceBottomSheet bound to a
 * request key, and it hands the returned bundle back unchanged. A shared INSTANCE also serves
 * SingleResultHandler and the non-host path of StepResultHandler.
 */
package app.ui.result;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.fragment.FragmentParcelable;

import at.mobility.ui.widget.FlowSequenceBottomSheet;
import at.mobility.ui.widget.FlowSequenceFragmentKt;
import at.mobility.ui.widget.FlowStepProvider;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListResultHandler extends ResultHandler {
    public static final ListResultHandler INSTANCE = new ListResultHandler();

    @Override // app.ui.result.ResultHandler
    public void handleResult(FragmentManager fragmentManager, FlowStepProvider.FlowStepCreator callback, Object input, String requestKey) {
        // The input must be a List of FragmentParcelable; any other type fails the cast.
        showResults(fragmentManager, callback, (List) input, requestKey);
    }

    public void showResults(FragmentManager fragmentManager, FlowStepProvider.FlowStepCreator callback, List<? extends FragmentParcelable> input, String requestKey) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        ((FlowSequenceBottomSheet) FlowSequenceFragmentKt.withRequestKey(FlowSequenceBottomSheet.Companion.newInstanceDefault(FlowSequenceBottomSheet.Companion, input, null, callback, 2, null), requestKey)).showNavHost(fragmentManager);
    }

    @Override // app.ui.result.ResultHandler
    public Bundle readResult(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The whole bundle is the result, with no key lookup.
        return bundle;
    }
}
