package compose;

import app.ui.compose.UtilComposeKt;

import com.airbnb.epoxy.ModelCollector;

import kotlin.jvm.functions.Function1;

/** The epoxy Compose interop (UtilComposeKt's composableInterop) under the name the seat reservation step calls it by. */
public final class ComposeInteropKt {
    private ComposeInteropKt() {
    }

    public static void composableInteropWithDefaults(ModelCollector collector, String id, Object[] keys, Function1 adaptModel, Object composeFunction, int mask, Object marker) {
        UtilComposeKt.composableInteropWithDefaults(collector, id, keys, adaptModel, composeFunction, mask, marker);
    }
}
