/*
 * Sorts throwables that reach this RxJava error consumer into warnings and errors. Undeliverable
 * errors caused by common network or TLS failures are logged as warnings; every other case is
 * logged as an error with a message.
 */
package app.core;

import timber.log.Timber;

import io.reactivex.exceptions.UndeliverableException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.internal.http2.StreamResetException;

import org.jetbrains.annotations.NotNull;

import io.reactivex.functions.Consumer;

public final class RxErrorHandler implements Consumer {
    public void handleError(@NotNull Throwable throwable) {
        // RxJava wraps an error in UndeliverableException when no subscriber could receive it, so
        // the real failure is in the cause.
        if (throwable instanceof UndeliverableException) {
            Throwable cause = throwable.getCause();
            // Unknown host, refused connection, socket timeout, HTTP/2 stream reset and both TLS
            // failures are each logged as a warning with the wrapper throwable.
            if (cause instanceof UnknownHostException) {
                Timber.Forest.w(throwable);
            } else if (cause instanceof ConnectException) {
                Timber.Forest.w(throwable);
            } else if (cause instanceof SocketTimeoutException) {
                Timber.Forest.w(throwable);
            } else if (cause instanceof StreamResetException) {
                Timber.Forest.w(throwable);
            } else if (cause instanceof SSLPeerUnverifiedException) {
                Timber.Forest.w(throwable);
            } else if (cause instanceof SSLHandshakeException) {
                Timber.Forest.w(throwable);
            } else {
                // Any other cause, including a null cause, is reported as an error.
                Timber.Forest.e(throwable, "Unexpected UndeliverableException");
            }
        } else {
            Timber.Forest.e(throwable, "Unexpected throwable");
        }
    }

    @Override
    public void accept(Object obj) {
        // The argument is cast to Throwable, so a non-Throwable value throws ClassCastException.
        this.handleError((Throwable) obj);
    }
}
