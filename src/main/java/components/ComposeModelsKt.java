package components;

import app.ui.compose.UtilComposeKt;

import com.airbnb.epoxy.ModelCollector;

import kotlin.jvm.functions.Function1;

/** The Compose list models as the route results add them: {@link UtilComposeKt#composableInteropWithDefaults$default}. */
public final class ComposeModelsKt {
    private ComposeModelsKt() {
    }

    /** A model [id] that draws [content], rebuilt when one of [keys] changes; bit 4 of [mask] leaves the model as it is. */
    public static void composeModel$default(ModelCollector collector, String id, Object[] keys, Function1 adaptModel, Object content, int mask, Object marker) {
        UtilComposeKt.composableInteropWithDefaults$default(collector, id, keys, adaptModel, content, mask, marker);
    }
}
