/*
 * Callback that, when given an input, logs the launch and then asks its ResultHandler to show the
 * matching UI in the fragment's child fragment manager. The request key is read from a shared
 * holder at call time rather than fixed at construction. The holder must hold a key by the time
 * onResult runs.
 */
package app.ui.result;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import at.mobility.ui.widget.FlowStepProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ResultLauncher implements ResultCallback {
    public final FlowStepProvider.FlowStepCreator callback;
    public final ResultHandler handler;
    public final Fragment fragment;
    /**
     * Shared mutable holder, so the key can be filled in after this launcher is built; it is read
     * twice in each onResult call.
     */
    public final Ref.ObjectRef requestKeyHolder;

    public ResultLauncher(ResultHandler resultHandler, Ref.ObjectRef requestKeyHolder, Fragment fragment, FlowStepProvider.FlowStepCreator flowStepCreator) {
        this.handler = resultHandler;
        this.requestKeyHolder = requestKeyHolder;
        this.fragment = fragment;
        this.callback = flowStepCreator;
    }

    @Override // app.ui.result.ResultCallback
    public void onResult(Object result) {
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        ResultHandler resultHandler = this.handler;
        String str = (String) this.requestKeyHolder.element;
        if (str == null) {
            // A key that is still unset throws UninitializedPropertyAccessException before
            // anything is shown.
            Intrinsics.throwUninitializedPropertyAccessException("actualRequestKey");
            str = null;
        }
        logger.d("Launched " + resultHandler + " " + str);
        ResultHandler resultHandler2 = this.handler;
        // The UI goes into the child manager, so it belongs to this fragment rather than to its
        // activity.
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        FlowStepProvider.FlowStepCreator flowStepCreator = this.callback;
        String requestKey = (String) this.requestKeyHolder.element;
        if (requestKey == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actualRequestKey");
            requestKey = null;
        }
        resultHandler2.handleResult(childFragmentManager, flowStepCreator, result, requestKey);
    }
}
