/*
 * Builds the remote config stream that SettingsDeeplinkHandlerViewModel observes as state. Each
 * invoke runs loadRemoteConfig with new Params and hands the result stream to W with
 * WhatsNewPredicate. It then hands that stream to t0 with ConfigUnwrapper and returns the last
 * stream.
 */
package at.mobility.settings.menuClean;

import config.RemoteConfig;

import ix.m_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import usecase.LoadRemoteConfig;

public final class RemoteConfigFlowFactory extends Lambda implements Function0 {

    public final LoadRemoteConfig loadRemoteConfig;

    public RemoteConfigFlowFactory(LoadRemoteConfig loadRemoteConfig) {
        super(0);
        this.loadRemoteConfig = loadRemoteConfig;
    }

    /**
     * Adapters that let the singleton Function1 objects be passed as lambdas. Each rejects a null
     * function or null value, then casts the result to the type the caller expects.
     */
    private static final boolean testPredicate(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Boolean) function.invoke(value);
    }

    private static final RemoteConfig mapConfig(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (RemoteConfig) function.invoke(value);
    }

    @Override
    public final m_2 invoke() {
        m_2 remoteConfig = loadRemoteConfig.execute(new LoadRemoteConfig.Params());
        Function1 predicate = WhatsNewPredicate.INSTANCE;
        m_2 filtered = remoteConfig.W(o -> testPredicate(predicate, o));
        Function1 mapper = ConfigUnwrapper.INSTANCE;
        m_2 mapped = filtered.t0(o -> mapConfig(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }
}
