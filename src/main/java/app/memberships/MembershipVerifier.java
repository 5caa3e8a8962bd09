package app.memberships;

import rx.NeverObservable;

/**
 * Verifies a membership and reports the result as a deeplink outcome.
 */
public interface MembershipVerifier {
    NeverObservable verifyMembership(String memberId, String token);
}
