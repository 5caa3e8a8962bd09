/*
 * Singleton Function1 that RemoteConfigFlowFactory passes to W on the remote config stream. It
 * answers whether a loaded result's config carries a whatsNew section.
 */
package at.mobility.settings.menuClean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import usecase.LoadRemoteConfig;

public final class WhatsNewPredicate extends Lambda implements Function1 {

    public static final WhatsNewPredicate INSTANCE = new WhatsNewPredicate();

    public WhatsNewPredicate() {
        super(1);
    }

    public final Boolean hasWhatsNew(LoadRemoteConfig.Result it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // True exactly when getWhatsNew is non-null. The url inside is not checked here;
        // openWhatsNew checks it later.
        return it.getConfig()
            .getWhatsNew() != null;
    }

    @Override
    public Object invoke(Object obj) {
        return hasWhatsNew((LoadRemoteConfig.Result) obj);
    }
}
