package location.search;

import Ch.v_2;
import Ch.w_2;
import Pg.a_2;
import app.actions.ReversibleAction;
import app.device.util.LocationSearchResult;
import app.flow5.ShowMessageDialog;
import rg.b_2;
import zh.H_2;

/**
 * Host contract used by search widgets: query input, location state, disposables for
 * subscriptions, and navigation.
 */
public interface SearchHost {

    H_2 getNavigator();

    v_2 getScope();

    w_2 getLocationState();

    b_2 getDisposables();

    a_2 getQueryInput();

    /**
     * LocationSearchSection always passes true for isAction.
     */
    void navigate(LocationSearchResult location, boolean isAction);

    void postAction(ShowMessageDialog action);

    void postEvent(ReversibleAction action);

    void resetSelection();
}
