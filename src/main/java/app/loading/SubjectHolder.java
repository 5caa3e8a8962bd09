/*
 * Holds one CompositeDisposable, created with the holder, for disposing subscriptions together.
 */
package app.loading;

import io.reactivex.disposables.CompositeDisposable;

public final class SubjectHolder {

    public final CompositeDisposable subject = new CompositeDisposable();

    public final CompositeDisposable getSubject() {
        return this.subject;
    }
}
