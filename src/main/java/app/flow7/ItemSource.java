package app.flow7;

import kotlin.coroutines.Continuation;

import app.deeplink.DeeplinkResult;

import app.model.Email;

import android.os.Parcelable;

import java.util.List;

/**
 * Suspend-style data access keyed by id; each d_2 parameter is the continuation the result
 * resumes.
 */
public interface ItemSource {
    Object fetch(String id, Continuation continuation);

    Email getSession();

    Object refresh(String id, Continuation continuation);

    String resolve(DeeplinkResult result);

    Object update(String id, String value, Continuation continuation);

    abstract class ItemSourceDefaults {
        /**
         * Default session for sources that have none; it always returns null.
         */
        public static Email getDefaultSession(ItemSource source) {
            return null;
        }
    }

    /**
     * Supplies a session now or, through awaitSession, once one is available.
     */
    interface SessionProvider {
        Object awaitSession(Continuation continuation);

        Email getSession();
    }

    interface ItemsParcelable extends Parcelable {
        List getItems();
    }
}
