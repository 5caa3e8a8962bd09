/*
 * Stateless singleton Function1 that returns the RemoteConfig held in a LoadRemoteConfig.Result.
 * RemoteConfigFlowFactory applies its INSTANCE to the remote config stream after
 * WhatsNewPredicate.
 */
package at.mobility.settings.menuClean;

import config.RemoteConfig;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import usecase.LoadRemoteConfig;

public final class ConfigUnwrapper extends Lambda implements Function1 {

    public static final ConfigUnwrapper INSTANCE = new ConfigUnwrapper();

    public ConfigUnwrapper() {
        super(1);
    }

    /**
     * A null argument fails the Kotlin null check before getConfig is reached.
     */
    public final RemoteConfig unwrapConfig(LoadRemoteConfig.Result it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getConfig();
    }

    @Override
    public Object invoke(Object obj) {
        return unwrapConfig((LoadRemoteConfig.Result) obj);
    }
}
