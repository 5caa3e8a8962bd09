/*
 * Contract for checking a membership from an id and a second string, delivering the outcome
 * asynchronously as a deeplink result.
 */
package app.memberships;

import app.deeplink.DeeplinkResult;

import io.reactivex.Single;

public interface MembershipVerifier {
    Single<DeeplinkResult> verifyMembership(String memberId, String token);
}
