/*
 * Listens for the Play services SMS Retriever broadcast and turns it into one of two callbacks on
 * a single Listener. register sets a registered flag, and unregister acts only while that flag is
 * set, so unregister can be called more than once or before register without a second
 * unregistration. onReceive reads the status from the intent extras. On status 0 it takes the
 * first six-digit run in the message and reports it. On status 15 it reports a timeout.
 */
package app.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.Status;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

import app.permission.ColorUtils;

public final class SmsRetrieverReceiver extends BroadcastReceiver {
    /**
     * find returns the first six consecutive digits anywhere in the text, so "Code 123456." yields
     * 123456 and "12345678" also yields 123456.
     */
    public final Regex codePattern = new Regex("\\d{6}", RegexOption.IGNORE_CASE);
    /**
     * May be null, in which case both callbacks are dropped.
     */
    public Listener listener;
    public boolean registered;

    public interface Listener {
        void onCodeReceived(String str);

        void onTimeout();
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    public final void register(Context context, IntentFilter intentFilter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intentFilter, "intentFilter");
        // The flag is set only after registration returns, so an exception thrown there leaves it
        // false.
        ColorUtils.registerReceiver(context, this, intentFilter, 2);
        this.registered = true;
    }

    public final void unregister(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Android throws when unregistering a receiver that is not registered, so this flag guards
        // repeated or premature calls.
        if (this.registered) {
            context.unregisterReceiver(this);
            this.registered = false;
        }
    }

    public void onReceive(Context context, Intent intent) {
        Integer statusCode;
        MatchGroupCollection groups;
        Status parcelable;
        Status status;
        String code = null;
        // Any other action, or a null intent, is ignored.
        if (Intrinsics.areEqual(SmsRetriever.SMS_RETRIEVED_ACTION, intent != null ? intent.getAction() : null)) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                parcelable = (Status) extras.getParcelable(SmsRetriever.EXTRA_STATUS);
            } else {
                parcelable = null;
            }
            if (!(parcelable instanceof Status)) {
                status = null;
            } else {
                status = parcelable;
            }
            if (status != null) {
                statusCode = Integer.valueOf(status.getStatusCode());
            } else {
                statusCode = null;
            }
            // A non-null status implies extras was non-null, so the read below cannot dereference
            // null; a missing message text still fails at checkNotNull.
            if (statusCode != null && statusCode.intValue() == 0) {
                String string = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
                Intrinsics.checkNotNull(string);
                MatchResult match = this.codePattern.find(string, 0);
                // The first group of a Kotlin match is the whole match, which is the six-digit
                // code since the pattern has no capturing groups.
                if (!(match == null || (groups = match.getGroups()) == null)) {
                    MatchGroup group = CollectionsKt.firstOrNull(groups);
                    if (group != null) {
                        code = group.getValue();
                    }
                }
                // A message that contains no six-digit run gets no callback at all.
                if (code != null) {
                    Listener currentListener = this.listener;
                    if (currentListener != null) {
                        currentListener.onCodeReceived(code);
                    }
                    return;
                }
                return;
            }
            // Status code 15 means the retriever timed out.
            if (statusCode != null && statusCode.intValue() == 15) {
                Listener currentListener = this.listener;
                if (currentListener != null) {
                    currentListener.onTimeout();
                }
            }
        }
    }
}
