/*
 * Declares session and account operations. Most of them suspend through a Continuation parameter;
 * user instead returns an RxJava Observable and getDescriptor returns a Flow. SuperCallDefaults
 * supplies the default value for user's refresh argument.
 */
package app.session;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import app.feedback.Feedback;
import app.user.api.PasswordChangeRequest;
import app.user.model.User;

import kotlin.jvm.functions.Function1;

import io.reactivex.Observable;

public interface UserSessionApi {
    /**
     * The transform is given as a Function1 and applied as part of saving.
     */
    Object saveUser(Function1 transform, Continuation continuation);

    Flow getDescriptor();

    Observable user(boolean refresh);

    Object deleteSession(String sessionId, Continuation continuation);

    Object requestToken(String code, Continuation continuation);

    Object loadSessionById(String sessionId, Continuation continuation);

    Object getCurrentUser(Continuation continuation);

    Object executeRequest(Feedback feedback, Continuation continuation);

    Object login(String username, String password, Continuation continuation);

    Object clearSessions(Continuation continuation);

    User getReflectionProvider();

    Object switchSession(String sessionId, Continuation continuation);

    Object registerUser(String email, String password, Continuation continuation);

    Object logout(Continuation continuation);

    Object refreshSession(PasswordChangeRequest passwordChangeRequest, Continuation continuation);

    abstract class SuperCallDefaults {
        // Applies the default value of "refresh" when bit 0 of the mask is set
        public static Observable user$default(UserSessionApi userSessionApi, boolean refresh, int mask, Object marker) {
            // A non-null marker means the call came from a super call with default arguments,
            // which this target refuses.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: user");
            }
            // For example, mask 1 calls user(false) whatever refresh was passed, while mask 0
            // forwards the caller's value unchanged.
            if ((mask & 1) != 0) {
                refresh = false;
            }
            return userSessionApi.user(refresh);
        }
    }
}
