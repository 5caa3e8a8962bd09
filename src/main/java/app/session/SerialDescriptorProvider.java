/*
 * Exposes a single accessor that returns a kotlinx.coroutines Flow.
 */
package app.session;

import kotlinx.coroutines.flow.Flow;

public interface SerialDescriptorProvider {
    Flow getDescriptor();
}
