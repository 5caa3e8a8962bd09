/*
 * Contract for view models that joins a loading setter and an event sink with an event bus and
 * intent hooks; the nested helper holds shared bodies that implementers delegate to. Through the
 * helper, dispatchEvent invokes the factory via EventSinkHelper, and the handleEvent call that
 * follows posts the event on getEventBus. Dispatched and handled events therefore end up on the
 * same bus.
 */
package app.device;

import app.device.util.EventBus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

public interface ViewModelContract extends LoadingStateSetter, EventSink {

    abstract class ViewModelContractHelper {
        public static Disposable reduceIntents(ViewModelContract contract, EventFlowSource intents) {
            Intrinsics.checkNotNullParameter(intents, "intents");
            // The composite owns the disposable from processIntents, so disposing the returned
            // value disposes that one too.
            CompositeDisposable disposable = new CompositeDisposable();
            disposable.add(contract.processIntents(intents));
            return disposable;
        }

        public static void onStart(ViewModelContract contract) {
        }

        public static void handleEvent(ViewModelContract contract, ActiveRideSource event) {
            Intrinsics.checkNotNullParameter(event, "event");
            contract.getEventBus().post(event);
        }

        public static void dispatchEvent(ViewModelContract contract, Function0 eventFactory) {
            Intrinsics.checkNotNullParameter(eventFactory, "eventFactory");
            EventSink.EventSinkHelper.dispatchEvent(contract, eventFactory);
        }

        public static void onCleared(ViewModelContract contract) {
        }
    }

    Disposable dispatchIntents(EventFlowSource intents);

    EventBus getEventBus();

    @Override
    void handleEvent(ActiveRideSource event);

    void onPause();

    void onStop();

    Disposable processIntents(EventFlowSource intents);

    Disposable reduceIntents(EventFlowSource intents);
}
