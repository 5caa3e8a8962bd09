/*
 * Keeps the session and user data repositories passed in by the caller, and reads the current flow
 * step from saved state when it is built. The step must be stored under "KEY_FLOW_STEP", and a
 * missing value makes construction fail.
 */
package settings.profile;

import androidx.lifecycle.SavedStateHandle;

import app.flow5.BaseFlowFragment;
import app.preferences.UserDataRepository;
import app.session.SessionRepository;
import app.settings.flows.SheetEvent;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileFlowViewModel extends BaseFlowFragment {
    /**
     * The two repositories' FLAGS values are combined with bitwise OR.
     */
    public static final int REQUIRED_FLAGS = UserDataRepository.FLAGS | SessionRepository.FLAGS;
    public final SessionRepository userSessionManager;
    public final UserDataRepository logout;
    /**
     * Set once in the constructor from saved state; a stored value that is not a SheetEvent throws
     * ClassCastException there.
     */
    public final SheetEvent flowStep;

    public ProfileFlowViewModel(SavedStateHandle savedStateHandle, SessionRepository userSessionManager, UserDataRepository logout) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(userSessionManager, "userSessionManager");
        Intrinsics.checkNotNullParameter(logout, "logout");
        this.userSessionManager = userSessionManager;
        this.logout = logout;
        Object obj = savedStateHandle.get("KEY_FLOW_STEP");
        // A null value is rejected with IllegalArgumentException before the cast, so flowStep is
        // never null.
        if (obj == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.flowStep = (SheetEvent) obj;
    }

    public final UserDataRepository getLogout() {
        return this.logout;
    }

    public final SessionRepository getUserSessionManager() {
        return this.userSessionManager;
    }
}
