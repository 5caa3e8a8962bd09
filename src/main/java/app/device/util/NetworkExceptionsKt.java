/*
 * Decides from the throwable's type alone whether it counts as a connectivity failure;
 * MobilityError uses this to tell offline errors from unknown ones.
 */
package app.device.util;

import java.net.ConnectException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public abstract class NetworkExceptionsKt {
    public static final boolean isNetworkError(Throwable throwable) {
        // Checks only the throwable itself, not its cause chain. Subclasses match too, e.g. a
        // ConnectException is also a SocketException. Null gives false.
        return throwable != null && ((throwable instanceof ClosedChannelException) || (throwable instanceof InterruptedException) || (throwable instanceof ProtocolException) || (throwable instanceof SocketException) || (throwable instanceof SSLException) || (throwable instanceof UnknownHostException) || (throwable instanceof UnknownServiceException) || (throwable instanceof ConnectException) || (throwable instanceof SocketTimeoutException));
    }
}
