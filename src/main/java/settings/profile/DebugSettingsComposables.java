/*
 * Holds one Compose lambda, built once when the class loads, that wraps DebugSettingsContent and
 * is exposed through a getter.
 */
package settings.profile;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class DebugSettingsComposables {
    public static final DebugSettingsComposables INSTANCE = new DebugSettingsComposables();
    /**
     * The key 72917502 matches the one DebugSettingsContent.render passes to traceEventStart.
     */
    public static Function2 debugSettingsLambda = ComposableLambdaKt.composableLambdaInstance(72917502, false, DebugSettingsContent.INSTANCE);

    public DebugSettingsComposables() {
    }

    public final Function2 getDebugSettingsLambda() {
        return debugSettingsLambda;
    }
}
