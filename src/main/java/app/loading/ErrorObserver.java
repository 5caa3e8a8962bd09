/*
 * Base Rx observer that ignores emitted values and sorts failures into client, server, network and
 * unknown errors, each logged under the subclass's log tag by default. onSubscribe hands the
 * Disposable to the presenter's disposables when a presenter is set. onTerminate runs after
 * completion, or after the matching error hook on failure. Subclasses supply getLogTag and
 * override only the hooks they need.
 */
package app.loading;

import at.mobility.core.network.data.HttpException;

import java.io.IOException;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;
import timber.log.Timber;

public abstract class ErrorObserver implements Observer {

    /**
     * May be null; then onSubscribe registers the Disposable nowhere.
     */
    public ActionViewModel presenter;

    @Override
    public void onComplete() {
        this.onTerminate();
    }

    @Override
    public void onNext(Object value) {
    }

    public void onTerminate() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {

        ActionViewModel current = this.presenter;
        if (current != null) {
            current.getDisposables().add(disposable);
        }

    }

    public ErrorObserver(ActionViewModel presenter) {
        this.presenter = presenter;
    }

    public void onClientError(HttpException e) {
        Timber.e(e, this.getLogTag());
    }

    public void onServerError(HttpException e) {
        Timber.e(e, this.getLogTag());
    }

    public void onUnknownError(Throwable e) {
        Timber.e(e, this.getLogTag());
    }

    public void onNetworkError(IOException e) {
        Timber.e(e, this.getLogTag());
    }

    public abstract String getLogTag();

    /**
     * HttpException is tested first, so it never reaches onNetworkError; one that reports neither
     * a client nor a server error goes to onUnknownError, as does anything that is not an
     * IOException.
     */
    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            if (((HttpException) e).isClientError()) {
                this.onClientError((HttpException) e);
            } else if (((HttpException) e).isServerError()) {
                this.onServerError((HttpException) e);
            } else {
                this.onUnknownError(e);
            }
        } else if (e instanceof IOException) {
            this.onNetworkError((IOException) e);
        } else {
            this.onUnknownError(e);
        }

        // Runs once per error, after the error hook has finished.
        this.onTerminate();
    }
}
