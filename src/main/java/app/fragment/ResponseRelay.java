/*
 * Passes inputs from a sender to one handler and carries the handler's responses back. exchange
 * pushes an input onto the requests subject, or holds it in bufferedResponse when nobody is
 * subscribed; subscribeWithHandler later replays that held input. A response the handler emits
 * through onResponse during that same synchronous push is captured, so observeResponse can prepend
 * it to the responses stream.
 */
package app.fragment;

import io.reactivex.subjects.Subject;
import io.reactivex.subjects.PublishSubject;

import app.device.util.MainThreadRxKt;

import android.os.Looper;

import kotlin.jvm.functions.Function1;

import io.reactivex.Single;
import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import logging.Logger;

public final class ResponseRelay {
  public static final int BUFFER_SIZE = 8;

  public final Subject requests = PublishSubject.create();
  public final Subject responses = PublishSubject.create();
  // Input held until a handler subscribes
  public Object bufferedResponse = null;
  // Set while exchange() runs so that a synchronously emitted response is captured
  public boolean replaying = false;
  /**
   * Response captured during the current exchange. It is null outside an exchange, and also when
   * the handler answers later or not at all.
   */
  public Object lastResponse = null;

  /**
   * Records the response only while an exchange is running, then publishes it to the current
   * responses subscribers.
   */
  public final void onResponse(final Object response) {
    if (replaying) {
      lastResponse = response;
    }

    responses.onNext(response);
  }

  public final Object exchange(final Object input) {
    Looper.getMainLooper().isCurrentThread();

    // Set before emitting because a handler that answers synchronously calls onResponse inside
    // requests.onNext, and only this flag keeps that answer.
    replaying = true;
    lastResponse = null;

    if (requests.hasObservers()) {
      requests.onNext(input);
    } else {
      Logger.warn("No handler registered for Contract " + this);
      // Only the latest unhandled input is kept, so a second exchange without a handler replaces
      // the first.
      bufferedResponse = input;
    }

    final Object response = lastResponse;

    // Both fields are cleared after the read so that a later onResponse is not taken as this
    // exchange's answer.
    replaying = false;
    lastResponse = null;

    return response;
  }

  public final Disposable subscribeWithHandler(final Function1 handler) {
    Observable response;

    if (bufferedResponse != null) {
      response = requests.startWith(bufferedResponse);
    } else {
      response = requests;
    }

    // Cleared so the held input reaches this subscriber only.
    bufferedResponse = null;

    // Handler exceptions are caught and logged inside the consumer, so they never reach Rx and the
    // subscription stays active.
    return MainThreadRxKt.mainThreadWithFallback(response).subscribe(value -> {
      try {
        handler.invoke(value);
      } catch (Throwable error) { // catch errors here
        Logger.error(error, null);
      }
    });
  }

  public final Disposable subscribeReplay(final Function1 handler) {
    Observable responses = this.responses;

    return responses.subscribe(response -> {
      try {
        handler.invoke(response);
      } catch (Throwable error) { // catch errors here
        Logger.error(error, null);
      }
    });
  }

  public final Observable observeResponse(final Object input) {
    final Object buffered = exchange(input);
    final Observable response;

    // For example, a handler that replies synchronously leaves buffered non-null, so a subscriber
    // to the returned stream still sees that reply first.
    if (buffered != null) {
      Logger.debug("Replaying Buffered Response");
      response = responses.startWith(buffered);
    } else {
      response = responses;
    }

    return response;
  }

  public final Single getResponseSingle(final Object input) {
    return observeResponse(input).firstOrError();
  }

  /** [exchange] for a sender that expects no response. */
  public final void send(final Object input) {
    exchange(input);
  }

  /** Sends [input] and answers with the first response (the GPS step's permission request). */
  public final Single request(final Object input) {
    return getResponseSingle(input);
  }

  /** [send] under the name of a relay's accept. */
  public final void accept(final Object input) {
    send(input);
  }
}
