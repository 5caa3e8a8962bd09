/*
 * Implements ResultProvider by answering with the default coordinate taken from FlowSettings,
 * which AppConfiguration fills with a fixed coordinate.
 */
package app.core;

import app.flow2.FlowSettings;
import app.model.Coordinate;
import app.resourceids.ResultProvider;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DefaultLocationProvider implements ResultProvider {
    @NotNull
    public final FlowSettings buildConfiguration;
    @NotNull
    public final Coordinate defaultLocation;

    public DefaultLocationProvider(@NotNull FlowSettings buildConfiguration) {
        Intrinsics.checkNotNullParameter(buildConfiguration, "buildConfiguration");
        this.buildConfiguration = buildConfiguration;
        // Read once here, so getResult keeps returning this coordinate even if the settings object
        // would later report another.
        this.defaultLocation = buildConfiguration.getProvider();
    }

    @NotNull
    @Override
    public Coordinate getResult() {
        return defaultLocation;
    }
}
