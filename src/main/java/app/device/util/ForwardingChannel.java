/*
 * A Channel built from two channels: the sending side (send, close, closed-for-send, close
 * handlers) goes to inChannel and the receiving side (receive, iteration, closed-for-receive,
 * cancel) to outChannel. The one-letter overrides map to these operations by what their bodies
 * call, and send and receive go through the static helpers at the end. The class holds no buffer
 * and never moves values from inChannel to outChannel itself, so a sent value only reaches a
 * receiver if something else forwards it.
 */
package app.device.util;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CancellationException;

/** Channel that sends into [inChannel] and receives from [outChannel]. */
public abstract class ForwardingChannel implements Channel {

    public final Channel inChannel;

    public ForwardingChannel(Channel inChannel, Channel outChannel) {
        Intrinsics.checkNotNullParameter(inChannel, "inChannel");
        Intrinsics.checkNotNullParameter(outChannel, "outChannel");
        this.inChannel = inChannel;
        this.outChannel = outChannel;
    }

    @Override
    public boolean g() {
        return this.inChannel.isClosedForSend();
    }

    @Override
    public void b(Function1 handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        // The handler is registered on inChannel only, so it reacts to the sending side closing,
        // not to outChannel.
        this.inChannel.invokeOnClose(handler);
    }

    @Override
    public Object d(Object obj, Continuation p0) {
        return delegateSend(this, obj, p0);
    }

    @Override
    public boolean c(Throwable th) {
        // Closes inChannel alone; outChannel is left untouched.
        return this.inChannel.close(th);
    }

    @Override
    public Object t(Continuation continuation) {
        return delegateReceive(this, continuation);
    }

    @Override
    public Object f(Object obj) {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }

    @Override
    public Object r(Continuation p0) {
        return unsupportedOperation(this, p0);
    }

    @Override
    public Object n() {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }

    @Override
    public ChannelIterator iterator() {
        return this.outChannel.iterator();
    }

    @Override
    public boolean m() {
        return this.outChannel.isClosedForReceive();
    }

    @Override
    public void l(CancellationException ce) {
        // Cancelling touches only outChannel and leaves inChannel open for sending.
        this.outChannel.cancel(ce);
    }

    public final Channel outChannel;

    public final Channel getInChannel() {
        return this.inChannel;
    }

    public final Channel getOutChannel() {
        return this.outChannel;
    }

    public static Object delegateReceive(ForwardingChannel channel, Continuation continuation) {
        return channel.outChannel.receive(continuation);
    }

    /**
     * COROUTINE_SUSPENDED is passed through so the caller suspends; any other result is replaced
     * by Unit, the value of a completed send.
     */
    public static Object delegateSend(ForwardingChannel channel, Object obj, Continuation continuation) {
        Object sendValue = channel.inChannel.send(obj, continuation);
        return sendValue == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? sendValue : Unit.INSTANCE;
    }

    public static Object unsupportedOperation(ForwardingChannel channel, Continuation continuation) {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }
}
