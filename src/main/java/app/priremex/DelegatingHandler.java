/*
 * Wraps an optional MessageHandler: handle forwards the string and continuation to it, and the
 * nested factory builds one such wrapper around whatever handler it is given.
 */
package app.priremex;

import kotlin.Unit;

public final class DelegatingHandler implements MessageHandler {
    public final MessageHandler delegate;

    public static final class DelegatingHandlerFactory implements HandlerFactory {
        @Override
        public MessageHandler create(MessageHandler delegate) {
            return new DelegatingHandler(delegate);
        }
    }

    public DelegatingHandler(MessageHandler messageHandler) {
        this.delegate = messageHandler;
    }

    @Override
    public Object handle(String str, kotlin.coroutines.Continuation continuation) {
        MessageHandler messageHandler = this.delegate;
        // A null delegate is allowed; the message is then dropped and the call completes at once
        // without suspending.
        if (messageHandler == null) {
            return Unit.INSTANCE;
        }
        Object handle = messageHandler.handle(str, continuation);
        // Pass the suspension marker through; otherwise the call has completed
        return handle == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? handle : Unit.INSTANCE;
    }
}
