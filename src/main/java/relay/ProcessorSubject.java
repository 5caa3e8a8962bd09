/*
 * Relays values pushed through onNext to whoever is subscribed via asObservable at that moment;
 * later subscribers miss earlier values.
 */
package relay;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/** A relay of values to its current subscribers. */
public final class ProcessorSubject {
    private final PublishSubject subject = PublishSubject.create();

    public static ProcessorSubject create() {
        return new ProcessorSubject();
    }

    public void onNext(Object value) {
        subject.onNext(value);
    }

    public Observable asObservable() {
        // hide() keeps observers from casting the stream back to the subject and emitting into it.
        return subject.hide();
    }
}
