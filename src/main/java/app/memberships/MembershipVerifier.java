package app.memberships;

import io.reactivex.Single;

/**
 * Verifies a membership and reports the result as a deeplink outcome.
 */
public interface MembershipVerifier {
    Single verifyMembership(String memberId, String token);
}
