package app.loading;

import Ch.v_2;

/**
 * Supplies the coroutine scope used for its flows.
 */
public interface FlowSource {

    v_2 getScope();
}
