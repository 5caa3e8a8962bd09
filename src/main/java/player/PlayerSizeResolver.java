/*
 * Static helper for dependency injection that asks the provider for a size and fails if it returns
 * null.
 */
package player;

import app.flow2.FlowSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlayerSizeResolver implements Factory {
    public static PlayerSize resolve(PlayerSizeProvider playerSizeProvider, FlowSettings flowSettings) {
        return Preconditions.checkNotNullFromProvides(playerSizeProvider.createSize(flowSettings));
    }
}
