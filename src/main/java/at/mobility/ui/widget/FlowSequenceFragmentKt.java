/*
 * Stores a fragment's flow step and request key in its arguments Bundle under fixed keys, and
 * reads the request key back. The two with-functions change arguments only while the fragment's
 * state is not yet saved; otherwise they log and do nothing. Both return the same fragment so
 * calls can be chained.
 */
package at.mobility.ui.widget;

import app.fragment.FragmentParcelable;

import logging.Logger;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class FlowSequenceFragmentKt {

    public static final Lazy getRequestKeyLazy(Fragment $this$requestKeyLazy) {
        Intrinsics.checkNotNullParameter($this$requestKeyLazy, "<this>");
        // The read is deferred to first access, so the lazy can be created before any arguments
        // are attached.
        return LazyKt.lazy(() -> getRequestKey($this$requestKeyLazy));
    }

    public static final String getRequestKey(@NotNull Fragment fragment)
    {
        // requireArguments throws when no arguments are set, and checkNotNull throws when the key
        // is missing.
        String requestKey = fragment.requireArguments().getString("KEY_REQUEST_KEY");
        Intrinsics.checkNotNull(requestKey);
        return requestKey;
    }

    @NotNull
    public static final Fragment withFlowStep(@NotNull Fragment $this$withFlowStep, @NotNull FragmentParcelable step) {
        Intrinsics.checkNotNullParameter($this$withFlowStep, "<this>");
        Intrinsics.checkNotNullParameter(step, "step");
        if ($this$withFlowStep.isStateSaved()) {
            Logger.log("arguments not updated, state is already saved");
        } else {
            Bundle existingArgs = $this$withFlowStep.getArguments();
            if (existingArgs == null) {
                existingArgs = new Bundle();
            }
            Bundle args = existingArgs;
            // The first stored step wins: a later call leaves an existing flow step in place.
            // withRequestKey, by contrast, overwrites its key.
            if (!args.containsKey("KEY_FLOW_STEP")) {
                // The cast requires step to be Parcelable at runtime.
                args.putParcelable("KEY_FLOW_STEP", (Parcelable) step);
            }

            $this$withFlowStep.setArguments(args);
        }

        return $this$withFlowStep;
    }

    @NotNull
    public static final Fragment withRequestKey(@NotNull Fragment $this$withRequestKey, @NotNull String value) {
        Intrinsics.checkNotNullParameter($this$withRequestKey, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        if ($this$withRequestKey.isStateSaved()) {
            Logger.log("arguments not updated, state is already saved");
        } else {
            Bundle args = $this$withRequestKey.getArguments();
            if (args == null) {
                args = new Bundle();
            }
            args.putString("KEY_REQUEST_KEY", value);
            $this$withRequestKey.setArguments(args);
        }

        return $this$withRequestKey;
    }
}
