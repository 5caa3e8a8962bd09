package network.api;

import Ei.f_2;
import Ei.y_2;

import Vg.d_2;

import app.model.PrireMexOptions;

/**
 * Fetches one item by list ID; the result comes back through the continuation.
 */
public interface StringFetchApi {
    @f_2
    Object fetchItem(@y_2 String itemListID, d_2<? super PrireMexOptions> continuation);
}
