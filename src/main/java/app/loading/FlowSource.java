/*
 * Exposes a MutableSharedFlow through getScope for callers to emit into or collect.
 */
package app.loading;

import kotlinx.coroutines.flow.MutableSharedFlow;

public interface FlowSource {

    MutableSharedFlow getScope();
}
