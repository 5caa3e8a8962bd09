/*
 * Chooses the player size from the settings: 3 by 2 when debug is enabled, otherwise 10 by 5.
 */
package player;

import app.flow2.FlowSettings;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerSizeProvider {
    public final PlayerSize createSize(FlowSettings buildConfig) {
        Intrinsics.checkNotNullParameter(buildConfig, "buildConfig");
        if (buildConfig.isDebugEnabled()) {
            return new PlayerSize(3, 2);
        }
        return new PlayerSize(10, 5);
    }
}
