/*
 * Base view model that keeps one event bus per instance, a loading flag and a navigator, and
 * routes event and intent calls to ViewModelContractHelper. An event passed to dispatchEvent is
 * built by its factory and then reaches handleEvent, which posts it on eventBus. reduceIntents
 * wraps whatever processIntents returns in a fresh CompositeDisposable.
 */
package app.device;

import app.device.util.EventBus;
import app.loading.ActionViewModel;
import app.ticketing.DialogActions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseIntentViewModel extends ActionViewModel implements ViewModelContract {

    /**
     * Created once per view model and final, so every event this instance handles goes to the same
     * bus.
     */
    public final EventBus eventBus = EventBus.Companion.create();
    public boolean loading;
    public DialogActions navigator;

    @Override
    public void dispatchEvent(Function0 eventFactory) {
        ViewModelContractHelper.dispatchEvent(this, eventFactory);
    }

    @Override
    public void handleEvent(ActiveRideSource event) {
        ViewModelContractHelper.handleEvent(this, event);
    }

    @Override
    public Disposable reduceIntents(EventFlowSource intents) {
        return ViewModelContractHelper.reduceIntents(this, intents);
    }

    public DialogActions getNavigator() {
        return this.navigator;
    }

    @Override
    public final EventBus getEventBus() {
        return this.eventBus;
    }

    public boolean isLoading() {
        return this.loading;
    }

    @Override
    public void onPause() {
        ViewModelContractHelper.onStart(this);
    }

    @Override
    public Disposable processIntents(EventFlowSource intents) {
        Intrinsics.checkNotNullParameter(intents, "intents");
        // The default only checks that intents is non-null and returns an empty disposable; a
        // subclass overrides this to subscribe, and reduceIntents collects the result.
        return new CompositeDisposable();
    }

    @Override
    public void onStop() {
        ViewModelContractHelper.onCleared(this);
    }

    @Override
    public void setLoading(boolean z) {
        this.loading = z;
    }

    @Override
    public Disposable dispatchIntents(EventFlowSource intents) {
        Intrinsics.checkNotNullParameter(intents, "intents");
        return new CompositeDisposable();
    }
}
