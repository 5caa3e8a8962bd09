/*
 * Result handler for one flow step: it shows the step as a one-element list through
 * ListResultHandler and reads the result stored under KEY_FLOW_STEP_RESULT.
 */
package app.ui.result;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.fragment.FragmentParcelable;

import at.mobility.ui.widget.FlowStepProvider;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SingleResultHandler extends ResultHandler {
    @Override // app.ui.result.ResultHandler
    public void handleResult(FragmentManager fragmentManager, FlowStepProvider.FlowStepCreator callback, Object input, String requestKey) {
        // The input must be a single FragmentParcelable; a List here fails the cast.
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
        // Wraps the step in a one-element list, so it gets the same bottom sheet and request key
        // as a list result.
        ListResultHandler.INSTANCE.showResults(fragmentManager, callback, CollectionsKt.listOf(input), requestKey);
    }
}
