// Stand-in for org.matomo.sdk:tracker (not served): the SDK's entry point, one per application.
package org.matomo.sdk;

import android.content.Context;

public class Matomo {
    private static Matomo instance;
    private final Context context;

    private Matomo(Context context) {
        this.context = context;
    }

    public static synchronized Matomo getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new Matomo(context.getApplicationContext());
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }
}
