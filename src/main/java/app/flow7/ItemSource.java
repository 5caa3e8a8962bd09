package app.flow7;

import kotlin.coroutines.Continuation;

import app.deeplink.DeeplinkResult;

import app.model.Email;

import android.os.Parcelable;

import java.util.List;

/**
 * Suspend-style data access keyed by id; each Continuation parameter is the continuation the result
 * resumes.
 */
public interface ItemSource {
    Object fetchItem(String id, Continuation continuation);

    Email getSession();

    Object refreshItem(String id, Continuation continuation);

    String describeRequest(DeeplinkResult result);

    Object submitItem(String id, String value, Continuation continuation);

    abstract class ItemSourceDefaults {
        /**
         * Default session for sources that have none; it always returns null.
         */
        public static Email getDefaultSession(ItemSource source) {
            return null;
        }
    }

    /**
     * Supplies a session now, and runs the next request of the chain through execute.
     */
    interface ItemRequest {
        Object execute(Continuation continuation);

        Email getSession();
    }

    interface Confirmation extends Parcelable {
        List getItems();
    }
}
