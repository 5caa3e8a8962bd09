package network.api;

import Ei.f_2;
import Ei.w_2;
import Ei.y_2;

import Uh.E_2;

import Vg.d_2;

/**
 * Fetches the item list by ID; the result comes back wrapped through the continuation.
 */
public interface ItemListFetchApi {
    @f_2
    @w_2
    Object fetchItemList(@y_2 String itemListID, d_2<? super Ci.w_2<E_2>> continuation);
}
