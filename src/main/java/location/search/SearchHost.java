/*
 * Gives search widgets what they read from the screen (query subject, current location, shared
 * flow, disposable container) and the calls they make back: navigation, dialogs, events and
 * selection reset.
 */
package location.search;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import io.reactivex.subjects.BehaviorSubject;
import app.actions.ReversibleAction;
import app.device.util.LocationSearchResult;
import app.flow5.ViewEvent.ShowMessageDialog;
import io.reactivex.disposables.CompositeDisposable;
import kotlinx.coroutines.CoroutineScope;

public interface SearchHost {

    CoroutineScope getNavigator();

    MutableSharedFlow getScope();

    MutableStateFlow getLocationState();

    CompositeDisposable getDisposables();

    /**
     * A BehaviorSubject, so widgets can read the latest query synchronously as well as subscribe
     * to it.
     */
    BehaviorSubject getQueryInput();

    void navigate(LocationSearchResult location, boolean isAction);

    void postAction(ShowMessageDialog action);

    void postEvent(ReversibleAction action);

    void resetSelection();
}
