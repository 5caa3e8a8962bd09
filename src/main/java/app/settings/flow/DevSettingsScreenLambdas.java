package app.settings.flow;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The dev settings screen's composable lambdas under the names DevSettingsScreenKt and its dialog
 * rows read them by; each is the one DevSettingsScreenComposables holds.
 */
public final class DevSettingsScreenLambdas {
    public static final DevSettingsScreenLambdas INSTANCE = new DevSettingsScreenLambdas();

    /** The sheet's "Debug Settings" header. */
    public Function2 getTitle() {
        return DevSettingsScreenComposables.instance.getLambda1();
    }

    /** The base URL dialog's "Dismiss" button text. */
    public Function3 getCancelLabel() {
        return DevSettingsScreenComposables.instance.getLambda2();
    }

    /** The base URL dialog's "Save" button text. */
    public Function3 getConfirmLabel() {
        return DevSettingsScreenComposables.instance.getLambda3();
    }

    /** The number field's label. */
    public Function2 getNumberLabel() {
        return DevSettingsScreenComposables.instance.getLambda4();
    }

    /** The compose example row's content. */
    public Function2 getSurfaceContent() {
        return DevSettingsScreenComposables.instance.getLambda7();
    }
}
