/*
 * Builds an AsyncRequester bound to the given Fragment.
 */
package fragment.request;

import androidx.fragment.app.Fragment;

public interface RequesterFactory {
    AsyncRequester createRequester(Fragment fragment);
}
