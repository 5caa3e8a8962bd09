package host;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in (README): Play services' SMS retriever ({@link SmsRetriever#getClient}). Robolectric has no Play
 * services, so the real client's start never ends. This client's start succeeds and, as the real API does, hands the
 * app the next text message the phone receives in the five minutes after it (the {@code SMS_RETRIEVED} broadcast
 * with a success status and the message), else a timeout status. The phone receives what the backend stand-in sends
 * to a phone number ({@link Start} joins them), some seconds after it is sent, as a text message arrives.
 */
@Implements(SmsRetriever.class)
public class SmsRetrieverOnDevice {
    /** How long a text message takes to reach the phone. */
    static final long ARRIVAL_MS = 5_000;
    private static final long TIMEOUT_MS = 5 * 60_000;
    /** Each start that still waits for its message: the app it answers. */
    private static final List<Context[]> waiting = new CopyOnWriteArrayList<>();

    @Implementation
    protected static SmsRetrieverClient getClient(Context context) {
        return new Client(context);
    }

    @Implementation
    protected static SmsRetrieverClient getClient(Activity activity) {
        return new Client(activity);
    }

    /** The phone receives a message: a text to a phone number reaches each retriever that waits. */
    static void receive(String to, String text) {
        if (!to.startsWith("+")) return;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            for (Context[] start : waiting) deliver(start, new Status(0), text);
        }, ARRIVAL_MS);
    }

    static void reset() {
        waiting.clear();
    }

    private static void deliver(Context[] start, Status status, String message) {
        if (!waiting.remove(start)) return;
        Context app = start[0];
        Intent intent = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).setPackage(app.getPackageName())
                .putExtra(SmsRetriever.EXTRA_STATUS, status);
        if (message != null) intent.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message);
        app.sendBroadcast(intent);
    }

    private static final class Client extends SmsRetrieverClient {
        private final Context app;

        Client(Context context) {
            super(context);
            app = context.getApplicationContext();
        }

        @Override
        public Task<Void> startSmsRetriever() {
            Context[] start = {app};
            waiting.add(start);
            new Handler(Looper.getMainLooper()).postDelayed(() -> deliver(start, new Status(15), null), TIMEOUT_MS);
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> startSmsUserConsent(String senderPhoneNumber) {
            throw new UnsupportedOperationException("the app asks for no user consent");
        }
    }
}
