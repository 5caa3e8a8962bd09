/*
 * Contract for a host that receives flow results keyed by request key and that handles dismiss,
 * back and finish events.
 */
package at.mobility.ui.widget;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ResultHost {
    void setResultBundle(@NotNull String requestKey, @NotNull Bundle result);

    void dismiss();

    void onFlowBack();

    void setResultValue(@NotNull String requestKey, @Nullable Object result);

    void onFlowFinished();

    public abstract class ResultHelper {

        /**
         * Wraps result in a one-entry Bundle under KEY_FLOW_STEP_RESULT and delivers it through
         * setResultBundle. A null result is stored as a null entry.
         */
        public static void putResultValue(ResultHost host, String requestKey, Object result) {
            Intrinsics.checkNotNullParameter(requestKey, "requestKey");
            host.setResultBundle(requestKey, BundleKt.bundleOf(TuplesKt.to("KEY_FLOW_STEP_RESULT", result)));
        }
    }
}
