/*
 * Picks the privacy_policy and terms_and_conditions consents from an id-keyed map, in that order,
 * skipping absent keys, so the list holds zero to two entries.
 */
package app.consent.remote;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public abstract class ConsentPolicies {
    public static final List<Consent> getPolicies(Map<String, Consent> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        return CollectionsKt.listOfNotNull(new Consent[]{(Consent) map.get("privacy_policy"), (Consent) map.get("terms_and_conditions")});
    }
}
