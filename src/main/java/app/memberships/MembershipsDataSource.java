package app.memberships;

import io.reactivex.Single;
import io.reactivex.Observable;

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

        /** [getMembershipsDefault] under the name the membership list calls it by. */
        public static Observable getMemberships$default(MembershipsDataSource membershipsDataSource, boolean force, int i, Object obj) {
            return getMembershipsDefault(membershipsDataSource, force, i, obj);
        }
    }

    Single verifyMembership(String id, String code);

    Single redeemToken(String token);

    Observable getMemberships(boolean force);

    Single sendLoginEmail(String email);
}
