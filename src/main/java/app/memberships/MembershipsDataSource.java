package app.memberships;

import rx.NeverObservable;
import rx.Observable;

public interface MembershipsDataSource {

    abstract class DefaultImpls {
        // Bit 0 of the mask marks an omitted "force" argument, which then defaults to false.
        public static Observable getMembershipsDefault(MembershipsDataSource membershipsDataSource, boolean force, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: memberships");
            }
            // For example a mask of 1 calls getMemberships(false) whatever force held.
            return membershipsDataSource.getMemberships((i & 1) != 0 ? false : force);
        }
    }

    NeverObservable verifyMembership(String id, String code);

    NeverObservable redeemToken(String token);

    Observable getMemberships(boolean force);

    NeverObservable sendLoginEmail(String email);
}
